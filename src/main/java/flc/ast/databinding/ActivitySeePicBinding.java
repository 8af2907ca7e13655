package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the picture viewer's title (which also goes back) and its image.
 */
public abstract class ActivitySeePicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView seePicImage;

  @NonNull
  public final TextView seePicBackView;

  /**
   * Views come in the order of their ids; the subclass passes slots 2, 1.
   */
  public ActivitySeePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView seePicImage,
      TextView seePicBackView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seePicImage = seePicImage;
    this.seePicBackView = seePicBackView;
  }
}
