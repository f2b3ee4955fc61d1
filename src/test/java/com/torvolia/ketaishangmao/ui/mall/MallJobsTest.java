/*
 * Exercises the mall and service screens end to end under Robolectric, against the StandInBackend
 * created once for the class. Each test signs in through ShopLogin and may seed data by posting to
 * the backend with the returned session. It builds activities with setup, presses views, and reads
 * toasts, dialogs and started Intents, building each next screen from the Intent the previous one
 * started. waitFor polls with the clock paused, while waitRunning also advances the main looper,
 * which lists started by refresh animations need. Some tests read adapter data or MallRoutes
 * records instead of drawn rows. fill and counts serve the collection form and the work queue.
 */
package com.torvolia.ketaishangmao.ui.mall;

import static com.torvolia.ketaishangmao.ShopLogin.shows;
import static com.torvolia.ketaishangmao.ShopLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.view.ViewGroup;
import android.widget.ListView;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.torvolia.ketaishangmao.backend.MallRoutes;
import com.torvolia.ketaishangmao.ui.infomanage.view.InputItemView;

import org.robolectric.RuntimeEnvironment;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.backend.StandInBackend;
import com.torvolia.ketaishangmao.Screens;
import com.torvolia.ketaishangmao.ShopLogin;
import com.torvolia.ketaishangmao.activity.terminalimage.standard.DisplayStandardActivity;
import com.torvolia.ketaishangmao.activity.terminalimage.standard.StandardViewActivity;
import com.torvolia.ketaishangmao.ui.infomanage.InfoCollectionActivity;
import com.torvolia.ketaishangmao.ui.infomanage.InfoManageActivity;
import com.torvolia.ketaishangmao.ui.infomanage.InfoManageDetailActivity;
import com.torvolia.ketaishangmao.ui.integralmall.IntegralConvertActivity;
import com.torvolia.ketaishangmao.ui.integralmall.IntegralConvertRecordActivity;
import com.torvolia.ketaishangmao.ui.integralmall.IntegralRecordActivity;
import com.torvolia.ketaishangmao.ui.infomanage.RetailerInfoCollectActivity;
import com.torvolia.ketaishangmao.ui.unionpay.UnionPayFragment;
import com.torvolia.ketaishangmao.ui.integralmall.PointMallActivity;
import com.torvolia.ketaishangmao.activity.me.RuleActivity;
import com.torvolia.ketaishangmao.databinding.ActivityPointMallBinding;
import com.torvolia.ketaishangmao.ui.integralmall.CouponCenterActivity;
import com.torvolia.ketaishangmao.ui.integralmall.SKYCadActivity;
import androidx.databinding.DataBindingUtil;
import android.webkit.WebView;
import com.torvolia.ketaishangmao.ui.mall.analysis.InventoryAnalysisActivity;
import com.torvolia.ketaishangmao.ui.mall.analysis.InventoryAnalysisDetailActivity;
import com.torvolia.ketaishangmao.ui.mall.analysis.GoodYearAnalysisFragment;
import com.torvolia.ketaishangmao.ui.mall.brand.BrandHallActivity;
import com.torvolia.ketaishangmao.ui.mall.forest.QCForestActivity;
import com.torvolia.ketaishangmao.ui.mall.forum.OnlineForumActivity;
import com.torvolia.ketaishangmao.ui.mall.forum.PublishForumInvitationActivity;
import com.torvolia.ketaishangmao.ui.mall.service.ServiceApplyActivity;
import com.torvolia.ketaishangmao.ui.mall.service.ServiceApplyRecordActivity;
import com.torvolia.ketaishangmao.ui.mall.service.view.NotOrderTypeView;
import com.torvolia.ketaishangmao.ui.mall.brand.BrandHallDetailActivity;
import com.torvolia.ketaishangmao.ui.mall.brand.CgtGoodDetailActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvolia.ketaishangmao.model.data.InvitationInfo;
import com.torvolia.ketaishangmao.model.data.ServiceApplyRecordInfo;

import org.junit.BeforeClass;
import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Map;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Mall area jobs: points mall and points detail, brand hall, display standards, forum, butt and box returns, service requests, information collection. */
@RunWith(RobolectricTestRunner.class)
public class MallJobsTest {
    @BeforeClass
    public static void backend() {
        // Created once before any test, so every test shares its data; a test that seeds something
        // must not depend on a fresh backend.
        StandInBackend.shared();
    }

    @Test
    public void thePointsMallShowsTheBalanceAndTheExchangeGoods() throws Exception {
        ShopLogin.owner();
        // setup resumes the screen, so its balance and goods requests are already on their way
        // before waitFor starts polling.
        Activity activity = Robolectric.buildActivity(PointMallActivity.class).setup().get();
        // a section is shown only when it has goods: 限时兑换 (type 1) and 热门兑换 (type 2)
        waitFor(() -> shows(activity, "热门兑换"));
        // 500 is the balance of a newly signed-in member, the same figure the exchange test below
        // starts from.
        assertTrue(Screens.texts(activity).toString(), shows(activity, "500"));
        assertTrue(shows(activity, "限时兑换"));
    }

