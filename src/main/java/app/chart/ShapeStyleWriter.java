/*
 * Serializes a StyleProperties set as a stream of numeric property records through the base
 * writer. prepare stores a StyleInfo and a flag and then calls serialize. writeProperties walks
 * the stored ids in order, maps each one to an output id and a value encoding, and places the
 * three virtual keys in keys among them. Records for the virtual keys come from StyleInfo or from
 * several properties combined. Some ids become compound records such as paired bytes, packed
 * flags, or colours written as an index or as RGB. Strings are written as indexes into known names
 * or into the context's string table.
 */
package app.chart;

public final class ShapeStyleWriter extends PropertyWriterBase {

	/**
	 * Virtual keys have no stored property of their own, and writeVirtualKey builds a record for
	 * each of these three.
	 */
	public static int[] keys = new int[] {
		16,
		202,
		402
	};

	/**
	 * Set by prepare; when it is null, virtual keys 16 and 202 write nothing.
	 */
	public StyleInfo styleInfo;
	public boolean autoFlag;
	public StringTable stringTable;
	public TextEncoding charset;

	public ShapeStyleWriter(WriteContext context) {
		super(context);
		// The casts require the context's strings and encoding to be a StringTable and a
		// TextEncoding.
		this.stringTable = (StringTable)context.strings;
		this.charset = (TextEncoding)context.encoding;
	}

	@Override
	public final void writeVirtualKey(int key) {
		switch (key) {
			case 16:
				if (styleInfo == null) {
					return;
				}
				// The symbol record puts the symbol above the string index, since << binds tighter
				// than |: symbol 'A' (65) with index 3 gives 65 << 16 | 3 = 4259843.
				if (this.styleInfo.symbol != '\0') {
					int ind = stringTable.getIndex(
						this.styleInfo.symbolName
					);
					writer.writeIntEntry(27145, ind | styleInfo.symbol << 16);
				}
				// -1 marks the absence of a number, so no record is written.
				if (styleInfo.number != -1) {
					writer.writeIntEntry(27139, styleInfo.number);
				}
				if (this.styleInfo.fourth) {
					writer.writeFlagEntry(2058, 1);
				}
				if (this.styleInfo.second) {
					writer.writeFlagEntry(2054, 1);
				}
				return;
			case 202: {
				if (styleInfo == null) {
					return;
				}
				if (this.styleInfo.first) {
					writer.writeFlagEntry(2133, 1);
				}
				if (this.styleInfo.third) {
					writer.writeFlagEntry(2134, 1);
				}
				return;
			}
			case 402: {
				// Colour 160 is written here as RGB after id 26736, while case 160 in
				// writeProperties writes the same property as an index; properties 370, 360, 380
				// and 390 are also written from this key.
				Object r = properties.getProperty(160);
				if (r != null) {
					int rgb = ColorCodes.toRgb((shared.ColorValue) r);
					this.writer
						.writeShort((short)26736);
					this.writer.writeInt(
						rgb
					);
				}
				writeListProperty(51825, 370);
				writeArrayProperty(51826, 360);
				writeShortProperty(
					18547,
					((StyleProperties) properties).getProperty(
						380
					)
				);
				writeShortProperty(
					18548,
					((StyleProperties) properties).getProperty(
						390
					)
				);

				return;
			}
			default:
				// Any key other than 16, 202 or 402 throws IllegalStateException.
				throw new IllegalStateException(
					shared.TextFormat.format(
						"Invalid virtual key {0}.", key
					));
		}
	}

	/**
	 * technology selects one of two id sets for the flag, style and data records, and a null
	 * border writes nothing. The border style is turned into a number by resolver before it is
	 * written.
	 */
	public final void writeBorder(boolean technology, BorderLine border) {
		if (border == null) {
			return;
		}
		writer
			.writeFlagEntry(
				technology ? 2049 : 2048,
				129
			);
		int v1 = resolver
			.resolve(
				border.style
			);

		writer
			.writeShortEntry(
				technology ? 18436 : 18531,
				v1
			);
		writer.writeShort(
			(short)(technology ? 26629 : 26724)
		);
		BorderDataWriter.write(
			border.data, writer
		);
	}

	public final void writeStringProp(int id, Object propValue) {
		if (propValue == null) {
			return;
		}
		String s = ValueText
			.toText(
				propValue, charset
			);
		// With useKnownNames the text is looked up in KnownStrings.names, with 0 for a miss;
		// otherwise its index comes from the string table. Both the id and the value are cut to 16
		// bits.
		int val = useKnownNames ? KnownStrings.names
			.lookup(s, 0) : stringTable
				.getIndex(
					s
				);
		writer.writeShort((short)id);
		writer.writeShort((short)val);
	}

