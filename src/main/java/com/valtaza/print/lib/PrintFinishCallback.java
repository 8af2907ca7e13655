package com.valtaza.print.lib;

/**
 * Called when a print job started by {@link Printer} is finished with.
 */
public interface PrintFinishCallback {
    void onPrintFinish();
}
