/*
 * Takes a URL typed by the user and opens WebDetailsActivity with it through the static
 * webDetailsUrl, or shows a toast when the field is empty.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPrintWebBinding;

import krkz.sdfs.oihg.R;

public class PrintWebActivity extends BaseAc<ActivityPrintWebBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_print_web;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.clTitleView);
        mDataBinding.ivPrintWebBack.setOnClickListener(this);
        mDataBinding.ivPrintWebConfirm.setOnClickListener(this);

    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivPrintWebBack:
                finish();
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPrintWebConfirm:
                // Only emptiness is checked: whitespace-only text passes, and the text goes on as
                // typed, with no trimming or URL check.
                if (!TextUtils.isEmpty(mDataBinding.etPrintWeb.getText().toString())) {
                    WebDetailsActivity.webDetailsUrl = mDataBinding.etPrintWeb.getText().toString();
                    startActivity(WebDetailsActivity.class);
                } else {
                    ToastUtils.showShort(R.string.et_print_web_tips2);
                }
                break;
            default:
                break;
        }
    }
}
