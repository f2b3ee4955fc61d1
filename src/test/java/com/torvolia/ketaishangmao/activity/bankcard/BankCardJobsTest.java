/*
 * Robolectric tests with the main looper paused, so posted work runs only when a test idles it.
 * Each test first logs in a shop owner through ShopLogin against the shared StandInBackend, then
 * drives the bank-card screens by pressing views and typing into fields. It waits on background
 * replies with await or settle. started takes the next screen from the application's queue of
 * started intents and builds it, so a test walks from screen to screen in the order a user would.
 * Together the tests cover binding a debit card with an SMS code, checking the tobacco account
 * before ordering, and adding a settlement card.
 */
package com.torvolia.ketaishangmao.activity.bankcard;

import static com.torvolia.ketaishangmao.ui.qcmall.CgtOrderJobsTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.Screens;
import com.torvolia.ketaishangmao.ShopLogin;
import com.torvolia.ketaishangmao.activity.order.MyBankCarActivity;
import com.torvolia.ketaishangmao.backend.StandInBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Bank cards for paying orders: the banks of the bank-enterprise link, and binding a debit card to one with an SMS code. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@org.robolectric.annotation.Config(shadows = {com.torvolia.ketaishangmao.AndroidTabHost.Host.class, com.torvolia.ketaishangmao.AndroidTabHost.Spec.class})
public class BankCardJobsTest {

    // Brings up the shared backend before any test, and the tests reach the same instance through
    // shared().
    @BeforeClass
    public static void backend() {
        StandInBackend.shared();
    }

    // Only this test runs in native graphics mode, and it is the only one here that calls
    // Screens.shot.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theLinkedBanksAreListedAndADebitCardIsBoundWithTheSmsCode() throws Exception {
        StandInBackend backend = StandInBackend.shared();
        ShopLogin.owner();
        Activity cards = Robolectric.buildActivity(MyBankCardActivity.class).setup().get();
        // The tab is pressed through its label's parent; press throws AssertionError if that view
        // or any view above it is hidden, has zero size, or lies wholly outside the window.
        ShopLogin.press((View) ShopLogin.find(cards.getWindow().getDecorView(), android.widget.TextView.class, "企业账户").getParent());
        await(() -> Screens.texts(cards).contains("建设银行银企直连"));
        assertTrue(Screens.texts(cards).contains("农业银行银企直连"));
        assertFalse("农商行 is not offered", Screens.texts(cards).contains("农商行银企直连"));
        Screens.shot(cards, "my_bank_card");

        // Row 0 has to be the agricultural bank, because the next screen's title is asserted to be
        // 农业银行银企直连.
        ShopLogin.press(row((RecyclerView) cards.findViewById(R.id.recyclerView), 0));
        Activity bank = started(MyBankCarActivity.class);
        assertEquals("农业银行银企直连", text(bank, R.id.tv_title));
        RecyclerView list = bank.findViewById(R.id.rv_bank_car);
        await(() -> list.getChildCount() > 0);
        assertTrue(Screens.texts(bank).toString(), Screens.texts(bank).contains("+ 添加银行卡")); // the list's last card
        // The add card sits in the last laid-out row; its cardview_add child is pressed, not the
        // row itself.
        ShopLogin.press(row(list, list.getChildCount() - 1).findViewById(R.id.cardview_add));

