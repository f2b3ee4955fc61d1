package com.torvolia.ketaishangmao.ui.mall;

import static com.torvolia.ketaishangmao.ShopLogin.shows;
import static com.torvolia.ketaishangmao.ShopLogin.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ShopLogin;
import com.torvolia.ketaishangmao.UnionPayApplication;
import com.torvolia.ketaishangmao.activity.terminalimage.standard.DisplayStandardActivity;
import com.torvolia.ketaishangmao.ui.integralmall.IntegralRecordActivity;
import com.torvolia.ketaishangmao.ui.integralmall.PointMallActivity;
import com.torvolia.ketaishangmao.ui.mall.brand.BrandHallActivity;
import com.torvolia.ketaishangmao.ui.mall.brand.BrandHallDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Mall area jobs: points mall and points detail, brand hall, display standards. */
@RunWith(RobolectricTestRunner.class)
public class MallJobsTest {

    /** A logged-in shop owner, with the managers the app starts once privacy consent is given. */
    static ShopLogin login() throws Exception {
        ShopLogin me = ShopLogin.owner();
        ((UnionPayApplication) RuntimeEnvironment.getApplication()).initManager();
        return me;
    }

    @Test
    public void thePointsMallShowsTheBalanceAndTheExchangeGoods() throws Exception {
        login();
        Activity activity = Robolectric.buildActivity(PointMallActivity.class).setup().get();
        waitFor(() -> shows(activity, "定制打火机"));
        System.out.println("DBG1 " + com.torvolia.ketaishangmao.Screens.texts(activity));
        try { System.out.println("DBG1b " + com.torvolia.ketaishangmao.model.service.IntegralService.instance().api().getUserPoints(com.torvolia.ketaishangmao.model.data_manager.AppManager.getUserInfo().getUserId()).blockingGet()); } catch (Throwable t) { t.printStackTrace(System.out); }
        try { com.torvolia.ketaishangmao.model.service.IntegralService.IntegralApi a = com.torvolia.ketaishangmao.model.service.IntegralService.instance().api();
            System.out.println("DBG1d " + com.torvolia.ketaishangmao.model.AccountManager.getInstance().getUserInfo(false).flatMap(user -> com.torvolia.ketaishangmao.util.rx.Singles.zipDelayError(a.getUserPoints(user.getUserId()), a.getShopExchangeProdcuts(user.getAreaId(), 1), a.getShopExchangeProdcuts(user.getAreaId(), 2), com.torvolia.ketaishangmao.util.OptionalTuple3::new)).blockingGet().getA()); } catch (Throwable t) { t.printStackTrace(System.out); }
        try { System.out.println("DBG1c " + com.torvolia.ketaishangmao.model.service.IntegralService.instance().api().getShopExchangeProdcuts(com.torvolia.ketaishangmao.model.data_manager.AppManager.getUserInfo().getAreaId(), 1).blockingGet()); } catch (Throwable t) { t.printStackTrace(System.out); }
        assertTrue(shows(activity, "500"));
        assertTrue(shows(activity, "便利店收银袋"));
    }

    @Test
    public void thePointsDetailListsTheLedger() throws Exception {
        login();
        Activity activity = Robolectric.buildActivity(IntegralRecordActivity.class).setup().get();
        waitFor(() -> shows(activity, "新会员积分"));
        System.out.println("DBG2 " + com.torvolia.ketaishangmao.Screens.texts(activity));
        try { System.out.println("DBG2b " + com.torvolia.ketaishangmao.model.service.IntegralService.getMallIntegralInfoList(1, 10).blockingGet()); } catch (Throwable t) { t.printStackTrace(System.out); }
        assertTrue(shows(activity, "新会员积分"));
    }

    @Test
    public void aManufacturerOfTheBrandHallIsFollowed() throws Exception {
        login();
        Activity hall = Robolectric.buildActivity(BrandHallActivity.class).setup().get();
        waitFor(() -> shows(hall, "上海烟草"));
        assertTrue(shows(hall, "红云红河"));
        Activity detail = Robolectric.buildActivity(BrandHallDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BrandHallDetailActivity.class).putExtra("factoryId", "11310001")).setup().get();
        waitFor(() -> shows(detail, "上海市杨浦区"));
        assertTrue(shows(detail, "粉丝数：0"));
        ShopLogin.tap(ShopLogin.find(detail.getWindow().getDecorView(), android.widget.TextView.class, "+关注"));
        waitFor(() -> shows(detail, "已关注"));
        assertTrue(shows(detail, "已关注"));
    }

    @Test
    public void theDisplayStandardsCountThePicturesOfEachPart() throws Exception {
        login();
        Activity activity = Robolectric.buildActivity(DisplayStandardActivity.class).setup().get();
        waitFor(() -> shows(activity, "背柜"));
        System.out.println("DBG3 " + com.torvolia.ketaishangmao.Screens.texts(activity));
        assertTrue(shows(activity, "3"));
    }
}