    @Test
    public void thePointsDetailListsTheLedger() throws Exception {
        ShopLogin.owner();
        Activity activity = Robolectric.buildActivity(IntegralRecordActivity.class).setup().get();
        // Waiting for the row's text shows the ledger request has returned and its first page is
        // bound.
        waitFor(() -> shows(activity, "新会员积分"));
        assertTrue(Screens.texts(activity).toString(), shows(activity, "新会员积分"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aManufacturerOfTheBrandHallIsFollowed() throws Exception {
        ShopLogin.owner();
        Activity hall = Robolectric.buildActivity(BrandHallActivity.class).setup().get();
        // Two manufacturers are checked, so the list is not merely showing its first entry.
        waitFor(() -> shows(hall, "上海烟草"));
        assertTrue(Screens.texts(hall).toString(), shows(hall, "红云红河"));
        // factoryId alone identifies the manufacturer whose detail page opens.
        Activity detail = Robolectric.buildActivity(BrandHallDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BrandHallDetailActivity.class).putExtra("factoryId", "11310001")).setup().get();
        waitFor(() -> shows(detail, "上海市杨浦区"));
        // Fans are counted before the follow, so the follow below is the first for this
        // manufacturer.
        assertTrue(Screens.texts(detail).toString(), shows(detail, "粉丝数：0"));
        // tap, not press, is used for this text button; the label changing to 已关注 shows the
        // backend accepted the follow.
        ShopLogin.tap(ShopLogin.find(detail.getWindow().getDecorView(), TextView.class, "+关注"));
        waitFor(() -> shows(detail, "已关注"));
        assertTrue(Screens.texts(detail).toString(), shows(detail, "已关注"));
        Screens.shot(detail, "brand-hall-detail");
        // The goods detail is opened by bar code, with its title passed along for the title bar.
        Activity cgt = Robolectric.buildActivity(CgtGoodDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), CgtGoodDetailActivity.class)
                .putExtra("goodId", "6901028075862").putExtra("title", "中华(硬)")).setup().get();
        RecyclerView pictures = cgt.findViewById(R.id.recyclerView);
        // The adapter count shows the goods' two pictures were loaded, whether or not the rows are
        // laid out.
        waitFor(() -> pictures.getAdapter().getItemCount() == 2);
        assertEquals(2, pictures.getAdapter().getItemCount());
    }

    @Test
    public void theBackCabinetStandardsAreShownByDisplayMethod() throws Exception {
        ShopLogin.owner();
        Activity activity = Robolectric.buildActivity(DisplayStandardActivity.class).setup().get();
        // Looked up by type alone, with no text to match.
        RecyclerView tiles = ShopLogin.find(activity.getWindow().getDecorView(), RecyclerView.class, null);
        // Five laid-out children are needed before the fifth tile can be read by position.
        waitFor(() -> tiles.getChildCount() == 5);
        // tiles: standard view, door head, in store, floor cabinet, back cabinet; a part with pictures shows its count badge
        assertEquals(View.VISIBLE, tiles.getChildAt(4).findViewById(R.id.tvImgNumber).getVisibility());
        // Index 4 is the back cabinet tile in the order given above.
        ShopLogin.press(tiles.getChildAt(4).findViewById(R.id.consItem));
        Intent next = shadowOf(activity).getNextStartedActivity();
        Activity standard = Robolectric.buildActivity(StandardViewActivity.class, next).setup().get();
        // Waits for both an image and the first method's name, since the standard's text and
        // pictures arrive separately.
        waitFor(() -> ShopLogin.find(standard.getWindow().getDecorView(), ImageView.class, null) != null && shows(standard, "八字法"));
        assertTrue(Screens.texts(standard).toString(), shows(standard, "品字陈列法"));
    }

