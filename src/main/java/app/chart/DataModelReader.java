/*
 * Parses a dataModel XML element into a DataModel, filling its point list, connection list,
 * extension list, background group and whole group. readDataModel walks the children with
 * readToNextChild, turns each local name into an index through tagNames and switches on it, so the
 * order of that table must match every case label. Points are filled by readPoint on a
 * DataModelReader instance that holds the same ReaderContext. readPoint in turn decodes prSet
 * attributes and turns fractional ones into integers through parseScaledValue. Unknown elements
 * are logged and skipped, and the read carries on.
 */
package app.chart;

import java.util.ArrayList;

public final class DataModelReader extends XmlPartReader {

	// Tag names, with the index each one maps to

	public static final shared.StringSwitch tagNames = new shared.StringSwitch(
		new String[]
		{

			"ptLst", // 0
			"cxnLst", // 1
			"whole", // 2
			"bg", // 3
			"extLst", // 4
			"noFill", // 5
			"solidFill", // 6
			"gradFill", // 7
			"blipFill", // 8
			"pattFill", // 9
			"grpFill", // 10
			"effectLst", // 11
			"effectDag", // 12
			"ln", // 13
			"cxn", // 14
			"pt", // 15
			"AlternateContent", // 16
			"Choice", // 17
			"Fallback", // 18
			"spPr", // 19
			"t", // 20
			"prSet", // 21
			"presAssocID", // 22
			"presName", // 23
			"presStyleLbl", // 24
			"presStyleIdx", // 25
			"presStyleCnt", // 26
			"loTypeId", // 27
			"loCatId", // 28
			"qsTypeId", // 29
			"qsCatId", // 30
			"csTypeId", // 31
			"csCatId", // 32
			"coherent3DOff", // 33
			"phldrT", // 34
			"phldr", // 35
			"custAng", // 36
			"custFlipVert", // 37
			"custFlipHor", // 38
			"custSzX", // 39
			"custSzY", // 40
			"custScaleX", // 41
			"custScaleY", // 42
			"custT", // 43
			"custLinFactX", // 44
			"custLinFactY", // 45
			"custLinFactNeighborX", // 46
			"custLinFactNeighborY", // 47
			"custRadScaleRad", // 48
			"custRadScaleInc", // 49
			"presLayoutVars", // 50
			"style" // 51
		});

	// Reads a dataModel element.
	// Returns null when the reader is not on a dataModel element.

