/*
 * Opens the points mall and the help centre, logged in through ShopLogin.owner() against the
 * shared backend, and judges them by Screens.texts. The first test saves a default delivery
 * address through the backend before the mall opens, so the exchange form has an address to show.
 * The second test climbs from a question's text to its list row to check the row's width and open
 * its answer.
 */
package com.torvolia.ketaishangmao;

import static com.torvolia.ketaishangmao.ShopLogin.shows;
import static com.torvolia.ketaishangmao.ShopLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.backend.StandInBackend;
import com.torvolia.ketaishangmao.ui.helpcenter.HelpCenterActivity;
import com.torvolia.ketaishangmao.ui.integralmall.IntegralConvertActivity;
import com.torvolia.ketaishangmao.ui.integralmall.PointMallActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Screens read as a person would: their entries show their words, and the form shows what the order will use. */
@RunWith(RobolectricTestRunner.class)
public class ScreensShowWordsTest {
    @BeforeClass
    public static void backend() {
        StandInBackend.shared();
    }

    @Test
    public void thePointsMallNamesItsEntriesAndAMailOnlyGoodsOpensInMailMode() throws Exception {
        ShopLogin me = ShopLogin.owner();
        // Saved with defaultFlag=1 before the mall opens, so the convert form has a default
        // address whose phone number the test can wait for.
        me.post("/qcy/clouderp-store/api/shop/saveUserDeliveryAddress", "userName=王敏&mobile=13720001111&address=贵阳市云岩区中华北路1号&defaultFlag=1");
        Activity mall = Robolectric.buildActivity(PointMallActivity.class).setup().get();
        waitFor(() -> shows(mall, "定制打火机"));
        List<String> texts = Screens.texts(mall);
        assertTrue(texts.toString(), texts.containsAll(List.of("积分商城", "兑换记录", "我的积分", "500", "如何获取积分", "游戏大玩家", "领券中心")));
        // 定制打火机 is sent by mail only (isPost 1): the form says so and shows the saved address, not the pickup shop
        ShopLogin.press((View) ShopLogin.find(mall.getWindow().getDecorView(), TextView.class, "定制打火机").getParent());
        // The mall starts the form for a result; that intent is popped from the mall's shadow and
        // built into the activity, as Android would do.
        Activity convert = Robolectric.buildActivity(IntegralConvertActivity.class, shadowOf(mall).getNextStartedActivityForResult().intent).setup().get();
        waitFor(() -> shows(convert, "13720001111"));
        // For a goods item sent only by mail, the form shows the delivery choice with the saved
        // name. The two asserts that follow check that neither the pickup option nor its shop
        // prompt appears.
        assertTrue(Screens.texts(convert).toString(), shows(convert, "快递配送") && shows(convert, "王敏"));
        assertFalse(shows(convert, "到店自提"));
        assertFalse(shows(convert, "请选择自提门店"));
    }

    @Test
    public void aHelpQuestionSpansTheListAndOpensItsAnswerBelow() throws Exception {
        ShopLogin.owner();
        Activity help = Robolectric.buildActivity(HelpCenterActivity.class).setup().get();
        waitFor(() -> shows(help, "可以绑定信用卡吗？"));
        assertTrue(Screens.texts(help).toString(), shows(help, "卷烟订单") && shows(help, "订单管理"));
        View question = ShopLogin.find(help.getWindow().getDecorView(), TextView.class, "可以绑定信用卡吗？");
        View row = question;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // The row is as wide as the list itself.
        assertEquals(((View) row.getParent()).getWidth(), row.getWidth());
        // Tapping the row's R.id.space opens the answer text below the question, which the test
        // then waits for.
        ShopLogin.tap(row.findViewById(R.id.space));
        waitFor(() -> shows(help, "需要额外提供CVN2"));
        assertTrue(shows(help, "需要额外提供CVN2"));
    }
}
