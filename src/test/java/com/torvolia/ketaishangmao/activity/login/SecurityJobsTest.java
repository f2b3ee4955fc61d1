/*
 * Robolectric tests that drive the login and security screens against one backend, which
 * LoginJobsTest starts once for the class and which every test shares. Most tests register or bind
 * their own phone number, so the accounts they create stay apart. SMS codes are not typed by hand:
 * a test waits until the backend has recorded the code for a number, then reads it back with
 * backend.smsCode. The helpers draw and tapSlide stand in for a finger, on the gesture grid and on
 * the first-login guide.
 */
package com.torvolia.ketaishangmao.activity.login;

import static com.torvolia.ketaishangmao.activity.login.LoginJobsTest.PWD;
import com.torvolia.ketaishangmao.ShopLogin;
import static com.torvolia.ketaishangmao.activity.login.LoginJobsTest.await;
import static com.torvolia.ketaishangmao.activity.login.LoginJobsTest.backend;
import static com.torvolia.ketaishangmao.activity.login.LoginJobsTest.click;
import static com.torvolia.ketaishangmao.activity.login.LoginJobsTest.next;
import static com.torvolia.ketaishangmao.activity.login.LoginJobsTest.passwordLogin;
import static com.torvolia.ketaishangmao.activity.login.LoginJobsTest.register;
import static com.torvolia.ketaishangmao.activity.login.LoginJobsTest.registerAndBind;
import static com.torvolia.ketaishangmao.activity.login.LoginJobsTest.settle;
import static com.torvolia.ketaishangmao.activity.login.LoginJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.selnoto.lbanners.LMBanners;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.Screens;
import com.torvolia.ketaishangmao.activity.LoginSimpleAppActivity;
import com.torvolia.ketaishangmao.activity.FingerLoginActivity;
import com.torvolia.ketaishangmao.activity.gesturelock.GestureEditActivity;
import com.torvolia.ketaishangmao.activity.me.detailinfo.ScanLoginActivity;
import com.torvolia.ketaishangmao.activity.gesturelock.GestureLockView;
import com.torvolia.ketaishangmao.activity.gesturelock.GestureVerifyActivity;
import com.torvolia.ketaishangmao.activity.me.systemsetting.FingerPasswordVerifyActivity;
import com.torvolia.ketaishangmao.activity.me.systemsetting.GestureSetting;
import com.torvolia.ketaishangmao.activity.me.systemsetting.SystemSettingActivity;
import com.torvolia.ketaishangmao.backend.LoginRoutes;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.ui.MainActivity;
import com.torvolia.ketaishangmao.ui.main.QuickFunctionSearchActivity;
import com.torvolia.ketaishangmao.ui.mypage.AccountSafeActivity;
import com.torvolia.ketaishangmao.ui.mypage.SettingActivity;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.ui.main.infonotice.InfoNoticeActivity;
import com.torvolia.ketaishangmao.util.IntentUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** WeChat login without WeChat, forgotten password, gesture lock, POS login by QR, quick search, notices. */
@RunWith(RobolectricTestRunner.class)
public class SecurityJobsTest {

    @BeforeClass
    public static void startBackend() {
        // Runs once before any test, so the backend and the accounts it holds carry over from one
        // test to the next.
        LoginJobsTest.startBackend();
    }

    @Before
    public void start() {
        LoginJobsTest.agree();
    }

    @After
    public void end() {
        // JUnit runs this after each test whether it passed or failed, so every test's login
        // screens are handed to LoginJobsTest's cleanup.
        LoginJobsTest.closeLoginScreens();
    }

