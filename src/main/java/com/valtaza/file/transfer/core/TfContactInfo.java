/*
 * Wraps a contact list as a transferable whose content is the list's Gson JSON. Each time the list
 * is set, the size is recomputed as the JSON's byte length in the platform default charset.
 * getContentInputStream serialises the list again, so the size and the stream length agree only
 * while the list stays unchanged.
 */
package com.valtaza.file.transfer.core;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.List;

import stark.common.basic.bean.ContactInfo;

public class TfContactInfo implements Transferable {

    private List<ContactInfo> contactInfoList;
    private long size = 0;

    public TfContactInfo(List<ContactInfo> contactInfoList) {
        setContactInfoList(contactInfoList);
    }

    @Override
    public String getDesc() {
        return null;
    }

    public List<ContactInfo> getContactInfoList() {
        return contactInfoList;
    }

    public void setContactInfoList(List<ContactInfo> contactInfoList) {
        this.contactInfoList = contactInfoList;
        size = 0;
        // A null or empty list keeps the size at 0, and getContentInputStream then returns null.
        if (contactInfoList != null && contactInfoList.size() > 0) {
            String infoStr = GsonUtils.toJson(contactInfoList);
            size = infoStr.getBytes().length;
        }
    }

    @Override
    public TransferableType getTransferType() {
        return TransferableType.CONTACT;
    }

    @Override
    public InputStream getContentInputStream(Context context) {
        if (contactInfoList == null || contactInfoList.size() == 0) {
            return null;
        }
        String json = GsonUtils.toJson(contactInfoList);
        return new ByteArrayInputStream(json.getBytes());
    }

    @Override
    public long getSize() {
        return size;
    }

}
