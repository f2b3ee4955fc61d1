/*
 * Drives the cashier's flows end to end under Robolectric: scanning products by key-stroke gun and
 * by camera, stocking an unknown barcode, checking out, and collecting by cash, receive code,
 * typed amount and card terminal, plus the deposit, pay-type and receive-code settings. Each test
 * logs a shop in through ShopLogin, opens screens directly with open() or follows a started intent
 * with next(), then checks both the shown text and what CashierRoutes reads back from
 * StandInBackend. Each screen built through open() is kept in the static OPENED list, which
 * closeScreens() tears down after every test. Helpers such as tile(), offer() and payment() poll
 * or search rather than assume a screen is ready, because the app's answers arrive asynchronously.
 */
package com.torvolia.ketaishangmao.activity.scanbarcode;

import static com.torvolia.ketaishangmao.ShopLogin.SHOP;
import static com.torvolia.ketaishangmao.ShopLogin.shows;
import static com.torvolia.ketaishangmao.ShopLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.greendao.dblib.logic.PayTypeInfoDaoInstance;
import com.greendao.dblib.logic.ShopReceiveCodeDaoInstance;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.Screens;
import com.torvolia.ketaishangmao.ShopLogin;
import com.torvolia.ketaishangmao.activity.mposreceivables.MPosReceivablesActivity;
import com.torvolia.ketaishangmao.activity.mposreceivables.MPosTransSucActivity;
import com.torvolia.ketaishangmao.activity.receivemoney.PayByCashActivity;
import com.torvolia.ketaishangmao.activity.receivemoney.PayByCashSuccessActivity;
import com.torvolia.ketaishangmao.activity.receivemoney.Receive_Step1_Acitivity;
import com.torvolia.ketaishangmao.activity.receivemoney.Receive_Step3_Activity;
import com.torvolia.ketaishangmao.activity.receivemoney.Receive_step2_Activity;
import com.torvolia.ketaishangmao.activity.receivetypesetting.ReceiveTypeSettingActivity;
import com.torvolia.ketaishangmao.activity.settlementmanage.SaveCashActivity;
import com.torvolia.ketaishangmao.activity.settlementmanage.SaveCashListActivity;
import com.torvolia.ketaishangmao.activity.settlementmanage.SettlementManager;
import com.torvolia.ketaishangmao.activity.scanbarcode.views.GoodsClassifyLinkedPopupWindow;
import com.torvolia.ketaishangmao.backend.CashierRoutes;
import com.torvolia.ketaishangmao.backend.StandInBackend;
import com.torvolia.ketaishangmao.common.HttpBase;
import com.torvolia.ketaishangmao.ui.MainActivity;
import com.torvolia.ketaishangmao.util.AppIconFuncHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** The cashier's jobs, each started as the app starts it, against the stand-in backend; screens drawn as on a 1080x1920 phone. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class CashierJobsTest {
    /**
     * The two barcodes that shop() stocks ten of each; a gun scan of ZH puts 中华(硬) on the sale and
     * a camera scan of YX puts 玉溪(软) on it, as scanThreeAndCheckOut waits for.
     */
    static final String ZH = "6901028075862", YX = "6901028180559";

    /** The app reads backend.url when it starts, which in a test is before this class is set up: read it again. */
    @Before
    public void standInBackend() {
        StandInBackend.shared();
        HttpBase.readBackendSetting();
    }

    /** The screens a test opened, closed after it so that none of their requests reaches the next test. */
    static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /**
     * setup() takes the activity through create, start and resume, so the returned screen is
     * already laid out and has sent its first requests; registering the controller here is what
     * lets closeScreens() reach it.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(screen);
        return screen.get();
    }

    @After
    public void closeScreens() {
        // Each controller is walked down pause, stop, destroy; a screen that already finished
        // throws on this path and is skipped instead of failing the test.
        for (ActivityController<?> screen : OPENED) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // a screen that finished itself is already destroyed
            }
        }
        // Cleared because OPENED is static and would otherwise carry the last test's screens into
        // the next one.
        OPENED.clear();
    }

    /** The screen the last one started, built from its intent. */
    static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        // Waits first because the app may start the next screen only after a backend reply; peek
        // leaves the intent queued, and the following get takes it off so a later next() sees the
        // screen after it.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails at once if the app started some other screen, rather than building the wrong class
        // from the intent.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** A shop owner whose shop stocks the two cigarettes (the seed's shop takes WeChat). */
    static ShopLogin shop() throws Exception {
        // The no-argument owner's shop is used; the one-argument form below can take any logged-in
        // owner.
        return shop(ShopLogin.owner());
    }

    static ShopLogin shop(ShopLogin me) throws Exception {
        // Stocks ten of each cigarette before any sale so the scans find them in the catalogue.
        me.stockIn(ZH, "10", YX, "10");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        return me;
    }

    /** The main screen after the login, on its home tab. */
    static MainActivity home() {
        return open(MainActivity.class, null);
    }

    /** The cashier, opened from the home screen's "scan out" entry. */
    static ScanBarCodeByScannerActivity cashier() throws Exception {
        // Goes through the home screen's entry rather than opening the scanner directly, so the
        // intent carries whatever the app itself puts on it.
        MainActivity main = home();
        ShopLogin.press(main.findViewById(R.id.scanOutText));
        ScanBarCodeByScannerActivity scanner = next(main, ScanBarCodeByScannerActivity.class);
        // Returns only after the available pay-type list has loaded, so checkout later finds it
        // filled.
        waitFor(() -> PayTypeInfoDaoInstance.getInstance().getAvailablePayTypeList() != null);
        return scanner;
    }

    /** A scanner gun types the code as key strokes and Enter. */
    static void gun(Activity scanner, String code) throws Exception {
        // Only digit codes work: each character becomes KEYCODE_0 plus its digit, for example '6'
        // gives KEYCODE_6, and the appended newline becomes Enter, which ends the scan.
        for (char c : (code + "\n").toCharArray()) {
            int key = c == '\n' ? KeyEvent.KEYCODE_ENTER : KeyEvent.KEYCODE_0 + (c - '0');
            // Down and up are both sent for each key, as a real scanner gun types.
            scanner.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            scanner.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
    }

    /** The camera scanner (ScanKit stand-in) reads the code. */
    static void camera(Activity scanner, String code) {
        ShopLogin.press(scanner.findViewById(R.id.iv_scan));
        // The scan is started for a result; Robolectric also records it among plain started
        // activities, so the next line takes it off that queue and a later next() does not find
        // the scan screen.
        ShadowActivity.IntentForResult scan = shadowOf(scanner).getNextStartedActivityForResult();
        shadowOf(scanner).getNextStartedActivity();
        // The result is delivered by hand on the same request, carrying the barcode as
        // ScanUtil.resultOf builds it.
        shadowOf(scanner).receiveResult(scan.intent, Activity.RESULT_OK, ScanUtil.resultOf(code));
    }

    /** A code no catalogue holds is scanned: the new-product dialog stocks it (2.00 a piece) and it joins the sale. */
    static void newProduct(ScanBarCodeByScannerActivity scanner, String code, String name) throws Exception {
        gun(scanner, code);
        // The dialog is looked up by its content, since it appears only after the unknown code has
        // been looked up.
        waitFor(() -> offer() != null);
        Dialog offer = offer();
        ((EditText) offer.findViewById(R.id.et_name)).setText(name);
        ((EditText) offer.findViewById(R.id.etStockNumber)).setText("24");
        ((EditText) offer.findViewById(R.id.tv_rtl_price)).setText("2");
        EditText cost = offer.findViewById(R.id.tvCstPrice);
        cost.setText("1.234"); // a price keeps two decimals
        // A three-decimal cost is cut to two places as it is typed, so the field reads 1.23.
        assertEquals("1.23", cost.getText().toString());
        cost.setText("1.2");
        ShopLogin.press(offer.findViewById(R.id.tvClassify));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        GoodsClassifyLinkedPopupWindow classes = (GoodsClassifyLinkedPopupWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Item 2 of the first class picker is the one that leads to 饮料, as the next assertion
        // checks.
        ShopLogin.pick(classes.getPickerView(0), 2);
        ShopLogin.press(classes.getContentView().findViewById(R.id.tvOK));
        assertEquals("饮料", ((TextView) offer.findViewById(R.id.tvClassify)).getText().toString());
        // The cost total is stock times cost: 24 × 1.2 = 28.8.
        assertEquals("28.8", ((TextView) offer.findViewById(R.id.tvCstTotalPrice)).getText().toString());
        Screens.shot(offer, "cashier-new-product");
        Thread.sleep(1100); // the dialog's buttons share one double-tap guard
        ShopLogin.press(offer.findViewById(R.id.tvSave));
        // Saving stocks the product and adds it to the sale, so the scanner list shows its name.
        waitFor(() -> shows(scanner, name));
    }

    /** Gun-scans 中华, camera-scans 玉溪 and stocks and adds a new product, then checks out; returns the payment screen. */
    static Receive_Step1_Acitivity scanThreeAndCheckOut(String newCode, String newName) throws Exception {
        ScanBarCodeByScannerActivity scanner = cashier();
        gun(scanner, ZH);
        waitFor(() -> shows(scanner, "中华(硬)"));
        camera(scanner, YX);
        waitFor(() -> shows(scanner, "玉溪(软)"));
        newProduct(scanner, newCode, newName);
        // The sale total is the two cigarettes plus the new product's 2.00 retail price.
        assertTrue(shows(scanner, "￥70.00"));
        Screens.shot(scanner, "cashier-sale");
        ShopLogin.press(scanner.findViewById(R.id.byscanner_btn_checkout));
        Receive_Step1_Acitivity pay = next(scanner, Receive_Step1_Acitivity.class);
        // Waiting for the tile tagged "4" makes sure the pay tiles have loaded before the
        // screenshot.
        tile(pay, "4");
        Screens.shot(pay, "cashier-pay-tiles");
        return pay;
    }

    static View tile(Activity pay, String tag) throws Exception {
        GridView grid = pay.findViewById(R.id.receive_step_gvitem);
        // The grid may fill after the screen opens, so the tile is polled for by its tag.
        waitFor(() -> grid.findViewWithTag(tag) != null);
        return grid.findViewWithTag(tag);
    }

    /**
     * Positions are grid indexes, not digits: on this keypad 0 is 1, 1 is 2, 4 is 5, 9 is the
     * point and 10 is 0, as the cash test's 2 0 . 0 5 entry shows.
     */
    static void keys(Activity screen, int... positions) {
        GridView keypad = screen.findViewById(R.id.keybord_gv_gvitem);
        for (int p : positions) ShopLogin.pick(keypad, p);
    }

    /** The shown dialog that offers to stock an unknown product. */
    static Dialog offer() {
        // Returns the first shown dialog holding the name field, or null when none is shown yet,
        // which lets waitFor poll it.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.findViewById(R.id.et_name) != null) return d;
        return null;
    }

    /**
     * The latest payment recorded for the order; an empty map when there is none, so get() in a
     * waitFor returns null instead of throwing.
     */
    static Map<String, Object> payment(String order) {
        List<Map<String, Object>> payments = CashierRoutes.payments(StandInBackend.shared(), order);
        return payments.isEmpty() ? Collections.emptyMap() : payments.get(payments.size() - 1);
    }

    @Test
    public void aSaleOfTwoScannedProductsAndANewOneIsPaidInCashWithChange() throws Exception {
        // A shop whose pay screen offers both cash and WeChat tiles, as asserted below.
        ShopLogin me = shop(ShopLogin.owner("520501100001", "Xsm@520501", "520501100001")); // 花溪烟酒店
        Receive_Step1_Acitivity pay = scanThreeAndCheckOut("6970000000024", "手工挂面");
        // The new product was saved to the shop's catalogue, not only added to the sale.
        assertTrue(me.products().toString().contains("6970000000024"));
        assertTrue(shows(pay, "现金收款") && shows(pay, "微信支付"));
        List<Map<String, Object>> orders = CashierRoutes.orders(StandInBackend.shared(), me.shop);
        // The latest order of the shop is the one this checkout created, holding the two
        // cigarettes and the new product.
        Map<String, Object> order = orders.get(orders.size() - 1);
        assertEquals(3, ((List<?>) order.get("prodList")).size());

        // the cash tile's calculator: the cashier keys in what the customer handed over
        View cashTile = tile(pay, "4");
        // The cash calculator opens from the corner icon in the tile's parent, not from the tile
        // itself.
        ShopLogin.press(((View) cashTile.getParent()).findViewById(R.id.receive1_iv_righttopitem));
        PayByCashActivity cash = next(pay, PayByCashActivity.class);
        // Keys 1 0 0, so 100 is handed over for a 70.00 sale.
        keys(cash, 0, 10, 10);
        Screens.shot(cash, "cashier-cash-keypad");
        ShopLogin.press(cash.findViewById(R.id.keybord_tv_certain));
        PayByCashSuccessActivity paid = next(cash, PayByCashSuccessActivity.class);
        // Change is 100 − 70 = 30.00.
        assertTrue(shows(paid, "￥30.00") && shows(paid, "找零"));
        Screens.shot(paid, "cashier-cash-paid");
        ShopLogin.press(paid.findViewById(R.id.paysuc_tv_okmoney));
        // The payment turns to status "1" only after the success screen's OK is pressed, hence the
        // wait.
        waitFor(() -> "1".equals(payment((String) order.get("orderId")).get("status")));
        assertEquals("7", payment((String) order.get("orderId")).get("type"));
        // The amount recorded is the sale's 70.00, not the 100 handed over.
        assertEquals(70.0, payment((String) order.get("orderId")).get("amt"));
    }

    @Test
    public void aSaleOfTwoScannedProductsAndANewOneIsPaidToTheShopsWeChatReceiveCode() throws Exception {
        ShopLogin me = shop();
        me.post("/qcy/clouderp-store/api/shop/saveShopReceive", "shopId=" + SHOP + "&type=WX&payUrl=wxp%3A%2F%2Ff2f0shop");
        Receive_Step1_Acitivity pay = scanThreeAndCheckOut("6970000000031", "手工面包");
        // The receive code must reach the local store before the tile is pressed, so the receive
        // screen has a code to show.
        waitFor(() -> ShopReceiveCodeDaoInstance.getInstance().getShopReceive("WX") != null);
        String order = pay.getIntent().getStringExtra("orderid");
        ShopLogin.press(tile(pay, "0"));
        Receive_Step3_Activity code = next(pay, Receive_Step3_Activity.class);
        assertTrue(shows(code, "￥70.00") && shows(code, "请顾客扫码付款"));
        Screens.shot(code, "cashier-receive-code");
        // Checking before the customer pays must be refused and leave the payment at status "0".
        ShopLogin.press(code.findViewById(R.id.tv_pay)); // before the customer has paid
        waitFor(() -> "顾客尚未付款".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", payment(order).get("status"));

        CashierRoutes.customerPays(StandInBackend.shared(), order);
        // After the customer pays, the receive screen is opened again from the same pay screen to
        // check once more.
        ShopLogin.press(tile(pay, "0"));
        code = next(pay, Receive_Step3_Activity.class);
        ShopLogin.press(code.findViewById(R.id.tv_pay));
        waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // A completed payment closes the scanner screen, so its static instance is either cleared
        // or finishing.
        assertTrue(ScanBarCodeByScannerActivity.instance == null || ScanBarCodeByScannerActivity.instance.isFinishing());
        assertEquals("11", payment(order).get("type"));
        assertEquals("1", payment(order).get("status"));
    }

    @Test
    public void anEmptySaleTooLittleCashAndAnUnpaidReceiveCodeAreRefused() throws Exception {
        shop();
        ScanBarCodeByScannerActivity scanner = cashier();
        // Checking out with nothing scanned is refused with a toast and starts no screen.
        ShopLogin.press(scanner.findViewById(R.id.byscanner_btn_checkout));
        assertEquals("销售金额必须大于0", ShadowToast.getTextOfLatestToast());

        Intent cashIntent = new Intent(scanner, PayByCashActivity.class).putExtra("money", "68.00").putExtra("orderid", "XS9001").putExtra("order", "XS9");
        PayByCashActivity cash = open(PayByCashActivity.class, cashIntent);
        // Keys 5 0, so 50 is offered against 68.00 due.
        keys(cash, 4, 10);
        ShopLogin.press(cash.findViewById(R.id.keybord_tv_certain));
        // Too little cash starts no success screen and the typed 50 stays shown.
        assertNull(shadowOf(cash).getNextStartedActivity());
        assertTrue(shows(cash, "￥50"));

        // The receive screen is opened directly with a made-up order, which the backend reports
        // unpaid.
        Intent codeIntent = new Intent(scanner, Receive_Step3_Activity.class).putExtra("data", "68.00").putExtra("order", "XS8")
                .putExtra("orderid", "XS8001").putExtra("fromType", "wechat").putExtra("qrcode", "wxp://f2f0shop");
        Receive_Step3_Activity code = open(Receive_Step3_Activity.class, codeIntent);
        ShopLogin.press(code.findViewById(R.id.tv_pay));
        waitFor(() -> "顾客尚未付款".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("顾客尚未付款", ShadowToast.getTextOfLatestToast());
        assertEquals("0", payment("XS8").get("status"));
    }

    @Test
    public void cashWithAZeroAfterThePointGivesTheRightChangeAndTheDueIsRecordedToTheCent() throws Exception {
        // Only a login is needed; the cash screen is opened straight from an intent, with no sale
        // scanned.
        ShopLogin.owner();
        // the cash tile's calculator, as the pay screen opens it for a sale of 19.99
        Intent cashIntent = new Intent(RuntimeEnvironment.getApplication(), PayByCashActivity.class).putExtra("money", "19.99").putExtra("orderid", "XS9101").putExtra("order", "XS91");
        PayByCashActivity cash = open(PayByCashActivity.class, cashIntent);
        keys(cash, 1, 10, 9, 10, 4); // 2 0 . 0 5
        assertTrue(shows(cash, "￥20.05"));
        ShopLogin.press(cash.findViewById(R.id.keybord_tv_certain));
        PayByCashSuccessActivity paid = next(cash, PayByCashSuccessActivity.class);
        // Change is 20.05 − 19.99 = 0.06; the zero after the point must not be dropped to read
        // 20.5.
        assertTrue(shows(paid, "￥0.06"));
        ShopLogin.press(paid.findViewById(R.id.paysuc_tv_okmoney));
        waitFor(() -> "1".equals(payment("XS91").get("status")));
        // The recorded amount is the 19.99 due, to the cent.
        assertEquals(19.99, payment("XS91").get("amt"));
    }

    @Test
    public void aRowsQuantityAndPriceAreChangedAndTheSaleDiscounted() throws Exception {
        shop();
        ScanBarCodeByScannerActivity scanner = cashier();
        gun(scanner, ZH);
        waitFor(() -> shows(scanner, "中华(硬)"));
        View row = ShopLogin.find(scanner.getWindow().getDecorView(), TextView.class, "中华(硬)");
        ListView list = scanner.findViewById(R.id.byscanner_smv_item);
        // Picking the first row starts the row editor for a result.
        ShopLogin.pick(list, 0);
        ShadowActivity.IntentForResult edit = shadowOf(scanner).getNextStartedActivityForResult();
        // The editor is built from that intent here because Robolectric does not start it; its
        // result is fed back by hand below.
        UpdateProdPriceActivity price = open(UpdateProdPriceActivity.class, edit.intent);
        // Keys 3 and confirms, which sets the row's quantity to 3.
        keys(price, 2);
        ShopLogin.press(price.findViewById(R.id.keybord_tv_certain));
        // a cigarette's typed price over the cap (100) is refused, one under it is taken
        keys(price, 0, 4, 10);
        ShopLogin.press(price.findViewById(R.id.keybord_tv_certain));
        assertEquals("烟品单价超过指定金额:100.0", ShadowToast.getTextOfLatestToast());
        // A refused price sets no result.
        assertNull(shadowOf(price).getResultIntent());
        // Switches the keypad to the price field before keying 40.
        ShopLogin.press(price.findViewById(R.id.updateprice_tv_price));
        keys(price, 3, 10);
        // The row total is 3 × 40 = 120.00.
        assertTrue(shows(price, "￥120.00"));
        Screens.shot(price, "cashier-row-price");
        ShopLogin.press(price.findViewById(R.id.keybord_tv_certain));
        // Hands the editor's result to the scanner on the original request, as the app would
        // receive it.
        shadowOf(scanner).receiveResult(edit.intent, Activity.RESULT_OK, shadowOf(price).getResultIntent());
        waitFor(() -> shows(scanner, "￥120.00"));
        assertTrue(shows(scanner, "￥120.00"));

        ShopLogin.press(scanner.findViewById(R.id.byscanner_tv_specialprice));
        ShadowActivity.IntentForResult discount = shadowOf(scanner).getNextStartedActivityForResult();
        DiscountProdPriceActivity off = open(DiscountProdPriceActivity.class, discount.intent);
        // Keys 1 0, a discount of 10 off the sale.
        keys(off, 0, 10);
        Screens.shot(off, "cashier-discount");
        ShopLogin.press(off.findViewById(R.id.keybord_tv_certain));
        shadowOf(scanner).receiveResult(discount.intent, Activity.RESULT_OK, shadowOf(off).getResultIntent());
        // The sale total becomes 120 − 10 = 110.0.
        assertTrue(shows(scanner, "￥110.0"));
    }

    @Test
    public void aTypedAmountIsCollected() throws Exception {
        shop();
        Receive_step2_Activity amount = open(Receive_step2_Activity.class, null);
        GridView keypad = amount.findViewById(R.id.receive_step2_grid);
        // Confirming this first entry alone is refused as an invalid amount.
        ShopLogin.pick(keypad, 10);
        ShopLogin.press(amount.findViewById(R.id.receive_step2_tv_ok));
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        ShopLogin.pick(keypad, 2);
        ShopLogin.pick(keypad, 9);
        // The typed digits and point show on the amount screen as they are keyed.
        assertTrue(shows(amount, "3."));
        ShopLogin.pick(keypad, 11);
        ShopLogin.pick(keypad, 2);
        ShopLogin.pick(keypad, 10);
        Screens.shot(amount, "cashier-typed-amount");
        Thread.sleep(1100); // past the OK button's double-tap guard
        ShopLogin.press(amount.findViewById(R.id.receive_step2_tv_ok));
        Receive_Step1_Acitivity pay = next(amount, Receive_Step1_Acitivity.class);
        // The amount keyed in reaches the pay screen as its "data" extra.
        assertEquals("30", pay.getIntent().getStringExtra("data"));
        assertTrue(tile(pay, "0") != null);
    }

    @Test
    public void theShopsAlipayAndWeChatReceiveCodesAreSetApart() throws Exception {
        ShopLogin me = shop();
        MainActivity main = home();
        // The home icon under key "107" opens the settlement manager, as next() checks.
        new AppIconFuncHelper(main).getMap().get("107").run();
        SettlementManager settle = next(main, SettlementManager.class);
        int[] rows = {R.id.stmanage_ll_setalipaycode, R.id.stmanage_ll_setweichatcode};
        String[] codes = {"https://qr.alipay.com/fkx0shop", "wxp://f2f0shop"};
        for (int i = 0; i < 2; i++) {
            ShopLogin.press(settle.findViewById(rows[i]));
            // Each row starts a scan for a result, which is answered with the code in a "data"
            // extra.
            ShadowActivity.IntentForResult scan = shadowOf(settle).getNextStartedActivityForResult();
            shadowOf(settle).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("data", codes[i]));
            waitFor(() -> "添加或修改收款码成功".equals(ShadowToast.getTextOfLatestToast()));
            // The toast is reset so the next round waits for a fresh success toast, not this one.
            ShadowToast.reset();
        }
        JsonElement saved = me.post("/qcy/clouderp-store/api/shop/getShopReceive", "shopId=" + SHOP).get("data");
        // Both codes are saved on the backend as separate entries.
        assertEquals(2, saved.getAsJsonArray().size());
        // Locally each code is kept under its own type, so the second save does not overwrite the
        // first.
        assertEquals("https://qr.alipay.com/fkx0shop", ShopReceiveCodeDaoInstance.getInstance().getShopReceive("ALIPAY").getPayUrl());
        assertEquals("wxp://f2f0shop", ShopReceiveCodeDaoInstance.getInstance().getShopReceive("WX").getPayUrl());
    }

    @Test
    public void theDaysCashIsDepositedAndListed() throws Exception {
        // a shop of its own, whose only sale today was 68.00 in cash, as the cash screen reports it
        ShopLogin me = ShopLogin.owner("510100100002", "Xsm@100002", "510100100003");
        // Records the day's 68.00 cash sale: txnAmt is in cents, 6800 → 68.
        me.post("/qcy/clouderp-pay/api/pay/getQrCode", "orderId=XS7001&oriOrderId=XS7&type=7&txnAmt=6800&shopId=" + me.shop);
        SaveCashActivity deposit = open(SaveCashActivity.class, null);
        waitFor(() -> shows(deposit, "现金：68"));
        ((EditText) deposit.findViewById(R.id.tv_totalamt)).setText("60");
        // The remainder left after handing in 60 of 68 is 8.
        assertTrue(shows(deposit, "￥8"));
        ShopLogin.press(deposit.findViewById(R.id.tv_sub_register));
        // Submitting a deposit closes the screen, so its finishing state shows it was accepted.
        waitFor(deposit::isFinishing);
        assertTrue(deposit.isFinishing());
        SaveCashListActivity records = open(SaveCashListActivity.class, null);
        // The deposit list shows both the 60 handed in and the day's 68.
        waitFor(() -> shows(records, "60"));
        assertTrue(shows(records, "68"));
    }

    @Test
    public void aDepositSubmittedAsLoadedCarriesTheDaysIncomeAndBalance() throws Exception {
        // the same shop and sale as above; the owner submits the amounts the screen loaded, handing nothing in
        ShopLogin me = ShopLogin.owner("510100100002", "Xsm@100002", "510100100003");
        me.post("/qcy/clouderp-pay/api/pay/getQrCode", "orderId=XS7001&oriOrderId=XS7&type=7&txnAmt=6800&shopId=" + me.shop);
        SaveCashActivity deposit = open(SaveCashActivity.class, null);
        waitFor(() -> shows(deposit, "现金：68"));
        ShopLogin.press(deposit.findViewById(R.id.tv_sub_register));
        waitFor(deposit::isFinishing);
        // The first record in the shop's list is the one just submitted.
        JsonObject saved = me.post("/qcy/clouderp-store/api/shop/getShopSaleAmtRecordList", "shopId=" + me.shop).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(68.0, Double.parseDouble(saved.get("totalAmt").getAsString()), 0.001);
        // With nothing handed in, the balance left equals the day's 68.
        assertEquals(68.0, Double.parseDouble(saved.get("surplus").getAsString()), 0.001);
    }

    @Test
    public void alipayIsSwitchedOnInThePayTypeSettings() throws Exception {
        ShopLogin me = ShopLogin.owner();
        ReceiveTypeSettingActivity settings = open(ReceiveTypeSettingActivity.class, null);
        ListView list = settings.findViewById(R.id.receivetype_lv_item);
        waitFor(() -> list.getChildCount() > 0);
        // Toggles the second row's switch, the one the test expects to turn Alipay on.
        ShopLogin.press(list.getChildAt(1).findViewById(R.id.receivetype_cb_statu));
        // The local pay-type list picks up the change as status "1" on the same row.
        waitFor(() -> "1".equals(PayTypeInfoDaoInstance.getInstance().getPayTypeList().get(1).getStatus()));
        boolean on = false;
        for (JsonElement e : me.post("/qcy/clouderp-store/api/shop/getPaySetting", "shopId=" + SHOP).getAsJsonArray("data")) {
            // The flag is true if any pay setting has payMethod "2" with status "1".
            on |= e.getAsJsonObject().get("payMethod").getAsString().equals("2") && e.getAsJsonObject().get("status").getAsString().equals("1");
        }
        assertTrue(on);
    }

    @Test
    public void aCardPaymentGoesThroughTheMposTerminal() throws Exception {
        shop();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothDevice pos = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(pos).setName("ME31-0001");
        // A bonded terminal is set up for the app to find and connect to.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(pos));
        BluetoothSocket link = pos.createRfcommSocketToServiceRecord(UUID.randomUUID());

        Intent intent = new Intent(app, MPosReceivablesActivity.class).putExtra("money", "68.00").putExtra("orderid", "XS6001")
                .putExtra("remoney", "0").putExtra("order", "XS6");
        MPosReceivablesActivity mpos = open(MPosReceivablesActivity.class, intent);
        Screens.shot(mpos, "cashier-mpos");
        // The socket created by the test for the bonded device is polled until it reports
        // connected.
        waitFor(link::isConnected);
        Thread.sleep(100);
        waitFor(() -> true);
        ShopLogin.press(mpos.findViewById(R.id.mpos_recei_iv_pos));
        // Pressing the terminal icon records a payment for the order before the terminal answers.
        waitFor(() -> payment("XS6").get("type") != null);
        byte[] frame = new byte[64];
        // Reading bytes from the socket's output proves the app sent a request to the terminal.
        assertTrue(shadowOf(link).getOutputStreamSink().read(frame) > 0);
        // The terminal's reply is fed in; it leads to the success screen with paystate "0".
        shadowOf(link).getInputStreamFeeder().write("00|68.00|交易成功".getBytes("UTF-8"));
        MPosTransSucActivity done = next(mpos, MPosTransSucActivity.class);
        assertEquals("0", done.getIntent().getStringExtra("paystate"));
        Screens.shot(done, "cashier-mpos-done");
        // The payment is completed only after the success screen, with type "6" recorded.
        waitFor(() -> "1".equals(payment("XS6").get("status")));
        assertEquals("6", payment("XS6").get("type"));
    }
}
