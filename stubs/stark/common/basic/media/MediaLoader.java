// Stand-in for the maker's framework (stark.common.basic, not served): MediaStore queries for
// documents, images and videos, newest first. "LimitByPath" lists only what FileP2pUtil saved.
package stark.common.basic.media;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.media.bean.ImgBean;
import stark.common.basic.media.bean.VideoBean;
import stark.common.basic.utils.FileP2pUtil;

public class MediaLoader {

    private static final String[] COLUMNS = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATE_MODIFIED};
    private static final String[] VIDEO_COLUMNS = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.Video.Media.DURATION};

    /** The documents whose MIME type is one of mimeTypes. */
    public static List<MediaInfo> loadDoc(List<String> mimeTypes) {
        Uri collection = MediaStore.Files.getContentUri("external");
        String selection = MediaStore.MediaColumns.MIME_TYPE + " IN ("
                + String.join(",", Collections.nCopies(mimeTypes.size(), "?")) + ")";
        List<MediaInfo> list = new ArrayList<>();
        try (Cursor cursor = query(collection, COLUMNS, selection, mimeTypes.toArray(new String[0]))) {
            while (cursor != null && cursor.moveToNext()) {
                MediaInfo info = new MediaInfo();
                info.setUri(ContentUris.withAppendedId(collection, cursor.getLong(0)).toString());
                info.setPath(cursor.getString(1));
                info.setName(cursor.getString(2));
                info.setDateModified(cursor.getLong(3) * 1000);
                list.add(info);
            }
        }
        return list;
    }

    public static List<ImgBean> loadImageLimitByPath(boolean limitByPath) {
        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        List<ImgBean> list = new ArrayList<>();
        try (Cursor cursor = queryInDir(collection, COLUMNS, limitByPath, Environment.DIRECTORY_PICTURES)) {
            while (cursor != null && cursor.moveToNext()) {
                list.add(new ImgBean(cursor.getString(2), cursor.getString(1),
                        ContentUris.withAppendedId(collection, cursor.getLong(0)).toString()));
            }
        }
        return list;
    }

    public static List<VideoBean> loadVideoLimitByPath(boolean limitByPath) {
        Uri collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        List<VideoBean> list = new ArrayList<>();
        try (Cursor cursor = queryInDir(collection, VIDEO_COLUMNS, limitByPath, Environment.DIRECTORY_MOVIES)) {
            while (cursor != null && cursor.moveToNext()) {
                list.add(new VideoBean(cursor.getString(2), cursor.getString(1),
                        ContentUris.withAppendedId(collection, cursor.getLong(0)).toString(), cursor.getLong(4)));
            }
        }
        return list;
    }

    /** All rows, or with limitByPath only those in FileP2pUtil's folder of the public folder dirType. */
    private static Cursor queryInDir(Uri collection, String[] columns, boolean limitByPath, String dirType) {
        if (!limitByPath) {
            return query(collection, columns, null, null);
        }
        String dir = FileP2pUtil.getRelativeDir(dirType);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return query(collection, columns, MediaStore.MediaColumns.RELATIVE_PATH + "=?", new String[]{dir});
        }
        return query(collection, columns, MediaStore.MediaColumns.DATA + " LIKE ?", new String[]{"%/" + dir + "%"});
    }

    private static Cursor query(Uri collection, String[] columns, String selection, String[] args) {
        return Utils.getApp().getContentResolver().query(collection, columns, selection, args,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
    }
}
