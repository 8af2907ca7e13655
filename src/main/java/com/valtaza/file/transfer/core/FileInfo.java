/*
 * Describes one file to send: its display name, content URI string, file type and byte size. Its
 * content is opened through the ContentResolver. Its description is its Gson JSON form, so every
 * field, including the URI string, appears in getDesc output.
 */
package com.valtaza.file.transfer.core;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.blankj.utilcode.util.GsonUtils;

import java.io.FileNotFoundException;
import java.io.InputStream;

import stark.common.basic.constant.FileType;

public class FileInfo implements Transferable {

    private String fileName;
    private String uriStr;
    private FileType fileType;
    private long size;

    @Override
    public TransferableType getTransferType() {
        return TransferableType.FILE;
    }

    @Override
    public InputStream getContentInputStream(Context context) {
        ContentResolver resolver = context.getContentResolver();
        try {
            // Returns null when the URI cannot be opened, so callers must handle a null stream.
            return resolver.openInputStream(Uri.parse(uriStr));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getDesc() {
        return toString();
    }

    /**
     * Leaves the name, URI and type null and the size 0 until the setters run.
     */
    public FileInfo() {
    }

    public FileInfo(String fileName, String uriStr, FileType fileType, long size) {
        this.fileName = fileName;
        this.uriStr = uriStr;
        this.fileType = fileType;
        this.size = size;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public FileType getFileType() {
        return fileType;
    }

    public void setFileType(FileType fileType) {
        this.fileType = fileType;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getUriStr() {
        return uriStr;
    }

    public void setUriStr(String uriStr) {
        this.uriStr = uriStr;
    }

    @Override
    public String toString() {
        // Serialises this object's fields with Gson; getDesc returns this text.
        return GsonUtils.toJson(this);
    }
}
