package com.quavovel.com.kindergartenapp.activity;

/**
 * Prop：营业执照（旧版注册第三步 ModiKenderDetail3Activity 打开）：与 KinderPictureActivity 是同一个页面，
 * 不带 type 时即编辑营业执照；LicenseActivity_ViewBinding 绑定的视图和点击都在父类里
 */
public class LicenseActivity extends KinderPictureActivity {
}
