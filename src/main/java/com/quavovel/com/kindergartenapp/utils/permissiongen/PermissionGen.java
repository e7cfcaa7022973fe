/*
 * Routes the outcome of a runtime permission request to annotated methods on the receiving object.
 * The caller forwards its onRequestPermissionsResult arguments. Every method declared on that
 * object's class whose annotation carries the same requestCode is then called by reflection.
 */
package com.quavovel.com.kindergartenapp.utils.permissiongen;

import android.content.pm.PackageManager;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Method;

/**
 * Prop：权限申请结果分发：全部允许时调用对象里标了 @PermissionSuccess(requestCode) 的方法，
 * 有被拒绝的权限时调用标了 @PermissionFail(requestCode) 的方法（无参数）
 */
public class PermissionGen {

    /**
     * Runtime retention is what lets getAnnotation find this annotation when the results arrive.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    public @interface PermissionSuccess {
        int requestCode();
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    public @interface PermissionFail {
        int requestCode();
    }

    /**
     * 将权限结果跳转到对象方法中
     */
    public static void onRequestPermissionsResult(Object object, int requestCode, String[] permissions, int[] grantResults) {
        // The request counts as granted only when there is at least one result and every result is
        // PERMISSION_GRANTED; an empty array counts as denied.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        // getDeclaredMethods covers only the object's own class, so annotated methods inherited
        // from a superclass are never found.
        for (Method method : object.getClass().getDeclaredMethods()) {
            PermissionSuccess success = method.getAnnotation(PermissionSuccess.class);
            PermissionFail fail = method.getAnnotation(PermissionFail.class);
            if (granted && success != null && success.requestCode() == requestCode
                    || !granted && fail != null && fail.requestCode() == requestCode) {
                try {
                    method.setAccessible(true);
                    // The method is called with no arguments. A method that takes parameters makes
                    // invoke throw, and that exception is caught and logged. setAccessible lets
                    // private methods be called.
                    method.invoke(object);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
