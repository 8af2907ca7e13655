/*
 * Maps saved material PDFs back to their preview images, and copies material PDFs from the assets
 * into storage under MATERIAL_DIR. The category list is decrypted from an asset JSON only while
 * MaterialCache.categories is empty, then stored there so later lookups reuse it.
 */
package com.valtaza.print.lib.material;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.GsonUtils;

import materialdata.MaterialCache;
import materialdata.MaterialCategoryTypeToken;

import java.io.File;
import java.util.List;

import stark.common.basic.utils.AESUtil;
import stark.common.basic.utils.AssetUtil;
import stark.common.basic.utils.FileUtil;

@Keep
public class PrintMaterialUtil {

    public static final String MATERIAL_DIR = "/Print/";

    public static String getMaterialImgPathBySavedPdfPath(String savedPdfPath) {
        if (TextUtils.isEmpty(savedPdfPath)) {
            return null;
        }
        // Takes the last "material/" so the key is the relative asset path. For example,
        // "/x/Print/material/a.pdf" becomes "material/a.pdf", which is then compared with each
        // pdfName.
        int startIndex = savedPdfPath.lastIndexOf("material/");
        if (startIndex < 0) {
            return null;
        }
        String material = savedPdfPath.substring(startIndex);
        List<PrintMaterialCategory> cats = MaterialCache.categories;
        // A failed decrypt or parse leaves cats null, which the next check turns into a null
        // result.
        if (cats == null || cats.size() <= 0) {
            String decryptJson = AESUtil.decrypt(AssetUtil.readFile2Str("material/material.json"), "MATERIAL_KEY_PLACEHOLDER");
            cats = GsonUtils.fromJson(decryptJson, new MaterialCategoryTypeToken().getType());
            MaterialCache.categories = cats;
        }
        if (cats == null || cats.size() == 0) {
            return null;
        }
        for (PrintMaterialCategory cat : cats) {
            if (cat.contentList == null || cat.contentList.size() == 0) {
                continue;
            }
            // The first matching pdfName wins; null is returned when no category contains it.
            for (PrintMaterial print : cat.contentList) {
                if (material.equals(print.pdfName)) {
                    return print.imgName;
                }
            }
        }
        return null;
    }

    public static boolean download(PrintMaterial material) {
        // pdfName is used both as the asset path to copy and as the file name under MATERIAL_DIR.
        String savePath = FileUtil.generateFilePathByName(MATERIAL_DIR, material.pdfName);
        return AssetUtil.saveAssetFileToSdcard(material.pdfName, savePath);
    }

    public static String getMaterialSavePath(PrintMaterial material) {
        return FileUtil.generateFilePathByName(MATERIAL_DIR, material.pdfName, false);
    }

    public static boolean isDownloaded(PrintMaterial material) {
        String savePath = getMaterialSavePath(material);
        File file = new File(savePath);
        // An existing but empty file does not count as downloaded.
        return file.exists() && file.length() > 0;
    }
}
