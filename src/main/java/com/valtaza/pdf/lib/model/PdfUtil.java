/*
 * Builds single-paragraph A4 PDFs from text, and hands image-to-PDF and PDF-to-image conversion to
 * task classes. The text-only createPdf applies a default size and colour, and the size/colour
 * overload adds a Chinese-capable font. The font overload writes the file on a background thread
 * through RxUtil and passes the path, or null, to the callback. The img2Pdf overloads fill in an
 * Img2PdfOptions whose output folder is getPdfFolder(). The path form of pdf2Img wraps the path as
 * a file Uri.
 */
package com.valtaza.pdf.lib.model;

import android.graphics.Color;
import android.net.Uri;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.PathUtils;
import com.itextpdf.kernel.colors.DeviceRgb;
import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.kernel.font.PdfFontFactory;
import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.layout.Document;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Text;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

import pdftask.Img2PdfTask;
import pdftask.Pdf2ImgTask;

/**
 * PDF相关帮助类
 */
@Keep
public class PdfUtil {

    /**
     * Used only by the text-only createPdf overload.
     */
    private static final float DEF_FONT_SIZE = 20f;
    /**
     * Opaque black; only its RGB parts reach the PDF.
     */
    private static final int DEF_FONT_COLOR = Color.parseColor("#000000");

    /**
     * Returns the path of the finished file, or null if any step throws, which is caught here
     * rather than passed to the caller.
     */
    private static String createInBackground(String text,PdfFont font, float fontSize, int fontColor){
        try {
            String path = WorkPathUtil.generatePdfFilePath();
            // 创建pdf
            FileOutputStream fos = new FileOutputStream(path);
            PdfWriter pdfWriter = new PdfWriter(fos);
            PdfDocument pdfDocument = new PdfDocument(pdfWriter);
            // A4 pages with immediate flushing, so added content is written to the stream as it is
            // laid out.
            Document document = new Document(pdfDocument, PageSize.A4, true);

            // Alpha is dropped and each channel is a 0–255 int; for example 0xFF336699 gives R 51,
            // G 102, B 153 for DeviceRgb.
            int R = Color.red(fontColor);
            int G = Color.green(fontColor);
            int B = Color.blue(fontColor);

            Text fontText = new Text(text).setFont(font).setFontSize(fontSize).setFontColor(new DeviceRgb(R, G, B));
            document.add(new Paragraph(fontText));
            // Closing the Document finishes the PDF, so the path is returned only after the file
            // is complete.
            document.close();

            return path;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 创建一个pdf
     * @param text 文本
     * @param fontSize 字体大小
     * @param fontColor 字体颜色
     * @param callback 结果回调
     */
    public static void createPdf(String text,float fontSize, int fontColor, IRetCallback<String> callback){
        try {
            // 支持中文
            PdfFont font = PdfFontFactory.createFont("STSong-Light", "UniGB-UCS2-H", false);
            createPdf(text,font,fontSize,fontColor,callback);
        } catch (IOException e) {
            e.printStackTrace();
            if(callback != null){
                callback.onResult(null);
            }
        }
    }

    /**
     * 创建一个pdf
     * @param text 文本
     * @param font 字体
     * @param fontSize 字体大小
     * @param fontColor 字体颜色
     * @param callback 结果回调
     */
    public static void createPdf(String text,PdfFont font, float fontSize, int fontColor, IRetCallback<String> callback){
        // The file is written in doBackground and the path is handed to accept. The callback is
        // only invoked from accept, and only if it is non-null. A stream carries no null, so a
        // failed write travels as "" and reaches the callback as null.
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                String path = createInBackground(text,font,fontSize,fontColor);
                emitter.onNext(path == null ? "" : path);
            }

            @Override
            public void accept(String path) {
                if(callback != null){
                    callback.onResult(path.isEmpty() ? null : path);
                }
            }
        });
    }

    /**
     * 创建一个pdf
     * @param text 文本
     * @param callback 结果回调
     */
    public static void createPdf(String text,IRetCallback<String> callback){
        createPdf(text,DEF_FONT_SIZE,DEF_FONT_COLOR,callback);
    }

    public static String getPdfFolder() {
        // Output folder for the list-based img2Pdf overloads, under the external files directory
        // when available.
        return PathUtils.getFilesPathExternalFirst() + "/work/pdf";
    }

    /**
     * 图片转PDF.
     */
    public static void img2Pdf(Img2PdfOptions options, String outFileFolder, IPdfCreateListener listener) {
        new Img2PdfTask(options, outFileFolder, listener).execute();
    }

    /**
     * 图片转PDF.
     */
    public static void img2Pdf(List<String> imgPathList, IPdfCreateListener listener) {
        // The name is "Tmp_" plus the current time in milliseconds, so two calls in the same
        // millisecond get the same name.
        String outFileName = "Tmp_" + System.currentTimeMillis();
        img2Pdf(imgPathList, outFileName, listener);
    }

    /**
     * 图片转PDF.
     */
    public static void img2Pdf(List<String> imgPathList, String outFileName, IPdfCreateListener listener) {
        Img2PdfOptions options = new Img2PdfOptions();
        options.setImagesUri(imgPathList);
        options.setOutFileName(outFileName);
        img2Pdf(options, getPdfFolder(), listener);
    }

    /**
     * PDF转图片
     */
    public static void pdf2Img(Uri pdfUri, IPdf2ImgListener listener) {
        new Pdf2ImgTask(pdfUri, listener).execute();
    }

    /**
     * PDF转图片
     */
    public static void pdf2Img(String pdfPath, IPdf2ImgListener listener) {
        // Uri.fromFile gives a file: Uri, so the task sees a local file path.
        pdf2Img(Uri.fromFile(new File(pdfPath)), listener);
    }
}
