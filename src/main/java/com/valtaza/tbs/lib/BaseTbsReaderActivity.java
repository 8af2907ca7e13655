/*
 * Base activity that displays a local document in a TbsReaderView. initView adds a full-size
 * reader view to the container the subclass supplies. initData opens the subclass's file path
 * after preparing a temp directory, and onDestroy stops the reader. openFile uses mTbsReaderView,
 * so initView must run before initData.
 */
package com.valtaza.tbs.lib;

import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.tencent.smtt.sdk.TbsReaderView;

import stark.common.basic.base.BaseNoModelActivity;

public abstract class BaseTbsReaderActivity<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    public String tag = getClass().getSimpleName();

    public TbsReaderView mTbsReaderView;

    public abstract ViewGroup getTbsReaderViewContainer();

    public abstract String getOpenFilePath();

    @Override
    public void initView() {
        ViewGroup parent = getTbsReaderViewContainer();
        mTbsReaderView = new TbsReaderView(this, new TbsReaderView.ReaderCallback() {
            @Override
            public void onCallBackAction(Integer integer, Object o, Object o1) {

            }
        });
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
        mTbsReaderView.setLayoutParams(params);
        parent.addView(mTbsReaderView);
    }

    @Override
    public void initData() {
        openFile();
    }

    private void openFile() {
        String sdcardPath = PathUtils.getFilesPathExternalFirst();
        // Ensures exactly one slash before "tbs/TbsReaderTemp/", whether or not the base path
        // already ends with one.
        String tbsTmpDirPath = (!sdcardPath.endsWith("/") ? sdcardPath + "/" : sdcardPath) + "tbs/TbsReaderTemp/";
        // The result is only logged; opening continues even if the directory could not be created.
        boolean createTmpDirOk = FileUtils.createOrExistsDir(FileUtils.getFileByPath(tbsTmpDirPath));
        Log.d(tag, "createTmpDirOk = " + createTmpDirOk);
        String filePath = getOpenFilePath();
        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        bundle.putString("tempPath", tbsTmpDirPath);
        // The extension is taken from the path, e.g. "pdf" for "a.pdf". If preOpen rejects it,
        // openFile is never called and the view stays blank.
        boolean ret = mTbsReaderView.preOpen(FileUtils.getFileExtension(filePath), false);
        Log.d(tag, "preOpen ret = " + ret);
        if (ret) {
            mTbsReaderView.openFile(bundle);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before initView created the reader.
        if (mTbsReaderView != null) {
            mTbsReaderView.onStop();
        }
    }
}
