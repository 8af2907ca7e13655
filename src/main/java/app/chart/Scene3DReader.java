/*
 * Reads the 3D shape and 3D scene parts of an XML document into Shape3D and Scene3D objects. The
 * static parse methods walk the current element's attributes, then its children. Each local name
 * goes through the shared ATTRIBUTE_NAMES table, and the code switches on its index, so one table
 * serves both attribute and element names. Helpers for offsets, rotations and bevels run on an
 * instance built over the same context reader and resolver, and read attributes of whatever
 * element that reader stands on. Unrecognized names go to skipUnknown, and unrecognized child
 * elements are also skipped whole.
 */
package app.chart;

import app.core.NameTable;
import app.core.Vector3D;

public final class Scene3DReader extends XmlReaderBase {
    /**
     * Positions matter because each switch below uses a name's index here. For example, "bevelT"
     * is 8 and "rot" is 14, so inserting or reordering names changes which case handles each name.
     */
    public static final NameTable ATTRIBUTE_NAMES = new NameTable(
            "backdrop", "camera", "lightRig", "extLst", "z", "extrusionH",
            "contourW", "prstMaterial", "bevelT", "bevelB", "extrusionClr",
            "contourClr", "dir", "rig", "rot", "fov", "prst", "zoom",
            "anchor", "norm", "up"
    );
    public ReadContext context;
    public XmlReader reader;
    public ValueResolver resolver;

    /**
     * Keeps the context's XML reader as reader, so the helper methods read from the same stream
     * the static parsers are walking.
     */
    public Scene3DReader(ReadContext context, ValueResolver resolver) {
        this.context = context;
        reader = context.xmlReader;
        this.resolver = resolver;
    }

    public static Shape3D parseShape(ReadContext context, ValueResolver resolver) {
        // Parses a shape with the empty flag set to false.
        return parseShape3D(context, false, resolver);
    }

    public static Shape3D parseShape3D(ReadContext context,
                             boolean empty, ValueResolver resolver) {

        XmlInput ir = context.xmlReader;
        Scene3DReader parser = new Scene3DReader(context, resolver);
        // Read before the attribute loop, which moves the reader onto attributes until
        // moveToElement brings it back.
        String parentNodeName = ir.getLocalName();

        Shape3D shape = new Shape3D(empty);

        while (ir.moveToNextAttribute()) {
            switch (ATTRIBUTE_NAMES.indexOf(ir.getLocalName())) {
                case 4:
                    shape.z = XmlReader.parseCoordinate(ir.getValue(), 9, resolver);
                    break;
                case 5:
                    shape.extrusionHeight = ir.readDouble();
                    break;
                case 6:
                    shape.contourWidth = ir.readDouble();
                    break;
                case 7:
                    String material = ir.getValue();
                    shape.material = PresetMaps.MATERIALS.parse(material, 7);
                    break;
                default:
                    skipUnknown(ir);
                    break;
            }
        }
        // Returns the reader to the element, so the child loop starts from it and not from the
        // last attribute.
        ir.moveToElement();

        // Reads child elements until the end of the element named parentNodeName.
        while (ir.readNext(parentNodeName)) {
            switch (ATTRIBUTE_NAMES.indexOf(ir.getLocalName())) {
                case 3:
                    // The extension list reader takes the context, which holds the same XML reader
                    // used here.
                    shape.extensions = ExtensionListReader.read(context);
                    break;
                case 8:
                    shape.bevelTop = parser.readBevel();
                    break;
                case 9:
                    shape.bevelBottom = parser.readBevel();
                    break;
                case 10:
                    while (ir.readChild("extrusionClr", 0)) {
                        ColorValue fill = ColorReader.read(ir, resolver);
                        // Only the first non-null color is kept. Later color children are still
                        // read, so the reader moves past them.
                        if (shape.extrusionColor == null && fill != null) {
                            shape.extrusionColor = fill;
                        }
                    }
                    break;
                case 11:
                    while (ir.readChild("contourClr", 0)) {
                        ColorValue fill = ColorReader.read(ir, resolver);
                        if (shape.contourColor == null && fill != null) {
                            shape.contourColor = fill;
                        }
                    }
                    break;
                default:
                    // Unknown child elements are reported and then skipped whole. Unknown
                    // attributes in the loop above are only reported.
                    skipUnknown(ir);
                    ir.skip();
            }
        }

        return shape;
    }

    public static Scene3D parseScene(ReadContext context, ValueResolver resolver) {
        // Parses a scene with the empty flag set to false.
        return parseScene3D(context, false, resolver);
    }

