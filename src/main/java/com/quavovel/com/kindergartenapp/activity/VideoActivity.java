/*
 * Plays the video at the url extra in a VideoView with standard media controls; lauch is the
 * helper callers use to open this screen with that extra.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.MediaController;
import android.widget.VideoView;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.BaseActivity;

/**
 * Prop：播放视频（url 为视频地址）
 */
public class VideoActivity extends BaseActivity {

    public static void lauch(Activity activity, String url) {
        Intent intent = new Intent(activity, VideoActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_video);
    }

    @Override
    public void init() {
        VideoView videoView = findViewById(R.id.videoView);
        // The MediaController gives the user pause and seek, since playback starts immediately
        // below.
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        videoView.start();
    }
}
