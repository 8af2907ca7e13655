package com.valtaza.pdf.lib.model;

/**
 * Result of a PDF creation, called on the main thread.
 */
public interface IPdfCreateListener {
    void onSuccess(String pdfPath);

    void onFail(String msg);
}
