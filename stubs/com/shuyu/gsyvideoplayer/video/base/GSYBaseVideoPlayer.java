// Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer (the library is not served).
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer (the library is not served): the player view
 * type that OrientationUtils takes. StandardGSYVideoPlayer does the work.
 */
public abstract class GSYBaseVideoPlayer extends FrameLayout {

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
