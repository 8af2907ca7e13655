package app.databinding;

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
public abstract class JigsawBaseBinding extends ViewDataBinding {
	public final RelativeLayout rlRoot;
	public final ImageView ivJigsaw;
	public final TextView tvJigsaw;
	public final PuzzleView puzzleView;
	public final RecyclerView rvPuzzle;
	public JigsawBaseBinding(Object bindingComponent, View root, int localFieldCount
		, RelativeLayout rlRoot
		, ImageView ivJigsaw
		, TextView tvJigsaw
		, PuzzleView puzzleView
		, RecyclerView rvPuzzle
		) {
			super(bindingComponent, root, localFieldCount);
			this.rlRoot = rlRoot;
			this.ivJigsaw = ivJigsaw;
			this.tvJigsaw = tvJigsaw;
			this.puzzleView = puzzleView;
			this.rvPuzzle = rvPuzzle;
	}
}
