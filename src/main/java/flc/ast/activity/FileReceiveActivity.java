/*
 * Receives files into a chosen directory. It hosts a ReceiveFileFragment in flContainer and passes
 * it the save-directory path that start() put in the "content" extra.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.valtaza.file.transfer.base.BaseReceiveFragment;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityGetQrBinding;
import flc.ast.fragment.ReceiveFileFragment;

import krkz.sdfs.oihg.R;

import stark.common.basic.utils.IntentUtil;

public class FileReceiveActivity extends BaseAc<ActivityGetQrBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_get_qr;
    }

    /**
     * The main way in: it stores the save directory under the "content" key, which initView reads
     * back.
     */
    public static void start(Context context, String saveDirPath) {
        Intent intent = IntentUtil.getIntent(context, FileReceiveActivity.class);
        intent.putExtra("content", saveDirPath);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // Falls back to an empty path only when there is no intent; if the extra is missing,
        // getStringExtra still returns null.
        String saveDirPath = "";
        if (intent != null) {
            saveDirPath = intent.getStringExtra("content");
        }
        // BaseReceiveFragment.newInstance builds the fragment from the given class and hands it
        // the path.
        Fragment fragment = BaseReceiveFragment.newInstance(ReceiveFileFragment.class, saveDirPath);
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.flContainer);
    }

    @Override
    public void initData() {

    }
}
