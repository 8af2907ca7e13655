/*
 * Decodes the images listed in the static picPuzzleList, lays them into a puzzle view and lets the
 * user switch among the layouts offered for that image count. The result is rendered to a PNG that
 * is handed to PreviewActivity. initView decodes the bitmaps off the UI thread and adds them to
 * the view when done. initData builds the horizontal layout strip and the starting layout. Both
 * read picPuzzleList, so the caller must set it before starting this screen. onDestroy removes the
 * /MyTemporary folder under the external-first files path, the same folder name the saved PNG is
 * generated under.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.bumptech.glide.Glide;
import com.valtaza.jigsaw.puzzle.PuzzleLayout;
import com.valtaza.jigsaw.puzzle.PuzzleUtils;
import com.valtaza.jigsaw.puzzle.adapter.PuzzleLayoutAdapter;
import com.valtaza.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.valtaza.jigsaw.puzzle.template.straight.NumberStraightLayout;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPicPuzzleBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import krkz.sdfs.oihg.R;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class PicPuzzleActivity extends BaseAc<ActivityPicPuzzleBinding> {

    /**
     * Paths of the chosen images, set by the caller before launch; its size picks which layouts
     * are offered and how many cells each has.
     */
    public static List<String> picPuzzleList;

    /**
     * Row layout used by the adapter for each entry of the layout strip.
     */
    @LayoutRes
    public int getPuzzleItemLayoutId() {
        return R.layout.item_puzzle;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_puzzle;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.actionBarLayout);
        mBmpList = new ArrayList<>();
        mDataBinding.ivPicPuzzleBack.setOnClickListener(this);
        mDataBinding.ivPicPuzzleConfirm.setOnClickListener(this);
        // Keeps the layouts out of reach until every piece is decoded; accept dismisses it.
        showDialog(getString(R.string.edit_loading));
        // doBackground does the decoding; accept receives the single emitted value and updates the
        // UI.
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // Each image is requested at half the screen size, e.g. a 1080x2340 screen gives a
                // 540x1170 request.
                int width = DensityUtil.getWith(mContext) / 2;
                int height = DensityUtil.getHeight(mContext) / 2;
                for (String url : picPuzzleList) {
                    Bitmap bitmap = getScaleBitmap(url, width, height);
                    // Images that fail to decode are skipped, so mBmpList can hold fewer bitmaps
                    // than picPuzzleList has paths, while layouts are still sized by
                    // picPuzzleList.size().
                    if (bitmap != null) {
                        mBmpList.add(bitmap);
                    }
                }
                // The emitted value is only a done signal; accept ignores it.
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean aBoolean) {
                dismissDialog();
                // post queues addPieces on the view's message queue instead of running it inside
                // this callback.
                mDataBinding.puzzleView.post(() -> mDataBinding.puzzleView.addPieces(mBmpList));
            }
        });
    }

    /**
     * Created in initView before the background work starts; filled there and read again by
     * updatePuzzleLayout for every layout change.
     */
    List<Bitmap> mBmpList;

    /**
     * On a Glide failure or interrupt, the file is decoded directly and scaled to exactly width x
     * height, so the aspect ratio is not kept on that path. A file that can't be decoded gives null.
     */
    private Bitmap getScaleBitmap(String url, int width, int height) {
        Bitmap bitmap;
        try {
            // submit(...).get() blocks until Glide has the bitmap, which is why this is only
            // called from doBackground.
            bitmap = Glide.with(this).asBitmap().load(url).submit(width, height).get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            Bitmap src = BitmapFactory.decodeFile(url);
            bitmap = src == null ? null : Bitmap.createScaledBitmap(src, width, height, true);
        }
        return bitmap;
    }

    @Override
    public void initData() {
        mDataBinding.rvPicPuzzleLayout.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        PuzzleLayoutAdapter puzzleLayoutAdapter = new PuzzleLayoutAdapter(getPuzzleItemLayoutId());
        // The offered layouts depend only on the number of images.
        puzzleLayoutAdapter.setListDatas(PuzzleUtils.getPuzzleLayouts(picPuzzleList.size()));
        puzzleLayoutAdapter.setListener(puzzleLayout -> updatePuzzleLayout(puzzleLayout));
        mDataBinding.rvPicPuzzleLayout.setAdapter(puzzleLayoutAdapter);

        // Type 0 is the slant family and 1 the straight family (see updatePuzzleLayout). Two or
        // three images start on slant, any other count on straight, always with theme 0; e.g. 4
        // images gives getPuzzleLayout(1, 4, 0).
        PuzzleLayout puzzleLayout = PuzzleUtils.getPuzzleLayout(picPuzzleList.size() == 2 || picPuzzleList.size() == 3 ? 0 : 1, picPuzzleList.size(), 0);
        mDataBinding.puzzleView.setPuzzleLayout(puzzleLayout);
    }

    /**
     * Maps the picked layout back to a type and theme, asks PuzzleUtils for a fresh layout of that
     * type, image count and theme, then adds the decoded bitmaps to it again. A layout of neither
     * class falls back to type 0, theme 0.
     */
    private void updatePuzzleLayout(PuzzleLayout puzzleLayout) {
        int type = 0;
        int theme = 0;
        if (puzzleLayout instanceof NumberSlantLayout) {
            theme = ((NumberSlantLayout) puzzleLayout).getTheme();
        } else if (puzzleLayout instanceof NumberStraightLayout) {
            type = 1;
            theme = ((NumberStraightLayout) puzzleLayout).getTheme();
        }
        mDataBinding.puzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(type, picPuzzleList.size(), theme));
        mDataBinding.puzzleView.addPieces(mBmpList);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPicPuzzleConfirm:
                // Ends any piece handling so the capture in startPrint is taken with no piece in
                // that state.
                mDataBinding.puzzleView.clearHandling();
                startPrint();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Back is handled here; every other click is passed to the base class.
        switch (view.getId()) {
            case R.id.ivPicPuzzleBack:
                finish();
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    /**
     * Renders the whole puzzle view to a bitmap and saves it as PNG off the UI thread, then opens
     * PreviewActivity with the path and type 11, for which that screen hides its size labels.
     */
    private void startPrint() {
        showDialog(getString(R.string.edit_loading));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                String imgFilePath = FileUtil.generateFilePath("/MyTemporary", ".png");
                ImageUtils.save(ImageUtils.view2Bitmap(mDataBinding.puzzleView), imgFilePath, Bitmap.CompressFormat.PNG);
                emitter.onNext(imgFilePath);
            }

            @Override
            public void accept(String filePath) {
                dismissDialog();
                PreviewActivity.previewPath = filePath;
                PreviewActivity.previewType = 11;
                startActivity(PreviewActivity.class);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FileUtils.delete(PathUtils.getFilesPathExternalFirst() + "/MyTemporary");
    }
}
