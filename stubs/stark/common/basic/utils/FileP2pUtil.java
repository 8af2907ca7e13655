// Stand-in for the maker's framework (stark.common.basic, not served): saves a received stream
// into the public Pictures, Movies, Music or Download folder (a sub-folder of its own) through
// MediaStore and returns its content Uri.
package stark.common.basic.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;

public class FileP2pUtil {

    /** The sub-folder of each public folder that holds what was received. */
    private static final String DIR_NAME = "FileTransfer";

    public static Uri saveImgInputStreamToPublic(Context context, String name, InputStream is) {
        return save(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_PICTURES, name, is);
    }

    public static Uri saveVideoInputStreamToPublic(Context context, String name, InputStream is) {
        return save(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_MOVIES, name, is);
    }

    public static Uri saveAudioInputStreamToPublic(Context context, String name, InputStream is) {
        return save(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_MUSIC, name, is);
    }

    public static Uri saveInputStreamToDownloads(Context context, String name, InputStream is) {
        Uri collection = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? MediaStore.Downloads.EXTERNAL_CONTENT_URI : MediaStore.Files.getContentUri("external");
        return save(context, collection, Environment.DIRECTORY_DOWNLOADS, name, is);
    }

    /** The folder, relative to the storage root, that files of the public folder dirType go to. */
    public static String getRelativeDir(String dirType) {
        return dirType + "/" + DIR_NAME + "/";
    }

    private static Uri save(Context context, Uri collection, String dirType, String name, InputStream is) {
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        String mimeType = URLConnection.guessContentTypeFromName(name);
        if (mimeType != null) {
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, getRelativeDir(dirType));
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
        } else {
            File dir = new File(Environment.getExternalStorageDirectory(), getRelativeDir(dirType));
            dir.mkdirs();
            values.put(MediaStore.MediaColumns.DATA, new File(dir, name).getAbsolutePath());
        }
        Uri uri = resolver.insert(collection, values);
        if (uri == null) return null;
        boolean ok = false;
        try (OutputStream os = resolver.openOutputStream(uri)) {
            ok = IOUtil.write(is, os);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!ok) {
            resolver.delete(uri, null, null);
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.clear();
            values.put(MediaStore.MediaColumns.IS_PENDING, 0);
            resolver.update(uri, values, null, null);
        }
        return uri;
    }
}
