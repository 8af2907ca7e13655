/*
 * Asks for a new name in a text field; confirm passes the typed text to the RenameListener, and
 * cancel only closes the dialog.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.databinding.DialogRenameBinding;

import krkz.sdfs.oihg.R;

import stark.common.basic.base.BaseSmartDialog;

public class RenameDialog extends BaseSmartDialog<DialogRenameBinding> implements View.OnClickListener {
    private RenameListener listener;

    public RenameDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rename;
    }

    @Override
    public void initView(View view) {
        mDataBinding.cancelTextView.setOnClickListener(this);
        mDataBinding.confirmTextView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvRenameCancel) {
            dismiss();
        } else if (id == R.id.tvRenameConfirm) {
            // The text is taken as typed, with no trimming, so a name made only of spaces passes
            // the check below.
            String name = mDataBinding.contentEditText.getText().toString();
            // An empty field shows a short toast and returns early, leaving the dialog open so the
            // user can type again.
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort(R.string.et_rename_tips);
                return;
            }
            dismiss();
            if (listener != null)
                listener.onRename(name);
        }
    }

    /**
     * Receives the non-empty name only after the dialog has been dismissed.
     */
    public interface RenameListener {
        void onRename(String name);
    }

    public void setListener(RenameListener listener) {
        this.listener = listener;
    }

}
