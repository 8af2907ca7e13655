/*
 * Lists stored print records of type PDF, with an empty-state image when there are none. Tapping a
 * row opens WordDetailsActivity with a MediaInfo built from the record. The more button opens a
 * dialog to rename, print or delete; rename and delete write to PrintDbHelper first and then
 * update the adapter row at that position. Records are read only in initData, so the list shows
 * the database as it was when the screen loaded, plus the edits made here.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.print.lib.Printer;
import com.valtaza.print.lib.db.PrintDbHelper;
import com.valtaza.print.lib.db.PrintRecord;
import com.valtaza.print.lib.db.PrintType;

import flc.ast.BaseAc;
import flc.ast.adapter.PrintRecordAdapter;
import flc.ast.databinding.ActivityPrintRecordBinding;
import flc.ast.dialog.DeleteDialog;
import flc.ast.dialog.PrintMoreDialog;
import flc.ast.dialog.RenameDialog;

import java.util.Collections;
import java.util.List;

import krkz.sdfs.oihg.R;

import stark.common.basic.media.MediaInfo;

public class PrintRecordActivity extends BaseAc<ActivityPrintRecordBinding> {

    PrintRecordAdapter mPrintRecordAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_print_record;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.clTitleView);
        mDataBinding.ivPrintRecordBack.setOnClickListener(this);
        mDataBinding.rvRecordList.setLayoutManager(new LinearLayoutManager(mContext));
        mPrintRecordAdapter = new PrintRecordAdapter();
        mDataBinding.rvRecordList.setAdapter(mPrintRecordAdapter);

        // These two ids are the ones onItemClickCallback switches on.
        mPrintRecordAdapter.addChildClickViewIds(R.id.llPrintRecord, R.id.ivPrintRecordMore);
        mPrintRecordAdapter.setOnItemClickListener(this);
        mPrintRecordAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        List<PrintRecord> printRecords = PrintDbHelper.getByType(PrintType.PDF);
        // A null and an empty result both show the empty state.
        if (printRecords == null || printRecords.size() == 0) {
            mDataBinding.ivPrintRecordNoData.setVisibility(View.VISIBLE);
            mDataBinding.rvRecordList.setVisibility(View.GONE);
        } else {
            mDataBinding.ivPrintRecordNoData.setVisibility(View.GONE);
            mDataBinding.rvRecordList.setVisibility(View.VISIBLE);
            mPrintRecordAdapter.setList(printRecords);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivPrintRecordBack) {
            finish();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // item and position are captured by the dialog listeners below and used when those fire,
        // not re-read.
        PrintRecord item = mPrintRecordAdapter.getItem(position);
        // Dispatch is by the id of the clicked view; any other id does nothing.
        switch (view.getId()) {
            case R.id.ivPrintRecordMore:
                PrintMoreDialog moreDialog = new PrintMoreDialog(mContext);
                moreDialog.setListener(new PrintMoreDialog.MoreListener() {
                    @Override
                    public void onRename() {
                        RenameDialog renameDialog = new RenameDialog(mContext);
                        renameDialog.setListener(new RenameDialog.RenameListener() {
                            @Override
                            public void onRename(String name) {
                                // The in-memory record is changed, saved with update, and only
                                // that row is redrawn.
                                item.setName(name);
                                PrintDbHelper.update(item);
                                mPrintRecordAdapter.notifyItemChanged(position);
                            }
                        });
                        renameDialog.show();
                    }

                    @Override
                    public void onPrint() {
                        // Prints from the record's stored name and URI string.
                        Printer.printDoc(PrintRecordActivity.this, item.getName(), Uri.parse(item.getUriStr()));
                    }

                    @Override
                    public void onDelete() {
                        DeleteDialog deleteDialog = new DeleteDialog(mContext);
                        deleteDialog.setListener(new DeleteDialog.DeleteListener() {
                            @Override
                            public void onConfirm() {
                                // The database row is removed before the adapter row. When the
                                // last one goes, the screen switches to the same empty state
                                // initData uses.
                                PrintDbHelper.delete(Collections.singletonList(item));
                                mPrintRecordAdapter.removeAt(position);
                                if (mPrintRecordAdapter.getData().size() == 0) {
                                    mDataBinding.ivPrintRecordNoData.setVisibility(View.VISIBLE);
                                    mDataBinding.rvRecordList.setVisibility(View.GONE);
                                }
                            }
                        });
                        deleteDialog.show();
                    }
                });
                moreDialog.show();
                break;
            case R.id.llPrintRecord:
                // The record's URI string is used as both path and uri, and its created time
                // serves as the modified date.
                MediaInfo mediaInfo = new MediaInfo();
                mediaInfo.setPath(item.getUriStr());
                mediaInfo.setName(item.getName());
                mediaInfo.setDateModified(item.getCreatedTime());
                mediaInfo.setUri(item.getUriStr());
                // WordDetailsActivity reads this static field.
                WordDetailsActivity.wordDetailsBean = mediaInfo;
                startActivity(WordDetailsActivity.class);
                break;
            default:
                break;
        }
    }
}
