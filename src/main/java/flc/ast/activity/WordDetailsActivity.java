/*
 * Opens the document described by the static wordDetailsBean in a TbsReaderView, which initView
 * creates and places inside flContainer. initData uses that view to open the file by its path, so
 * it relies on initView having already run. Confirm prints the document through Printer.printDoc
 * using its URI rather than its path, and onDestroy stops the reader.
 */
package flc.ast.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.valtaza.print.lib.Printer;
import com.tencent.smtt.sdk.TbsReaderView;

import flc.ast.BaseAc;

import krkz.sdfs.oihg.R;

import stark.common.basic.media.MediaInfo;

import app.databinding.WordDetailsBinding;

public class WordDetailsActivity extends BaseAc<WordDetailsBinding> {

    /**
     * Must be set before launch; its name, path and URI are all read here.
     */
    public static MediaInfo wordDetailsBean;

    public TbsReaderView mTbsReaderView;

    @Override
    public int onCreate() {
        return R.layout.activity_word_details;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.tvWordDetailsTitle.setText(wordDetailsBean.getName());
        // The callback body is empty, so reader actions have no effect here.
        mTbsReaderView = new TbsReaderView(mContext, new TbsReaderView.ReaderCallback() {
            @Override
            public void onCallBackAction(Integer integer, Object o, Object o1) {

            }
        });
        // MATCH_PARENT on both sides makes the reader fill flContainer.
        mTbsReaderView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mDataBinding.flContainer.addView(mTbsReaderView);

        mDataBinding.ivWordDetailsBack.setOnClickListener(this);
        mDataBinding.ivWordDetailsConfirm.setOnClickListener(this);
    }

    @Override
    public void initData() {
        String path = wordDetailsBean.getPath();
        String filesRoot = PathUtils.getFilesPathExternalFirst();
        // Adds a missing trailing slash, so a root of "/x/files" gives the temp path
        // "/x/files/tbs/TbsReaderTemp/" rather than "/x/filestbs/TbsReaderTemp/".
        if (!filesRoot.endsWith("/")) {
            filesRoot = filesRoot + "/";
        }
        String tbsReaderTemp = filesRoot + "tbs/TbsReaderTemp/";
        Bundle bundle = new Bundle();
        bundle.putString("filePath", path);
        bundle.putString("tempPath", tbsReaderTemp);
        // The extension comes without its dot, for example "docx" for "report.docx"; when preOpen
        // returns false the file is never opened and the container stays empty.
        boolean preOpen = mTbsReaderView.preOpen(FileUtils.getFileExtension(path), false);
        if (preOpen) {
            mTbsReaderView.openFile(bundle);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivWordDetailsBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivWordDetailsConfirm) {
            // Printing uses the stored URI string, not the file path that the reader opened.
            Uri uri = Uri.parse(wordDetailsBean.getUri());
            Printer.printDoc(this, wordDetailsBean.getName(), uri);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against a destroy that happens before initView has created the reader.
        if (mTbsReaderView != null) {
            mTbsReaderView.onStop();
        }
    }
}