	public static DataModel readDataModel(ReaderContext ARG_reader) {

		// Children are handled in document order, and each case assigns its model field afresh, so
		// a second ptLst, cxnLst, bg or whole replaces what an earlier one stored.
		DataModel model;
		ArrayList tempList;
		DataModelReader modelReader;

		// Check for the top node tag

		if (!("dataModel".equals(ARG_reader.xml.getLocalName()))) {
			// This check runs before anything is read, so on a mismatch the reader position is
			// left as the caller had it.
			return null;
		}

		// The instance shares ARG_reader, so modelReader.reader in the bg and whole cases is the
		// same context as ARG_reader.
		modelReader = new DataModelReader(ARG_reader);

		model = new DataModel();

		// Process the contents
		while (ARG_reader.xml.readToNextChild("dataModel", 0)) {
			switch (tagNames.indexOf(ARG_reader.xml.getLocalName())) {
				default:
					// Unknown children are logged, then skip() is called so the loop moves past
					// them to the next sibling.
					XmlPartReader.logUnexpected(ARG_reader.xml);
					ARG_reader.xml.skip();
					break;

				case /* ptLst */0:
					// A fresh list for each ptLst, so an empty ptLst yields a zero-length points
					// array rather than null.
					tempList = new ArrayList();

					// Handle the pt nodes
					while (ARG_reader.xml.readToNextChild("ptLst", 0)) {
						DataPoint point;
						switch (tagNames.indexOf(ARG_reader.xml.getLocalName())) {
							case /* pt */15 :
								{
									// Process
									point = new DataPoint();
									modelReader.readPoint(point);
								}
								break;

							case /* AlternateContent */16 :
								{
									// Choice points are read into the point itself,
									// the Fallback point into its fallback
									point = new DataPoint();

									// Keep the AlternateContent attributes, with their prefixes
									while (ARG_reader.xml.moveToNextAttribute(false)) {
										// A prefixed attribute is stored under prefix:localName,
										// e.g. prefix x and name y give the key "x:y"; an
										// attribute with no prefix text uses its bare local name.
										String attrName = shared.StringChecks.hasText(ARG_reader.xml.getPrefix())
											? shared.TextFormat.format("{0}:{1}",
												ARG_reader.xml.getPrefix(), ARG_reader.xml.getLocalName())
											: ARG_reader.xml.getLocalName();
										util.MapHelper.put(point.getAlternateContentAttributes(), attrName,
											ARG_reader.xml.getValue());
									}
									// moveToElement puts the cursor back on the AlternateContent
									// element after the attribute walk, before its children are
									// read.
									ARG_reader.xml.moveToElement();

									while (ARG_reader.xml.readToNextChild(
											"AlternateContent", 0)) {
										switch (tagNames
											.indexOf(ARG_reader.xml.getLocalName())) {
											case /* Choice */17 :
												{
													// Keep the Choice attributes, with their prefixes
													while (ARG_reader.xml.moveToNextAttribute(false)) {
														String attrName = shared.StringChecks.hasText(ARG_reader.xml.getPrefix())
															? shared.TextFormat.format("{0}:{1}",
																ARG_reader.xml.getPrefix(), ARG_reader.xml.getLocalName())
															: ARG_reader.xml.getLocalName();
														util.MapHelper.put(point.getChoiceAttributes(), attrName,
															ARG_reader.xml.getValue());
													}
													ARG_reader.xml.moveToElement();

													while (ARG_reader.xml
														.readToNextChild("Choice", 0)) {
														switch (tagNames
															.indexOf(ARG_reader.xml
																.getLocalName())) {
															// Every pt inside Choice is read into the same point
															// object, so a later pt overwrites the fields an
															// earlier one set.
															case /* pt */15 :
																modelReader
																	.readPoint(point);
																break;

															default:

																XmlPartReader.logUnexpected(ARG_reader.xml);
																ARG_reader.xml.skip();
																break;
														}
													}

												}
												break;

											case /* Fallback */18 :
												{
													// Set up the fallback node
													point.fallback = new DataPoint();

													while (ARG_reader.xml
														.readToNextChild("Fallback", 0)) {
														switch (tagNames
															.indexOf(ARG_reader.xml
																.getLocalName())) {

															case /* pt */15 :
																{
																	modelReader
																		.readPoint(point.fallback);

																}
																break;
															default:

																XmlPartReader.logUnexpected(ARG_reader.xml);
																ARG_reader.xml
																	.skip();
																break;
														}
													}
												}
												break;

											default:
												XmlPartReader.logUnexpected(ARG_reader.xml);
												ARG_reader.xml.skip();
												break;
										}

									}
								}
								break;

							default:

								XmlPartReader.logUnexpected(ARG_reader.xml);
								ARG_reader.xml.skip();
								// continue bypasses tempList.add, because point is assigned only
								// by the pt and AlternateContent cases.
								continue;
						}
						// Each pt and each AlternateContent adds exactly one point, and the points
						// keep document order.
						tempList.add(point);
					}

					// The raw list is copied into a typed array sized by the toArray call.
					model.points = (DataPoint[])tempList.toArray(new DataPoint[0]);
					break;

				case /* cxnLst */1:

					tempList = new ArrayList();
					Connection cxn;
					String tempStr;
					// Handle the cxn nodes
					while (ARG_reader.xml.readToNextChild("cxnLst", 0)) {
						switch (tagNames.indexOf(ARG_reader.xml.getLocalName())) {

							case /* cxn */14 :
								// modelId, srcId and destId default to the empty string before
								// parseId, while parTransId and sibTransId default to "0".
								cxn = new Connection();
								// Read in the attributes
								cxn.modelId = DiagramTypes
									.parseId(ARG_reader.xml.getAttribute("modelId", ""));

								// Absent attributes take the defaults given here
								tempStr = ARG_reader.xml.getAttribute(
									"type", "parOf");
								// An absent type is read as parOf, and a name connectionTypes
								// doesn't know falls back to index 0.
								cxn.type = DiagramTypes
									.connectionTypes.lookup(
										tempStr, 0);

								cxn.sourceId = DiagramTypes.parseId(ARG_reader.xml.getAttribute(
									"srcId", ""));
								cxn.destinationId = DiagramTypes.parseId(ARG_reader.xml.getAttribute(
									"destId", ""));

								// srcOrd and destOrd default to 0 when absent.
								cxn.sourceOrder = ARG_reader.xml.getIntAttribute(
									"srcOrd", 0);
								cxn.destinationOrder = ARG_reader.xml.getIntAttribute(
									"destOrd", 0);

								cxn.parentTransitionId = DiagramTypes.parseId(ARG_reader.xml.getAttribute(
									"parTransId", "0"));
								cxn.siblingTransitionId = DiagramTypes.parseId(ARG_reader.xml.getAttribute(
									"sibTransId", "0"));

								cxn.presentationId = ARG_reader.xml.getAttribute(
									"presId", "");

								tempList.add(cxn);

								break;

							default:
								XmlPartReader.logUnexpected(ARG_reader.xml);
								ARG_reader.xml.skip();
								break;
						}
					}

					model.connections = (Connection[])tempList.toArray(new Connection[0]);
					break;

				// The extension list is read by ExtensionListReader from the same context.
				case /* extLst */4:
					// Read in the model's extension list if present
					model.extensions = ExtensionListReader.read(ARG_reader);
					break;

				case /* bg */3:
					// Fill elements set content, so a later fill replaces an earlier one, while
					// effect elements are appended through addEffect.
					PropertyGroup generic2 = new PropertyGroup(
						13);

					while (modelReader.reader.xml.readToNextChild("bg", 0)) {
						Effect currentEffect2;
						switch (tagNames.indexOf(modelReader.reader.xml.getLocalName())) {
							case /* noFill */5:
							case /* solidFill */6:
							case /* gradFill */7:
							case /* blipFill */8:
							case /* pattFill */9:
							case /* grpFill */10:
								generic2.content = FillReader.read(modelReader.reader);
								// continue bypasses addEffect, because currentEffect2 is assigned
								// only by the two effect cases.
								continue;
							case /* effectLst */11:
								currentEffect2 = EffectReader.read(
									modelReader.reader,
									false, false
								);
								break;
							case /* effectDag */12:
								// effectDag differs from effectLst here only in the third
								// argument, true instead of false.
								currentEffect2 = EffectReader.read(
									modelReader.reader,
									false, true
								);
								break;
							default:
								XmlPartReader.logUnexpected(modelReader.reader.xml);
								modelReader.reader.xml.skip();
								continue;
						}
						generic2.addEffect(currentEffect2);
					}

					model.background = generic2;
					break;

				case /* whole */2:

					// Same pattern as bg, except that ln supplies the content and no fill element
					// is accepted.
					PropertyGroup generic = new PropertyGroup(
						9);

					while (modelReader.reader.xml.readToNextChild("whole", 0)) {
						Effect currentEffect;
						switch (tagNames.indexOf(modelReader.reader.xml.getLocalName())) {
							case /* effectLst */11:
								currentEffect = EffectReader.read(
									modelReader.reader,
									false, false
								);
								break;
							case /* effectDag */12:
								currentEffect = EffectReader.read(
									modelReader.reader,
									false, true
								);
								break;
							case /* ln */13:
								generic.content = LineReader
									.read(modelReader.reader);
								// continue bypasses addEffect, since no effect was read for ln.
								continue;
							default:
								XmlPartReader.logUnexpected(modelReader.reader.xml);
								modelReader.reader.xml.skip();
								continue;
						}
						generic.addEffect(currentEffect);
					}

					model.whole = generic;

					break;

			}
		}

		return model;

	}

