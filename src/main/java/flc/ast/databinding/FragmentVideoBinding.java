/*
 * Abstract holder for the video fragment layout. It keeps an empty-state text view and the video
 * list as final fields, set once by the subclass through this constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentVideoBinding extends ViewDataBinding {

  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView videoList;

  public FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noData, RecyclerView videoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.videoList = videoList;
  }
}
