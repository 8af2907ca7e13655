/*
 * Shifts a color's hue by a stored angle and writes that offset as a prefixed hueOff XML element
 * with a val attribute; equality and hashing follow the angle.
 */
package app.chart;

public class HueOffsetEffect extends ColorEffect {
    public Angle hue = new Angle();

    @Override
    public final void applyTo(String prefix, XmlWriter writer) {
        writer.writeElement(common.StringUtil.format("{0}:hueOff", prefix), XmlNames.qualify(prefix, "val"), this.hue.value);
    }

    @Override
    public final common.Color apply(common.Color color) {
        common.HslColor hslColor = new common.HslColor(color);
        // The angle is turned into a fraction of a full turn before it is added, e.g. 90 degrees
        // adds 0.25 to the HSL hue, and the original alpha is kept.
        hslColor.setHue(hslColor.hue + (this.hue.getDegrees() / 360.0d));
        return new common.Color(color.getAlpha(), hslColor.toColor());
    }

    @Override
    public final int getType() {
        return 14;
    }

    @Override
    public final HueSource copy() {
        HueOffsetEffect clone = new HueOffsetEffect();
        // The clone refers to the same Angle object as this effect rather than to a copy of it.
        clone.hue = this.hue;
        return clone;
    }

    public boolean equals(Object obj) {
        HueOffsetEffect hueOffsetEffect = (HueOffsetEffect) (HueOffsetEffect.class.isInstance(obj) ? obj : null);
        return hueOffsetEffect != null && (this.hue == null ? hueOffsetEffect.hue == null : this.hue.isSameAs(hueOffsetEffect.hue)) && super.equals(obj);
    }

    public int hashCode() {
        return this.hue != null ? 0xe ^ common.HashUtil.hash(this.hue.value) : 14;
    }
}
