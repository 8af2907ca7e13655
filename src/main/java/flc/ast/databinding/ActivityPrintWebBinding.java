package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the print-web screen's views: the address field and its buttons.
 */
public abstract class ActivityPrintWebBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clTitleView;

  @NonNull
  public final EditText etPrintWeb;

  @NonNull
  public final ImageView ivPrintWebBack;

  @NonNull
  public final TextView ivPrintWebConfirm;

  /**
   * Views come in the order of their ids; the subclass passes slots 2, 3, 1, 4.
   */
  public ActivityPrintWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clTitleView,
      EditText etPrintWeb,
      ImageView ivPrintWebBack,
      TextView ivPrintWebConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleView = clTitleView;
    this.etPrintWeb = etPrintWeb;
    this.ivPrintWebBack = ivPrintWebBack;
    this.ivPrintWebConfirm = ivPrintWebConfirm;
  }
}
