/*
 * Drives the Me-tab account flows end to end under Robolectric. Each test starts MainActivity
 * through openMe, clicks and types into the real screens, and follows each newly started screen
 * with next. Server answers arrive on other threads, so steps wait on toasts, dialogs or view text
 * instead of asserting straight after a click. Results are checked three ways: through the server
 * object's records via find, through the SharedPreferences the app keeps for the signed-in user,
 * and through direct API calls via call and login.
 */
package com.quavovel.com.kindergartenapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quavovel.com.kindergartenapp.activity.ForgetPdActivity;
import com.quavovel.com.kindergartenapp.activity.InvitationActivity;
import com.quavovel.com.kindergartenapp.activity.KindUserContactActivity;
import com.quavovel.com.kindergartenapp.activity.MessageWarnActivity;
import com.quavovel.com.kindergartenapp.activity.ModiPhoneActivity;
import com.quavovel.com.kindergartenapp.activity.ModityPwdAcitivity;
import com.quavovel.com.kindergartenapp.activity.OtherLoginActivity;
import com.quavovel.com.kindergartenapp.activity.PhotoActivity;
import com.quavovel.com.kindergartenapp.activity.SettingAcitivity;
import com.quavovel.com.kindergartenapp.activity.UpVersionActivity;
import com.quavovel.com.kindergartenapp.activity.login.LoginQuavovelActivity;
import com.quavovel.com.kindergartenapp.activity.regist.RegisterKindActivity;
import com.quavovel.com.kindergartenapp.fragment.me.MeFragment;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/**
 * WeChat/QQ sign-in and binding a phone, register and reset password, contact persons and
 * linked WeChat/QQ, settings, invitation: each from the Me tab of MainActivity.
 */
public class AccountJobTest extends JobTestSupport {
    /**
     * Phone typed as a new account's phone in one test and as the replacement phone in another.
     */
    private static final String NEW_PHONE = "13800000009";

    /**
     * Set by openMe and watched by next for the screens MainActivity starts, so a test must open
     * the Me tab before any next(main, ...).
     */
    private MainActivity main;
    /** MainActivity on the Me tab; answers the Me page. */
    private View openMe() {
        // Written before the launch so the flag is already stored when MainActivity starts.
        SharedPreferencesUtils.setParam(context(), "isFirstPrivacyPolicy", true);
        main = launch(MainActivity.class, new Intent(context(), MainActivity.class));
        click(main.findViewById(R.id.radio_me));
        // Returns MeFragment's root view rather than the activity, so Me rows are looked up inside
        // the fragment.
        return fragment(main.getSupportFragmentManager(), MeFragment.class).getView();
    }

