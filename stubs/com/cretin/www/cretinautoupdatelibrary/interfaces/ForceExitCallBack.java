package com.cretin.www.cretinautoupdatelibrary.interfaces;

/**
 * Stand-in for the (unserved) CretinAutoUpdate library: what the update dialog asks of its
 * activity: leave the app, or open the app store.
 */
public interface ForceExitCallBack {

    void exit();

    void store();
}
