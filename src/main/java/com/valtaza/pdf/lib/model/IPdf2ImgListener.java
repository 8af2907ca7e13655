package com.valtaza.pdf.lib.model;

import java.util.List;

/**
 * Result of rendering a PDF to images (one PNG path per page), called on the main thread.
 */
public interface IPdf2ImgListener {
    void onSuccess(List<String> imgPaths);

    void onFail(String msg);
}
