package com.torvolia.ketaishangmao.activity.order;

import static com.torvolia.ketaishangmao.ui.qcmall.CgtOrderJobsTest.await;
import static com.torvolia.ketaishangmao.ui.qcmall.CgtOrderJobsTest.click;
import static com.torvolia.ketaishangmao.ui.qcmall.CgtOrderJobsTest.clickDialog;
import static com.torvolia.ketaishangmao.ui.qcmall.CgtOrderJobsTest.clickSubmitAndContinue;
import static com.torvolia.ketaishangmao.ui.qcmall.CgtOrderJobsTest.find;
import static com.torvolia.ketaishangmao.ui.qcmall.CgtOrderJobsTest.idle;
import static com.torvolia.ketaishangmao.ui.qcmall.CgtOrderJobsTest.listed;
import static com.torvolia.ketaishangmao.ui.qcmall.CgtOrderJobsTest.login;
import static com.torvolia.ketaishangmao.ui.qcmall.CgtOrderJobsTest.openCart;
import static com.torvolia.ketaishangmao.ui.qcmall.CgtOrderJobsTest.orderNo;
import static com.torvolia.ketaishangmao.ui.qcmall.CgtOrderJobsTest.putInCart;
import static com.torvolia.ketaishangmao.ui.qcmall.CgtOrderJobsTest.startedIntent;
import static com.torvolia.ketaishangmao.ui.qcmall.CgtOrderJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.Screens;
import com.torvolia.ketaishangmao.ShopLogin;
import com.greendao.dblib.logic.ShopsInfoDaoInstance;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.backend.StandInBackend;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.bean.BankCard;
import com.torvolia.ketaishangmao.model.bean.OrderDetail;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.XSMService;
import com.torvolia.ketaishangmao.util.cust.OrgEncode;
import com.torvolia.ketaishangmao.ui.qcmall.order.CgtOrderDetailsActivity;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.widget.ratingbar.XLHRatingBar;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

