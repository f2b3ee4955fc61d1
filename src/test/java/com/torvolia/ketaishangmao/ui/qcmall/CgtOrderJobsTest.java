package com.torvolia.ketaishangmao.ui.qcmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.Screens;
import com.torvolia.ketaishangmao.ShopLogin;
import com.torvolia.ketaishangmao.backend.StandInBackend;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.bean.QCCgtProduct;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.HSHttpSend;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.transform.HS2Local;
import com.torvolia.ketaishangmao.ui.qcmall.order.CgtOrderDetailsActivity;
import com.torvolia.ketaishangmao.ui.qcmall.pricegroup.CgtShoppingCartActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Ordering cigarettes from the supplier (HS): a shop owner whose tobacco account is bound logs in,
 * opens the mall tab's cart, submits, and follows the order in the order list and its detail.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CgtOrderJobsTest {
    private static final String[] CUST = {"510100100001", "Xsm@100001"}, CUST2 = {"510100100002", "Xsm@100002"},
            CUST4 = {"510100100004", "Xsm@100004"};

    @BeforeClass
    public static void backend() {
        StandInBackend.shared();
    }

    @After
    public void end() {
        closeScreens();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theMallTabShowsItsEntriesAndThePeriodsOrderWindowAndItsCigaretteOrderingOpensTheCatalogue() throws Exception {
        Activity main = login(CUST);
        await(() -> Screens.texts(main).stream().anyMatch(t -> t.startsWith("订货开始时间：") && t.contains(":00")));
        assertTrue(Screens.texts(main).stream().anyMatch(t -> t.startsWith("订货结束时间：") && t.contains("18:00:00")));
        await(() -> Screens.texts(main).contains("扫码出货")); // the icon grid
        assertTrue(Screens.texts(main).toString(), Screens.texts(main).containsAll(List.of("卷烟订货", "积分商城", "购物车")));
        Screens.shot(main, "mall_tab");

        click(main, R.id.tv_func_cgt); // 卷烟订货: no cross-platform shop for this region, so the app's own catalogue
        await(CgtMallV1Activity.class);
        // the home tab's 去订货 takes the same way
        Activity home = open(com.torvolia.ketaishangmao.ui.MainActivity.class, null);
        idle();
        click(home, R.id.toOrderLayout);
        await(CgtMallV1Activity.class);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theMallTabsBannerShowsItsPictureAtItsRatioAndATapOnThePageShownOpensThatPagesNotice() throws Exception {
        bindAndLogin(CUST); // 蓉城便利店 of org 11510101: its column 1502 holds B1502A and B1502B
        com.torvolia.ketaishangmao.ui.MainActivity main = open(com.torvolia.ketaishangmao.ui.MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.torvolia.ketaishangmao.ui.MainActivity.class)); // as the login leaves it: the home tab
        ShopLogin.press(main.findViewById(R.id.rb_mall)); // the user taps 商城
        View mall = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof QCMallMainFragment && f.isResumed()).findFirst().get().getView();
        View banner = mall.findViewById(R.id.auto_swipe_banner); // the mall tab's own: the home tab has a banner of that id too
        int pixel = Screens.bannerPicture(main, banner, "mall-tab-banner");
        assertEquals(banner.getWidth() * 0.379, banner.getHeight(), 3); // the banner at its picture's ratio
        assertTrue(Integer.toHexString(pixel), pixel == 0xFF6D4C41 || pixel == 0xFF5E35B1); // the placeholder of B1502A or B1502B
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing)); // no dialog covers the tab
        ShopLogin.press(Screens.bannerPage(banner, pixel)); // the page whose picture was read
        await(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        Intent detail = Shadows.shadowOf(main).getNextStartedActivity();
        if (pixel == 0xFF6D4C41) { // B1502A 名优卷烟品鉴会, a text notice
            assertEquals(com.torvolia.ketaishangmao.ui.common.RichTextShowActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("<p>本周六在市局举办名优卷烟品鉴会。</p>", detail.getStringExtra("html"));
        } else { // B1502B 新品上市, a picture notice
            assertEquals(com.torvolia.ketaishangmao.ui.common.RichImageShowActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("https://img.example/b1502b.png", detail.getStringExtra("url"));
        }
    }

    @Test
    public void theCartRefusesMoreThanTheSuppliersLimit() throws Exception {
        Activity main = login(CUST4);
        putInCart("远山(细支)", 3, null, 0); // its day limit is 3
        Activity cart = openCart(main);
        View[] row = new View[1];
        await(() -> {
            View screen = cart.getWindow().getDecorView(); // laid out at phone size: the rows come after the totals
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 1080, 1920);
            row[0] = find(screen, "远山(细支)");
            return row[0] != null;
        });
        while (!(row[0].getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row[0] = (View) row[0].getParent();
        ShopLogin.press(row[0].findViewById(R.id.rlAdd)); // its plus
        idle();
        assertEquals("已达到最大可订量", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyCartShowsTheAppsMessage() throws Exception {
        Activity main = login(CUST);
        Activity cart = openCart(main);
        clickSubmitAndContinue(cart);
        assertEquals("您还未添加商品", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anOrderOfTwoCigarettesIsSubmittedListedShownAndCancelled() throws Exception {
        Activity main = login(CUST);
        putInCart("天青(硬蓝)", 1, "远山(细支)", 1);
        Activity cart = openCart(main);
        await(() -> Screens.texts(cart).contains("2条"));
        assertTrue(Screens.texts(cart).toString(), Screens.texts(cart).containsAll(List.of("总数量", "常规烟", "异型烟", "品种", "雪茄")));
        Screens.shot(cart, "cart");
        Dialog sheet = submit(cart, "2条"); // the goods still under their limit, to top up or order as they are
        String rows = texts(sheet.getWindow().getDecorView(), new StringBuilder()).toString();
        assertTrue(rows, rows.contains("|一键补足|") && rows.contains("|天青(硬蓝)|") && rows.contains("|可订量：|") && rows.contains("|订购量|") && rows.contains("|补足|"));
        Screens.shot(sheet, "cart_replenish");
        ShopLogin.press(sheet.findViewById(R.id.saleView).findViewById(R.id.submit_tv)); // 继续下单
        idle();
        Activity details = await(CgtOrderDetailsActivity.class);
        await(() -> "待支付".equals(text(details, R.id.tv_state)));
        String orderNo = orderNo(details);
        Screens.shot(details, "cgt_order_details");
        assertTrue(orderNo, orderNo.startsWith("B"));
        // 260.00 + 320.00 for one of each
        assertTrue(Screens.texts(details).toString(), Screens.texts(details).containsAll(List.of("2品规", "2条", "￥580.0", "天青(硬蓝)", "￥260.00/条", "x1")));

        // listed as the order list asks for it (CgtOrderListViewModel), under 待支付
        assertTrue(listed("0", orderNo));
        // back on the mall tab, the period's unpaid order is offered for changing or paying
        open(QCMallMainActivity.class, null);
        await(() -> shown(R.id.tvModify) != null);
        String offer = texts(shown(R.id.tvModify).getWindow().getDecorView(), new StringBuilder()).toString();
        assertTrue(offer, offer.contains("|修改订单|") && offer.contains("|去支付|") && offer.contains("未支付的卷烟订单"));
        ShopLogin.press(shown(R.id.tvModify).findViewById(R.id.tv_pay));
        idle();
        assertEquals(orderNo, startedIntent(CgtOrderDetailsActivity.class).getStringExtra("data"));

        click(details, R.id.tv_cancel_order);
        clickDialog("确定");
        await(details::isFinishing);
        assertTrue(listed("13", orderNo));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSubmitSheetsTopUpRaisesEachRowToItsLimitAndTheOrderCarriesThem() throws Exception {
        Activity main = login(CUST4);
        click(main, R.id.tv_func_cgt); // 卷烟订货
        Activity mall = await(CgtMallV1Activity.class);
        plus(mall, "天青(硬蓝)", "共1种");
        plus(mall, "远山(细支)", "共2种");
        click(mall, R.id.submit_tv); // 去购物车
        Dialog sheet = submit(await(CgtShoppingCartActivity.class), "2条");
        ShopLogin.press(sheet.findViewById(R.id.tvReplenished)); // 一键补足
        idle();
        assertEquals("一键补足成功", ShadowToast.getTextOfLatestToast());
        Screens.shot(sheet, "cart_replenished");
        // each product row's 订购量, read as the user swipes through the sheet: the seed's day limit of each
        androidx.recyclerview.widget.RecyclerView list = sheet.findViewById(R.id.rvReplenished);
        Map<String, String> rows = new LinkedHashMap<>();
        for (boolean end = false; !end; idle()) {
            end = !list.canScrollVertically(1);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i), qty = row.findViewById(R.id.num_tv);
                if (row.findViewById(R.id.consItem).getVisibility() == View.VISIBLE && qty.getGlobalVisibleRect(new android.graphics.Rect())) {
                    rows.put(((android.widget.TextView) row.findViewById(R.id.pro_name)).getText().toString(), ((android.widget.TextView) qty).getText().toString());
                }
            }
            list.scrollBy(0, list.getHeight() / 2); // the user swipes the sheet up
        }
        assertEquals(Map.of("天青(硬蓝)", "10", "远山(细支)", "3", "天青(软红)", "5", "远山(雪茄)", "2"), rows);
        // the sheet's bar totals the topped-up cart: the seed's prices × those limits
        assertEquals(String.valueOf(260.0 * 10 + 320.0 * 3 + 180.0 * 5 + 150.0 * 2),
                ((android.widget.TextView) sheet.findViewById(R.id.saleView).findViewById(R.id.sum_price_tv)).getText().toString());

        ShopLogin.press(sheet.findViewById(R.id.saleView).findViewById(R.id.submit_tv)); // 继续下单
        idle();
        String orderNo = orderNo(await(CgtOrderDetailsActivity.class));
        // the order the supplier keeps has those quantities
        Map<String, String> kept = new LinkedHashMap<>();
        HSHttpSend.getInstance().getOrderDetails(AppManager.getCgtCustInfo().getAccountUuid(), AppManager.getCgtCustInfo().getCustUuid(), orderNo)
                .subscribe(d -> d.getOrder_dtl_infos().forEach(l -> kept.put(l.getProduct_name(), l.getQty())));
        await(() -> !kept.isEmpty());
        assertEquals(rows, kept);
    }

    @Test
    public void theSupplierCutsQuantitiesOverItsLimits() throws Exception {
        Activity main = login(CUST2);
        putInCart("远山(细支)", 5, null, 0);
        clickSubmitAndContinue(openCart(main), "5条");
        Activity details = await(CgtOrderDetailsActivity.class);
        await(() -> cutDialog() != null);
        String cut = texts(cutDialog().getWindow().getDecorView(), new StringBuilder()).toString();
        assertTrue(cut, cut.contains("|5|") && cut.contains("|3|"));
    }

    @Test
    public void payingOpensTheSuppliersCashierAndTheUnpaidOrderIsUnlockedAgain() throws Exception {
        Activity main = login(CUST2);
        putInCart("天青(软红)", 2, null, 0);
        clickSubmitAndContinue(openCart(main), "2条");
        Activity details = await(CgtOrderDetailsActivity.class);
        await(() -> "待支付".equals(text(details, R.id.tv_state)));
        String orderNo = orderNo(details);

        click(details, R.id.tv_operate); // 去支付
        Intent cashier = startedIntent(com.torvolia.ketaishangmao.activity.me.RuleActivity.class);
        assertTrue(cashier.getStringExtra("url"), cashier.getStringExtra("url").endsWith("/qcpay/cashier?bizOrderId=" + orderNo));

        // back from the cashier without paying: the order is locked for paying until checked
        Activity locked = open(CgtOrderDetailsActivity.class, details.getIntent());
        await(() -> "待审核".equals(text(locked, R.id.tv_state)));
        click(locked, R.id.tv_fir); // 支付校验/订单解锁
        await(() -> "待支付".equals(text(locked, R.id.tv_state)));
    }

    @Test
    public void theSearchOffersTheCigarettesOrderedMostAndReturnsTheOneTapped() throws Exception {
        Activity main = login(CUST);
        putInCart("天青(硬蓝)", 3, null, 0);
        clickSubmitAndContinue(openCart(main), "3条");
        Activity details = await(CgtOrderDetailsActivity.class);
        await(() -> "待支付".equals(text(details, R.id.tv_state)));
        click(details, R.id.tv_cancel_order);
        clickDialog("确定");
        await(details::isFinishing);
        // as the goods list's search box opens it
        Activity search = open(CgtSearchActivity.class, new Intent(main, CgtSearchActivity.class).putExtra("isCigarette", true));
        await(() -> Screens.texts(search).contains("天青(硬蓝)"));
        ShopLogin.press(find(search.getWindow().getDecorView(), "天青(硬蓝)"));
        idle();
        assertTrue(search.isFinishing());
        assertEquals("天青(硬蓝)", Shadows.shadowOf(search).getResultIntent().getStringExtra("data"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(qualifiers = "h1200dp")
    public void theCartsAddCigarettesBrowsesTheCatalogueByPriceGroup() throws Exception {
        Activity main = login(CUST);
        Activity cart = openCart(main);
        click(cart, R.id.tv_add_cgt);
        Activity mall = await(CgtMallV1Activity.class);
        await(() -> Screens.texts(mall).contains("天青(硬蓝)"));
        // the supplier's goods under their price group, with its supply for the period
        assertTrue(Screens.texts(mall).toString(), Screens.texts(mall).containsAll(List.of("260.00", "零售指导价:￥300.0"))
                && Screens.texts(mall).stream().anyMatch(t -> t.startsWith("价位段:一类200-500元") && t.contains("规格限量:20条")));

        Screens.shot(mall, "catalogue");
        // 筛选: the supplier's makers and price ranges, and the search
        click(mall, R.id.cons_screen);
        android.widget.PopupWindow filter = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View sheet = filter.getContentView();
        await(() -> texts(sheet, new StringBuilder()).indexOf("|200-500元|") >= 0);
        assertTrue(texts(sheet, new StringBuilder()).toString(), texts(sheet, new StringBuilder()).indexOf("|重置|") >= 0);
        ShopLogin.press(sheet.findViewById(R.id.cons_search));
        idle();
        assertTrue(!filter.isShowing());
        assertEquals(CgtSearchActivity.class.getName(), startedIntent(CgtSearchActivity.class).getComponent().getClassName());
    }

    /** Taps the plus of that cigarette's row in the catalogue, scrolled into the window first, until the catalogue counts it. */
    private static void plus(Activity mall, String name, String counted) throws Exception {
        View[] row = new View[1];
        await(() -> (row[0] = find(mall.getWindow().getDecorView(), name)) != null);
        while (!(row[0].getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row[0] = (View) row[0].getParent();
        ShopLogin.press(ShopLogin.scrollTo(row[0].findViewById(R.id.rlAdd)));
        await(() -> Screens.texts(mall).contains(counted));
    }

    private static Dialog cutDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && texts(d.getWindow().getDecorView(), new StringBuilder()).indexOf("远山(细支)") >= 0) return d;
        }
        return null;
    }

    // ---------------------------------------------------------------- the app as a user drives it

    /** The screens open, in the order they were opened. */
    private static final List<ActivityController<? extends Activity>> OPENED = new ArrayList<>();

    /** A screen as Android shows it (created, started, resumed, its window added), started with that intent or, for null, its own. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = intent == null ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent);
        OPENED.add(screen);
        return screen.setup().get();
    }

    /**
     * Closes the screens opened since the last call, as Android destroys a screen once it is done: their disposables are
     * disposed and their windows removed, so the answers still on their way to them land nowhere. Left open, a screen took
     * its late answer in the next test: theMallTab…'s catalogue laid its window out again while Robolectric set up the
     * banner test, before that test's application was there, and the banner test failed in its set-up
     * (ShadowActivityThread.currentActivityThread() null, from the catalogue rows' text measuring).
     */
    public static void closeScreens() {
        for (int i = OPENED.size() - 1; i >= 0; i--) OPENED.get(i).pause().stop().destroy();
        OPENED.clear();
    }

    /**
     * A shop owner logged in with the tobacco account bound: what the login stores (ShopLogin, and the
     * bound account's CgtCustInfo) plus the core-system (HS) login the login screen makes; then the
     * mall tab as QCMallMainActivity shows it. cust: {custCode, custPwd}, or with the mobile of the user who binds it.
     */
    public static Activity login(String[] cust) throws Exception {
        bindAndLogin(cust);
        Activity mall = open(QCMallMainActivity.class, null);
        idle();
        return mall;
    }

    /** The owner as the app's login leaves one: the tobacco account bound and logged in to the supplier's ordering system. */
    public static void bindAndLogin(String[] cust) throws Exception {
        ShopLogin me = cust.length > 2 ? ShopLogin.owner(cust[0], cust[1], "S" + cust[0], cust[2]) : ShopLogin.owner(cust[0], cust[1], "S" + cust[0]);
        JsonObject info = me.post("/qcy/clouderp-uc/v1.0/open-src/app/user/cust/bind/login", "custCode=" + cust[0] + "&custPwd=" + cust[1])
                .getAsJsonObject("data").getAsJsonObject("custInfo");
        AppManager.putCgtCustInfo(AppManager.getGson().fromJson(info, CgtCustInfo.class));
        boolean[] hs = {false};
        HSHttpSend.getInstance().login(cust[0], cust[1]).subscribe(r -> hs[0] = r.isSuccess());
        await(() -> hs[0]);
    }

    /** The mall tab's cart. */
    public static Activity openCart(Activity main) throws Exception {
        click(main, R.id.cons2ShoppingCar);
        Activity cart = await(CgtShoppingCartActivity.class);
        idle();
        return cart;
    }

    /** The cart's submit opens the replenish sheet; its "继续下单" sends the order. */
    public static void clickSubmitAndContinue(Activity cart, String... shown) throws Exception {
        ShopLogin.press(submit(cart, shown).findViewById(R.id.saleView).findViewById(R.id.submit_tv));
        idle();
    }

    /** The cart's 提交, once its totals show its goods; the replenish sheet it opens. */
    public static Dialog submit(Activity cart, String... shown) throws Exception {
        await(() -> Screens.texts(cart).containsAll(List.of(shown))); // the cart's totals show its goods
        click(cart, R.id.submit_tv);
        Dialog[] sheet = new Dialog[1];
        await(() -> (sheet[0] = shown(R.id.saleView)) != null && sheet[0].findViewById(R.id.saleView).getHeight() > 0);
        return sheet[0];
    }

    /** Adds goods of the supplier's catalogue the way the goods lists do (QCCgtMallViewModel.updateShoppingCarGoods). */
    public static void putInCart(String name1, int qty1, String name2, int qty2) throws Exception {
        QCCgtMallViewModel vm = new QCCgtMallViewModel();
        List<QCCgtProduct>[] goods = new List[1];
        String acc = AppManager.getCgtCustInfo().getAccountUuid(), cust = AppManager.getCgtCustInfo().getCustUuid();
        HSHttpSend.getInstance().getAllCgt(acc, cust).subscribe(all -> HSHttpSend.getInstance().getTobaccoBuyInfo(acc, cust)
                .subscribe(buy -> goods[0] = HS2Local.getQCCgtListFromHS(all.getResultset(), null, buy, false)));
        await(() -> goods[0] != null);
        for (QCCgtProduct p : goods[0]) {
            int qty = p.getProductName().equals(name1) ? qty1 : p.getProductName().equals(name2) ? qty2 : 0;
            if (qty == 0) continue;
            p.setOrderNum(qty);
            p.setReqQty(qty);
            boolean[] done = {false};
            vm.updateShoppingCarGoods(p).subscribe(o -> done[0] = true);
            await(() -> done[0]);
        }
    }

    public static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull("view " + a.getResources().getResourceEntryName(id) + " on " + a.getClass().getSimpleName(), v);
        ShopLogin.press(v);
        idle();
    }

    /**
     * The order number the order's detail screen shows beside 订单编号, once it shows one: the screen fills it in when
     * its read of the order comes back, and until then the text after 订单编号 is 复制 (the copy button).
     */
    public static String orderNo(Activity details) throws Exception {
        android.widget.TextView no = (android.widget.TextView) ((android.view.ViewGroup) details.findViewById(R.id.tv_num).getParent()).getChildAt(1);
        await(() -> no.getVisibility() == View.VISIBLE && no.getText().length() > 0);
        return no.getText().toString();
    }

    /** Whether the order list of that status holds the order. */
    public static boolean listed(String status, String orderNo) throws Exception {
        List<String>[] found = new List[1];
        new com.torvolia.ketaishangmao.ui.qcmall.order.CgtOrderListViewModel().getCgtOrderList(1, 15, status)
                .subscribe(page -> found[0] = com.annimon.stream.Stream.of(page.getList()).map(o -> o.getOrderNo()).toList());
        await(() -> found[0] != null);
        return found[0].contains(orderNo);
    }

    /** The shown dialog holding a view of that id. */
    public static Dialog shown(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) return d;
        return null;
    }

    public static String text(Activity a, int id) {
        return String.valueOf(((android.widget.TextView) a.findViewById(id)).getText());
    }

    public static void clickDialog(String text) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View b = find(root, text);
        assertNotNull(text, b);
        ShopLogin.press(b);
        idle();
    }

    private static StringBuilder texts(View v, StringBuilder out) {
        if (v.getVisibility() == View.VISIBLE && v instanceof android.widget.TextView) out.append('|').append(((android.widget.TextView) v).getText()).append('|');
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) texts(((android.view.ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    public static View find(View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The intent of the next activity of that class the app asks for. */
    public static Intent startedIntent(Class<?> type) throws Exception {
        Intent[] next = new Intent[1];
        await(() -> {
            Intent i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (i != null && !type.getName().equals(i.getComponent().getClassName())) i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            next[0] = i;
            return i != null;
        });
        return next[0];
    }

    /** Starts the activity the app last asked for, once it has asked for one of that class. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T await(Class<T> type) throws Exception {
        Intent[] next = new Intent[1];
        await(() -> {
            Intent i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (i != null && !type.getName().equals(i.getComponent().getClassName())) i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            next[0] = i;
            return i != null;
        });
        T a = open(type, next[0]);
        idle();
        return a;
    }

    public static void await(BooleanSupplier ready) throws Exception {
        for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; ) {
            if (ready.getAsBoolean()) return;
            idle();
            Thread.sleep(50);
        }
        StringBuilder shown = new StringBuilder();
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) texts(d.getWindow().getDecorView(), shown);
        throw new AssertionError("timed out; toast " + ShadowToast.getTextOfLatestToast() + ", dialogs " + shown);
    }

    /** Runs what the main thread has due, letting a frame pass so views lay out. */
    public static void idle() {
        ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
    }
}
