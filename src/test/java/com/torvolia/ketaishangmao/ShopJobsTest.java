/*
 * Drives whole user journeys of the app under Robolectric against the backend that
 * StandInBackend.shared() brings up once for the class. Each test logs a seed account in through
 * ShopLogin, builds the screen the app would open, taps views through click and reads screens
 * through Screens.texts and shows. Activities that a screen starts are taken from its shadow's
 * queue by next or forResult and built with that same intent, so extras travel as the app sends
 * them. What the backend stored is then checked with direct posts to its routes, with
 * CashierRoutes, or from the latest toast.
 */
package com.torvolia.ketaishangmao;

import static com.torvolia.ketaishangmao.ShopLogin.find;
import static com.torvolia.ketaishangmao.ShopLogin.shows;
import static com.torvolia.ketaishangmao.ShopLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import com.amap.api.location.AMapLocation;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.logic.ShopsInfoDaoInstance;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.activity.shoptoc.ListGoodsActivity;
import com.torvolia.ketaishangmao.activity.shoptoc.MainShopActivity;
import com.torvolia.ketaishangmao.activity.shoptoc.PayH5Activity;
import com.torvolia.ketaishangmao.activity.skymoney.SKYGlodShopActivity;
import com.torvolia.ketaishangmao.activity.storemanager.ExchangeShopsActivity;
import com.torvolia.ketaishangmao.activity.storemanager.ExchangeShopsV1Activity;
import com.torvolia.ketaishangmao.backend.CashierRoutes;
import com.torvolia.ketaishangmao.model.service.ShopService;
import com.torvolia.ketaishangmao.service.UninoPayService;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.greendao.dblib.bean.NearbyShops;
import com.torvolia.ketaishangmao.activity.TaskOfCourierActivity;
import com.torvolia.ketaishangmao.activity.newcenter.ShopWorkJobsTest;
import com.torvolia.ketaishangmao.activity.shoptoc.EvaluateShopActivity;
import com.torvolia.ketaishangmao.activity.storemanager.ApplyShopsActivity;
import com.torvolia.ketaishangmao.activity.storemanager.EmployeeManagerActivity;
import com.torvolia.ketaishangmao.activity.storemanager.SalesListNewActivity;
import com.torvolia.ketaishangmao.activity.storemanager.StoreManagerActivity;
import com.torvolia.ketaishangmao.backend.StandInBackend;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.ui.expressdelivery.ExpressDeliveryActivity;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.SDKUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.android.controller.ActivityController;

import java.net.URLEncoder;

