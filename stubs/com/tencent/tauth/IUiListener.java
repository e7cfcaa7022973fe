package com.tencent.tauth;

/**
 * Stand-in for the (unserved) QQ open SDK: the answer of a QQ sign-in or share.
 */
public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError uiError);

    void onCancel();
}
