/*
 * Declares the send progress page's nine views as final fields: a RelativeLayout, an ImageView, a
 * SeekBar and six TextViews, matching the receive page's binding field for field. A generated
 * subclass sets them once through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the send progress page's views.
 */
public abstract class FragmentSendFileBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout statView;

  @NonNull
  public final ImageView backButton;

  /**
   * A SeekBar, which accepts touch drags by default, unlike a plain ProgressBar.
   */
  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final TextView homeButton;

  @NonNull
  public final TextView mailListText;

  @NonNull
  public final TextView picText;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView videoText;

  /**
   * Views come in the order of their ids; the subclass passes slots 9, 1, 2, 8, 7, 5, 3, 4, 6.
   */
  public FragmentSendFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout statView,
      ImageView backButton,
      SeekBar progressBar,
      TextView homeButton,
      TextView mailListText,
      TextView picText,
      TextView percentText,
      TextView statusText,
      TextView videoText) {
    // The base runs first, as Java requires, and keeps the root, the component and the
    // watched-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.statView = statView;
    this.backButton = backButton;
    this.progressBar = progressBar;
    this.homeButton = homeButton;
    this.mailListText = mailListText;
    this.picText = picText;
    this.percentText = percentText;
    this.statusText = statusText;
    // The six TextView parameters share a type, so only their order decides which view each field
    // holds; each is stored without a null check.
    this.videoText = videoText;
  }
}