    @Test
    public void weChatLoginWithoutTheWeChatAppAsksToInstallIt() throws Exception {
        LoginActivity login = LoginJobsTest.loginScreen();
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        click(login, R.id.iv_wx);
        // Under Robolectric the WeChat client is not installed, so the latest toast must be the
        // prompt to download it.
        assertEquals("请下载微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCodeAndTheNewOneLogsIn() throws Exception {
        register("13900002001");
        Activity find = Robolectric.buildActivity(FindPwdActivity.class).setup().get();
        type(find, R.id.et_name, "13900002001");
        click(find, R.id.tv_get_yzm);
        // Waits until the backend holds a code for this number, which shows that the code request
        // from the screen reached it.
        await(() -> backend.smsCode("13900002001") != null);
        settle(3000);
        // Types back the exact code the backend issued, as a user would copy it from the SMS.
        type(find, R.id.et_yzm, backend.smsCode("13900002001"));
        type(find, R.id.et_pwd, "Qcy2026newpass");
        click(find, R.id.tv_operate);
        await(() -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast()));

        passwordLogin("13900002001", "Qcy2026newpass");
        // The account was only registered and never bound, so a login that works lands on
        // XSMBindingActivity; reaching it shows that the new password was accepted.
        next(XSMBindingActivity.class);
    }

    @Test
    public void aGestureSetInTheSecuritySettingsUnlocksTheAppAndAWrongOneDoesNot() throws Exception {
        registerAndBind("13900002002");
        Activity settings = Robolectric.buildActivity(GestureSetting.class).setup().get();
        click(settings, R.id.modify_pwd_rl);
        Activity edit = next(GestureEditActivity.class);
        // Points are numbered 0 to 8 row by row, so 0,1,2,5,8 runs along the top row and then down
        // the right column; the first draw enters the pattern and the second confirms it.
        draw(edit, 0, 1, 2, 5, 8);
        draw(edit, 0, 1, 2, 5, 8);
        assertEquals("手势密码设置成功", ShadowToast.getTextOfLatestToast());
        // The saved gesture switch reads "1" once a pattern is confirmed.
        assertEquals("1", AppManager.getGestureSwitch());

        Activity verify = Robolectric.buildActivity(GestureVerifyActivity.class).setup().get();
        // 0,3,6,7 runs down the left column and then one step right, which differs from the saved
        // pattern, so the tip text must change to the retry message.
        draw(verify, 0, 3, 6, 7);
        assertEquals("手势密码错误，请重新绘制", ((TextView) verify.findViewById(R.id.tv_gesture_tip)).getText().toString());
        draw(verify, 0, 1, 2, 5, 8);
        // The matching pattern makes the verify screen set RESULT_OK.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(verify).getResultCode());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPosLoginQrScannedFromTheHomeScanIconIsAuthorisedForTheUsersShop() throws Exception {
        // Finishes the screen that registerAndBind left open, then builds MainActivity on its own.
        registerAndBind("13900002003").finish();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.ivScan);
        // The scan icon starts ScanLoginActivity for a result; that request is kept so a scan
        // result can be delivered to main later.
        ShadowActivity.IntentForResult scan = Shadows.shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ScanLoginActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The scanner is built from the same intent only to check its texts and take a picture of
        // it; the result below is handed to main directly with receiveResult.
        Activity scanner = Robolectric.buildActivity(ScanLoginActivity.class, scan.intent).setup().get();
        assertTrue(Screens.texts(scanner).containsAll(Arrays.asList("扫一扫", "相册", "我的二维码")));
        Screens.shot(scanner, "scan_login");
        scanner.finish();

