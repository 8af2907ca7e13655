/*
 * Holds typed references to the four views of the puzzle screen, so callers reach them without
 * lookups. The subclass maps the views out of the inflated layout and hands them to the
 * constructor, which stores each one once in a final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.jigsaw.puzzle.PuzzleView;

public abstract class PuzzleLayoutBinding extends ViewDataBinding {

    public final FrameLayout flTbContainer;
    public final PuzzleView puzzleView;
    public final RecyclerView recycleView;
    public final RelativeLayout rlEv1Container;

    public PuzzleLayoutBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout flTbContainer, PuzzleView puzzleView, RecyclerView recyclerView, RelativeLayout relativeLayout) {
        super(bindingComponent, root, localFieldCount);
        this.flTbContainer = flTbContainer;
        this.puzzleView = puzzleView;
        this.recycleView = recyclerView;
        this.rlEv1Container = relativeLayout;
    }
}
