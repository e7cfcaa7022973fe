/*
 * Bottom-anchored sharing sheet that sends a link, title, description and thumbnail to a WeChat
 * chat, WeChat Moments, QQ or Qzone, or opens a WeChat mini program. The constructors fill the
 * fields, fall back to defaults for empty inputs, and decide whether the Moments and Qzone rows
 * show. onCreate then calls init, which inflates the layout, prepares the thumbnail bytes on a
 * background thread and wires one click handler per row. Each share handler checks the target app,
 * hands the data to WechatShareTools or QQShareTools, and dismisses the sheet. QQ results are
 * relayed to an optional OnListener, while the WeChat handlers report nothing back.
 */
package com.quavovel.com.kindergartenapp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.APPApplication;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.QQShareTools;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;
import com.quavovel.com.kindergartenapp.utils.WechatShareModel;
import com.quavovel.com.kindergartenapp.utils.WechatShareTools;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * 用途：(第三方的分享)
 */
public class AppShareDialog extends Dialog {

    /**
     * Activity used for inflating, toasts, screen width and the QQ and WeChat helpers.
     */
    private Activity context;
    /**
     * Default title and description; a constructor replaces each one only when given a non-empty
     * value.
     */
    private String WX_APP_Name = "星辰幼教";
    private String WX_APP_content = "分享学生简历！";
    private String WX_APP_url;
    /**
     * Image link for the QQ shares; if it is still empty when init runs, init puts a fixed default
     * picture link here.
     */
    private String head = "";
    /**
     * Caller-supplied thumbnail; when null, init encodes an app drawable instead.
     */
    private Bitmap bmp = null;
    /**
     * True shows the Moments and Qzone rows; false hides them.
     */
    private boolean isThree = false;

    /**
     * Sets isThree to true, so every share row shows, and takes no head argument. An empty name or
     * content keeps the defaults, and a null bitmap leaves bmp null.
     */
    public AppShareDialog(Activity context, String WX_APP_url,String WX_APP_Name,String WX_APP_content, Bitmap bmp) {
        super(context, R.style.return_Dialog);
        this.context = context;
        this.WX_APP_url = WX_APP_url;

        if (!TextUtils.isEmpty("")) {
            this.head = "https://oss-bucket.example/" + "";
        }
        if (!TextUtils.isEmpty(WX_APP_Name)) {
            this.WX_APP_Name = WX_APP_Name;
        }
        if (!TextUtils.isEmpty(WX_APP_content)) {
            this.WX_APP_content = WX_APP_content;
        }
        if (bmp != null){
            this.bmp = bmp;
        }
        this.isThree = true;
    }
    /**
     * Hides the Moments and Qzone rows by setting isThree to false. A non-empty head is appended
     * to the fixed storage base URL, so head "a.png" becomes that base URL followed by "a.png".
     */
    public AppShareDialog(Activity context, String WX_APP_url,String WX_APP_Name,String head,String WX_APP_content, Bitmap bmp) {
        super(context, R.style.return_Dialog);
        this.context = context;
        this.WX_APP_url = WX_APP_url;

        if (!TextUtils.isEmpty(head)) {
            this.head = "https://oss-bucket.example/" + head;
        }
        if (!TextUtils.isEmpty(WX_APP_Name)) {
            this.WX_APP_Name = WX_APP_Name;
        }
        if (!TextUtils.isEmpty(WX_APP_content)) {
            this.WX_APP_content = WX_APP_content;
        }
        if (bmp != null){
            this.bmp = bmp;
        }
        this.isThree = false;
    }
    /**
     * Handles the fields the same way as the six-argument constructor, but sets isThree to true so
     * all rows show.
     */
    public AppShareDialog(Activity context, String WX_APP_url,String WX_APP_Name,String head,String WX_APP_content, Bitmap bmp , String content) {
        super(context, R.style.return_Dialog);
        this.context = context;
        this.WX_APP_url = WX_APP_url;

        if (!TextUtils.isEmpty(head)) {
            this.head = "https://oss-bucket.example/" + head;
        }
        if (!TextUtils.isEmpty(WX_APP_Name)) {
            this.WX_APP_Name = WX_APP_Name;
        }
        if (!TextUtils.isEmpty(WX_APP_content)) {
            this.WX_APP_content = WX_APP_content;
        }
        if (bmp != null){
            this.bmp = bmp;
        }
        this.isThree = true;
    }
    /**
     * Callback for QQ and Qzone share outcomes; cancellation is reported through onError as well.
     */
    public interface OnListener {
        public void onComplete();