        Activity bind = started(BindBankCardActivity.class);
        type(bind, R.id.bindbankcard_user_ed, "张三");
        type(bind, R.id.bindbankcard_idnum_ed, "510101199001011234");
        type(bind, R.id.bindbankcard_cardnum_ed, "6228480000000000123");
        type(bind, R.id.bindbankcard_phonenum_ed, "13900000077");
        // After this first tap the test waits only for the card's bank name to be filled in; the
        // SMS code is awaited after the second tap below.
        ShopLogin.press(bind.findViewById(R.id.bindbankcard_phonenum_getverifycode_tv));
        await(() -> "中国农业银行".equals(text(bind, R.id.bindbankcard_cardname_ed)));
        Thread.sleep(1100); // the code button takes one tap a second
        ShopLogin.press(bind.findViewById(R.id.bindbankcard_phonenum_getverifycode_tv));
        // smsCode stays null until the backend has sent a code to this phone, and its value is
        // then typed as the verify code.
        await(() -> backend.smsCode("13900000077") != null);
        settle(); // the app takes in the bind id the SMS reply carries
        type(bind, R.id.bindbankcard_verifynum_ed, backend.smsCode("13900000077"));
        Screens.shot(bind, "bind_bank_card");
        ShopLogin.press(bind.findViewById(R.id.bindbankcard_bind_btn));
        await(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));

        // Rebuilt with the first screen's intent, so the same bank's list is loaded again, now
        // with the new card.
        Activity again = Robolectric.buildActivity(MyBankCarActivity.class, bank.getIntent()).setup().get();
        // 0123 is the last four digits of the card typed above, 6228480000000000123.
        await(() -> Screens.texts(again).contains("0123"));
        assertTrue(Screens.texts(again).toString(), Screens.texts(again).containsAll(java.util.List.of("中国农业银行", "6228", "+ 添加银行卡")));
        Screens.shot(again, "my_bank_car");
    }

    @Test
    public void afterBindingTheTobaccoAccountIsCheckedBeforeOrdering() throws Exception {
        // Logs in a second seed account and shop; no CustAuthInfo is inserted for it until the
        // steps below.
        ShopLogin.owner("520501100001", "Xsm@520501", "S520501100001");
        // no account saved on the phone yet: nothing to check against
        com.torvolia.ketaishangmao.util.IntentUtils.gotoBindSucActivity(Robolectric.buildActivity(BindBankCardActivity.class).get(), 0);
        // started skips any intent queued for another screen and builds the first one for
        // BindSucActivity.
        Activity suc = started(BindSucActivity.class);
        assertEquals("我要订货", text(suc, R.id.bindcardsuc_bind_continuepay));
        ShopLogin.press(suc.findViewById(R.id.bindcardsuc_bind_continuepay));
        Activity must = started(com.torvolia.ketaishangmao.activity.cust.CgtMustActivity.class);
        await(() -> "获取新商盟账号信息失败".equals(ShadowToast.getTextOfLatestToast()));
        // When the account check fails, the order screen closes itself instead of opening
        // ordering.
        assertTrue(must.isFinishing());

        // a wrong password saved for the account: the XSM verify service refuses it
        com.greendao.dblib.logic.CustAuthInfoDaoInstance.getInstance().insertAuthInfo(new com.greendao.dblib.bean.CustAuthInfo("520501100001", "Xsm@wrong"));
        Thread.sleep(1100); // the button takes one tap a second
        ShopLogin.press(suc.findViewById(R.id.bindcardsuc_bind_continuepay));
        started(com.torvolia.ketaishangmao.activity.cust.CgtMustActivity.class);
        await(() -> "新商盟账号验证失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));

        // the account and password as the login saves them (LoginHelper.saveCgtInfo): re-verified, and ordering opens
        com.greendao.dblib.logic.CustAuthInfoDaoInstance.getInstance().insertAuthInfo(new com.greendao.dblib.bean.CustAuthInfo("520501100001", "Xsm@520501"));
        Thread.sleep(1100);
        ShopLogin.press(suc.findViewById(R.id.bindcardsuc_bind_continuepay));
        started(com.torvolia.ketaishangmao.activity.cust.CgtMustActivity.class);
        Intent[] next = new Intent[1];
        // The one-slot array lets the lambda hand back the intent it read, because a lambda cannot
        // assign to a local variable.
        await(() -> (next[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(com.torvolia.ketaishangmao.ui.goodsorder.OrderGoodsMainActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void aSettlementCardIsAddedWithItsBankLookedUpAndListed() throws Exception {
        ShopLogin.owner();
        Activity manage = Robolectric.buildActivity(com.torvolia.ketaishangmao.activity.statementbankmanage.StatementBankManageActivity.class).setup().get();
        // Lets the manage screen's first load run before the add button is pressed.
        settle();
        ShopLogin.press(manage.findViewById(R.id.bankmanage_ll_addbank));
        Activity add = started(com.torvolia.ketaishangmao.activity.statementbankmanage.AddBankInfoActivity.class);
        type(add, R.id.bindbankcard_user_ed, "李四");
        type(add, R.id.bindbankcard_idnum_ed, "510101199202021234");
        type(add, R.id.bindbankcard_cardnum_ed, "621700"); // the bank is looked up once six digits are typed
        await(() -> "中国建设银行".equals(text(add, R.id.bindbankcard_bank_ed)));
        type(add, R.id.bindbankcard_cardnum_ed, "6217000000005678");
        // This number differs from the one above only in its last digit, 9 against 8, so the form
        // is refused.
        type(add, R.id.bindbankcard_recardnum_ed, "6217000000005679");
        ShopLogin.press(add.findViewById(R.id.bindbankcard_bind_btn));
        assertEquals("请输入正确的信息", ShadowToast.getTextOfLatestToast()); // the two numbers differ
        type(add, R.id.bindbankcard_recardnum_ed, "6217000000005678");
        ShopLogin.press(add.findViewById(R.id.bindbankcard_bind_btn));
        // The add screen finishing is taken as the sign that the card was saved.
        await(add::isFinishing);

        // A fresh screen is built so that its list is fetched again and includes the new card.
        Activity again = Robolectric.buildActivity(com.torvolia.ketaishangmao.activity.statementbankmanage.StatementBankManageActivity.class).setup().get();
        await(() -> Screens.texts(again).contains("中国建设银行"));
        // Checks only that some text starts with 6217 and ends with 5678, the first and last four
        // digits of the card number typed above.
        assertTrue(Screens.texts(again).toString(), Screens.texts(again).stream().anyMatch(t -> t.startsWith("6217") && t.endsWith("5678")));
    }

    // Waits until more than i rows are laid out, then returns child i; this is a position among
    // laid-out children, not an adapter position.
    static View row(RecyclerView rv, int i) throws Exception {
        await(() -> rv.getChildCount() > i);
        return rv.getChildAt(i);
    }

    // Sets the text directly, as a user's typing would leave it, so the field's text listeners
    // fire without any key events.
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    // String.valueOf turns the CharSequence into a String for equals checks, and gives "null" if
    // the text is null.
    static String text(Activity a, int id) {
        return String.valueOf(((android.widget.TextView) a.findViewById(id)).getText());
    }

    // Inside await's condition it drains started intents, discarding each one that does not target
    // type, so later calls cannot see those. It then builds the first match with its intent and
    // takes it through setup.
    static <T extends Activity> T started(Class<T> type) throws Exception {
        Intent[] next = new Intent[1];
        await(() -> {
            Intent i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (i != null && !type.getName().equals(i.getComponent().getClassName())) {
                i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            next[0] = i;
            return i != null;
        });
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    // Ten rounds of idling the main looper for 20 ms and sleeping 50 ms, about 0.7 s in all, give
    // background replies time to arrive and run on the paused looper.
    static void settle() throws Exception {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }
}
