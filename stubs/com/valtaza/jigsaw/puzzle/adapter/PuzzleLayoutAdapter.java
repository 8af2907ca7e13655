// Stand-in for the in-house collage module's layout picker: one cell per layout, a PuzzleView
// drawing that layout's empty cells; a tap hands the layout to the listener. The item layout's root
// must be a PuzzleView.
package com.valtaza.jigsaw.puzzle.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.jigsaw.puzzle.PuzzleLayout;
import com.valtaza.jigsaw.puzzle.PuzzleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each layout from setListDatas in a cell whose inflated root must be a PuzzleView, set to
 * that layout; a tap hands the layout to the listener, if one is set.
 */
public class PuzzleLayoutAdapter extends RecyclerView.Adapter<PuzzleLayoutAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(PuzzleLayout puzzleLayout);
    }

    private final int mItemLayoutId;
    private List<PuzzleLayout> mLayouts = new ArrayList<>();
    private OnItemClickListener mListener;

    public PuzzleLayoutAdapter(int itemLayoutId) {
        mItemLayoutId = itemLayoutId;
    }

    public void setListDatas(List<PuzzleLayout> layouts) {
        mLayouts = layouts;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(mItemLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PuzzleLayout layout = mLayouts.get(position);
        ((PuzzleView) holder.itemView).setPuzzleLayout(layout);
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemClick(layout);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLayouts.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
