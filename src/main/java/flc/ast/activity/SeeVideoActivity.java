/*
 * Plays the video at the static seeVideoPath in a StandardGSYVideoPlayer titled with
 * seeVideoTitle, and starts playback as soon as the view is built. OrientationUtils turns the
 * fullscreen button into a screen rotation. The player's back button goes through onBackPressed,
 * and a playback error shows a toast and closes the screen. Playback follows the activity
 * lifecycle: it is paused in onPause, resumed in onResume, and all players are released in
 * onDestroy.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.Toast;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.databinding.ActivitySeeVideoBinding;

import krkz.sdfs.oihg.R;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.StatusBarUtils;

/**
 * 查看视频
 */
public class SeeVideoActivity extends BaseNoModelActivity<ActivitySeeVideoBinding> {

    /**
     * Set by the caller before launch; initView reads both once when it sets up the player.
     */
    public static String seeVideoPath;
    public static String seeVideoTitle;
    private StandardGSYVideoPlayer videoPlayer;
    public OrientationUtils orientationUtils;

    @Override
    public int onCreate() {
        return R.layout.activity_see_video;
    }

    @Override
    public void initView() {
        // Black status bar to sit above the video area.
        StatusBarUtils.with(this).setColor(getResources().getColor(R.color.black)).init();
        videoPlayer = mDataBinding.videoPlayer;
        // The path and title must be set before startPlayLogic below, which plays whatever was set
        // up here.
        videoPlayer.setUp(seeVideoPath, true, seeVideoTitle);
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        //显示返回按键
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        // Created after setUp so it wraps a configured player; the fullscreen click handler and
        // onDestroy both rely on this field being set.
        orientationUtils = new OrientationUtils(this, videoPlayer);
        //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
            }
        });
        //是否可以滑动调整
        videoPlayer.setIsTouchWiget(true);
        //设置返回按键功能
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes through the activity's onBackPressed so the callback removal there also
                // runs for the player's own back button.
                onBackPressed();
            }
        });
        videoPlayer.startPlayLogic();

        //播放过程监听
        videoPlayer.setVideoAllCallBack(new VideoAllCallBack() {
            @Override
            public void onStartPrepared(String url, Object... objects) {

            }

            @Override
            public void onPrepared(String url, Object... objects) {

            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {

            }

            @Override
            public void onClickStartError(String url, Object... objects) {

            }

            @Override
            public void onClickStop(String url, Object... objects) {

            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickResume(String url, Object... objects) {

            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbar(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbarFullscreen(String url, Object... objects) {

            }

            @Override
            public void onAutoComplete(String url, Object... objects) {

            }

            @Override
            public void onComplete(String url, Object... objects) {

            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {

            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {

            }

            @Override
            public void onQuitSmallWidget(String url, Object... objects) {

            }

            @Override
            public void onEnterSmallWidget(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekVolume(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekPosition(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekLight(String url, Object... objects) {

            }

            @Override
            public void onPlayError(String url, Object... objects) {
                // The only callback with a body: any playback failure shows the failure tip and
                // closes the screen.
                Toast.makeText(mContext, getResources().getString(R.string.video_play_fail_tips), Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {

            }

            @Override
            public void onClickBlank(String url, Object... objects) {

            }

            @Override
            public void onClickBlankFullscreen(String url, Object... objects) {

            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Reached from the system back key and from the player's back button; the callback is cleared
     * before finishing so a late onPlayError can no longer toast or call finish again.
     */
    @Override
    public void onBackPressed() {
        //移除播放回调
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the library's shared video manager, then detaches the orientation listener
        // created in initView.
        GSYVideoManager.releaseAllVideos();
        orientationUtils.releaseListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is paused while the screen is hidden, and onResume resumes it.
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }
}