        // Baseline: before any scan, the backend has no POS login for this code.
        assertNull(LoginRoutes.posLogin(backend, "POS7009"));
        // The code=POS7009 query parameter in the scanned link is the value the backend is later
        // queried with, so the app has to carry it through to the approval.
        Shadows.shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "https://pos.example/login?code=POS7009&from=pos"));
        LoginSimpleAppActivity auth = next(LoginSimpleAppActivity.class);
        // Clears earlier toasts, so any toast seen after the click can only come from the
        // approval.
        ShadowToast.reset();
        click(auth, R.id.login_tv);
        // Waits for both the backend record and the loading indicator to close, so the toast check
        // below does not run while the request is still in flight.
        await(() -> LoginRoutes.posLogin(backend, "POS7009") != null && !auth.isLoadingShowed());
        assertNull(ShadowToast.getTextOfLatestToast()); // the approval answered, with no error toast
        assertEquals("510100100001", LoginRoutes.posLogin(backend, "POS7009").get("shopId"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theFirstLoginsGuideAdvancesByTappingItsSlidesAndItsOfferTurnsFingerprintLoginOn() throws Exception {
        // registerAndBind returns the first-login guide, whose slides are tapped here.
        Activity guide = registerAndBind("13900002011");
        LMBanners slides = guide.findViewById(R.id.guide_bg);
        // Each tap moves one slide on: i runs from 1 to 3, so the positions go 0→1, 1→2 and 2→3.
        for (int i = 1; i < 4; i++) {
            tapSlide(guide, "guide_first_login");
            assertEquals(i, slides.getCurrentRealPosition());
        }
        tapSlide(guide, "guide_first_login_last"); // the last slide offers fingerprint login
        ShopLogin.press(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure)); // 立即开启
        Intent check = Shadows.shadowOf(guide).getNextStartedActivity(); // the password check, opened last
        MainActivity main = next(MainActivity.class); // the main screen, opened beneath it
        assertEquals(FingerPasswordVerifyActivity.class.getName(), check.getComponent().getClassName());
        Activity verify = Robolectric.buildActivity(FingerPasswordVerifyActivity.class, check).setup().get();
        type(verify, R.id.etPassword, PWD);
        click(verify, R.id.tv_sure);
        // After the password is accepted, the screen opens a biometric prompt; the test waits
        // until Robolectric reports one.
        await(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully(); // the finger on the sensor
        // The finger switch is saved as "1" once authentication succeeds.
        await(() -> "1".equals(AppManager.getFingerSwitch()));
        assertEquals("指纹登录开启成功", ShadowToast.getTextOfLatestToast());
        assertTrue(verify.isFinishing() && guide.isFinishing() && !main.isFinishing()); // back on the main screen
    }

    /** Taps the guide's slide on show: drawn on the phone once its turn has settled, the page the pager is scrolled to. */
    static void tapSlide(Activity guide, String shot) throws Exception {
        // Idles one second of main-looper time, so the page-turn scroll has finished before the
        // slide on show is worked out.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the page turn runs its course
        Screens.shot(guide, shot);
        // Takes the banner's first child as the pager whose pages are compared below.
        ViewGroup pager = (ViewGroup) ((ViewGroup) guide.findViewById(R.id.guide_bg)).getChildAt(0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The slide on show is the child whose left edge equals the pager's scroll offset; for
            // example, with 1080 px pages and scrollX 2160, the child at left 2160 is tapped.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                ShopLogin.press(pager.getChildAt(i).findViewById(R.id.id_image));
                return;
            }
        }
        // Reached when no child lines up with the scroll offset, for example when the scroll
        // stopped between pages.
        throw new AssertionError("no slide on show");
    }

    @Test
    public void quickSearchFindsTheFunctionsByName() throws Exception {
        registerAndBind("13900002004");
        Activity search = Robolectric.buildActivity(QuickFunctionSearchActivity.class).setup().get();
        settle(3000);
        type(search, R.id.contentEdit, "商品");
        // Typing a keyword must make the matching function's name appear among the screen's texts.
        await(() -> Screens.texts(search).contains("商品管理"));
    }

    @Test
    public void theNoticesTabListsTheOrgsNotices() throws Exception {
        registerAndBind("13900002005");
        Activity notices = Robolectric.buildActivity(InfoNoticeActivity.class, new Intent().putExtra("index", 0)).setup().get();
        // Waits until the notice title held by the backend appears in the list.
        await(() -> Screens.texts(notices).contains("零售户诚信经营倡议书"));
    }

    @Test
    public void theTobaccoAccountsFirstPasswordIsChangedFromTheBindScreenThenAPasswordIsResetByTheReservedPhone() throws Exception {
        // the seed's 510100500001 is still on the password the system gave it: binding it offers the change
        Activity bind = register("13900002006");
        type(bind, R.id.et_name, "510100500001");
        type(bind, R.id.et_pwd, "Xsm@500001");
        ((CheckBox) bind.findViewById(R.id.cb_agreement)).setChecked(true);
        click(bind, R.id.tv_bind);
        // A one-element array lets the lambda below record the dialog it finds, because a lambda
        // can only capture effectively final locals.
        Dialog[] offer = new Dialog[1];
        await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // Only dialogs still showing are looked at, since getShownDialogs also keeps ones
                // already dismissed.
                TextView t = d.isShowing() ? d.findViewById(R.id.tv_notice_title) : null;
                // Every showing dialog is checked, so if several match, the last one in the list
                // is kept.
                if (t != null && t.getText().toString().contains("系统初始密码")) offer[0] = d;
            }
            return offer[0] != null;
        });
        ShopLogin.press(offer[0].findViewById(R.id.tv_notice_sure));
        Activity change = next(CgtAccountPwdSettingActivity.class);
        // Chooses the change by old password, the first of the screen's two ways to change a
        // password.
        click(change, R.id.tvSettingByPwd);
        type(change, R.id.et_pwd_old, "Xsm@500001");
        type(change, R.id.et_pwd, "Xsm@200001");
        type(change, R.id.et_pwd1, "Xsm@200001");
        click(change, R.id.tv_operate);
        await(() -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast()));
        registerAndBind("13900002007", "510100500001", "Xsm@200001"); // the new password binds, with no offer to change it

        // Resets the toasts because the reset below ends in the same success text as the change
        // above, which would otherwise satisfy the wait at once.
        ShadowToast.reset();
        Activity reset = Robolectric.buildActivity(FindPwdXSMActivity.class).setup().get();
        // The reset is requested for the licence's reserved phone, so the SMS code is recorded
        // under that number.
        type(reset, R.id.et_name, "13800000002");
        click(reset, R.id.tv_get_yzm);
        await(() -> backend.smsCode("13800000002") != null);
        settle(3000);
        type(reset, R.id.et_yzm, backend.smsCode("13800000002"));
        type(reset, R.id.et_pwd, "Xsm@300002");
        type(reset, R.id.et_pwd1, "Xsm@300002");
        click(reset, R.id.tv_operate);
        await(() -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // Binding licence 510100100002 with the new password shows that the reset applied to the
        // licence owning that reserved phone.
        registerAndBind("13900002009", "510100100002", "Xsm@300002");
    }

    @Test
    public void theLoginPasswordIsChangedFromTheSettingsWithAnSmsCode() throws Exception {
        registerAndBind("13900002008");
        Activity verify = Robolectric.buildActivity(com.torvolia.ketaishangmao.activity.LoginPwdSettingActivity.class).setup().get();
        // No number is typed, so the code goes to the logged-in account's own phone, which is why
        // it is read back under 13900002008.
        click(verify, R.id.tv_get_yzm);
        await(() -> backend.smsCode("13900002008") != null);
        settle(3000);
        type(verify, R.id.et_yzm, backend.smsCode("13900002008"));
        click(verify, R.id.tv_next);
        Activity set = next(com.torvolia.ketaishangmao.activity.me.systemsetting.PwdSetActivity.class);
        // On PwdSetActivity, et_name and et_yzm take the new password and its repeat, so both get
        // the same value.
        type(set, R.id.et_name, "Qcy2026changed");
        type(set, R.id.et_yzm, "Qcy2026changed");
        click(set, R.id.tv_submit);
        await(() -> "用户密码设置成功".equals(ShadowToast.getTextOfLatestToast()));
        passwordLogin("13900002008", "Qcy2026changed");
        next(com.torvolia.ketaishangmao.ui.MainActivity.class);
    }

    @Test
    public void appSettingsThatAreNotOpenSaySo() throws Exception {
        Activity settings = Robolectric.buildActivity(com.torvolia.ketaishangmao.activity.me.systemsetting.SystemSettingActivity.class).setup().get();
        click(settings, R.id.setting_speaker_tog);
        // Toggling the speaker setting only shows the not-open message.
        assertEquals("该功能暂不开放", ShadowToast.getTextOfLatestToast());
    }

    /** Each security screen as its caller opens it shows its words (PNGs under target/screens). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSecurityScreensShowTheirWords() throws Exception {
        registerAndBind("13900002010", "510100100004", "Xsm@100004").finish();
        Context ctx = RuntimeEnvironment.getApplication();
        // Each row holds the picture's name, the intent that opens the screen the way its caller
        // does, and the strings that screen must show.
        Object[][] screens = {
                {"pwd_setting", new Intent(ctx, PwdSettingActivity.class).putExtra("data", "{}"), new String[]{"设置登录密码", "[请输入密码]", "[请再次输入密码]", "确定", "跳过", "游客模式"}},
                {"xsm_binding", XSMBindingActivity.ofPhoneBind(ctx, "13900002010"), new String[]{"绑定烟草专卖许可证", "510100100004", "忘记密码？", "绑定", "《授权协议》", "暂不绑定"}},
                {"find_pwd", new Intent(ctx, FindPwdActivity.class), new String[]{"找回密码", "[请输入手机号]", "获取验证码", "[请设置新密码]", "确定"}},
                {"find_pwd_xsm", new Intent(ctx, FindPwdXSMActivity.class), new String[]{"找回新商盟密码", "[请输入预留手机号]", "获取验证码", "[请再次输入新密码]", "确定"}},
                {"cgt_account_pwd_setting", new Intent(ctx, CgtAccountPwdSettingActivity.class), new String[]{"原密码修改", "预留手机号修改", "[请输入原密码]", "[请输入新密码]", "密码长度不能少于6位", "确定"}},
                {"finger_password_verify", new Intent(ctx, FingerPasswordVerifyActivity.class), new String[]{"验证登录密码", "[请输入登录密码]", "忘记密码？", "确定"}},
                {"finger_login", new Intent(ctx, FingerLoginActivity.class), new String[]{"点击进行指纹登录", "其他方式登录"}},
                {"safe_setting", new Intent(ctx, GestureSetting.class), new String[]{"安全设置", "指纹登录", "手势密码"}},
                {"setting", new Intent(ctx, SettingActivity.class), new String[]{"13900002010", "修改登录密码", "账号与安全", "微信绑定", "清除缓存", "关于我们", "退出登录"}},
                {"account_safe", new Intent(ctx, AccountSafeActivity.class), new String[]{"账号与安全", "手势密码", "设置手势密码"}},
                {"system_setting", new Intent(ctx, SystemSettingActivity.class), new String[]{"消息设置", "新消息声音", "扬声器播放语音", "大字体"}},
        };
        for (Object[] screen : screens) {
            // The activity class is read from the intent's component, so one loop builds any
            // screen; asSubclass throws ClassCastException if that class is not an Activity.
            Activity a = Robolectric.buildActivity(Class.forName(((Intent) screen[1]).getComponent().getClassName()).asSubclass(Activity.class), (Intent) screen[1]).setup().get();
            settle(500);
            Screens.shot(a, (String) screen[0]);
            // The failure message lists every text found, so a missing string can be spotted at
            // once.
            assertTrue(screen[0] + ": " + Screens.texts(a), Screens.texts(a).containsAll(Arrays.asList((String[]) screen[2])));
        }

        // A bare Activity is enough to host the dialog that is checked next.
        Activity guide = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog notice = DialogUtil.getInstance().showFingerNoticeDialog(guide, null);
        Screens.shot(notice, "dialog_finger_notice");
        assertEquals("暂不开启", ((TextView) notice.findViewById(R.id.btnCancel)).getText().toString());
        assertEquals("立即开启", ((TextView) notice.findViewById(R.id.btn_sure)).getText().toString());
    }

    /** Draws the pattern through the points (0-8, row by row) with one finger. */
    static void draw(Activity a, int... points) {
        GestureLockView view = a.findViewById(R.id.gesture_view);
        // One timestamp serves every event of the stroke.
        long t = SystemClock.uptimeMillis();
        for (int k = 0; k < points.length; k++) {
            // The first point puts the finger down and each later point moves it, so the stroke
            // passes through the points in the order given.
            int action = k == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, view.centerX(points[k]), view.centerY(points[k]), 0));
        }
        // Lifts the finger at the last point; with no points, this index is -1 and throws
        // ArrayIndexOutOfBoundsException.
        int last = points[points.length - 1];
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, view.centerX(last), view.centerY(last), 0));
    }
}
