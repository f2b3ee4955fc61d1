/*
 * Drives the shop app's stock screens end to end under Robolectric and checks their effect on both
 * the screen and the backend. Every test first logs in through ShopLogin.owner, then builds each
 * activity from the intent the previous screen started, presses views, and hands back scan results
 * or dialog input as a user would. Results are read back by posting to backend endpoints through
 * ShopLogin, by the product helpers below, or by reading the local greenDAO tables. Screens load
 * asynchronously, so each check waits on a condition through waitFor before it asserts.
 */
package com.torvolia.ketaishangmao.activity.newcenter;

import static com.torvolia.ketaishangmao.ShopLogin.find;
import static com.torvolia.ketaishangmao.ShopLogin.shows;
import static com.torvolia.ketaishangmao.ShopLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import com.torvolia.ketaishangmao.Screens;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ShopLogin;
import com.torvolia.ketaishangmao.backend.StandInBackend;
import com.torvolia.ketaishangmao.activity.newcenter.shopstorein.ShopStoreInDetailsActivity;
import com.huawei.hms.ml.scan.HmsScan;
import com.torvolia.ketaishangmao.activity.productstorage.MakeProdStockListActivity;
import com.torvolia.ketaishangmao.activity.productstorage.ProductStorageActivity;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ScanCountProductInfo;
import com.greendao.dblib.logic.ProductInfoDaoInstance;
import com.greendao.dblib.logic.ScanCountProductInfoDaoInstance;
import com.torvolia.ketaishangmao.ui.makestock.MakeStockActivity;
import com.torvolia.ketaishangmao.ui.makestock.MakeStockNewActivity;
import com.torvolia.ketaishangmao.ui.makestock.ScanStockActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.torvolia.ketaishangmao.ui.selfdisciplineteam.PickedImagePreviewLayout;
import com.torvolia.ketaishangmao.ui.stock.StockSpotCheckActivity;
import com.torvolia.ketaishangmao.ui.stock.SubmitRecordsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Stock jobs of the shop: the stock hub, deliveries, inbound orders, stock counts, spot-check records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class StockJobsTest {
    /**
     * Runs once before any test of the class, so every test works against the same
     * StandInBackend.shared() instance and data left by earlier tests stays visible to later ones.
     */
    @BeforeClass
    public static void backend() {
        StandInBackend.shared();
    }



    /**
     * Returns -1 when the shop has no product with this barcode. Callers that need a starting
     * count clamp it with Math.max(..., 0), so a product that is not there yet counts as zero:
     * absent, then 10 stocked in, is expected to read 10.
     */
    private static double stock(ShopLogin me, String barCode) throws Exception {
        JsonObject o = product(me, barCode);
        return o == null ? -1 : o.get("stock").getAsDouble();
    }

    /** The shop's product of barCode at the backend, or null. */
    private static JsonObject product(ShopLogin me, String barCode) throws Exception {
        // Scans the "data" array of the shop's products in order and returns the first whose
        // barCode matches exactly as a string, so a repeated barcode yields its first entry.
        for (JsonElement p : me.products().getAsJsonArray("data")) {
            if (p.getAsJsonObject().get("barCode").getAsString().equals(barCode)) return p.getAsJsonObject();
        }
        return null;
    }

    /**
     * Checks only which activity row 4 of the hub starts, through the next started intent; the
     * target screen itself is not built.
     */
    @Test
    public void theStockHubOpensTheShopsDeliveries() throws Exception {
        ShopLogin.owner();
        // The "name" and "type" extras select the stock hub; mallOrders starts it with the same
        // extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SalerManagerActivity.class).putExtra("name", "入库管理").putExtra("type", 5);
        Activity hub = Robolectric.buildActivity(SalerManagerActivity.class, intent).setup().get();
        assertTrue(shows(hub, "商品入库") && shows(hub, "入库单") && shows(hub, "门店入库"));
        ListView list = hub.findViewById(R.id.salermana_lv_item);
        ShopLogin.pick(list, 4);
        assertEquals(ShopStoreInActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theHubListsTheAccountsXsmMallOrders() throws Exception {
        Activity orders = mallOrders();
        // Waits for a known order number first, so the summary assertion is not made against a
        // list that has not loaded yet.
        waitFor(() -> shows(orders, "订单号：XSM202612120003"));
        assertTrue(shows(orders, "共20件  ￥4250.00"));
    }

    @Test
    public void scrollingTheMallOrdersToTheEndAddsTheNextPage() throws Exception {
        Activity orders = mallOrders();
        androidx.recyclerview.widget.RecyclerView list = orders.findViewById(R.id.swipe_target);
        waitFor(() -> list.getAdapter().getItemCount() == 10); // the account's first ten of its eleven orders
        do { // the user scrolls the list to its end, letting each fling settle
            ShopLogin.pullUp(list);
            // Idles the main looper for a second after each pull, so the scroll and any page load
            // it triggers are processed before canScrollVertically(1) is checked again. The loop
            // stops once the list can scroll no further down.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        } while (list.canScrollVertically(1));
        // The second page adds just one order, so the count goes from 10 to 11.
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        assertEquals(11, list.getAdapter().getItemCount());
        // Position 10 is the eleventh, last row. It is scrolled into view so its row is laid out
        // before its text is looked for.
        list.scrollToPosition(10);
        waitFor(() -> shows(orders, "订单号：XSM202612210012"));
        assertTrue(shows(orders, "订单号：XSM202612210012"));
        // Returning to the top shows the first order is still there, so the next page was appended
        // and did not replace the first.
        list.scrollToPosition(0);
        waitFor(() -> shows(orders, "订单号：XSM202612100001"));
        assertTrue(shows(orders, "订单号：XSM202612100001"));
    }

    /** The owner opens 入库管理 and its XSM mall orders (row 3), as from the work-bench. */
    private static Activity mallOrders() throws Exception {
        ShopLogin.owner();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SalerManagerActivity.class).putExtra("name", "入库管理").putExtra("type", 5);
        Activity hub = Robolectric.buildActivity(SalerManagerActivity.class, intent).setup().get();
        ShopLogin.pick(((ListView) hub.findViewById(R.id.salermana_lv_item)), 3);
        // Built from the intent the hub started, so whatever extras the hub put on it reach the
        // order list.
        return Robolectric.buildActivity(CgtNoHisOrderListActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aVerifiedDeliveryIsConfirmedAndStockedIn() throws Exception {
        ShopLogin me = ShopLogin.owner();
        // Stock of the delivered product before delivery, clamped to zero when the product is not
        // listed yet.
        double before = Math.max(stock(me, "6901028075862"), 0);
        Activity list = Robolectric.buildActivity(ShopStoreInActivity.class).setup().get();
        waitFor(() -> shows(list, "单号：SO1001"));
        assertTrue(shows(list, "门店入库") && shows(list, "未入库"));
        View order = find(list.getWindow().getDecorView(), TextView.class, "单号：SO1001");
        while (!(order.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) order = (View) order.getParent();
        ShopLogin.tap(order);
        // The details screen was started for a result, so its intent is taken from
        // getNextStartedActivityForResult.
        Activity details = Robolectric.buildActivity(ShopStoreInDetailsActivity.class, shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        waitFor(() -> shows(details, "未验：2"));
        Screens.shot(details, "delivery-check");
        ShopLogin.press(find(details.getWindow().getDecorView(), TextView.class, "扫码"));
        ShadowActivity.IntentForResult scan = shadowOf(details).getNextStartedActivityForResult();
        // Answers the scanner request as if a code had been scanned; this screen reads the code
        // from the "SCAN_RESULT" extra.
        shadowOf(details).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "XSM20261214000101"));
        ShopLogin.press(ShadowDialog.getLatestDialog().findViewById(R.id.tv_notice_sure));
        waitFor(() -> shows(details, "已验：1"));
        // The screen shows more than one "提交"; lastShowing picks the last one in view order.
        ShopLogin.press(lastShowing(details.getWindow().getDecorView(), "提交"));
        ShopLogin.press(ShadowDialog.getLatestDialog().findViewById(R.id.tv_notice_sure));
        waitFor(details::isFinishing);
        assertTrue(details.isFinishing());
        // Confirming the delivery must add 10 units of this barcode to the stock taken before; a
        // tolerance of 0.001 absorbs double rounding.
        assertEquals(before + 10, stock(me, "6901028075862"), 0.001);
    }

    @Test
    public void inboundOrdersListTheShopsStockIns() throws Exception {
        // Logs in with explicit arguments instead of the default owner used by most tests.
        ShopLogin me = ShopLogin.owner("510100100002", "Xsm@100002", "510100100003");
        // Stocks a product in through the backend, so the inbound list has an entry to show.
        me.stockIn("6902083881085", "24");
        Activity activity = Robolectric.buildActivity(InboundListActivity.class).setup().get();
        // The list loads asynchronously, so the amount text is awaited before it is asserted.
        waitFor(() -> shows(activity, "¥28.80"));
        assertTrue(shows(activity, "¥28.80"));
    }

    @Test
    public void aCountOfAllProductsSetsTheShopsStock() throws Exception {
        ShopLogin me = ShopLogin.owner("510100100002", "Xsm@100002", "510100100002");
        // Called here with barcode and quantity pairs: 12 of one product and 30 of the other.
        me.stockIn("6902083881085", "12", "6921168509256", "30");
        Activity hub = Robolectric.buildActivity(com.torvolia.ketaishangmao.ui.makestock.MakeStockMainActivity.class).setup().get();
        assertTrue(shows(hub, "盘点单列表") && shows(hub, "全部产品") && shows(hub, "单品") && shows(hub, "分类盘点"));
        Screens.shot(hub, "stock-count-hub");
        ShopLogin.press(hub.findViewById(R.id.tvStockAll));
        Activity activity = Robolectric.buildActivity(MakeStockActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        waitFor(() -> shows(activity, "农夫山泉"));
        assertTrue(shows(activity, "全场盘库") && shows(activity, "提交"));
        // Each entry is a product name and its counted quantity. 12 counted as 10 and 30 counted
        // as 31 give one loss and one gain.
        for (String[] count : new String[][]{{"娃哈哈纯净水", "10"}, {"农夫山泉", "31"}}) {
            ListView list = find(activity.getWindow().getDecorView(), ListView.class, null);
            View row = find(list, TextView.class, count[0]);
            while (row.getParent() != list) row = (View) row.getParent();
            // Picking by the row's own position keeps the test independent of the order the
            // products are listed in.
            int position = list.getPositionForView(row);
            ShopLogin.pick(list, position);
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.makestock_tv_prodmkstock)).setText(count[1]);
            ShopLogin.press(dialog.findViewById(R.id.makestock_btn_save));
        }
        Screens.shot(activity, "stock-count-all");
        ShopLogin.press(activity.findViewById(R.id.tv_submit));
        waitFor(activity::isFinishing);
        // A count replaces stock rather than adding to it: 12 stocked in and 10 counted leaves 10,
        // not 22.
        assertEquals(10, stock(me, "6902083881085"), 0.001);
        assertEquals(31, stock(me, "6921168509256"), 0.001);
        // The submitted count must show up as exactly one take-stock record listed for the shop.
        assertEquals(1, me.post("/qcy/clouderp-admin/ktTakeStock/quTakeSrock", "shopId=" + me.shop).getAsJsonArray("data").size());
    }

    @Test
    public void aSingleProductCountSetsThatProductsStock() throws Exception {
        ShopLogin me = ShopLogin.owner("510100100002", "Xsm@100002", "510100100003");
        me.stockIn("6902083881085", "9");
        Activity hub = Robolectric.buildActivity(com.torvolia.ketaishangmao.ui.makestock.MakeStockMainActivity.class).setup().get();
        ShopLogin.press(hub.findViewById(R.id.tvStockSingle));
        Activity activity = Robolectric.buildActivity(com.torvolia.ketaishangmao.ui.makestock.MakeStockPage2Activity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        waitFor(() -> shows(activity, "娃哈哈纯净水"));
        assertTrue(shows(activity, "单品盘库"));
        ListView list = find(activity.getWindow().getDecorView(), ListView.class, null);
        View row = find(list, TextView.class, "娃哈哈纯净水");
        while (row.getParent() != list) row = (View) row.getParent();
        int position = list.getPositionForView(row);
        ShopLogin.pick(list, position);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.makestock_tv_prodmkstock)).setText("7");
        ShopLogin.press(dialog.findViewById(R.id.makestock_btn_save));
        Screens.shot(activity, "stock-count-single");
        ShopLogin.press(activity.findViewById(R.id.tv_submit));
        waitFor(activity::isFinishing);
        // 9 stocked in and 7 counted leaves a stock of 7.
        assertEquals(7, stock(me, "6902083881085"), 0.001);
    }

    @Test
    public void theCountListShowsASubmittedCountAndItsProducts() throws Exception {
        ShopLogin me = ShopLogin.owner("510100100002", "Xsm@100002", "510100100003");
        me.stockIn("6921168509256", "8");
        // The count is created through the backend endpoint, not the UI, so this test exercises
        // only the list and detail screens.
        JsonObject count = new JsonObject();
        count.addProperty("shopId", me.shop);
        count.addProperty("type", "-9");
        // One counted item: the barcode with a takeNumber of "7", both given as strings.
        count.add("takeStockItemList", com.google.gson.JsonParser.parseString("[{\"barCode\":\"6921168509256\",\"takeNumber\":\"7\"}]"));
        JsonObject body = new JsonObject();
        // The save endpoint takes the count wrapped under a "pojo" key.
        body.add("pojo", count);
        me.postJson("/qcy/clouderp-store/v1.0/stock/save/take/stock", body.toString());
        Activity list = Robolectric.buildActivity(MakeProdStockListActivity.class).setup().get();
        // Checks that the RecyclerView exists before reading its child count, so the wait does not
        // throw while the screen is still empty.
        waitFor(() -> find(list.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class, null) != null
                && find(list.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class, null).getChildCount() > 0);
        androidx.recyclerview.widget.RecyclerView rows = find(list.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class, null);
        // Taps the first row; the created count is expected to open a detail that lists its
        // product.
        ShopLogin.tap(rows.getChildAt(0));
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(com.torvolia.ketaishangmao.activity.productstorage.MakeProdStockDetailActivity.class, detailIntent).setup().get();
        waitFor(() -> shows(detail, "农夫山泉"));
        assertTrue(shows(detail, "农夫山泉"));
    }

    @Test
    public void anUnfinishedCountIsContinuedAndSubmitted() throws Exception {
        ShopLogin me = ShopLogin.owner();
        me.stockIn("6921168509256", "5");
        // Stock after the stock-in. The loss or profit checked at the end is derived from it.
        double before = stock(me, "6921168509256");
        // an unfinished single-product count, as the count-taking screen opens it
        String takeId = me.post("/qcy/clouderp-admin/ktTakeStock/saveTakeSrock", "shopId=" + me.shop + "&type=-2").getAsJsonObject("data").get("takeId").getAsString();
        // the 门店 tab's 盘点, then 盘点单列表
        Activity main = Robolectric.buildActivity(com.torvolia.ketaishangmao.ui.MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.torvolia.ketaishangmao.ui.MainActivity.class).putExtra("index", 2)).setup().get();
        // The tab's tiles load asynchronously, so the "盘点" label is awaited first.
        waitFor(() -> shows(main, "盘点"));
        View tile = find(main.getWindow().getDecorView(), TextView.class, "盘点");
        while (!(tile.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) tile = (View) tile.getParent();
        ShopLogin.press(ShopLogin.scrollTo(tile));
        Activity hub = Robolectric.buildActivity(com.torvolia.ketaishangmao.ui.makestock.MakeStockMainActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShopLogin.press(hub.findViewById(R.id.tvStockList));
        Activity list = Robolectric.buildActivity(MakeProdStockListActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        // Waits until the count list has at least one row before tapping the first.
        waitFor(() -> find(list.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class, null).getChildCount() > 0);
        ShopLogin.tap(find(list.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class, null).getChildAt(0));
        Activity detail = Robolectric.buildActivity(com.torvolia.ketaishangmao.activity.productstorage.MakeProdStockDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The unfinished count opens with its detail title, an unfinished status and a continue
        // button.
        assertTrue(shows(detail, "清单详情") && shows(detail, "未完成") && shows(detail, "继续盘库"));
        Screens.shot(detail, "stock-count-unfinished");
        ShopLogin.press(detail.findViewById(R.id.tvContinue));
        Activity activity = Robolectric.buildActivity(MakeStockNewActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        waitFor(() -> shows(activity, "农夫山泉"));
        ListView rows = find(activity.getWindow().getDecorView(), ListView.class, null);
        View row = find(rows, TextView.class, "农夫山泉");
        while (row.getParent() != rows) row = (View) row.getParent();
        int position = rows.getPositionForView(row);
        // Picks the row by its position, found the same way as in the count-all test.
        ShopLogin.pick(rows, position);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.makestock_tv_prodmkstock)).setText("4");
        ShopLogin.press(dialog.findViewById(R.id.makestock_btn_save));
        // "上一轮盘库" appears once the entered count is saved, so submitting waits for it.
        waitFor(() -> shows(activity, "上一轮盘库"));
        // Clears earlier toasts, so the toast read after submitting is the one this submit showed.
        org.robolectric.shadows.ShadowToast.reset();
        ShopLogin.press(activity.findViewById(R.id.tv_submit));
        // the screen's own result: 盘库成功, and it closes
        waitFor(activity::isFinishing);
        assertEquals("盘库成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // The counted quantity of 4 becomes the stock.
        assertEquals(4, stock(me, "6921168509256"), 0.001);
        // the loss or profit the stand-in keeps for a shop that is not 直营: (4 - stock before) x retail price
        double price = product(me, "6921168509256").get("rtlPrice").getAsDouble();
        String kept = null;
        // Looks for the record created at the start, by takeId, that carries a lossProfit. If
        // several match, the last one wins; if none does, kept stays null and the assertion fails.
        for (JsonElement t : me.post("/qcy/clouderp-admin/ktTakeStock/quTakeSrock", "shopId=" + me.shop).getAsJsonArray("data")) {
            if (t.getAsJsonObject().get("takeId").getAsString().equals(takeId) && t.getAsJsonObject().has("lossProfit")) kept = t.getAsJsonObject().get("lossProfit").getAsString();
        }
        // Formatted to two decimals. For example, a stock of 5 before and a price of 2.5 gives (4
        // - 5) x 2.5 = -2.5, expected as "-2.50".
        assertEquals(String.format("%.2f", (4 - before) * price), kept);
    }

    @Test
    public void aScannedProductIsTalliedLocally() throws Exception {
        ShopLogin.owner();
        // Puts the product into the local product table, so the scanned barcode matches a known
        // local product.
        ProductInfo water = new ProductInfo();
        water.setBarCode("6921168509256");
        water.setProdName("农夫山泉");
        water.setScale("1");
        water.setStock(30.0);
        ProductInfoDaoInstance.getInstance().insertProductInfo(water);
        // The camera permission is granted before the scan button is pressed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Activity activity = Robolectric.buildActivity(ScanStockActivity.class).setup().get();
        Screens.shot(activity, "scan-count-empty");
        ShopLogin.press(activity.findViewById(R.id.fab_add));
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        // This screen reads the scanned code from the "data" extra, not from "SCAN_RESULT".
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("data", "6921168509256"));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShopLogin.press(ShadowDialog.getLatestDialog().findViewById(R.id.makestock_btn_save));
        // Saving the dialog stores a tally row for the barcode in the local scan-count table.
        ScanCountProductInfo counted = ScanCountProductInfoDaoInstance.getInstance().getProdInfoByBarCode("6921168509256");
        assertEquals("农夫山泉", counted.getProdName());
        // 清空 in the title bar clears the tally
        waitFor(() -> shows(activity, "农夫山泉"));
        assertTrue(shows(activity, "农夫山泉") && shows(activity, "清空"));
        Screens.shot(activity, "scan-count");
        // (a tap within a second of the last one is taken as a double tap)
        waitFor(() -> ShopLogin.press(activity.findViewById(R.id.tv_right)) && ShadowDialog.getLatestDialog().findViewById(R.id.tv_notice_sure) != null);
        ShopLogin.press(ShadowDialog.getLatestDialog().findViewById(R.id.tv_notice_sure));
        // After confirming, the tally row for the barcode is gone from the local table.
        assertEquals(null, ScanCountProductInfoDaoInstance.getInstance().getProdInfoByBarCode("6921168509256"));
    }
    @Test
    public void spotChecksOfTwoShopsAreRecordedForTheirLicences() throws Exception {
        ShopLogin me = ShopLogin.owner();
        StockSpotCheckActivity activity = Robolectric.buildActivity(StockSpotCheckActivity.class).setup().get();
        assertTrue(shows(activity, "库存抽查") && shows(activity, "[请输入烟证号]") && shows(activity, "[请输入抽查原因（至少10个字）]"));
        // Each entry is a licence number, the shop name it should resolve to, and a reason of at
        // least ten characters.
        String[][] checks = {{"510100100002", "锦里烟酒行", "卷烟库存与进货记录明显不符"}, {"510100100004", "玉林副食店", "柜台卷烟数量少于系统库存"}};
        for (String[] check : checks) {
            ((EditText) activity.findViewById(R.id.et_custCode)).setText(check[0]);
            EditText name = activity.findViewById(R.id.et_custName);
            // The name field is filled in from the licence number, so it is awaited instead of
            // being typed.
            waitFor(() -> check[1].equals(name.getText().toString()));
            assertEquals(check[1], name.getText().toString());
            ((EditText) activity.findViewById(R.id.et_reason)).setText(check[2]);
            // Writes a real 8x8 PNG to a temp file, so the attached photo has a readable file
            // behind its path.
            File photo = File.createTempFile("check", ".png");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            LocalMedia media = new LocalMedia();
            media.setPath(photo.getPath());
            // Attaches the photo directly to the preview layout, bypassing the image picker.
            find(activity.getWindow().getDecorView(), PickedImagePreviewLayout.class, null).setItems(new ArrayList<>(List.of(media)), null);
            // The comparison is by reference and holds on the first pass, because the loop walks
            // the same array; only the first check gets a screenshot.
            if (check == checks[0]) com.torvolia.ketaishangmao.Screens.shot(activity, "spot-check");
            // the button at the foot of the form (the title's 提交 opens the records)
            View submit = lastShowing(activity.getWindow().getDecorView(), "提交");
            ShopLogin.press(submit);
            // Waits until the backend's records contain this reason, then checks that they also
            // carry the licence number.
            waitFor(() -> records(me).contains(check[2]));
            assertTrue(records(me).contains(check[0]));
            // The form clears its reason after a successful submit; waiting for that keeps the
            // next pass from typing into a form that is still resetting.
            waitFor(() -> ((EditText) activity.findViewById(R.id.et_reason)).getText().length() == 0);
        }
        // Opens the records screen through the activity's own method, instead of through the
        // title's 提交.
        activity.startSubmitRecords();
        Activity mine = Robolectric.buildActivity(SubmitRecordsActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        waitFor(() -> shows(mine, "柜台卷烟数量少于系统库存"));
        assertTrue(shows(mine, "卷烟库存与进货记录明显不符") && shows(mine, "待审核") && shows(mine, "玉林副食店"));
    }

    /** The last view in reading order that shows text. */
    private static View lastShowing(View view, String text) {
        // Visits views depth first, a parent before its children. Each later match overwrites the
        // earlier one, so a matching descendant replaces its parent. The text must equal the
        // view's text exactly, and the result is null when no view matches.
        View found = view instanceof TextView && text.equals(((TextView) view).getText().toString()) ? view : null;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View inner = lastShowing(((android.view.ViewGroup) view).getChildAt(i), text);
                if (inner != null) found = inner;
            }
        }
        return found;
    }

    /**
     * Fetches the first page of up to 10 records for the logged-in user and returns the whole
     * reply as text, so callers can test it with contains.
     */
    private static String records(ShopLogin me) {
        try {
            return me.post("/qcy/clouderp-common/api/common/stockCheckRecord/getStockCheckRecord", "page=1&rows=10&userId=" + me.userId).toString();
        } catch (Exception e) {
            // Any failure returns "", so a wait polling this keeps going instead of throwing.
            return "";
        }
    }
    @Test
    public void aScannedProductIsStockedIn() throws Exception {
        ShopLogin me = ShopLogin.owner("510100100002", "Xsm@100002", "510100100003");
        double before = Math.max(stock(me, "6902952880294"), 0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Activity activity = Robolectric.buildActivity(ProductStorageActivity.class).setup().get();
        // The title's right icon starts the scanner for a result.
        ShopLogin.press(activity.findViewById(R.id.iv_right_fir));
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        // This screen expects an HmsScan object under "SCAN_RESULT", not a plain string.
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", new HmsScan("6902952880294", 0)));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.storage_et_num) != null);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.storage_et_num)).setText("6");
        ShopLogin.press(dialog.findViewById(R.id.storage_btn_certain));
        Screens.shot(activity, "stock-in");
        assertTrue(shows(activity, "贵州茅台酒") && shows(activity, "保存"));
        ShopLogin.press(activity.findViewById(R.id.prodstorage_tv_save));
        // stock declares Exception, so the condition catches it and answers false, which lets the
        // wait keep polling.
        waitFor(() -> {
            try {
                return stock(me, "6902952880294") == before + 6;
            } catch (Exception e) {
                return false;
            }
        });
        assertEquals(before + 6, stock(me, "6902952880294"), 0.001);
        // the phone's product table keeps the id the backend gave the product, as the next login reads it
        waitFor(activity::isFinishing);
        // Re-initialises the database as the next login would, before the locally stored seqId is
        // compared with the backend's.
        com.torvolia.ketaishangmao.UnionPayApplication.getInstance().initDB();
        assertEquals(product(me, "6902952880294").get("seqId").getAsString(), ProductInfoDaoInstance.getInstance().getProdInfoByBarCode("6902952880294").getSeqId());
    }
}
