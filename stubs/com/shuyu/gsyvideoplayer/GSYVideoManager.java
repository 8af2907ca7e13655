// Stand-in for GSYVideoPlayer's GSYVideoManager (the library is not served): keeps the video that
// is playing so that it can be released when its screen goes.
package com.shuyu.gsyvideoplayer;

import android.widget.VideoView;

public class GSYVideoManager {

    private static VideoView sCurrent;

    /**
     * Called by the player when it starts a video.
     */
    public static void setCurrent(VideoView videoView) {
        if (sCurrent != null && sCurrent != videoView) {
            sCurrent.stopPlayback();
        }
        sCurrent = videoView;
    }

    public static void releaseAllVideos() {
        if (sCurrent != null) {
            sCurrent.stopPlayback();
            sCurrent = null;
        }
    }
}