/** The shop, staff, parcel, courier and coin jobs, each started as the app starts it, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopJobsTest {
    @BeforeClass
    public static void backend() {
        // Called once before any test, so every login and request in the class has a server to
        // reach.
        StandInBackend.shared();
    }

    /** Logs mobile in (ShopLogin.user); returns the token. */
    static String user(String mobile) throws Exception {
        return ShopLogin.user(mobile).token;
    }

    /** The shop owner of ShopLogin, with the app's managers set up as after the start. */
    static ShopLogin owner() throws Exception {
        ShopLogin me = ShopLogin.owner();
        started();
        return me;
    }

    /** What the app sets up once the user agreed to the privacy policy (SDKUtils.initSdk): the managers and the local DB. */
    static void started() {
        UnionPayApplication app = (UnionPayApplication) RuntimeEnvironment.getApplication();
        app.initManager();
        app.initDB();
    }

    /** The activity the given one started last, created as Android would. */
    static Activity next(Activity from) {
        // Pops the most recent started intent, so each call uses up one start. The activity must
        // have started one, because the next line reads the intent's component.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            // The class is read from the intent's component, so the built activity is the one the
            // app named, and it receives that same intent with its extras.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activity a started for a result (popped from both lists of started activities). */
    static ShadowActivity.IntentForResult forResult(Activity a) {
        // The for-result start is popped here, and the plain started-activity queue is popped on
        // the next line as well, so a later next() on this activity does not return the same
        // intent again.
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).getNextStartedActivity();
        return r;
    }

    static View row(Activity a, String text) {
        Screens.texts(a);
        // Finds the view showing the text, then climbs until its parent is the RecyclerView,
        // giving the list row that holds the text.
        View v = find(a.getWindow().getDecorView(), TextView.class, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** A tap as a person makes it: the next tap comes after the screen has settled. */
    static void click(View v) {
        ShopLogin.press(v);
        // Idling lets the work posted by the tap run, so any toast, dialog or started activity is
        // in place before the next step reads it.
        ShadowLooper.idleMainLooper();
    }

    static String toast() {
        // String.valueOf turns a missing toast (null) into the text "null", so callers can use
        // equals and startsWith on the result without a null check.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aParcelIsScannedInHandedOutAndFound() throws Exception {
        owner();
        Activity a = Robolectric.buildActivity(ExpressDeliveryActivity.class).setup().get();
        // The empty-list text appears once the first load is done, so the scans start from a known
        // empty state.
        waitFor(() -> shows(a, "暂无入库信息"));
        click(a.findViewById(R.id.scan));
        ShadowActivity.IntentForResult scan = forResult(a);
        // Answers the scanner started for a result with the intent a barcode scanner returns,
        // carrying the parcel number as SCAN_RESULT.
        shadowOf(a).receiveResult(scan.intent, Activity.RESULT_OK, new Intent("com.google.zxing.client.android.SCAN").putExtra("SCAN_RESULT", "SF1000200030"));
        // The entry dialog comes up after the scan result is handled and is recognised by its
        // R.id.textView19.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.textView19) != null);
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.textView22)).setText("0281234");
        click(form.findViewById(R.id.button));
        // At this point only a phone text is filled in and no carrier is picked, so saving is
        // refused with the pick-a-carrier toast.
        assertEquals("请选择配送的物流", toast());
        click(form.findViewById(R.id.textView20));
        // The carrier list is an AlertDialog; its first item is picked, and that is the carrier
        // name the saved row later shows.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        ((EditText) form.findViewById(R.id.textView21)).setText("A-12");
        click(form.findViewById(R.id.button));
        // With a carrier and the shelf code "A-12" set, the phone "0281234" is still rejected, so
        // the save stops at the phone format check.
        assertEquals("电话号码格式有误。", toast());
        ((EditText) form.findViewById(R.id.textView22)).setText("13800138000");
        ((EditText) form.findViewById(R.id.textView23)).setText("放门卫");
        // With a valid phone and a remark filled in, the parcel is saved, and its row shows the
        // carrier, the shelf code, the stored state and the remark.
        click(form.findViewById(R.id.button));
        waitFor(() -> shows(a, "SF1000200030"));
        assertTrue(Screens.texts(a).toString(), shows(a, "顺丰速运") && shows(a, "A-12") && shows(a, "已入库") && shows(a, "放门卫"));
        // a second parcel, scanned in without a remark: its row shows none, not the first parcel's
        click(a.findViewById(R.id.scan));
        ShadowActivity.IntentForResult again = forResult(a);
        shadowOf(a).receiveResult(again.intent, Activity.RESULT_OK, new Intent("com.google.zxing.client.android.SCAN").putExtra("SCAN_RESULT", "SF1000200031"));
        // The first dialog may still be the latest, so the wait compares identity with form to
        // catch the new dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != form && ShadowDialog.getLatestDialog().findViewById(R.id.textView19) != null);
        Dialog second = ShadowDialog.getLatestDialog();
        click(second.findViewById(R.id.textView20));
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        ((EditText) second.findViewById(R.id.textView21)).setText("B-7");
        ((EditText) second.findViewById(R.id.textView22)).setText("13800138001");
        click(second.findViewById(R.id.button));
        waitFor(() -> shows(a, "SF1000200031"));
        // find gives null when the row holds no such text, so this proves the second parcel's row
        // does not carry the first parcel's remark.
        assertEquals(null, find(row(a, "SF1000200031"), TextView.class, "放门卫"));

        click(row(a, "SF1000200030"));
        // button3 in the parcel's dialog hands the parcel out, so it leaves the list of stored
        // parcels.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.button3));
        waitFor(() -> !shows(a, "SF1000200030"));
        click(a.findViewById(R.id.right_tab));
        // The right tab lists signed-for parcels (已签收), where the handed-out parcel now appears.
        waitFor(() -> shows(a, "已签收"));
        assertTrue(shows(a, "SF1000200030"));

        // the search bar shows over a list of parcels (a search that finds none hides it with the list)
        ((EditText) a.findViewById(R.id.edt_search_keyword)).setText("A-12");
        // A search by the shelf code "A-12" finds the handed-out parcel; the code "A-13" matches
        // nothing and empties the list.
        click(a.findViewById(R.id.search_icon));
        waitFor(() -> shows(a, "SF1000200030"));
        assertTrue(shows(a, "SF1000200030"));
        ((EditText) a.findViewById(R.id.edt_search_keyword)).setText("A-13");
        click(a.findViewById(R.id.search_icon));
        waitFor(() -> !shows(a, "SF1000200030"));
        assertFalse(shows(a, "SF1000200030"));
    }

    @Test
    public void theCourierStartsTheTaskDeliversAndEndsIt() throws Exception {
        // The courier's token is kept so that the backend's task record can be read under the same
        // account afterwards.
        String token = user("13900000001"); // the seed's courier
        // The LocationManager from ShopWorkJobsTest.gps() is the one that gpsFixUntil feeds fixes
        // into later.
        LocationManager lm = ShopWorkJobsTest.gps();
        Activity main = Robolectric.buildActivity(com.torvolia.ketaishangmao.ui.MainActivity.class).setup().get();
        click(main.findViewById(R.id.rb_service)); // his 服务 tab: the work-bench with the courier's 订单查询
        // Finds the 订单查询 label on the service tab; the loop below climbs from it to its
        // RecyclerView row, which is then tapped.
        View query = find(main.getWindow().getDecorView(), TextView.class, "订单查询");
        while (!(query.getParent() instanceof RecyclerView)) query = (View) query.getParent();
        click(query);
        Activity a = next(main);
        assertTrue(a instanceof TaskOfCourierActivity);
        // The courier screen loads its task in the background, so the task list is opened only
        // once AppManager holds it.
        waitFor(() -> AppManager.getBigTaskBean() != null);
        // before any delivery the list shows the undone tab, and a task tapped there shows its customer
        click(a.findViewById(R.id.task_rl));
        Activity undone = next(a);
        // Before any delivery, the tab labels count 2 undone and 0 done. The exact strings, spaces
        // included, are matched.
        assertTrue(Screens.texts(undone).toString(), shows(undone, "未完成 ( 2 ) ") && shows(undone, "已完成 ( 0 ) "));
        ShopLogin.pick((ListView) undone.findViewById(R.id.task_lv), 0);
        ShadowLooper.idleMainLooper();
        // Picking the first task keeps the list open (isFinishing is false) and shows that task's
        // customer.
        assertTrue(Screens.texts(undone).toString(), !undone.isFinishing() && shows(undone, "锦里烟酒行"));
        undone.finish();
        click(a.findViewById(R.id.start_rl));
        // The task is started before any scan, and the only sign that the start succeeded is its
        // toast.
        waitFor(() -> "配送任务已开始".equals(toast()));
        assertEquals("配送任务已开始", toast());

        // scanning a customer of the task opens the location report of its order; it goes out once the GPS has a fix
        click(a.findViewById(R.id.scan_rl));
        // The scan answer is a customer code of the task, and the screen opens the location report
        // for that customer's order.
        shadowOf(a).receiveResult(forResult(a).intent, Activity.RESULT_OK,
                new Intent("com.google.zxing.client.android.SCAN").putExtra("SCAN_RESULT", "510100100002"));
        Activity report = next(a);
        assertTrue(Screens.texts(report).toString(), shows(report, "锦里烟酒行") && shows(report, "CO20261215002"));
        click(report.findViewById(R.id.tv_upload));
        // Without a GPS fix, the upload only shows the still-locating toast and the report stays
        // open.
        assertEquals("正在定位，请稍后", toast());
        // gpsFixUntil feeds GPS fixes and runs the callback, which taps upload again, until the
        // report screen closes after a successful upload.
        ShopWorkJobsTest.gpsFixUntil(lm, () -> { click(report.findViewById(R.id.tv_upload)); return report.isFinishing(); });
        assertEquals("上报成功", toast());
        // Reads the task back from the backend with the courier's token; the entry at index 1 is
        // the order just reported.
        JsonObject sent = ShopLogin.post(token, "/qcy/clouderp-order/api/cgt/other/getDeliverTask", "").getAsJsonObject("data")
                .getAsJsonArray("data").get(1).getAsJsonObject();
        // The reported order now has status "1", and the position sent is the fed fix, with
        // latitude starting 30.6 and longitude starting 104.0.
        assertEquals("CO20261215002 1", sent.get("orderId").getAsString() + " " + sent.get("status").getAsString());
        assertTrue(sent.toString(), sent.get("latitude").getAsString().startsWith("30.6") && sent.get("longitude").getAsString().startsWith("104.0"));

        Screens.shot(a, "courier");
        // Lets more than a second pass before tapping scan again, as the other tests do with 1100
        // ms before a repeated tap.
        Thread.sleep(1100);
        click(a.findViewById(R.id.scan_rl));
        shadowOf(a).receiveResult(forResult(a).intent, Activity.RESULT_OK,
                new Intent("com.google.zxing.client.android.SCAN").putExtra("SCAN_RESULT", "510100100001"));
        Activity second = next(a);
        ShopWorkJobsTest.gpsFixUntil(lm, () -> { click(second.findViewById(R.id.tv_upload)); return second.isFinishing(); });
        assertEquals("上报成功", toast());

        // right after the reports, on the same courier screen (its task fetched again): the task list counts both customers done
        waitFor(() -> !((com.torvolia.ketaishangmao.widget.base.BaseActivity) a).isLoadingShowed());
        click(a.findViewById(R.id.task_rl));
        Activity list = next(a);
        // After both reports the counts have flipped to 0 undone and 2 done.
        assertTrue(Screens.texts(list).toString(), shows(list, "未完成 ( 0 ) ") && shows(list, "已完成 ( 2 ) "));
        click(list.findViewById(R.id.done_tv));
        assertTrue(Screens.texts(list).toString(), shows(list, "蓉城便利店") && shows(list, "锦里烟酒行"));
        // Only the two row labels equal 已完成 ("done") exactly; the tab label "已完成 ( 2 ) " does not,
        // so the count is 2.
        assertEquals(2, Screens.texts(list).stream().filter("已完成"::equals).count());
        Screens.shot(list, "task_list");
        // tv_right ends the task, and the end-of-task toast confirms it.
        click(list.findViewById(R.id.tv_right));
        waitFor(() -> "配送任务已结束".equals(toast()));
        assertEquals("配送任务已结束", toast());
    }

    @Test
    public void theCourierWithoutThePrintAppDownloadsItOverHttps() throws Exception {
        user("13900000001"); // the seed's courier; this phone has no print app
        Activity main = Robolectric.buildActivity(com.torvolia.ketaishangmao.ui.MainActivity.class).setup().get();
        click(main.findViewById(R.id.rb_service)); // his 服务 tab: the work-bench with the courier's 送货日志
        // scrollTo brings the 送货日志 row into view before it is tapped.
        click(ShopLogin.scrollTo(row(main, "送货日志")));
        Dialog prompt = ShadowDialog.getLatestDialog();
        // Since this phone has no print app, the tap shows a prompt that the print program is
        // about to be downloaded.
        assertTrue(prompt.isShowing() && find(prompt.getWindow().getDecorView(), TextView.class, "即将下载打印程序") != null);
        click(find(prompt.getWindow().getDecorView(), TextView.class, "确定"));
        // Confirming starts an ACTION_VIEW intent on the package's HTTPS address instead of
        // downloading inside the app.
        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://test.vendor.example:28100/apk/PrintUtil.apk", download.getDataString());
    }

    @Test
    public void anInvitedEmployeeGetsARoleAndIsRemoved() throws Exception {
        String mobile = "13720009901";
        // Logging the invitee in first creates the account with this mobile. The owner logs in
        // after it, and the screens below run as the owner.
        user(mobile);
        ShopLogin me = ShopLogin.owner("510100100004", "Xsm@100004", "5101001000041");
        started();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EmployeeManagerActivity.class).putExtra("shopId", me.shop);
        ActivityController<EmployeeManagerActivity> c = Robolectric.buildActivity(EmployeeManagerActivity.class, open).setup();
        Activity a = c.get();
        // The owner's own row, with the logged-in user's phone, marks the employee list as loaded.
        waitFor(() -> shows(a, "电话：" + AppManager.getUserInfo().getMobile()));
        // The scan is started through IntentUtils, and its answer is the prefix "KTYT" followed by
        // the invitee's mobile.
        IntentUtils.gotoScanCodeActivity(a);
        shadowOf(a).receiveResult(forResult(a).intent, Activity.RESULT_OK,
                new Intent("com.google.zxing.client.android.SCAN").putExtra("SCAN_RESULT", "KTYT" + mobile));
        // Waits until handling the scan has started the setting screen.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Activity setting = next(a);
        // cashier selects the role and inv_employee_btn sends the invitation; the toast that
        // follows starts with 邀请成功.
        click(setting.findViewById(R.id.cashier));
        click(setting.findViewById(R.id.inv_employee_btn));
        waitFor(() -> toast().startsWith("邀请成功"));
        // The setting screen's next intent is handed to the already running manager screen through
        // newIntent, so that screen, not a new one, reloads and lists the invitee.
        c.newIntent(shadowOf(setting).getNextStartedActivity());
        waitFor(() -> shows(a, "电话：" + mobile));
        // An invitee who has not yet accepted shows as 等待同意 ("waiting for agreement").
        assertTrue(Screens.texts(a).toString(), shows(a, "等待同意"));

        click(row(a, "电话：" + mobile));
        Activity role = next(a);
        // Choosing manager and saving changes the invitee's role, which the backend's employee
        // list then reports as "003001".
        click(role.findViewById(R.id.manager));
        click(role.findViewById(R.id.inv_employee_btn));
        waitFor(() -> "修改成功！".equals(toast()));
        String saved = null;
        for (JsonElement e : me.post("/qcy/clouderp-store/api/shop/getEmpList", "shopId=" + me.shop).getAsJsonArray("data")) {
            if (e.getAsJsonObject().get("mobile").getAsString().equals(mobile)) saved = e.getAsJsonObject().get("roleCode").getAsString();
        }
        assertEquals("003001", saved);

        // Swiping uncovers the row's delete button; deleting removes the invitee from the screen
        // and from the backend's employee list.
        ShopLogin.swipeLeft(row(a, "电话：" + mobile)); // the row's 删除 lies behind its right edge until the row is swiped
        click((View) find(row(a, "电话：" + mobile), TextView.class, "删除").getParent());
        waitFor(() -> !shows(a, "电话：" + mobile));
        assertFalse(me.post("/qcy/clouderp-store/api/shop/getEmpList", "shopId=" + me.shop).toString().contains(mobile));
    }

    @Test
    public void aShopIsAppliedForAndLoggedOff() throws Exception {
        user("13720009902");
        Activity apply = Robolectric.buildActivity(ApplyShopsActivity.class).setup().get();
        click(apply.findViewById(R.id.apply_shops_btn));
        // Waits until the apply screen has started the form.
        waitFor(() -> shadowOf(apply).peekNextStartedActivity() != null);
        Activity form = next(apply);
        ((EditText) form.findViewById(R.id.input_shopname)).setText("春熙小卖部");
        click(form.findViewById(R.id.input_address));
        // The address picker is started for a result and answered with the extras the form
        // receives: address, local, lat, lot and code.
        ShadowActivity.IntentForResult pick = forResult(form);
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("address", "成都市锦江区春熙路")
                .putExtra("local", "春熙路").putExtra("lat", "30.657").putExtra("lot", "104.081").putExtra("code", "510104"));
        ((EditText) form.findViewById(R.id.input_detealaddress)).setText("春熙路9号");
        Screens.shot(form, "fill_shops_information");
        click(form.findViewById(R.id.apply_btn));
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        // The latest toast is the assertion message, so a refused application reports why.
        assertTrue(toast(), shadowOf(form).peekNextStartedActivity() != null);
        Activity done = next(form);
        assertTrue(Screens.texts(done).toString(), shows(done, "申请成功!"));
        Screens.shot(done, "shop_assistant");
        click(done.findViewById(R.id.apply_complete));
        Activity shops = next(done);
        waitFor(() -> shows(shops, "春熙小卖部"));
        // The new shop is listed, and 审核中 shows that it is still under review.
        assertTrue(Screens.texts(shops) + " " + toast(), shows(shops, "审核中"));

        // tv_right comes first; then the row's btn_logout is tapped and the notice is confirmed
        // with tv_notice_sure, which leaves the code dialog as the latest dialog.
        click(shops.findViewById(R.id.tv_right));
        Screens.texts(shops);
        click(row(shops, "春熙小卖部").findViewById(R.id.btn_logout));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_notice_sure));
        Dialog code = ShadowDialog.getLatestDialog();
        // After btn_send, the test waits until the latest dialog is no longer shown, then types
        // the code that the backend's smsCode gives for this mobile.
        click(code.findViewById(R.id.btn_send));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        ((EditText) code.findViewById(R.id.etc_code)).setText(StandInBackend.shared().smsCode("13720009902"));
        // No button follows the typed code. The shop counts as gone when either the list's empty
        // text or a toast with the same words appears.
        waitFor(() -> shows(shops, "用户暂无店铺") || "用户暂无店铺".equals(toast()));
        assertFalse(shows(shops, "春熙小卖部"));
    }

    @Test
    public void theShopHubChartsTodaysPaidSales() throws Exception {
        ShopLogin me = owner();
        // The order id joins the user id with the current time, so each run creates a fresh order
        // on the shared backend.
        String order = "XS" + me.userId + System.currentTimeMillis();
        me.post("/qcy/clouderp-store/api/shop/saveProdOrder", "shopId=" + ShopLogin.SHOP + "&orderId=" + order + "&totalPrice=90.00&totalProfit=9.00&prodList="
                + URLEncoder.encode("[{\"prodName\":\"中华(硬)\",\"barCode\":\"6901028075862\",\"quantity\":2}]", "UTF-8"));
        // Pays the order through getQrCode with type 7; txnAmt 9000 is the 90.00 total in
        // hundredths.
        me.post("/qcy/clouderp-pay/api/pay/getQrCode", "shopId=" + ShopLogin.SHOP + "&orderId=" + order + "&type=7&txnAmt=9000");
        Activity hub = Robolectric.buildActivity(StoreManagerActivity.class).setup().get();
        waitFor(() -> shows(hub, "90.00"));
        // The hub shows today's sales as 90.00, matching the paid order.
        assertTrue(shows(hub, "本日销售额") && shows(hub, "90.00"));
        // the quantity line (销量, 2 pieces) is drawn against its own peak: it reaches the top of the 0-100 axis
        com.github.mikephil.charting.charts.LineChart chart = hub.findViewById(R.id.chart);
        waitFor(() -> chart.getLineData() != null);
        // Takes the highest value of the chart's first data set. Two pieces sold against a peak of
        // two is drawn at 100, the top of the axis.
        float top = 0;
        for (com.github.mikephil.charting.data.Entry e : chart.getLineData().getDataSets().get(0).getValues()) top = Math.max(top, e.getY());
        assertEquals(100f, top, 0f);
    }

    @Test
    public void theSalesStatisticsShowTheTakingsRankingAndEachProduct() throws Exception {
        ShopLogin me = ShopLogin.owner("510100100002", "Xsm@100002", "510100100003");
        started();
        String order = "XS" + me.userId + System.currentTimeMillis();
        // Two of a cigarette at 45.00 (cost 40.50) and one water at 2.00 (cost 1.20): total 92.00.
        // The cigarette profit is 2 × 4.50 = 9.00 and the water profit is 0.80, for 9.80 in all.
        me.post("/qcy/clouderp-store/api/shop/saveProdOrder", "userId=" + me.userId + "&shopId=" + me.shop + "&orderId=" + order + "&totalPrice=92.00&totalProfit=9.80&prodList="
                + URLEncoder.encode("[{\"prodName\":\"中华(硬)\",\"barCode\":\"6901028075862\",\"rtlPrice\":\"45.00\",\"cstPrice\":\"40.50\",\"prodTypeId\":\"05\",\"quantity\":2},"
                + "{\"prodName\":\"娃哈哈纯净水\",\"barCode\":\"6902083881085\",\"rtlPrice\":\"2.00\",\"cstPrice\":\"1.20\",\"prodTypeId\":\"3\",\"quantity\":1}]", "UTF-8"));
        // Paid as txnAmt 9200, the 92.00 total in hundredths.
        me.post("/qcy/clouderp-pay/api/pay/getQrCode", "shopId=" + me.shop + "&orderId=" + order + "&type=7&txnAmt=9200");
        Activity hub = Robolectric.buildActivity(StoreManagerActivity.class).setup().get();
        click(hub.findViewById(R.id.inventory_list));
        Activity stats = next(hub);
        // Waits until the cash line, the product and the 0.80 profit all show before the full set
        // of figures is checked.
        waitFor(() -> shows(stats, "现金") && shows(stats, "中华(硬)") && shows(stats, "0.80"));
        // takings 92.0 in 1 order, cash 92.00; cigarettes 90.00 with profit 9.00, other goods 2.00 with 0.80; the ranking's first row
        assertTrue(Screens.texts(stats).toString(), Screens.texts(stats).containsAll(List.of("1", "92.0", "现金", "92.00", "90.00", "9.00", "2.00", "0.80", "中华(硬)", "90.0")));
        click(hub.findViewById(R.id.storemana_tv_summarydata));
        Activity detail = next(hub);
        waitFor(() -> shows(detail, "中华(硬)"));
        // The detail lists the cigarette at 45.00, quantity 2, amount 90.00 and profit 9.00, with
        // totals of 3.0 pieces and 92.00.
        assertTrue(Screens.texts(detail).toString(), Screens.texts(detail).containsAll(List.of("中华(硬)", "45.00", "2", "90.00", "9.00", "合计", "3.0", "92.00")));
    }

    @Test
    public void aConsumerReviewsAShop() throws Exception {
        ShopLogin me = owner();
        NearbyShops shop = new NearbyShops();
        shop.setShopId(ShopLogin.SHOP);
        shop.setShopName("蓉城便利店");
        // The review screen gets the shop twice, as a shopId extra and as a NearbyShops extra.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EvaluateShopActivity.class).putExtra("shopId", ShopLogin.SHOP).putExtra("shop", shop);
        Activity review = Robolectric.buildActivity(EvaluateShopActivity.class, open).setup().get();
        waitFor(() -> shows(review, "货品齐全"));
        ((EditText) review.findViewById(R.id.evashop_et_content)).setText("不错");
        click(review.findViewById(R.id.tv_right));
        // Two characters fall short of the 8-to-50-character rule, so submitting is refused with
        // that toast.
        assertEquals("请输入您心中的想法，8到50个字", toast());
        // More than a second passes before the second submit, as before the other repeated taps in
        // this class.
        Thread.sleep(1100);
        ((EditText) review.findViewById(R.id.evashop_et_content)).setText("老板热情，烟酒饮料&日用品都很齐全");
        click(review.findViewById(R.id.tv_right));
        waitFor(review::isFinishing);
        assertEquals("评价成功", toast());
        // The first comment on page 1 holds the text exactly as typed, ampersand included, so the
        // text reached the backend whole.
        JsonObject saved = me.post("/qcy/clouderp-store/api/shop/getShopCommentList", "shopId=" + ShopLogin.SHOP + "&pageIndex=1&pageSize=10")
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("老板热情，烟酒饮料&日用品都很齐全", saved.get("commentText").getAsString());
    }

    /** What the home screen stores once it has the user's shops (MainFragment: getshopList into the local DB). */
    static void homeStoresShops(ShopLogin me) throws Exception {
        List<List<ShopsInfo>> got = new ArrayList<>();
        // Subscribes to the service's stream of the user's shops and keeps every list it emits;
        // waitFor polls until the first one arrives.
        ShopService.getShopInfoByUser(me.userId).subscribe(l -> got.add(l));
        waitFor(() -> !got.isEmpty());
        // Only the first emitted list is written to the local DB.
        ShopsInfoDaoInstance.getInstance().insertShopsInfoList(got.get(0));
    }

    /** The owner of 玉林副食店 who has also accepted a cashier's place at 锦里烟酒行 (510100100002). */
    private static ShopLogin cashierAtASecondShop() throws Exception {
        ShopLogin other = ShopLogin.owner("510100100002", "Xsm@100002", "510100100002");
        ShopLogin me = ShopLogin.owner("510100100004", "Xsm@100004", "5101001000041");
        // The other owner adds this user as cashier (empType 003002, 收银员) at 510100100002, and the
        // next line has this user accept with state=1.
        other.post("/qcy/clouderp-store/api/shop/saveShopEmp", "shopId=510100100002&userId=" + me.userId + "&empType=003002&empTypeName=收银员");
        me.post("/qcy/clouderp-store/api/shop/updateAddShopEmpApply", "shopId=510100100002&state=1");
        // me logged in after other, so the caller goes on as the owner of the second account.
        return me;
    }

    @Test
    public void aShopIsEditedThenSwitchedTo() throws Exception {
        ShopLogin me = cashierAtASecondShop();
        started();
        // Both shops are written to the local DB before the hub opens.
        homeStoresShops(me);
        Activity hub = Robolectric.buildActivity(StoreManagerActivity.class).setup().get();
        // On the hub, tv_back opens the edit form of the current shop.
        click(hub.findViewById(R.id.tv_back));
        Activity form = next(hub);
        ((EditText) form.findViewById(R.id.input_shopname)).setText("玉林副食店");
        click(form.findViewById(R.id.input_address));
        shadowOf(form).receiveResult(forResult(form).intent, Activity.RESULT_OK, new Intent().putExtra("address", "成都市武侯区玉林北路")
                .putExtra("local", "玉林北路").putExtra("lat", "30.632").putExtra("lot", "104.058").putExtra("code", "510107"));
        ((EditText) form.findViewById(R.id.input_detealaddress)).setText("玉林北路6号附1号");
        click(form.findViewById(R.id.apply_btn));
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        // The backend's shop list now holds the new detail address; the latest toast explains a
        // failure.
        assertTrue(toast(), me.post("/qcy/clouderp-store/api/shop/getshopList", "").toString().contains("玉林北路6号附1号"));

        click(hub.findViewById(R.id.tv_right));
        // The shop switcher is started for a result, and that intent is built into the list
        // activity.
        ShadowActivity.IntentForResult pick = forResult(hub);
        Activity shops = Robolectric.buildActivity(ExchangeShopsActivity.class, pick.intent).setup().get();
        waitFor(() -> shows(shops, "锦里烟酒行"));
        click(row(shops, "锦里烟酒行"));
        assertTrue(shops.isFinishing());
        // Tapping the other shop stores its id as the user's current shop and closes the list.
        assertEquals("510100100002", PreferenceManager.getInstance().getUserShopId());
        // The list's result code and intent are handed back to the hub, as Android does when
        // returning to it.
        shadowOf(hub).receiveResult(pick.intent, shadowOf(shops).getResultCode(), shadowOf(shops).getResultIntent());
        waitFor(() -> shows(hub, "锦里烟酒行"));
        Thread.sleep(1100);
        click(hub.findViewById(R.id.tv_back));
        // In the shop where this user is only a cashier, opening the edit form is refused with
        // this toast.
        assertEquals("非店主不能修改店铺信息", toast());
    }

    @Test
    public void theSalesListShowsTheCashiersOrders() throws Exception {
        ShopLogin me = ShopLogin.owner("510100100002", "Xsm@100002", "510100100002");
        started();
        // Ten pieces are stocked in first, so before is the stock the three-piece sale is taken
        // from.
        me.stockIn("6901028180559", "10");
        double before = stock(me, "6901028180559");
        String order = "XS" + me.userId + System.currentTimeMillis();
        // Three at 23.00 make 69.00, paid below as txnAmt 6900.
        me.post("/qcy/clouderp-store/api/shop/saveProdOrder", "userId=" + me.userId + "&shopId=" + me.shop + "&orderId=" + order
                + "&totalPrice=69.00&benefitPrice=0.00&amt=69.00&prodList=" + URLEncoder.encode("[{\"prodName\":\"玉溪(软)\",\"barCode\":\"6901028180559\",\"rtlPrice\":\"23.00\",\"quantity\":3}]", "UTF-8"));
        me.post("/qcy/clouderp-pay/api/pay/getQrCode", "shopId=" + me.shop + "&orderId=" + order + "&type=7&txnAmt=6900");
        // The paid sale takes its 3 pieces off stock.
        assertEquals(before - 3, stock(me, "6901028180559"), 0.001);
        Activity hub = Robolectric.buildActivity(StoreManagerActivity.class).setup().get();
        click(hub.findViewById(R.id.sales_list));
        Activity list = next(hub);
        waitFor(() -> shows(list, "¥69.00"));
        // The list row names the cashier by the logged-in user's name.
        assertTrue(Screens.texts(list).toString(), shows(list, "收银员：" + AppManager.getUserInfo().getUserName()));
        Screens.shot(list, "sales_list");

        click(row(list, "¥69.00"));
        Activity detail = next(list);
        waitFor(() -> shows(detail, "共1种商品"));
        assertTrue(Screens.texts(detail).toString(), shows(detail, "玉溪(软)") && shows(detail, "数量：3") && shows(detail, "69.00") && shows(detail, "已支付"));
        Screens.shot(detail, "sale_detail");

        // Revoking the sale through the uncovered 退货 button puts the three pieces back, so stock
        // returns to before.
        ShopLogin.swipeLeft(row(list, "¥69.00")); // the row's 退货 lies behind its right edge until the row is swiped
        click((View) find(row(list, "¥69.00"), TextView.class, "退货").getParent());
        waitFor(() -> "撤销订单成功".equals(toast()));
        assertEquals(before, stock(me, "6901028180559"), 0.001);
        waitFor(() -> shows(list, "退款成功"));
        assertTrue(Screens.texts(list).toString(), shows(list, "退款成功"));
        // the revoked sale counts nowhere: the hub's sales statistics (经营分析) show no order today
        click(hub.findViewById(R.id.inventory_list));
        Activity stats = next(hub);
        // Both figures read "0.00" from the layout until the statistics arrive, so the wait ends
        // when the takings text changes. With the revoked sale not counted, today shows 0 orders
        // and 0.0 takings.
        TextView orders = stats.findViewById(R.id.tv_cjdd_string), takings = stats.findViewById(R.id.tv_xszje_string);
        waitFor(() -> !"0.00".equals(takings.getText().toString())); // the layout's text until the figures come
        assertEquals("0 0.0", orders.getText() + " " + takings.getText());
    }

    /** A sale of one water at the given total by the cashier at shop, paid (in cash) when paid is set. */
    static void sale(ShopLogin by, String shop, String total, boolean paid) throws Exception {
        // nanoTime keeps apart the ids of sales made in quick succession.
        String order = "XS" + by.userId + System.nanoTime();
        by.post("/qcy/clouderp-store/api/shop/saveProdOrder", "userId=" + by.userId + "&shopId=" + shop + "&orderId=" + order + "&totalPrice=" + total + "&amt=" + total
                + "&prodList=" + URLEncoder.encode("[{\"prodName\":\"娃哈哈纯净水\",\"barCode\":\"6902083881085\",\"rtlPrice\":\"" + total + "\",\"quantity\":1}]", "UTF-8"));
        // txnAmt is the total with its dot removed, for example "16.00" becomes "1600", so the
        // totals passed in carry two decimals.
        if (paid) by.post("/qcy/clouderp-pay/api/pay/getQrCode", "shopId=" + shop + "&orderId=" + order + "&type=7&txnAmt=" + total.replace(".", ""));
    }

    @Test
    public void theSalesListKeepsItsStatusFilterWhenTheUserComesBack() throws Exception {
        ShopLogin me = ShopLogin.owner("510100100004", "Xsm@100004", "5101001000041");
        started();
        // One paid sale of 16.00 and one unpaid sale of 14.00, so the paid-only filter has
        // something to hide.
        sale(me, me.shop, "16.00", true);
        sale(me, me.shop, "14.00", false);
        Activity hub = Robolectric.buildActivity(StoreManagerActivity.class).setup().get();
        click(hub.findViewById(R.id.sales_list));
        ActivityController<SalesListNewActivity> c = Robolectric.buildActivity(SalesListNewActivity.class, shadowOf(hub).getNextStartedActivity()).setup();
        Activity list = c.get();
        waitFor(() -> shows(list, "¥16.00") && shows(list, "¥14.00"));
        click(find(list.getWindow().getDecorView(), TextView.class, "筛选"));
        // The filter menu is a popup. Its content is measured and laid out by hand, at most 1080
        // by 1920, so its items have a size when pressed.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        menu.layout(0, 0, menu.getMeasuredWidth(), menu.getMeasuredHeight());
        click(find(menu, TextView.class, "支付成功"));
        waitFor(() -> !shows(list, "¥14.00"));
        assertTrue(Screens.texts(list).toString(), shows(list, "¥16.00") && !shows(list, "¥14.00"));
        // the user opens the paid sale and comes back; meanwhile the cashier takes another paid sale
        click(row(list, "¥16.00"));
        Activity detail = next(list);
        // The list is stopped while the detail shows, a new paid sale of 18.00 is made, and then
        // the list is restarted and resumed. It must show the new sale and still hide the unpaid
        // one.
        c.pause().stop();
        sale(me, me.shop, "18.00", true);
        detail.finish();
        c.restart().resume();
        waitFor(() -> shows(list, "¥18.00") && !shows(list, "¥14.00"));
        assertTrue(Screens.texts(list).toString(), shows(list, "¥18.00") && shows(list, "¥16.00") && !shows(list, "¥14.00") && shows(list, "支付成功"));
    }

    @Test
    public void theWholeShopsTakingsCountEveryCashierAgainAfterOneCashierWasLookedAt() throws Exception {
        ShopLogin clerk = ShopLogin.user("13720009941");
        // The clerk is given a display name, which the statistics show for that cashier's row.
        clerk.post("/qcy/clouderp-uc/v1.0/plus/app/union/user", "userId=" + clerk.userId + "&userName=小李");
        ShopLogin me = ShopLogin.owner("510100100004", "Xsm@100004", "5101001000041");
        started();
        // The owner adds the clerk as cashier, and the clerk accepts with state=1, so sales by
        // either count for this shop.
        me.post("/qcy/clouderp-store/api/shop/saveShopEmp", "shopId=" + me.shop + "&userId=" + clerk.userId + "&empType=003002&empTypeName=收银员");
        clerk.post("/qcy/clouderp-store/api/shop/updateAddShopEmpApply", "shopId=" + me.shop + "&state=1");
        sale(me, me.shop, "23.00", true);
        sale(clerk, me.shop, "31.00", true);
        Activity hub = Robolectric.buildActivity(StoreManagerActivity.class).setup().get();
        click(hub.findViewById(R.id.inventory_list));
        Activity stats = next(hub);
        TextView takings = stats.findViewById(R.id.tv_fy_xe_string);
        waitFor(() -> shows(stats, "小李") && !"0.00".equals(takings.getText().toString()));
        // The whole shop's takings as displayed, with thousands separators removed before parsing.
        double whole = Double.parseDouble(takings.getText().toString().replace(",", ""));
        // This sale comes after the first reading, so the final whole-shop figure must include it.
        sale(clerk, me.shop, "12.00", true); // the cashier takes another sale meanwhile
        // Climbs from the clerk's name to the ll_bg container and taps it, which narrows the
        // takings to that cashier.
        View name = ShopLogin.scrollTo(find(stats.getWindow().getDecorView(), TextView.class, "小李"));
        while (name.getId() != R.id.ll_bg) name = (View) name.getParent();
        click(name);
        // tv_sales_all returns to the whole shop's figures.
        click(ShopLogin.scrollTo(stats.findViewById(R.id.tv_sales_all)));
        click(ShopLogin.scrollTo(stats.findViewById(R.id.iv_last_date))); // the range now starts a day earlier
        // For example, a first reading of 54.00 makes the expected text "66.00".
        String expected = String.format("%.2f", whole + 12);
        waitFor(() -> expected.equals(takings.getText().toString().replace(",", "")));
        assertEquals(expected, takings.getText().toString().replace(",", ""));
    }

    static double stock(ShopLogin me, String barCode) throws Exception {
        // Looks the bar code up in the shop's product list and returns its stock, or -1 when the
        // code is not listed.
        for (JsonElement p : me.products().getAsJsonArray("data")) {
            if (p.getAsJsonObject().get("barCode").getAsString().equals(barCode)) return p.getAsJsonObject().get("stock").getAsDouble();
        }
        return -1;
    }

    @Test
    public void theStoreTabSwitchesBetweenTwoShops() throws Exception {
        ShopLogin me = cashierAtASecondShop();
        started();
        // First switches to the second shop, then back to the user's own shop, opening a fresh
        // list each round.
        for (String[] to : new String[][]{{"锦里烟酒行", "510100100002"}, {"玉林副食店", "5101001000041"}}) {
            // the store tab's 切换店铺 (StoreFragment) starts the shop list with no extras
            Activity shops = Robolectric.buildActivity(ExchangeShopsV1Activity.class).setup().get();
            waitFor(() -> shows(shops, "锦里烟酒行") && shows(shops, "玉林副食店"));
            assertTrue(Screens.texts(shops).toString(), shows(shops, "切换店铺") && shows(shops, "取消"));
            if (to[0].equals("锦里烟酒行")) Screens.shot(shops, "exchange_shops_v1");
            // More than a second passes before the row is tapped, as before the other repeated
            // taps in this class.
            Thread.sleep(1100);
            click(row(shops, to[0]).findViewById(R.id.llItem));
            assertTrue(shops.isFinishing());
            // The picked shop is stored as the user's current shop.
            assertEquals(to[1], PreferenceManager.getInstance().getUserShopId());
        }
    }

    @Test
    public void twoFriendsAreAddedAsStaffFromTheMenu() throws Exception {
        List<String[]> friends = new ArrayList<>();
        // Each friend logs in once, and the token, that login's user id and the mobile are kept.
        // The id is read right after user(), while AppManager still holds that friend.
        for (String mobile : new String[]{"13720009911", "13720009912"}) friends.add(new String[]{user(mobile), AppManager.getUserInfo().getUserId(), mobile});
        ShopLogin me = ShopLogin.owner("510100100004", "Xsm@100004", "5101001000041");
        started();
        for (String[] f : friends) {
            // Each friend sends a friend request to the owner, which the owner accepts with
            // state=1.
            ShopLogin.post(f[0], "/qcy/clouderp-common/api/im/sendSingleApply", "userId=" + f[1] + "&friendId=" + me.userId);
            me.post("/qcy/clouderp-common/api/im/updateSingleApply", "userId=" + me.userId + "&friendId=" + f[1] + "&state=1");
        }
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EmployeeManagerActivity.class).putExtra("shopId", me.shop);
        ActivityController<EmployeeManagerActivity> c = Robolectric.buildActivity(EmployeeManagerActivity.class, open).setup();
        Activity a = c.get();
        waitFor(() -> shows(a, "电话：" + AppManager.getUserInfo().getMobile()));
        for (String[] f : friends) {
            click(a.findViewById(R.id.ivAdd));
            // The add menu is a popup, measured and laid out by hand so that its 扫码 and 好友 items
            // can be found and pressed.
            View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            menu.layout(0, 0, menu.getMeasuredWidth(), menu.getMeasuredHeight());
            assertTrue(find(menu, TextView.class, "扫码") != null);
            click((View) find(menu, TextView.class, "好友").getParent());
            Activity pick = next(a);
            waitFor(() -> shows(pick, f[2]));
            // Only the first friend's round takes the screenshots.
            if (f == friends.get(0)) Screens.shot(pick, "new_employee");
            click((View) find(pick.getWindow().getDecorView(), TextView.class, f[2]).getParent());
            Activity setting = next(pick);
            if (f == friends.get(0)) Screens.shot(setting, "employee_setting");
            click(setting.findViewById(R.id.cashier));
            click(setting.findViewById(R.id.inv_employee_btn));
            waitFor(() -> toast().startsWith("邀请成功"));
            // As with the invitation by scan, the setting screen's next intent goes back into the
            // running manager screen, which then lists the friend.
            c.newIntent(shadowOf(setting).getNextStartedActivity());
            waitFor(() -> shows(a, "电话：" + f[2]));
        }
        // The backend's employee list holds both friends' mobiles.
        String staff = me.post("/qcy/clouderp-store/api/shop/getEmpList", "shopId=" + me.shop).toString();
        assertTrue(staff, staff.contains("13720009911") && staff.contains("13720009912"));
    }

    @Test
    public void aHomeBannerOpensTheShopPageAndItsReviews() throws Exception {
        String consumer = user("13900000031");
        // The consumer writes a review first, so the shop page's review tab has one to show.
        ShopLogin.post(consumer, "/qcy/clouderp-store/api/shop/saveShopComment", "userId=" + AppManager.getUserInfo().getUserId()
                + "&shopId=" + ShopLogin.SHOP + "&comment=" + URLEncoder.encode("老板热情，货品齐全又实惠", "UTF-8") + "&score=4&tagList=T1");
        // The owner logs in after the consumer, and the screens below run as the owner.
        owner();
        Activity main = Robolectric.buildActivity(com.torvolia.ketaishangmao.ui.MainActivity.class).setup().get();
        View banner = main.findViewById(R.id.auto_swipe_banner);
        // Waits until the banner has built at least one page image.
        waitFor(() -> banner.findViewById(R.id.id_image) != null);
        // the banner's pages, each tapped once it shows, until one opens the shop page (the other banner opens a page of its own)
        List<View> pages = new ArrayList<>();
        // Gathers every page image of the banner in layout order.
        collect(banner, R.id.id_image, pages);
        for (View p : pages) {
            ShopLogin.drawUntil(banner, () -> ShopLogin.whole(p)); // the banner turns its pages by itself every few seconds, as it is drawn
            click(p);
            waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
            Intent opened = shadowOf(main).peekNextStartedActivity();
            // A start of the shop page ends the loop, with its intent still queued for next(main).
            if (opened != null && opened.getComponent().getClassName().equals(com.torvolia.ketaishangmao.activity.shoptoc.ShopDetailNewActivity.class.getName())) break;
            // Any other page's start is popped, so the next page's check sees only its own start.
            shadowOf(main).getNextStartedActivity(); // another banner's page: the user comes back to the banner
        }
        Activity page = next(main);
        waitFor(() -> shows(page, "蓉城便利店"));
        ((com.google.android.material.tabs.TabLayout) page.findViewById(R.id.tab_layout)).getTabAt(1).select();
        waitFor(() -> shows(page, "老板热情，货品齐全又实惠"));
        assertTrue(Screens.texts(page).toString(), shows(page, "老板热情，货品齐全又实惠") && shows(page, "13900000031"));
        Screens.shot(page, "shop_page_reviews");
    }

    static void collect(View v, int id, List<View> out) {
        // Depth-first: the view itself is added before its children, so out follows the layout's
        // order.
        if (v.getId() == id) out.add(v);
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), id, out);
    }

    /** The shop of the second seed account placed on the map (in area 028) with goods in stock, as its owner saves them. */
    static void shopOnTheMap() throws Exception {
        ShopLogin other = ShopLogin.owner("510100100002", "Xsm@100002", "510100100002");
        // Places the shop in area 028 at latitude 30.646, longitude 104.049, near the consumer fix
        // used in aConsumerFindsANearbyShopAndItsGoods.
        other.post("/qcy/clouderp-store/api/shop/saveShopInfo", "shopId=510100100002&shopName=锦里烟酒行&address=成都市武侯区锦里路8号"
                + "&longitude=104.049&latitude=30.646&areaId=028");
        other.stockIn("6901028075862", "5", "6902083881085", "24");
    }

    @Test
    public void aConsumerFindsANearbyShopAndItsGoods() throws Exception {
        shopOnTheMap();
        user("13900000011");
        // The area and the SDK set-up come before the screen opens.
        AppManager.putCurrentLocation("028");
        SDKUtils.initSdk();
        MainShopActivity a = Robolectric.buildActivity(MainShopActivity.class).setup().get();
        // A fix at 30.650, 104.052 with error code 0, about half a kilometre from the shop saved
        // at 30.646, 104.049.
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(30.650);
        fix.setLongitude(104.052);
        fix.setErrorCode(0);
        a.onLocationChanged(fix);
        waitFor(() -> shows(a, "锦里烟酒行"));
        assertTrue(Screens.texts(a) + toast(), shows(a, "锦里烟酒行"));
        ListView shops = a.findViewById(R.id.recycle);
        View item = find(shops, TextView.class, "锦里烟酒行");
        while (item.getParent() != shops) item = (View) item.getParent();
        // The climb above stops at the ListView's direct child, so the position can be read from
        // the list and the item picked as a tap would.
        int at = shops.getPositionForView(item);
        ShopLogin.pick(shops, at);
        Activity page = next(a);
        waitFor(() -> shows(page, "中华(硬)") && shows(page, "成都市武侯区锦里路8号"));
        assertTrue(Screens.texts(page).toString(), shows(page, "中华(硬)") && shows(page, "成都市武侯区锦里路8号"));
    }

    @Test
    public void aConsumerBuysAndTheWeChatPaymentStaysUnpaid() throws Exception {
        shopOnTheMap();
        // Saved as the consumer's default address, which the pay screen later shows.
        ShopLogin.post(user("13900000012"), "/qcy/clouderp-store/api/shop/saveUserDeliveryAddress",
                "userName=" + URLEncoder.encode("李四", "UTF-8") + "&mobile=13900000012&defaultFlag=1&address=" + URLEncoder.encode("成都市武侯区玉林南路2号", "UTF-8"));
        // The shop as the area list returns it, turned into the NearbyShops extra that the goods
        // screen receives.
        NearbyShops shop = AppManager.getGson().fromJson(ShopLogin.post(AppManager.getAccessToken(), "/qcy/clouderp-store/api/shop/getAreaShopList",
                "shopId=510100100002").getAsJsonArray("data").get(0), NearbyShops.class);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ListGoodsActivity.class).putExtra("shopId", shop.getShopId()).putExtra("shop", shop);
        Activity goods = Robolectric.buildActivity(ListGoodsActivity.class, open).setup().get();
        waitFor(() -> shows(goods, "娃哈哈纯净水"));
        assertTrue(Screens.texts(goods) + toast(), shows(goods, "娃哈哈纯净水"));
        // Two taps on the row's add button make two waters at 2.00, a total of 4.00.
        click(row(goods, "娃哈哈纯净水").findViewById(R.id.sale_add));
        click(row(goods, "娃哈哈纯净水").findViewById(R.id.sale_add));
        waitFor(() -> shows(goods, "￥4.00"));
        click(goods.findViewById(R.id.compelete));
        Activity cart = next(goods);
        Screens.shot(cart, "promt_goods");
        assertTrue(Screens.texts(cart).toString(), shows(cart, "￥4.00"));
        click(cart.findViewById(R.id.compelete));
        Activity pay = next(cart);
        waitFor(() -> shows(pay, "李四"));
        Screens.shot(pay, "shop_pay");
        click(pay.findViewById(R.id.pay_btn));
        waitFor(pay::isFinishing);
        Map<String, Object> order = null;
        // Keeps the last order in the list whose customer name matches the consumer's address.
        for (Map<String, Object> o : CashierRoutes.orders(StandInBackend.shared(), "510100100002")) if ("李四".equals(o.get("customerName"))) order = o;
        assertEquals("4.00", order.get("totalPrice"));
        List<Map<String, Object>> paid = CashierRoutes.payments(StandInBackend.shared(), (String) order.get("orderId"));
        // The order's payment has type "11" and status "0", so it stays unpaid.
        assertEquals("11", paid.get(0).get("type"));
        assertEquals("0", paid.get(0).get("status"));
    }

    @Test
    public void thePaymentPageHandsAPaymentAppsLinkToThatApp() throws Exception {
        Activity page = Robolectric.buildActivity(PayH5Activity.class, new Intent(RuntimeEnvironment.getApplication(), PayH5Activity.class)
                .putExtra("url", "https://pay.example/h5?orderId=1")).setup().get();
        android.webkit.WebView web = page.findViewById(R.id.webview);
        // the page redirects to WeChat Pay's own link: WeChat gets it, the page stays
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "weixin://wap/pay?prepayid=1");
        assertEquals("weixin://wap/pay?prepayid=1", shadowOf(page).getNextStartedActivity().getDataString());
        assertEquals("https://pay.example/h5?orderId=1", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aQuantityChangedInTheCartIsWhatThePayScreenAsks() throws Exception {
        shopOnTheMap();
        user("13900000014");
        NearbyShops shop = AppManager.getGson().fromJson(ShopLogin.post(AppManager.getAccessToken(), "/qcy/clouderp-store/api/shop/getAreaShopList",
                "shopId=510100100002").getAsJsonArray("data").get(0), NearbyShops.class);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ListGoodsActivity.class).putExtra("shopId", shop.getShopId()).putExtra("shop", shop);
        Activity goods = Robolectric.buildActivity(ListGoodsActivity.class, open).setup().get();
        waitFor(() -> shows(goods, "娃哈哈纯净水"));
        click(row(goods, "娃哈哈纯净水").findViewById(R.id.sale_add));
        click(row(goods, "娃哈哈纯净水").findViewById(R.id.sale_add));
        waitFor(() -> shows(goods, "￥4.00"));
        click(goods.findViewById(R.id.compelete));
        Activity cart = next(goods);
        // a third bottle, added in the cart with the row's + button
        click(((ViewGroup) row(cart, "娃哈哈纯净水").findViewById(R.id.num_edit_text)).getChildAt(2));
        assertEquals("￥6.00", ((TextView) row(cart, "娃哈哈纯净水").findViewById(R.id.pro_price)).getText().toString());
        click(cart.findViewById(R.id.compelete));
        Activity pay = next(cart);
        // The pay screen asks for the new total, 6.00, and no longer shows 4.00.
        assertTrue(Screens.texts(pay).toString(), shows(pay, "￥6.00") && !shows(pay, "￥4.00"));
    }

    @Test
    public void theCoinShopExchangesForSilverCoins() throws Exception {
        user("13900000021");
        // The service is started through its helper, then built from the started intent and given
        // a start command, because Robolectric does not run a started service by itself. The wait
        // below ends once AppManager holds the coin info.
        UninoPayService.startGetRelationshipInfo(RuntimeEnvironment.getApplication(), AppManager.getUserInfo().getUserId());
        Robolectric.buildService(UninoPayService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1);
        waitFor(() -> AppManager.getSkyInfo() != null);
        ActivityController<SKYGlodShopActivity> c = Robolectric.buildActivity(SKYGlodShopActivity.class).setup();
        Activity shop = c.get();
        waitFor(() -> shows(shop, "收银纸一卷"));
        assertTrue(Screens.texts(shop).toString(), shows(shop, "120") && shows(shop, "300"));
        GridView grid = shop.findViewById(R.id.recycle);
        // Picks the grid's second item (position 1).
        ShopLogin.pick(grid, 1);
        Activity exchange = next(shop);
        assertTrue(Screens.texts(exchange).toString(), shows(exchange, "您的银币剩余"));
        click(exchange.findViewById(R.id.exchange_btn));
        waitFor(exchange::isFinishing);
        assertEquals("兑换成功", toast());
        c.pause().resume();
        // After the screen is paused and resumed, the silver balance reads 250; the detail's -50
        // is what the exchange took.
        waitFor(() -> shows(shop, "250"));
        assertEquals("250", ((TextView) shop.findViewById(R.id.balance_silver)).getText().toString());
        click(shop.findViewById(R.id.gold_detail));
        Activity detail = next(shop);
        waitFor(() -> shows(detail, "兑换收银纸一卷"));
        assertTrue(Screens.texts(detail).toString(), shows(detail, "-50"));
    }
}
