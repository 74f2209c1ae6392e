package com.vellarex.user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.AuthTask;
import com.google.android.material.button.MaterialButton;
import com.vellarex.customize.bus.http.bean.UserNoticeInfo;
import com.vellarex.ibd.base.domain.data.HarvestAddressData;
import com.vellarex.huainan.intelligence.travel.AppDriver;
import com.vellarex.huainan.intelligence.travel.CustomBusTest;
import com.vellarex.huainan.intelligence.travel.CustomServicesTest;
import com.vellarex.huainan.intelligence.travel.MainActivity;
import com.vellarex.huainan.intelligence.travel.MainTabsTest;
import com.vellarex.ibd.base.model.cache.AppConfig;
import com.vellarex.ibd.base.model.cache.UserLoginCache;
import com.vellarex.ibd.base.model.router.RouterForwardUtils;
import com.vellarex.ibd.base.model.scanning.android.CaptureActivity;
import com.vellarex.ibd.base.model.weidget.EncodingHandler;
import com.vellarex.ibd.base.model.weidget.RefreshRecyclerView;
import com.vellarex.ibd.base.model.util.HarvestAddressUtilKt;
import com.vellarex.ibd.base.model.util.OpenFragmentUtilsKt;
import com.vellarex.user.R;
import com.vellarex.user.about.AboutFragment;
import com.vellarex.user.about.PermissionManageFragment;
import com.vellarex.user.home.UserHomeFragment;
import com.vellarex.user.account.userevaluation.UserEvaluationListFragment;
import com.vellarex.user.address.EditHarvestAddressFragment;
import com.vellarex.user.address.HarvestAddressFragment;
import com.vellarex.user.address.HarvestAddressView;
import com.vellarex.user.customerservice.AddLostThingFragment;
import com.vellarex.user.customerservice.BusHotLineFragment;
import com.vellarex.user.customerservice.EvaluationFragment;
import com.vellarex.user.customerservice.LostAndFoundDetailsFragment;
import com.vellarex.user.customerservice.LostAndFoundManagerFragment;
import com.vellarex.user.customerservice.ServiceEvaluationFragment;
import com.vellarex.user.customerservice.ServiceEvaluationHomeFragment;
import com.vellarex.user.customerservice.UserEvaluationResultFragment;
import com.vellarex.ibd.model.widget.ConsultingWebViewFragment;
import com.vellarex.user.infomation.TabInformationFragment;
import com.vellarex.user.integral.IntegralHomeFragment;
import com.vellarex.user.integral.IntegralTradeFragment;
import com.vellarex.user.login.LoginFragment;
import com.vellarex.user.notice.UserNoticeFragment;
import com.vellarex.user.passenger.EditPassengerFragment;
import com.vellarex.user.passenger.PassengerFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.backend.StandInBackend;

