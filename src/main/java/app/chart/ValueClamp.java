/*
 * apply sets state.bound to limit and, when the value's magnitude exceeds the limit's, sets the
 * value to limit and marks it changed.
 */
package app.chart;

public final class ValueClamp extends ValueLimiter {

	public AnimatedValue state;

	public ValueClamp(float limit, AnimatedValue state) {
		super(limit, state);
		this.state = state;
	}

	@Override
	public final void apply() {
		state.bound = limit;
		if (Math.abs(state.value) > Math.abs(limit)) {
			state.setValue(limit);
			state.changed = true;
		}
	}
}
