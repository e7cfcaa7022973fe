/*
 * Exercises the enterprise profile screens against the test server from start to finish. Each test
 * signs in and reaches the hub or an older wizard step, then opens the parts and their editors
 * through the helpers at the bottom, fills them in and saves. It checks both the texts on screen
 * and the records the server stored. The helpers model device navigation: open clicks a row and
 * starts the screen it launched, and save presses the title-bar save and requires the screen to
 * finish. backTo resumes the screen underneath so it reloads, and pickImage feeds a real PNG
 * through the image picker.
 */
package com.quavovel.com.kindergartenapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.lzy.imagepicker.ui.ImageGridActivity;
import com.quavovel.com.kindergartenapp.activity.ConfigurationActivity;
import com.quavovel.com.kindergartenapp.activity.CourseActivity;
import com.quavovel.com.kindergartenapp.activity.ExaminationFeeActivity;
import com.quavovel.com.kindergartenapp.activity.FulldaysActivity;
import com.quavovel.com.kindergartenapp.activity.GrademAdressActivity;
import com.quavovel.com.kindergartenapp.activity.HolidayActivity;
import com.quavovel.com.kindergartenapp.activity.KenderCategoryActivity;
import com.quavovel.com.kindergartenapp.activity.KenderGradeActivity;
import com.quavovel.com.kindergartenapp.activity.KindInduSearActivity;
import com.quavovel.com.kindergartenapp.activity.KindIndustryActivity;
import com.quavovel.com.kindergartenapp.activity.KindNumActivity;
import com.quavovel.com.kindergartenapp.activity.KinderDetailAdressActivity;
import com.quavovel.com.kindergartenapp.activity.KinderPictureActivity;
import com.quavovel.com.kindergartenapp.activity.KinderSimpleActivity;
import com.quavovel.com.kindergartenapp.activity.KinderWorkDesActivity;
import com.quavovel.com.kindergartenapp.activity.MealsActivity;
import com.quavovel.com.kindergartenapp.activity.ModiKenderDetailActivity;
import com.quavovel.com.kindergartenapp.activity.ModiKenderDetail2Activity;
import com.quavovel.com.kindergartenapp.activity.ModiKenderDetail3Activity;
import com.quavovel.com.kindergartenapp.activity.ModiKenderOneActivity;
import com.quavovel.com.kindergartenapp.activity.ModiKenderOneaActivity;
import com.quavovel.com.kindergartenapp.activity.ModiKenderOnebActivity;
import com.quavovel.com.kindergartenapp.activity.ModiKenderOnecActivity;
import com.quavovel.com.kindergartenapp.activity.ProtactActivity;
import com.quavovel.com.kindergartenapp.activity.SplashActivity;
import com.quavovel.com.kindergartenapp.activity.StayActivity;
import com.quavovel.com.kindergartenapp.activity.TempStudentResumnActivity;
import com.quavovel.com.kindergartenapp.activity.UniformFreeActivity;
import com.quavovel.com.kindergartenapp.bean.KindergartenDetail;
import com.quavovel.com.kindergartenapp.dialog.KindTypeDialog;
import com.quavovel.com.kindergartenapp.headportrait.ClipImageActivity;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.view.CallPhoneDialog;
import com.quavovel.com.kindergartenapp.view.CommomDialog;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The enterprise profile hub, its three parts and their editors, the first save and sending
 * the profile for review, from the places that open it.
 */
public class ProfileJobTest extends JobTestSupport {

