/*
 * Shows the captured document images handed over in the static fields shotResultList and
 * shotResultType, which must be set before this activity starts. initView uses the type to pick
 * between a front/back layout (types 4–6) and a single-image layout (type 7). On confirm, types
 * 4–6 write every bitmap to a PNG file and merge the files into a PDF, while type 7 prints its one
 * bitmap directly. onDestroy removes the MyTemporary folder of scratch files.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.bumptech.glide.Glide;
import com.valtaza.pdf.lib.model.PdfUtil;
import com.valtaza.print.lib.Printer;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import krkz.sdfs.oihg.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import app.databinding.ShotResultBinding;

public class ShotResultActivity extends BaseAc<ShotResultBinding> {

    /**
     * Read by index, so types 4–6 need at least two bitmaps (index 0 is the front, index 1 the
     * back) and type 7 needs at least one; a shorter list throws IndexOutOfBoundsException.
     */
    public static List<Bitmap> shotResultList;
    // 4: ID card, 5: bank card, 6: driver licence, 7: business licence
    public static int shotResultType;

    @Override
    public int onCreate() {
        return R.layout.activity_shot_result;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.container5);
        // Each case shows one container and hides the other, then sets the title, the captions and
        // the images for that document type.
        switch (shotResultType) {
            case 4:
                mDataBinding.llOther.setVisibility(View.VISIBLE);
                mDataBinding.llBusinessLicense.setVisibility(View.GONE);
                mDataBinding.tvShotResultTitle.setText(R.string.id_card_print_name);
                mDataBinding.tvShotResultFront.setText(R.string.id_card_front_name);
                Glide.with(mContext).load(shotResultList.get(0)).into(mDataBinding.ivShotResultFront);
                mDataBinding.tvShotResultVerso.setText(R.string.id_card_reverse_name);
                Glide.with(mContext).load(shotResultList.get(1)).into(mDataBinding.ivShotResultVerso);
                break;
            case 5:
                mDataBinding.llOther.setVisibility(View.VISIBLE);
                mDataBinding.llBusinessLicense.setVisibility(View.GONE);
                mDataBinding.tvShotResultTitle.setText(R.string.bank_card_print_name);
                mDataBinding.tvShotResultFront.setText(R.string.bank_card_front_name);
                Glide.with(mContext).load(shotResultList.get(0)).into(mDataBinding.ivShotResultFront);
                mDataBinding.tvShotResultVerso.setText(R.string.bank_card_reverse_name);
                Glide.with(mContext).load(shotResultList.get(1)).into(mDataBinding.ivShotResultVerso);
                break;
            case 6:
                mDataBinding.llOther.setVisibility(View.VISIBLE);
                mDataBinding.llBusinessLicense.setVisibility(View.GONE);
                mDataBinding.tvShotResultTitle.setText(R.string.driver_license_print_name);
                mDataBinding.tvShotResultFront.setText(R.string.driver_license_one_name);
                Glide.with(mContext).load(shotResultList.get(0)).into(mDataBinding.ivShotResultFront);
                mDataBinding.tvShotResultVerso.setText(R.string.driver_license_two_name);
                Glide.with(mContext).load(shotResultList.get(1)).into(mDataBinding.ivShotResultVerso);
                break;
            // Only the first bitmap is shown here, even if the list holds more.
            case 7:
                mDataBinding.llOther.setVisibility(View.GONE);
                mDataBinding.llBusinessLicense.setVisibility(View.VISIBLE);
                mDataBinding.tvShotResultTitle.setText(R.string.business_license_print_name);
                mDataBinding.tvShotResultBusinessName.setText(R.string.business_license_front_name);
                Glide.with(mContext).load(shotResultList.get(0)).into(mDataBinding.ivShotResultBusiness);
                break;
        }
        mDataBinding.ivShotResultBack.setOnClickListener(this);
        mDataBinding.ivShotResultConfirm.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, whether or not confirm was pressed; the folder name matches the
        // one passed to generateFilePath when the PNGs are written.
        FileUtils.delete(PathUtils.getFilesPathExternalFirst() + "/MyTemporary");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Confirm is not handled in this method; it and every other id go to the base class's
        // onClick.
        if (id == R.id.ivShotResultBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivShotResultConfirm) {
            switch (shotResultType) {
                case 4:
                case 5:
                case 6:
                    // Save the shots as temporary PNG files, then merge them into a PDF
                    RxUtil.create(new RxUtil.Callback<List<String>>() {
                        @Override
                        public void doBackground(ObservableEmitter<List<String>> emitter) {
                            // Paths are added in list order, so the PDF pages follow the bitmap
                            // order, for example front then back.
                            List<String> paths = new ArrayList<>();
                            for (Bitmap b : shotResultList) {
                                // Each bitmap gets its own newly generated .png path, so two shots
                                // do not share a file.
                                String path = FileUtil.generateFilePath("/MyTemporary", ".png");
                                ImageUtils.save(b, path, Bitmap.CompressFormat.PNG);
                                paths.add(path);
                            }
                            // The list is emitted once, after every file is written, so accept
                            // gets all paths together.
                            emitter.onNext(paths);
                        }

                        @Override
                        public void accept(List<String> pathList) {
                            // The outcome of the conversion goes to a PdfResultCallback built with
                            // this activity.
                            PdfUtil.img2Pdf(pathList, new PdfResultCallback(ShotResultActivity.this));
                        }
                    });
                    break;
                case 7:
                    // No file is written for type 7; the first bitmap is printed directly, with
                    // the business licence name string as the job title.
                    Printer.printBitmap(this, getString(R.string.business_license_name), shotResultList.get(0));
                    break;
            }
        }
    }
}
