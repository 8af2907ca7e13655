/*
 * Contract for a sendable item: its kind, content stream, description and byte size.
 */
package com.valtaza.file.transfer.core;

import android.content.Context;

import java.io.InputStream;

public interface Transferable {

    TransferableType getTransferType();

    InputStream getContentInputStream(Context context);

    String getDesc();

    long getSize();

}
