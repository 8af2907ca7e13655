// Stand-in for the in-house picture picker module's loader: lists the device's images or videos
// from MediaStore, newest first.
package com.valtaza.picselect.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PicSelectUtils {

    /**
     * @param type 1 for images, 2 for videos
     * @return the entries found; empty, never null, when there are none
     */
    public static List<SelectMediaEntity> getMediaList(Context context, int type) {
        boolean video = type == 2;
        Uri contentUri = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE, MediaStore.Video.Media.DURATION};
        if (!video) {
            projection = Arrays.copyOf(projection, 4);
        }
        List<SelectMediaEntity> list = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(contentUri, projection, null, null,
            MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String uri = ContentUris.withAppendedId(contentUri, cursor.getLong(0)).toString();
                list.add(new SelectMediaEntity(cursor.getString(1), uri, cursor.getString(2),
                    cursor.getLong(3), video ? cursor.getLong(4) : 0));
            }
        }
        return list;
    }
}
