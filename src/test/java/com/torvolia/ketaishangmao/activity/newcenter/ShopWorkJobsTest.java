/*
 * Robolectric tests of shop work, on a screen fixed at 411×891 dp with native graphics so the
 * pictures are drawn. Each test logs in through ShopLogin.owner(), adds the data it needs through
 * me.post or postJson, then drives the screens and checks what they show. The backend's side is
 * checked through the private readers unused, visits and history, which turn any failure into ""
 * so a waitFor simply polls again. shoppingTrace, row and popup handle the steps shared by the
 * trace tests, and gps with gpsFixUntil feed location fixes to the screens that sign in.
 */
package com.torvolia.ketaishangmao.activity.newcenter;

import static com.torvolia.ketaishangmao.ShopLogin.shows;
import static com.torvolia.ketaishangmao.ShopLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ShopLogin;
import com.torvolia.ketaishangmao.backend.StandInBackend;
import com.torvolia.ketaishangmao.activity.CommodityChoiceActivity;
import com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.white.ApplyWhiteListActivity;
import com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.white.ManagerWhiteListActivity;
import com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.white.RetailerWhiteListActivity;
import com.torvolia.ketaishangmao.ui.infomanage.view.InputItemView;
import com.torvolia.ketaishangmao.ui.selfdisciplineteam.PickedImagePreviewLayout;
import com.luck.picture.lib.entity.LocalMedia;
import com.google.android.material.tabs.TabLayout;
import com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.white.RetailerWhiteListRecordActivity;
import com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.white.WhiteListDetailActivity;
import com.torvolia.ketaishangmao.activity.newcenter.mtcode.BoxRecordDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import com.torvolia.ketaishangmao.Screens;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowLooper;
import com.torvolia.ketaishangmao.util.lableprinter.DeviceConnFactoryManager;
import java.util.List;
import org.robolectric.shadows.ShadowToast;
import com.amap.api.maps.MapView;
import com.torvolia.ketaishangmao.util.SDKUtils;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import java.net.URLEncoder;