/** The mine tab's user services (account, passengers, security, points, ...), from the main screen, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserServicesTest {

    private static final String PHONE = "13800005540";

    @BeforeClass
    public static void backend() {
        StandInBackend.start();
    }

    @Before
    public void loggedOut() {
        UserLoginCache.exitLogin();
    }

    /** Logs the demo user in (as LoginTest does), then shows the main screen's mine tab. */
    static AppDriver mineTab() {
        OpenFragmentUtilsKt.openFragment(RuntimeEnvironment.getApplication(), LoginFragment.class.getName(), "登录",
                new Bundle(), Intent.FLAG_ACTIVITY_NEW_TASK);
        AppDriver app = new AppDriver();
        app.settle();
        View form = app.find("id/btn_login");
        while (form.findViewById(R.id.ed_login_phone_num) == null) {
            form = (View) form.getParent();
        }
        ((EditText) form.findViewById(R.id.ed_login_phone_num)).setText(PHONE);
        ((EditText) form.findViewById(R.id.ed_login_password)).setText("123456");
        ((CheckBox) form.findViewById(R.id.cb_user_protocol)).setChecked(true);
        form.findViewById(R.id.btn_login).performClick();
        app.waitUntil(5000, UserLoginCache::isLogin);
        assertTrue("logged in", UserLoginCache.isLogin());
        MainTabsTest.closeHomeAlerts(app.launch(MainActivity.class).waitFor(2000));
        app.tap("id/navigation_user").waitFor(1500);
        hosted(app, UserHomeFragment.class);
        return app;
    }


    /**
     * Taps an item of the mine tab's three server menus (the other tabs may list the same names),
     * scrolling the menu lists to it as a finger would. The menu's double-tap guard (half a second of
     * app time) ignores the next tap that soon: callers wait that fixed time, then for the page's answer.
     */
    static void tapMine(AppDriver app, String name) {
        View tab = hosted(app, UserHomeFragment.class).requireView();
        // each menu comes with its own answer: then its pager holds pages
        app.waitUntil(1500, () -> {
            for (int id : new int[]{R.id.ll1, R.id.ll2, R.id.ll3}) {
                List<RecyclerView> pages = new ArrayList<>();
                collectLists(tab.findViewById(id), pages);
                if (pages.isEmpty() || pages.get(0).getAdapter() == null || pages.get(0).getAdapter().getItemCount() == 0) {
                    return false;
                }
            }
            return true;
        });
        View v = null;
        List<RecyclerView> lists = new ArrayList<>();
        for (int id : new int[]{R.id.ll1, R.id.ll2, R.id.ll3}) {
            v = v != null ? v : findText(tab.findViewById(id), name);
            collectLists(tab.findViewById(id), lists);
        }
        for (int l = 0; v == null && l < lists.size(); l++) {
            RecyclerView list = lists.get(l);
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            for (int i = 0; v == null && i < count; i++) {
                list.scrollToPosition(i);
                app.waitFor(50);
                v = findText(list, name);
            }
            if (v == null) {
                collectLists(list, lists);
            }
        }
        if (v == null) {
            throw new AssertionError("not on the mine tab: " + name + " " + app.visibleTexts());
        }
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        app.settle();
    }

    private static void collectLists(View v, List<RecyclerView> into) {
        if (v instanceof RecyclerView && !into.contains(v)) {
            into.add((RecyclerView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectLists(((ViewGroup) v).getChildAt(i), into);
            }
        }
    }

    private static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The fragment of this class that the screen on top shows (a page, or a part inside one). */
    static <T extends Fragment> T hosted(AppDriver app, Class<T> cls) {
        T found = find(((FragmentActivity) app.current()).getSupportFragmentManager(), cls);
        if (found == null) {
            throw new AssertionError(cls.getSimpleName() + " is not shown: " + app.visibleTexts());
        }
        return found;
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), cls) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    static EditText firstEditText(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = firstEditText(((ViewGroup) v).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    /** Tab 4's header opens the account; a new nickname and a picked photo reach the server and the header. */
    @Test
    public void accountInfoChangesNicknameAndAvatar() throws IOException {
        AppDriver app = mineTab();
        app.tap("id/user_icon_rl").waitFor(500);
        hosted(app, AccountInfoFragment.class);
        assertEquals("淮南乘客", ((TextView) app.find("id/tv_nick_name")).getText().toString());

        app.tap("id/rl_item_nick");
        firstEditText(app.topRoot()).setText("小淮");
        // the answer is handled once the new name is cached and the loading dialog, which covers the
        // page until the request's end, is gone: the page's rows are in reach again
        app.tap("确定").waitUntil(3000, () -> "小淮".equals(UserLoginCache.getUserInfo().getNickName())
                && app.find("id/rl_item_nick") != null);
        assertEquals("小淮", StandInBackend.state().user(PHONE).nickName());
        assertEquals("小淮", UserLoginCache.getUserInfo().getNickName());
        app.tap("id/rl_item_nick");
        firstEditText(app.topRoot()).setText("淮南乘客");
        app.tap("确定").waitUntil(3000, () -> "淮南乘客".equals(UserLoginCache.getUserInfo().getNickName())
                && app.find("id/rl_item_head_portrait") != null);
        assertEquals("淮南乘客", StandInBackend.state().user(PHONE).nickName());

        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        app.tap("id/rl_item_head_portrait");
        Activity host = app.current();
        Intent pick = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // the server keeps the avatar as the second request (the avatar change) comes in; the app has
        // handled its answer once it loads the new avatar into the header: a new image request there
        // (else that answer lands in the next test, logged out)
        View head = app.find("id/iv_head");
        Object headRequest = head.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        app.waitUntil(3000, () -> StandInBackend.state().user(PHONE).img().startsWith("/file/upload/")
                && StandInBackend.state().user(PHONE).img().equals(UserLoginCache.getUserInfo().getImg())
                && head.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != headRequest);

        String img = StandInBackend.state().user(PHONE).img();
        assertTrue("the server keeps the uploaded avatar: " + img, img.startsWith("/file/upload/"));
        assertEquals(img, UserLoginCache.getUserInfo().getImg());
    }

    /** The mine menu's frequent passengers: one added with its ID number is listed, then deleted. */
    @Test
    public void passengersAreAddedListedAndDeleted() {
        AppDriver app = mineTab();
        tapMine(app, "常用乘车人");
        app.waitFor(1000);
        hosted(app, PassengerFragment.class);

        app.tap("id/btn_add_new_passenger").waitFor(800);
        hosted(app, EditPassengerFragment.class);
        app.type("id/cdt_user_name", "张小明");
        app.type("id/cdt_user_id_card", "340402201001011234");
        app.type("id/cdt_user_phone", "13912345678");
        app.tap("id/btn_submit").waitUntil(1000, () -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        hosted(app, PassengerFragment.class);
        app.waitUntil(1000, () -> app.visibleTexts().contains("340402201001011234"));
        assertTrue("listed on return: " + app.visibleTexts(), app.visibleTexts().contains("340402201001011234"));

        app.tap("张小明").waitFor(800);
        hosted(app, EditPassengerFragment.class);
        app.tap("id/btn_delete").waitUntil(1000, () -> "已删除".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已删除", ShadowToast.getTextOfLatestToast());
        app.waitUntil(1000, () -> !app.visibleTexts().contains("张小明"));
        assertTrue("gone: " + app.visibleTexts(), !app.visibleTexts().contains("张小明"));
    }

    /** As the editor checks it: a passenger needs a name, whatever the ID; nothing is sent without one. */
    @Test
    public void aPassengerWithoutANameIsNotSent() {
        AppDriver app = mineTab();
        tapMine(app, "常用乘车人");
        app.waitFor(1000);
        app.tap("id/btn_add_new_passenger").waitFor(800);
        app.type("id/cdt_user_id_card", "340402201202021111");
        app.tap("id/btn_submit").waitFor(800);

        assertEquals("姓名为不能为空", ShadowToast.getTextOfLatestToast());
        hosted(app, EditPassengerFragment.class);
        app.back().waitFor(500);
        app.back().waitFor(500);
        tapMine(app, "常用乘车人");
        app.waitFor(1000);
        assertTrue("nothing added: " + app.visibleTexts(), !app.visibleTexts().contains("340402201202021111"));
    }

    /** The mine menu's messages: the user's notices show, and "all read" marks them read on the server. */
    @Test
    public void messagesShowAndAreAllMarkedRead() {
        AppDriver app = mineTab();
        tapMine(app, "消息通知");
        app.waitFor(1500).waitUntil(1500, () -> app.visibleTexts().contains("欢迎使用淮南公交"));
        hosted(app, UserNoticeFragment.class);
        assertTrue("notices: " + app.visibleTexts(), app.visibleTexts().contains("欢迎使用淮南公交"));
        assertTrue(StandInBackend.state().user(PHONE).unreadNotices() > 0);

        // once all are marked read the page asks for the list again: its rows are tapped once that
        // answer is shown (every notice read, its rows laid out, no dot left), not as soon as the server
        // has marked them
        RefreshRecyclerView<?> notices = (RefreshRecyclerView<?>) app.find("id/refreshRecyclerView");
        assertNotNull(notices);
        app.tap("全部已读");
        app.tap("确定").waitUntil(3000, () -> allShownRead(notices));
        assertTrue("the list shows all read: " + app.visibleTexts(), allShownRead(notices));
        assertEquals(0, StandInBackend.state().user(PHONE).unreadNotices());

        app.tap("查看详情").waitUntil(1500, () -> app.visibleTexts().contains("1路公交线路临时调整"));
        hosted(app, TabInformationFragment.class);
        assertTrue("the notice's news: " + app.visibleTexts(), app.visibleTexts().contains("1路公交线路临时调整"));
    }

    /** The notice list shows the server's answer with every notice read: no load on its way, no row changing, no unread dot. */
    private static boolean allShownRead(RefreshRecyclerView<?> notices) {
        List<?> data = notices.getData();
        if (notices.isRefreshing() || data == null || data.isEmpty()) {
            return false;
        }
        for (Object n : data) {
            if ("1".equals(((UserNoticeInfo) n).getUserNoticeStatus())) {
                return false;
            }
        }
        List<RecyclerView> lists = new ArrayList<>();
        collectLists(notices, lists);
        for (RecyclerView list : lists) {
            if (list.isAnimating() || list.hasPendingAdapterUpdates() || list.isLayoutRequested()) {
                return false;
            }
            for (int i = 0; i < list.getChildCount(); i++) {
                View dot = list.getChildAt(i).findViewById(R.id.is_read);
                if (dot != null && dot.getVisibility() == View.VISIBLE) {
                    return false;
                }
            }
        }
        return !lists.isEmpty();
    }

    /** Points from the mine menu: a coupon is redeemed for points, the balance drops and the bill lists it. */
    @Test
    public void pointsAreRedeemedForACoupon() {
        AppDriver app = mineTab();
        int before = StandInBackend.state().user(PHONE).points();
        tapMine(app, "积分");
        app.waitFor(1500).waitUntil(1500, () -> String.valueOf(before).contentEquals(((TextView) app.find("id/tv_integral_number")).getText()));
        hosted(app, IntegralHomeFragment.class);
        assertEquals(String.valueOf(before), ((TextView) app.find("id/tv_integral_number")).getText().toString());

        redeem(app, "乘车立减1元券");
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertEquals(before - 50, StandInBackend.state().user(PHONE).points());
        app.waitUntil(1500, () -> String.valueOf(before - 50).contentEquals(((TextView) app.find("id/tv_integral_number")).getText()));
        assertEquals(String.valueOf(before - 50), ((TextView) app.find("id/tv_integral_number")).getText().toString());
        CustomBusTest.assertRowSpansItsList(app.find("乘车立减1元券"));

        app.tap("积分账单").waitUntil(1500, () -> app.visibleTexts().contains("-50"));
        hosted(app, IntegralTradeFragment.class);
        assertTrue("the bill: " + app.visibleTexts(), app.visibleTexts().contains("-50"));
    }

    /** Points can't go below zero: a coupon that costs more than the balance is refused and nothing is spent. */
    @Test
    public void aCouponDearerThanTheBalanceIsRefused() {
        AppDriver app = mineTab();
        int before = StandInBackend.state().user(PHONE).points();
        assertTrue(before < 200);
        tapMine(app, "积分");
        app.waitFor(1500);
        redeem(app, "乘车立减5元券");
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        assertEquals(before, StandInBackend.state().user(PHONE).points());
    }

    /** The security centre from the account page: real-name verification with a resident ID the server checks. */
    @Test
    public void securityCentreVerifiesTheRealName() {
        AppDriver app = mineTab();
        app.tap("id/user_icon_rl").waitFor(500);
        app.tap("安全中心").waitFor(500);
        hosted(app, SecurityCenterFragment.class);
        app.tap("实名认证").waitFor(500);
        hosted(app, VerifiedFragment.class);

        app.type("id/edName", "张三");
        app.type("id/edCertificate", "340402199001011233");
        ((CheckBox) app.find("id/cb_user_protocol")).setChecked(true);
        app.tap("id/btn").waitUntil(1000, () -> "身份证号码不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("a wrong check digit is refused", "身份证号码不正确", ShadowToast.getTextOfLatestToast());
        assertEquals("0", StandInBackend.state().user(PHONE).identityStatus());

        app.type("id/edCertificate", "340402199001011232");
        app.tap("id/btn").waitUntil(1000, () -> "1".equals(UserLoginCache.getUserInfo().getIdentityStatus()));
        assertEquals("1", StandInBackend.state().user(PHONE).identityStatus());
        assertEquals("1", UserLoginCache.getUserInfo().getIdentityStatus());
        hosted(app, SecurityCenterFragment.class);
    }

    /**
     * Logged out, tab 4's header asks for the login first: the account page needs it. Once logged in
     * there, the main screen resumes and its mine tab shows the user.
     */
    @Test
    public void theHeaderAsksALoggedOutUserToLogIn() {
        AppDriver app = new AppDriver();
        MainTabsTest.closeHomeAlerts(app.launch(MainActivity.class).waitFor(2000));
        app.tap("id/navigation_user").waitFor(1000);
        app.tap("点击登录").waitFor(800);
        hosted(app, LoginFragment.class);

        app.type("id/ed_login_phone_num", PHONE).type("id/ed_login_password", "123456");
        app.tap("id/cb_user_protocol").tap("id/btn_login").waitUntil(2000, () -> app.current() instanceof MainActivity);
        assertTrue("back on the main screen: " + app.current(), app.current() instanceof MainActivity);
        assertEquals("淮南乘客", ((TextView) app.find("id/tv_btn_login")).getText().toString());
    }

    /**
     * Alipay from the security centre binds the Alipay account signed in on the phone (none: refused, nothing
     * bound); logged out, the login page's Alipay button then logs that account straight in.
     */
    @Test
    public void alipayBoundInTheSecurityCentreLogsIn() {
        AppDriver app = mineTab();
        app.tap("id/user_icon_rl").waitFor(500);
        app.tap("安全中心").waitFor(500);
        hosted(app, SecurityCenterFragment.class);
        try {
            AuthTask.setAccountForTest(null);
            app.tap("支付宝授权").waitUntil(1500, () -> "支付宝授权失败".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("支付宝授权失败", ShadowToast.getTextOfLatestToast());
            assertEquals("未授权", ((TextView) app.find("id/tvSubtitleAliAuth")).getText().toString());

            AuthTask.setAccountForTest("2088000055400001");
            TextView aliAuth = (TextView) app.find("id/tvSubtitleAliAuth");
            app.tap("支付宝授权").waitUntil(1500, () -> "已授权".contentEquals(aliAuth.getText()));
            assertEquals("已授权", ((TextView) app.find("id/tvSubtitleAliAuth")).getText().toString());

            UserLoginCache.exitLogin();
            OpenFragmentUtilsKt.openFragment(RuntimeEnvironment.getApplication(), LoginFragment.class.getName(), "登录",
                    new Bundle(), Intent.FLAG_ACTIVITY_NEW_TASK);
            app = new AppDriver();
            app.settle();
            View form = app.find("id/btn_login");
            while (form.findViewById(R.id.cb_user_protocol) == null) {
                form = (View) form.getParent();
            }
            ((CheckBox) form.findViewById(R.id.cb_user_protocol)).setChecked(true);
            app.tap("支付宝登录");
            app.waitUntil(5000, UserLoginCache::isLogin);
            assertTrue("logged in", UserLoginCache.isLogin());
            assertEquals(PHONE, UserLoginCache.getUserInfo().getPhone());
        } finally {
            AuthTask.setAccountForTest(null);
        }
    }

    /** A complaint from the mine menu's feedback: it lands in "my evaluations" with a work order, whose details open. */
    @Test
    public void aComplaintIsListedWithItsWorkOrder() {
        AppDriver app = mineTab();
        tapMine(app, "意见反馈");
        app.waitFor(1500).waitUntil(1500, () -> app.find("车辆环境") != null);
        hosted(app, EvaluationFragment.class);
        // the chosen type stands out from the others, a new choice takes its colours, and going
        // back to the first type offers its subtypes again
        MaterialButton chosen = (MaterialButton) app.find("服务态度");
        MaterialButton other = (MaterialButton) app.find("车辆环境");
        int chosenFill = fill(chosen);
        assertTrue(chosenFill != fill(other) && chosen.getCurrentTextColor() != other.getCurrentTextColor());
        app.tap("车辆环境");
        assertEquals(chosenFill, fill(other));
        app.tap("服务态度").waitFor(600);
        app.tap("id/edType");
        ListView types = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        types.performItemClick(null, 0, 0);
        app.settle();
        assertEquals("司机态度差", ((TextView) app.find("id/edType")).getText().toString());
        app.type("id/et_line_name", "1路");
        app.type("id/et_bus_num", "皖D12345");
        app.type("id/et_event", "司机未等乘客坐稳就起步");
        app.tap("id/btn_submit").waitUntil(1500, () -> app.visibleTexts().stream().anyMatch(t -> t.startsWith("工单号码：GD")));

        hosted(app, UserEvaluationListFragment.class);
        View order = null;
        for (String t : app.visibleTexts()) {
            if (t.startsWith("工单号码：GD")) {
                order = app.find(t);
            }
        }
        assertNotNull("the complaint is listed: " + app.visibleTexts(), order);
        // the list opened as the answer came: its rows take a tap once the double-tap guard's half second is over
        app.waitFor(500);
        app.tap(((TextView) order).getText().toString()).waitUntil(800, () -> app.visibleTexts().contains("评价内容： 司机未等乘客坐稳就起步"));
        hosted(app, UserEvaluationResultFragment.class);
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("评价内容： 司机未等乘客坐稳就起步"));
    }

    /** Lost and found from the mine menu: found items list and open; a lost item published shows in its tab. */
    @Test
    public void lostAndFoundListsOpensAndPublishes() {
        AppDriver app = mineTab();
        tapMine(app, "失物招领");
        app.waitFor(1500).waitUntil(1500, () -> app.find("黑色双肩包一个，内有书本") != null);
        hosted(app, LostAndFoundManagerFragment.class);
        app.tap("黑色双肩包一个，内有书本");
        app.waitFor(800);
        hosted(app, LostAndFoundDetailsFragment.class);
        assertEquals("招领", ((TextView) app.find("id/tv_lost_tag")).getText().toString());
        app.back().waitFor(500);

        app.tap("id/floatingActionButton2").waitFor(800);
        hosted(app, AddLostThingFragment.class);
        app.type("id/publish_info_user_edt", "李先生");
        app.type("id/publish_info_tel_edt", "13700002222");
        app.type("id/publish_info_address", "15路 山南新区站");
        app.tap("id/publish_info_time");
        CustomServicesTest.pickDateTime(app, -1, 18);
        app.type("id/publish_info_content_edt", "灰色钱包，内有公交卡");
        app.tap("id/publish_info_ok_btn").waitUntil(1500, () -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        hosted(app, LostAndFoundManagerFragment.class);
        app.back().waitFor(500);
        tapMine(app, "失物招领");
        app.waitFor(1500);
        app.tap("寻物").waitUntil(1500, () -> app.visibleTexts().contains("灰色钱包，内有公交卡"));
        assertTrue("published: " + app.visibleTexts(), app.visibleTexts().contains("灰色钱包，内有公交卡"));
    }

    /** News from the mine menu: the channel's items list, and one opens in the news web page. */
    @Test
    public void newsListOpensAnItem() {
        AppDriver app = mineTab();
        tapMine(app, "出行资讯");
        app.waitFor(1500).waitUntil(1500, () -> app.find("1路公交线路临时调整") != null);
        hosted(app, TabInformationFragment.class);
        app.tap("1路公交线路临时调整").waitFor(1000);
        ConsultingWebViewFragment page = hosted(app, ConsultingWebViewFragment.class);
        assertTrue(page.requireArguments().getString("url").endsWith("/file/news/line1.html"));
    }

    /** Shipping addresses from the mine menu: one saved on the phone is listed again when the page reopens. */
    @Test
    public void anAddressIsSavedOnThePhone() {
        AppDriver app = mineTab();
        tapMine(app, "收货地址");
        app.waitFor(800);
        hosted(app, HarvestAddressFragment.class);
        app.tap("id/btn_add_new_passenger").waitFor(800);
        hosted(app, EditHarvestAddressFragment.class);
        app.type("id/cdt_user_name", "王五");
        app.type("id/cdt_user_id_card", "13600003333");
        app.type("id/ed_address", "淮南市田家庵区朝阳路1号");
        app.tap("id/btn_submit").waitFor(800);
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());

        app.back().waitFor(500);
        tapMine(app, "收货地址");
        app.waitFor(800);
        assertTrue("listed: " + app.visibleTexts(), app.visibleTexts().contains("淮南市田家庵区朝阳路1号"));
    }

    /** An address removed as it is stored (its own id and fields) is gone from the phone's list. */
    @Test
    public void anAddressIsRemovedByItsOwnRecord() {
        HarvestAddressData home = new HarvestAddressData("a1", "王五", "13600003333", "淮南市田家庵区朝阳路1号", false);
        HarvestAddressUtilKt.addHarvestAddress(RuntimeEnvironment.getApplication(), home);
        HarvestAddressUtilKt.removeHarvestAddress(RuntimeEnvironment.getApplication(), home);
        assertTrue(HarvestAddressUtilKt.getHarvestAddressAll(RuntimeEnvironment.getApplication()).isEmpty());
    }

    /** A shipping address row's edit icon opens the address editor holding that address. */
    @Test
    public void anAddressRowsEditIconEditsThatAddress() {
        OpenFragmentUtilsKt.openFragment(RuntimeEnvironment.getApplication(), HarvestAddressFragment.class.getName(), "收货地址",
                new Bundle(), Intent.FLAG_ACTIVITY_NEW_TASK);
        AppDriver app = new AppDriver();
        app.settle();
        HarvestAddressView row = new HarvestAddressView(app.current());
        row.setPassengerInfo(new HarvestAddressData("a2", "王五", "13600003333", "淮南市田家庵区朝阳路1号", false), false);
        row.findViewById(R.id.iv_edit).performClick();
        app.waitFor(800);
        hosted(app, EditHarvestAddressFragment.class);
        assertEquals("淮南市田家庵区朝阳路1号", ((EditText) app.find("id/ed_address")).getText().toString());
    }

    /** The bus hotline from the mine menu: its numbers list, and tapping one dials it once the phone permission is given. */
    @Test
    public void theHotlineDialsItsNumber() {
        AppDriver app = mineTab();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        tapMine(app, "公交热线");
        app.waitFor(800);
        hosted(app, BusHotLineFragment.class);
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("公交服务热线"));
        app.find("0554-12345678").performClick();
        Intent dial = null;
        for (int i = 0; i < 40 && dial == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("the dialer opens", dial);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0554-12345678", dial.getDataString());
    }

    /** Rating a bus by plate from the mine menu: a known plate's rating is kept, an unknown plate is refused. */
    @Test
    public void aBusIsRatedByItsPlate() {
        AppDriver app = mineTab();
        tapMine(app, "服务评价");
        app.waitFor(800);
        hosted(app, ServiceEvaluationHomeFragment.class);
        app.tap("id/btn_service_evaluation").waitFor(1500);
        hosted(app, ServiceEvaluationFragment.class);
        app.type("id/ed_line_name", "2路");
        app.type("id/ed_bus_number", "皖D99999");
        app.tap("满意");
        app.tap("id/btn_submit").waitUntil(1000, () -> app.find("正在加载,请稍等...") == null);
        hosted(app, ServiceEvaluationFragment.class);

        app.type("id/ed_bus_number", "皖D23456");
        app.tap("id/btn_submit").waitUntil(1000, () -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        hosted(app, ServiceEvaluationHomeFragment.class);
    }

    /** A promoter's QR code opens his page (as the scanner hands codes to the router); binding him shows him on the mine menu's promoter page. */
    @Test
    public void aPromoterIsBoundFromHisCode() {
        AppDriver app = mineTab();
        RouterForwardUtils.Companion.openWebOrNativeAction(app.current(),
                "/native?pagePath=extensionOfficerAction&salesmanUuid=S1001", "", "", new Bundle());
        app.waitFor(1000).waitUntil(1000, () -> app.find("id/tv_name") != null && "王推广".contentEquals(((TextView) app.find("id/tv_name")).getText()));
        hosted(app, ExtensionOfficerFragment.class);
        assertEquals("王推广", ((TextView) app.find("id/tv_name")).getText().toString());
        app.tap("绑定推广员").waitUntil(1000, () -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());

        tapMine(app, "绑定推广员");
        app.waitUntil(1000, () -> app.find("id/tv_name") != null && "王推广".contentEquals(((TextView) app.find("id/tv_name")).getText()));
        hosted(app, ExtensionOfficerFragment.class);
        assertEquals("王推广", ((TextView) app.find("id/tv_name")).getText().toString());
    }

    /** About from the mine menu: the personal-ad switch is kept, and permission management opens the system settings. */
    @Test
    public void aboutKeepsTheSwitchesAndOpensThePermissionSettings() {
        AppDriver app = mineTab();
        tapMine(app, "关于与权限");
        app.waitFor(800);
        hosted(app, AboutFragment.class);
        assertTrue(AppConfig.Companion.isPersonalAdEnabled());
        app.tap("id/switch_personal_ad");
        assertEquals(false, AppConfig.Companion.isPersonalAdEnabled());
        app.tap("id/switch_personal_ad");
        assertTrue(AppConfig.Companion.isPersonalAdEnabled());

        app.tap("权限管理").waitFor(500);
        hosted(app, PermissionManageFragment.class);
        app.find("id/btn_go_settings").performClick();
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(settings);
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    }

    /**
     * The passenger info report from the mine menu: the form refuses to go without an ID number; the ride form
     * then offers the city's stations, a bus's QR code fills in its line and plate, and the ride reported shows
     * in the riding record.
     */
    @Test
    public void aRideIsReportedFromABusQrCode() throws Exception {
        AppDriver app = mineTab();
        tapMine(app, "乘客信息登记");
        app.waitFor(1500).waitUntil(1500, () -> find(((FragmentActivity) app.current()).getSupportFragmentManager(),
                UserInfoReportFragment.class) != null);
        hosted(app, InfoReportHomeFragment.class);
        hosted(app, UserInfoReportFragment.class);
        app.type("id/cdt_user_name", "张三");
        app.type("id/cdt_phone_num", PHONE);
        app.tap("id/btn_submit").waitFor(500);
        assertEquals("请填写证件号", ShadowToast.getTextOfLatestToast());
        app.type("id/cdt_boarding_pass_num", "340402199001011232");
        app.tap("id/btn_submit").waitUntil(1500, () -> app.find("id/et_up_content") != null
                && ((AutoCompleteTextView) app.find("id/et_up_content")).getAdapter() != null);

        hosted(app, PassengerInfoFragment.class);
        assertEquals("张三", ((TextView) app.find("id/tv_name")).getText().toString());
        android.widget.ListAdapter stations = ((AutoCompleteTextView) app.find("id/et_up_content")).getAdapter();
        assertNotNull("the stations are offered", stations);
        assertEquals("火车站", stations.getItem(0));

        File code = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bus-qr.png");
        try (FileOutputStream out = new FileOutputStream(code)) {
            EncodingHandler.createQRCode("https://bus.example/qrcode?regionCode=340400&qrCodeNumber=HN0002", 400)
                    .compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Activity host = app.current();
        app.find("id/floatingActionButton").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The scanner is run here, with the code in front of its camera, and its answer handed back.
        Intent scan = shadowOf(host).getNextStartedActivityForResult().intent;
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        scan.putExtra(CaptureActivity.KEY_IMAGE, code.getPath());
        Activity scanner = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        for (int i = 0; i < 300 && !scanner.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(host).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        app.waitUntil(1500, () -> "皖D23456".equals(((com.vellarex.ibd.base.model.weidget.CanClearEditTextView) app.find("id/cdt_bus_num")).getContentText()));
        assertEquals("2路", ((TextView) app.find("id/et_content")).getText().toString());
        assertEquals("皖D23456", ((com.vellarex.ibd.base.model.weidget.CanClearEditTextView) app.find("id/cdt_bus_num")).getContentText());

        app.type("id/et_up_content", "火车站");
        app.type("id/et_down_content", "市政府");
        app.type("id/cdt_body_temperature", "36.5");
        app.tap("id/btn_submit").waitUntil(1500, () -> app.visibleTexts().contains("乘车线路：　2路"));
        hosted(app, UserInfoReportResultFragment.class);
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("乘车线路：　2路"));

        app.back().waitFor(500);
        tapMine(app, "乘客信息登记");
        app.waitFor(1500).waitUntil(1500, () -> app.find("乘车记录") != null);
        app.tap("乘车记录").waitUntil(1500, () -> app.visibleTexts().contains("乘车站：火车站"));
        hosted(app, RidingRecordFragment.class);
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("车辆编号：皖D23456"));
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("乘车站：火车站"));
    }

    /** Taps the redeem button of the coupon with this name and confirms. */
    /** The fill a button shows in its present state. */
    private static int fill(MaterialButton button) {
        return button.getBackgroundTintList().getColorForState(button.getDrawableState(), 0);
    }

    private static void redeem(AppDriver app, String coupon) {
        // the coupons come with their own answer
        app.waitUntil(5000, () -> app.find("id/recyclerView") != null && ((RecyclerView) app.find("id/recyclerView")).getAdapter() != null
                && ((RecyclerView) app.find("id/recyclerView")).getAdapter().getItemCount() > 0);
        for (int i = 0; i < 20 && app.find(coupon) == null; i++) {
            app.waitFor(250);
            RecyclerView list = (RecyclerView) app.find("id/recyclerView");
            list.scrollToPosition(Math.min(i, list.getAdapter().getItemCount() - 1));
        }
        View item = app.find(coupon);
        assertNotNull("the coupon shows: " + app.visibleTexts(), item);
        while (item.findViewById(R.id.tv_read_count) == null) {
            item = (View) item.getParent();
        }
        item.findViewById(R.id.tv_read_count).performClick();
        app.settle();
        int toasts = ShadowToast.shownToastCount();
        app.tap("确定").waitFor(1500).waitUntil(1500, () -> ShadowToast.shownToastCount() > toasts);
    }
}
