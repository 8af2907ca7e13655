package com.valtaza.pdf.lib.model;

import java.util.List;

/**
 * Input of an image-to-PDF conversion: the image file paths (one page each) and the output
 * file name without ".pdf".
 */
public class Img2PdfOptions {

    private List<String> imagesUri;

    private String outFileName;

    public List<String> getImagesUri() {
        return imagesUri;
    }

    public void setImagesUri(List<String> imagesUri) {
        this.imagesUri = imagesUri;
    }

    public String getOutFileName() {
        return outFileName;
    }

    public void setOutFileName(String outFileName) {
        this.outFileName = outFileName;
    }
}
