package com.torvolia.ketaishangmao.activity.login;

import static org.junit.Assert.assertEquals;
import com.torvolia.ketaishangmao.ShopLogin;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.Screens;
import com.torvolia.ketaishangmao.UnionPayApplication;
import com.torvolia.ketaishangmao.model.LocalInfoManager;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.SDKUtils;
import com.torvolia.ketaishangmao.activity.GuideDetailActivity;
import com.torvolia.ketaishangmao.backend.LoginRoutes;
import com.torvolia.ketaishangmao.backend.StandInBackend;
import com.torvolia.ketaishangmao.ui.MainActivity;
import com.torvolia.ketaishangmao.ui.qcmall.CgtOrderJobsTest;
import com.torvolia.ketaishangmao.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

/** Register with an SMS code, set a password, bind the tobacco account, log in with the password: each from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    static StandInBackend backend;

    /** Before the app starts, so that it reads the stand-in's address. */
    @BeforeClass
    public static void startBackend() {
        backend = StandInBackend.shared();
    }
    static final String PWD = "Qcy2026pass";

    /** What the splash's privacy dialog does when the user agrees (the signature check closes the splash before it here). */
    @Before
    public void start() {
        agree();
    }

    @After
    public void end() {
        closeLoginScreens();
    }

    /** The login screen, shown as the launcher shows it. */
    static LoginActivity loginScreen() {
        return CgtOrderJobsTest.open(LoginActivity.class, null);
    }

    /** Closes the screens a test opened, as Android destroys a screen once it is done (a login screen no longer hears WeChat's answer). */
    static void closeLoginScreens() {
        CgtOrderJobsTest.closeScreens();
    }

    public static void agree() {
        LocalInfoManager.instance().setUserAgreedPrivacyPolicy();
        UnionPayApplication.getInstance().initIM();
        SDKUtils.initSdk();
    }

    @Test
    public void aNewUserRegistersWithTheSmsCodeSetsAPasswordAndBindsTheTobaccoAccount() throws Exception {
        registerAndBind("13900001001");
    }

    @Test
    public void aUserLogsInWithPhoneAndPasswordAndSeesTheHomeTabWithItsData() throws Exception {
        registerAndBind("13900001002").finish(); // the first login showed the guide; the next goes to the home tab
        passwordLogin("13900001002", PWD);
        MainActivity main = next(MainActivity.class);
        assertEquals(7200, AppManager.getTokenTime()); // the token's lifetime, not the token, is kept as its expiry
        assertEquals(0, main.getCurrentTab());
        // the customer's card, the org's newest notice in the message box, today's summary of the shop
        await(() -> Screens.texts(main).containsAll(java.util.Arrays.asList("蓉城便利店", "一月第一周货源投放", "今日概况")));
    }

    @Test
    public void anEmptyPhoneOrAWrongPasswordShowsTheAppsMessage() throws Exception {
        register("13900001003");
        LoginActivity login = loginScreen();
        click(login, R.id.tv_get_yzm);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        click(login, R.id.tv_pwd);
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        type(login, R.id.et_name, "13900001003");
        type(login, R.id.et_pwd, "Qcy2026wrong");
        click(login, R.id.tv_operate);
        await(() -> login.errorDialog != null && login.errorDialog.isShowing());
        assertEquals("用户名或密码错误", ((TextView) login.errorDialog.findViewById(R.id.tv_notice_title)).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void weChatLoginBindsAPhoneForANewOpenIdThenGoesStraightToTheHomeTab() throws Exception {
        registerAndBind("13900001004").finish();
        loginScreen();
        weChatAuthorises("oWx13900001004");
        Activity bind = next(WxBindPhoneActivity.class);
        Screens.shot(bind, "wx_bind_phone");
        type(bind, R.id.et_name, "13900001004");
        click(bind, R.id.tv_get_yzm);
        await(() -> backend.smsCode("13900001004") != null);
        settle(3000);
        type(bind, R.id.et_yzm, backend.smsCode("13900001004"));
        click(bind, R.id.tv_operate);
        next(MainActivity.class).finish();
        closeLoginScreens();

        loginScreen();
        weChatAuthorises("oWx13900001004");
        MainActivity main = next(MainActivity.class);
        assertEquals("13900001004", AppManager.getUserInfo().getMobile());
        await(() -> Screens.texts(main).contains("蓉城便利店"));
    }

    @Test
    public void anOwnerWhoLogsOutInTheSettingsAndLogsInAgainStillSeesTheOrderingTimesOnHomeAndMall() throws Exception {
        registerAndBind("13900001005", "520501100001", "Xsm@520501").finish(); // bound to the ordering system
        passwordLogin("13900001005", PWD);
        MainActivity first = next(MainActivity.class);
        assertTrue(orderTime(first), orderTime(first).matches("\\d{4}-\\d{2}-\\d{2}.*"));
        ShopLogin.press(first.findViewById(R.id.rb_mine)); // 我的
        click(first, R.id.iv_2_settings); // its 设置
        Activity settings = next(com.torvolia.ketaishangmao.ui.mypage.SettingActivity.class);
        ShopLogin.scrollTo(settings.findViewById(R.id.loginOutText)); // at the screen's foot
        click(settings, R.id.loginOutText); // 退出登录
        ShopLogin.press(ShadowDialog.getLatestDialog().findViewById(R.id.tv_notice_sure)); // 确定要退出登录吗？ 确定
        passwordLogin(next(LoginActivity.class), "13900001005", PWD);
        showsTheOrderingPeriod(next(MainActivity.class));
    }

    /** What the ordering system's session shows after a login: 首页's 订货时间 with its dates and 订货进行中, then, on 商城,
     * 本期订货 with its start and the menu (so no answer comes after the screen is closed), and no 提示 (登录已失效) over them. */
    static void showsTheOrderingPeriod(MainActivity main) throws Exception {
        assertTrue(orderTime(main), orderTime(main).matches("\\d{4}-\\d{2}-\\d{2}.*")); // not "-"
        assertEquals(View.VISIBLE, main.findViewById(R.id.ongoingText).getVisibility()); // 订货进行中
        ShopLogin.press(main.findViewById(R.id.rb_mall)); // 商城
        await(() -> Screens.texts(main).containsAll(List.of("本期订货", "门店经营")));
        View mall = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof com.torvolia.ketaishangmao.ui.qcmall.QCMallMainFragment && f.isResumed()).findFirst().get().getView();
        TextView begin = mall.findViewById(R.id.tvTime);
        assertTrue(begin.getText().toString(), begin.getText().toString().matches("订货开始时间：\\d{4}-\\d{2}-\\d{2}.*"));
        assertEquals(List.of(), ShadowDialog.getShownDialogs().stream().filter(android.app.Dialog::isShowing).map(d -> (TextView) d.findViewById(R.id.tv_notice_title))
                .filter(t -> t != null).map(t -> t.getText().toString()).distinct().collect(java.util.stream.Collectors.toList())); // no 提示 登录已失效，请重新登录
    }

    /** The home tab's 订货时间 (its start), once the ordering system has answered. */
    static String orderTime(MainActivity main) throws Exception {
        TextView start = main.findViewById(R.id.startTimeText);
        await(() -> start.getText().length() > 0);
        return start.getText().toString();
    }

    /** What WeChat does when its user authorises the login: hands the app a code through the SDK's channel to WXEntryActivity. */
    static void weChatAuthorises(String openId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue("WeChat, another app, starts it", app.getPackageManager().getActivityInfo(new ComponentName(app, WXEntryActivity.class), 0).exported);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = LoginRoutes.wxAuthCode(backend, openId);
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        next(WXEntryActivity.class);
    }

    /** A new user from the login screen: SMS code (read from the backend), register, set the password; returns the binding screen that follows. */
    static Activity register(String phone) throws Exception {
        LoginActivity login = loginScreen();
        type(login, R.id.et_name, phone);
        click(login, R.id.tv_get_yzm);
        await(() -> backend.smsCode(phone) != null);
        type(login, R.id.et_yzm, backend.smsCode(phone));
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        click(login, R.id.tv_operate);
        Activity pwd = next(PwdSettingActivity.class);
        type(pwd, R.id.et_pwd, PWD);
        type(pwd, R.id.et_pwd1, PWD);
        click(pwd, R.id.tv_operate);
        return next(XSMBindingActivity.class);
    }

    /** register(), then a tobacco account (by default the seed's first customer) bound on the screen that follows; returns the guide (first login on the device) or the main screen. */
    static Activity registerAndBind(String phone) throws Exception {
        return registerAndBind(phone, "510100100001", "Xsm@100001");
    }

    public static Activity registerAndBind(String phone, String custCode, String custPwd) throws Exception {
        Activity bind = register(phone);
        type(bind, R.id.et_name, custCode);
        type(bind, R.id.et_pwd, custPwd);
        ((CheckBox) bind.findViewById(R.id.cb_agreement)).setChecked(true);
        click(bind, R.id.tv_bind);
        return next(GuideDetailActivity.class, MainActivity.class);
    }

    static void passwordLogin(String phone, String pwd) throws Exception {
        passwordLogin(loginScreen(), phone, pwd);
    }

    static void passwordLogin(LoginActivity login, String phone, String pwd) throws Exception {
        click(login, R.id.tv_pwd);
        type(login, R.id.et_name, phone);
        type(login, R.id.et_pwd, pwd);
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        click(login, R.id.tv_operate);
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Taps a view; waits out the app's double-click guard (1 s) first. */
    static void click(Activity a, int id) throws Exception {
        Thread.sleep(1100);
        ShadowLooper.idleMainLooper();
        ShopLogin.press(a.findViewById(id));
        ShadowLooper.idleMainLooper();
    }

    /** Lets replies that change no view (e.g. an SMS code's check value) arrive: runs the main looper for ms. */
    static void settle(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    static void await(BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast() + "; last dialog: " + dialogText());
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    static String dialogText() {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        TextView t = d == null ? null : d.findViewById(R.id.tv_notice_title);
        return t == null ? null : t.getText().toString();
    }

    /** Waits until the app starts an activity of one of those classes and shows it as Android would. */
    @SafeVarargs
    static <T extends Activity> T next(Class<? extends T>... classes) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] found = new Intent[1];
        await(() -> {
            Intent i;
            while ((i = Shadows.shadowOf(app).getNextStartedActivity()) != null) {
                for (Class<? extends T> cls : classes) {
                    if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) found[0] = i;
                }
            }
            return found[0] != null;
        });
        for (Class<? extends T> cls : classes) {
            if (!found[0].getComponent().getClassName().equals(cls.getName())) continue;
            return CgtOrderJobsTest.open(cls, found[0]); // closed after the test, as loginScreen()'s
        }
        throw new AssertionError();
    }
}
