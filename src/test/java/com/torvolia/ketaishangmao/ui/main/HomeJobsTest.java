/*
 * Drives the home tab and the screens it opens under Robolectric, against the StandInBackend that
 * is shared by the whole class. Each test signs in through ShopLogin and builds MainActivity or
 * another activity with setup. It polls with waitFor until the backend's answers reach the views,
 * presses a view, then reads the Intent the activity started. Often it builds the target activity
 * from that Intent to check what it shows or loads. Pixel checks run under native graphics, so
 * banner pictures are drawn for real.
 */
package com.torvolia.ketaishangmao.ui.main;

import static com.torvolia.ketaishangmao.ShopLogin.find;
import static com.torvolia.ketaishangmao.ShopLogin.shows;
import static com.torvolia.ketaishangmao.ShopLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.Screens;
import com.torvolia.ketaishangmao.ShopLogin;
import com.torvolia.ketaishangmao.UnionPayApplication;
import com.torvolia.ketaishangmao.activity.me.RuleActivity;
import com.torvolia.ketaishangmao.backend.LoginRoutes;
import com.torvolia.ketaishangmao.backend.StandInBackend;
import com.torvolia.ketaishangmao.model.data.InfoPushEntity;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.ui.MainActivity;
import com.torvolia.ketaishangmao.ui.common.RichTextShowActivity;
import com.torvolia.ketaishangmao.ui.main.home.MainFragment;
import com.torvolia.ketaishangmao.ui.message.mess.CommonHeadListActivity;
import com.torvolia.ketaishangmao.ui.message.mess.ZYTFDetailsActivity;
import com.torvolia.ketaishangmao.util.cust.OrgEncode;
import com.torvolia.ketaishangmao.util.network.HttpConstants;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Jobs of the home tab: the popup notice, a bank banner's H5 page, and the resource allocation goods (column 620). */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /** A customer of the seed's Qingyang org, whose notices hold a popup notice and a Bank of Communications banner. */
    private static final String CUST = "510100500001";
    /**
     * Set before every test to the Robolectric application; it is the context for every Intent
     * built here.
     */
    private Context ctx;

    @BeforeClass
    public static void backend() {
        // Creating the shared backend once, before any activity, lets every test of the class sign
        // in against the same seeded data.
        StandInBackend.shared();
    }

    @Before
    public void start() {
        ctx = RuntimeEnvironment.getApplication();
        // initIM runs on the application instance before any screen is built, as MainActivity is
        // started after it in every test.
        UnionPayApplication.getInstance().initIM();
    }

    private MainActivity home() throws Exception {
        // Signs in as CUST, whose notices hold the popup and the bank banner that the tests below
        // expect.
        ShopLogin.owner(CUST, "Xsm@500001", "S" + CUST);
        // setup takes the activity through create, start and resume, so its fragments and first
        // requests are already running.
        return Robolectric.buildActivity(MainActivity.class, new Intent(ctx, MainActivity.class)).setup().get();
    }

    @Test
    public void thePopupNoticeShowsAndSureOpensItsDetail() throws Exception {
        MainActivity main = home();
        Dialog[] notice = new Dialog[1];
        waitFor(() -> {
            // Among all dialogs shown so far, the notice is the one still showing that has a
            // hasReadText view.
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.hasReadText) != null) notice[0] = d;
            return notice[0] != null;
        });
        assertEquals("青羊区春节营业安排", ((TextView) notice[0].findViewById(R.id.titleText)).getText().toString());
        assertEquals("春节期间配送照常，请提前备货。", ((TextView) notice[0].findViewById(R.id.contentText)).getText().toString());
        // Pressing sure must both start the rich-text detail and dismiss the dialog, as the last
        // assertion checks.
        ShopLogin.press(notice[0].findViewById(R.id.sureBtn));
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(RichTextShowActivity.class.getName(), detail.getComponent().getClassName());
        // The detail gets the notice's HTML, not the plain text shown in the dialog.
        assertEquals("<p>春节期间配送照常，请提前备货。</p>", detail.getStringExtra("html"));
        assertTrue(!notice[0].isShowing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aNoticeInTheHomeMessageBoxOpensItsDetail() throws Exception {
        // The default owner login, not CUST, so these notices come from that shop's org.
        ShopLogin.owner();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(ctx, MainActivity.class)).setup().get();
        waitFor(() -> shows(main, "卷烟陈列规范指导"));
        View band = main.findViewById(R.id.auto_swipe_banner); // the banner of the org's notices of column 1501, their pictures on the stand-in
        // Returns a pixel of the drawn banner picture; the hex string in the message shows the
        // actual colour if the check fails.
        int pixel = Screens.bannerPicture(main, band, "home");
        assertTrue(Integer.toHexString(pixel), pixel == 0xFFC62828 || pixel == 0xFF1E88E5); // the placeholder of B1501 or B1502
        assertTrue(shows(main, "QC精选")); // the QC-selection entry, its image beside it
        View row = find(main.getWindow().getDecorView(), TextView.class, "卷烟陈列规范指导");
        while (((View) row.getParent()).getId() != R.id.msgRV) row = (View) row.getParent();
        ShopLogin.press(row);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(RichTextShowActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("<p>卷烟按品牌分区陈列，价签齐全。</p>", detail.getStringExtra("html"));
        // Building the detail from the same Intent checks that it shows the title it was given.
        Activity page = Robolectric.buildActivity(RichTextShowActivity.class, detail).setup().get();
        assertTrue(shows(page, "卷烟陈列规范指导"));
        // an H5 notice whose link already carries a query gets its args after "&"
        InfoPushHelper.handleJump(main, com.alibaba.fastjson.JSON.parseObject("{\"contentType\":\"4\",\"referUrl\":\"https://store.example/upgrade.html?from=app\","
                + "\"infoUrlArgEntityList\":[{\"argName\":\"shopId\",\"argValue\":\"" + ShopLogin.SHOP + "\"}]}", InfoPushEntity.class));
        assertEquals("https://store.example/upgrade.html?from=app&shopId=" + ShopLogin.SHOP, shadowOf(main).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theHomeBannerShowsItsPictureWhenTheAppOpenedOnTheStoreTab() throws Exception {
        ShopLogin.owner();
        // Index 2 makes the store tab the first one shown, so the home fragment is created only
        // when its tab is pressed.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(ctx, MainActivity.class).putExtra("index", 2)).setup().get(); // as IntentUtils.gotoMainActivity(ctx, 2) opens it
        assertEquals(2, main.getCurrentTab()); // on 门店
        ShopLogin.press(main.findViewById(R.id.rb_home)); // the user taps 首页
        // Only the visible MainFragment is searched, because another tab's fragment can also hold
        // a view with the banner id.
        View banner = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MainFragment && f.isVisible())
                .findFirst().get().getView().findViewById(R.id.auto_swipe_banner); // column 1501's banner, not the 门店 tab's
        int pixel = Screens.bannerPicture(main, banner, "home-after-store-tab");
        // The tolerance of 3 px allows for rounding in the height derived from the measured width.
        assertEquals(banner.getWidth() * 0.37900874, banner.getHeight(), 3); // the height MainFragment gives it from its width
        assertTrue(Integer.toHexString(pixel), pixel == 0xFFC62828 || pixel == 0xFF1E88E5); // the placeholder of B1501 or B1502
    }

    @Test
    public void theBankBannerOpensTheBanksSecureLinkAsAnH5Page() throws Exception {
        MainActivity main = home();
        View banner = main.findViewById(R.id.auto_swipe_banner);
        // The banner's image view exists only after the notices have loaded and been bound.
        waitFor(() -> banner.findViewById(R.id.id_image) != null);
        ShopLogin.press(banner.findViewById(R.id.id_image));
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(RuleActivity.class.getName(), intent.getComponent().getClassName());
        // The expected link carries the DES-encoded customer code, URL-encoded with UTF-8 so any
        // "+", "/" or "=" survive as a query value.
        String url = "https://bocm.example/tobacco/loan/index.html?custInfo=" + URLEncoder.encode(OrgEncode.encodeDes(CUST), StandardCharsets.UTF_8);
        assertEquals(url, intent.getStringExtra("url"));
        RuleActivity page = Robolectric.buildActivity(RuleActivity.class, intent).setup().get();
        assertTrue(shows(page, "交通银行"));
        // The H5 screen must load exactly the URL it was handed, with no change to the query.
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void loanSettlementOpensItsPageWithTheUsersPayToken() throws Exception {
        MainActivity main = home();
        ShopLogin.press(main.findViewById(R.id.loanText));
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(RuleActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("贷款结算", intent.getStringExtra("title"));
        String url = intent.getStringExtra("url");
        assertTrue(url, url.startsWith(HttpConstants.INVOICE_URL + "loanSettlement?"));
        // "#/" is removed first because Uri.parse would otherwise read everything after "#" as a
        // fragment, and getQueryParameter would miss the token.
        String token = Uri.parse(url.replace("#/", "")).getQueryParameter("token");
        // The token must resolve on the backend to the signed-in user, which shows it was issued
        // for this session.
        assertEquals(AppManager.getUserId(), LoginRoutes.qcpayUser(StandInBackend.shared(), token));
        RuleActivity page = Robolectric.buildActivity(RuleActivity.class, intent).setup().get();
        assertTrue(shows(page, "贷款结算"));
    }

    @Test
    public void theStoreTabOpensTheShopsScanStockReport() throws Exception {
        ShopLogin.owner();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(ctx, MainActivity.class)).setup().get();
        ShopLogin.press(main.findViewById(R.id.rb_store));
        assertEquals(2, main.getCurrentTab());
        View stock = main.findViewById(R.id.fl_stock);
        // Waits for both the web view to exist and a first URL to be loaded, since the fragment
        // creates the view before it loads anything.
        waitFor(() -> stock.findViewById(R.id.web_view) != null && shadowOf((WebView) stock.findViewById(R.id.web_view)).getLastLoadedUrl() != null);
        String url = shadowOf((WebView) stock.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The shop id is followed by the SSO token parameter, so the report opens for this shop
        // already signed in.
        assertTrue(url, url.contains("=" + ShopLogin.SHOP + "&ssoToken="));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aResourceAllocationNoticeShowsItsGoods() throws Exception {
        ShopLogin.owner();
        // ofCommon builds the Intent for column 620, the column the allocation notices belong to.
        Activity column = Robolectric.buildActivity(CommonHeadListActivity.class, CommonHeadListActivity.ofCommon(ctx, "620")).setup().get();
        waitFor(() -> shows(column, "一月第一周货源投放"));
        View row = find(column.getWindow().getDecorView(), TextView.class, "一月第一周货源投放");
        while (row.findViewById(R.id.consItem) == null) row = (View) row.getParent();
        ShopLogin.press(row.findViewById(R.id.consItem));
        waitFor(() -> shadowOf(column).peekNextStartedActivity() != null);
        Intent intent = shadowOf(column).getNextStartedActivity();
        assertEquals(ZYTFDetailsActivity.class.getName(), intent.getComponent().getClassName());
        Activity goods = Robolectric.buildActivity(ZYTFDetailsActivity.class, intent).setup().get();
        // Both goods are waited for because the rows can bind in more than one pass.
        waitFor(() -> shows(goods, "中华(硬)") && shows(goods, "玉溪(软)"));
        assertTrue(Screens.texts(goods).toString(), shows(goods, "玉溪(软)"));
        assertTrue(shows(goods, "2品规/409.50元/15条"));
        // Saves a screenshot of the goods page under the given name.
        Screens.shot(goods, "allocation_goods");
    }
}
