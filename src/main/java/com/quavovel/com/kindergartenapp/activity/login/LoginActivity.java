package com.quavovel.com.kindergartenapp.activity.login;

/**
 * Prop：登录页的另一个名字，与 LoginQuavovelActivity 是同一个页面（两者的绑定逐项相同）
 */
public class LoginActivity extends LoginQuavovelActivity {
}
