/*
 * Keeps typed references to the document list screen's views, filled once by the subclass from its
 * slot array.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the document list screen's views.
 */
public abstract class ActivityPrintWordBinding extends ViewDataBinding {
  /**
   * Receives container, slot 2.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  /**
   * Receives the view with id ivNoData, slot 3, cast to TextView.
   */
  @NonNull
  public final TextView noDataView;

  /**
   * Receives ivPrintWordBack from slot 1, though it is the third argument.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView printWordList;

  /**
   * Views come in the order of their ids; the subclass passes slots 2, 3, 1, 4.
   */
  public ActivityPrintWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerLayout,
      TextView noDataView,
      ImageView backButton,
      RecyclerView printWordList) {
    // The superclass is set up before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.noDataView = noDataView;
    this.backButton = backButton;
    this.printWordList = printWordList;
  }
}