    @Test
    public void newUserCompletesTheProfileFromTheStartPromptAndSendsItForReview() throws Exception {
        // Uses the account without a kindergarten, for which the main screen is expected to raise
        // the profile prompt checked next.
        signIn(PHONE_NO_KINDER, 0);
        ActivityController<MainActivity> main = startMain();
        Dialog prompt = shown(KindTypeDialog.class);
        assertTrue(texts(prompt.getWindow().getDecorView()).contains("企业信息未提交"));
        click(prompt.findViewById(R.id.tv_sendmsg_ok));
        // At first the hub shows the industry row; after the basic part is stored, the asserts
        // further down expect the photo row in its place.
        ModiKenderOneActivity hub = followFromMain(main, ModiKenderOneActivity.class);
        assertTrue(texts(hub).contains("企业行业"));
        click(hub.findViewById(R.id.rl_modekinderone));
        ModiKenderOneaActivity basic = follow(hub, ModiKenderOneaActivity.class);
        ((EditText) basic.findViewById(R.id.kenderName)).setText("小星星幼儿园");
        ((EditText) basic.findViewById(R.id.kenderNameinfo)).setText("杭州小星星教育有限公司");

        chooseIndustry(basic);
        KindNumActivity scale = open(basic, R.id.rl_kind_numpeop, KindNumActivity.class);
        clickText(scale, "20-99人");
        save(scale);
        KinderDetailAdressActivity address = open(basic, R.id.rl_gradAdress, KinderDetailAdressActivity.class);
        // The area picker is confirmed without choosing anything, so its default choice becomes
        // the region prefix in the address text checked below.
        click(address.findViewById(R.id.rl_area));
        click(address.findViewById(R.id.btnSubmit));
        ((EditText) address.findViewById(R.id.edit_address)).setText("学院路1号");
        save(address);
        KinderSimpleActivity simple = open(basic, R.id.rl_kenderSimple, KinderSimpleActivity.class);
        ((EditText) simple.findViewById(R.id.et_content)).setText("一所小而美的幼儿园。");
        save(simple);
        KinderPictureActivity licence = open(basic, R.id.rl_license, KinderPictureActivity.class);
        RecyclerView cells = licence.findViewById(R.id.recyclerView);
        // The last cell of the licence grid is used as the picker opener, so the new image is
        // added after any existing cells.
        pickImage(licence, cells.getChildAt(cells.getChildCount() - 1));
        save(licence);
        click(basic.findViewById(R.id.iv_headImage));
        // The head picture opens a popup, and the camera button of the latest popup window is the
        // picker opener. The picker's result then makes the screen ask for the clip screen.
        pickImage(basic, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_camera));
        // Robolectric does not deliver results between activities, so the clip screen is launched
        // with the intent the screen asked for, and its result is handed back by hand.
        ShadowActivity.IntentForResult clip = Shadows.shadowOf(basic).getNextStartedActivityForResult();
        ClipImageActivity clipper = launch(ClipImageActivity.class, clip.intent);
        click(clipper.findViewById(R.id.tv_recommend));
        Shadows.shadowOf(basic).receiveResult(clip.intent, Shadows.shadowOf(clipper).getResultCode(), Shadows.shadowOf(clipper).getResultIntent());
        settle();
        // The toast confirms the clipped picture was uploaded before the part itself is saved.
        assertEquals("上传成功", lastToast());
        List<String> shown = texts(basic);
        // The whole list is the failure message, so a failing run shows everything the screen
        // held.
        assertTrue(shown.toString(), shown.containsAll(List.of("学前教育", "20-99人", "北京市东城区学院路1号", "已填写")));

        save(basic);
        // Saving the basic part creates the detail record for kindUserId 3, with both pictures
        // stored as upload paths.
        Map<String, Object> stored = server.find("kindergartenUserdetail", "kindUserId", 3);
        assertEquals("小星星幼儿园", stored.get("kindName"));
        assertTrue(String.valueOf(stored.get("businessLicence")).startsWith("upload/files/"));
        assertTrue(String.valueOf(stored.get("gardenPic")).startsWith("upload/files/"));
        // Resuming the hub makes it reload, so the industry row gives way to the photo row.
        backTo(hub);
        assertTrue(texts(hub).contains("企业照片"));
        assertTrue(!texts(hub).contains("企业行业"));
        click(hub.findViewById(R.id.rl_modekinderone));
        basic = follow(hub, ModiKenderOneaActivity.class);
        shown = texts(basic);
        assertTrue(shown.toString(), shown.containsAll(List.of("学前教育", "小星星幼儿园", "20-99人", "北京市东城区学院路1号")));
        // Back closes the reopened part without saving it again.
        click(basic.findViewById(R.id.back));
        assertTrue(basic.isFinishing());

