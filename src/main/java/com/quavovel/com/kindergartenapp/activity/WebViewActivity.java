/*
 * Shows a web page in a WebView, with the title taken from the user extra. When no url extra is
 * given, the page is chosen from that title: "隐私条款" loads privacy.html under
 * Constant.gethtmlURL(), and any other title loads agreement.html.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.BaseActivity;

/**
 * Prop：网页（用户服务协议、隐私条款、项目的服务协议）
 * 调用方在 user 里放标题，在 url 里放地址；没有 url 时按 user 打开平台的用户协议或隐私条款页。
 */
public class WebViewActivity extends BaseActivity {
    @Override
    public void setContentView() {
        setContentView(R.layout.activity_webview);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        String user = getIntent().getStringExtra("user");
        String url = getIntent().getStringExtra("url");
        ((TextView) findViewById(R.id.title)).setText(user);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        if (TextUtils.isEmpty(url)) {
            // Any title other than "隐私条款", including a null one, falls back to the agreement page.
            url = Constant.gethtmlURL() + ("隐私条款".equals(user) ? "/privacy.html" : "/agreement.html");
        }
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A WebViewClient keeps link navigation inside this WebView instead of handing it to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }
}
