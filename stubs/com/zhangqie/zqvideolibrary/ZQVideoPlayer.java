package com.zhangqie.zqvideolibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the (unserved) ZQVideo library: the player base, a FrameLayout that plays its
 * url in a VideoView; releaseAllVideos stops every player that is playing.
 */
public class ZQVideoPlayer extends FrameLayout {

    private static final List<ZQVideoPlayer> PLAYING = new ArrayList<>();
    /** 0 fits the picture in the view; any other value fills the view, cropping */
    static int videoImageDisplayType;

    protected String url;
    private VideoView videoView;

    public ZQVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void releaseAllVideos() {
        for (ZQVideoPlayer player : new ArrayList<>(PLAYING)) {
            player.release();
        }
    }

    public static void setVideoImageDisplayType(int type) {
        videoImageDisplayType = type;
    }

    protected void startVideo() {
        release();
        videoView = new VideoView(getContext());
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView.setVideoPath(url);
        videoView.start();
        PLAYING.add(this);
    }

    protected void release() {
        if (videoView != null) {
            videoView.stopPlayback();
            removeView(videoView);
            videoView = null;
        }
        PLAYING.remove(this);
    }
}
