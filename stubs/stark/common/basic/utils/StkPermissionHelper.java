// Stand-in for the maker's framework (stark.common.basic, not served): explains why permissions
// are needed, asks for them (utilcode PermissionUtils) and calls onGranted only when all are granted.
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.os.Build;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StkPermissionHelper {

    /** Stands for the media permissions of the running SDK. */
    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    private final String[] mPermissions;
    private String mDesc;
    private ACallback mCallback;

    private StkPermissionHelper(String[] permissions) {
        List<String> list = new ArrayList<>();
        for (String permission : permissions) {
            if (!ACCESS_IMAGE_VIDEO.equals(permission)) {
                list.add(permission);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Collections.addAll(list, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                Collections.addAll(list, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        mPermissions = list.toArray(new String[0]);
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        if (PermissionUtils.isGranted(mPermissions)) {
            if (mCallback != null) mCallback.onGranted();
            return;
        }
        Activity activity = ActivityUtils.getTopActivity();
        if (mDesc == null || activity == null) {
            doRequest();
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(mDesc)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> doRequest())
                .setNegativeButton(android.R.string.cancel, null)
                .setCancelable(false)
                .show();
    }

    private void doRequest() {
        PermissionUtils.permission(mPermissions).callback((isAllGranted, granted, deniedForever, denied) -> {
            if (isAllGranted && mCallback != null) mCallback.onGranted();
        }).request();
    }

    public static abstract class ACallback {
        public abstract void onGranted();
    }
}
