/*
 * Robolectric tests that drive the app's mine, store and service screens against a local HTTP
 * backend. Each test logs in through ShopLogin, builds activities, presses views, and follows each
 * started intent to the next screen. Many tests also read back what the backend saved through
 * ShopLogin.post, so they check the app's requests as well as its views. One backend instance is
 * shared by every test and started once for the class. An @After hook closes the main screens so
 * that late answers cannot reach the next test. The private helpers at the bottom find the resumed
 * fragment of a type, a list row by its text, a dialog button, or a tab's banner, and the tests
 * combine them.
 */
package com.torvolia.ketaishangmao.ui.mypage;

import static com.torvolia.ketaishangmao.ShopLogin.shows;
import static com.torvolia.ketaishangmao.ShopLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.greendao.dblib.bean.PayOrderAddressInfo;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.Screens;
import com.torvolia.ketaishangmao.ShopLogin;
import com.torvolia.ketaishangmao.UnionPayApplication;
import com.torvolia.ketaishangmao.activity.bankcard.loan.LoanBannerListActivity;
import com.torvolia.ketaishangmao.activity.common.BiActivity;
import com.torvolia.ketaishangmao.activity.login.LoginActivity;
import com.torvolia.ketaishangmao.activity.me.OpinionActivity;
import com.torvolia.ketaishangmao.activity.me.OpinionSucActivity;
import com.torvolia.ketaishangmao.activity.me.RuleActivity;
import com.torvolia.ketaishangmao.activity.me.detailinfo.DetailActivity;
import com.torvolia.ketaishangmao.activity.me.detailinfo.ModifyIconNewActivity;
import com.torvolia.ketaishangmao.activity.me.detailinfo.ModifyNameActivity;
import com.torvolia.ketaishangmao.activity.me.detailinfo.MyQrcodeActivity;
import com.torvolia.ketaishangmao.activity.me.detailinfo.ScanUserDetailActivity;
import com.torvolia.ketaishangmao.activity.newcenter.SalerManagerActivity;
import com.torvolia.ketaishangmao.backend.StandInBackend;
import com.torvolia.ketaishangmao.databinding.ActivityMemberIdCodeBinding;
import com.torvolia.ketaishangmao.databinding.FragmentPaymentPasswordInputBinding;
import com.torvolia.ketaishangmao.databinding.FragmentPaymentPasswordVerificationCodeBinding;
import com.torvolia.ketaishangmao.databinding.ItemShippingAddressBinding;
import com.torvolia.ketaishangmao.model.bean.ContactBean;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.ui.MainActivity;
import com.torvolia.ketaishangmao.ui.about.AboutActivity;
import com.torvolia.ketaishangmao.ui.helpcenter.HelpActivity;
import com.torvolia.ketaishangmao.ui.mypage.wx.WXBindManagerActivity;
import com.torvolia.ketaishangmao.ui.paymentpassword.PasswordInputFragment;
import com.torvolia.ketaishangmao.ui.paymentpassword.PaymentPasswordActivity;
import com.torvolia.ketaishangmao.ui.paymentpassword.VerificationCodeFragment;
import com.torvolia.ketaishangmao.ui.shippingaddressmanage.AddOrEditShippingAddressActivity;
import com.torvolia.ketaishangmao.ui.shippingaddressmanage.ShippingAddressManageActivity;
import com.torvolia.ketaishangmao.ui.unionpay.integral_evaluation.IntegralEvaluationActivity;
import com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.ScanMonitoringEntity;
import com.torvolia.ketaishangmao.util.Common;
import com.torvolia.ketaishangmao.util.MD5;
import com.torvolia.ketaishangmao.util.network.HttpConstants;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs of the mine, store and service tabs: H5 pages, about and updates, profile, my QR, settings, payment password, addresses,
 * help and videos, feedback, BI reports, bank offers, shop scores. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TabsJobsTest {
    /**
     * Created once in the class set-up and shared by every test; the tests read the SMS codes it
     * has sent through smsCode(mobile).
     */
    private static StandInBackend backend;
    /**
     * The Robolectric application, set again before each test and used to build intents for the
     * screens under test.
     */
    private Context ctx;

    /** The backend is up before the app reads its hosts. */
    @BeforeClass
    public static void backend() {
        // Runs once before any test, so the backend's address is known by the time the app reads
        // its hosts.
        backend = StandInBackend.shared();
        com.torvolia.ketaishangmao.activity.login.LoginJobsTest.startBackend(); // read by the login screen's helpers too
    }

    /**
     * The user leaves and Android destroys the main screens the test opened, which then drop their banner's answer (read twice
     * as a tab shows): an answer coming after the test would lay the banner out in the next test's set-up, before Robolectric
     * sets its app up.
     */
    @After
    public void end() {
        // Delegates to the ordering tests' helper, which closes the MainActivity instances they
        // opened, so both test classes share one clean-up.
        com.torvolia.ketaishangmao.ui.qcmall.CgtOrderJobsTest.closeScreens();
    }

    /** The chat client is set up as the splash screen does after the privacy consent. */
    @Before
    public void start() {
        // Fetched fresh for each test because Robolectric sets up a new application for every
        // test; initIM is then called on that instance.
        ctx = RuntimeEnvironment.getApplication();
        UnionPayApplication.getInstance().initIM();
    }

    /**
     * Takes the most recent intent the source activity started and asserts that it targets the
     * given class. It then builds that class from the same intent, running the full setup
     * lifecycle, so the new screen sees the extras the app put in. If nothing was started, the
     * intent is null and the call fails with a NullPointerException instead of an assertion
     * message.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Pressing the agreement text on the about screen must start RuleActivity, which shows the
     * agreement title and loads its page into the WebView. Only the path suffix is checked, so the
     * host read from the backend's settings may vary.
     */
    @Test
    public void aboutOpensTheUserAgreementAsAnH5Page() throws Exception {
        ShopLogin.owner();
        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        ShopLogin.press(about.findViewById(R.id.userProtectText));
        RuleActivity page = next(about, RuleActivity.class);
        assertTrue(shows(page, "用户协议"));
        WebView web = page.findViewById(R.id.webview);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/helpCenter/qcjprotocol.html"));
    }

    /**
     * The upgrade row asks the backend whether a newer version exists; with none, the app answers
     * with a toast.
     */
    @Test
    public void aboutChecksForAnUpdate() throws Exception {
        ShopLogin.owner();
        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        Screens.shot(about, "about");
        ShopLogin.press(about.findViewById(R.id.upgradeLayout));
        // The toast arrives after an asynchronous reply, so the test waits for it before the
        // assertion reads the same value.
        waitFor(() -> "当前已是最新版本！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("当前已是最新版本！", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Types a new display name and saves it from the title bar's right-hand action; the screen
     * finishes once the save has succeeded.
     */
    @Test
    public void theDisplayNameIsChanged() throws Exception {
        ShopLogin me = ShopLogin.owner();
        BaseActivity modify = Robolectric.buildActivity(ModifyNameActivity.class).setup().get();
        ((EditText) modify.findViewById(R.id.me_modify_name_ed)).setText("老王便利店");
        ShopLogin.press(modify.tvRight);
        waitFor(modify::isFinishing);
        assertEquals("老王便利店", AppManager.getUserInfo().getUserName());
        // Besides the locally cached user, the backend's own user record must carry the name,
        // which proves a request was sent and not just the cache updated.
        assertEquals("老王便利店", me.post("/qcy/clouderp-uc/api/user/getUserInfo", "").getAsJsonObject("data").get("userName").getAsString());
    }

    /**
     * A first payment password passes the SMS step, then is typed twice (entry and confirmation),
     * and the backend must store its MD5 hash.
     */
    @Test
    public void aFirstPaymentPasswordIsSetAfterTheSmsCheck() throws Exception {
        ShopLogin me = ShopLogin.owner();
        FragmentActivity pay = Robolectric.buildActivity(PaymentPasswordActivity.class).setup().get();
        FragmentPaymentPasswordInputBinding input = afterTheSmsCheck(pay);
        // The first pass sets the new password and the second confirms it; one pass alone would
        // leave the activity open and waitFor would not return.
        for (int i = 0; i < 2; i++) {
            input.inputView.setText("135792");
            ShopLogin.press(input.confirmButton);
        }
        waitFor(pay::isFinishing);
        assertEquals("密码设置成功", ShadowToast.getTextOfLatestToast());
        // The backend keeps the MD5 of the six digits, so comparing with MD5.md5 of the typed
        // value proves exactly that password was saved.
        assertEquals(MD5.md5("135792"), me.post("/qcy/clouderp-uc/api/user/getPymentPassWord", "").getAsJsonObject("data").get("payPwd").getAsString());
    }

    /**
     * Walks both refusals of the new-password step: a run of consecutive digits, then two entries
     * that differ. Afterwards it checks that the tip returns to its neutral hint and that nothing
     * was saved.
     */
    @Test
    public void aPaymentPasswordOfAScaleOrTwoDifferentEntriesIsRefused() throws Exception {
        ShopLogin me = ShopLogin.owner();
        FragmentActivity pay = Robolectric.buildActivity(PaymentPasswordActivity.class).setup().get();
        FragmentPaymentPasswordInputBinding input = afterTheSmsCheck(pay);
        // 123456 is a run of consecutive digits, so the first tap on confirm is refused by the tip
        // instead of moving on to the confirmation entry.
        input.inputView.setText("123456");
        ShopLogin.press(input.confirmButton);
        assertEquals("建议不要是相同数字或连续数字", input.tipView.getText().toString());
        // 135792 is accepted as the new password, and 135790 then fails as the confirmation
        // because it differs in its last digit.
        for (String entry : new String[]{"135792", "135790"}) {
            input.inputView.setText(entry);
            ShopLogin.press(input.confirmButton);
        }
        assertEquals("您两次输入的密码不一致，请重新输入", input.tipView.getText().toString());
        // a few seconds on, the tip is the plain hint again, not the first refusal left in red
        waitFor(() -> "建议不要是登录密码或连续数字".equals(input.tipView.getText().toString()));
        assertEquals("建议不要是登录密码或连续数字", input.tipView.getText().toString());
        assertTrue(input.tipView.getCurrentTextColor() != android.graphics.Color.RED);
        // An empty payPwd on the backend shows that neither refusal sent a password.
        assertEquals("", me.post("/qcy/clouderp-uc/api/user/getPymentPassWord", "").getAsJsonObject("data").get("payPwd").getAsString());
    }

    /** Taps 获取验证码, types the code sent to the user's mobile and taps 下一步; returns the new-password step. */
    private static FragmentPaymentPasswordInputBinding afterTheSmsCheck(FragmentActivity pay) throws Exception {
        // Uses shown to wait for the verification fragment to be resumed before its data binding
        // is read; a fragment that is not yet resumed would give no view. textView135 sends the
        // code, and its label switching to the countdown shows the request went out. textView136
        // submits the typed code, and the method returns once the password-input fragment is
        // resumed.
        waitFor(() -> shown(pay, VerificationCodeFragment.class) != null);
        FragmentPaymentPasswordVerificationCodeBinding step = DataBindingUtil.getBinding(shown(pay, VerificationCodeFragment.class).getView());
        ShopLogin.press(step.textView135);
        waitFor(() -> step.textView135.getText().toString().startsWith("获取验证码("));
        // The code comes from the backend's record for the logged-in user's mobile, as a phone
        // would receive it. This step depends on the countdown wait above, because before the send
        // there is no code to read.
        step.editText.setText(backend.smsCode(AppManager.getUserInfo().getMobile()));
        ShopLogin.press(step.textView136);
        waitFor(() -> shown(pay, PasswordInputFragment.class) != null);
        return DataBindingUtil.getBinding(shown(pay, PasswordInputFragment.class).getView());
    }

    /**
     * Seeds one default address through the backend and then edits its detail line on the edit
     * screen. The edit must not clear defaultFlag.
     */
    @Test
    public void editingTheDefaultAddressKeepsItTheDefault() throws Exception {
        ShopLogin me = ShopLogin.owner();
        me.post("/qcy/clouderp-store/api/shop/saveUserDeliveryAddress", "userName=王五&mobile=13720009999&zoneName=四川省成都市武侯区&detailAddress=科华北路1号&defaultFlag=1");
        JsonObject saved = me.post("/qcy/clouderp-store/api/shop/getUserDeliveryAddress", "").getAsJsonArray("data").get(0).getAsJsonObject();
        // The saved JSON is turned into the bean the edit screen expects as Common.EXTRA, so the
        // screen opens in edit mode for that record and not as a new address.
        PayOrderAddressInfo address = AppManager.getGson().fromJson(saved, PayOrderAddressInfo.class);
        Activity edit = Robolectric.buildActivity(AddOrEditShippingAddressActivity.class,
                new Intent(ctx, AddOrEditShippingAddressActivity.class).putExtra(Common.EXTRA, address)).setup().get();
        ((EditText) edit.findViewById(R.id.addressDetail)).setText("科华北路2号");
        ((AddOrEditShippingAddressActivity) edit).addOrUpdateAddress();
        waitFor(edit::isFinishing);
        JsonArray list = me.post("/qcy/clouderp-store/api/shop/getUserDeliveryAddress", "").getAsJsonArray("data");
        assertEquals("科华北路2号", list.get(0).getAsJsonObject().get("detailAddress").getAsString());
        // The list has a single entry, so index 0 is the edited address, and a flag of 1 means it
        // is still the default.
        assertEquals("1", list.get(0).getAsJsonObject().get("defaultFlag").getAsString());
    }

    /**
     * A non-default address saved through the backend appears in the list; its delete action
     * followed by the confirm dialog removes it both from the screen and from the backend.
     */
    @Test
    public void theAddressListShowsTheSavedAddressesAndDeletesOne() throws Exception {
        ShopLogin me = ShopLogin.owner();
        me.post("/qcy/clouderp-store/api/shop/saveUserDeliveryAddress", "userName=赵六&mobile=13720008888&zoneName=四川省成都市锦江区&detailAddress=红星路3号&defaultFlag=0");
        Activity list = Robolectric.buildActivity(ShippingAddressManageActivity.class).setup().get();
        waitFor(() -> shows(list, "赵六"));
        // ShopLogin.find is given a null text here, which appears to return the first RecyclerView
        // under the window; with a single address, child 0 is that address's row.
        View row = ShopLogin.find(list.getWindow().getDecorView(), RecyclerView.class, null).getChildAt(0);
        ShopLogin.press(((ItemShippingAddressBinding) DataBindingUtil.getBinding(row)).textView141);
        confirm("删除");
        waitFor(() -> !shows(list, "赵六"));
        // A size of zero proves the delete reached the backend and not just the adapter.
        assertEquals(0, me.post("/qcy/clouderp-store/api/shop/getUserDeliveryAddress", "").getAsJsonArray("data").size());
    }

    /**
     * Toggles the default checkbox of the only address twice. After each toggle the backend's flag
     * must match the expected value: 0 after the first tap and 1 after the second.
     */
    @Test
    public void theDefaultAddressIsSwitchedOffAndOnAgain() throws Exception {
        ShopLogin me = ShopLogin.owner();
        me.post("/qcy/clouderp-store/api/shop/saveUserDeliveryAddress", "userName=孙七&mobile=13720007777&zoneName=四川省成都市青羊区&detailAddress=人民中路5号&defaultFlag=1");
        Activity list = Robolectric.buildActivity(ShippingAddressManageActivity.class).setup().get();
        waitFor(() -> shows(list, "孙七"));
        // The row is looked up again on each pass, because the list may rebind after a save and an
        // earlier reference could point at a recycled view.
        for (String flag : new String[]{"0", "1"}) {
            View row = ShopLogin.find(list.getWindow().getDecorView(), RecyclerView.class, null).getChildAt(0);
            ShopLogin.press(((ItemShippingAddressBinding) DataBindingUtil.getBinding(row)).checkBox);
            Dialog saving = ShadowDialog.getLatestDialog(); // the user waits for the saving dialog to close
            waitFor(() -> !saving.isShowing());
            assertEquals(flag, me.post("/qcy/clouderp-store/api/shop/getUserDeliveryAddress", "").getAsJsonArray("data").get(0).getAsJsonObject().get("defaultFlag").getAsString());
        }
    }

    /**
     * The same HelpActivity shows the FAQ when the type extra is help and the learning videos when
     * it is study. The FAQ is checked at once, while the video list needs a wait for its answer.
     */
    @Test
    public void theHelpCentreShowsTheFaqAndTheLearningVideos() throws Exception {
        ShopLogin.owner();
        Activity help = Robolectric.buildActivity(HelpActivity.class, new Intent(ctx, HelpActivity.class).putExtra("type", "help")).setup().get();
        assertTrue(shows(help, "可以绑定信用卡吗？"));
        Activity study = Robolectric.buildActivity(HelpActivity.class, new Intent(ctx, HelpActivity.class).putExtra("type", "study")).setup().get();
        waitFor(() -> shows(study, "如何网上订货"));
        assertTrue(shows(study, "如何扫码销售"));
    }

    /**
     * Saving feedback finishes the form and starts the success screen; the assertion reads the
     * start after the finish, from the same activity's started-intent queue.
     */
    @Test
    public void feedbackIsSent() throws Exception {
        ShopLogin.owner();
        BaseActivity opinion = Robolectric.buildActivity(OpinionActivity.class).setup().get();
        ((EditText) opinion.findViewById(R.id.opinion_ed)).setText("希望增加夜间模式");
        ShopLogin.press(opinion.tvRight);
        waitFor(opinion::isFinishing);
        assertEquals(OpinionSucActivity.class.getName(), shadowOf(opinion).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Starts the score screen the way the monitoring screen would, with a date range and one shop
     * row. It then checks that the screen shows the start date and the total score for that range.
     */
    @Test
    public void theIntegralEvaluationCoversTheDatesChosenOnTheMonitoringScreen() throws Exception {
        ShopLogin.owner();
        ScanMonitoringEntity row = new ScanMonitoringEntity();
        row.setShop_id("510100100001");
        row.setCust_code("510100100001");
        row.setShop_name("蓉城便利店");
        Activity monitoring = Robolectric.buildActivity(Activity.class).setup().get();
        // A bare Activity stands in as the caller; startActivity records the intent, which the
        // next lines pass on to build the score screen.
        IntegralEvaluationActivity.startActivity(monitoring, "2026-12-01", "2026-12-03", row);
        Intent intent = shadowOf(monitoring).getNextStartedActivity();
        Activity score = Robolectric.buildActivity(IntegralEvaluationActivity.class, intent).setup().get();
        waitFor(() -> shows(score, "一小时内卷烟销售单据"));
        Screens.shot(score, "integral-evaluation");
        assertTrue(shows(score, "2026-12-01"));
        // 34 is the total the backend yields for this shop over the three chosen days, and it is
        // read from tv_integral once the itemised rows have appeared.
        assertEquals("34", ((android.widget.TextView) score.findViewById(R.id.tv_integral)).getText().toString());
    }

    /**
     * Opens tabs 1 to 3 in turn and taps every tile of their icon groups, recording what each icon
     * code opened: the short class name of the started screen, or the toast text if none started.
     * The recorded codes must equal the app's IconMap keys. Each one must lead to an Activity or
     * Manager screen, except the four codes expected to show the toast.
     */
    @Test
    public void everyTileOfTheIconTreeOnTheTabsOpensItsScreen() throws Exception {
        ShopLogin.owner();
        java.util.Map<String, String> opened = new java.util.TreeMap<>(); // icon code -> screen started, or the toast shown
        for (int tab = 1; tab <= 3; tab++) {
            // Opening through the ordering tests' helper lets their clean-up in end close this
            // screen after the test.
            MainActivity main = com.torvolia.ketaishangmao.ui.qcmall.CgtOrderJobsTest.open(MainActivity.class, new Intent(ctx, MainActivity.class).putExtra("index", tab));
            // For example, tab 2 picks index 1, so the wait is for the second label before the
            // tiles are collected.
            String first = new String[]{"门店经营", "结算管理", "应急补货"}[tab - 1]; // the mall tab's group lays out no tiles (its layout)
            waitFor(() -> shows(main, first));
            java.util.List<View> tiles = new java.util.ArrayList<>();
            collectTiles(main.getWindow().getDecorView(), tiles);
            for (View tile : tiles) {
                // Each tile's parent is the group's RecyclerView. The adapter position of the tile
                // gives the AppIconInfo bound to it, so the code is read from the data and not
                // from the view's text.
                RecyclerView list = (RecyclerView) tile.getParent();
                com.torvolia.ketaishangmao.model.data.AppIconInfo icon = (com.torvolia.ketaishangmao.model.data.AppIconInfo)
                        ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(list.getChildAdapterPosition(tile));
                if (icon.getIconCode() == null) continue; // an H5 link of the tree
                // Clearing the toast record makes sure a toast read after this tap came from this
                // tile and not from an earlier one.
                ShadowToast.reset();
                ShopLogin.press(ShopLogin.scrollTo(tile)); // the groups below the first lie further down the tab: a user scrolls to them
                Intent started = shadowOf(main).getNextStartedActivity();
                // String.valueOf turns a missing toast into the text null, which then fails the
                // check below with the code shown in the message.
                opened.put(icon.getIconCode(), started != null ? started.getComponent().getShortClassName() : String.valueOf(ShadowToast.getTextOfLatestToast()));
            }
        }
        // Comparing sorted key sets catches both icons the tabs never showed and icons that are
        // not in IconMap.
        assertEquals(new java.util.TreeSet<>(com.torvolia.ketaishangmao.util.AppIconFuncHelper.IconMap.keySet()), opened.keySet());
        for (java.util.Map.Entry<String, String> e : opened.entrySet()) {
            boolean soon = java.util.List.of("204", "205", "301", "303").contains(e.getKey()); // the code's "coming soon" tiles
            // The entry's toString is the failure message, so a failing tile names its code
            // together with what it opened.
            assertTrue(e.toString(), soon ? "该功能开发中，即将上线".equals(e.getValue()) : e.getValue().contains("Activity") || e.getValue().contains("Manager"));
        }
        // Two codes are checked by name because the broad rule above would also accept a wrong
        // Activity or Manager for them.
        assertTrue(opened.toString(), opened.get("107").endsWith("SettlementManager") && opened.get("105").endsWith("LabelPrinterActivity"));
    }

    /** The tiles (grid cells) of the icon-tree groups under view. */
    private static void collectTiles(View view, java.util.List<View> out) {
        // Walks the view tree depth first. At an AppIconFuncView it collects the laid-out children
        // of that view's RecyclerView and does not descend further, so tiles never come from
        // nested lists. Only rows the RecyclerView has laid out are children, so tiles outside its
        // layout are not collected.
        if (view instanceof com.torvolia.ketaishangmao.ui.unionpay.view.AppIconFuncView) {
            RecyclerView list = view.findViewById(R.id.recyclerView);
            for (int i = 0; i < list.getChildCount(); i++) out.add(list.getChildAt(i));
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collectTiles(((android.view.ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * Logs in as the owner of another seeded shop, so the store tab must show that shop's name and
     * menu; pressing the stock-in row must start SalerManagerActivity.
     */
    @Test
    public void theStoreTabShowsTheShopAndItsMenuWhichOpensStockIn() throws Exception {
        ShopLogin.owner("510100100004", "Xsm@100004", "5101001000041");
        MainActivity main = com.torvolia.ketaishangmao.ui.qcmall.CgtOrderJobsTest.open(MainActivity.class, new Intent(ctx, MainActivity.class).putExtra("index", 2));
        waitFor(() -> shows(main, "玉林副食店") && shows(main, "商品入库"));
        assertTrue(shows(main, "库存管理") && shows(main, "店员管理"));
        // tapRow walks up from the label to the row inside its RecyclerView and scrolls it into
        // view before pressing.
        tapRow(main, "商品入库");
        assertEquals(SalerManagerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * For an org with no content in its mall and store banner columns, each tab's banner must be
     * GONE, so no blank band is reserved above the tab's entries.
     */
    @Test
    public void theMallAndStoreTabsOfAnOrgWithoutTheirBannersShowNoBlankBand() throws Exception {
        com.torvolia.ketaishangmao.ui.qcmall.CgtOrderJobsTest.bindAndLogin(new String[]{"510100500001", "Xsm@500001"}); // org 11510105: no notice in columns 1502 and 1503
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(ctx, MainActivity.class)).setup().get(); // as the login leaves it: the home tab
        // The wait is for a showing dialog with a cancel button, which is the org's notice;
        // confirm then presses its cancel text, and the loop below requires no dialog left
        // showing.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.cancelBtn) != null));
        confirm("取消"); // the org's popup notice covers the home tab until the user closes it
        Object[][] tabs = {{R.id.rb_mall, com.torvolia.ketaishangmao.ui.qcmall.QCMallMainFragment.class, "mall-tab-no-banner"},
                {R.id.rb_store, com.torvolia.ketaishangmao.ui.qcservice.StoreFragment.class, "store-tab-no-banner"}};
        // Each row holds the tab button id, the fragment class to wait for and the screenshot
        // name; the unchecked cast is safe only because the table is written by hand with Fragment
        // classes.
        for (Object[] tab : tabs) {
            @SuppressWarnings("unchecked")
            View banner = tapTabForBanner(main, (int) tab[0], (Class<? extends androidx.fragment.app.Fragment>) tab[1]);
            waitFor(() -> banner.findViewById(R.id.banners).getVisibility() == View.GONE); // the column's answer is shown: no page
            assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(android.app.Dialog::isShowing)); // no dialog covers the tab
            Screens.shot(main, (String) tab[2]);
            // Both the inner banners view and the outer banner are checked: the inner one shows
            // the column's empty answer has arrived, the outer one that the band takes no space.
            assertEquals((String) tab[2], View.GONE, banner.getVisibility()); // no empty band above the tab's entries
        }
    }

    /**
     * For a plain owner the service tab is ServiceFragment, which lists the area's phone numbers.
     * Tapping its emergency-restock row opens the H5 page with the user's id in the query.
     */
    @Test
    public void theServiceTabShowsTheAreaPhonesAndOpensAServicePage() throws Exception {
        ShopLogin.owner();
        MainActivity main = com.torvolia.ketaishangmao.ui.qcmall.CgtOrderJobsTest.open(MainActivity.class, new Intent(ctx, MainActivity.class).putExtra("index", 3));
        waitFor(() -> shows(main, "028-87650101") && shows(main, "应急补货"));
        assertTrue(shown(main, com.torvolia.ketaishangmao.ui.unionpay.ServiceFragment.class) != null); // a plain owner's 服务 tab: no work-bench
        Screens.shot(main, "service-tab");
        // 武侯区 has one number for marketing and monopoly: its row shows it once, across both columns
        assertEquals(1, Screens.texts(main).stream().filter("028-87650201"::equals).count());
        // tapRow scrolls the row into view first, because it may lie below the visible part of the
        // tab.
        tapRow(main, "应急补货");
        RuleActivity page = next(main, RuleActivity.class);
        WebView web = page.findViewById(R.id.webview);
        // The URL must carry the logged-in user's id, read from AppManager after the login.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("emergencyReplenishment?userId=" + AppManager.getUserInfo().getUserId()));
    }

    /**
     * Visits mall, store and then mine, and recreates the activity as a configuration change
     * would. Each earlier tab's banner must keep its picture's aspect ratio after the recreation.
     * It then recreates again on the service tab and checks that exactly one tab fragment is
     * visible, so no page is drawn twice.
     */
    @Test
    public void aMainScreenMadeAgainShowsTheBannersOfTheTabsShownBeforeAndOnTheServiceTabShowsItOnceAndATapOnMineShowsMineAlone() throws Exception {
        com.torvolia.ketaishangmao.ui.qcmall.CgtOrderJobsTest.bindAndLogin(new String[]{ShopLogin.CUST, "Xsm@100001"}); // org 11510101; no 登录已失效 dialog covers 商城
        String mobile = AppManager.getUserInfo().getMobile();
        org.robolectric.android.controller.ActivityController<MainActivity> screen =
                Robolectric.buildActivity(MainActivity.class, new Intent(ctx, MainActivity.class)).setup(); // as the login leaves it: the home tab
        // Pressing the three tab buttons gives each of their fragments a view before the turn,
        // which is the state the recreation must restore.
        for (int tab : new int[]{R.id.rb_mall, R.id.rb_store, R.id.rb_mine}) ShopLogin.press(screen.get().findViewById(tab)); // the user looks at 商城 and 门店, then 我的
        // recreate returns the controller, and get gives the new MainActivity; the old instance is
        // no longer the one on screen.
        MainActivity mine = screen.recreate().get(); // the phone turns on 我的
        Object[][] tabs = {{R.id.rb_home, com.torvolia.ketaishangmao.ui.main.home.MainFragment.class, "home-made-again"},
                {R.id.rb_mall, com.torvolia.ketaishangmao.ui.qcmall.QCMallMainFragment.class, "mall-tab-made-again"},
                {R.id.rb_store, com.torvolia.ketaishangmao.ui.qcservice.StoreFragment.class, "store-tab-made-again"}};
        for (Object[] tab : tabs) {
            @SuppressWarnings("unchecked")
            View banner = tapTabForBanner(mine, (int) tab[0], (Class<? extends androidx.fragment.app.Fragment>) tab[1]);
            Screens.bannerPicture(mine, banner, (String) tab[2]);
            // The allowed error is 3 pixels: a banner 1080 pixels wide must be between about 406.3
            // and 412.3 pixels tall, since 1080 × 0.379 is 409.32.
            assertEquals((String) tab[2], banner.getWidth() * 0.379, banner.getHeight(), 3); // the banner at its picture's ratio, as before the turn
        }
        ShopLogin.press(mine.findViewById(R.id.rb_service)); // the user taps 服务
        waitFor(() -> shows(screen.get(), "028-87650101"));
        // The second turn happens with the service tab showing, so the restored activity must
        // choose that tab and not the one shown at the first turn.
        MainActivity main = screen.recreate().get(); // the phone turns: Android makes the screen again
        waitFor(() -> shows(main, "028-87650101") && shows(main, "应急补货"));
        Screens.shot(main, "service-tab-made-again");
        assertEquals(1, Screens.texts(main).stream().filter("028-87650101"::equals).count()); // 服务's page once
        // A list with a single name shows that only the service fragment is visible; a second
        // visible tab would draw two pages one over the other.
        assertEquals(java.util.List.of("ServiceFragment"), shownTabs(main));
        // Five fragments in the fl_content container means one per tab button; a duplicate made by
        // the recreation would raise the count.
        assertEquals(5, main.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.fl_content).count()); // one fragment a tab
        assertTrue(main.getSupportFragmentManager().getFragments().stream() // 商城, shown only before this turn, has no view yet
                .noneMatch(f -> f instanceof com.torvolia.ketaishangmao.ui.qcmall.QCMallMainFragment && f.getView() != null));
        ShopLogin.press(main.findViewById(R.id.rb_mine)); // the user taps 我的
        waitFor(() -> shows(main, mobile));
        assertEquals(java.util.List.of("MineFragment"), shownTabs(main));
        assertTrue(!shows(main, "028-87650101") && !shows(main, "应急补货")); // 服务's page is gone
        screen.pause().stop().destroy(); // the user leaves: the closed screen drops its banner's answer if it comes late (see end)
    }

    /** The tab fragments shown now, by class name. */
    private static java.util.List<String> shownTabs(MainActivity main) {
        // Keeps only fragments that sit in the tab container and are visible, so dialogs or nested
        // fragments are not counted; the names come out in the fragment manager's order.
        return main.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.fl_content && f.isVisible())
                .map(f -> f.getClass().getSimpleName()).collect(java.util.stream.Collectors.toList());
    }

    /**
     * Tapping the service tab's banner must be counted on the backend (clickCount 1, readStatus 1)
     * and must open the notice's rich-text detail with its HTML.
     */
    @Test
    public void aServiceTabBannerIsCountedMarkedReadAndOpensItsDetail() throws Exception {
        ShopLogin me = ShopLogin.owner();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(ctx, MainActivity.class)).setup().get(); // as the login leaves it: the home tab
        View banner = tapTabForBanner(main, R.id.rb_service, com.torvolia.ketaishangmao.ui.unionpay.ServiceFragment.class); // the user taps 服务
        // bannerPicture returns a pixel read from the banner's picture; matching its colour
        // identifies which banner item is showing.
        int pixel = Screens.bannerPicture(main, banner, "service-tab-banner");
        assertEquals(banner.getWidth() * 0.379, banner.getHeight(), 3); // the banner at its picture's ratio
        assertEquals(Integer.toHexString(pixel), 0xFF43A047, pixel); // the placeholder of B1504 on the stand-in
        ShopLogin.press(banner.findViewById(R.id.id_image));
        // The query is a JSON filter by customer code and column 1504, URL-encoded because it is
        // sent as a form value.
        String query = "query=" + java.net.URLEncoder.encode("{\"equal\":{\"custCode\":\"" + ShopLogin.CUST + "\",\"infoColumnCode\":\"1504\"}}", "UTF-8");
        JsonObject[] saved = new JsonObject[1];
        // The poll stops only when the count, the read state and the started detail screen have
        // all appeared, since they arrive separately. A request that throws or a list that is
        // still empty makes the lambda return false, so the poll tries again instead of failing.
        waitFor(() -> {
            try {
                saved[0] = me.post("/qcy/clouderp-oc/v1.0/info-slot/cust/column/content/page", query).getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
                return saved[0].has("clickCount") && "1".equals(saved[0].get("readStatus").getAsString()) && shadowOf(main).peekNextStartedActivity() != null;
            } catch (Exception e) {
                return false;
            }
        });
        assertEquals(1, saved[0].get("clickCount").getAsInt());
        assertEquals("1", saved[0].get("readStatus").getAsString());
        // getNextStartedActivity takes the intent that peekNextStartedActivity saw inside the
        // poll, so it is the detail started by the banner tap.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(com.torvolia.ketaishangmao.ui.common.RichTextShowActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("<p>新增应急补货服务。</p>", detail.getStringExtra("html"));
        Activity page = Robolectric.buildActivity(com.torvolia.ketaishangmao.ui.common.RichTextShowActivity.class, detail).setup().get();
        assertTrue(shows(page, "便民服务升级"));
    }

    /**
     * The store tab's banner holds two items, and the one whose picture was read decides the
     * expected result: a text notice opens RichTextShowActivity with its HTML, and a link opens
     * RuleActivity with its URL.
     */
    @Test
    public void theStoreTabsBannerShowsItsPictureAndAPageOpensItsNotice() throws Exception {
        ShopLogin.owner();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(ctx, MainActivity.class)).setup().get(); // as the login leaves it: the home tab
        View banner = tapTabForBanner(main, R.id.rb_store, com.torvolia.ketaishangmao.ui.qcservice.StoreFragment.class); // the user taps 门店
        int pixel = Screens.bannerPicture(main, banner, "store-tab-banner");
        assertEquals(banner.getWidth() * 0.379, banner.getHeight(), 3); // the banner at its picture's ratio
        assertTrue(Integer.toHexString(pixel), pixel == 0xFF00ACC1 || pixel == 0xFFC0CA33); // the placeholder of B1503A or B1503B on the stand-in
        // bannerPage finds the page whose picture has the read colour, so the tap and the branch
        // below refer to the same item.
        ShopLogin.press(Screens.bannerPage(banner, pixel)); // the page whose picture was read
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent detail = shadowOf(main).getNextStartedActivity();
        if (pixel == 0xFF00ACC1) { // B1503A 门店经营课堂, a text notice
            assertEquals(com.torvolia.ketaishangmao.ui.common.RichTextShowActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("<p>陈列、库存与收银的门店经营课。</p>", detail.getStringExtra("html"));
        } else { // B1503B 智慧门店升级, a link
            assertEquals(RuleActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("https://store.example/upgrade.html", detail.getStringExtra("url"));
        }
    }

    /**
     * Checks three jobs of the mine tab in order: the member QR and barcode, the non-tobacco order
     * list on the mall site, and logging out, which clears the cached user.
     */
    @Test
    public void theMineTabShowsTheMemberCodeAndLogsOut() throws Exception {
        ShopLogin.owner();
        String mobile = AppManager.getUserInfo().getMobile();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(ctx, MainActivity.class).putExtra("index", 4)).setup().get();
        waitFor(() -> shows(main, mobile));
        ShopLogin.press(main.findViewById(R.id.iv_2_qrcode));
        Intent code = shadowOf(main).getNextStartedActivity();
        // The member id is KTYT followed by the mobile, so 13720000001 would be passed as
        // KTYT13720000001.
        assertEquals("KTYT" + mobile, code.getStringExtra(Common.EXTRA_ID));
        Activity member = Robolectric.buildActivity(MemberIdCodeActivity.class, code).setup().get();
        // The binding is read from the first child of the content frame, which is the root of the
        // layout set by data binding.
        ActivityMemberIdCodeBinding binding = DataBindingUtil.getBinding(((android.view.ViewGroup) member.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(binding.qrcode.getDrawable() != null && binding.barcode.getDrawable() != null);

        waitFor(() -> shows(main, "蓉城便利店")); // the licence card of the bound account
        Screens.shot(main, "mine-tab");
        Thread.sleep(1100); // the mine tab takes one tap a second
        ShopLogin.press(main.findViewById(R.id.notCgtOrderWaitPayItem)); // 非烟订单: the mall site's order list
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // The toast text is the failure message, so if the tap was refused the message shows why
        // instead of failing silently.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), shadowOf(main).peekNextStartedActivity() != null);
        RuleActivity orders = next(main, RuleActivity.class);
        // The URL must carry the customer code, a 32-hex-digit token and the wait-pay filter; the
        // regex escapes the dots and the question mark after the hash.
        assertTrue(shadowOf((WebView) orders.findViewById(R.id.webview)).getLastLoadedUrl()
                .matches("https://xsm-mall\\.example/mobile/#/orders\\?custCode=510100100001&token=[0-9a-f]{32}&order_status=WAIT_PAY"));

        // Logging out needs the notice dialog's confirm button; only that tap starts LoginActivity
        // and clears the user.
        tapRow(main, "退出登录");
        Screens.shot(ShadowDialog.getLatestDialog(), "logout-notice");
        ShopLogin.press(ShadowDialog.getLatestDialog().findViewById(R.id.tv_notice_sure));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // A null user after the confirm shows the logout cleared the cached user, not just left
        // the screen.
        assertEquals(null, AppManager.getUserInfo());
    }

    /**
     * BiActivity.of builds the intent from a title, a report type and the customer code; the
     * loaded URL must end with that customer code and a 32-hex-digit ssoToken.
     */
    @Test
    public void aBiReportOpensWithItsSingleSignOnToken() throws Exception {
        ShopLogin.owner();
        Activity bi = Robolectric.buildActivity(BiActivity.class, BiActivity.of(ctx, "即时热点", "type_store_hot", "510100100001")).setup().get();
        WebView web = bi.findViewById(R.id.web_view);
        // The URL is loaded after an asynchronous token request, so the wait comes before both
        // checks.
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertTrue(shows(bi, "即时热点"));
        assertTrue(shadowOf(web).getLastLoadedUrl().matches(".*u2c04e036bf3840bb905db07=510100100001&ssoToken=[0-9a-f]{32}"));
    }

    /**
     * The loan list must show two offers from the backend; tapping the first opens its page in
     * RuleActivity.
     */
    @Test
    public void aBankOfferOpensItsPage() throws Exception {
        ShopLogin.owner();
        Activity loans = Robolectric.buildActivity(LoanBannerListActivity.class).setup().get();
        RecyclerView[] list = new RecyclerView[1];
        // The one-element array lets the lambda store the found list for use after the wait; the
        // condition also needs both rows laid out before any row is tapped.
        waitFor(() -> (list[0] = ShopLogin.find(loans.getWindow().getDecorView(), RecyclerView.class, null)) != null && list[0].getChildCount() == 2);
        assertEquals(2, list[0].getChildCount());
        ShopLogin.tap(list[0].getChildAt(0));
        RuleActivity page = next(loans, RuleActivity.class);
        assertEquals("https://loan.example/huishangdai", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /**
     * Walks the account deletion of the settings screen: the confirm dialog, the SMS dialog, then
     * the typed code. A login attempt afterwards must be answered as unregistered.
     */
    @Test
    public void theAccountIsDeletedAfterTheSmsCheck() throws Exception {
        ShopLogin me = ShopLogin.owner();
        String mobile = AppManager.getUserInfo().getMobile();
        BaseActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ShopLogin.press(settings.findViewById(R.id.deleteAccountText));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Each dialog is read as the latest one right after the tap that opens it, so the order of
        // these lines matters.
        ShopLogin.press(ShopLogin.find(confirm.getWindow().getDecorView(), TextView.class, "确认注销"));
        Dialog code = ShadowDialog.getLatestDialog();
        ShopLogin.press(code.findViewById(R.id.btn_send));
        // Both conditions are needed: the code must exist on the backend, and the loading dialog
        // must be gone before the code is typed.
        waitFor(() -> backend.smsCode(mobile) != null && !settings.isLoadingShowed());
        ((EditText) code.findViewById(R.id.etc_code)).setText(backend.smsCode(mobile));
        // No button is pressed after the code is typed, so entering the code alone moves the flow
        // on to LoginActivity.
        waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // The login answer's msg shows the backend no longer knows the mobile; the password value
        // is irrelevant because the user check comes first.
        assertEquals("用户未注册", me.post("/qcy/clouderp-uc/v1.0/open-src/app/user/login", "mobile=" + mobile + "&type=1&unionPassword=x").get("msg").getAsString());
    }

    /**
     * The first owner() call supplies the other user's mobile. The second logs in the user whose
     * QR screen opens, which must show that user's own mobile. A scan of the profile URL with the
     * other mobile then opens ScanUserDetailActivity for them.
     */
    @Test
    public void myQrShowsMyPhoneAndAScannedQrFindsTheOtherUser() throws Exception {
        ShopLogin.owner();
        String other = AppManager.getUserInfo().getMobile();
        ShopLogin.owner();
        Activity qr = Robolectric.buildActivity(MyQrcodeActivity.class).setup().get();
        assertTrue(shows(qr, AppManager.getUserInfo().getMobile()));
        ShopLogin.press(qr.findViewById(R.id.scan_add_friend));
        ShadowActivity.IntentForResult scan = shadowOf(qr).getNextStartedActivityForResult();
        // The scanner's start is also queued as a plain started activity; dropping it here means
        // the wait below only ends on the start caused by the scan result.
        shadowOf(qr).getNextStartedActivity();
        // The scan result is handed back as the scanner would, with SCAN_RESULT set to the user
        // URL plus the phone query.
        shadowOf(qr).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", HttpConstants.BASE_URL_USER + "?phone=" + other));
        waitFor(() -> shadowOf(qr).peekNextStartedActivity() != null);
        Intent found = shadowOf(qr).getNextStartedActivity();
        assertEquals(ScanUserDetailActivity.class.getName(), found.getComponent().getClassName());
        // The found user travels as a Serializable ContactBean extra, and its mobile must be the
        // first login's.
        assertEquals(other, ((ContactBean) found.getSerializableExtra("scanUser")).getMobile());
    }

    /**
     * With no chat client installed under Robolectric, the link action shows the download toast
     * and starts nothing; before that, the screen shows that no account is bound.
     */
    @Test
    public void weChatBindingNeedsTheWeChatApp() throws Exception {
        ShopLogin.owner();
        Activity wx = Robolectric.buildActivity(WXBindManagerActivity.class).setup().get();
        assertTrue(shows(wx, "暂无"));
        ShopLogin.press(ShopLogin.find(wx.getWindow().getDecorView(), TextView.class, "点击关联"));
        assertEquals("请下载微信客户端", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Writes a 4x4 PNG to the cache and passes it to the icon screen as the picker's result.
     * Pressing the change button uploads it, and the new headUrl must appear on the backend and
     * then in the cached user.
     */
    @Test
    public void theProfileShowsMeAndANewAvatarIsUploadedAndSaved() throws Exception {
        ShopLogin me = ShopLogin.owner();
        java.io.File png = new java.io.File(ctx.getCacheDir(), "avatar.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            // A tiny bitmap keeps the upload small, and PNG at quality 100 is lossless, so the
            // stored file is the bitmap as drawn.
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        com.luck.picture.lib.entity.LocalMedia picked = com.luck.picture.lib.entity.LocalMedia.create();
        picked.setRealPath(png.getPath());
        picked.setCutPath(png.getPath());
        String mobile = AppManager.getUserInfo().getMobile();
        Activity profile = Robolectric.buildActivity(DetailActivity.class, DetailActivity.of(ctx, "KTYT" + mobile)).setup().get();
        assertTrue(shows(profile, mobile));
        ShopLogin.press(profile.findViewById(R.id.me_detailinfo_icon_rl));
        Activity icon = next(profile, ModifyIconNewActivity.class);
        // The picker's result is delivered through onActivityResult with its request code, so the
        // picker UI is skipped while the screen's own handling runs.
        shadowOf(icon).callOnActivityResult(com.luck.picture.lib.config.PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK,
                com.luck.picture.lib.basic.PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.Collections.singletonList(picked))));
        ShopLogin.press(ShopLogin.find(icon.getWindow().getDecorView(), TextView.class, "更换"));
        String[] head = new String[1];
        // The head URL must be non-null on the backend; request failures and a missing field make
        // the poll try again.
        waitFor(() -> {
            try {
                JsonObject user = me.post("/qcy/clouderp-uc/api/user/getUserInfo", "").getAsJsonObject("data");
                return user.has("headUrl") && (head[0] = user.get("headUrl").getAsString()) != null;
            } catch (Exception e) {
                return false;
            }
        });
        assertTrue(head[0], head[0].matches("http://127\\.0\\.0\\.1:\\d+/app/qcj/[0-9a-f-]+\\.png"));
        // The cached user is updated after the backend, so it needs its own wait.
        waitFor(() -> head[0].equals(AppManager.getUserInfo().getHeadUrl()));
        assertEquals(head[0], AppManager.getUserInfo().getHeadUrl()); // what the profile shows when opened again
    }

    /**
     * A customer manager's service tab is the work-bench. Its learning-video entry opens
     * HelpActivity, and the terminal-image entry is refused with a toast because the user is not a
     * salesman.
     */
    @Test
    public void theWorkBenchOfAStaffUserOpensTheLearningVideos() throws Exception {
        staff();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(ctx, MainActivity.class).putExtra("index", 3)).setup().get();
        waitFor(() -> shows(main, "服务中心") && shows(main, "互动学习"));
        tapRow(main, "互动学习");
        Activity study = next(main, HelpActivity.class);
        waitFor(() -> shows(study, "如何网上订货"));
        assertTrue(shows(study, "如何扫码销售"));
        tapRow(main, "终端形象"); // a mobile that is no salesman's
        waitFor(() -> "用户无权限访问".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("用户无权限访问", ShadowToast.getTextOfLatestToast());
        // No started activity after the refusal shows the tap stopped at the toast.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    /**
     * A salesman's work-bench loads the day's order statistics without an error toast. Each of
     * four tiles must open RuleActivity on its expected URL prefix.
     */
    @Test
    public void theWorkBenchOfASalesmanOpensTerminalImageMobileOfficeTheOnlineClassAndTheLive() throws Exception {
        ShopLogin.owner(ShopLogin.CUST, "Xsm@100001", ShopLogin.SHOP, "13720090001"); // the seed's salesman SM0001
        // Location permission is granted and GPS is enabled, so the bench does not stop at a
        // permission request or location error before the tiles can be tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((android.location.LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(ctx, MainActivity.class).putExtra("index", 3)).setup().get();
        waitFor(() -> shows(main, "终端形象") && shows(main, "在线课堂"));
        com.torvolia.ketaishangmao.databinding.FragmentUnionPayBinding bench = DataBindingUtil.getBinding(
                shown(main, com.torvolia.ketaishangmao.ui.unionpay.UnionPayFragment.class).getView());
        waitFor(() -> bench.getViewModel().getOrderStat().getValue() != null); // his customers' orders of the day
        assertEquals(null, ShadowToast.getTextOfLatestToast()); // no error toast
        Screens.shot(main, "work-bench");
        // Each pair is a tile's label and the prefix its URL must start with; for the two jwt
        // links only the prefix is compared, because the token differs each run.
        String[][] tiles = {{"终端形象", "https://oa-front.partner.example/#/pages/terminal/guide?slsmanCode=SM0001"},
                {"移动办公", "https://oa.example/#/pages/visit/index?jwt="}, {"在线课堂", "https://oa.example/#/pages/fourEmp/index?jwt="},
                {"在线直播", HttpConstants.INVOICE_URL + "live?userId=" + AppManager.getUserInfo().getUserId()}};
        for (String[] tile : tiles) {
            tapRow(main, tile[0]);
            waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
            RuleActivity page = next(main, RuleActivity.class);
            String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
            // The message carries the tile and the loaded URL, so a failure tells which tile went
            // wrong.
            assertTrue(tile[0] + ": " + url, url.startsWith(tile[1]));
        }
    }

    /**
     * Seeds three orders: WB1 paid, WB2 unpaid, WB3 paid and then revoked from the sales list. The
     * bench's sales panel must count only WB1, so the sales total is 94.00. The franchise filter
     * gives 0.00, and the home tab's summary shows takings 94 from one order.
     */
    @Test
    public void theWorkBenchSalesPanelShowsThePaidCashierSalesOfTheShopTypeAsked() throws Exception {
        ShopLogin me = ShopLogin.owner("510100100004", "Xsm@100004", "5101001000041", "13720090009"); // the seed's monopoly user (type 9)
        String lines = java.net.URLEncoder.encode("[{\"barCode\":\"6901028075862\",\"quantity\":2},{\"barCode\":\"6902083881085\",\"quantity\":2}]", "UTF-8");
        // Each order id ends with the user id, so ids from different logins cannot collide on the
        // backend.
        for (String order : new String[]{"WB1" + me.userId, "WB2" + me.userId}) {
            me.post("/qcy/clouderp-store/api/shop/saveProdOrder", "shopId=" + me.shop + "&orderId=" + order + "&totalPrice=94.00&amt=94.00&prodList=" + lines);
        }
        // txnAmt carries the amount in hundredths: 9400 pays the 94.00 order WB1, and WB2 gets no
        // payment.
        me.post("/qcy/clouderp-pay/api/pay/getQrCode", "shopId=" + me.shop + "&orderId=WB1" + me.userId + "&type=7&txnAmt=9400"); // the second stays unpaid
        // a third, paid, is revoked from the store hub's sales list (退货)
        me.post("/qcy/clouderp-store/api/shop/saveProdOrder", "shopId=" + me.shop + "&orderId=WB3" + me.userId + "&totalPrice=45.00&amt=45.00&prodList="
                + java.net.URLEncoder.encode("[{\"barCode\":\"6901028075862\",\"quantity\":1}]", "UTF-8"));
        // 4500 pays the 45.00 order WB3, so it appears in the sales list and can be revoked there.
        me.post("/qcy/clouderp-pay/api/pay/getQrCode", "shopId=" + me.shop + "&orderId=WB3" + me.userId + "&type=7&txnAmt=4500");
        Activity hub = Robolectric.buildActivity(com.torvolia.ketaishangmao.activity.storemanager.StoreManagerActivity.class).setup().get();
        ShopLogin.press(hub.findViewById(R.id.sales_list));
        Activity sales = next(hub, com.torvolia.ketaishangmao.activity.storemanager.SalesListNewActivity.class);
        waitFor(() -> shows(sales, "¥45.00"));
        // The label is walked up to the child of the RecyclerView, because the swipe acts on the
        // whole row.
        View sale = ShopLogin.find(sales.getWindow().getDecorView(), TextView.class, "¥45.00");
        while (!(sale.getParent() instanceof RecyclerView)) sale = (View) sale.getParent();
        ShopLogin.swipeLeft(sale); // 退货 lies right of the row until the row is swiped aside
        ShopLogin.press((View) ShopLogin.find(sale, TextView.class, "退货").getParent());
        waitFor(() -> "撤销订单成功".equals(ShadowToast.getTextOfLatestToast()));
        MainActivity main = com.torvolia.ketaishangmao.ui.qcmall.CgtOrderJobsTest.open(MainActivity.class, new Intent(ctx, MainActivity.class).putExtra("index", 3));
        com.torvolia.ketaishangmao.databinding.FragmentUnionPayBinding bench = DataBindingUtil.getBinding(
                shown(main, com.torvolia.ketaishangmao.ui.unionpay.UnionPayFragment.class).getView());
        // 94.00 is WB1 alone: WB2 was never paid and WB3 was revoked, so neither adds its amount.
        waitFor(() -> "94.00".equals(bench.textView32.getText().toString()));
        assertEquals(View.VISIBLE, bench.consShopSales.getVisibility());
        assertEquals(java.util.List.of("2.00", "90.00", "94.00", "4.00", "1.60", "10.60"), java.util.List.of(bench.textView30.getText().toString(),
                bench.textView31.getText().toString(), bench.textView32.getText().toString(), bench.textView36.getText().toString(),
                bench.textView37.getText().toString(), bench.textView38.getText().toString()));
        Screens.shot(main, "work-bench-sales");
        ShopLogin.press(bench.textView27); // its figures open the 卷烟销售 page, on the backend's host
        Intent salesPage = shadowOf(main).getNextStartedActivity();
        assertEquals(RuleActivity.class.getName(), salesPage.getComponent().getClassName());
        // The 卷烟销售 page's URL must start with the backend's address from the backend.url system
        // property followed by a slash.
        assertTrue(salesPage.getStringExtra("url"), salesPage.getStringExtra("url").startsWith(System.getProperty("backend.url") + "/"));
        ShopLogin.press(bench.join); // no franchise (加盟) shops
        waitFor(() -> "0.00".equals(bench.textView32.getText().toString()));
        assertEquals("0.00", bench.textView32.getText().toString());
        // the home tab's 今日概况 leaves the unpaid and the revoked sale out too
        ShopLogin.press(main.findViewById(R.id.rb_home));
        TextView takings = main.findViewById(R.id.tv_sale), orders = main.findViewById(R.id.tv_order);
        // Takings and the order count arrive separately, so the wait needs both; 94 and 1 again
        // count WB1 alone.
        waitFor(() -> "94".equals(takings.getText().toString()) && "1".equals(orders.getText().toString()));
        assertEquals("94 1", takings.getText() + " " + orders.getText());
    }

    /**
     * Renames the staff user through the backend and opens the my page, which must show the name,
     * the opening points, the masked mobile and the member id. Tapping the name opens the profile
     * screen.
     */
    @Test
    public void theStaffMyPageShowsMeAndMyPointsAndOpensMyProfile() throws Exception {
        ShopLogin me = staff();
        // The rename goes straight to the backend before the page opens, so the page can only show
        // it by reading the user from there.
        me.post("/qcy/clouderp-uc/v1.0/plus/app/union/user", "userId=" + me.userId + "&userName=小王");
        String mobile = AppManager.getUserInfo().getMobile();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(ctx, MainActivity.class).putExtra("index", 4)).setup().get();
        waitFor(() -> shows(main, "小王") && shows(main, "500")); // the mall's opening points
        // The mask keeps the first four and the last four of eleven digits, so 13720090003 shows
        // as 1372****0003.
        assertTrue(shows(main, mobile.substring(0, 4) + "****" + mobile.substring(7)) && shows(main, "KTYT" + mobile));
        Screens.shot(main, "my-page-staff");
        ShopLogin.press(main.findViewById(R.id.textView5));
        Activity profile = next(main, DetailActivity.class);
        waitFor(() -> shows(profile, mobile));
        assertTrue(shows(profile, "小王"));
        Screens.shot(profile, "profile");
    }

    /**
     * A sale recorded by the owner's shop under the staff user's mobile must appear in that user's
     * order list with the shop name and the amount.
     */
    @Test
    public void myPageOfAStaffUserListsWhatTheyBoughtAtShops() throws Exception {
        ShopLogin shop = ShopLogin.owner();
        staff();
        // The empty prodList and System.nanoTime in the id give a fresh order each run; the
        // customerMobile links the order to the staff user logged in just before.
        shop.post("/qcy/clouderp-store/api/shop/saveProdOrder", "orderId=T" + System.nanoTime() + "&shopId=" + ShopLogin.SHOP
                + "&prodList=%5B%5D&totalPrice=25&benefitPrice=0&customerMobile=" + AppManager.getUserInfo().getMobile());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(ctx, MainActivity.class).putExtra("index", 4)).setup().get();
        MyPageFragment page = shown(main, MyPageFragment.class);
        ShopLogin.press(((com.torvolia.ketaishangmao.databinding.FragmentMypageBinding) DataBindingUtil.getBinding(page.getView())).textView14);
        Activity orders = next(main, com.torvolia.ketaishangmao.activity.me.MyOrderListActivity.class);
        waitFor(() -> shows(orders, "店铺名称：蓉城便利店"));
        assertTrue(shows(orders, "¥25.00"));
    }

    /**
     * Logs in the seeded salesman through the real consent and register-and-bind flow, then opens
     * scan monitoring from his bench. The list must show only the shops in his reach with one
     * below standard. An over-long start score is refused with a toast while the list stays.
     */
    @Test
    public void theScanMonitoringOfASalesmanListsTheShopsInReach() throws Exception {
        com.torvolia.ketaishangmao.activity.login.LoginJobsTest.agree(); // the privacy consent, then the seed's salesman SM0002 logs in
        com.torvolia.ketaishangmao.activity.login.LoginJobsTest.registerAndBind("13720090002", "510100100004", "Xsm@100004");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get(); // after the guide of a first login
        ShopLogin.press(main.findViewById(R.id.rb_service)); // his 服务 tab: the work-bench
        com.torvolia.ketaishangmao.databinding.FragmentUnionPayBinding bench = DataBindingUtil.getBinding(
                shown(main, com.torvolia.ketaishangmao.ui.unionpay.UnionPayFragment.class).getView());
        // tvMore becoming enabled is used as the sign that the bench's data has arrived, before
        // its figures are read.
        waitFor(bench.tvMore::isEnabled);
        assertTrue(shows(main, "扫码监控"));
        assertEquals("1", bench.tvSdkhString.getText().toString());
        ShopLogin.press(bench.consCgt);
        Activity monitoring = next(main, com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.ScanMonitoringActivity.class);
        waitFor(() -> shows(monitoring, "玉林副食店") && shows(monitoring, "未达标：")); // the list and its summary answer apart
        Screens.shot(monitoring, "scan-monitoring");
        assertTrue(shows(monitoring, "未达标：1") && !shows(monitoring, "蓉城便利店"));
        // a start score too long for a number is refused with a message, and the screen stays
        ((EditText) monitoring.findViewById(R.id.et_start)).setText("99999999999");
        // The query button is found by its text, and the refusal is a toast, so the checks after
        // it show the list was neither reloaded nor cleared.
        ShopLogin.press(ShopLogin.find(monitoring.getWindow().getDecorView(), android.widget.Button.class, "查询"));
        assertEquals("请输入正确的信息", ShadowToast.getTextOfLatestToast());
        assertTrue(shows(monitoring, "玉林副食店"));
    }

    /**
     * The manager rejects the IP-change deduction on the score screen through the stock spot-check
     * form. Once that screen reports RESULT_OK, the total rises from 12 to 13.
     */
    @Test
    public void aCustomerManagerRejectsADeductionAndTheScoreIsCountedAgain() throws Exception {
        staff();
        ScanMonitoringEntity row = new ScanMonitoringEntity();
        row.setShop_id("510100100001");
        row.setCust_code("510100100001");
        row.setShop_name("蓉城便利店");
        row.setCust_name("蓉城便利店");
        Activity monitoring = Robolectric.buildActivity(Activity.class).setup().get();
        // The same date is passed as start and end, so the score covers one day.
        IntegralEvaluationActivity.startActivity(monitoring, "2026-12-01", "2026-12-01", row);
        Activity score = Robolectric.buildActivity(IntegralEvaluationActivity.class, shadowOf(monitoring).getNextStartedActivity()).setup().get();
        TextView total = score.findViewById(R.id.tv_integral);
        waitFor(() -> "12".equals(total.getText().toString()));
        RecyclerView list = ShopLogin.find(score.getWindow().getDecorView(), RecyclerView.class, null);
        int[] at = {0};
        waitFor(() -> { // rows are laid out as they scroll into view
            // Each pass scrolls to the next position, wrapping with the remainder, until the
            // IP-change row has been laid out; with an item count of zero the remainder would
            // throw.
            list.scrollToPosition(at[0]++ % list.getAdapter().getItemCount());
            return ShopLogin.find(list, TextView.class, "IP地址变动") != null;
        });
        // The label is walked up to the list's direct child, the item root whose binding holds the
        // reject action.
        View ip = ShopLogin.find(list, TextView.class, "IP地址变动");
        while (ip.getParent() != list) ip = (View) ip.getParent();
        ShopLogin.press(((com.torvolia.ketaishangmao.databinding.ItemIntegralEvaluationBinding) DataBindingUtil.getBinding(ip)).tvIsReject);
        ShadowActivity.IntentForResult reject = shadowOf(score).getNextStartedActivityForResult();
        com.torvolia.ketaishangmao.ui.stock.StockSpotCheckActivity check = Robolectric.buildActivity(
                com.torvolia.ketaishangmao.ui.stock.StockSpotCheckActivity.class, reject.intent).setup().get();
        // uploadStock is called directly to submit the form, and the form finishes once the
        // backend accepts.
        check.uploadStock();
        waitFor(check::isFinishing);
        // The score screen reloads only when the result comes back, so delivering RESULT_OK
        // triggers the recount checked below.
        shadowOf(score).receiveResult(reject.intent, Activity.RESULT_OK, null);
        waitFor(() -> "13".equals(total.getText().toString()));
        assertEquals("13", total.getText().toString());
    }

    /**
     * With a password stored, the screen offers a change. A wrong old password is refused as it is
     * typed, the right one moves on, and the new one typed twice must be stored as its MD5.
     */
    @Test
    public void thePaymentPasswordIsChangedAfterTheOldOneIsTyped() throws Exception {
        ShopLogin me = ShopLogin.owner();
        me.post("/qcy/clouderp-uc/api/user/setPaymentPassword", "passWord=" + MD5.md5("135792"));
        FragmentActivity pay = Robolectric.buildActivity(PaymentPasswordActivity.class).setup().get();
        waitFor(() -> shows(pay, "修改6位数字支付密码"));
        // The label itself may not be clickable, so the walk goes up to the first ancestor with a
        // click listener, which is the row a user taps.
        View update = ShopLogin.find(pay.getWindow().getDecorView(), TextView.class, "修改6位数字支付密码");
        while (!update.hasOnClickListeners()) update = (View) update.getParent();
        ShopLogin.press(update);
        waitFor(() -> shown(pay, PasswordInputFragment.class) != null);
        FragmentPaymentPasswordInputBinding input = DataBindingUtil.getBinding(shown(pay, PasswordInputFragment.class).getView());
        input.inputView.setText("975310");
        // The tip is checked right after the text is set, with no button press, so a full entry of
        // the old password is checked at once.
        assertEquals("密码错误", input.tipView.getText().toString());
        // Typing the correct old password moves to the new-password entry, which is then filled
        // twice by the loop below.
        input.inputView.setText("135792");
        for (int i = 0; i < 2; i++) {
            input.inputView.setText("246813");
            ShopLogin.press(input.confirmButton);
        }
        waitFor(pay::isFinishing);
        assertEquals(MD5.md5("246813"), me.post("/qcy/clouderp-uc/api/user/getPymentPassWord", "").getAsJsonObject("data").get("payPwd").getAsString());
    }

    /**
     * Picks a green 4x4 PNG through the personal page's avatar row and waits until the backend and
     * the cached user hold the same new URL. Both the personal page and the mine tab must then
     * draw green at the avatar's centre. A tap on the avatar must preview the uploaded URL.
     */
    @Test
    public void thePersonalPagesAvatarIsPickedUploadedAndSaved() throws Exception {
        ShopLogin me = ShopLogin.owner();
        java.io.File png = java.io.File.createTempFile("avatar", ".png");
        android.graphics.Bitmap green = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888);
        green.eraseColor(GREEN);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            green.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        com.luck.picture.lib.entity.LocalMedia picked = com.luck.picture.lib.entity.LocalMedia.create();
        picked.setRealPath(png.getPath());
        picked.setCutPath(png.getPath()); // the picker's 3:2 crop
        // String.valueOf of the raw element gives null text when the field is absent, so the later
        // contains check works for a user with or without an earlier avatar.
        String before = String.valueOf(me.post("/qcy/clouderp-uc/api/user/getUserInfo", "").getAsJsonObject("data").get("headUrl"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(ctx, MainActivity.class).putExtra("index", 4)).setup().get();
        ShopLogin.press(main.findViewById(R.id.editInfoText)); // Mine tab → 编辑资料
        Activity info = next(main, PersonalInfoActivity.class);
        // One second of the main looper lets the new screen finish its start-up before the avatar
        // row is pressed.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        ShopLogin.press(info.findViewById(R.id.llModifyPic));
        // The permission notice is a dialog whose confirm must be pressed before the picker is
        // started for a result.
        ShopLogin.press(ShopLogin.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "确定")); // the gallery permission's notice
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                com.luck.picture.lib.basic.PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.Collections.singletonList(picked))));
        String[] head = new String[1];
        waitFor(() -> {
            try {
                head[0] = me.post("/qcy/clouderp-uc/api/user/getUserInfo", "").getAsJsonObject("data").get("headUrl").getAsString();
                // The poll ends only when the URL differs from the earlier value and the cached
                // user agrees with the backend.
                return !before.contains(head[0]) && head[0].equals(AppManager.getUserInfo().getHeadUrl());
            } catch (Exception e) {
                return false;
            }
        });
        assertTrue(head[0], head[0].matches("http://127\\.0\\.0\\.1:\\d+/app/qcj/[0-9a-f-]+\\.png"));
        View mine = shown(main, MineFragment.class).getView().findViewById(R.id.avatarImage);
        // drawn renders each view and reads its centre, so GREEN means the decoded picture is
        // shown and not a placeholder.
        waitFor(() -> drawn(info.findViewById(R.id.avatarImage)) == GREEN && drawn(mine) == GREEN);
        assertEquals(GREEN, drawn(info.findViewById(R.id.avatarImage))); // the picture, not the error image no_pic
        assertEquals(GREEN, drawn(mine));
        // a tap on the avatar previews the new picture; the picker's double-tap guard is put back to a tap long ago
        java.lang.reflect.Field lastTap = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        // Setting the last tap to -600 makes the next tap look long after any earlier one, so the
        // guard does not swallow the press below.
        lastTap.setLong(null, -600);
        ShopLogin.press(info.findViewById(R.id.avatarImage));
        java.util.List<com.luck.picture.lib.entity.LocalMedia> preview = com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().selectedPreviewResult;
        // An empty preview list is replaced by a marker, so the failure message says that no
        // preview was opened instead of throwing an index error.
        assertEquals(head[0], preview.isEmpty() ? "(no preview)" : preview.get(0).getPath());
        Screens.shot(info, "personal_info_avatar");
        Screens.shot(main, "mine_avatar");
    }

    /**
     * The colour painted into the picked avatar and looked for at the centre of the drawn avatar
     * views; it is opaque, with alpha FF.
     */
    private static final int GREEN = 0xFF2E7D32;

    /** The colour a view draws at its centre. */
    private static int drawn(View view) {
        // Draws the view into a bitmap of its own size and returns the pixel at the integer
        // centre; for a 90 by 90 view that is pixel (45, 45). A view not laid out yet has zero
        // size, and createBitmap then throws.
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(b));
        return b.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    /**
     * Edits the nickname from the personal page. A blank name is refused with a toast, and a real
     * name is saved to the backend and shown on the page once the result is delivered.
     */
    @Test
    public void theNicknameIsChangedFromThePersonalPage() throws Exception {
        ShopLogin me = ShopLogin.owner();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(ctx, MainActivity.class).putExtra("index", 4)).setup().get();
        ShopLogin.press(main.findViewById(R.id.editInfoText)); // 我的 → 编辑资料
        Activity info = next(main, PersonalInfoActivity.class);
        assertTrue(Screens.texts(info).toString(), shows(info, "头像") && shows(info, "昵称"));
        Screens.shot(info, "personal_info");
        ShopLogin.press(info.findViewById(R.id.llModifyName));
        ShadowActivity.IntentForResult edit = shadowOf(info).getNextStartedActivityForResult();
        Activity nick = Robolectric.buildActivity(EditNickNameActivity.class, edit.intent).setup().get();
        ((EditText) nick.findViewById(R.id.nameEdit)).setText("  ");
        // The blank text is two spaces, so the refusal shows that the name is trimmed before the
        // empty check.
        ShopLogin.press(ShopLogin.find(nick.getWindow().getDecorView(), TextView.class, "保存"));
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        ((EditText) nick.findViewById(R.id.nameEdit)).setText("小李");
        // The pause puts more than a second between the two taps on the save button.
        Thread.sleep(1100);
        ShopLogin.press(ShopLogin.find(nick.getWindow().getDecorView(), TextView.class, "保存"));
        waitFor(nick::isFinishing);
        assertEquals("修改昵称成功！", ShadowToast.getTextOfLatestToast());
        // The personal page updates its name only on the edit screen's result, so the result is
        // delivered before the label is read.
        shadowOf(info).receiveResult(edit.intent, Activity.RESULT_OK, null);
        assertEquals("小李", ((TextView) info.findViewById(R.id.accountText)).getText().toString());
        assertEquals("小李", me.post("/qcy/clouderp-uc/api/user/getUserInfo", "").getAsJsonObject("data").get("userName").getAsString());
        waitFor(() -> shows(main, "小李")); // 我的 reads the user again: its answer comes in this test, not the next one's
    }

    /**
     * The my page's check-in label must change after checking in, and a dialog must be showing;
     * the check-in is started by calling checkedIn directly.
     */
    @Test
    public void myPageChecksInForTheDay() throws Exception {
        staff();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(ctx, MainActivity.class).putExtra("index", 4)).setup().get();
        MyPageFragment page = shown(main, MyPageFragment.class);
        com.torvolia.ketaishangmao.databinding.FragmentMypageBinding binding = DataBindingUtil.getBinding(page.getView());
        assertEquals("签到", binding.textView6.getText().toString());
        page.checkedIn();
        waitFor(() -> "今日已签到".equals(binding.textView6.getText().toString()));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * On the older settings screen, turning on the first switch must save autoInstock as 1.
     * Account deletion through its own confirm and SMS dialogs must then end at the login screen,
     * with the mobile unknown to the backend.
     */
    @Test
    public void theOlderSettingsSwitchOnAutomaticStockInAndDeleteTheAccount() throws Exception {
        ShopLogin me = ShopLogin.owner();
        Activity settings = Robolectric.buildActivity(com.torvolia.ketaishangmao.ui.systemsetting.SystemSetActivity.class).setup().get();
        com.torvolia.ketaishangmao.databinding.ActivityAppSettingBinding screen = DataBindingUtil.getBinding(
                ((android.view.ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0));
        Dialog reading = ShadowDialog.getLatestDialog(); // the screen reads the user's settings under its loading dialog; the user waits for it
        waitFor(() -> !reading.isShowing());
        // The switch must start off, so the tap below turns it on and the expected saved value is
        // 1.
        assertTrue(!screen.switch1.isChecked());
        Screens.shot(settings, "system-settings");
        ShopLogin.press(screen.switch1);
        String[] auto = new String[1];
        waitFor(() -> {
            try {
                JsonObject saved = me.post("/qcy/clouderp-uc/api/user/getUserSettings", "shopId=" + ShopLogin.SHOP).getAsJsonObject("data");
                return saved.has("autoInstock") && (auto[0] = saved.get("autoInstock").getAsString()) != null;
            } catch (Exception e) {
                return false;
            }
        });
        assertEquals("1", auto[0]);
        String mobile = AppManager.getUserInfo().getMobile();
        ShopLogin.press(screen.tvLogoutId);
        // btn_affirm is read from the latest dialog right after the tap that opened it; the SMS
        // dialog that follows becomes the new latest one.
        ShopLogin.press(ShadowDialog.getLatestDialog().findViewById(R.id.btn_affirm));
        Dialog code = ShadowDialog.getLatestDialog();
        ShopLogin.press(code.findViewById(R.id.btn_send));
        Dialog loading = ShadowDialog.getLatestDialog();
        // The loading dialog shown by the send must close before the code is read, since the code
        // exists on the backend only after the send has been answered.
        waitFor(() -> !loading.isShowing());
        ((EditText) code.findViewById(R.id.etc_code)).setText(backend.smsCode(mobile));
        waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertEquals("用户未注册", me.post("/qcy/clouderp-uc/v1.0/open-src/app/user/login", "mobile=" + mobile + "&type=1&unionPassword=x").get("msg").getAsString());
    }

    /**
     * An FAQ entry starts with its answer hidden; a tap on the item's space shows the answer text.
     */
    @Test
    public void theFaqPageOpensAnAnswer() throws Exception {
        ShopLogin.owner();
        Activity faq = Robolectric.buildActivity(com.torvolia.ketaishangmao.ui.helpcenter.HelpCenterActivity.class).setup().get();
        waitFor(() -> shows(faq, "可以绑定信用卡吗？"));
        // The question's label is walked up to its ExpandableItem, whose first child is the root
        // of the item's binding.
        View question = ShopLogin.find(faq.getWindow().getDecorView(), TextView.class, "可以绑定信用卡吗？");
        while (!(question instanceof com.torvolia.ketaishangmao.ui.helpcenter.ExpandableItem)) question = (View) question.getParent();
        com.torvolia.ketaishangmao.databinding.ItemHelpCenterListBinding item = DataBindingUtil.getBinding(((android.view.ViewGroup) question).getChildAt(0));
        assertEquals(View.GONE, item.content.getVisibility());
        ShopLogin.press(item.space);
        waitFor(() -> item.content.getVisibility() == View.VISIBLE);
        assertTrue(item.content.getText().toString().startsWith("可以绑定信用卡"));
    }

    /**
     * The share action shows a dialog with a QR image, and the complaint line needs a dialler,
     * which Robolectric does not provide, so a toast appears instead.
     */
    @Test
    public void aboutSharesTheAppAsAQrAndNeedsADiallerForTheComplaintLine() throws Exception {
        ShopLogin.owner();
        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        ShopLogin.press(about.findViewById(R.id.shareText));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        android.widget.ImageView qr = ShopLogin.find(share.getWindow().getDecorView(), android.widget.ImageView.class, null);
        assertTrue(qr.getDrawable() != null);
        ShopLogin.press(about.findViewById(R.id.complaintLayout));
        assertEquals("无法找到拨打电话的应用程序！", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Flipping the gesture switch stores the opposite of its starting state, 0 or 1, and the
     * set-pattern row opens GestureEditActivity.
     */
    @Test
    public void theGestureLockSwitchIsKeptAndAPatternIsSetFirst() throws Exception {
        ShopLogin.owner();
        Activity safe = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        android.widget.CompoundButton gesture = safe.findViewById(R.id.gestureSwitch);
        boolean on = gesture.isChecked();
        ShopLogin.press(gesture);
        // The expected value comes from the switch's state before the tap, so the test holds
        // whichever state a previous run left.
        assertEquals(on ? "0" : "1", AppManager.getGestureSwitch());
        ShopLogin.press(safe.findViewById(R.id.gestureSetText));
        Intent edit = shadowOf(safe).getNextStartedActivity();
        assertEquals(com.torvolia.ketaishangmao.activity.gesturelock.GestureEditActivity.class.getName(), edit.getComponent().getClassName());
    }

    /**
     * The info-collection entry of a collector's bench opens only after the user's settings have
     * arrived, and it sets UnionPayFragment.isManager. The queue must then count 2 retailers, 0
     * collected and 2 to collect.
     */
    @Test
    public void theWorkBenchsInfoCollectionOpensWhatTheStaffUsersPermissionAllows() throws Exception {
        ShopLogin.owner(ShopLogin.CUST, "Xsm@100001", ShopLogin.SHOP, "13720090040"); // the seed's collector of manager KM520101001
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(ctx, MainActivity.class).putExtra("index", 3)).setup().get();
        View group = ShopLogin.find(main.getWindow().getDecorView(), TextView.class, "营销员");
        while (!(group instanceof com.torvolia.ketaishangmao.ui.unionpay.FunctionItemGroup)) group = (View) group.getParent();
        // The expand button shows the entries after the first eight, so information collection can
        // be laid out at all.
        ShopLogin.press(group.findViewById(R.id.expand)); // "全部": the entries after the first eight
        RecyclerView entries = group.findViewById(R.id.list);
        // Scrolling to the last position lays out the tail of the list, where the entry sits.
        entries.scrollToPosition(entries.getAdapter().getItemCount() - 1);
        waitFor(() -> shows(main, "信息采集"));
        // until the user's settings arrive the entry answers "用户无权限访问"
        waitFor(() -> {
            // Each pass taps the entry again, because before the settings arrive a tap only shows
            // a refusal toast and starts nothing.
            tapRow(main, "信息采集");
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        Activity queue = next(main, com.torvolia.ketaishangmao.ui.infomanage.InfoCollectionActivity.class);
        // isManager is a static flag on UnionPayFragment, so it reflects the state left by this
        // user's bench.
        assertTrue(com.torvolia.ketaishangmao.ui.unionpay.UnionPayFragment.isManager);
        // the manager's retailers: 2, 0 collected, 2 still to collect
        java.util.function.Supplier<java.util.List<String>> counts = () -> java.util.Arrays.asList(
                ((TextView) queue.findViewById(R.id.tv_totalCount)).getText().toString(),
                ((TextView) queue.findViewById(R.id.tv_collectedCount)).getText().toString(),
                ((TextView) queue.findViewById(R.id.tv_notCollectedCount)).getText().toString());
        // The three counts arrive after the screen opens, so the wait compares all three as one
        // list.
        waitFor(() -> counts.get().equals(java.util.List.of("2", "0", "2")));
        assertEquals(java.util.List.of("2", "0", "2"), counts.get());
    }

    /**
     * For an org in an invoicing region, the ordering hub shows the invoice entry. Its portal
     * opens the receipt page with the customer, user, org and access token in the query.
     */
    @Test
    public void theOrderingHubOfAnInvoicingRegionOpensTheInvoicePortalsPages() throws Exception {
        ShopLogin.owner("520501100001", "Xsm@520501", "S520501100001");
        boolean[] fetched = {false}; // the account with its org, as the login and the mall fetch it (CustManager)
        // getCgtCustInfo(true) is subscribed to fetch the customer and its org; errors are
        // ignored, so a failed fetch leaves the flag false and the wait runs on.
        com.torvolia.ketaishangmao.model.CustManager.instance().getCgtCustInfo(true).subscribe(c -> fetched[0] = true, e -> { });
        waitFor(() -> fetched[0]);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        com.amap.api.location.AMapLocationClient.updatePrivacyShow(from, true, true); // what the privacy consent records
        com.amap.api.location.AMapLocationClient.updatePrivacyAgree(from, true);
        // The hub is opened through the same helper the bound account's check uses, with a bare
        // activity as the caller.
        com.torvolia.ketaishangmao.util.IntentUtils.gotoAuthSucActivity(from); // as the bound account's check opens it
        Activity hub = next(from, com.torvolia.ketaishangmao.ui.goodsorder.OrderGoodsMainActivity.class);
        View invoice = hub.findViewById(R.id.tv_invoice);
        assertEquals(View.VISIBLE, invoice.getVisibility());
        ShopLogin.press(invoice);
        Activity portal = next(hub, com.torvolia.ketaishangmao.ui.goodsorder.InvoiceActivity.class);
        ShopLogin.press(portal.findViewById(R.id.cons_mess_sub));
        RuleActivity page = next(portal, RuleActivity.class);
        // The expected URL is built from the cached user id and access token, so it matches only
        // if the page reads the same login.
        assertEquals("https://invoice.vendor.example/invoice/#/myReceipt?custCode=520501100001&userId=" + AppManager.getUserInfo().getUserId()
                + "&orgCode=11520501&token=" + AppManager.getAccessToken(), shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /** The seed's customer manager (user type 2, no salesman) logged in, one of the staff roles. */
    private static ShopLogin staff() throws Exception {
        // Logs in with the default customer, password and shop but a different mobile, which
        // selects the seeded user and role.
        return ShopLogin.owner(ShopLogin.CUST, "Xsm@100001", ShopLogin.SHOP, "13720090003");
    }

    /** Taps the button showing text in the shown dialog that has it. */
    private static void confirm(String text) {
        // Presses the matching text in every shown dialog that has it, so two dialogs with the
        // same button would both be pressed; if no dialog has the text, nothing is pressed and
        // nothing fails.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView button = ShopLogin.find(dialog.getWindow().getDecorView(), TextView.class, text);
            if (button != null) ShopLogin.press(button);
        }
    }

    /** Taps the list row (or grid cell) that shows text, scrolled into the window first as a user does. */
    private static void tapRow(Activity activity, String text) {
        // Walks up from the label to the child of the nearest RecyclerView; a label outside any
        // list would walk up to the root and fail with a NullPointerException.
        android.view.View view = ShopLogin.find(activity.getWindow().getDecorView(), android.widget.TextView.class, text);
        while (!(view.getParent() instanceof RecyclerView)) view = (android.view.View) view.getParent();
        ShopLogin.press(ShopLogin.scrollTo(view));
    }

    /** The fragment of type that the activity shows now, or null. */
    /** Taps the tab button tabId and returns the banner of the tab's fragment, of type (the home tab has a banner of that id too). */
    private static View tapTabForBanner(MainActivity main, int tabId, Class<? extends androidx.fragment.app.Fragment> type) throws InterruptedException {
        // After the press, waits for the fragment of the given type to be resumed and returns the
        // auto_swipe_banner under that fragment's own view, so the home tab's banner with the same
        // id is not picked up.
        ShopLogin.press(main.findViewById(tabId));
        waitFor(() -> shown(main, type) != null);
        return shown(main, type).getView().findViewById(R.id.auto_swipe_banner);
    }

    /**
     * Returns the first fragment, in the fragment manager's order, that is an instance of the
     * type, is resumed and has a view, so a fragment created but not yet on screen is skipped.
     */
    private static <T extends androidx.fragment.app.Fragment> T shown(FragmentActivity activity, Class<T> type) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isResumed() && f.getView() != null) return type.cast(f);
        }
        return null;
    }
}
