package flc.ast.util;

import flc.ast.bean.SelectFileBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the items picked on the send tabs, shared by SendActivity, its three tabs and
 * SendFileFragment.
 */
public class SelectedFileManager {

    private static SelectedFileManager sInstance;

    public List<SelectFileBean> selectFileBeans = new ArrayList<>();

    public static synchronized SelectedFileManager getInstance() {
        if (sInstance == null) {
            sInstance = new SelectedFileManager();
        }
        return sInstance;
    }
}