/**
 * The order screens beside and after the mall tab's cart: the older mall list and its order sheet, the
 * period's orders, my orders, following the delivery, confirming receipt and rating the courier.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OrderJobsTest {
    private static final String[] CUST = {"510100100001", "Xsm@100001"}, CUST2 = {"510100100002", "Xsm@100002"},
            CUST4 = {"510100100004", "Xsm@100004"}, GUIAN = {"520501100001", "Xsm@520501"};

    @BeforeClass
    public static void backend() {
        com.torvolia.ketaishangmao.activity.login.LoginJobsTest.startBackend(); // the stand-in, read by the login screen's helpers too
    }

    @After
    public void end() {
        com.torvolia.ketaishangmao.ui.qcmall.CgtOrderJobsTest.closeScreens(); // the screens its login and await opened
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCurrentPeriodsUnpaidOrderIsListedAboveAllOrders() throws Exception {
        Activity details = order(CUST, "天青(硬蓝)", "远山(细支)");
        // as the service tab's "本期订单" opens it (IntentUtils.gotoActivity without an entry)
        IntentUtils.gotoActivity(details, OrderHistoryActivity.class);
        Activity history = await(OrderHistoryActivity.class);
        await(() -> Screens.texts(history).contains("全部订单"));
        List<String> shown = Screens.texts(history);
        assertTrue(shown.toString(), shown.indexOf("待支付订单") < shown.indexOf("全部订单") && shown.indexOf("待支付订单") >= 0);
        assertEquals(shown.toString(), 2, Collections.frequency(shown, "订购总计:2条")); // the unpaid order, and in the list of all
        assertTrue(shown.toString(), shown.contains("580.0"));
        Screens.shot(history, "order_history");
        // the home screen's quick order (PreprocessCgtOrderActivity) opens that unpaid order, not the mall
        com.torvolia.ketaishangmao.ui.mall.PreprocessCgtOrderActivity.startActivity(history);
        await(com.torvolia.ketaishangmao.ui.mall.PreprocessCgtOrderActivity.class);
        OrderDetail unpaid = (OrderDetail) startedIntent(com.torvolia.ketaishangmao.ui.cgtneworder.NewOrderDetailActivity.class).getSerializableExtra("OrderDetail");
        assertEquals(orderNo(details), unpaid.getCoNum());
        payAtCashier(orderNo(details));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theMineTabsAllOrdersListTheSupplierOrder() throws Exception {
        Activity details = order(CUST4, "天青(硬蓝)", "天青(软红)");
        String orderNo = orderNo(details);
        // the retailer's mine tab, its 全部订单 entry
        Activity main = Robolectric.buildActivity(com.torvolia.ketaishangmao.ui.MainActivity.class,
                new Intent(details, com.torvolia.ketaishangmao.ui.MainActivity.class).putExtra("index", 4)).setup().get();
        idle();
        click(main, R.id.tvCgtAll);
        Activity list = await(com.torvolia.ketaishangmao.ui.qcmall.order.OrderListActivity.class);
        await(() -> Screens.texts(list).contains(orderNo));
        List<String> shown = Screens.texts(list); // the order's row on the 全部 tab
        List<String> row = shown.subList(shown.indexOf(orderNo), shown.size());
        assertTrue(shown.toString(), row.subList(0, 5).containsAll(List.of("￥440.0", "待支付", "2品规2条")));
        Screens.shot(list, "order_list");
        payAtCashier(orderNo);
    }

    @Test
    public void myOrdersListTheOrderAndOpenItsLines() throws Exception {
        Activity details = order(CUST, "天青(硬蓝)", 2, "远山(细支)", 1, "3条");
        String orderNo = orderNo(details);
        // as the older mall's "我的订单" opens it
        IntentUtils.gotoActivity(details, com.torvolia.ketaishangmao.ui.cgtneworder.MyOrderActivity.class, "0");
        Activity mine = await(com.torvolia.ketaishangmao.ui.cgtneworder.MyOrderActivity.class);
        await(() -> Screens.texts(mine).contains(orderNo));
        assertTrue(Screens.texts(mine).toString(), Screens.texts(mine).containsAll(List.of("3条", "￥840.0", "未支付")));

        ShopLogin.press(((RecyclerView) mine.findViewById(R.id.rv_myOrder)).getChildAt(0));
        Activity lines = await(com.torvolia.ketaishangmao.ui.cgtneworder.CigOrderDetailsActivity.class);
        await(() -> Screens.texts(lines).contains("2品规"));
        assertTrue(Screens.texts(lines).toString(), Screens.texts(lines).containsAll(List.of("待支付", "天青(硬蓝)", "x2", "远山(细支)", "x1")));
        // the order number's 复制 puts the number itself on the clipboard
        ShopLogin.press(lines.findViewById(R.id.tv_orderNumCopy));
        idle();
        android.content.ClipboardManager clip = (android.content.ClipboardManager) lines.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals(orderNo, String.valueOf(clip.getPrimaryClip().getItemAt(0).getText()));
        payAtCashier(orderNo);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPaidOrdersDeliveryIsTrackedAndItsReceiptConfirmed() throws Exception {
        Activity details = order(CUST2, "天青(软红)", "远山(细支)");
        String orderNo = orderNo(details);
        payAtCashier(orderNo);
        // what the privacy consent records for the map's location (SDKUtils.initSdk)
        AMapLocationClient.updatePrivacyShow(details, true, true);
        AMapLocationClient.updatePrivacyAgree(details, true);
        // as the order's "查看物流" opens it
        LogisticsDetailActivity.startActivity(details, orderNo, false);
        Activity trace = await(LogisticsDetailActivity.class);
        await(() -> Screens.texts(trace).contains("配送中(配送员已出发)"));
        assertTrue(Screens.texts(trace).toString(), Screens.texts(trace).contains("已支付"));
        Screens.shot(trace, "logistics_detail");
        // the courier on the map, as the order lines' 查看物流 opens it (CigOrderDetailsActivity)
        Activity map = Robolectric.buildActivity(com.torvolia.ketaishangmao.ui.cgtneworder.ViewLogisticsActivity.class,
                new Intent(details, com.torvolia.ketaishangmao.ui.cgtneworder.ViewLogisticsActivity.class).putExtra("data", orderNo)).setup().get();
        idle();
        assertTrue(Screens.texts(map).toString(), Screens.texts(map).containsAll(List.of("查看物流", "配送员位置")) && !Screens.texts(map).contains("暂无配送信息"));
        Screens.shot(map, "view_logistics");

        ShopLogin.press(find(trace.getWindow().getDecorView(), "确认收货"));
        clickDialog("确定");
        await(trace::isFinishing);
        assertEquals("已确认到货", ShadowToast.getTextOfLatestToast());
        assertTrue(listed("12", orderNo));
        Activity done = Robolectric.buildActivity(CgtOrderDetailsActivity.class, details.getIntent()).setup().get();
        await(() -> "已完成".equals(text(done, R.id.tv_state)));
    }

    @Test
    public void theCourierIsRatedAndALowScoreNeedsAReason() throws Exception {
        Activity details = order(CUST4, "天青(硬蓝)", "天青(软红)");
        String orderNo = orderNo(details);
        payAtCashier(orderNo);
        // as the order history's "配送评价" opens it
        IntentUtils.gotoActivity(details, HisOrderEvaActivity.class, orderNo);
        Activity rate = await(HisOrderEvaActivity.class);
        ShopLogin.press(((XLHRatingBar) rate.findViewById(R.id.evaluate_rb_num)).getChildAt(1)); // two stars
        click(rate, R.id.tv_right);
        assertEquals("评价三星以下必须填写原因", ShadowToast.getTextOfLatestToast());

        ((EditText) rate.findViewById(R.id.evashop_et_content)).setText("送货晚了两个小时");
        Thread.sleep(1100); // the button takes one tap a second
        click(rate, R.id.tv_right);
        await(rate::isFinishing);
        String orders = post("/qcy/clouderp-order/api/cgt/other/getOrder", "custCode=" + CUST4[0]);
        assertTrue(orders, JsonParser.parseString(orders).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject()
                .get("commentFlag").getAsString().equals("1"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "h1200dp")
    public void theOlderMallTakesDemandsWithinTheLimitsAndShowsTheOrderSheet() throws Exception {
        Activity main = login(CUST2);
        // as the home screen's quick order opens it (PreprocessCgtOrderActivity)
        IntentUtils.gotoOrderMallActivity(main, 1, null, 30);
        Activity mall = await(com.torvolia.ketaishangmao.ui.cgtneworder.CigaretteMallActivity.class);
        RecyclerView list = mall.findViewById(R.id.rv_cig);
        await(() -> list.getChildCount() >= 2);
        click(mall, R.id.submit_tv);
        assertEquals("请先选择烟品", ShadowToast.getTextOfLatestToast());

        demand(mall, list, 1, "2");  // 天青(硬蓝), day limit 10
        demand(mall, list, 0, "5");  // 远山(细支), day limit 3: cut to 3
        assertTrue(Screens.texts(mall).toString(), Screens.texts(mall).containsAll(List.of("批发价:￥", "320.00", "(指导价:￥380.0)", "限量:", "库存:", "订购")));
        Screens.shot(mall, "cigarette_mall");
        Thread.sleep(1100); // the button takes one tap a second
        click(mall, R.id.submit_tv);
        Activity sheet = await(com.torvolia.ketaishangmao.ui.cgtneworder.NewOrderDetailActivity.class);
        List<String> shown = Screens.texts(sheet);
        assertTrue(shown.toString(), shown.containsAll(List.of("待提交", "2品规", "5条", "￥1480.00", "天青(硬蓝)", "x2", "远山(细支)", "x3")));

        Screens.shot(sheet, "new_order_detail");
        click(sheet, R.id.tv_pay); // 订单支付: the order is sent to the supplier, then paid
        OrderDetail sent = (OrderDetail) startedIntent(com.torvolia.ketaishangmao.ui.cgtneworder.pay.PayMainActivity.class).getSerializableExtra("OrderDetail");
        assertEquals(1480.0, sent.getOrdAmtSum(), 0.001);
        assertTrue(listed("0", sent.getCoNum()));
        payAtCashier(sent.getCoNum());
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void oneKeyReplenishmentOffersWhatWasBoughtThisMonthAndPutsTheDemandOnTheOrderSheet() throws Exception {
        Activity details = order(CUST, "天青(硬蓝)", 2, "远山(细支)", 1, "3条");
        payAtCashier(orderNo(details));
        AppManager.putOrderDetailInfo(null); // no order of the period being edited (as after paying)
        // as the mall home's 一键补货 opens it (QCMallActivity)
        com.torvolia.ketaishangmao.ui.cgtneworder.CigReplenishmentActivity.startActivity(details);
        Activity refill = await(com.torvolia.ketaishangmao.ui.cgtneworder.CigReplenishmentActivity.class);
        RecyclerView list = refill.findViewById(R.id.rv_cig);
        await(() -> list.getChildCount() == 2);
        List<String> shown = Screens.texts(refill); // 补足上月消耗卷烟库存: the month's cigarettes, dearest first
        assertTrue(shown.toString(), shown.indexOf("远山(细支)") >= 0 && shown.indexOf("远山(细支)") < shown.indexOf("天青(硬蓝)"));
        // 筛选: a wholesale price from 300 leaves 远山(细支); then 重置 and a price up to 300 leaves 天青(硬蓝) alone
        android.view.View filter = filterSheet(refill);
        ((EditText) filter.findViewById(R.id.et_minPrice)).setText("300");
        ShopLogin.press(filter.findViewById(R.id.tv_confirm));
        await(() -> list.getChildCount() == 1 && Screens.texts(refill).contains("远山(细支)"));
        Thread.sleep(1100); // the button takes one tap a second
        android.view.View again = filterSheet(refill);
        ShopLogin.press(again.findViewById(R.id.tv_reset));
        ((EditText) again.findViewById(R.id.et_maxPrice)).setText("300");
        ShopLogin.press(again.findViewById(R.id.tv_confirm));
        await(() -> list.getChildCount() == 1 && Screens.texts(refill).contains("天青(硬蓝)"));
        demand(refill, list, 0, "2"); // 天青(硬蓝)
        Thread.sleep(1100); // 筛选 and 提交 share one listener that takes one tap a second
        click(refill, R.id.submit_tv);
        Activity sheet = await(com.torvolia.ketaishangmao.ui.cgtneworder.NewOrderDetailActivity.class);
        shown = Screens.texts(sheet);
        assertTrue(shown.toString(), shown.containsAll(List.of("待提交", "1品规", "2条", "￥520.00", "天青(硬蓝)", "x2")));
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void theSearchResultListsTheMatchingCigarettesAndItsDemandGoesToTheMallsOrder() throws Exception {
        Activity main = login(CUST4);
        IntentUtils.gotoOrderMallActivity(main, 1, null, 30);
        Activity mall = await(com.torvolia.ketaishangmao.ui.cgtneworder.CigaretteMallActivity.class);
        await(() -> ((RecyclerView) mall.findViewById(R.id.rv_cig)).getChildCount() >= 2);
        click(mall, R.id.cons_search);
        Activity search = await(com.torvolia.ketaishangmao.ui.productmanage.ProductManageSearchActivity.class);
        EditText box = search.findViewById(R.id.prodsearch_et_name);
        box.setText("天青");
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        Activity result = await(com.torvolia.ketaishangmao.ui.cgtneworder.CigaretteSearchResultActivity.class);
        RecyclerView list = result.findViewById(R.id.rv_cig);
        await(() -> list.getChildCount() == 2);
        List<String> shown = Screens.texts(result); // the matches, dearest first
        assertTrue(shown.toString(), shown.indexOf("天青(硬蓝)") >= 0 && shown.indexOf("天青(硬蓝)") < shown.indexOf("天青(软红)") && !shown.contains("远山(细支)"));
        demand(result, list, 1, "2"); // 天青(软红)
        click(result, R.id.tv_cancel);
        assertTrue(result.isFinishing());
        assertEquals("共1种 查看明细", text(mall, R.id.cgt_cata_tv));
        assertEquals("360.00", text(mall, R.id.sum_price_tv));
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void theOrderCentreListsTheCatalogueByPriceGroup() throws Exception {
        Activity main = login(CUST4);
        AppManager.putOrderDetailInfo(null); // no order of the period being edited (as after paying)
        // as the purchase-ordering hub opens it with the customer's limit (OrderGoodsMainActivity)
        IntentUtils.gotoOrderCenterActivity(main, 1, null, 30);
        Activity centre = await(com.torvolia.ketaishangmao.ui.cgtorder.OrderCgtNewActivity.class);
        await(() -> Screens.texts(centre).contains("天青(硬蓝)"));
        // the first tab: the supplier's catalogue under its price groups, with each cigarette's day limit
        List<String> shown = Screens.texts(centre);
        int first = shown.indexOf("200-500元");
        assertTrue(shown.toString(), shown.subList(first, first + 6).equals(List.of("200-500元", "天青(硬蓝)", "260.00", "(指导价:￥300.0)", "限量：", "10")));

        click(centre, R.id.hand_ctv); // the tight-supply tab: only what the supplier limits to 3 a day or fewer
        android.widget.ListView tight = ((androidx.fragment.app.FragmentActivity) centre).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.torvolia.ketaishangmao.ui.cgtorder.CgtHardFragment).findFirst().get().getView().findViewById(R.id.order_lv);
        await(() -> tight.getCount() > 0);
        List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < tight.getCount(); i++) {
            Object row = tight.getItemAtPosition(i);
            if (((com.torvolia.ketaishangmao.model.bean.ProductTypeItem) row).getType() == 1) names.add(((com.torvolia.ketaishangmao.model.bean.ProductTypeItem) row).getCgtProduct().getProductName());
        }
        assertEquals(List.of("远山(细支)", "远山(雪茄)"), names);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "h1200dp")
    public void theOrderCentresRecommendAndCustomTabsListTheirGoodsAndAddToTheOrder() throws Exception {
        Activity details = order(CUST2, "天青(软红)", 2, "远山(细支)", 1, "3条");
        payAtCashier(orderNo(details));
        AppManager.putOrderDetailInfo(null); // no order of the period being edited (as after paying)
        IntentUtils.gotoOrderCenterActivity(details, 1, null, 30);
        Activity centre = await(com.torvolia.ketaishangmao.ui.cgtorder.OrderCgtNewActivity.class);
        click(centre, R.id.recommend_ctv); // 推荐: what the customer ordered, with what the supplier last confirmed of it
        await(() -> rows(centre, com.torvolia.ketaishangmao.ui.cgtorder.CgtRecommendFragment.class).containsKey("天青(软红)"));
        java.util.Map<String, com.torvolia.ketaishangmao.model.bean.CgtProduct> recommended = rows(centre, com.torvolia.ketaishangmao.ui.cgtorder.CgtRecommendFragment.class);
        assertEquals(2, recommended.get("天青(软红)").getRecommendNum());
        assertTrue(recommended.keySet().toString(), recommended.containsKey("远山(细支)") && !recommended.containsKey("远山(雪茄)"));
        add(centre, com.torvolia.ketaishangmao.ui.cgtorder.CgtRecommendFragment.class, "天青(软红)");
        await(() -> "1种".equals(text(centre, R.id.cgt_cata_tv)));
        assertEquals("¥180.00", text(centre, R.id.sum_price_tv));

        click(centre, R.id.net_recommend_ctv); // 自选: the whole catalogue
        await(() -> rows(centre, com.torvolia.ketaishangmao.ui.cgtorder.CgtCustomOrderFragment.class).size() == 4);
        add(centre, com.torvolia.ketaishangmao.ui.cgtorder.CgtCustomOrderFragment.class, "天青(硬蓝)");
        await(() -> "2种".equals(text(centre, R.id.cgt_cata_tv)));
        assertEquals("¥440.00", text(centre, R.id.sum_price_tv));

        click(centre, R.id.submit_tv); // the order sheet (OrderDetailActivity), then 订单支付
        Activity sheet = await(OrderDetailActivity.class);
        await(() -> Screens.texts(sheet).contains("待提交"));
        Screens.shot(sheet, "order_detail");
        click(sheet, R.id.order_pay_tv);
        OrderDetail sent = (OrderDetail) startedIntent(com.torvolia.ketaishangmao.ui.cgtneworder.pay.PayMainActivity.class).getSerializableExtra("OrderDetail");
        assertEquals(440.0, sent.getOrdAmtSum(), 0.001);
        assertTrue(listed("0", sent.getCoNum()));
        payAtCashier(sent.getCoNum());
    }

    /** The goods the order centre's tab lists, by name. */
    private static java.util.Map<String, com.torvolia.ketaishangmao.model.bean.CgtProduct> rows(Activity centre, Class<?> tab) {
        java.util.Map<String, com.torvolia.ketaishangmao.model.bean.CgtProduct> shown = new java.util.LinkedHashMap<>();
        android.widget.ListView list = tabList(centre, tab);
        for (int i = 0; list != null && i < list.getCount(); i++) {
            com.torvolia.ketaishangmao.model.bean.ProductTypeItem row = (com.torvolia.ketaishangmao.model.bean.ProductTypeItem) list.getItemAtPosition(i);
            if (row.getType() == 1) shown.put(row.getCgtProduct().getProductName(), row.getCgtProduct());
        }
        return shown;
    }

    private static android.widget.ListView tabList(Activity centre, Class<?> tab) {
        return ((androidx.fragment.app.FragmentActivity) centre).getSupportFragmentManager().getFragments().stream().filter(tab::isInstance)
                .map(f -> f.getView() == null ? null : (android.widget.ListView) f.getView().findViewById(R.id.order_lv)).findFirst().orElse(null);
    }

    /** Taps the plus of that cigarette's row in the tab, scrolled to it. */
    private static void add(Activity centre, Class<?> tab, String name) throws Exception {
        android.view.View[] plus = new android.view.View[1];
        await(() -> {
            android.widget.ListView list = tabList(centre, tab);
            for (int i = 0; list != null && i < list.getCount(); i++) {
                com.torvolia.ketaishangmao.model.bean.ProductTypeItem row = (com.torvolia.ketaishangmao.model.bean.ProductTypeItem) list.getItemAtPosition(i);
                if (row.getType() == 1 && name.equals(row.getCgtProduct().getProductName()) && list.getFirstVisiblePosition() != i) list.setSelection(i);
            }
            idle();
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                android.view.View row = list.getChildAt(i), n = row.findViewById(R.id.pro_name);
                if (n != null && name.contentEquals(((android.widget.TextView) n).getText())) plus[0] = row.findViewById(R.id.rlAdd);
            }
            return plus[0] != null;
        });
        ShopLogin.drawUntil(centre.getWindow().getDecorView(), () -> ShopLogin.whole(plus[0])); // the pager turns to the tapped tab's page as the screen draws
        ShopLogin.press(plus[0]);
        idle();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "h1200dp")
    public void aUserWhoBindsTheAccountKeepsItsShopOrdersTwoCigarettesAtTheHubPaysAndConfirmsReceipt() throws Exception {
        String mobile = "13720090003", shopId = "520501100001"; // the seed's customer manager; the seed's shop of the account
        com.torvolia.ketaishangmao.activity.login.LoginJobsTest.agree(); // what the privacy consent starts
        // a new user's SMS login from the login screen, the password, then the account bound on the binding screen (XSMBindingActivity)
        com.torvolia.ketaishangmao.activity.login.LoginJobsTest.registerAndBind(mobile, GUIAN[0], GUIAN[1]);
        assertEquals(shopId, PreferenceManager.getInstance().getUserShopId());
        // the main screen (after the guide of a first login) of a staff user: the home tab asks for the user's shops again and keeps the shop, its summary shows
        Activity home = Robolectric.buildActivity(com.torvolia.ketaishangmao.ui.MainActivity.class).setup().get();
        await(() -> Screens.texts(home).contains("今日概况"));
        assertTrue(ShopsInfoDaoInstance.getInstance().getShopInfo(AppManager.getUserInfo().getUserId(), shopId) != null);

        click(home, R.id.rb_service); // the work-bench (服务中心): 网上订货 checks the bound account (CgtMustActivity), then opens the hub
        await(() -> find(home.getWindow().getDecorView(), "网上订货") != null);
        ShopLogin.press((android.view.View) find(home.getWindow().getDecorView(), "网上订货").getParent());
        await(com.torvolia.ketaishangmao.activity.cust.CgtMustActivity.class);
        Activity hub = await(com.torvolia.ketaishangmao.ui.goodsorder.OrderGoodsMainActivity.class);
        await(() -> Screens.texts(hub).contains(GUIAN[0]));
        assertTrue(Screens.texts(hub).toString(), Screens.texts(hub).containsAll(List.of("花溪烟酒店", "取消授权", "银行卡", "金融服务", "卷烟订货", "非烟订货", "卷烟订单", "刷新", "非烟订单")));
        Screens.shot(hub, "order_goods_main");
        // 取消授权, then 取消 in its question: the account stays authorized (its stored account and password kept)
        click(hub, R.id.tv_cancel_auth);
        clickDialog("取消");
        assertTrue(!hub.isFinishing());
        assertTrue(com.greendao.dblib.logic.CustAuthInfoDaoInstance.getInstance().getInfo() != null);
        click(hub, R.id.tv_finance); // 金融服务: the loans of the account's org, one opened
        Activity loans = await(com.torvolia.ketaishangmao.activity.bankcard.loan.LoanBannerListActivity.class);
        RecyclerView[] offers = new RecyclerView[1];
        await(() -> (offers[0] = ShopLogin.find(loans.getWindow().getDecorView(), RecyclerView.class, null)) != null && offers[0].getChildCount() == 1
                && ((android.widget.ImageView) offers[0].getChildAt(0).findViewById(R.id.ivBanner)).getDrawable() instanceof android.graphics.drawable.TransitionDrawable);
        Screens.shot(loans, "loans"); // the first drawing starts the row picture's fade-in, the second shows it
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        Screens.shot(loans, "loans");
        ShopLogin.press(offers[0].getChildAt(0).findViewById(R.id.consItem));
        assertEquals("https://loan.example/qianyandai", startedIntent(com.torvolia.ketaishangmao.activity.me.RuleActivity.class).getStringExtra("url"));
        click(hub, R.id.tv_bank);
        await(com.torvolia.ketaishangmao.activity.bankcard.MyBankCardActivity.class);

        click(hub, R.id.ll_order_cgt); // 卷烟订货: the order centre with the customer's limit
        Activity centre = await(com.torvolia.ketaishangmao.ui.cgtorder.OrderCgtNewActivity.class);
        add(centre, com.torvolia.ketaishangmao.ui.cgtorder.CgtAllFragment.class, "天青(硬蓝)");
        add(centre, com.torvolia.ketaishangmao.ui.cgtorder.CgtAllFragment.class, "远山(细支)");
        await(() -> "2种".equals(text(centre, R.id.cgt_cata_tv)));
        Screens.shot(centre, "order_centre");
        click(centre, R.id.submit_tv);
        Activity sheet = await(OrderDetailActivity.class);
        await(() -> Screens.texts(sheet).contains("待提交"));
        click(sheet, R.id.order_pay_tv); // 订单支付: sent to the supplier, then paid
        String orderNo = ((OrderDetail) startedIntent(com.torvolia.ketaishangmao.ui.cgtneworder.pay.PayMainActivity.class)
                .getSerializableExtra("OrderDetail")).getCoNum();
        click(hub, R.id.tv_wait_pay);
        Activity unpaid = Robolectric.buildActivity(OrderHistoryActivity.class, startedIntent(OrderHistoryActivity.class)).setup().get();
        await(() -> Screens.texts(unpaid).contains("待支付订单"));
        payAtCashier(orderNo);

        click(hub, R.id.tv_refresh); // the hub asks for the orders again
        click(hub, R.id.tv_wait_rec);
        Activity coming = await(OrderHistoryActivity.class);
        RecyclerView rows = coming.findViewById(R.id.swipe_target);
        await(() -> rows.getChildCount() > 1);
        ShopLogin.tap(rows.getChildAt(1)); // the paid order's row
        Activity details = await(CgtOrderDetailsActivity.class);
        await(() -> "待收货".equals(text(details, R.id.tv_state)));
        click(details, R.id.tv_operate); // 确认收货
        clickDialog("确定");
        await(() -> "已确认到货".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(listed("12", orderNo));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theWorkBenchChecksTheAccountForOrderingAndShowsThePaidOrderWhichIsOrderedAgainAndGoesToPayment() throws Exception {
        Activity details = order(new String[]{GUIAN[0], GUIAN[1], "13720090001"}, "天青(软红)", "远山(细支)"); // bound by the seed's salesman SM0001
        payAtCashier(orderNo(details));
        AppManager.putOrderDetailInfo(null); // no order of the period being edited (as after paying)
        boolean[] fetched = {false}; // the account with its order window, as the login and the mall fetch it (CustManager)
        com.torvolia.ketaishangmao.model.CustManager.instance().getCgtCustInfo(true).subscribe(c -> fetched[0] = true, e -> { });
        await(() -> fetched[0]);
        // the account and password as the login saves them (LoginHelper.saveCgtInfo), and a card bound for paying
        com.greendao.dblib.logic.CustAuthInfoDaoInstance.getInstance().insertAuthInfo(new com.greendao.dblib.bean.CustAuthInfo(GUIAN[0], GUIAN[1]));
        bindCard(GUIAN[0], "13900000099", "6228480000000000789", "M" + GUIAN[0]);
        AMapLocationClient.updatePrivacyShow(details, true, true); // what the privacy consent records
        AMapLocationClient.updatePrivacyAgree(details, true);
        // a staff user's work-bench (服务中心)
        Activity main = Robolectric.buildActivity(com.torvolia.ketaishangmao.ui.MainActivity.class,
                new Intent(details, com.torvolia.ketaishangmao.ui.MainActivity.class).putExtra("index", 3)).setup().get();
        idle();

        // 网上订货: the bound account is verified again (XSM) before the ordering hub opens
        ShopLogin.press((android.view.View) find(main.getWindow().getDecorView(), "网上订货").getParent());
        await(com.torvolia.ketaishangmao.activity.cust.CgtMustActivity.class);
        Intent hub = startedIntent(com.torvolia.ketaishangmao.ui.goodsorder.OrderGoodsMainActivity.class);
        assertTrue(hub != null);

        // 网上配货: the period's paid order
        ShopLogin.press((android.view.View) find(main.getWindow().getDecorView(), "网上配货").getParent());
        Activity past = await(MyOrderDetailActivity.class);
        await(() -> Screens.texts(past).contains("订购合计:共2品规2条"));
        assertTrue(Screens.texts(past).toString(), Screens.texts(past).containsAll(List.of("已付款", "500.0", "再次订货")));
        Screens.shot(past, "my_order_detail");
        click(past, R.id.order_pay_tv); // 再次订货
        Intent pay = startedIntent(com.torvolia.ketaishangmao.ui.cgtneworder.pay.PayMainActivity.class);
        OrderDetail again = (OrderDetail) pay.getSerializableExtra("OrderDetail");
        assertEquals(2, again.getOrdQtySum());
        assertEquals(500.0, again.getOrdAmtSum(), 0.001);
        Activity choose = Robolectric.buildActivity(com.torvolia.ketaishangmao.ui.cgtneworder.pay.PayMainActivity.class, pay).setup().get();
        assertEquals("500.0", text(choose, R.id.tv_amt)); // the amount of the order handed in
        // the cards bound for paying, and the banks of the bank-enterprise link
        await(() -> Screens.texts(choose).containsAll(List.of("中国农业银行(0789)", "借记卡", "农业银行银企直连", "建设银行银企直连")));
        assertTrue(!Screens.texts(choose).contains("农商行银企直连"));
        Screens.shot(choose, "pay_main");
        payAtCashier(again.getCoNum());
    }

    /** Taps the screen's 筛选 and returns the sheet that opens. */
    private static android.view.View filterSheet(Activity screen) throws Exception {
        click(screen, R.id.cons_screen);
        android.view.View sheet = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        idle();
        return sheet;
    }

    /** Taps the row's order button and enters the demand in the sheet that opens (XQLDialog). */
    private static void demand(Activity mall, RecyclerView list, int row, String qty) throws Exception {
        ShopLogin.press(list.getChildAt(row).findViewById(R.id.btn_dg));
        idle();
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_xql)).setText(qty);
        ShopLogin.press(d.findViewById(R.id.tv_affirm));
        await(() -> list.getChildAt(row).findViewById(R.id.num_edit_text).getVisibility() == android.view.View.VISIBLE);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aBankCardPaymentNeedsTheSmsCodeAndStaysUnpaidUntilTheBankPays() throws Exception {
        Activity details = order(CUST2, "天青(硬蓝)", "天青(软红)");
        String orderNo = orderNo(details), phone = "13900000088", merId = "M510100ABC";
        BankCard card = bindCard(CUST2[0], phone, "6228480000000000456", merId);
        // the period's order as the pay step puts it (OrderHelper), paid with an SMS code (the settings' switch)
        JSONObject[] period = new JSONObject[1];
        XSMService.getOrdersByPeriod(CUST2[0]).subscribe(o -> period[0] = o);
        await(() -> period[0] != null);
        AppManager.putOrderDetailInfo(AppManager.getGson().fromJson(period[0].getString("data"), OrderDetail.class));
        AccountManager.getInstance().enablePaymentPassword(false);

        IntentUtils.gotoOrderPayConfirmActivity(details, card, merId, CUST2[0], 1);
        Activity pay = await(OrderPayConfirmActivity.class);
        click(pay, R.id.get_vyf_code);
        await(() -> StandInBackend.shared().smsCode(phone) != null);
        ((EditText) pay.findViewById(R.id.vyf_tv)).setText(StandInBackend.shared().smsCode(phone));
        Screens.shot(pay, "order_pay_confirm");
        click(pay, R.id.commit_tv);
        await(() -> "银行扣款未成功，订单未支付".equals(ShadowToast.getTextOfLatestToast()));

        payAtCashier(orderNo);
        Thread.sleep(1100); // the button takes one tap a second
        click(pay, R.id.commit_tv);
        startedIntent(OrderPaySucActivity.class);
    }

    @Test
    public void instalmentsOfferTheTermsWithTheirFeesAndOpenTheProvidersPage() throws Exception {
        Activity details = order(CUST4, "天青(硬蓝)", "远山(细支)");
        JSONObject[] period = new JSONObject[1];
        XSMService.getOrdersByPeriod(CUST4[0]).subscribe(o -> period[0] = o);
        await(() -> period[0] != null);
        AppManager.putOrderDetailInfo(AppManager.getGson().fromJson(period[0].getString("data"), OrderDetail.class));
        // as the pay step opens it for the instalment card (OrderHelper, "lfq001")
        IntentUtils.gotoLFQPayActivity(details);
        Activity lfq = await(LFQPayActivity.class);
        await(() -> Screens.texts(lfq).contains("6期，费率：0.55%月"));
        assertTrue(Screens.texts(lfq).toString(), Screens.texts(lfq).containsAll(List.of("¥580.00", "手续费约：19.14")));
        // twelve terms are chosen at first; the user takes six
        android.widget.ListView terms = lfq.findViewById(R.id.lfq_lv);
        ShopLogin.pick(terms, 1);
        click(lfq, R.id.commit_tv);
        String url = startedIntent(com.torvolia.ketaishangmao.activity.me.RuleActivity.class).getStringExtra("url");
        assertTrue(url, url.endsWith("/qcpay/cashier?bizOrderId=" + orderNo(details) + "&terms=6"));
        new URL(url + "&pay=1").openStream().close(); // the payer pays on the provider's page
    }

    /** A debit card bound for the customer, as the bind screen sends it (BindBankCardActivity). */
    private static BankCard bindCard(String custCode, String phone, String accNo, String merId) throws Exception {
        JsonObject sent = JsonParser.parseString(post("/qcy/clouderp-pay/api/pay/getSmsVerificationCode", "customerId=" + custCode + "&merId=" + merId
                + "&nbr=" + enc(OrgEncode.encodeDes(phone)) + "&accNo=" + enc(OrgEncode.encodeDes(accNo)))).getAsJsonObject();
        post("/qcy/clouderp-pay/api/pay/encryptBindBankCard", "bindId=" + sent.getAsJsonObject("data").get("bindId").getAsString()
                + "&smsCode=" + StandInBackend.shared().smsCode(phone));
        return AppManager.getGson().fromJson(JsonParser.parseString(post("/qcy/clouderp-pay/api/pay/bank/getBindedBankCard",
                "customerId=" + custCode + "&merId=" + merId)).getAsJsonObject().getAsJsonArray("data").get(0), BankCard.class);
    }

    private static String enc(String s) throws Exception {
        return java.net.URLEncoder.encode(s, "UTF-8");
    }

    /** An order of two cigarettes, one of each, sent from the mall tab's cart; its detail screen. */
    private static Activity order(String[] cust, String name1, String name2) throws Exception {
        return order(cust, name1, 1, name2, 1, "2条");
    }

    private static Activity order(String[] cust, String name1, int qty1, String name2, int qty2, String shown) throws Exception {
        Activity main = login(cust);
        putInCart(name1, qty1, name2, qty2);
        clickSubmitAndContinue(openCart(main), shown);
        Activity details = await(CgtOrderDetailsActivity.class);
        await(() -> "待支付".equals(text(details, R.id.tv_state)));
        return details;
    }

    /** The payer pays the order on the supplier's cashier page (the billing stand-in pays only on such a call). */
    private static void payAtCashier(String orderNo) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("backend.url") + "/qcpay/cashier?pay=1&bizOrderId=" + orderNo).openConnection();
        assertTrue(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"payStatus\":\"1\""));
    }

    private static String post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("backend.url") + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + AppManager.getAccessToken());
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
