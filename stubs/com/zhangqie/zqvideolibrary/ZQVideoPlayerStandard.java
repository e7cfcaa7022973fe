package com.zhangqie.zqvideolibrary;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Stand-in for the (unserved) ZQVideo library: the standard player shows its thumbnail
 * (thumbImageView, filled by the caller), the title and a play mark; a tap plays the url in a
 * VideoView over them.
 */
public class ZQVideoPlayerStandard extends ZQVideoPlayer {

    public ImageView thumbImageView;
    private final TextView titleTextView;

    public ZQVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbImageView = new ImageView(context);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        addView(titleTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        TextView play = new TextView(context);
        play.setText("▶");
        play.setTextSize(40);
        play.setTextColor(Color.WHITE);
        addView(play, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (url != null) {
                    startVideo();
                }
            }
        });
    }

    /** screen: 0 in the page (no full screen here) */
    public void setUp(String url, int screen, String title) {
        this.url = url;
        titleTextView.setText(title);
        thumbImageView.setScaleType(videoImageDisplayType == 0 ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
    }
}