    public static Scene3D parseScene3D(ReadContext context,
                             boolean empty, ValueResolver resolver) {

        XmlInput ir = context.xmlReader;
        Scene3DReader parser = new Scene3DReader(context, resolver);
        Scene3D scene = new Scene3D(empty);

        // Cases 0 to 3 are backdrop, camera, lightRig and extLst by their indexes in
        // ATTRIBUTE_NAMES.
        while (ir.readChild("scene3d", 0)) {
            switch (ATTRIBUTE_NAMES.indexOf(ir.getLocalName())) {
                case 0:
                    // A backdrop is created and stored whenever the element appears, even if it
                    // has no children.
                    Backdrop backdrop = new Backdrop();
                    while (parser.reader.readChild("backdrop", 0)) {
                        switch (ATTRIBUTE_NAMES.indexOf(parser.reader.getLocalName())) {
                            case 3:
                                backdrop.extensions = ExtensionListReader.read(parser.context);
                                break;
                            case 18:
                                // The anchor takes plain x, y and z length attributes, while norm
                                // and up use dx, dy and dz through readOffset.
                                Vector3D anchor = new Vector3D(2);
                                anchor.x = parser.reader
                                        .getLengthAttribute("x", parser.resolver);
                                anchor.y = parser.reader
                                        .getLengthAttribute("y", parser.resolver);
                                anchor.z = parser.reader
                                        .getLengthAttribute("z", parser.resolver);
                                backdrop.anchor = anchor;
                                break;
                            case 19:
                                backdrop.normal = parser.readOffset();
                                break;
                            case 20:
                                backdrop.up = parser.readOffset();
                                break;
                            default:
                                skipUnknown(parser.reader);
                                parser.reader.skip();
                        }
                    }
                    scene.backdrop = backdrop;
                    break;
                case 1:
                    // Camera attributes fov, prst and zoom are read before the children. Its rot
                    // child is stored in camera.shadow.
                    Transform camera = scene.getCamera();
                    while (parser.reader.moveToNextAttribute()) {
                        switch (ATTRIBUTE_NAMES.indexOf(parser.reader.getLocalName())) {
                            case 15:
                                camera.angle = new NullableDouble(parser.reader.readDouble());
                                break;
                            case 16:
                                String preset = parser.reader.getValue();
                                camera.order = PresetMaps.CAMERA_PRESETS.parse(preset, 18);
                                break;
                            case 17:
                                // zoom goes through PercentParser with the resolver, whereas fov
                                // is read with readDouble.
                                camera.scale =
                                        PercentParser.parse(parser.reader.getValue(), parser.resolver);
                                break;
                            default:
                                skipUnknown(parser.reader);
                        }
                    }
                    parser.reader.moveToElement();
                    while (parser.reader.readChild("camera", 0)) {
                        switch (ATTRIBUTE_NAMES.indexOf(parser.reader.getLocalName())) {
                            case 14:
                                camera.shadow = parser.readRotation();
                                break;
                            default:
                                skipUnknown(parser.reader);
                                parser.reader.skip();
                        }
                    }
                    break;
                case 2:
                    // As with the camera, the attributes and the rot child are written onto the
                    // object getLightRig returns, which is not assigned back to the scene here.
                    LightRig lightRig = scene.getLightRig();

                    // The dir and rig attributes map to presets through their lookup tables. Other
                    // attributes are reported but need no skip.
                    while (parser.reader.moveToNextAttribute()) {
                        switch (ATTRIBUTE_NAMES.indexOf(parser.reader.getLocalName())) {
                            case 12:
                                String text = parser.reader.getValue();
                                lightRig.direction = PresetMaps.LIGHT_DIRECTIONS.parse(text, 1);
                                break;
                            case 13:
                                String txt = parser.reader.getValue();
                                lightRig.rigType = PresetMaps.LIGHT_RIGS.parse(txt, 13);
                                break;
                            default:
                                skipUnknown(parser.reader);
                        }
                    }
                    parser.reader.moveToElement();
                    while (parser.reader.readChild("lightRig", 0)) {
                        switch (ATTRIBUTE_NAMES.indexOf(parser.reader.getLocalName())) {
                            case 14:
                                lightRig.rotation = parser.readRotation();
                                break;
                            default:
                                skipUnknown(parser.reader);
                                parser.reader.skip();
                        }
                    }
                    break;
                case 3:
                    scene.extensions = ExtensionListReader.read(context);
                    break;
                default:
                    skipUnknown(ir);
                    ir.skip();
            }
        }
        return scene;
    }

    /**
     * Reads the current element's dx, dy and dz attributes as lengths. It serves the backdrop's
     * norm and up elements.
     */
    public final Vector3D readOffset() {
        Vector3D d = new Vector3D(2);
        d.x = reader.getLengthAttribute("dx", resolver);
        d.y = reader.getLengthAttribute("dy", resolver);
        d.z = reader.getLengthAttribute("dz", resolver);
        return d;
    }

    /**
     * Each angle wraps a value, and lat, lon or rev becomes 0.0 when its attribute is absent.
     */
    public final Rotation readRotation() {
        Rotation r = new Rotation();
        r.latitude = new NullableDouble(reader.getDoubleAttribute("lat", 0.0));
        r.longitude = new NullableDouble(reader.getDoubleAttribute("lon", 0.0));
        r.revolution = new NullableDouble(reader.getDoubleAttribute("rev", 0.0));
        return r;
    }

    /**
     * A missing w or h falls back to 76200.0, and a missing prst falls back to an empty string
     * before the preset lookup.
     */
    public final Bevel readBevel() {
        Bevel k = new Bevel();
        k.width = reader.getDoubleAttribute("w", 76200.0);
        k.height = reader.getDoubleAttribute("h", 76200.0);
        String text = reader.getAttribute("prst", "");
        k.preset = PresetMaps.BEVEL_PRESETS.parse(text, 1);
        return k;
    }
}
