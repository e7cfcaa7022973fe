package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the (unserved) lzy ImagePicker library: shows the passed images one at a time
 * (tap the picture for the next one), "删除" drops the shown one, and "返回" or Back returns the
 * remaining list under EXTRA_IMAGE_ITEMS with RESULT_CODE_BACK. An http image that is deleted
 * is also deleted on the server: DELETE on the "delectUrl" extra with ?url=path and the "token"
 * header.
 */
public class ImagePreviewDelActivity extends Activity {

    private ArrayList<ImageItem> images;
    private int current;
    private TextView title;
    private ImageView imageView;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        images = (ArrayList<ImageItem>) getIntent().getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
        if (images == null) {
            images = new ArrayList<>();
        }
        current = getIntent().getIntExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, 0);

        Button back = new Button(this);
        back.setText("返回");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        title = new TextView(this);
        Button delete = new Button(this);
        delete.setText("删除");
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteCurrent();
            }
        });
        imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                current = (current + 1) % images.size();
                showCurrent();
            }
        });
        LinearLayout bar = new LinearLayout(this);
        bar.addView(back);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(delete);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        showCurrent();
    }

    private void showCurrent() {
        if (images.isEmpty()) {
            onBackPressed();
            return;
        }
        current = Math.max(0, Math.min(current, images.size() - 1));
        title.setText((current + 1) + "/" + images.size());
        Glide.with(this).load(images.get(current).path).into(imageView);
    }

    private void deleteCurrent() {
        if (images.isEmpty()) {
            return;
        }
        ImageItem removed = images.remove(current);
        String delectUrl = getIntent().getStringExtra("delectUrl");
        if (removed.path != null && removed.path.startsWith("http") && delectUrl != null) {
            HttpUrl url = HttpUrl.get(delectUrl).newBuilder().addQueryParameter("url", removed.path).build();
            String token = getIntent().getStringExtra("token");
            Request request = new Request.Builder().url(url).delete()
                    .header("token", token == null ? "" : token).build();
            new OkHttpClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) {
                    response.close();
                }
            });
        }
        showCurrent();
    }

    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        data.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, images);
        setResult(ImagePicker.RESULT_CODE_BACK, data);
        finish();
    }
}
