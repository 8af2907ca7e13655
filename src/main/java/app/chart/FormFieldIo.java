package app.chart;

import app.common.BinaryReader;
import app.common.BinaryWriter;
import app.parsing.BasicParseContext;

public final class FormFieldIo {
    public static CompositeValue parseObject(SourceDocument document, String objectSource) {
        String dictionarySource = objectSource.replace('=', ' ').replace('\u0007', ' ').replace('\t', ' ').replace('\r', ' ');
        ParsedObject object = ObjectParser.parse(document, dictionarySource, new BasicParseContext(6));
        if (object == null) {
            return null;
        }
        ObjectValue value = ObjectConverter.toValue(object);
        return CompositeValue.class.isInstance(value) ? (CompositeValue) value : null;
    }

    public static void writeField(FormFieldData source, int fieldType, BinaryWriter output) {
        output.writeInt(-1);
        int flags = fieldType | (fieldFlags(source, fieldType) << 2) | (source.hasOwnHelp() ? 128 : 0) | (source.hasOwnStatus() ? 256 : 0) | (!source.isEnabled() ? 512 : 0);
        if (fieldType == 1) {
            flags |= !source.isAutoSize() ? 1024 : 0;
        }
        output.writeShort((short) ((fieldType == 0 ? flags | (source.getTextInputType() << 11) : flags) | (source.isCalculatedOnExit() ? 16384 : 0) | (fieldType == 2 ? 32768 : 0)));
        output.writeShort((short) source.getMaxLength());
        output.writeShort((short) source.getCheckBoxSize());
        StringEncoder.writeString(source.getName(), 20, output, true, true);
        if (fieldType != 0) {
            int value;
            if (fieldType != 1) {
                if (fieldType != 2) {
                    throw new IllegalStateException("Unknown form field type.");
                }
                value = source.getDefaultDropDownIndex();
            } else {
                value = source.isCheckedByDefault() ? 1 : 0;
            }
            output.writeShort((short) value);
        } else {
            int inputType = source.getTextInputType();
            String value;
            if (inputType == 3 || inputType == 4) {
                value = "";
            } else if (inputType == 0 || inputType == 1 || inputType == 2 || inputType == 5) {
                value = source.getTextDefault();
            } else {
                throw new IllegalStateException("Unknown text input type.");
            }
            StringEncoder.writeString(value, 255, output, true, true);
        }
        StringEncoder.writeString(source.getTextFormat(), 64, output, true, true);
        StringEncoder.writeString(source.getHelpText(), 255, output, true, true);
        StringEncoder.writeString(source.getStatusText(), 138, output, true, true);
        StringEncoder.writeString(source.getEntryMacro(), 32, output, true, true);
        StringEncoder.writeString(source.getExitMacro(), 32, output, true, true);
        if (fieldType == 2) {
            output.writeShort((short) -1);
            output.writeInt(source.getDropDownItems().getCount());
            for (int index = 0; index < source.getDropDownItems().getCount(); index++) StringEncoder.writeString(source.getDropDownItems().get(index), Integer.MAX_VALUE, output, true, false);
        }
    }

    public static void readField(BinaryReader buffer, int entryLength, FormFieldData target) {
        boolean is32Bit = (buffer.readInt() & 4294967295L) == 4294967295L;
        // Without the leading -1 marker, step back over the int just read.
        if (!is32Bit) buffer.stream.seek(-4L, 1);
        int dataStart = entryLength < 192 ? 0 : buffer.readShort() & '\uffff';
        int fieldType = dataStart & 3;
        if (fieldType > 2) return;
        int subtype = (dataStart >> 2) & 31;
        if (fieldType == 1) {
            if (subtype != 25) {
                target.setChecked(subtype != 0);
            }
        } else if (fieldType == 2) {
            if (subtype != 25) {
                target.setDropDownIndex(subtype);
            }
        }
        target.setOwnHelp((dataStart & 128) != 0);
        target.setOwnStatus((dataStart & 256) != 0);
        target.setEnabled((dataStart & 512) == 0);
        target.setAutoSize((dataStart & 1024) == 0);
        target.setTextInputType((dataStart >> 11) & 7);
        target.setCalculatedOnExit((dataStart & 16384) != 0);
        boolean hasChoices = (dataStart & 32768) != 0;
        target.setMaxLength(buffer.readShort() & '\uffff');
        target.setCheckBoxSize(buffer.readShort() & '\uffff');
        if (!is32Bit) buffer.readShort();
        target.setName(StringDecoder.readString(buffer, is32Bit, true));
        if (fieldType == 0) {
            String value = StringDecoder.readString(buffer, is32Bit, true);
            if (subtype != 25) {
                target.setTextDefault(value);
            }
        } else if (fieldType == 1) {
            target.setCheckedByDefault(buffer.readShort() != 0);
        } else if (fieldType == 2) {
            target.setDefaultDropDownIndex(buffer.readShort() & '\uffff');
        } else {
            throw new IllegalStateException("Unsupported form field type.");
        }
        target.setTextFormat(StringDecoder.readString(buffer, is32Bit, true));
        target.setHelpText(StringDecoder.readString(buffer, is32Bit, true));
        target.setStatusText(StringDecoder.readString(buffer, is32Bit, true));
        target.setEntryMacro(StringDecoder.readString(buffer, is32Bit, true));
        target.setExitMacro(StringDecoder.readString(buffer, is32Bit, true));
        if (fieldType == 2 && hasChoices) {
            buffer.readShort();
            int count;
            if (is32Bit) {
                count = buffer.readInt();
            } else {
                count = buffer.readShort();
                buffer.readShort();
                buffer.readShort();
                buffer.readShort();
                buffer.skip(count * 2);
            }
            if (count <= 25) {
                for (int index = 0; index < count; index++) {
                    target.getDropDownItems().add(StringDecoder.readString(buffer, is32Bit, false));
                }
            }
        }
    }