    /** Like waitFor, with the clock running, so pull-to-refresh animations (which start the list loads) play out. */
    static void waitRunning(BooleanSupplier done) throws InterruptedException {
        // Polls for at most 30 seconds of wall time. Each pass advances the paused main looper by
        // 100 ms of simulated time, then sleeps 20 ms so background calls can post their results.
        // On timeout it simply returns, and the caller's assertion reports the failure.
        for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end && !done.getAsBoolean(); ) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    @Test
    public void aPostPublishedInTheForumIsReadInTheHotList() throws Exception {
        ShopLogin.owner();
        Activity publish = Robolectric.buildActivity(PublishForumInvitationActivity.class).setup().get();
        ((EditText) publish.findViewById(R.id.titleEdit)).setText("春节备货经验");
        ((EditText) publish.findViewById(R.id.contentEdit)).setText("提前两周备足常销品规。");
        // Submitting posts the new topic; the screen finishes only after the backend has accepted
        // it.
        ShopLogin.press(publish.findViewById(R.id.submitBtn));
        waitFor(publish::isFinishing);
        assertTrue(publish.isFinishing());
        Activity forum = Robolectric.buildActivity(OnlineForumActivity.class).setup().get();
        RecyclerView hot = forum.findViewById(R.id.recyclerView);
        // waitRunning, not waitFor, because the hot list loads only once its refresh animation has
        // played.
        waitRunning(() -> hot.getAdapter() != null && hot.getAdapter().getItemCount() > 0);
        // the hot list's rows (the stand-in refresh layout gives the list no height under Robolectric, so its rows are read from the adapter)
        List<?> rows = ((BaseQuickAdapter<?, ?>) hot.getAdapter()).getData();
        // The post just published is expected at the top of the hot list.
        assertEquals("春节备货经验", ((InvitationInfo) rows.get(0)).getTitle());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aForumPostIsLikedAndFavouredAndItsAuthorFollowed() throws Exception {
        // The owner's session posts a topic straight to the backend, so the forum has a known post
        // before the screen opens.
        ShopLogin.owner().postJson("/qcy/clouderp-oc/v1.0/forum/topic", "{\"pojo\":{\"title\":\"门头灯箱换新\",\"content\":\"灯箱换成LED后晚上更显眼。\"}}");
        ShopLogin.owner();
        // as the service tab's 在线论坛 tile starts it
        Activity tab = Robolectric.buildActivity(Activity.class).setup().get();
        // startActivity records the Intent on the plain activity, and that Intent is then used to
        // build the forum screen.
        OnlineForumActivity.startActivity(tab, 0);
        Activity forum = Robolectric.buildActivity(OnlineForumActivity.class, shadowOf(tab).getNextStartedActivity()).setup().get();
        RecyclerView hot = forum.findViewById(R.id.recyclerView);
        // the author's row of the hot list, looked up again after each change rebinds it
        Supplier<View> row = () -> {
            TextView title = ShopLogin.find(hot, TextView.class, "门头灯箱换新");
            return title == null ? null : (View) title.getParent();
        };
        // The row appears only after the refresh-driven load, hence waitRunning.
        waitRunning(() -> row.get() != null);
        // Like and then favourite are each pressed once, and each counter must go from zero to
        // "1".
        for (int count : new int[]{R.id.likeText, R.id.collectText}) {
            ShopLogin.press(row.get().findViewById(count));
            // A fresh row is read on every poll, so the check sees the rebound counter, not a
            // stale view.
            waitFor(() -> ((TextView) row.get().findViewById(count)).getText().toString().equals("1"));
            assertEquals("1", ((TextView) row.get().findViewById(count)).getText().toString());
        }
        ShopLogin.press(row.get().findViewById(R.id.focusText));
        // The focus button turns into the unfollow label once the follow has been stored.
        waitFor(() -> ((TextView) row.get().findViewById(R.id.focusText)).getText().toString().equals("取消关注"));
        assertEquals("取消关注", ((TextView) row.get().findViewById(R.id.focusText)).getText().toString());
        Screens.shot(forum, "forum-hot");
        // my page of the forum counts them: one user followed, one post taken part in (liked), one favourite
        Activity mine = Robolectric.buildActivity(OnlineForumActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OnlineForumActivity.class).putExtra("index", OnlineForumActivity.FRAGMENT_INDEX_MINE)).setup().get();
        // The mine page is opened directly by its fragment index, and its counts also load through
        // a refresh, hence waitRunning.
        waitRunning(() -> shows(mine, "关注：1") && shows(mine, "1\n收藏帖子"));
        assertTrue(Screens.texts(mine).toString(), shows(mine, "关注：1") && shows(mine, "1\n参与帖子") && shows(mine, "1\n收藏帖子"));
        Screens.shot(mine, "forum-mine");
    }

