/*
 * Shows the image named by the launching intent's data Uri. On confirm it crops the largest
 * centered square, scales it to CLIP_SIZE pixels on a side, writes it as a JPEG in the cache
 * directory and returns that file's Uri with RESULT_OK. init decodes the whole image once into
 * bitmap, and onClick crops from that bitmap; if decoding fails the activity finishes before any
 * click.
 */
package com.quavovel.com.kindergartenapp.headportrait;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Prop：裁剪头像：按方框显示传入的图片（intent data），确定后取图片中间的正方形（即方框里看到的部分），
 * 缩到 300 像素存入缓存目录，以文件 Uri 作为结果返回（RESULT_OK）
 */
public class ClipImageActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Side length in pixels of the saved square image.
     */
    private static final int CLIP_SIZE = 300;
    private Bitmap bitmap;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_clipimage);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        ((TextView) findViewById(R.id.title)).setText("裁剪头像");
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.tv_recommend).setOnClickListener(this);
        Uri uri = getIntent().getData();
        try {
            // Any exception while opening or decoding leaves bitmap null, which the check below
            // handles with a toast and finish.
            InputStream in = getContentResolver().openInputStream(uri);
            bitmap = BitmapFactory.decodeStream(in);
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            showToast("图片读取失败");
            finish();
            return;
        }
        ((ImageView) findViewById(R.id.iv_clip)).setImageBitmap(bitmap);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_recommend:
                // Example: a 400x300 image gives side 300 and offsets (50, 0), so 50 pixels are
                // cut from each side, then the square is scaled to 300x300.
                int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
                Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
                Bitmap clip = Bitmap.createScaledBitmap(square, CLIP_SIZE, CLIP_SIZE, true);
                // The timestamp in the name makes each confirm write a new file rather than
                // overwrite an earlier one.
                File file = new File(getCacheDir(), "clip_" + System.currentTimeMillis() + ".jpg");
                try {
                    FileOutputStream out = new FileOutputStream(file);
                    // JPEG at quality 90; the scaled bitmap is written, not the original.
                    clip.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("图片保存失败");
                    // On a write failure no result is set and the activity stays open, so the user
                    // can try again or go back.
                    return;
                }
                Intent intent = new Intent();
                intent.setData(Uri.fromFile(file));
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
