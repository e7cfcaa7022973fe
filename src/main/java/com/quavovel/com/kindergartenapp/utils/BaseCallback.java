/*
 * Base for HttpUtils callbacks: the constructor records T so HttpUtils.deliver can pick between
 * the raw body and Gson parsing. HttpUtils calls onRequestBefore on the calling thread, then the
 * outcome methods on the main thread.
 */
package com.quavovel.com.kindergartenapp.utils;

import com.google.gson.internal.$Gson$Types;

import org.json.JSONException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Prop：网络请求回调，T 为 String 时得到原始应答，否则由 Gson 解析成 T（都在主线程回调）
 */
public abstract class BaseCallback<T> {
    Type mType;

    public BaseCallback() {
        // The type argument is read from the anonymous subclass's superclass, e.g. new
        // BaseCallback<String>(){} yields String.
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            mType = $Gson$Types.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
        } else {
            // A subclass declared without a type argument falls back to String, so its body
            // arrives unparsed.
            mType = String.class;
        }
    }

    /** 请求之前 */
    public abstract void onRequestBefore();

    /** 网络失败 */
    public void onFailure(Request request, Exception e) {
    }

    /** 成功（HTTP 2xx，并且不是登录过期的应答）；解析出错时抛出的 JSONException 转到 onError */
    public abstract void onSuccess(Response response, T t) throws JSONException;

    /** HTTP 错误码、解析失败或登录过期 */
    public void onError(Response response, int errorCode, Exception e) {
    }
}