    @Test
    public void theCollectionStatisticsAddUpTheOrgTree() throws Exception {
        ShopLogin.owner();
        // objectCode picks the node of the org tree whose children and totals are shown.
        Activity activity = Robolectric.buildActivity(InfoManageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InfoManageActivity.class).putExtra("objectCode", "11520001")).setup().get();
        waitFor(() -> shows(activity, "遵义市公司"));
        assertTrue(Screens.texts(activity).toString(), shows(activity, "2000"));
        assertTrue(Screens.texts(activity).toString(), shows(activity, "贵阳市公司"));
        // the user opens 贵阳市公司, comes back, searches 遵义 and presses back: the province's figures come again
        ShopLogin.press((View) ShopLogin.find(activity.getWindow().getDecorView(), TextView.class, "贵阳市公司").getParent());
        // iv_right opens the search dialog, which ShadowDialog returns as the latest dialog.
        ShopLogin.press(activity.findViewById(R.id.iv_right));
        android.app.AlertDialog search = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) search.findViewById(R.id.et_search)).setText("遵义");
        // The negative button is the one pressed to run the search.
        ShopLogin.press(search.getButton(DialogInterface.BUTTON_NEGATIVE));
        // The search result no longer lists the other city, which shows the filter has applied.
        waitFor(() -> !shows(activity, "贵阳市公司"));
        Thread.sleep(1100); // the title's buttons take one tap a second
        ShopLogin.press(activity.findViewById(R.id.iv_left));
        // Either outcome ends the wait; the assertion below then decides whether the province's
        // figures came back.
        waitFor(() -> shows(activity, "贵阳市公司") || !shows(activity, "贵州省公司"));
        assertTrue(Screens.texts(activity).toString(), shows(activity, "贵州省公司") && shows(activity, "2000") && shows(activity, "贵阳市公司"));
    }

    /** The work queue's counts: retailers, collected, still to collect. */
    private static List<String> counts(Activity queue) {
        // Reads the three counters in a fixed order (retailers, collected, still to collect) so
        // tests compare them as one list.
        List<String> out = new ArrayList<>();
        for (int id : new int[]{R.id.tv_totalCount, R.id.tv_collectedCount, R.id.tv_notCollectedCount}) out.add(((TextView) queue.findViewById(id)).getText().toString());
        return out;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aManagersWorkQueueCountsTheRetailersStillToCollect() throws Exception {
        ShopLogin.owner();
        // custManagerCode selects whose queue is shown; this manager has two retailers in the
        // seed.
        Activity activity = Robolectric.buildActivity(InfoCollectionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InfoCollectionActivity.class).putExtra("custManagerCode", "KM520101001")).setup().get();
        // the counts on screen: 2 retailers, 0 collected, 2 still to collect
        waitFor(() -> counts(activity).equals(List.of("2", "0", "2")));
        assertEquals(List.of("2", "0", "2"), counts(activity));
        // Saves a screenshot of the queue under the given name.
        Screens.shot(activity, "info-collection-queue");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aNoOrderServiceRequestIsSubmittedAndListedInTheRecords() throws Exception {
        ShopLogin me = ShopLogin.owner();
        ServiceApplyActivity apply = Robolectric.buildActivity(ServiceApplyActivity.class).setup().get();
        ((EditText) apply.findViewById(R.id.phoneEdit)).setText("13720009999");
        // no type chosen yet: no form shows and the app's own check names the choice
        ShopLogin.press(apply.findViewById(R.id.submitBtn));
        // With no type chosen, the app's own check stops the submit before any request and names
        // the missing choice.
        assertEquals("请选择用烟类型", ShadowToast.getTextOfLatestToast());
        // No type means no form section has been added to the screen.
        assertEquals(null, ShopLogin.find(apply.getWindow().getDecorView(), NotOrderTypeView.class, null));
        // 应急补货 without a date is refused
        apply.showUseCgtTypeDialog();
        // Position 2 is the emergency type, which requires a date.
        ShopLogin.pick(((AlertDialog) ShadowDialog.getLatestDialog()).getListView(), 2);
        Thread.sleep(1100); // the submit button takes one tap a second
        ShopLogin.press(apply.findViewById(R.id.submitBtn));
        assertEquals("请选择用烟日期", ShadowToast.getTextOfLatestToast());
        apply.showUseCgtTypeDialog();
        // Position 0 replaces the choice with the no-order type, which adds a NotOrderTypeView
        // form for the notes.
        ShopLogin.pick(((AlertDialog) ShadowDialog.getLatestDialog()).getListView(), 0);
        View form = ShopLogin.find(apply.getWindow().getDecorView(), NotOrderTypeView.class, null);
        ((EditText) form.findViewById(R.id.contentEdit)).setText("春节期间店面装修，暂停订货两周");
        // Saves a screenshot of the filled request form.
        Screens.shot(apply, "service-apply");
        // Another second must pass, as the submit button takes one tap a second.
        Thread.sleep(1100);
        ShopLogin.press(apply.findViewById(R.id.submitBtn));
        waitFor(apply::isFinishing);
        assertTrue(apply.isFinishing());
        Activity records = Robolectric.buildActivity(ServiceApplyRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // The records list loads through a refresh animation, hence waitRunning.
        waitRunning(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The newest request is expected first, and its notes must be the text typed above.
        ServiceApplyRecordInfo row = (ServiceApplyRecordInfo) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        assertEquals("春节期间店面装修，暂停订货两周", row.getApplyNotes());
        // an emergency request of 2 cartons at ¥23.50 is listed with its amount
        me.postJson("/qcy/clouderp-order/v1.0/tobacco/service/applay/submit", "{\"pojo\":{\"licenseKey\":\"" + ShopLogin.CUST + "\",\"serviceType\":1,"
                + "\"applyNotes\":\"节日备货\",\"goodsSet\":[{\"skuCode\":\"6901028075862\",\"skuName\":\"中华(硬)\",\"skuQty\":2,\"whslPrice\":23.5}]}}");
        Activity again = Robolectric.buildActivity(ServiceApplyRecordActivity.class).setup().get();
        RecyclerView rows = again.findViewById(R.id.recyclerView);
        // More than one row means the second request has joined the first; it is then expected at
        // the top.
        waitRunning(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 1);
        assertEquals("47.00", ((ServiceApplyRecordInfo) ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().get(0)).getTotalAmount());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void returnedButtsAreValuedAtTheRecyclingPrices() throws Exception {
        ShopLogin.owner();
        // as the service tab's 商品森林 tile starts it
        Activity tab = Robolectric.buildActivity(Activity.class).setup().get();
        QCForestActivity.startActivity(tab);
        // The Intent recorded by startActivity is used to build the screen, so any extras it sets
        // are kept.
        Activity activity = Robolectric.buildActivity(QCForestActivity.class, shadowOf(tab).getNextStartedActivity()).setup().get();
        // The figures depend on the rates the config returns, so the test waits for the rates
        // before typing.
        waitFor(() -> shows(activity, "¥1.50元/100g\n20积分/100g")); // the rates the config answers (-- until then; 300 g typed before them is not valued)
        ((EditText) activity.findViewById(R.id.countEdit)).setText("300");
        // Trace: 300 g is 3 units of 100 g, so 3 × 1.50 gives 4.50 yuan and 3 × 20 gives 60.0
        // points, which is shown with one decimal.
        waitFor(() -> shows(activity, "兑换¥4.50元"));
        // 300 g at 150 fen and 20 points per 100 g
        assertTrue(Screens.texts(activity).toString(), shows(activity, "兑换¥4.50元"));
        assertTrue(shows(activity, "兑换¥60.0积分"));
        Screens.shot(activity, "forest");
    }

    @Test
    public void goodsExchangedForPointsAreDebitedAndListed() throws Exception {
        ShopLogin me = ShopLogin.owner();
        // A default delivery address is saved first, so the exchange screen has an address and
        // phone to show.
        me.post("/qcy/clouderp-store/api/shop/saveUserDeliveryAddress", "userName=王敏&mobile=13720001111&address=贵阳市云岩区中华北路1号&defaultFlag=1");
        Activity mall = Robolectric.buildActivity(PointMallActivity.class).setup().get();
        waitFor(() -> shows(mall, "定制打火机") && shows(mall, "500"));
        ShopLogin.press((View) ShopLogin.find(mall.getWindow().getDecorView(), TextView.class, "定制打火机").getParent());
        // The product row starts the exchange screen for a result, so its Intent is read from the
        // for-result record.
        Activity convert = Robolectric.buildActivity(IntegralConvertActivity.class, shadowOf(mall).getNextStartedActivityForResult().intent).setup().get();
        // Waiting for the phone shows the saved default address has been loaded into the exchange
        // form.
        waitFor(() -> shows(convert, "13720001111"));
        ShopLogin.press(convert.findViewById(R.id.tv_convert));
        waitFor(convert::isFinishing);
        assertTrue(convert.isFinishing());
        Activity history = Robolectric.buildActivity(IntegralConvertRecordActivity.class).setup().get();
        waitFor(() -> shows(history, "定制打火机"));
        // The exchange is recorded as a debit of 120 points.
        assertTrue(Screens.texts(history).toString(), shows(history, "-120"));
        Activity again = Robolectric.buildActivity(PointMallActivity.class).setup().get();
        waitFor(() -> shows(again, "380"));
        // Trace: 500 − 120 = 380, so the mall rebuilt afterwards shows the debited balance.
        assertTrue(Screens.texts(again).toString(), shows(again, "380"));
    }

    @Test
    public void aManagersRetailersAreListedWithTheirCollectionProgress() throws Exception {
        ShopLogin.owner();
        // as the statistics screen opens a customer manager at the last level of the org tree
        Activity activity = Robolectric.buildActivity(InfoManageDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                InfoManageDetailActivity.class).putExtra("objectCode", "KM520101001").putExtra("objectName", "王敏")).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rv_cust_page);
        // Waits for both rows and the 0% progress, since the rows and their progress can bind in
        // separate passes.
        waitRunning(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2 && shows(activity, "0%"));
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(Screens.texts(activity).toString(), shows(activity, "王敏") && shows(activity, "0%"));
    }

    @Test
    public void aCollectionFormIsSavedAsADraftFromTheWorkQueue() throws Exception {
        ShopLogin.owner();
        // what the routing sets for a customer manager (permission "40")
        UnionPayFragment.isManager = true;
        Intent queue = new Intent(RuntimeEnvironment.getApplication(), InfoCollectionActivity.class).putExtra("custManagerCode", "KM520102001");
        Activity activity = Robolectric.buildActivity(InfoCollectionActivity.class, queue).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rvInfoCollect);
        // One laid-out row is needed before it can be pressed by position.
        waitRunning(() -> rows.getChildCount() == 1);
        ShopLogin.press(rows.getChildAt(0));
        // The form is built from the Intent the queue row started, so it opens for that retailer.
        Activity form = Robolectric.buildActivity(RetailerInfoCollectActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        waitFor(() -> shows(form, "云岩副食店"));
        // Saving opens a confirmation dialog; the form finishes only after sureText is pressed.
        ShopLogin.press(form.findViewById(R.id.saveBtn));
        ShopLogin.press(ShadowDialog.getLatestDialog().findViewById(R.id.sureText));
        waitFor(form::isFinishing);
        assertTrue(form.isFinishing());
        // The same Intent builds a fresh queue, so its counts are read from the backend again.
        Activity after = Robolectric.buildActivity(InfoCollectionActivity.class, queue).setup().get();
        // 1 retailer, 1 with a form, 0 still to collect
        waitFor(() -> counts(after).equals(List.of("1", "1", "0")));
        assertEquals(List.of("1", "1", "0"), counts(after));
    }

    @Test
    public void theMallHomeRanksTheShopsSalesAndTheAnalysisListsThemByPeriod() throws Exception {
        ShopLogin me = ShopLogin.owner();
        // Pairs of bar code and quantity; the 30 units of the second product only raise its stock
        // rank.
        me.stockIn("6901028180559", "20", "6902083881085", "30"); // 娃哈哈纯净水 unsold, but more in stock
        // a sale of 3 saved by the cashier (the stock of 20 goes down to 17)
        me.post("/qcy/clouderp-store/api/shop/saveProdOrder", "orderId=SA" + System.nanoTime() + "&shopId=" + me.shop
                + "&prodList=" + URLEncoder.encode("[{\"barCode\":\"6901028180559\",\"prodName\":\"玉溪(软)\",\"quantity\":3}]", "UTF-8"));
        // the mall home, as the home screen's 黔彩商城 entry starts it (no extras)
        Activity mall = Robolectric.buildActivity(QCMallActivity.class).setup().get();
        waitFor(() -> shows(mall, "玉溪(软)"));
        List<String> top = Screens.texts(mall);
        // The two texts after the product name are its sales and stock: 3 sold, and 20 − 3 = 17
        // left.
        assertEquals(top.toString(), List.of("3", "17"), top.subList(top.indexOf("玉溪(软)") + 1, top.indexOf("玉溪(软)") + 3));
        ShopLogin.press(mall.findViewById(R.id.seeMoreText));
        FragmentActivity analysis = (FragmentActivity) Robolectric.buildActivity(InventoryAnalysisActivity.class, shadowOf(mall).getNextStartedActivity()).setup().get();
        // the 周报 page: the pager keeps all three pages, the 月报 and 年报 pages beside it outside the window
        java.util.function.Supplier<View> weekPage = () -> analysis.getSupportFragmentManager().getFragments().stream()
                .filter(f -> "f0".equals(f.getTag()) && f.getView() != null).map(f -> f.getView()).findFirst().orElse(null);
        waitRunning(() -> weekPage.get() != null && ShopLogin.find(weekPage.get(), TextView.class, "玉溪(软)") != null);
        List<String> week = Screens.texts(analysis);
        // On the weekly page the text right after the product name is its sales count.
        assertEquals(week.toString(), "3", week.get(week.indexOf("玉溪(软)") + 1));
        // the product's row opens its analysis; its year page shows this shop's year: 3 sold, 17 in stock
        View row = ShopLogin.find(weekPage.get(), TextView.class, "玉溪(软)");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        ShopLogin.press(row);
        FragmentActivity detail = (FragmentActivity) Robolectric.buildActivity(InventoryAnalysisDetailActivity.class,
                shadowOf(analysis).getNextStartedActivity()).setup().get();
        ShopLogin.press(detail.findViewById(R.id.yearTabText));
        // The year page is found by its fragment class, and only once its view has been created.
        java.util.function.Supplier<View> year = () -> detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GoodYearAnalysisFragment && f.getView() != null).map(f -> f.getView()).findFirst().orElse(null);
        // 17 is the year's stock after the sale; 3 is checked next as the year's sales.
        waitRunning(() -> year.get() != null && ShopLogin.find(year.get(), TextView.class, "17") != null);
        assertTrue(Screens.texts(detail).toString(), ShopLogin.find(year.get(), TextView.class, "17") != null);
        assertTrue(Screens.texts(detail).toString(), ShopLogin.find(year.get(), TextView.class, "3") != null);
        // first by sales, second by stock behind the 30 bottles of water
        assertTrue(Screens.texts(detail).toString(), ShopLogin.find(year.get(), TextView.class, "售量排行：1") != null);
        assertTrue(Screens.texts(detail).toString(), ShopLogin.find(year.get(), TextView.class, "库存排行：2") != null);
    }
    /** Picks the first option of each picker and types 1 into each empty field of a form section. */
    private static void fill(View view) {
        // Works depth-first: an InputItemView is filled and its children are not visited, any
        // other ViewGroup is searched child by child, and any other view is skipped.
        if (view instanceof InputItemView) {
            EditText field = view.findViewById(R.id.et_content);
            // A field that already holds text is left alone, so a second pass touches only fields
            // that were still empty.
            if (!field.getText().toString().isEmpty()) return;
            // A field without a click listener is typed into; one with a listener opens a picker
            // instead.
            if (!field.hasOnClickListeners()) {
                field.setText("1");
                return;
            }
            ShopLogin.press(ShopLogin.scrollTo(field)); // the form scrolls down to the field, as the user swipes it
            // The picker opened by the press is the latest dialog.
            ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            ShopLogin.pick(options, 0);
            // Only a multiple-choice list needs its positive button to confirm the pick.
            if (options.getChoiceMode() == ListView.CHOICE_MODE_MULTIPLE) {
                ShopLogin.press(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            }
            // Idling lets the dialog close and the section rebind before the next field is
            // visited.
            ShadowLooper.idleMainLooper();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) fill(((ViewGroup) view).getChildAt(i));
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCollectionFormIsSubmittedAndRecalledOnceTheCompanyApprovedIt() throws Exception {
        ShopLogin.owner();
        UnionPayFragment.isManager = true;
        // as the work queue's 未采集 row starts the form of a retailer
        Activity form = Robolectric.buildActivity(RetailerInfoCollectActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                RetailerInfoCollectActivity.class).putExtra("licenseKey", "520102100003")).setup().get();
        waitFor(() -> shows(form, "云岩副食店"));
        // an empty required field is named by its label
        ShopLogin.press(form.findViewById(R.id.submitBtn));
        // With everything empty, the first required field the check reports is the shop address.
        assertEquals("请选择门店地址", ShadowToast.getTextOfLatestToast());
        // the shop's location, as the map screen hands it back
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) form.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ShopLogin.press(form.findViewById(R.id.shopAddressItem).findViewById(R.id.et_content));
        // "lot" carries the longitude, which the submitted form later shows as gpsLongitude
        // 106.71.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putExtra("address", "贵州省贵阳市云岩区").putExtra("lat", "26.58").putExtra("lot", "106.71").putExtra("code", "520103"));
        // the five photos, each as the picture selector hands it back
        for (int photo : new int[]{R.id.shopHeadImage, R.id.sellBusinessImage, R.id.cgtBusinessImage, R.id.environmentImage, R.id.surroundEnvironmentImage}) {
            // Each photo is a real 8 × 8 PNG file, so the form has a path it can read and upload.
            File file = File.createTempFile("shop", ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            // One second of looper time passes before each photo press.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            ShopLogin.press(ShopLogin.scrollTo(form.findViewById(photo))); // the form scrolls down to the photo, as the user swipes it
            // putIntentResult builds the result Intent the picture selector would return for this
            // one picture.
            shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        }
        // the pickers and fields of the other sections (twice: a subtype picker needs its type first)
        for (int pass = 0; pass < 2; pass++) {
            // Each section is filled in turn, and the second pass fills fields that appeared only
            // after the first pass's choices.
            for (int section : new int[]{R.id.basicInfoView, R.id.manageModeView, R.id.manageLevelView, R.id.terminalResourceView}) fill(form.findViewById(section));
        }
        // the display area typed over: its 1 selected, then 25 typed in its place
        EditText area = form.findViewById(R.id.displayAreaItem).findViewById(R.id.et_content);
        ShopLogin.press(ShopLogin.scrollTo(area));
        // Selecting all makes the first key replace the 1 that fill put in.
        area.selectAll();
        for (String key : new String[]{"2", "5"}) { // as the keyboard commits each key: over the selection, the cursor after it
            area.getText().replace(area.getSelectionStart(), area.getSelectionEnd(), key);
            area.setSelection(area.length());
        }
        Screens.shot(form, "retailer-info-collect");
        ShopLogin.press(form.findViewById(R.id.submitBtn));
        ShopLogin.press(ShadowDialog.getLatestDialog().findViewById(R.id.sureText));
        // Waits until the backend holds a form for this licence key, which shows the submit went
        // through.
        waitFor(() -> MallRoutes.collectForm(StandInBackend.shared(), "520102100003") != null);
        Map<String, Object> sent = MallRoutes.collectForm(StandInBackend.shared(), "520102100003");
        // auditStatus "0" is what a fresh submission is stored with.
        assertEquals("0", sent.get("auditStatus"));
        assertEquals(106.71, sent.get("gpsLongitude"));
        // The area arrives as the number 25.0, parsed from the text "25" typed above.
        assertEquals(25.0, sent.get("goodsDisplayArea"));
        // All five photo entries must carry a non-empty file URL, one per photo.
        assertEquals(5, ((List<?>) sent.get("files")).stream().filter(f -> !String.valueOf(((Map<?, ?>) f).get("fileUrl")).isEmpty()).count());
        // The backend marks the form approved, so the form opened from the queue shows the recall
        // action.
        MallRoutes.companyApproves(StandInBackend.shared(), "520102100003");
        // the approved form, opened from the queue's 已录入 tab, is recalled
        FragmentActivity queue = Robolectric.buildActivity(InfoCollectionActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                InfoCollectionActivity.class).putExtra("custManagerCode", "KM520102001")).setup().get();
        ((TabLayout) queue.findViewById(R.id.tab_layout)).getTabAt(2).select();
        List<RecyclerView> lists = new ArrayList<>();
        waitRunning(() -> queue.getSupportFragmentManager().getFragments().stream().filter(f -> f.getView() != null)
                .map(f -> (RecyclerView) f.getView().findViewById(R.id.rvInfoCollect)).anyMatch(l -> l.getChildCount() == 1 && lists.add(l)));
        ShopLogin.press(lists.get(0).getChildAt(0));
        Activity approved = Robolectric.buildActivity(RetailerInfoCollectActivity.class, shadowOf(queue).getNextStartedActivity()).setup().get();
        // Waiting for the submitted address shows the stored form has been read back into the
        // screen.
        waitFor(() -> shows(approved, "贵州省贵阳市云岩区"));
        assertTrue(Screens.texts(approved).toString(), shows(approved, "撤回重审"));
        // On an approved form the submit button carries the recall action, confirmed through the
        // same dialog.
        ShopLogin.press(approved.findViewById(R.id.submitBtn));
        ShopLogin.press(ShadowDialog.getLatestDialog().findViewById(R.id.sureText));
        waitFor(approved::isFinishing);
        // back to be collected again
        assertEquals(null, MallRoutes.collectForm(StandInBackend.shared(), "520102100003"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCouponCentreAndMyCouponsOpenTheCouponSiteSignedIn() throws Exception {
        ShopLogin me = ShopLogin.owner();
        // the coupon site's sign-in address for the new member's 500 points, landing on the coupon centre link (group 4, place 2)
        String site = "https://duiba.example/autoLogin/autologin?uid=" + URLEncoder.encode(me.userId, "UTF-8") + "&credits=500&redirect="
                + URLEncoder.encode("https://duiba.example/mobile/coupons", "UTF-8");
        Activity mall = Robolectric.buildActivity(PointMallActivity.class).setup().get();
        // The entry image is reached through the activity's binding, taken from the first child of
        // the content view.
        ShopLogin.press(((ActivityPointMallBinding) DataBindingUtil.getBinding(((ViewGroup) mall.findViewById(android.R.id.content)).getChildAt(0))).imageView21);
        Activity centre = Robolectric.buildActivity(CouponCenterActivity.class, shadowOf(mall).getNextStartedActivity()).setup().get();
        RecyclerView list = centre.findViewById(R.id.recyclerView);
        // At least one coupon link must be laid out before the first can be pressed.
        waitFor(() -> list.getChildCount() > 0);
        Screens.shot(centre, "coupon-centre");
        ShopLogin.press(list.getChildAt(0));
        waitFor(() -> shadowOf(centre).peekNextStartedActivity() != null);
        Activity h5 = Robolectric.buildActivity(RuleActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        // The H5 screen must load exactly the sign-in link built above.
        assertEquals(site, shadowOf((WebView) h5.findViewById(R.id.webview)).getLastLoadedUrl());
        assertTrue(Screens.texts(h5).toString(), shows(h5, "领券中心"));
        // my coupons, from the coupon centre's title bar: the new member's coupon and one the coupon site gave, under 未使用
        MallRoutes.couponSiteGives(StandInBackend.shared(), me.userId, "CP002");
        ShopLogin.tap(ShopLogin.find(centre.getWindow().getDecorView(), TextView.class, "我的优惠券"));
        // My coupons is built from the Intent the coupon centre's title bar started.
        Activity coupons = Robolectric.buildActivity(SKYCadActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        waitFor(() -> shows(coupons, "紧俏烟购买券") && shows(coupons, "新会员满50减5元"));
        assertTrue(Screens.texts(coupons).toString(), shows(coupons, "紧俏烟购买券") && shows(coupons, "新会员满50减5元"));
        Screens.shot(coupons, "my-coupons");
        // none used: 马上领券 opens the same page
        ((TabLayout) coupons.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The list's textView is hidden once the empty state is shown.
        waitFor(() -> coupons.findViewById(R.id.textView).getVisibility() == View.GONE);
        assertTrue(Screens.texts(coupons).toString(), shows(coupons, "暂无优惠券"));
        ShopLogin.press(ShopLogin.find(coupons.getWindow().getDecorView(), TextView.class, "马上领券"));
        waitFor(() -> shadowOf(coupons).peekNextStartedActivity() != null);
        // The empty state's button opens the same signed-in link as the coupon centre.
        assertEquals(site, shadowOf(coupons).getNextStartedActivity().getStringExtra("url"));
    }
}
