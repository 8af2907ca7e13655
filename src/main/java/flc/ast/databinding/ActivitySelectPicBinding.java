/*
 * Declares the picture picker's four views as final fields that a generated subclass fills once,
 * through this constructor, from the array the data-binding runtime builds.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the picture picker's views.
 */
public abstract class ActivitySelectPicBinding extends ViewDataBinding {
  @NonNull
  public final TextView noDataView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView selectPicList;

  @NonNull
  public final TextView confirmText;

  /**
   * Views come in the order of their ids; the subclass passes slots 3, 1, 4, 2.
   */
  public ActivitySelectPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noDataView,
      ImageView backButton,
      RecyclerView selectPicList,
      TextView confirmText) {
    // The base class gets the component, the root and the count of watched fields before any view
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataView = noDataView;
    this.backButton = backButton;
    this.selectPicList = selectPicList;
    this.confirmText = confirmText;
  }
}
