/*
 * Declares the CPU page's six TextViews as final fields, set once in the constructor and read
 * directly by callers.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the CPU page's text views.
 */
public abstract class FragmentCpuBinding extends ViewDataBinding {
  @NonNull
  public final TextView frequencyTextView;

  @NonNull
  public final TextView threadsTextView;

  @NonNull
  public final TextView modelTextView;

  @NonNull
  public final TextView coresTextView;

  @NonNull
  public final TextView processorsTextView;

  @NonNull
  public final TextView abiTextView;

  /**
   * Views come in the order of their ids; the subclass passes slots 4, 6, 1, 3, 5, 7, 2. The sixth
   * is not kept.
   */
  public FragmentCpuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView frequencyTextView,
      TextView threadsTextView,
      TextView modelTextView,
      TextView coresTextView,
      TextView processorsTextView,
      TextView tvCpuPhysicalCoreNumberMax,
      TextView abiTextView) {
    // The base runs first, as Java requires, so the root and component are in place before the
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.frequencyTextView = frequencyTextView;
    this.threadsTextView = threadsTextView;
    this.modelTextView = modelTextView;
    this.coresTextView = coresTextView;
    this.processorsTextView = processorsTextView;
    // Each field keeps the argument passed for it. All the parameters are TextViews, so argument
    // order alone decides which view each field holds.
    this.abiTextView = abiTextView;
  }
}
