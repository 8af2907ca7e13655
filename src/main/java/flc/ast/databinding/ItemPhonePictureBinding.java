/*
 * Abstract base for a picture item with a rounded image and a selector icon. The constructor hands
 * only the component, root and field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemPhonePictureBinding extends ViewDataBinding {

  public ItemPhonePictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivPhonePictureImage, ImageView ivPhonePictureSelector) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
