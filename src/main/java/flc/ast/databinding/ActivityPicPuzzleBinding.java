/*
 * Keeps typed references to the puzzle screen's header, back and confirm controls, puzzle view and
 * layout list, so screen code can reach them without id lookups. The subclass fills them from a
 * slot array built at inflation.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.jigsaw.puzzle.PuzzleView;

/**
 * Holds the jigsaw screen's views, including PuzzleView from com.valtaza.jigsaw.puzzle. Each final
 * field is assigned once from its constructor argument.
 */
public abstract class ActivityPicPuzzleBinding extends ViewDataBinding {
	public final RelativeLayout actionBarLayout;
	public final ImageView ivPicPuzzleBack;
	public final TextView ivPicPuzzleConfirm;
	/**
	 * Receives the view with id myPuzzleView, bindings slot 4.
	 */
	public final PuzzleView puzzleView;
	public final RecyclerView rvPicPuzzleLayout;
	public ActivityPicPuzzleBinding(Object bindingComponent, View root, int localFieldCount
		, RelativeLayout actionBarLayout
		, ImageView ivPicPuzzleBack
		, TextView ivPicPuzzleConfirm
		, PuzzleView puzzleView
		, RecyclerView rvPicPuzzleLayout
		) {
			// The superclass must be set up before any field is assigned.
			super(bindingComponent, root, localFieldCount);
			this.actionBarLayout = actionBarLayout;
			this.ivPicPuzzleBack = ivPicPuzzleBack;
			this.ivPicPuzzleConfirm = ivPicPuzzleConfirm;
			this.puzzleView = puzzleView;
			this.rvPicPuzzleLayout = rvPicPuzzleLayout;
	}
}
