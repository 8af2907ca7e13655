/*
 * Holds the four TextViews of the battery screen as final public fields. They are stored by the
 * constructor after ViewDataBinding receives the component, root and field count, and are supplied
 * by a subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBatteryBinding extends ViewDataBinding {
  /**
   * Set from slot 4, the view with id tvBatteryAvailableTime.
   */
  @NonNull
  public final TextView availableTimeTextView;

  @NonNull
  public final TextView capacityTextView;

  /**
   * Receives the view with id tvBatteryElectricPercentage from slot 2.
   */
  @NonNull
  public final TextView percentageTextView;

  @NonNull
  public final TextView stateOfChargeTextView;

  /**
   * Parameters are in a different order from the subclass's slot numbers, so each argument must be
   * matched by field name.
   */
  public FragmentBatteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView availableTimeTextView, TextView capacityTextView, TextView percentageTextView,
      TextView stateOfChargeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableTimeTextView = availableTimeTextView;
    this.capacityTextView = capacityTextView;
    this.percentageTextView = percentageTextView;
    this.stateOfChargeTextView = stateOfChargeTextView;
  }
}
