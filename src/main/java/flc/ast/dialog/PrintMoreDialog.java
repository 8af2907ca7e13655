/*
 * Shows a bottom-anchored action sheet with rename, print, delete and cancel entries. Every entry
 * closes the sheet, and the three actions then call the matching MoreListener method, if one was
 * set through setListener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogMoreBinding;

import krkz.sdfs.oihg.R;

import stark.common.basic.base.BaseSmartDialog;

public class PrintMoreDialog extends BaseSmartDialog<DialogMoreBinding> implements View.OnClickListener {
    private MoreListener listener;

    public PrintMoreDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        // Anchors the dialog window to the bottom edge of the screen.
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_more;
    }

    @Override
    public void initView(View view) {
        mDataBinding.renameTextView.setOnClickListener(this);
        mDataBinding.printTextView.setOnClickListener(this);
        mDataBinding.deleteTextView.setOnClickListener(this);
        mDataBinding.cancelTextView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each branch closes the dialog first and only then calls the listener, so an action that
        // opens another dialog does so after this one is gone; a null listener turns every action
        // into a plain dismiss.
        int id = v.getId();
        if (id == R.id.tvMoreCancel) {
            dismiss();
        } else if (id == R.id.tvMoreRename) {
            dismiss();
            if (listener != null) {
                listener.onRename();
            }
        } else if (id == R.id.tvMorePrint) {
            dismiss();
            if (listener != null) {
                listener.onPrint();
            }
        } else if (id == R.id.tvMoreDelete) {
            dismiss();
            if (listener != null) {
                listener.onDelete();
            }
        }
    }

    public interface MoreListener {
        void onRename();

        void onPrint();

        void onDelete();
    }

    public void setListener(MoreListener listener) {
        this.listener = listener;
    }

}
