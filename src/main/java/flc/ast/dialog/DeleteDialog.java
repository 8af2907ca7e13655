/*
 * Shows a two-button confirmation dialog; both buttons close it, and only the confirm button then
 * notifies the DeleteListener set through setListener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogDeleteBinding;

import krkz.sdfs.oihg.R;

import stark.common.basic.base.BaseSmartDialog;

public class DeleteDialog extends BaseSmartDialog<DialogDeleteBinding> implements View.OnClickListener {
    private DeleteListener listener;

    public DeleteDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete;
    }

    @Override
    public void initView(View view) {
        mDataBinding.cancelTextView.setOnClickListener(this);
        mDataBinding.confirmTextView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks are told apart by view id; a click whose id matches neither branch does nothing.
        int id = v.getId();
        if (id == R.id.tvDeleteCancel) {
            dismiss();
        } else if (id == R.id.tvDeleteConfirm) {
            // The dialog is closed before the callback runs, and with no listener set a confirm
            // only closes it.
            dismiss();
            if (listener != null)
                listener.onConfirm();
        }
    }

    public interface DeleteListener {
        void onConfirm();
    }

    public void setListener(DeleteListener listener) {
        this.listener = listener;
    }

}
