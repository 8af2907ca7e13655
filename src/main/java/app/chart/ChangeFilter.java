/*
 * Lets an implementation test a change record and, separately, act on one.
 */
package app.chart;

public interface ChangeFilter {
	public abstract boolean matches(ChangeRecord record);
	public abstract void process(ChangeRecord record);
}