	/**
	 * Context used by readPoint and parseScaledValue; the constructor sets it.
	 */
	public ReaderContext reader;

	// Process a point record
	public final void readPoint(DataPoint ARG_point) {
		// The type should be set to node if not present

		// Read in the attributes
		// Absent attributes take the defaults given here
		ARG_point.modelId = DiagramTypes
			.parseId(reader.xml.getAttribute(
				"modelId", ""));
		// Attributes are read first, while the reader sits on the pt element. An absent type reads
		// as node, an unknown type name falls back to index 2 of pointTypes, and cxnId defaults to
		// "0".
		ARG_point.type = DiagramTypes.pointTypes.lookup(
			reader.xml.getAttribute("type", "node"), 2);

		ARG_point.connectionId = DiagramTypes
			.parseId(reader.xml.getAttribute("cxnId", "0"));

		// Process the child nodes of the point
		while (reader.xml.readToNextChild("pt", 0)) {
			// Children spPr, t and prSet match tagNames indexes 19, 20 and 21, which the bare case
			// labels below use.
			switch (tagNames.indexOf(reader.xml.getLocalName())) {

				default:
					XmlPartReader.logUnexpected(reader.xml);
					reader.xml.skip();
					break;

				case /* extLst */4:
					// Read in the point's extension list
					ARG_point.extensions = ExtensionListReader
						.read(reader);
					break;

				case 19:
					// Shape properties
					ARG_point.shapeData = new ShapeData(
						reader.getDocument()
					);
					ShapeDataReader
						.read(reader,
							ARG_point.shapeData
						);
					break;

				case 20:
					// Point text
					ARG_point.text = new TextBody();
					TextBodyReader.read(reader,
						ARG_point.text, "t"
					);
					break;

				case 21:
					{
						// Point style properties
						PropertySet properties = new PropertySet(
							6);
						// Each known prSet attribute goes into slot tagNames index minus 22, e.g.
						// presStyleIdx at index 25 lands in slot 3. Its value is parsed as an id,
						// string, int, boolean or scaled integer, depending on the attribute.
						while (reader.xml.readNextAttribute()) {
							AttributeStore attributes = (AttributeStore)properties.attributes;
							int pk;
							Object pv;
							switch (tagNames.indexOf(reader.xml.getLocalName())) {
								case 22: // presAssocID
									pk = 0;
									pv = DiagramTypes
										.parseId(reader.xml.getValue());
									break;
								case 23: // presName
									pk = 1;
									pv = reader.xml.getValue();
									break;
								case 24: { // presStyleLbl
									pk = 2;
									pv = reader.xml
										.getValue();
									break;
								}
								case 25: // presStyleIdx
									pk = 3;
									pv = reader.xml.getIntValue();
									break;
								case 26: { // presStyleCnt
									pk = 4;
									pv = reader.xml
										.getIntValue();
									break;
								}
								case 27: // loTypeId
									pk = 5;
									pv = reader.xml.getValue();
									break;
								case 28: // loCatId
									pk = 6;
									pv = reader.xml.getValue();
									break;
								case 29: // qsTypeId
									pk = 7;
									pv = reader.xml.getValue();
									break;
								case 30: // qsCatId
									pk = 8;
									pv = reader.xml.getValue();
									break;
								case 31: // csTypeId
									pk = 9;
									pv = reader.xml.getValue();
									break;
								case 32: // csCatId
									pk = 10;
									pv = reader.xml.getValue();
									break;
								case 33: // coherent3DOff
									pk = 11;
									pv = reader.xml.getBooleanValue();
									break;
								case 34: { // phldrT
									pk = 12;
									pv = reader.xml
										.getValue();
									break;
								}
								case 35: // phldr
									pk = 13;
									pv = reader.xml.getBooleanValue();
									break;
								case 36: // custAng
									pk = 14;
									pv = reader.xml.getIntValue();
									break;
								case 37: {// custFlipVert
									pk = 15;
									pv = reader.xml
										.getBooleanValue();
									break;
								}
								case 38: { // custFlipHor
									pk = 16;
									pv = reader.xml
										.getBooleanValue();
									break;
								}
								case 39: { // custSzX
									pk = 17;
									pv = reader.xml
										.getIntValue();
									break;
								}
								case 40: { // custSzY
									pk = 18;
									pv = reader.xml
										.getIntValue();
									break;
								}
								case 41: { // custScaleX
									pk = 19;
									// parseScaledValue multiplies the parsed decimal by 100000 and
									// rounds, so "0.5" is stored as 50000 and "1.25" as 125000.
									pv = parseScaledValue(
										reader.xml.getValue()
									);
									break;
								}
								case 42: { // custScaleY
									pk = 20;
									pv = parseScaledValue(
										reader.xml.getValue()
									);
									break;
								}
								case 43: { // custT
									pk = 21;
									pv = reader.xml
										.getBooleanValue();
									break;
								}
								case 44: // custLinFactX
									pk = 22;
									pv = parseScaledValue(reader.xml.getValue());
									break;
								case 45: // custLinFactY
									pk = 23;
									pv = parseScaledValue(reader.xml.getValue());
									break;
								case 46:
									{ // custLinFactNeighborX
										pk = 24;
										pv = parseScaledValue(
											reader.xml.getValue());
										break;
									}
								case 47:
									{ // custLinFactNeighborY
										pk = 25;
										pv = parseScaledValue(
											reader.xml.getValue());
										break;
									}
								case 48:
									{ // custRadScaleRad
										pk = 26;
										pv = parseScaledValue(
											reader.xml.getValue());
										break;
									}
								case 49:
									{ // custRadScaleInc
										pk = 27;
										pv = parseScaledValue(
											reader.xml.getValue());
										break;
									}
								default:
									XmlPartReader
										.logUnexpected(reader.xml);
									// An unknown attribute is only logged, since there is no
									// element to skip; continue keeps set from running with
									// unassigned pk and pv.
									continue;
							}
							attributes.set(pk, pv);
						}

						// Child elements are read only after every attribute has been stored.
						while (reader.xml.readToNextChild(
							"prSet", 0
						)) {
							switch (tagNames
								.indexOf(reader.xml
									.getLocalName())) {
								case /* presLayoutVars */50:
									properties.layoutVariables = LayoutVariablesReader
										.read(reader.xml);
									break;
								case /* style */51:
									// The style reader gets the context's settings along with the
									// XML reader.
									properties.style = StyleReader
										.read(reader.xml,
											reader.settings
										);
									break;
								default:
									XmlPartReader
										.logUnexpected(reader.xml);
									reader.xml
										.skip();
									break;
							}
						}

						// Assigned after both loops, so the point receives the properties only
						// once prSet is fully read.
						ARG_point.properties = properties;
					}
					break;

			}
		}
	}

	// Parse a decimal, scale it by 100000 and round to an integer
	public final int parseScaledValue(String token) {

		// Convert to double
		double fdVal = NumberParser.parseDouble(token, reader.settings);

		// Scale up to integer
		return shared.MathHelper.round((fdVal * 100000.0));
	}

	/**
	 * The stored context is what readPoint and parseScaledValue read through.
	 */
	public DataModelReader(ReaderContext ARG_reader) {
		this.reader = ARG_reader;
	}
}
