/*
 * Binds the QR screen layout, whose only mapped view is its root frame, and carries no variables.
 * The dirty flag is the only state: invalidateAll sets it and executeBindings clears it.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityGetQrBindingImpl extends ActivityGetQrBinding {
  
  public long dirtyFlags = -1L;
  /**
   * mapBindings is asked for one slot with no id map, so index 0 holds the root, which becomes the
   * container field.
   */
  public ActivityGetQrBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0
        ,(android.widget.FrameLayout) mapBindings(bindingComponent, root, 1, null, null)[0]
        );
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
