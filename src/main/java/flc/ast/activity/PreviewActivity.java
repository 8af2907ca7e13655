/*
 * Shows the image at the static previewPath and sends it to the printer when confirmed. Callers
 * set previewPath, previewType and, for type 9, previewSize before starting it. Types 8, 10 and 11
 * hide the width and height labels, type 9 fills them from previewSize, and any other value leaves
 * them as the layout defines.
 */
package flc.ast.activity;

import android.graphics.BitmapFactory;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.valtaza.print.lib.Printer;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPreviewBinding;

import java.io.File;

import krkz.sdfs.oihg.R;

public class PreviewActivity extends BaseAc<ActivityPreviewBinding> {

    public static String previewPath;
    
    public static int previewType;

    /**
     * Width and height as one string joined by ';'. Type 9 needs at least two parts, e.g. "w;h"
     * shows w and h.
     */
    public static String previewSize;

    @Override
    public int onCreate() {
        return R.layout.activity_preview;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.actionBarLayout);
        switch (previewType) {
            case 8:
            case 10:
            case 11:
                mDataBinding.tvPreviewWidth.setVisibility(View.GONE);
                mDataBinding.tvPreviewHeight.setVisibility(View.GONE);
                break;
            case 9:
                mDataBinding.tvPreviewWidth.setVisibility(View.VISIBLE);
                mDataBinding.tvPreviewHeight.setVisibility(View.VISIBLE);
                String[] wh = previewSize.split(";");
                mDataBinding.tvPreviewWidth.setText(wh[0]);
                mDataBinding.tvPreviewHeight.setText(wh[1]);
                break;
            default:
                break;
        }
        // The image is loaded for every type, including those not listed in the switch.
        Glide.with(mContext).load(previewPath).into(mDataBinding.ivPreviewPic);
        mDataBinding.ivPreviewBack.setOnClickListener(this);
        mDataBinding.ivPreviewConfirm.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivPreviewBack:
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
            case R.id.ivPreviewConfirm:
                // file name is the part after the last separator
                String fileName;
                // A blank path gives printing an empty name and a null bitmap.
                if (StringUtils.isSpace(previewPath)) {
                    fileName = "";
                } else {
                    // E.g. "/a/b.png" gives lastSep 2 and substring(3), which is "b.png"; a path
                    // with no separator is used whole.
                    int lastSep = previewPath.lastIndexOf(File.separator);
                    fileName = lastSep == -1 ? previewPath : previewPath.substring(lastSep + 1);
                }
                // The file is decoded at full size on the UI thread; decodeFile returns null if
                // the file can't be read.
                Printer.printBitmap(this, fileName, StringUtils.isSpace(previewPath) ? null : BitmapFactory.decodeFile(previewPath));
                break;
            default:
                break;
        }
    }
}
