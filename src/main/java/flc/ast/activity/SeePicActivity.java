/*
 * Shows one image, loaded by Glide from the static seePicUrl, with seePicTitle as the text of the
 * back view. Both statics are read once in initView, so the caller must set them before starting
 * the activity. Tapping the back view finishes it.
 */
package flc.ast.activity;

import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySeePicBinding;

import krkz.sdfs.oihg.R;

public class SeePicActivity extends BaseAc<ActivitySeePicBinding> {

    public static String seePicUrl;
    public static String seePicTitle;

    @Override
    public int onCreate() {
        return R.layout.activity_see_pic;
    }

    @Override
    public void initView() {
        mDataBinding.seePicBackView.setText(seePicTitle);
        Glide.with(mContext).load(seePicUrl).into(mDataBinding.seePicImage);
    }

    @Override
    public void initData() {
        mDataBinding.seePicBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