        public void onError();
    }

    /**
     * Optional; every call site checks for null, so leaving it unset just drops the results.
     */
    private OnListener onListener = null;

    public void setOnListener(OnListener onListener) {
        this.onListener = onListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        // Inflated with a null parent, so the sheet's size comes from the window settings applied
        // at the end of init.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share_app, null);
        setContentView(view);

        LinearLayout ll_share_wechat = (LinearLayout) view.findViewById(R.id.ll_share_wechat);
        LinearLayout ll_share_sc = (LinearLayout) view.findViewById(R.id.ll_share_sc);
        LinearLayout ll_share_moments = (LinearLayout) view.findViewById(R.id.ll_share_moments);
        LinearLayout ll_share_qqz = (LinearLayout) view.findViewById(R.id.ll_share_qqz);
        LinearLayout ll_share_wechat_test = (LinearLayout) view.findViewById(R.id.ll_share_wechat_test);
        TextView tv_share_cancel = (TextView) view.findViewById(R.id.tv_share_cancel);

        if (isThree){
            ll_share_moments.setVisibility(View.VISIBLE);
            ll_share_qqz.setVisibility(View.VISIBLE);
        }else {
            ll_share_moments.setVisibility(View.GONE);
            ll_share_qqz.setVisibility(View.GONE);
        }

        // Both share helpers are initialised with their app ids before any click handler can use
        // them.
        WechatShareTools.init(context, "YOUR_WECHAT_APP_ID");
        QQShareTools.init(context,"YOUR_QQ_APP_ID");
        // Final local copies let the anonymous listeners below capture these values.
        final String url = WX_APP_url;
        final String description = WX_APP_content;
        // Decoded up front from an app resource so it is ready as the fallback thumbnail when bmp
        // is null.
        final Bitmap bitmap = ToolsUtils.getBitmap(context, R.mipmap.ic_kind_news_img);
        // The QQ share calls always receive an image link: an empty head becomes a fixed default
        // picture.
        if (TextUtils.isEmpty(head)) {
            head = "https://www.kinder-share.example/app/upload/ic_kind_news_img.png";
        }
        // PNG encoding runs off the main thread; the result is stored in bitmapByte, which the
        // WeChat chat and Moments handlers pass to WechatShareModel when clicked.
        if (bmp != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    bitmapByte = ToolsUtils.bitmap2Bytes(bmp, Bitmap.CompressFormat.PNG);
                    LogUtil.e("wx_bmp.length:" + bitmapByte.length);
                }
            }).start();
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    bitmapByte = ToolsUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.PNG);
                    LogUtil.e("wx_bitmap.length:" + bitmapByte.length);
                }
            }).start();
        }
        //小程序分享
        ll_share_wechat_test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When iswx() returns true, the handler shows a not-installed toast and stops
                // without sharing or dismissing.
                if (WechatShareTools.iswx()) {
                    toast("没有安装微信!");
                    return;
                }
                // The third minipro argument is 0 when APPApplication.ISTEST equals 2 and 2
                // otherwise; the id and page path are the same in both cases.
                if (APPApplication.ISTEST == 2) {
                    WechatShareTools.minipro("YOUR_MINIPROGRAM_ID", "pages/identity_choice/identity_choice", 0);
                } else {
                    WechatShareTools.minipro("YOUR_MINIPROGRAM_ID", "pages/identity_choice/identity_choice", 2);
                }
                dismiss();
            }
        });
        // Shares the link card to a WeChat chat; if the share throws, the exception is printed and
        // dismiss is skipped, so the sheet stays open.
        ll_share_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (WechatShareTools.iswx()) {
                        toast("没有安装微信!");
                        return;
                    }
                    WechatShareModel weChatShareModel = new WechatShareModel(url, WX_APP_Name, description, bitmapByte);

                    WechatShareTools.shareURL(weChatShareModel, WechatShareTools.SharePlace.Friend);
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Same card as the chat share but sent to Moments; this row is visible only when isThree
        // is true.
        ll_share_moments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (WechatShareTools.iswx()) {
                        toast("没有安装微信!");
                        return;
                    }


                    WechatShareModel weChatShareModel = new WechatShareModel(url, WX_APP_Name, description, bitmapByte);

                    WechatShareTools.shareURL(weChatShareModel, WechatShareTools.SharePlace.Zone);
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Shares to QQ with head as the image link; the sheet is dismissed right after the call,
        // without waiting for the IUiListener result.
        ll_share_sc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (QQShareTools.isqq(context)) {
                        toast("没有安装QQ!");
                        return;
                    }

                    // Maps QQ outcomes onto OnListener: completion goes to onComplete, and both
                    // error and cancel go to onError.
                    QQShareTools.onShare(context, url, WX_APP_Name, description, head, new IUiListener() {
                        @Override
                        public void onComplete(Object o) {
                            if (onListener != null) onListener.onComplete();
                        }

                        @Override
                        public void onError(UiError uiError) {
                            if (onListener != null) onListener.onError();
                        }

                        @Override
                        public void onCancel() {
                            if (onListener != null) onListener.onError();
                        }
                    });

                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Qzone version of the QQ share with the same callback mapping; visible only when isThree
        // is true.
        ll_share_qqz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (QQShareTools.isqq(context)) {
                        toast("没有安装QQ!");
                        return;
                    }

                    QQShareTools.onShareQZ(context, url, WX_APP_Name, description, head, new IUiListener() {
                        @Override
                        public void onComplete(Object o) {
                            if (onListener != null) onListener.onComplete();
                        }

                        @Override
                        public void onError(UiError uiError) {
                            if (onListener != null) onListener.onError();
                        }

                        @Override
                        public void onCancel() {
                            if (onListener != null) onListener.onError();
                        }
                    });

                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //分享取消
        tv_share_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Stretches the dialog to the full screen width in pixels and pins it to the bottom; any
        // failure is printed, and the window keeps its earlier layout.
        try {
            Window dailogWindow = getWindow();
            WindowManager.LayoutParams layoutParams = dailogWindow.getAttributes();
            layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
            dailogWindow.setAttributes(layoutParams);
            //设置dialog显示的位置
            dailogWindow.setGravity(Gravity.BOTTOM);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a short toast unless the text is null or empty; exceptions from Toast are printed, not
     * thrown.
     */
    private void toast(String toast) {
        if (!TextUtils.isEmpty(toast)) {
            try {
                Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * PNG bytes of the thumbnail, written by the background thread started in init and read by the
     * WeChat share handlers.
     */
    byte[] bitmapByte = null;


    /**
     * Encodes the image as PNG into memory and writes it to download/sharelogo.png. It returns the
     * same File whether or not the write succeeded, and write errors are only printed.
     */
    public static File compressImage(Context context, Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, baos);   //质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        File file;
        // From API level 30 the file goes in the app's own external files directory, and its
        // download subfolder is created first; older versions write under the shared external
        // storage root.
        if (Build.VERSION.SDK_INT >= 30) {
            file = new File(context.getExternalFilesDir(null).getPath() + "/download/", "sharelogo.png");
            file.getParentFile().mkdirs();
        } else {
            file = new File(Environment.getExternalStorageDirectory().getPath() + "/download/", "sharelogo.png"); // 将要保存图片的路径
        }
        try {
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

}
