/*
 * Shows one information article with its comments, lets the user post a comment, and opens the
 * share, edit, image viewer and full comment list screens. init reads the Information from the
 * intent's "data" bundle and calls updataList. updataList loads the first ten comments and then,
 * whatever the result, calls selectDetail, which fetches the article and renders its title, time
 * and HTML body in the rich editor. selectDetail also fills strtitle, content and head and starts
 * a thumbnail download whose Bitmap comes back through handle into bmp, which the share dialog
 * uses. A posted comment is sent by upCommContent, which then reloads the list through
 * updataListPage.
 */
package com.quavovel.com.kindergartenapp.activity.discover;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ccr.library.view.ARichEditor;
import com.google.gson.Gson;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.CommListActivity;
import com.quavovel.com.kindergartenapp.activity.PhotoActivity;
import com.quavovel.com.kindergartenapp.adapter.WaterFallCommontAdapter;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.CommPostBean;
import com.quavovel.com.kindergartenapp.bean.Information;
import com.quavovel.com.kindergartenapp.bean.WaterCommonListBean;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonResponse;
import com.quavovel.com.kindergartenapp.dialog.AppShareDialog;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;
import com.quavovel.com.kindergartenapp.view.RecyclerViewNoBugLinearLayoutManager;
import com.quavovel.com.kindergartenapp.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HtmlActivity extends BaseActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.action_item)
    ImageView actionItem;//分享
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_note_title)
    TextView tvNoteTitle;
    @BindView(R.id.mARichEditor)
    ARichEditor mARichEditor;
    @BindView(R.id.tv_weter_commnum)
    TextView tv_weter_commnum;
    @BindView(R.id.recycler_view_commont)
    RecyclerView recyclerViewCommont;
    @BindView(R.id.et_checkContent)
    EditText etCheckContent;
    @BindView(R.id.tv_public)
    TextView tvPublic;
    @BindView(R.id.ll_commit)
    LinearLayout llCommit;
    @BindView(R.id.nestedscrollview)
    NestedScrollView nestedscrollview;
    @BindView(R.id.tv_noticeTime)
    TextView tvNoticeTime;
    @BindView(R.id.tv_addMore)
    TextView tvAddMore;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * Holds every comment from the latest list response; the adapter is given at most its first
     * four.
     */
    private ArrayList<WaterCommonListBean> dataList = new ArrayList<>();
    private StatusLayoutManager statusLayoutManager;
    private WaterFallCommontAdapter loadMoreWrapperAdapter;
    private String userId;
    /**
     * Only messages with what 0 are used, and their obj is taken as the thumbnail Bitmap. A share
     * dialog built before that message arrives gets bmp as null.
     */
    private Handler handle = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                HtmlActivity.this.bmp = (Bitmap) msg.obj;
            }


        }

    };//读取图片使用
    /**
     * 1 shows the edit text button in place of the share icon; onViewClicked also reads it to pick
     * the edit screen.
     */
    private int status;
    /**
     * strtitle, content and head are filled by selectDetail and passed to the share dialog when it
     * is built.
     */
    private String strtitle = "";
    private String content = "";
    //分享图标
    private String head = "";
    private Bitmap bmp = null;
    private AppShareDialog appShareDialog = null;
    private Information information;
    /**
     * Total comment count from the server's total field, shown as 评论(n) and raised by one after a
     * successful post.
     */
    private Integer totalPage = 0;

    @Override
    public void setContentView() {
        setContentView(R.layout.html_layout);
    }

    @Override
    public void init() {
        title.setText("详情");
        setColor(this, getResources().getColor(R.color.appBarColor));
        Intent intent = getIntent();
        // The intent must carry a "data" bundle, because it is read below without a null check.
        Bundle bundle = intent.getBundleExtra("data");

        intent.getBooleanExtra("isdataEdit", false);
        status = intent.getIntExtra("status", 0);
        if (status == 1) {
            tvRecommend.setVisibility(View.VISIBLE);
            tvRecommend.setText("编辑");
        } else {
            actionItem.setVisibility(View.VISIBLE);
            actionItem.setImageResource(R.mipmap.ic_share);
        }
        information = (Information) bundle.getSerializable("detail");
        // Without a detail object neither the comments nor the article are requested, and the page
        // stays empty.
        if (information != null) {
            updataList();
        }
        //将js方法映射到java，供js来调用
        mARichEditor.addJavascriptInterface(new JsCallJavaObj() {
            @JavascriptInterface
            @Override
            public void openImage(String imageUrl, final String[] imgUrls) {
                // indexOf gives -1 when imageUrl is not in imgUrls, e.g. urls [a, b] and tapped c;
                // that -1 is passed on as is.
                final int index = Arrays.asList(imgUrls).indexOf(imageUrl);
                Intent intent = new Intent(HtmlActivity.this, PhotoActivity.class);
                ArrayList list = new ArrayList<>();
                intent.putExtra("imgUrls", imgUrls);
                intent.putExtra("index", index);
                // bounds is always sent as an empty list.
                intent.putExtra("bounds", list);
                HtmlActivity.this.startActivity(intent);
            }

            @JavascriptInterface
            @Override
            public void getImageUrl(String imageUrl) {

            }
        }, "jsCallJavaObj");
        // Retry on the empty or error status view reruns updataList, which also fetches the
        // article again.
        statusLayoutManager = new StatusLayoutManager.Builder(llRoot)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        updataList();
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        updataList();
                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }
                }).build();
        recyclerViewCommont.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        // Nested scrolling is off so the comment list moves with the surrounding NestedScrollView
        // instead of scrolling on its own.
        recyclerViewCommont.setNestedScrollingEnabled(false);
        loadMoreWrapperAdapter = new WaterFallCommontAdapter(this, dataList);
        // The adapter gets the stored user id and real name; both default to an empty string when
        // nothing is stored.
        userId = (String) SharedPreferencesUtils.getParam(this, "userId", "");
        loadMoreWrapperAdapter.setUserid(userId);
        loadMoreWrapperAdapter.setName((String) SharedPreferencesUtils.getParam(this, "realName", ""));
        recyclerViewCommont.addItemDecoration(new SpacesItemDecoration(mactivity));
        recyclerViewCommont.setAdapter(loadMoreWrapperAdapter);
        mARichEditor.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });
        // Hides the keyboard 200 ms after init, once the comment box may already have taken focus.
        etCheckContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                BaseActivity.hideSoftInput(HtmlActivity.this.mactivity, HtmlActivity.this.etCheckContent);
            }
        }, 200);
    }

    /**
     * One handler for five views; only the edit and more-comments cases fill in the intent.
     */
    @OnClick({R.id.tv_recommend, R.id.action_item, R.id.tv_addMore, R.id.tv_public, R.id.back})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_recommend:
                Bundle bundle = new Bundle();
                bundle.putSerializable("detail", information);
                intent.putExtra("data", bundle);
                intent.putExtra("isEdit", true);
                // status 0 reopens this activity with isEdit true; any other status opens
                // PublicPictureActivity.
                if (status == 0) {
                    intent.setClass(this, HtmlActivity.class);
                } else {
                    intent.setClass(this, PublicPictureActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.action_item:

                // A dialog is only built when none exists; the dismiss listener clears the field,
                // so the next tap builds a new one from the current title, text, head and bmp.
                if (appShareDialog == null) {
                    appShareDialog = new AppShareDialog(this, Constant.newsUrl + information.getId(), strtitle, head, content, bmp, "");
                    appShareDialog.setOnListener(new AppShareDialog.OnListener() {
                        @Override
                        public void onComplete() {
                            showToast("分享成功");
                        }

                        @Override
                        public void onError() {
                            showToast("分享失败");
                        }
                    });
                    appShareDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            appShareDialog = null;
                        }
                    });
                    appShareDialog.show();
                }
                break;
            case R.id.tv_addMore:
                if (information == null) {
                    return;
                }
                intent.setClass(this, CommListActivity.class);
                intent.putExtra("id", String.valueOf(information.getId()));
                startActivity(intent);
                break;
            case R.id.tv_public:
                // Input that is empty after trim, e.g. only spaces, is rejected with a toast
                // before any request is made.
                String trim = etCheckContent.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    showToast("请添加评论内容");
                    return;
                }
                upCommContent(trim);
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    private interface JsCallJavaObj {
        void openImage(String imageUrl, final String[] imgUrls);

        void getImageUrl(String imageUrl);
    }

    /**
     * Fetches the article by id and renders it. On rescode 200 it builds a title block and a time
     * block as escaped divs limited to two lines, puts them before the body and loads the page;
     * other codes show the server message. The loading dialog shown before the request is
     * dismissed on failure, error and success.
     */
    public void selectDetail(String id) {
        HashMap<String, String> param = new HashMap<>();
        param.put("id", id);
        getinstance.postTag(HtmlActivity.class.toString(), Constant.INFORMATIONSELECTINFORMATIONDETAIL, param, new BaseCallback<JsonResponse<Information>>() {
            @Override
            public void onRequestBefore() {
                HtmlActivity.this.commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                HtmlActivity.this.commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, JsonResponse<Information> data) throws JSONException {
                LogUtil.e(data);
                if (data.getRescode().equals("200")) {
                    Information information = data.getData();
                    String text;
                    // The time line is kindergarten name, a space, then update time, e.g. name A
                    // and time T give "A T". Without a kindergarten detail it falls back to the
                    // update time of the Information from the intent.
                    if (information.getKindergartenDetail() != null) {
                        text = information.getKindergartenDetail().getKindName() + " " + information.getUpdateTime();
                    } else {
                        text = HtmlActivity.this.information.getUpdateTime();
                    }
                    String tv_title = "<div style='font-size:16px; color:#333333; font-weight:bold; margin:10px 0;" +
                            "display: -webkit-box;-webkit-line-clamp:2;overflow: hidden;text-overflow: ellipsis;-webkit-box-orient: vertical;'>" + TextUtils.htmlEncode(String.valueOf(information.getTitle())) + "</div>";
                    String tv_time;
                        tv_time = "<div style='font-size:12px; color:#999999; margin:10px 0 15px;display: -webkit-box;" +
                                "-webkit-line-clamp:2;overflow: hidden;text-overflow: ellipsis;-webkit-box-orient: vertical;'>" +
                                TextUtils.htmlEncode(String.valueOf(text)) + "</div>";
                    strtitle = information.getTitle();
                    // content is the plain-text body used for sharing; if extraction throws, the
                    // raw HTML body is used.
                    try {
                        content = ToolsUtils.getTextFromHtml(information.getContent());
                    } catch (Exception e) {
                        e.printStackTrace();
                        content = information.getContent();
                    }
                    // The image list comes from the Information passed in, not the fetched one.
                    // Entries are split on ';' and only the first becomes the share head and
                    // thumbnail.
                    String a = HtmlActivity.this.information.getImage();
                    //网络图片名
                    if (a != null && a.length() > 0) {
                        String[] split = a.split(";");
                        if (split != null && split.length > 0) {
                            head = split[0];
                            // Asks for a 100 by 100 resized, lower-quality copy of the first
                            // image; the Bitmap arrives later through handle.
                            String utl = "https://media-bucket.example/" + split[0] + "?x-oss-process=image/resize,limit_0,m_fill,w_100,h_100/quality,q_50";
                            ToolsUtils.imgUrl(utl, handle);
                        }
                    }
                    String content1 = information.getContent();
                    // Each <img tag gets width 100% so images scale to the editor's width.
                    String replace = content1.replace("<img", "<img  width=\"100%\"");
                    // No base URL is given; the page is title block, then time block, then body.
                    HtmlActivity.this.mARichEditor.loadDataWithBaseURL(null, tv_title + tv_time + replace,
                            "text/html", "UTF-8", null);
                } else {
                    ShowToastUtils.showToastMsg(HtmlActivity.this, data.getResMessage());
                }
                HtmlActivity.this.commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                HtmlActivity.this.commonDialog.dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    /**
     * Requests page 1 of comments, 10 per page, userType 3. On failure, error or success it then
     * calls selectDetail, so the article is fetched only after the comment request ends.
     */
    private void updataList() {
        if (information == null) {
            return;
        }
        Integer id = information.getId();
        HashMap<String, String> par3ams = new HashMap<>();
        par3ams.put("infoId", String.valueOf(id));
        par3ams.put("pageStart", "" + "1");
        par3ams.put("pageSize", "10");
        par3ams.put("userType", "3");
        getinstance.post(Constant.INFOCOMMENTLIST, par3ams, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                selectDetail("" + HtmlActivity.this.information.getId());
            }

            @Override
            public void onSuccess(Response response, String url) {
                // selectDetail runs before parsing, so a malformed response still loads the
                // article.
                selectDetail("" + HtmlActivity.this.information.getId());
                try {
                    JSONObject json = new JSONObject(url);
                    if (json.getString("rescode").equals("200")) {
                        JSONObject data = json.getJSONObject("data");
                        dataList.clear();
                        // optInt gives 0 when total is missing.
                        totalPage = data.optInt("total");
                        JSONArray list = data.getJSONArray("list");
                        int size = list.length();
                        Gson gson = GsonUtils.getGson();
                        for (int i = 0; i < size; i++) {
                            String jsonbean = list.getJSONObject(i).toString();
                            WaterCommonListBean waterCommonListBean = gson.fromJson(jsonbean, WaterCommonListBean.class);
                            dataList.add(waterCommonListBean);
                        }
                        // More than four comments shows only the first four and makes the more
                        // link visible, e.g. 7 comments show 4. Nothing in this method hides the
                        // link again.
                        if (dataList.size() > 4) {
                            loadMoreWrapperAdapter.setmList(dataList.subList(0, 4));
                            tvAddMore.setVisibility(View.VISIBLE);
                        } else {
                            loadMoreWrapperAdapter.setmList(dataList);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs even when rescode is not 200 or parsing throws, so it then shows the
                // previous count, or 0 before any load.
                tv_weter_commnum.setText("评论(" + totalPage + ")");
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                selectDetail("" + HtmlActivity.this.information.getId());
            }
        });
    }

    //发布评论
    private void upCommContent(String trim) {
        // Sends the trimmed text as JSON with the article id, the user id read again from
        // preferences and userType 3.
        if (information == null) {
            return;
        }
        Integer id = information.getId();
        userId = (String) SharedPreferencesUtils.getParam(this, "userId", "");
        CommPostBean commPostBean = new CommPostBean();
        commPostBean.setContent(trim);
        commPostBean.setInfoId(String.valueOf(id));
        commPostBean.setUserId(userId);
        commPostBean.setUserType("3");
        getinstance.postJson(Constant.INFOCOMMENTSAVE, commPostBean, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                HtmlActivity.this.commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // On success the count goes up locally at once, then updataListPage reloads
                    // the list and replaces totalPage with the server total. The dialog stays open
                    // until that reload ends.
                    if (jsonObject.getString("rescode").equals("200")) {
                        totalPage++;
                        tv_weter_commnum.setText("评论(" + totalPage + ")");
                        updataListPage();
                        etCheckContent.setText("");
                        BaseActivity.hideSoftInput(mactivity, etCheckContent);
                    } else {
                        // A non-200 reply closes the dialog here and shows the server's
                        // resMessage.
                        commonDialog.dismiss();
                        String resMessage = jsonObject.getString("resMessage");
                        ShowToastUtils.showToastMsg(mactivity, resMessage);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });

    }

    /**
     * Same request and parsing as updataList, but it does not call selectDetail; it dismisses the
     * dialog left open by upCommContent on failure, error and success.
     */
    private void updataListPage() {
        if (information == null) {
            return;
        }
        Integer id = information.getId();
        HashMap<String, String> par3ams = new HashMap<>();
        par3ams.put("infoId", String.valueOf(id));
        par3ams.put("pageStart", "" + "1");
        par3ams.put("pageSize", "10");
        par3ams.put("userType", "3");
        getinstance.post(Constant.INFOCOMMENTLIST, par3ams, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String url) {
                commonDialog.dismiss();
                try {
                    JSONObject json = new JSONObject(url);
                    if (json.getString("rescode").equals("200")) {
                        JSONObject data = json.getJSONObject("data");
                        dataList.clear();
                        // Replaces the locally raised count with the server's total, 0 when
                        // missing.
                        totalPage = data.optInt("total");
                        JSONArray list = data.getJSONArray("list");
                        int size = list.length();
                        Gson gson = GsonUtils.getGson();
                        for (int i = 0; i < size; i++) {
                            String jsonbean = list.getJSONObject(i).toString();
                            WaterCommonListBean waterCommonListBean = gson.fromJson(jsonbean, WaterCommonListBean.class);
                            dataList.add(waterCommonListBean);
                        }
                        if (dataList.size() > 4) {
                            loadMoreWrapperAdapter.setmList(dataList.subList(0, 4));
                            tvAddMore.setVisibility(View.VISIBLE);
                        } else {
                            loadMoreWrapperAdapter.setmList(dataList);

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs even when parsing fails, keeping the count raised locally by upCommContent.
                tv_weter_commnum.setText("评论(" + totalPage + ")");
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });
    }
}