    /** Signed out, the Me page's "去登录" opens the sign-in screen. */
    private LoginQuavovelActivity openSignIn() throws Exception {
        click(openMe().findViewById(R.id.tv_toLogin));
        return next(main, LoginQuavovelActivity.class);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * This overload types into a view subtree, such as one RecyclerView row; both overloads set
     * the text directly, with no key events.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for the toast (answers come from the stand-in on other threads). */
    private void expectToast(String text) throws Exception {
        // The condition is an exact match on lastToast, not a substring.
        waitFor("the toast " + text, () -> text.equals(lastToast()));
    }

    /** Waits until the screen asks to start another, then starts it. */
    private <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        // peek only looks at the queued intent, leaving it for follow to start.
        waitFor(type.getSimpleName(), () -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        return follow(from, type);
    }

    private void clickInDialog(int id) throws Exception {
        // A showing dialog that lacks the id does not count, so an earlier dialog still on screen
        // cannot end the wait.
        waitFor("a dialog with its button", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(id) != null);
        click(ShadowDialog.getLatestDialog().findViewById(id));
    }

    /** The code the stand-in sent to the phone (no SMS leaves the machine). */
    private String smsCode(String phone) throws Exception {
        waitFor("an SMS code", () -> server.find("smsCode", "cellphone", phone) != null);
        // find returns the record as a map, and valueOf turns the code into text whatever type it
        // is stored as.
        return String.valueOf(server.find("smsCode", "cellphone", phone).get("code"));
    }

    private String login(String phone, String password) throws Exception {
        // Signs in over the API with no UI and returns resMessage, which the tests compare with
        // 登录成功 or 账号或密码错误.
        return new JSONObject(call("/app/loginurl", "{\"cellphone\":\"" + phone + "\",\"password\":\"" + password + "\"}", null))
                .getString("resMessage");
    }

    /** What the WeChat app does after the user allows the sign-in: it starts wxapi.WXEntryActivity with the auth answer. */
    private WXEntryActivity weChatAnswers(String code) throws Exception {
        // Sends the answer WeChat returns after the user allows sign-in. A SendAuth response with
        // the given code and state is bundled with the token key and sent through MMessageActV2 to
        // this app's package, which starts WXEntryActivity. The code is the only part that differs
        // between tests.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = "kindergartenapp_login";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = context().getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        args.flags = MMessageActV2.Args.INVALID_FLAGS;
        MMessageActV2.send(context(), args);
        WXEntryActivity entry = next(main, WXEntryActivity.class);
        // The entry screen must already be finishing once it has passed the answer on.
        assertTrue(entry.isFinishing());
        return entry;
    }


    /**
     * WeChat is not installed, so the button shows only a toast, and weChatAnswers then delivers
     * the answer WeChat would send. auth-code-li belongs to an existing link, which signs in as
     * user 3 with PHONE_NO_KINDER and closes the sign-in screen.
     */
    @Test
    public void weChatLinkedAccountSignsIn() throws Exception {
        LoginQuavovelActivity login = openSignIn();
        click(login.findViewById(R.id.iv_wx));
        expectToast("没有安装微信!");
        weChatAnswers("auth-code-li");
        next(login, MainActivity.class);
        assertTrue(login.isFinishing());
        assertEquals("3", SharedPreferencesUtils.getParam(context(), "userId", ""));
        assertEquals(PHONE_NO_KINDER, SharedPreferencesUtils.getParam(context(), "cellphone", ""));
    }

    /**
     * auth-code-wang leads to a phone with two kindergartens, so sign-in stops at a list dialog;
     * choosing from it stores kinderId 1.
     */
    @Test
    public void weChatLinkedPhoneWithTwoKindergartensPicksOne() throws Exception {
        LoginQuavovelActivity login = openSignIn();
        weChatAnswers("auth-code-wang");
        clickInDialog(R.id.tv_dialog_kindlist_login);
        next(login, MainActivity.class);
        assertEquals("1", SharedPreferencesUtils.getParam(context(), "kinderId", ""));
    }

    /**
     * auth-code-zhou has no link yet, so sign-in goes to OtherLoginActivity to bind a phone. The
     * first bind without a real name is refused by toast. With a name, the kindergarten dialog
     * follows, the server links wx-union-zhou to user 1, and that user is signed in.
     */
    @Test
    public void weChatNewLinkBindsThePhoneAndSignsIn() throws Exception {
        LoginQuavovelActivity login = openSignIn();
        weChatAnswers("auth-code-zhou");
        OtherLoginActivity bind = next(login, OtherLoginActivity.class);
        System.out.println("OtherLoginActivity shows: " + texts(bind));
        type(bind, R.id.et_cellphone, PHONE);
        click(bind.findViewById(R.id.tv_smsCode));
        expectToast("验证码已发送");
        type(bind, R.id.et_smsCode, smsCode(PHONE));
        sleep(1000);
        click(bind.findViewById(R.id.tv_bind));
        expectToast("请填写真实姓名");
        type(bind, R.id.et_realName, "王园长");
        sleep(1000);
        click(bind.findViewById(R.id.tv_bind));
        clickInDialog(R.id.tv_dialog_kindlist_login);
        next(bind, MainActivity.class);
        assertTrue(login.isFinishing());
        assertEquals("1", String.valueOf(server.find("userThreeSide", "openId", "wx-union-zhou").get("kindUserId")));
        assertEquals("1", SharedPreferencesUtils.getParam(context(), "userId", ""));
    }

    /**
     * An unknown auth code fails with 登录失败. QQ first fails the install check; registering
     * com.tencent.mobileqq with the shadow package manager gets past it, and that sign-in then
     * fails too, leaving the sign-in screen open.
     */
    @Test
    public void thirdPartySignInErrorsAreShown() throws Exception {
        LoginQuavovelActivity login = openSignIn();
        weChatAnswers("auth-code-unknown");
        expectToast("登录失败");
        click(login.findViewById(R.id.iv_qq));
        expectToast("没有安装QQ!");
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        Shadows.shadowOf(context().getPackageManager()).installPackage(qq);
        click(login.findViewById(R.id.iv_qq));
        expectToast("登录失败");
        assertFalse(login.isFinishing());
    }


    /**
     * The first submit, with the agreement box unticked, is refused by toast. After 注册成功, naming a
     * kindergarten signs in. The new kindergarten's kindUserId must equal the stored userId, and
     * the new phone and password must then work on the API.
     */
    @Test
    public void registerANewAccountThatSignsIn() throws Exception {
        LoginQuavovelActivity login = openSignIn();
        click(login.findViewById(R.id.tv_regist));
        RegisterKindActivity regist = next(login, RegisterKindActivity.class);
        System.out.println("RegisterKindActivity shows: " + texts(regist));
        type(regist, R.id.et_name, NEW_PHONE);
        click(regist.findViewById(R.id.tv_verviCode));
        type(regist, R.id.et_verviCode, smsCode(NEW_PHONE));
        type(regist, R.id.et_passWord, "abc123");
        type(regist, R.id.et_passWord_comfirm, "abc123");
        type(regist, R.id.et_realName, "孙老师");
        click(regist.findViewById(R.id.btn_one));
        expectToast("请先同意服务协议");
        click(regist.findViewById(R.id.cb_isGreen));
        click(regist.findViewById(R.id.btn_one));
        expectToast("注册成功");
        // Step 3 appears inside RegisterKindActivity rather than as a newly started screen, so the
        // test waits for its field.
        waitFor("step 3", () -> regist.findViewById(R.id.kenderName) != null);
        System.out.println("RegisterKindActivity step 3 shows: " + texts(regist));
        type(regist, R.id.kenderName, "星星幼儿园");
        click(regist.findViewById(R.id.btn_three));
        next(regist, MainActivity.class);
        assertTrue(login.isFinishing());
        assertEquals(SharedPreferencesUtils.getParam(context(), "userId", ""),
                String.valueOf(server.find("kindergartenUserdetail", "kindName", "星星幼儿园").get("kindUserId")));
        assertEquals("登录成功", login(NEW_PHONE, "abc123"));
    }

    /**
     * A mismatched confirmation is refused before anything is sent. After the reset, the sign-in
     * screen rejects the old PASSWORD and accepts new456 as user 3.
     */
    @Test
    public void resetPasswordSignsInAndTheOldOneNoLonger() throws Exception {
        LoginQuavovelActivity login = openSignIn();
        click(login.findViewById(R.id.tv_fogetPassWord));
        ForgetPdActivity forget = next(login, ForgetPdActivity.class);
        type(forget, R.id.et_name, PHONE_NO_KINDER);
        click(forget.findViewById(R.id.tv_verviCode));
        type(forget, R.id.et_verviCode, smsCode(PHONE_NO_KINDER));
        type(forget, R.id.et_passWord, "new456");
        type(forget, R.id.et_passWord_comfirm, "new457");
        click(forget.findViewById(R.id.btnSubmit));
        expectToast("两次输入的密码不一致");
        type(forget, R.id.et_passWord_comfirm, "new456");
        click(forget.findViewById(R.id.btnSubmit));
        expectToast("密码重置成功");
        assertTrue(forget.isFinishing());
        type(login, R.id.et_name, PHONE_NO_KINDER);
        type(login, R.id.et_passWord, PASSWORD);
        click(login.findViewById(R.id.cb_isGreen));
        click(login.findViewById(R.id.btnSubmit));
        expectToast("账号或密码错误");
        type(login, R.id.et_passWord, "new456");
        click(login.findViewById(R.id.btnSubmit));
        next(login, MainActivity.class);
        assertEquals("3", SharedPreferencesUtils.getParam(context(), "userId", ""));
    }


    /**
     * Relies on row positions: rows 0 and 1 are the two loaded contacts, and row 2 is the empty
     * one that tv_addphone_view adds. Saving with that row empty is refused as a bad phone. Once
     * it is filled, the server holds the renamed contact 1 and a new contact under kinderUserId 2.
     * Deleting row 1 and confirming removes record 2 from both server and screen.
     */
    @Test
    public void contactsEditsAndDeletionsStick() throws Exception {
        signIn(PHONE, 2);
        click(openMe().findViewById(R.id.rl_contactPhone));
        KindUserContactActivity contact = next(main, KindUserContactActivity.class);
        System.out.println("KindUserContactActivity shows: " + texts(contact));
        waitFor("the contacts", () -> texts(contact).contains("赵老师") && texts(contact).contains("钱老师"));
        RecyclerView list = contact.findViewById(R.id.recy_kinduercont);
        click(contact.findViewById(R.id.tv_addphone_view));
        click(contact.findViewById(R.id.tv_recommend));
        expectToast("手机号格式有误，请重新编辑。");
        type(list.getChildAt(0), R.id.edit_kindcont_name, "赵园长");
        type(list.getChildAt(2), R.id.edit_kindcont_name, "孙老师");
        type(list.getChildAt(2), R.id.edit_kindcont_phone, "13900000013");
        click(contact.findViewById(R.id.tv_recommend));
        expectToast("操作成功");
        assertEquals("赵园长", server.find("kindContact", "id", 1).get("contactName"));
        assertEquals("2", String.valueOf(server.find("kindContact", "contactName", "孙老师").get("kinderUserId")));
        click(list.getChildAt(1).findViewById(R.id.tv_delete));
        clickInDialog(R.id.submit);
        expectToast("删除成功");
        assertNull(server.find("kindContact", "id", 2));
        assertFalse(texts(contact).contains("钱老师"));
    }

    /**
     * User 2 starts with a QQ link (record 3) and no WeChat link. Unbinding QQ deletes that
     * record, and the label returns to 立即绑定. Binding WeChat with auth-code-li is refused because
     * that WeChat is already linked; auth-code-zhou then links to user 2.
     */
    @Test
    public void weChatBindsAndQqUnbinds() throws Exception {
        signIn(PHONE, 2);
        click(openMe().findViewById(R.id.rl_contactPhone));
        KindUserContactActivity contact = next(main, KindUserContactActivity.class);
        waitFor("the QQ link", () -> "解除绑定".equals(text(contact, R.id.tv_info_qq)));
        assertEquals("立即绑定", text(contact, R.id.tv_info_wx));
        click(contact.findViewById(R.id.tv_info_qq));
        clickInDialog(R.id.tv_sendmsg_ok);
        expectToast("解除成功");
        assertNull(server.find("userThreeSide", "id", 3));
        assertEquals("立即绑定", text(contact, R.id.tv_info_qq));
        click(contact.findViewById(R.id.tv_info_wx));
        expectToast("没有安装微信!");
        weChatAnswers("auth-code-li");
        expectToast("该微信已经被绑定过");
        weChatAnswers("auth-code-zhou");
        waitFor("the WeChat link", () -> "解除绑定".equals(text(contact, R.id.tv_info_wx)));
        assertEquals("2", String.valueOf(server.find("userThreeSide", "openId", "wx-union-zhou").get("kindUserId")));
    }

    /**
     * With 1 instead of 2 as signIn's second argument, the add-contact button is GONE.
     */
    @Test
    public void addContactButtonHidesForViewMembers() throws Exception {
        signIn(PHONE, 1);
        click(openMe().findViewById(R.id.rl_contactPhone));
        KindUserContactActivity contact = next(main, KindUserContactActivity.class);
        assertEquals(View.GONE, contact.findViewById(R.id.tv_addphone_view).getVisibility());
    }


    /**
     * Settings opens from the Me page's action_item, so main is set here too.
     */
    private SettingAcitivity openSettings() throws Exception {
        click(openMe().findViewById(R.id.action_item));
        return next(main, SettingAcitivity.class);
    }

    /**
     * The token is read before logging out so the server can be asked afterwards, and it must then
     * answer 401. Logging out closes Settings, puts MainActivity on radio_quavovel with pager page
     * 2, clears userId and shows 去登录 again.
     */
    @Test
    public void logOutReturnsHomeSignedOut() throws Exception {
        signIn(PHONE, 2);
        String token = (String) SharedPreferencesUtils.getParam(context(), "token", "");
        SettingAcitivity setting = openSettings();
        System.out.println("SettingAcitivity shows: " + texts(setting));
        assertTrue(texts(setting).contains(PHONE));
        click(setting.findViewById(R.id.rl_exit));
        assertTrue(setting.isFinishing());
        assertTrue(((RadioButton) main.findViewById(R.id.radio_quavovel)).isChecked());
        assertEquals(2, ((ViewPager) main.findViewById(R.id.main_ViewPager)).getCurrentItem());
        assertEquals("", SharedPreferencesUtils.getParam(context(), "userId", ""));
        assertTrue(texts(main).contains("去登录"));
        assertTrue(call("/app/logininfo", null, token).contains("\"401\""));
    }

    /**
     * Checks run in order: the mismatch, then a wrong old password, then success. The result is
     * confirmed over the API: new789 signs in and the old PASSWORD no longer does.
     */
    @Test
    public void changedPasswordSignsIn() throws Exception {
        signIn(PHONE_NO_KINDER, 0);
        click(openSettings().findViewById(R.id.rl_modiPwd));
        ModityPwdAcitivity pwd = next(main, ModityPwdAcitivity.class);
        type(pwd, R.id.et_oldPassWord, "wrong1");
        type(pwd, R.id.et_passWord, "new789");
        type(pwd, R.id.et_passWord_comfirm, "new780");
        click(pwd.findViewById(R.id.btnSubmit));
        expectToast("两次输入的密码不一致");
        type(pwd, R.id.et_passWord_comfirm, "new789");
        click(pwd.findViewById(R.id.btnSubmit));
        expectToast("原密码错误");
        type(pwd, R.id.et_oldPassWord, PASSWORD);
        click(pwd.findViewById(R.id.btnSubmit));
        expectToast("密码修改成功");
        assertTrue(pwd.isFinishing());
        assertEquals("登录成功", login(PHONE_NO_KINDER, "new789"));
        assertEquals("账号或密码错误", login(PHONE_NO_KINDER, PASSWORD));
    }

    /**
     * The new phone must reach both the server's user 3 record and the stored cellphone
     * preference.
     */
    @Test
    public void changedPhoneIsStored() throws Exception {
        signIn(PHONE_NO_KINDER, 0);
        click(openSettings().findViewById(R.id.rl_modiPhone));
        ModiPhoneActivity phone = next(main, ModiPhoneActivity.class);
        assertTrue(texts(phone).contains("当前手机号：" + PHONE_NO_KINDER));
        type(phone, R.id.et_name, NEW_PHONE);
        click(phone.findViewById(R.id.tv_verviCode));
        type(phone, R.id.et_verviCode, smsCode(NEW_PHONE));
        click(phone.findViewById(R.id.btnSubmit));
        expectToast("手机号修改成功");
        assertEquals(NEW_PHONE, server.find("kindUser", "id", 3).get("cellphone"));
        assertEquals(NEW_PHONE, SharedPreferencesUtils.getParam(context(), "cellphone", ""));
    }

    /**
     * Settings stays under the message screen, so its update row can be clicked right after. With
     * no newer version, the update screen toasts 已是最新版本.
     */
    @Test
    public void messagesAndVersionRowsOpenTheirScreens() throws Exception {
        signIn(PHONE, 1);
        SettingAcitivity setting = openSettings();
        click(setting.findViewById(R.id.rl_kendMessage));
        MessageWarnActivity warn = next(setting, MessageWarnActivity.class);
        System.out.println("MessageWarnActivity shows: " + texts(warn));
        waitFor("the messages", () -> texts(warn).contains("简历投递"));
        click(setting.findViewById(R.id.rl_update));
        UpVersionActivity update = next(setting, UpVersionActivity.class);
        click(update.findViewById(R.id.btnSubmit));
        expectToast("已是最新版本");
    }

    /**
     * Raising versionCode to 2 for appType 1 makes the server offer an update. MainActivity then
     * shows its own start-up dialog, which is cancelled, and Settings shows iv_versionCode.
     * Confirming on the update screen must start an ACTION_VIEW intent to the app's market page.
     */
    @Test
    public void newerVersionOpensTheStore() throws Exception {
        server.update("appVersion", "appType", 1, Collections.singletonMap("versionCode", 2));
        SettingAcitivity setting = openSettings();
        waitFor("the start-up dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().cancel(); // MainActivity's own dialog, closed with the back key
        waitFor("the update mark", () -> setting.findViewById(R.id.iv_versionCode).getVisibility() == View.VISIBLE);
        click(setting.findViewById(R.id.rl_update));
        UpVersionActivity update = next(setting, UpVersionActivity.class);
        click(update.findViewById(R.id.btnSubmit));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        Intent store = Shadows.shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.quavovel.com.kindergartenapp", store.getDataString());
    }

    /**
     * Signed out, Settings hides the exit row, and each of the four account rows must start the
     * sign-in screen on its own click.
     */
    @Test
    public void signedOutRowsOpenSignIn() throws Exception {
        SettingAcitivity setting = openSettings();
        assertEquals(View.GONE, setting.findViewById(R.id.rl_exit).getVisibility());
        for (int row : new int[]{R.id.rl_modiPhone, R.id.rl_modiPwd, R.id.rl_kendMessage, R.id.rl_cancellation}) {
            click(setting.findViewById(row));
            next(setting, LoginQuavovelActivity.class);
        }
    }

    /**
     * Confirming through the dialog's tv_public_close removes PHONE's user from the server, closes
     * Settings and signs out, returning MainActivity to radio_quavovel.
     */
    @Test
    public void cancelAccountRemovesItAndSignsOut() throws Exception {
        signIn(PHONE, 2);
        SettingAcitivity setting = openSettings();
        click(setting.findViewById(R.id.rl_cancellation));
        clickInDialog(R.id.tv_public_close);
        expectToast("注销成功");
        assertNull(server.find("kindUser", "cellphone", PHONE));
        assertTrue(setting.isFinishing());
        assertEquals("", SharedPreferencesUtils.getParam(context(), "userId", ""));
        assertTrue(((RadioButton) main.findViewById(R.id.radio_quavovel)).isChecked());
    }


    /**
     * The invitation's Android image opens in PhotoActivity as the only page (1/1). The wait ends
     * once that page's drawable is a bitmap twice as wide as it is high, for example 400x200.
     */
    @Test
    public void invitationShowsTheQrCodeFullScreen() throws Exception {
        signIn(PHONE, 2);
        click(openMe().findViewById(R.id.rl_invitation));
        InvitationActivity invitation = next(main, InvitationActivity.class);
        click(invitation.findViewById(R.id.iv_android));
        PhotoActivity photo = next(invitation, PhotoActivity.class);
        assertEquals("1/1", text(photo, R.id.tv_index));
        ViewPager pager = photo.findViewById(R.id.viewPager);
        waitFor("the QR image", () -> {
            ImageView image = (ImageView) pager.getChildAt(0);
            return image.getDrawable() instanceof BitmapDrawable
                    && image.getDrawable().getIntrinsicWidth() == 2 * image.getDrawable().getIntrinsicHeight();
        });
    }
}