    // Bit value of a shape attribute key within its packed flag word.
    public static int shapeFlag(int fieldType) {
        int result;
        switch (fieldType) {
            case 127:
            case 191:
            case 255:
            case 319:
            case 383:
            case 447:
            case 511:
            case 575:
            case 639:
            case 703:
            case 767:
            case 831:
            case 895:
            case 959:
            case 1343:
            case 1983:
                result = 1;
                break;
            case 126:
            case 190:
            case 254:
            case 318:
            case 382:
            case 446:
            case 510:
            case 574:
            case 702:
            case 766:
            case 830:
            case 894:
            case 958:
            case 1342:
            case 1982:
                result = 2;
                break;
            case 125:
            case 189:
            case 253:
            case 317:
            case 381:
            case 445:
            case 509:
            case 701:
            case 765:
            case 893:
            case 957:
            case 1341:
            case 1981:
                result = 4;
                break;
            case 124:
            case 188:
            case 252:
            case 316:
            case 380:
            case 444:
            case 508:
            case 700:
            case 764:
            case 828:
            case 892:
            case 956:
            case 1340:
            case 1980:
                result = 8;
                break;
            case 123:
            case 187:
            case 251:
            case 379:
            case 443:
            case 507:
            case 763:
            case 827:
            case 891:
            case 955:
                result = 16;
                break;
            case 122:
            case 250:
            case 378:
            case 442:
            case 506:
            case 826:
            case 890:
            case 954:
                result = 32;
                break;
            case 121:
            case 249:
            case 313:
            case 441:
            case 505:
            case 889:
            case 953:
                result = 64;
                break;
            case 120:
            case 248:
            case 504:
            case 952:
                result = 128;
                break;
            case 119:
            case 247:
            case 503:
            case 951:
                result = 256;
                break;
            case 246:
            case 950:
                result = 512;
                break;
            case 245:
                result = 1024;
                break;
            case 244:
            case 948:
                result = 2048;
                break;
            case 243:
            case 947:
                result = 4096;
                break;
            case 242:
            case 946:
                result = 8192;
                break;
            case 241:
            case 945:
                result = 16384;
                break;
            case 240:
            case 944:
                result = 32768;
                break;
            default:
                throw new IllegalStateException("Unknown shape attribute.");
        }
        return result;
    }

    // Result bits stored in the field flags; 25 marks an unset result.
    public static int fieldFlags(FormFieldData source, int fieldType) {
        int result;
        if (fieldType == 0) {
            result = 0;
        } else if (fieldType == 1) {
            if (source.hasAttribute(21010)) {
                result = source.isChecked() ? 1 : 0;
            } else {
                result = 25;
            }
        } else {
            if (fieldType != 2) throw new IllegalStateException("Unknown form field type.");
            result = source.hasAttribute(21070) ? source.getDropDownIndex() : 25;
        }
        return result;
    }

    public static ObjectValue parseObjectOrNull(SourceDocument document, String objectSource, ParseContext references) {
        ParsedObject object = ObjectParser.parse(document, objectSource, references);
        return object == null ? NullValue.getInstance() : ObjectConverter.toValue(object);
    }
}
