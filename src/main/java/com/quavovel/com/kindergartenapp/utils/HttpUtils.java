/*
 * Single OkHttp wrapper. Each public method only builds a request; request() adds the stored token
 * header and an optional tag, calls onRequestBefore, queues the call and passes the result to
 * deliver. deliver turns HTTP errors, login-expired bodies, parse failures and success into
 * BaseCallback calls posted to the main thread. The instance is shared, so its context and client
 * serve all callers.
 */
package com.quavovel.com.kindergartenapp.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.quavovel.com.kindergartenapp.bean.CommonBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Prop：网络请求（okhttp）
 * 登录后保存的 token 放在请求头 "token" 里；服务器应答 rescode 为 "401" 时表示登录已过期，
 * 发出 "token过期" 事件（MainActivity 弹出退出登录的对话框），并回调 onError。
 */
public class HttpUtils {
    /** 登录过期的应答码 */
    public static final String TOKEN_EXPIRED = "401";
    /**
     * Body type used by postJson, postTagJson and putJson.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static HttpUtils instance;
    private final OkHttpClient client;
    /**
     * OkHttp runs its callbacks on background threads, so every BaseCallback outcome is posted
     * through this main-looper handler.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the application context, not the caller's, and is only used to read the token
     * preference.
     */
    private Context context;

    private HttpUtils() {
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Every call may replace the stored context; a null context keeps the previous one.
     */
    public static HttpUtils getinstance(Context context) {
        if (instance == null) {
            instance = new HttpUtils();
        }
        if (context != null) {
            instance.context = context.getApplicationContext();
        }
        return instance;
    }

    /** 表单 POST */
    public void post(String url, Map<String, String> params, BaseCallback callback) {
        request(new Request.Builder().url(url).post(form(params)), null, callback);
    }

    /** 带 tag 的表单 POST，可用 cancelTag 取消 */
    public void postTag(String tag, String url, Map<String, String> params, BaseCallback callback) {
        request(new Request.Builder().url(url).post(form(params)), tag, callback);
    }

    /** GET，参数放在查询串里 */
    public void getMap(String url, Map<String, String> params, BaseCallback callback) {
        request(new Request.Builder().url(query(url, params)).get(), null, callback);
    }

    public void get(String url, BaseCallback callback) {
        request(new Request.Builder().url(url).get(), null, callback);
    }

    /** JSON POST */
    public void postJson(String url, Object object, BaseCallback callback) {
        request(new Request.Builder().url(url).post(json(object)), null, callback);
    }

    public void postTagJson(String tag, String url, Object object, BaseCallback callback) {
        request(new Request.Builder().url(url).post(json(object)), tag, callback);
    }

    /** 表单 PUT */
    public void put(String url, Map<String, String> params, BaseCallback callback) {
        request(new Request.Builder().url(url).put(form(params)), null, callback);
    }

    public void putJson(String url, Object object, BaseCallback callback) {
        request(new Request.Builder().url(url).put(json(object)), null, callback);
    }

    /** DELETE，参数放在查询串里 */
    public void deleMap(String url, Map<String, String> params, BaseCallback callback) {
        request(new Request.Builder().url(query(url, params)).delete(), null, callback);
    }

    /** 上传文件（multipart），fileKey 为文件字段名 */
    public void uploadFiles(String fileKey, String url, Map<String, String> params, List<File> files, BaseCallback callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // String.valueOf turns a null value into the text "null" here, while form() and
                // query() skip null values.
                builder.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        for (File file : files) {
            builder.addFormDataPart(fileKey, file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        // With no files and no params an empty part named fileKey is added, since OkHttp will not
        // build a multipart body with no parts.
        if (files.isEmpty() && (params == null || params.isEmpty())) {
            builder.addFormDataPart(fileKey, "");
        }
        request(new Request.Builder().url(url).post(builder.build()), null, callback);
    }

    /** 取消所有请求 */
    public void cancelRunning() {
        client.dispatcher().cancelAll();
    }

    /** 取消带 tag 的请求 */
    public void cancelTag(String tag) {
        // Both queued and running calls are checked; the tag is matched with equals against each
        // request's tag.
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    private static RequestBody form(Map<String, String> params) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Null values are left out of the form entirely.
                if (entry.getValue() != null) {
                    builder.add(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        return builder.build();
    }

    private static RequestBody json(Object object) {
        return RequestBody.create(JSON, GsonUtils.getGson().toJson(object));
    }

    private static HttpUrl query(String url, Map<String, String> params) {
        HttpUrl.Builder builder = HttpUrl.parse(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        return builder.build();
    }

    private void request(Request.Builder builder, String tag, final BaseCallback callback) {
        // The token is read from preferences on every request, so a new login applies to the next
        // call; an empty token sends no header.
        String token = context == null ? "" : (String) SharedPreferencesUtils.getParam(context, "token", "");
        if (!TextUtils.isEmpty(token)) {
            builder.header("token", token);
        }
        if (tag != null) {
            builder.tag(tag);
        }
        final Request request = builder.build();
        // onRequestBefore runs on the calling thread, before the call is queued.
        callback.onRequestBefore();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(request, e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) {
                String body;
                try {
                    // The body is read once here on the OkHttp thread; a read failure is reported
                    // as a network failure, like a failed connection.
                    body = response.body() == null ? "" : response.body().string();
                } catch (final IOException e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(request, e);
                        }
                    });
                    return;
                }
                deliver(response, body, callback);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void deliver(final Response response, final String body, final BaseCallback callback) {
        // A non-2xx response goes to onError with the HTTP code and no exception; its body is not
        // parsed.
        if (!response.isSuccessful()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(response, response.code(), null);
                }
            });
            return;
        }
        final JSONObject envelope = envelope(body);
        // Expiry is signalled inside a 2xx body; a body that is not a JSON object skips this check
        // and is handled as a normal response.
        if (envelope != null && TOKEN_EXPIRED.equals(envelope.optString("rescode"))) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    CommonBean commonBean = new CommonBean();
                    commonBean.setCbString("token过期");
                    commonBean.setContent(envelope.optString("resMessage"));
                    EventBusUtils.post(commonBean);
                    // onError is called with a fixed 401 after the expiry event has been posted.
                    callback.onError(response, 401, null);
                }
            });
            return;
        }
        Object result;
        try {
            // Example: BaseCallback<String> gets the body unchanged; any other T is parsed with
            // the dated Gson, and a parse error goes to onError with the HTTP code and the
            // exception.
            result = callback.mType == String.class ? body : GsonUtils.getGsonTime().fromJson(body, callback.mType);
        } catch (final Exception e) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(response, response.code(), e);
                }
            });
            return;
        }
        final Object data = result;
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A JSONException thrown by onSuccess is passed to onError on the same main-thread
                // run; other exceptions are not caught here.
                try {
                    callback.onSuccess(response, data);
                } catch (JSONException e) {
                    callback.onError(response, response.code(), e);
                }
            }
        });
    }

    /**
     * Returns null for any body that is not JSON object text, e.g. a JSON array, instead of
     * throwing.
     */
    private static JSONObject envelope(String body) {
        try {
            return new JSONObject(body);
        } catch (Exception e) {
            return null;
        }
    }
}