	@Override
	public final void writeProperties() {
		// The virtual keys are registered before the loop so writeVirtualKeysUpTo can place them
		// among the stored ids.
		addVirtualKeys(
			keys
		);
		// The autoFlag set by prepare adds a true boolean record before any stored property.
		if (autoFlag) {
			writeBooleanProperty(
				2050, Boolean.TRUE
			);
		}
		for (int i = 0; i < properties.getCount(); i++) {
			int id = properties
				.getKeyAt(i);
			Object value = properties.getValueAt(
				i
			);
			// Called before each stored id and again with Integer.MAX_VALUE after the loop, so
			// virtual keys can fall between stored ids and any left over are handled at the end.
			writeVirtualKeysUpTo(id);
			switch (id) {
				case 10:
					writeProperty(2072, value);
					continue;
				case 12:
					// Ids 12 and 13 write borders with the first id set and 14 and 15 with the
					// other; value is ignored and the border comes from StyleProperties.
					writeBorder(
						false,
						((StyleProperties) properties)
							.getFirstBorder()
					);
					continue;
				case 13:
					writeBorder(
						false,
						((StyleProperties) properties)
							.getSecondBorder()
					);
					continue;
				case 14:
					writeBorder(
						true,
						((StyleProperties) properties)
							.getThirdBorder()
					);
					continue;
				case 15:
					writeBorder(
						true,
						((StyleProperties) properties)
							.getFourthBorder()
					);
					continue;
				case 20: {
					// A null colour writes nothing; otherwise its index is written as a single
					// byte after id 10764.
					if (value == null) {
						continue;
					}

					shared.ColorValue propValue = (shared.ColorValue)value;
					var v1 = ColorCodes
						.toIndex(
							propValue
						);

					writer
						.writeShort(
							(short)10764
						);

					writer.writeByte(
						(byte)(v1)
					);
					continue;
				}
				case 30:
					writeIntProperty(
						26645, value
					);
					continue;
				case 40:
					writeIntProperty(
						26646, value
					);
					continue;
				case 45:
					writeProperty(
						10361, value
					);
					continue;
				case 50:
					var h = (Integer)value;
					// Values that ValueChecks.isSpecified rejects are left out.
					if (ValueChecks.isSpecified(h)) {
						writeShortProperty(
							18992, value
						);
					}
					continue;
				case 60:
					writeProperty(2101, value);
					continue;
				case 70:
					writeProperty(2102, value);
					continue;
				case 80:
					writeProperty(2103, value);
					continue;
				case 90:
					writeProperty(2104, value);
					continue;
				case 100:
					writeProperty(2105, value);
					continue;
				case 110:
					writeProperty(2106, value);
					continue;
				case 120:
					writeProperty(2107, value);
					continue;
				case 130:
					writeProperty(2108, value);
					continue;
				case 132:
					writeProperty(2065, value);
					continue;
				case 140:
					writeProperty(10814, value);
					continue;
				case 150:
					writeShortProperty(
						34880, value
					);
					continue;
				case 160: {
					if (value == null) {
						continue;
					}
					shared.ColorValue propValue2 = (shared.ColorValue)value;
					var v2 = ColorCodes
						.toIndex(
							propValue2
						);
					writer
						.writeShort(
							(short)10818
						);
					writer
						.writeByte(
							(byte)(v2)
						);
					continue;
				}
				case 170:
					writeProperty(2136, value);
					continue;
				case 180:
					writeProperty(2132, value);
					continue;
				case 190:
					writeShortProperty(
						19011, value
					);
					continue;
				case 200:
					writeShortProperty(
						18501, value
					);
					continue;
				case 210:
					writeProperty(10824, value);
					continue;
				case 220:
					writeShortProperty(
						18507, value
					);
					continue;
				case 230:
					writeStringProp(
						19023, value
					);
					continue;
				case 235:
					writeStringProp(
						19024, value
					);
					continue;
				case 240:
					writeStringProp(
						19025, value
					);
					continue;
				case 250:
					writeProperty(2140, value);
					continue;
				case 260:
					writeProperty(2141, value);
					continue;
				case 265:
					writeProperty(2138, value);
					continue;
				case 268:
					writeProperty(2178, value);
					continue;
				case 270:
					writeStringProp(
						19038, value
					);
					continue;
				case 290:
					writeShortProperty(
						18514, value
					);
					continue;
				case 300:
					writeProperty(10835, value);
					continue;
				case 310:
					writeProperty(10329, value);
					continue;
				case 330:
					writeProperty(2152, value);
					continue;
				case 340:
					writeShortProperty(
						18527, value
					);
					continue;
				case 350:
					writeShortProperty(
						19041, value
					);
					continue;
				case 360:
					writeIntMeasure(
						26725, value
					);
					continue;
				case 370:
					writeShortMeasure(
						18534, value
					);
					continue;
				// If property 440 evaluates true, both 18541 and 18542 get 1024. Otherwise 18541
				// gets this value and 18542 gets property 390, unless the primary and secondary
				// values are equal, in which case 18542 is left out. E.g. value 200 with differing
				// values and 390 set to 300 writes 200, then 300.
				case 380: {
					Object extra = value;
					if (((PropertyValue)((StyleProperties)properties)
						.get(
							440
						))
							.evaluate((StyleProperties)properties, 440)
							.isTrue()) {
						writeShortProperty(
							18541, 1024
						);
						extra = 1024;
					} else {
						writeShortProperty(
							18541, (Integer)extra
						);
						if (((StyleProperties)properties)
							.getPrimaryValue() == ((StyleProperties)properties)
								.getSecondaryValue()) {
							continue;
						}
						extra = ((StyleProperties)properties)
							.getProperty(
								390
							);
					}
					writeShortProperty(
						18542, extra
					);
					continue;
				}
				case 400:
					writeProperty(10351, value);
					continue;
				case 440:
					writeProperty(2165, value);
					continue;
				case 450: {
					if (value == null) {
						continue;
					}
					shared.ColorValue propValue4 = (shared.ColorValue)value;
					var v4 = ColorCodes
						.toRgb(
							propValue4
						);
					writer
						.writeShort(
							(short)26743
						);
					writer
						.writeInt(
							(int)v4
						);
					continue;
				}
				case 460:
					// Properties 460 and 470 are written together as two bytes, and each cast
					// keeps only the low 8 bits, so 300 would be written as 44.
					if (properties
						.contains(
							460
						)) {
						writer
							.writeShort(
								(short)18510
							);
						int r = (Integer)properties
							.get(460);
						writer
							.writeByte(
								(byte)r
							);
						r = (Integer)properties
							.get(470);
						writer.writeByte(
							(byte)r
						);
					}
					continue;
				case 480:
					writeIntProperty(
						26759, value
					);
					continue;
				case 490:
					writeShortProperty(
						18568, value
					);
					continue;
				case 770: {
					var color = (int)value;
					// Zero writes nothing; any other value is narrowed to a byte.
					if (color != 0) {
						writeProperty(
							10804, (byte)color
						);
					}
					continue;
				}
				case 780: {
					PackedOptions rc = (PackedOptions)value;
					writer.writeShort((short)-13704);
					writer.writeByte((byte)6);
					// firstFlag is bit 0, secondFlag bit 1, level starts at bit 8 and thirdFlag is
					// 0x1000, so firstFlag with level 2 and thirdFlag gives 1 | 512 | 4096 = 4609.
					// The byte 6 before it equals the size of the short and int that follow.
					int charValue = (
					(rc.firstFlag ? 1 : 0)
							| (rc.secondFlag ? 2 : 0)
							| rc.level << 8
							| (rc.thirdFlag ? 0x1000 : 0));
					writer.writeShort((short)charValue);
					writer.writeInt(rc.value);
					continue;
				}
				case 880: {
					IntPair pt = (IntPair)value;
					writer
						.writeShort(
							(short)-13706

						);
					// 8 equals the size of the two ints written next.
					writer.writeByte((byte)8);
					writer.writeInt(pt.first);
					writer.writeInt(pt.second);
					continue;
				}
				default:
					// Ids with no case produce no output.
					continue;
			}
		}

		writeVirtualKeysUpTo(
			Integer.MAX_VALUE
		);
		writeEndProperty(51849, 10883);
	}

	public final SerializedProperties prepare(
		StyleProperties info, StyleInfo styleInfo,
		boolean autoFlag) {
		// Both values must be set before serialize runs, since writeVirtualKey and writeProperties
		// read them.
		this.styleInfo = styleInfo;
		this.autoFlag = autoFlag;
		return new SerializedProperties(
			serialize(info)
		);
	}
}
