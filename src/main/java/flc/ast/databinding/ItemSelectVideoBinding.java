/*
 * Abstract base for a video picker cell with a rounded thumbnail, a selector icon and a time
 * label. Its constructor forwards the component, root and field count and keeps none of the views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;

public abstract class ItemSelectVideoBinding extends ViewDataBinding {

  public ItemSelectVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivSelectVideoImage, ImageView ivSelectVideoSelector,
      StkTextView tvSelectVideoTime) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