        // the rest of the profile as its parts store it (their tests fill them through their screens)
        Map<String, Object> rest = new java.util.LinkedHashMap<>(server.find("kindergartenUserdetail", "id", 1));
        rest.keySet().removeAll(stored.keySet());
        rest.keySet().removeAll(List.of("kinderId", "auditStatus"));
        rest.put("kindUserId", 3);
        call("/kindergartenUserDetail/saveorupdatetwo", new com.google.gson.Gson().toJson(rest),
                (String) SharedPreferencesUtils.getParam(context(), "token", ""));
        backTo(hub);
        TextView submit = hub.findViewById(R.id.tv_kindersubmit);
        // Only once every part is filled does the hub's submit offer to send the profile for
        // review, and clicking it closes the hub.
        assertEquals("待提交审核", submit.getText().toString());
        click(submit);
        assertTrue(hub.isFinishing());
        // Submitting creates the kindergarten. The user's kinderId on the server must equal the
        // one kept in preferences, and the new record must carry the entered name.
        Object kinderId = server.find("kindUser", "id", 3).get("kinderId");
        assertEquals(String.valueOf(kinderId), SharedPreferencesUtils.getParam(context(), "kinderId", ""));
        assertEquals("小星星幼儿园", server.find("kindergartenDetail", "id", kinderId).get("kindName"));
        // Restarting and resuming the main screen makes it reload, so its status line shows the
        // profile as awaiting review.
        main.restart().resume();
        settle();
        assertEquals("待审核", ((TextView) main.get().findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void specificInfoEditorsReturnTheirValues() throws Exception {
        signIn(PHONE, 1);
        ActivityController<MainActivity> main = startMain();
        // Opens the hub from the Me tab's row, the second way into it.
        click(main.get().findViewById(R.id.radio_me));
        click(main.get().findViewById(R.id.rl_kendMessage));
        ModiKenderOneActivity hub = followFromMain(main, ModiKenderOneActivity.class);
        click(hub.findViewById(R.id.rl_modekindertwo));
        ModiKenderOnebActivity specific = follow(hub, ModiKenderOnebActivity.class);

        KenderCategoryActivity category = open(specific, R.id.rl_configuration, KenderCategoryActivity.class);
        // Choosing the other-type option after a listed one replaces that choice with the typed
        // text. The category editor stores it on its own save, so the server check comes before
        // the specific part is saved.
        clickText(category, "民办私立园");
        clickText(category, "其他");
        ((EditText) category.findViewById(R.id.et_content)).setText("自定义园");
        save(category);
        assertEquals("自定义园", server.find("kindergartenUserdetail", "id", 1).get("kindType"));
        KenderGradeActivity grade = open(specific, R.id.rl_level, KenderGradeActivity.class);
        clickText(grade, "一级二类");
        save(grade);
        CourseActivity course = open(specific, R.id.rl_SpecCourses, CourseActivity.class);
        // Two courses picked in turn come back joined by the 、 separator, as the stored
        // featureCourse shows.
        clickText(course, "美术");
        clickText(course, "英语");
        save(course);
        ConfigurationActivity classSet = open(specific, R.id.tv_classset, ConfigurationActivity.class);
        clickText(classSet, "两教一保");
        save(classSet);
        List<String> shown = texts(specific);
        assertTrue(shown.toString(), shown.containsAll(List.of("自定义园", "一级二类", "美术、英语", "两教一保")));

        save(specific);
        Map<String, Object> stored = server.find("kindergartenUserdetail", "id", 1);
        assertEquals("美术、英语", stored.get("featureCourse"));
        backTo(hub);
        click(hub.findViewById(R.id.rl_modekindertwo));
        // Reopening from the hub must show every value again, so the values were kept and not only
        // displayed.
        shown = texts(follow(hub, ModiKenderOnebActivity.class));
        assertTrue(shown.toString(), shown.containsAll(List.of("自定义园", "一级二类", "美术、英语", "两教一保")));
    }

    @Test
    public void staffArrangementEditorsReturnTheirValues() throws Exception {
        signIn(PHONE, 1);
        // Launches the hub directly. Unlike the empty account in the refusal test, this account's
        // staff row opens its part.
        ModiKenderOneActivity hub = launch(ModiKenderOneActivity.class, new Intent(context(), ModiKenderOneActivity.class));
        click(hub.findViewById(R.id.rl_modekinderthree));
        ModiKenderOnecActivity staff = follow(hub, ModiKenderOnecActivity.class);

        KinderWorkDesActivity work = open(staff, R.id.rl_workDetail, KinderWorkDesActivity.class);
        ((EditText) work.findViewById(R.id.et_content)).setText("带班并记录幼儿日常。");
        save(work);
        StayActivity stay = open(staff, R.id.rl_gradStay, StayActivity.class);
        // Of the two stay options clicked, only the second appears in the expected text, so the
        // editor keeps a single choice.
        clickText(stay, "园内地上");
        clickText(stay, "园外");
        save(stay);
        HolidayActivity holiday = open(staff, R.id.rl_holiday, HolidayActivity.class);
        clickText(holiday, "每周单休");
        save(holiday);
        MealsActivity meals = open(staff, R.id.rl_meal, MealsActivity.class);
        clickText(meals, "两餐一补");
        ((EditText) meals.findViewById(R.id.et_mealsMoney)).setText("15");
        save(meals);
        UniformFreeActivity uniform = open(staff, R.id.rl_uniform, UniformFreeActivity.class);
        clickText(uniform, "需交押金");
        ((EditText) uniform.findViewById(R.id.et_money)).setText("200");
        save(uniform);
        ExaminationFeeActivity fee = open(staff, R.id.rl_checkmoney, ExaminationFeeActivity.class);
        clickText(fee, "个人承担");
        save(fee);
        ProtactActivity welfare = open(staff, R.id.rl_protection, ProtactActivity.class);
        clickText(welfare, "五险");
        clickText(welfare, "公积金");
        save(welfare);
        FulldaysActivity fullDays = open(staff, R.id.rl_month, FulldaysActivity.class);
        clickText(fullDays, "固定天数");
        ((EditText) fullDays.findViewById(R.id.et_otherContent)).setText("22");
        save(fullDays);
        // These are the texts the editors should leave on the staff part. The same list is checked
        // again after reopening from the hub.
        List<String> saved = List.of("园外、4-8人", "每周单休", "两餐一补", "200", "个人承担", "五险、公积金", "22天");
        assertTrue(texts(staff).toString(), texts(staff).containsAll(saved));

        save(staff);
        // Only the work description is read back from the server here; the reopening check covers
        // the other values.
        assertEquals("带班并记录幼儿日常。", server.find("kindergartenUserdetail", "id", 1).get("workDesc"));
        backTo(hub);
        click(hub.findViewById(R.id.rl_modekinderthree));
        List<String> shown = texts(follow(hub, ModiKenderOnecActivity.class));
        assertTrue(shown.toString(), shown.containsAll(saved));
    }

    @Test
    public void changedProfileIsSentForReview() throws Exception {
        signIn(PHONE, 1);
        ModiKenderOneActivity hub = launch(ModiKenderOneActivity.class, new Intent(context(), ModiKenderOneActivity.class));
        click(hub.findViewById(R.id.rl_modekinderone));
        ModiKenderOneaActivity basic = follow(hub, ModiKenderOneaActivity.class);
        KindIndustryActivity industry = open(basic, R.id.rl_industry, KindIndustryActivity.class);
        // The industry search filters by the typed character. Saving a match there also closes the
        // industry editor beneath it, which is checked next.
        KindInduSearActivity search = open(industry, R.id.iv_kind_search, KindInduSearActivity.class);
        ((EditText) search.findViewById(R.id.edit_kindindusear)).setText("早");
        clickText(search, "早教");
        save(search);
        assertTrue(industry.isFinishing());
        assertTrue(texts(basic).contains("早教"));
        save(basic);
        backTo(hub);
        TextView commit = hub.findViewById(R.id.tv_commit);
        assertEquals("待提交审核", commit.getText().toString());
        click(commit);
        // Sending asks for confirmation in a dialog. The hub's label then changes to awaiting
        // review, and the kindergarten's auditStatus is stored as 3.
        click(shown(CommomDialog.class).findViewById(R.id.submit));
        assertEquals("发送审核成功!", lastToast());
        assertEquals("待审核", commit.getText().toString());
        assertEquals("3", String.valueOf(server.find("kindergartenDetail", "id", 1).get("auditStatus")));
        // While the profile is under review the basic part does not open, and the toast shows the
        // status instead.
        click(hub.findViewById(R.id.rl_modekinderone));
        assertEquals("待审核", lastToast());
    }

    @Test
    public void emptyProfileAndEmptyEditorsAreRefused() throws Exception {
        signIn(PHONE_NO_KINDER, 0);
        ModiKenderOneActivity hub = launch(ModiKenderOneActivity.class, new Intent(context(), ModiKenderOneActivity.class));
        // With no basic information stored, the staff part refuses to open.
        click(hub.findViewById(R.id.rl_modekinderthree));
        assertEquals("请先填写基本信息", lastToast());
        click(hub.findViewById(R.id.rl_modekinderone));
        ModiKenderOneaActivity basic = follow(hub, ModiKenderOneaActivity.class);
        // Each save below must be refused with its own toast. The helper save is not used because
        // it requires the screen to close. The final asserts show that nothing closed and no
        // detail record exists for user 3.
        click(basic.findViewById(R.id.tv_recommend));
        assertEquals("请填写部分带*信息", lastToast());
        KindIndustryActivity industry = open(basic, R.id.rl_industry, KindIndustryActivity.class);
        click(industry.findViewById(R.id.tv_recommend));
        assertEquals("请选择行业", lastToast());
        KinderSimpleActivity simple = open(basic, R.id.rl_kenderSimple, KinderSimpleActivity.class);
        click(simple.findViewById(R.id.tv_recommend));
        assertEquals("请输入企业简介", lastToast());
        assertTrue(!basic.isFinishing() && !simple.isFinishing() && !industry.isFinishing());
        assertEquals(null, server.find("kindergartenUserdetail", "kindUserId", 3));
    }

    @Test
    public void olderWizardTakesTheAddressFromTheMapSearchAndOpensStepTwo() throws Exception {
        signIn(PHONE_NO_KINDER, 0);
        ModiKenderDetailActivity stepOne = launch(ModiKenderDetailActivity.class, new Intent(context(), ModiKenderDetailActivity.class));
        ((EditText) stepOne.findViewById(R.id.kenderName)).setText("小星星幼儿园");
        ((EditText) stepOne.findViewById(R.id.kenderNameinfo)).setText("北京小星星教育有限公司");
        chooseIndustry(stepOne);
        GrademAdressActivity address = open(stepOne, R.id.rl_gradAdress, GrademAdressActivity.class);
        // The stored address comes from the place chosen in the map search, not from typed text,
        // and the latitude is stored as a string.
        pickPlace(address, address.findViewById(R.id.rl_gradAdress), "东城区托育", "星光托育中心");
        save(address);
        // Next stores step one and opens step two. The record is then found by its name because
        // the test knows no id for it.
        click(stepOne.findViewById(R.id.tv_next));
        follow(stepOne, ModiKenderDetail2Activity.class);
        Map<String, Object> stored = server.find("kindergartenUserdetail", "kindName", "小星星幼儿园");
        assertEquals("星光托育中心", stored.get("kindAddress"));
        assertEquals("39.9581", stored.get("latitude"));
    }

    @Test
    public void olderWizardSavesStepTwoAndOpensStepThree() throws Exception {
        signIn(PHONE_NO_KINDER, 0);
        // step 1 hands on the detail it was given, its arrangement filled in (the editors are the profile's, tested above)
        KindergartenDetail detail = new KindergartenDetail();
        detail.setKindName("小星星幼儿园");
        detail.setWorkTime("08:00-17:00");
        detail.setStayAduit("园外、4-8人");
        detail.setHoliday(3);
        detail.setSalaryGrantDate("10号");
        detail.setFullType(0);
        detail.setEatAduit("两餐一补");
        detail.setClothesDepositAduit("无");
        detail.setFirstTestFeeAduit("企业承担");
        // The detail travels as the kindergartenDetail extra, alongside the noCommit and isType
        // flags step two is started with.
        Intent intent = new Intent(context(), ModiKenderDetail2Activity.class).putExtra("kindergartenDetail", detail)
                .putExtra("noCommit", true).putExtra("isType", false);
        ModiKenderDetail2Activity stepTwo = launch(ModiKenderDetail2Activity.class, intent);
        click(stepTwo.findViewById(R.id.tv_next));
        follow(stepTwo, ModiKenderDetail3Activity.class);
        // Next stores the detail as a kindergarten record, with stayAduit coming back as the stay
        // field. The new record's id is kept in preferences as kinderId.
        Map<String, Object> stored = server.find("kindergartenDetail", "kindName", "小星星幼儿园");
        assertEquals("08:00-17:00", stored.get("workTime"));
        assertEquals("园外、4-8人", stored.get("stay"));
        assertEquals(String.valueOf(stored.get("id")), SharedPreferencesUtils.getParam(context(), "kinderId", ""));
    }

    @Test
    public void resumePromptOpensTheProfile() throws Exception {
        signIn(PHONE, 2);
        // Opens the resume for student 1 with the extras the screen is started with. Viewing the
        // fee details raises a prompt whose confirm opens the hub, which is marked as incomplete.
        Intent intent = new Intent(context(), TempStudentResumnActivity.class);
        intent.putExtra("studentUserId", 1);
        intent.putExtra("isHideen", true);
        intent.putExtra("newType", 0);
        intent.putExtra("haveNeed", false);
        intent.putExtra("kinderNeedId", 0);
        TempStudentResumnActivity resume = launch(TempStudentResumnActivity.class, intent);
        clickText(resume, "费用详情");
        click(shown(CallPhoneDialog.class).findViewById(R.id.submit));
        ModiKenderOneActivity hub = follow(resume, ModiKenderOneActivity.class);
        assertTrue(texts(hub).contains("待完善"));
    }

    /** Starts the program: the splash (its privacy terms accepted at sign-in) hands on to the main screen's home tab. */
    private ActivityController<MainActivity> startMain() {
        // Robolectric does not start the next activity by itself. The intent the splash started is
        // taken and used to create the main screen under a controller the test can pause, stop and
        // restart.
        SplashActivity splash = launch(SplashActivity.class, new Intent(context(), SplashActivity.class));
        return control(MainActivity.class, Shadows.shadowOf(splash).getNextStartedActivity());
    }

    /** Starts the screen that the main screen opened; the main screen goes to the background, as on a device. */
    private <T extends Activity> T followFromMain(ActivityController<MainActivity> main, Class<T> type) {
        // The controller must be stopped here so that main.restart() later models a return to the
        // main screen.
        main.pause().stop();
        return follow(main.get(), type);
    }

    /** Clicks the row that opens an editor and starts the editor. */
    private <T extends Activity> T open(Activity part, int row, Class<T> editor) {
        // Works for any screen and row, not only profile parts, as the industry search opened from
        // the industry editor shows.
        click(part.findViewById(row));
        return follow(part, editor);
    }

    /** Picks 教育培训 / 学前教育 in the industry editor that the part's row opens, and saves it. */
    private void chooseIndustry(Activity part) {
        KindIndustryActivity industry = open(part, R.id.rl_industry, KindIndustryActivity.class);
        // Clicks the category first and then the item under it. The industry editor must close on
        // save, which save asserts.
        clickText(industry, "教育培训");
        clickText(industry, "学前教育");
        save(industry);
    }

    /** Comes back to a screen that stayed open underneath: it resumes. */
    private void backTo(Activity screen) {
        // Only onResume is driven, so the checks that follow backTo rely on the screen reloading
        // its data there.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        settle();
    }

    /** Presses the title bar's save and expects the screen to close. */
    private void save(Activity screen) {
        click(screen.findViewById(R.id.tv_recommend));
        // The failure message carries the screen name and the last toast, which tells why a
        // refused save kept the screen open.
        assertTrue(screen.getClass().getSimpleName() + " stayed open: " + lastToast(), screen.isFinishing());
    }

    /** Picks a new image in the image picker that the opener opens, and hands it back to the screen. */
    private void pickImage(Activity screen, View opener) throws Exception {
        // A 40 by 30 PNG is written into the public pictures folder first so the picker has an
        // image to list. mkdirs covers storage that has no such folder yet.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        ImageIO.write(image, "png", new File(pictures, "photo.png"));
        click(opener);
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        ImageGridActivity grid = launch(ImageGridActivity.class, pick.intent);
        // The picker's list is found by its place in the layout, as the second child of the
        // content root, and its first item is clicked.
        ListView list = (ListView) ((ViewGroup) ((ViewGroup) grid.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        list.performItemClick(list.getChildAt(0), 0, 0);
        clickText(grid, "完成");
        // The picker's result is handed back by hand to the screen that asked for it, and settle
        // lets the screen act on it.
        Shadows.shadowOf(screen).receiveResult(pick.intent, Shadows.shadowOf(grid).getResultCode(), Shadows.shadowOf(grid).getResultIntent());
        settle();
    }
}
