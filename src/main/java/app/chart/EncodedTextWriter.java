/*
 * Wraps an EncodedWriter built with code page 1252 and 0x1000; writeTo hands that writer's buffer
 * to a ByteSink.
 */
package app.chart;

public final class EncodedTextWriter {

	public static shared.CodePage codePage = shared.CodePage.get(1252);
	public shared.EncodedWriter output;

	public EncodedTextWriter(shared.OutputTarget textMode) {
		this.output = new shared.EncodedWriter(
			textMode, codePage, 0x1000
		);
	}

	public final void writeTo(shared.ByteSink sink) {
		sink
			.write(
				output.buffer
			);
	}
}
