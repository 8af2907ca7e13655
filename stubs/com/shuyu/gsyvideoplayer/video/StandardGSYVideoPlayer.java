// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (the library is not served): plays a file
// or uri with the framework's VideoView, under a top bar with a back button and the title and
// with a full-screen button at the bottom right. The views are built in code.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.blankj.utilcode.util.SizeUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {

    private final VideoView mVideoView;
    private final TextView mTitleTextView;
    private final ImageView mBackButton;
    private final ImageView mFullscreenButton;
    private VideoAllCallBack mVideoAllCallBack;
    private String mUrl;
    private String mTitle;
    private boolean mPausedByLifecycle;
    private int mPausePosition;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        LinearLayout topBar = new LinearLayout(context);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        topBar.setBackgroundColor(0x66000000);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        topBar.addView(mBackButton, new LinearLayout.LayoutParams(SizeUtils.dp2px(48), SizeUtils.dp2px(48)));
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        mTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTitleTextView.setSingleLine(true);
        topBar.addView(mTitleTextView);
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        addView(mFullscreenButton, new LayoutParams(SizeUtils.dp2px(48), SizeUtils.dp2px(48), Gravity.BOTTOM | Gravity.END));

        mVideoView.setOnErrorListener((mp, what, extra) -> {
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPlayError(mUrl, mTitle);
            }
            return true;
        });
    }

    /**
     * @param url a file path or a uri string
     * @param cacheWithPlay unused: the file plays from where it is
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitle = title;
        mTitleTextView.setText(title);
        return true;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    /**
     * With touch on, a tap on the video shows play/pause and a seek bar.
     */
    public void setIsTouchWiget(boolean isTouchWiget) {
        // GSYVideoPlayer uses this flag to turn on slide gestures for seeking, volume and
        // brightness, but this stub only attaches a MediaController, or removes it when false.
        mVideoView.setMediaController(isTouchWiget ? new MediaController(getContext()) : null);
    }

    /**
     * This stub passes the callback only playback errors, through onPlayError with the url and
     * title, while GSYVideoPlayer also reports preparing, completion, clicks and full-screen
     * changes.
     */
    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public void startPlayLogic() {
        GSYVideoManager.setCurrent(mVideoView);
        mVideoView.setVideoPath(mUrl);
        mVideoView.start();
    }

    public void onVideoPause() {
        if (mVideoView.isPlaying()) {
            mPausePosition = mVideoView.getCurrentPosition();
            mVideoView.pause();
            mPausedByLifecycle = true;
        }
    }

    public void onVideoResume() {
        if (mPausedByLifecycle) {
            mPausedByLifecycle = false;
            mVideoView.seekTo(mPausePosition);
            mVideoView.start();
        }
    }
}