/** Shop work: member QR, precious-goods trace, anti-counterfeit page codes, the bank-card whitelist. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopWorkJobsTest {
    @BeforeClass
    public static void backend() {
        // Gets the shared StandInBackend once before any test, so every test in the class talks to
        // the same backend state.
        StandInBackend.shared();
    }



    private static String unused(ShopLogin me) {
        try {
            // Returns the shop's count of unused codes as a string; any exception, from the
            // request or from a missing data or unUseNum field, gives "".
            return me.post("/qcy/clouderp-store/api/shop/getUnuseTraceCode", "userId=" + me.userId).getAsJsonObject("data").get("unUseNum").getAsString();
        } catch (Exception e) {
            return "";
        }
    }

    @Test
    public void theMemberRegistrationQrIsShown() throws Exception {
        ShopLogin me = ShopLogin.owner();
        // The logged-in owner's shop goes in as the shopId extra, which the screen needs to draw
        // the QR image.
        Activity activity = Robolectric.buildActivity(ShopMemberRegisterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopMemberRegisterActivity.class).putExtra("shopId", me.shop)).setup().get();
        ImageView qr = activity.findViewById(R.id.ivBarCode);
        waitFor(() -> qr.getDrawable() != null);
        assertNotNull(qr.getDrawable());
        Screens.shot(activity, "member-qr");
    }

    @Test
    public void theTraceHistoryOpensFromTheMenuAndListsTheShopsBoxes() throws Exception {
        ShopLogin me = ShopLogin.owner();
        // Adds one precious product in box BOX20261214 through the API; the product name is
        // URL-encoded because it goes into a form body.
        me.post("/qcy/clouderp-store/api/shop/preciousProdOperator", "productName=" + URLEncoder.encode("贵州茅台酒", "UTF-8")
                + "&productCode=6902952880294&deliveryCode=WL0001&securityCode=SC0001&innerSecurityCode=AB12345&type=2&shopId=" + me.shop
                + "&organicCode=YJ0001&packageCode=BOX20261214&productionDate=20261101&batchNo=P01");
        Activity menu = Robolectric.buildActivity(ValuableMerchandiseActivity.class).setup().get();
        Screens.shot(menu, "precious-goods-menu");
        ShopLogin.press(menu.findViewById(R.id.tv_all));
        // The menu's tv_all starts the history screen; its intent is taken and built, because
        // Robolectric does not open started activities itself.
        Intent history = shadowOf(menu).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(VMHistoryActivity.class, history).setup().get();
        waitFor(() -> shows(activity, "箱码:BOX20261214"));
        assertTrue(shows(activity, "箱码:BOX20261214"));
        Screens.shot(activity, "trace-history");
    }

    /** 精品追溯 → 购物追溯 → the seed's precious product: its trace history. */
    private static Activity shoppingTrace() throws Exception {
        // Each call builds a fresh menu and goods list, so every caller gets a history screen that
        // has just loaded from the backend.
        Activity menu = Robolectric.buildActivity(ValuableMerchandiseActivity.class).setup().get();
        ShopLogin.press(menu.findViewById(R.id.tv_shop));
        Activity activity = Robolectric.buildActivity(CommodityChoiceActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        waitFor(() -> shows(activity, "贵州茅台酒"));
        Screens.shot(activity, "shopping-trace-goods");
        // Taps the product's whole list row, not just its TextView, and the started intent becomes
        // the shop history screen.
        ShopLogin.tap(row(activity.getWindow().getDecorView(), "贵州茅台酒"));
        return Robolectric.buildActivity(VMShopHistoryActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theShoppingTraceOpensAPreciousGoodsHistory() throws Exception {
        ShopLogin.owner();
        Activity history = shoppingTrace();
        // Waits for the counts and the first box, so the assertions below run only after the data
        // has arrived.
        waitFor(() -> shows(history, "防伪码待使用：100") && shows(history, "箱码：2026121401"));
        assertTrue(shows(history, "门店溯源记录") && shows(history, "商品待录入：") && shows(history, "箱码：2026121401"));
        Screens.shot(history, "shopping-trace");
        // the title's + offers 防伪码领用
        ShopLogin.press(history.findViewById(R.id.iv_right));
        // The menu item lives in a popup window outside the activity's view tree, so it is found
        // through popup().
        ShopLogin.press(popup("防伪码领用"));
        assertEquals(SecurityCodeActivity.class.getName(), shadowOf(history).getNextStartedActivity().getComponent().getClassName());
        // 查询 finds a box by its code
        ((TextView) history.findViewById(R.id.et_code)).setText("2026121402");
        Thread.sleep(1100); // the screen's buttons share one double-tap guard
        ShopLogin.press(history.findViewById(R.id.btn_inquire));
        // The old box disappearing shows that the query result has replaced the list.
        waitFor(() -> !shows(history, "箱码：2026121401"));
        assertTrue(shows(history, "箱码：2026121402") && !shows(history, "箱码：2026121401"));
        Screens.shot(history, "shopping-trace-search");
    }

    /** The list row (a direct child of a RecyclerView) that shows text. */
    private static android.view.View row(android.view.View root, String text) {
        // Takes the first TextView with the text, then climbs parents until one sits directly in a
        // RecyclerView; if the text is missing, v is null and this throws NullPointerException,
        // and a view outside any list climbs to a parent that is not a View, so the cast fails.
        android.view.View v = ShopLogin.find(root, TextView.class, text);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (android.view.View) v.getParent();
        return v;
    }

    /** The view showing text in the newest popup window. */
    @SuppressWarnings("unchecked")
    private static android.view.View popup(String text) throws Exception {
        // WindowManagerGlobal keeps the root view of every window in the process in its private
        // mViews list, read here by reflection.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        java.lang.reflect.Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<android.view.View> roots = (List<android.view.View>) views.get(instance);
        // Searches from the end of the list, so the newest window wins; for example, a text that
        // is both a popup item and an older screen's title is found in the popup.
        for (int i = roots.size() - 1; i >= 0; i--) {
            android.view.View found = ShopLogin.find(roots.get(i), TextView.class, text);
            if (found != null) return found;
        }
        // Fails when no window shows the text, for example when the popup has not opened yet.
        throw new AssertionError("no popup shows " + text);
    }

    @Test
    public void aScannedPageCodeIsTakenIntoUse() throws Exception {
        ShopLogin me = ShopLogin.owner();
        Activity material = Robolectric.buildActivity(MaterialActivity.class).setup().get();
        // Waits for the seeded count of 100 unused codes to show.
        waitFor(() -> shows(material, "100"));
        Screens.shot(material, "page-codes");
        ShopLogin.press(material.findViewById(R.id.iv_right));
        ShopLogin.press(popup("防伪码领用"));
        Activity code = Robolectric.buildActivity(MaterialCodeActivity.class, shadowOf(material).getNextStartedActivity()).setup().get();
        // The scan icon starts a scanner for a result, which the test answers itself with
        // receiveResult.
        ShopLogin.press(code.findViewById(R.id.iv_code));
        ShadowActivity.IntentForResult scan = shadowOf(code).getNextStartedActivityForResult();
        // first the trace site's own link, with no code after it: refused as a wrong code
        shadowOf(code).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "http://trace.example/product_trace"));
        assertEquals("防伪码错误", ShadowToast.getTextOfLatestToast());
        // After the refusal, the field for claimed codes stays empty.
        assertEquals("", ((TextView) code.findViewById(R.id.tv_add_page_str)).getText().toString());
        // Runs the main-thread work left from the refused scan before the next press.
        ShadowLooper.idleMainLooper();
        ShopLogin.press(code.findViewById(R.id.iv_code));
        scan = shadowOf(code).getNextStartedActivityForResult();
        shadowOf(code).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "TX123456789012"));
        assertTrue(shows(code, "防伪码领用") && shows(code, "TX12345"));
        Screens.shot(code, "page-code-claim");
        ShadowLooper.idleMainLooper();
        ShopLogin.press(code.findViewById(R.id.btn_commit));
        // Committing one code lowers the backend's count from 100 to 99, which unused polls for.
        waitFor(() -> unused(me).equals("99"));
        // A fresh screen reads the count again, so the new 99 comes from the backend, not from the
        // old screen's state.
        Activity again = Robolectric.buildActivity(MaterialActivity.class).setup().get();
        waitFor(() -> shows(again, "99"));
        assertTrue(shows(again, "99"));
    }

    @Test
    public void aWhitelistApplicationShowsInMyRecords() throws Exception {
        ShopLogin me = ShopLogin.owner();
        Activity hub = Robolectric.buildActivity(RetailerWhiteListActivity.class).setup().get();
        ShopLogin.press(hub.findViewById(R.id.applyText));
        Activity apply = Robolectric.buildActivity(ApplyWhiteListActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        ((InputItemView) apply.findViewById(R.id.applyNameItem)).setContent("蓉城便利店");
        ((InputItemView) apply.findViewById(R.id.bankCardItem)).setContent("6222020000001234");
        ((InputItemView) apply.findViewById(R.id.bankCardHolderItem)).setContent("张三");
        ((InputItemView) apply.findViewById(R.id.phoneItem)).setContent("13800000000");
        ((TextView) apply.findViewById(R.id.reasonEdit)).setText("常用结算卡");
        // Writes a real 8×8 PNG to a temp file as the proof image; Bitmap.compress ignores the
        // quality value for PNG.
        java.io.File proof = java.io.File.createTempFile("card", ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(proof)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // Both path and realPath point at the temp file, and the item goes into the preview layout
        // as if the user had picked it.
        LocalMedia media = new LocalMedia();
        media.setPath(proof.getPath());
        media.setRealPath(proof.getPath());
        ((PickedImagePreviewLayout) apply.findViewById(R.id.imagePreviewView)).setItems(new java.util.ArrayList<>(List.of(media)), null);
        ShopLogin.press(apply.findViewById(R.id.submitBtn));
        // The apply screen finishing marks the end of the submit.
        waitFor(apply::isFinishing);
        ShopLogin.press(hub.findViewById(R.id.applyRecordText));
        Activity records = Robolectric.buildActivity(RetailerWhiteListRecordActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        waitFor(() -> shows(records, "6222020000001234"));
        // the application's detail shows its proof image
        ShopLogin.tap(row(records.getWindow().getDecorView(), "6222020000001234"));
        Activity detail = Robolectric.buildActivity(WhiteListDetailActivity.class, shadowOf(records).getNextStartedActivity()).setup().get();
        androidx.recyclerview.widget.RecyclerView images = detail.findViewById(R.id.imageRV);
        // Waits until the image list has a child, so the proof has loaded before its view is
        // checked.
        waitFor(() -> images.getChildCount() > 0);
        assertTrue(images.getChildAt(0).findViewById(R.id.imageView) instanceof ImageView);
        assertTrue(shows(detail, "申请详情") && shows(detail, "银行卡号") && shows(detail, "6222020000001234") && shows(detail, "常用结算卡"));
        Screens.shot(detail, "whitelist-detail");
    }

    @Test
    public void theAreaManagerPassesAWhitelistApplication() throws Exception {
        ShopLogin retailer = ShopLogin.owner();
        // the account manager of the licence's area, logged in on this phone
        ShopLogin.owner("510100100002", "Xsm@100002", "510100100002", "13900000101");
        // Submits the application straight through the API; the data field of the response is the
        // application id used to open its detail.
        String applyId = retailer.postJson("/qcy/clouderp-pay/v1.0/bankbmd/create/white/list/apply/form/submit", "{\"pojo\":{\"applyUid\":\""
                + retailer.userId + "\",\"applyUname\":\"蓉城便利店\",\"licenseKey\":\"510100100001\",\"bankCardNo\":\"6222020000005678\","
                + "\"bankCardHolder\":\"张三\",\"bankCardMobile\":\"13800000000\",\"applyNotes\":\"常用结算卡\",\"fileSet\":[]}}").get("data").getAsString();
        // the whitelist manager's 审核中 tab lists the pending application
        Activity whiteList = Robolectric.buildActivity(ManagerWhiteListActivity.class).setup().get();
        ShopLogin.press(((TabLayout) whiteList.findViewById(R.id.tabLayout)).getTabAt(1).view);
        ShopLogin.drawUntil(whiteList.getWindow().getDecorView(), () -> shows(whiteList, "6222020000005678"));
        assertTrue(shows(whiteList, "6222020000005678"));
        // The detail is opened with the applyId and isManager extras, as the manager's view of
        // that application.
        Activity detail = Robolectric.buildActivity(WhiteListDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), WhiteListDetailActivity.class)
                .putExtra("applyId", applyId).putExtra("isManager", true)).setup().get();
        // The audit buttons become visible only after the detail has loaded, so pressing earlier
        // would do nothing.
        waitFor(() -> detail.findViewById(R.id.auditLayout).getVisibility() == android.view.View.VISIBLE);
        ShopLogin.press(detail.findViewById(R.id.passText));
        // Confirms the pass in the dialog that pressing it opens.
        ShopLogin.press(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> shows(detail, "已通过"));
        assertTrue(shows(detail, "审核通过"));
    }

    @Test
    public void aGrantedCardIsWithdrawnByTheRetailer() throws Exception {
        // The manager logs in first and the retailer last, so the app's session is the retailer's,
        // while manager is kept for the audit call.
        ShopLogin manager = ShopLogin.owner("510100100002", "Xsm@100002", "510100100002");
        ShopLogin retailer = ShopLogin.owner();
        String applyId = retailer.postJson("/qcy/clouderp-pay/v1.0/bankbmd/create/white/list/apply/form/submit", "{\"pojo\":{\"applyUid\":\""
                + retailer.userId + "\",\"applyUname\":\"蓉城便利店\",\"licenseKey\":\"510100100001\",\"bankCardNo\":\"6222020000009999\","
                + "\"bankCardHolder\":\"张三\",\"bankCardMobile\":\"13800000000\",\"applyNotes\":\"常用结算卡\",\"fileSet\":[]}}").get("data").getAsString();
        // auditStatus 1 passes the application through the API, so the card is granted before the
        // screen is built.
        manager.postJson("/qcy/clouderp-pay/v1.0/bankbmd/apply/form/audit/submit", "{\"pojo\":{\"bankcardApplyId\":\"" + applyId + "\",\"auditStatus\":1}}");
        Activity activity = Robolectric.buildActivity(RetailerWhiteListActivity.class).setup().get();
        waitFor(() -> shows(activity, "6222020000009999"));
        ShopLogin.press(activity.findViewById(R.id.cancelText));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.contentEdit)).setText("该卡已注销");
        // Confirms the withdrawal with the reason typed into the dialog.
        ShopLogin.press(((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> !shows(activity, "6222020000009999"));
        // With its only card withdrawn, the list shows its empty text.
        assertTrue(shows(activity, "暂无数据"));
    }

    @Test
    public void aBottleIsEnteredIntoADeliveredBox() throws Exception {
        ShopLogin me = ShopLogin.owner();
        Activity history = shoppingTrace();
        waitFor(() -> shows(history, "箱码：2026121401") && shows(history, "商品待录入：24")); // the two delivered boxes of 12
        assertTrue(shows(history, "商品待录入：24"));
        ShopLogin.tap(row(history.getWindow().getDecorView(), "箱码：2026121401"));
        // Tapping the box row starts its detail screen for a result, and that intent is built
        // here.
        Activity box = Robolectric.buildActivity(BoxRecordDetailsActivity.class, shadowOf(history).getNextStartedActivityForResult().intent).setup().get();
        waitFor(() -> shows(box, "批次号：P2026110"));
        // the title's + enters a bottle into this box
        ShopLogin.press(box.findViewById(R.id.iv_right));
        // The entry request is kept, so RESULT_OK can be handed back to the box later and make it
        // reload.
        ShadowActivity.IntentForResult entry = shadowOf(box).getNextStartedActivityForResult();
        Activity activity = Robolectric.buildActivity(ValuableMerchandiseDetailsActivity.class, entry.intent).setup().get();
        ((TextView) activity.findViewById(R.id.et_organic_code)).setText("MT12345");
        ((TextView) activity.findViewById(R.id.et_inside_security_code)).setText("NB0001");
        assertTrue(shows(activity, "贵重商品录入") && shows(activity, "瓶背标物流码") && shows(activity, "2026121401") && shows(activity, "P2026110"));
        Screens.shot(activity, "precious-goods-entry");
        ShopLogin.press(activity.findViewById(R.id.btn_commit));
        // Confirms the entry in the dialog that the commit opens.
        ShopLogin.press(ShadowDialog.getLatestDialog().findViewById(R.id.btn_affirm));
        // Polls the backend's in-stock record until the new bottle's code appears.
        waitFor(() -> history(me).contains("MT12345"));
        assertTrue(history(me).contains("2026121401"));
        // back on the box, the bottle is listed and counted
        shadowOf(box).receiveResult(entry.intent, Activity.RESULT_OK, new Intent());
        waitFor(() -> shows(box, "已溯源：1 瓶") && shows(box, "MT12345"));
        assertTrue(shows(box, "已溯源：1 瓶"));
        Screens.shot(box, "precious-box");
        // the history lists that box under 已溯源, and the seed's box with no bottle under 待溯源
        ShopLogin.press(history.findViewById(R.id.tv_sx));
        // Idles 100 ms so the filter popup opens before it is searched.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // popup returns the item's TextView; its parent is the row that takes the press.
        ShopLogin.press((android.view.View) popup("已溯源").getParent()); // the popup row
        waitFor(() -> !shows(history, "箱码：2026121402"));
        assertTrue(shows(history, "箱码：2026121401") && !shows(history, "箱码：2026121402"));
        Screens.shot(history, "shopping-trace-traced");
        Thread.sleep(1100); // the screen's buttons share one double-tap guard
        ShopLogin.press(history.findViewById(R.id.tv_sx));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        ShopLogin.press((android.view.View) popup("待溯源").getParent());
        waitFor(() -> shows(history, "箱码：2026121402"));
        assertTrue(shows(history, "箱码：2026121402"));
        // once the box holds its 12 bottles, the other box's 12 are still to be entered
        for (int i = 2; i <= 12; i++) {
            // Adds bottles 2 to 12 through the API, with the inner code padded to two digits: i =
            // 2 gives NB0002 and i = 10 gives NB0010. With the bottle entered above, box
            // 2026121401 then holds 12, and the count still to enter drops from 24 to 12.
            me.post("/qcy/clouderp-store/api/shop/preciousProdOperator", "productName=" + URLEncoder.encode("贵州茅台酒", "UTF-8")
                    + "&productCode=6902952880294&innerSecurityCode=NB00" + (i < 10 ? "0" : "") + i + "&type=2&shopId=" + me.shop + "&organicCode=MT123" + i + "&packageCode=2026121401");
        }
        Activity again = shoppingTrace();
        waitFor(() -> shows(again, "商品待录入：12"));
        assertTrue(shows(again, "商品待录入：12"));
    }

    @Test
    public void aBoxWithNoBottleGetsANewLot() throws Exception {
        ShopLogin.owner();
        Activity history = shoppingTrace();
        waitFor(() -> shows(history, "箱码：2026121402"));
        ShopLogin.tap(row(history.getWindow().getDecorView(), "箱码：2026121402"));
        // Box 2026121402 has no bottle, and its detail opens from the started intent just as the
        // first box's does.
        Activity box = Robolectric.buildActivity(BoxRecordDetailsActivity.class, shadowOf(history).getNextStartedActivityForResult().intent).setup().get();
        waitFor(() -> shows(box, "批次号：P2026111"));
        ShopLogin.press(box.findViewById(R.id.tv_box_lot));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        Screens.shot(dialog, "box-lot-dialog");
        // Opens the date picker; pressing its 确定 button accepts the date it offers, which the
        // check below expects to be today.
        ShopLogin.press(dialog.findViewById(R.id.tvProductDate));
        ShopLogin.press(ShopLogin.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.widget.Button.class, "确定"));
        ((TextView) dialog.findViewById(R.id.etStartLot)).setText("2026");
        ((TextView) dialog.findViewById(R.id.etEndLot)).setText("118");
        ShopLogin.press(dialog.findViewById(R.id.tv_notice_sure));
        waitFor(() -> shows(box, "批次号：2026-118"));
        // The production date is expected in yyyy-MM-dd form and equal to today's date.
        assertTrue(shows(box, "生产日期：" + new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())));
        // the box opened again reads the saved lot back
        Activity again = Robolectric.buildActivity(BoxRecordDetailsActivity.class, box.getIntent()).setup().get();
        waitFor(() -> shows(again, "批次号：2026-118"));
        assertTrue(shows(again, "批次号：2026-118"));
    }

    /** Location consent (as the privacy dialog gives it), the location permission and the phone's GPS switched on. */
    public static LocationManager gps() {
        SDKUtils.initSdk();
        // Grants both location permissions on the application's shadow, so the screens' permission
        // checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Turns the GPS provider on in the shadow location manager, so fixes simulated on it are
        // delivered.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return lm;
    }

    /** The GPS reports a fix in Chengdu about once a second until done (the AMap SDK takes it from the location manager). */
    public static void gpsFixUntil(LocationManager lm, BooleanSupplier done) throws InterruptedException {
        // Runs at most 400 steps of 50 ms looper time plus 50 ms of real sleep, so about 20 s; if
        // done never turns true, it returns without failing and the caller's assertion reports it.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            // A fix goes out every 20 steps, 20 × 50 ms, which is about once a second.
            if (i % 20 == 0) {
                Location fix = new Location(LocationManager.GPS_PROVIDER);
                fix.setLatitude(30.6497);
                fix.setLongitude(104.0496);
                fix.setAccuracy(5);
                // The wall-clock time and elapsed-realtime nanos are set to now, so the fix is
                // current.
                fix.setTime(System.currentTimeMillis());
                fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
                shadowOf(lm).simulateLocation(fix);
            }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    @Test
    public void theOwnerSignsInForWorkWhereTheGpsPutsHim() throws Exception {
        ShopLogin.owner();
        LocationManager lm = gps();
        Activity activity = Robolectric.buildActivity(AttendanceManagerActivity.class).setup().get();
        assertTrue(shows(activity, "考勤管理") && shows(activity, "签到") && shows(activity, "签退"));
        Screens.shot(activity, "attendance");
        // Each press is followed by fixes until its toast appears, because signing in waits for a
        // location.
        ShopLogin.press(activity.findViewById(R.id.ll_sign_in));
        gpsFixUntil(lm, () -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        ShopLogin.press(activity.findViewById(R.id.ll_sign_out));
        gpsFixUntil(lm, () -> "签退成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("签退成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aStoreVisitIsSignedInAtTheScannedShop() throws Exception {
        ShopLogin me = ShopLogin.owner();
        LocationManager lm = gps();
        VisitManagerActivity activity = Robolectric.buildActivity(VisitManagerActivity.class).setup().get();
        MapView map = activity.findViewById(R.id.map);
        // Feeds fixes until the map shows a marker, so the location is known before the sign-in is
        // pressed.
        gpsFixUntil(lm, () -> !map.getMap().getMapScreenMarkers().isEmpty());
        ShopLogin.press(activity.findViewById(R.id.visitmana_ll_qiandao));
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        // The scanned result is the shop's licence number, which the backend matches to the
        // visited shop.
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "510100100002"));
        waitFor(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
        // The backend's visit record must name the shop and carry a latitude taken from the fix.
        assertTrue(visits(me).contains("锦里烟酒行") && visits(me).contains("\"latitude\":\"30.6"));
        assertTrue(shows(activity, "签到") && shows(activity, "签退"));
        Screens.shot(activity, "store-visit");
        // and signs out of the same visit
        ShopLogin.press(activity.findViewById(R.id.visitmana_ll_qiantui));
        ShadowActivity.IntentForResult out = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(out.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "510100100002"));
        // Signing out adds signout coordinates to the same visit, and the test polls until they
        // appear.
        waitFor(() -> visits(me).contains("signoutLatitude"));
        assertTrue(visits(me).contains("\"signoutLatitude\":\"30.6"));
    }

    @Test
    public void aPriceLabelIsPrintedOnThePairedPrinter() throws Exception {
        ShopLogin me = ShopLogin.owner();
        // Stocks both products in the shop, so scanning their barcodes on the label screen finds
        // them.
        me.stockIn("6921168509256", "12", "6902083881085", "6");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.BLUETOOTH,
                android.Manifest.permission.BLUETOOTH_CONNECT, android.Manifest.permission.BLUETOOTH_SCAN);
        // the phone's Bluetooth is on and a label printer is paired with it
        BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
        shadowOf(bt).setEnabled(true);
        // Pairs one device with the shadow adapter, so the printer list has exactly one row to
        // tap.
        shadowOf(bt).setBondedDevices(new java.util.HashSet<>(List.of(ShadowBluetoothDevice.newInstance("00:11:22:33:44:55"))));
        LabelPrinterActivity label = Robolectric.buildActivity(LabelPrinterActivity.class).setup().get();
        ShopLogin.press(label.findViewById(R.id.cons_Scan));
        ShadowActivity.IntentForResult scan = shadowOf(label).getNextStartedActivityForResult();
        // The label screen reads its scan result from a "data" extra, not the SCAN_RESULT extra
        // used by the other scanners here.
        shadowOf(label).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("data", "6921168509256"));
        waitFor(() -> shows(label, "农夫山泉"));
        ShopLogin.press(label.findViewById(R.id.iv_right_fir));
        ShadowActivity.IntentForResult pick = shadowOf(label).getNextStartedActivityForResult();
        Activity printers = Robolectric.buildActivity(BluetoothListActivity.class, pick.intent).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = printers.findViewById(R.id.rv_bluetooth);
        waitFor(() -> rows.getChildCount() > 0);
        // Tapping the paired printer's row starts the Bluetooth connection.
        ShopLogin.tap(rows.getChildAt(0));
        // the printer answers the status query over the SPP socket
        java.lang.reflect.Field socketField = DeviceConnFactoryManager.BluetoothPort.class.getDeclaredField("socket");
        socketField.setAccessible(true);
        BluetoothSocket[] socket = new BluetoothSocket[1];
        waitFor(() -> {
            try {
                // Polls the first connection manager until its port exists and has opened a
                // socket; the socket is kept in a one-element array because the lambda cannot
                // assign a local.
                DeviceConnFactoryManager.BluetoothPort port = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].mPort;
                return port != null && (socket[0] = (BluetoothSocket) socketField.get(port)) != null;
            } catch (IllegalAccessException e) {
                return false;
            }
        });
        // Feeds one zero byte into the socket's input as the printer's answer, after which the
        // list screen finishes.
        shadowOf(socket[0]).getInputStreamFeeder().write(0);
        waitFor(printers::isFinishing);
        // Hands the list screen's result intent back to the label screen, which stores the chosen
        // printer.
        shadowOf(label).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(printers).getResultIntent());
        ShopLogin.press(label.findViewById(R.id.tv_print));
        java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
        // The sink receives every byte the app writes to the printer socket.
        java.io.PipedInputStream sink = shadowOf(socket[0]).getOutputStreamSink();
        waitFor(() -> {
            try {
                while (sink.available() > 0) printed.write(sink.read());
            } catch (java.io.IOException e) {
                return true;
            }
            // Drains the sink on each poll and decodes it as GB18030, the Chinese character set
            // the label text is checked in, until the PRINT command appears; an IOException ends
            // the wait and leaves the verdict to the assertion.
            return printed.toString(java.nio.charset.Charset.forName("GB18030")).contains("PRINT");
        });
        String tsc = printed.toString(java.nio.charset.Charset.forName("GB18030"));
        assertTrue(tsc.contains("农夫山泉") && tsc.contains("6921168509256"));
        // a second product's label, printed turned round
        ShadowLooper.idleMainLooper();
        ShopLogin.press(label.findViewById(R.id.cons_Scan));
        ShadowActivity.IntentForResult scan2 = shadowOf(label).getNextStartedActivityForResult();
        shadowOf(label).receiveResult(scan2.intent, Activity.RESULT_OK, new Intent().putExtra("data", "6902083881085"));
        waitFor(() -> shows(label, "娃哈哈纯净水"));
        assertTrue(shows(label, "标价签打印") && shows(label, "打印") && shows(label, "旋转180°打印"));
        Screens.shot(label, "label-printer");
        ((android.widget.EditText) label.findViewById(R.id.et_goods_price)).setText("0.5"); // the user prices it below one yuan
        ShopLogin.press(label.findViewById(R.id.tv_print_rotation180));
        java.io.ByteArrayOutputStream second = new java.io.ByteArrayOutputStream();
        waitFor(() -> {
            try {
                while (sink.available() > 0) second.write(sink.read());
            } catch (java.io.IOException e) {
                return true;
            }
            return second.toString(java.nio.charset.Charset.forName("GB18030")).contains("PRINT");
        });
        assertTrue(second.toString(java.nio.charset.Charset.forName("GB18030")).contains("娃哈哈纯净水"));
        // A price of 0.5 is printed with two decimals as 0.50.
        assertTrue(second.toString(java.nio.charset.Charset.forName("GB18030")).contains("￥0.50"));
        // a price of only the decimal point is refused with a message
        ((android.widget.EditText) label.findViewById(R.id.et_goods_price)).setText(".");
        ShopLogin.press(label.findViewById(R.id.tv_print));
        waitFor(() -> "请输入正确的价格".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请输入正确的价格", ShadowToast.getTextOfLatestToast());
    }

    private static String visits(ShopLogin me) {
        try {
            // Returns the shop's sign-in records as JSON text, or "" on any exception.
            return me.post("/qcy/clouderp-order/api/cgt/other/getShopSignIn", "userId=" + me.userId).toString();
        } catch (Exception e) {
            return "";
        }
    }

    private static String history(ShopLogin me) {
        try {
            // Returns the in-stock records of the precious product's barcode as JSON text, or ""
            // on any exception.
            return me.post("/qcy/clouderp-store/api/shop/getPreciousProdInstock", "shopId=" + me.shop + "&barCode=6902952880294").toString();
        } catch (Exception e) {
            return "";
        }
    }
}
