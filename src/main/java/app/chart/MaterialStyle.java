/*
 * Holds material and lighting settings for a chart style, with copying, hashing, equality and a
 * test for whether any value is set. copy is a plain clone, so the NullableDouble fields are
 * shared between the original and the copy. hashCode and isSet ignore visible and quality, while
 * equals compares those two fields as well.
 */
package app.chart;

import app.core.DoubleUtils;
import app.core.HashUtils;
import app.lang.ObjectUtils;

public class MaterialStyle extends ChartStyle implements Cloneable {

	public double depth;	
	public double distance;	
	public NullableDouble lineColor;	
	public double scaleX;	
	public double scaleY;	
	public double lightLevel;	
	public NullableDouble reflection;	
	public double shininess;	
	public double opacity;
	public double roughness;	
	public NullableDouble outlineColor;	
	public boolean visible;	
	public int quality;	
	public NullableDouble fillColor;	

	public MaterialStyle() {
		super();
		fillColor = new NullableDouble();
		// Defaults are quality 7, scales, opacity and shininess at 1, and visible on. reflection
		// starts with a value already set instead of an empty NullableDouble.
		quality = 7;
		lineColor = new NullableDouble();
		outlineColor = new NullableDouble();
		scaleX = 1d;
		scaleY = 1d;
		visible = true;
		opacity = 1d;
		shininess = 1d;
		reflection = new NullableDouble(5.4e6);
	}

	@Override
	public final ChartStyle copy() {
		MaterialStyle copy = null;
		try {
			copy = (MaterialStyle) clone();
		} catch (CloneNotSupportedException ex) {
			throw new IllegalStateException(ex);
		}
		return copy;
	}

	@Override
	public int hashCode() {
		// Each field's hash is XORed into a seed of 7. Field order therefore does not change the
		// result, and two fields with equal hashes cancel each other out.
		int m = 7;
		m ^= HashUtils.hash(depth);
		m ^= HashUtils.hash(fillColor.value);
		m ^= HashUtils.hash(distance);
		m ^= HashUtils.hash(lineColor.value);
		m ^= HashUtils.hash(outlineColor.value);
		m ^= HashUtils.hash(scaleX);
		m ^= HashUtils.hash(scaleY);
		m ^= HashUtils.hash(lightLevel);
		m ^= HashUtils.hash(opacity);
		m ^= HashUtils.hash(shininess);
		m ^= HashUtils.hash(roughness);
		m ^= HashUtils.hash(reflection.value);
		return m;
	}

	@Override
	public final int getKind() {
		return 7;
	}

	public final boolean isSet() {
		return DoubleUtils.anyDefined(depth, fillColor.toDouble(), distance,
				lineColor.toDouble(), outlineColor.toDouble(), scaleX,
				scaleY, lightLevel, opacity, shininess, roughness,
				reflection.toDouble());
	}

	@Override
	public boolean equals(Object obj) {
		if (!super.equals(obj)) {
			return false;
		}
		MaterialStyle other = (MaterialStyle) obj;
		// After the base check, the flags and integer are compared exactly, the plain doubles
		// through DoubleUtils.areEqual, and the nullable fields through ObjectUtils.areEqual.
		return other.visible == visible
				&& other.quality == quality
				&& DoubleUtils.areEqual(other.depth,
				depth) && DoubleUtils.areEqual(other.distance, distance)
				&& DoubleUtils.areEqual(other.scaleX, scaleX)
				&& DoubleUtils.areEqual(other.scaleY, scaleY)
				&& DoubleUtils.areEqual(other.lightLevel, lightLevel)
				&& DoubleUtils.areEqual(other.opacity, opacity)
				&& DoubleUtils.areEqual(other.shininess, shininess)
				&& DoubleUtils.areEqual(other.roughness, roughness)
				&& ObjectUtils
						.areEqual(other.fillColor,
								fillColor)
				&& ObjectUtils.areEqual(other.reflection, reflection)
				&& ObjectUtils.areEqual(other.lineColor,
						lineColor)
				&& ObjectUtils.areEqual(other.outlineColor,
						outlineColor);
	}
}
