/*
 * Queries documents of MIME type application/pdf through MediaLoader off the UI thread and lists
 * them, with an empty-state view when none are found. Tapping an item opens WordDetailsActivity
 * through its static wordDetailsBean. A loading dialog covers the query.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.PrinterWordAdapter;
import flc.ast.databinding.ActivityPrintWordBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import krkz.sdfs.oihg.R;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;

public class PrintWordActivity extends BaseAc<ActivityPrintWordBinding> {

    private PrinterWordAdapter mPrinterWordAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_print_word;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.containerLayout);
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.printWordList.setLayoutManager(new LinearLayoutManager(mContext));
        mPrinterWordAdapter = new PrinterWordAdapter();
        mDataBinding.printWordList.setAdapter(mPrinterWordAdapter);

        mPrinterWordAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        showDialog(getString(R.string.get_word_loading));
        RxUtil.create(new RxUtil.Callback<List<MediaInfo>>() {
            @Override
            public void doBackground(ObservableEmitter<List<MediaInfo>> emitter) {
                // Despite the name, the list holds MIME types, and only PDF is asked for.
                ArrayList<String> extList = new ArrayList<>();
                extList.add("application/pdf");
                emitter.onNext(MediaLoader.loadDoc(extList));
            }

            @Override
            public void accept(List<MediaInfo> list) {
                // A null and an empty result both show the empty state.
                if (list == null || list.size() == 0) {
                    mDataBinding.noDataView.setVisibility(View.VISIBLE);
                    mDataBinding.printWordList.setVisibility(View.GONE);
                } else {
                    mDataBinding.noDataView.setVisibility(View.GONE);
                    mDataBinding.printWordList.setVisibility(View.VISIBLE);
                    mPrinterWordAdapter.setList(list);
                }
                // Dismissed after either branch, so the dialog closes whether or not documents
                // were found.
                dismissDialog();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivPrintWordBack:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The adapter's MediaInfo object itself is handed over through the static field.
        WordDetailsActivity.wordDetailsBean = mPrinterWordAdapter.getItem(position);
        startActivity(WordDetailsActivity.class);
    }
}
