/*
 * Evaluates a stored formula against a context and passes the result through a scale transform.
 */
package app.chart;

public class FormulaFunction extends FunctionBase {
	public ScaleTransform scale;
	public String formula;

	public FormulaFunction(String[] strings, ScaleTransform scale) {
		if (strings.length < 2)
			throw new IllegalArgumentException(
					"Wrong number of formula parts.\r\n"
							+ "Parameter name: formulaParts");
		// Only the second part is kept. Further parts are ignored, and fewer than two parts throw.
		formula = strings[1];
		this.scale = scale;
	}

	@Override
	public final double evaluate(EvaluationContext context) {
		double value = FormulaEvaluator.evaluate(formula, context);
		return scale.apply(value);
	}
}
