/*
 * Signs in through inherited helpers, starts MainActivity under Robolectric, and checks what the
 * bottom tabs, the home prompts and the start-up version check show for the records the test
 * server holds. Tests read or change those records with server.find and server.update, so a change
 * made before start() shapes what the activity loads. Dialogs are read through ShadowDialog and
 * ShadowAlertDialog. Screens the activity launches are caught with getNextStartedActivity and
 * checked by class, extras or data instead of being run.
 */
package com.quavovel.com.kindergartenapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.quavovel.com.kindergartenapp.activity.ModiKenderOneActivity;
import com.quavovel.com.kindergartenapp.activity.proj.DoubleSelectPublicActivity;
import com.quavovel.com.kindergartenapp.dialog.KindTypeDialog;
import com.quavovel.com.kindergartenapp.dialog.NewProjDialog;
import com.quavovel.com.kindergartenapp.dialog.RecrPlanListDialog;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

/**
 * MainActivity's five tabs with the stand-in's data, the home prompts, and the version
 * check at start.
 */
public class MainTabsJobTest extends StartJobSupport {

    /**
     * Every dialog shown at start is dismissed first so the tab views underneath can be read, then
     * each remaining tab is clicked and one expected text is looked for.
     */
    @Test
    public void eachTabShowsItsData() throws Exception {
        signIn(PHONE, 1);
        MainActivity main = start();
        // No AlertDialog here means no update prompt; newerVersionOnTheServerShowsTheUpdateDialog
        // gets one only after raising the server's versionCode to 2.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        // The first tab is on screen without a click, so its texts are checked before the loop.
        assertTrue(texts(main).containsAll(Arrays.asList("阳光幼儿园", "阳光幼儿园已入驻", "2027届学前教育顶岗实习")));
        // tabs[i] pairs with shows[i], so both arrays must keep the same length and order; for
        // example, i = 3 clicks radio_me and expects "王园长". The assert message is shows[i], so a
        // failure names the missing text.
        int[] tabs = {R.id.radio_discover, R.id.radio_find, R.id.radio_recruitment, R.id.radio_me};
        String[] shows = {"简历投递", "幼儿园秋季亲子运动会圆满举行", "2800元/月", "王园长"};
        for (int i = 0; i < tabs.length; i++) {
            click(main.findViewById(tabs[i]));
            assertTrue(shows[i], texts(main).contains(shows[i]));
        }
    }

    @Test
    public void homePromptsShowTheNewRecordsAndLeadOn() throws Exception {
        signIn(PHONE, 1);
        MainActivity main = start();
        // Both home prompts are open at once after start: the new-project notice and the
        // recommended-students list.
        NewProjDialog project = shown(NewProjDialog.class);
        assertTrue(texts(project).containsAll(Arrays.asList("2027届幼儿保育跟岗实习", "浙江省宁波市鄞州区学府路8号")));
        RecrPlanListDialog plan = shown(RecrPlanListDialog.class);
        assertTrue(texts(plan).containsAll(Arrays.asList("张小雨", "刘晓晨")));
        // Once the prompts have shown, the project record carries isPopup 1 and the recommendation
        // record carries isDialog 1.
        assertEquals("1", String.valueOf(server.find("schoolOpenRecrProg", "id", 1).get("isPopup")));
        assertEquals("1", String.valueOf(server.find("recrPlanRecommend", "id", 2).get("isDialog")));

        // The project notice's OK starts the publish form for that project, passing its id 2 as
        // the practiceId extra.
        click(project.findViewById(R.id.tv_pro_ok));
        Intent publish = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(DoubleSelectPublicActivity.class.getName(), publish.getComponent().getClassName());
        assertEquals(2, publish.getIntExtra("practiceId", 0));
        // The plan prompt's OK starts no screen; it moves MainActivity's ViewPager to index 3.
        click(plan.findViewById(R.id.tv_sendmsg_ok));
        assertEquals(3, ((ViewPager) main.findViewById(R.id.main_ViewPager)).getCurrentItem());
        // the resume recommendations, filtered to the plan's project
        assertEquals("2027届学前教育顶岗实...", ((TextView) main.findViewById(R.id.tv_proname)).getText().toString());
    }

    @Test
    public void signedInWithoutKindergartenAsksForTheEnterpriseInfo() throws Exception {
        // The user with kindergarten id 0 gets KindTypeDialog.
        signIn(PHONE_NO_KINDER, 0);
        MainActivity main = start();
        KindTypeDialog prompt = shown(KindTypeDialog.class);
        assertTrue(texts(prompt).contains("企业信息未提交"));
        // OK opens the enterprise-info screen with noCommit true and also moves the pager to index
        // 4.
        click(prompt.findViewById(R.id.tv_sendmsg_ok));
        Intent profile = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(ModiKenderOneActivity.class.getName(), profile.getComponent().getClassName());
        assertTrue(profile.getBooleanExtra("noCommit", false));
        assertEquals(4, ((ViewPager) main.findViewById(R.id.main_ViewPager)).getCurrentItem());
    }

    @Test
    public void newerVersionOnTheServerShowsTheUpdateDialog() {
        // No sign-in is needed. Raising versionCode to 2 on the appVersion record with appType 1
        // makes start() show the "发现新版本" AlertDialog.
        server.update("appVersion", "appType", 1, Collections.singletonMap("versionCode", 2));
        MainActivity main = start();
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(update.isShowing());
        assertEquals("发现新版本", Shadows.shadowOf(update).getTitle().toString());
        click(update.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("market://details?id=com.quavovel.com.kindergartenapp",
                Shadows.shadowOf(main).getNextStartedActivity().getDataString());
    }

    /**
     * A downloaded update on external storage: once installing from this app is allowed in the
     * settings, the installer gets the file through the package's FileProvider, as Android 7.0+
     * refuses a file:// address.
     */
    @Test
    public void downloadedUpdateGoesToTheInstallerThroughTheFileProvider() {
        MainActivity main = start();
        File apk = new File(Environment.getExternalStorageDirectory(), "kindergartenapp.apk");
        // setPackage limits the broadcast to this app, and the "file" extra carries the apk's
        // path.
        main.sendBroadcast(new Intent(MainActivity.ACTIONINSTALLAPK).setPackage(main.getPackageName()).putExtra("file", apk.getPath()));
        // settle() lets the receiver run before the started activity is read.
        settle();
        Intent settings = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        Shadows.shadowOf(main).receiveResult(settings, Activity.RESULT_OK, null);
        Uri install = Shadows.shadowOf(main).getNextStartedActivity().getData();
        assertEquals("content", install.getScheme());
        assertEquals("com.quavovel.com.kindergartenapp.fileprovider", install.getAuthority());
    }
}
