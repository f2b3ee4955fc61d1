package com.torvolia.ketaishangmao.activity.newcenter;

import static com.torvolia.ketaishangmao.ShopLogin.shows;
import static com.torvolia.ketaishangmao.ShopLogin.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ShopLogin;
import com.torvolia.ketaishangmao.backend.StandInBackend;
import com.torvolia.ketaishangmao.activity.CommodityChoiceActivity;
import com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.white.RetailerWhiteListRecordActivity;
import com.torvolia.ketaishangmao.model.bean.MTRecordInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;

/** Shop work: member QR, precious-goods trace, anti-counterfeit page codes, the bank-card whitelist. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ShopWorkJobsTest {
    @BeforeClass
    public static void backend() {
        StandInBackend.shared();
    }



    private static String unused(ShopLogin me) {
        try {
            return me.post("/qcy/clouderp-store/api/shop/getUnuseTraceCode", "userId=" + me.userId).getAsJsonObject("data").get("unUseNum").getAsString();
        } catch (Exception e) {
            return "";
        }
    }

    @Test
    public void theMemberRegistrationQrIsShown() throws Exception {
        ShopLogin me = ShopLogin.owner();
        Activity activity = Robolectric.buildActivity(ShopMemberRegisterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopMemberRegisterActivity.class).putExtra("shopId", me.shop)).setup().get();
        ImageView qr = activity.findViewById(R.id.ivBarCode);
        waitFor(() -> qr.getDrawable() != null);
        assertNotNull(qr.getDrawable());
    }

    @Test
    public void theTraceHistoryOpensFromTheMenuAndListsTheShopsBoxes() throws Exception {
        ShopLogin me = ShopLogin.owner();
        me.post("/qcy/clouderp-store/api/shop/preciousProdOperator", "productName=" + URLEncoder.encode("贵州茅台酒", "UTF-8")
                + "&productCode=6902952880294&deliveryCode=WL0001&securityCode=SC0001&innerSecurityCode=AB12345&type=2&shopId=" + me.shop
                + "&organicCode=YJ0001&packageCode=BOX20261214&productionDate=20261101&batchNo=P01");
        Activity menu = Robolectric.buildActivity(ValuableMerchandiseActivity.class).setup().get();
        menu.findViewById(R.id.tv_all).performClick();
        Intent history = shadowOf(menu).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(VMHistoryActivity.class, history).setup().get();
        waitFor(() -> shows(activity, "箱码:BOX20261214"));
        assertTrue(shows(activity, "箱码:BOX20261214"));
    }

    @Test
    public void theShoppingTraceListsThePreciousGoods() throws Exception {
        ShopLogin.owner();
        Activity activity = Robolectric.buildActivity(CommodityChoiceActivity.class).setup().get();
        waitFor(() -> shows(activity, "贵州茅台酒"));
        assertTrue(shows(activity, "贵州茅台酒"));
    }

    @Test
    public void aScannedPageCodeIsTakenIntoUse() throws Exception {
        ShopLogin me = ShopLogin.owner();
        Activity material = Robolectric.buildActivity(MaterialActivity.class).setup().get();
        waitFor(() -> shows(material, "100"));
        MaterialCodeActivity code = Robolectric.buildActivity(MaterialCodeActivity.class).setup().get();
        code.onViewClicked(code.findViewById(R.id.iv_code));
        ShadowActivity.IntentForResult scan = shadowOf(code).getNextStartedActivityForResult();
        shadowOf(code).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "TX123456789012"));
        code.onViewClicked(code.findViewById(R.id.btn_commit));
        waitFor(() -> unused(me).equals("99"));
        Activity again = Robolectric.buildActivity(MaterialActivity.class).setup().get();
        waitFor(() -> shows(again, "99"));
        assertTrue(shows(again, "99"));
    }

    @Test
    public void aWhitelistApplicationShowsInMyRecords() throws Exception {
        ShopLogin me = ShopLogin.owner();
        me.postJson("/qcy/clouderp-pay/v1.0/bankbmd/create/white/list/apply/form/submit", "{\"pojo\":{\"applyUid\":\"" + me.userId
                + "\",\"applyUname\":\"蓉城便利店\",\"licenseKey\":\"510100100001\",\"bankCardNo\":\"6222020000001234\",\"bankCardHolder\":\"张三\","
                + "\"bankCardMobile\":\"13800000000\",\"applyNotes\":\"常用结算卡\",\"fileSet\":[]}}");
        Activity records = Robolectric.buildActivity(RetailerWhiteListRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RetailerWhiteListRecordActivity.class).putExtra("applyUid", me.userId)).setup().get();
        waitFor(() -> shows(records, "6222020000001234"));
        assertTrue(shows(records, "6222020000001234"));
    }
    @Test
    public void aBottleIsBoundToItsBox() throws Exception {
        ShopLogin me = ShopLogin.owner();
        MTRecordInfo box = new Gson().fromJson("{\"packageCode\":\"BX20261214\",\"produceDate\":\"2026-11-01\",\"lot\":\"P02\",\"quantitySum\":\"0\","
                + "\"unInQuantitySum\":\"6\",\"info\":{\"productName\":\"贵州茅台酒\",\"qrCode\":\"6902952880294\",\"quantity\":\"12\"}}", MTRecordInfo.class);
        Activity activity = Robolectric.buildActivity(ValuableMerchandiseDetailsActivity.class,
                ValuableMerchandiseDetailsActivity.of(RuntimeEnvironment.getApplication(), box)).setup().get();
        ((TextView) activity.findViewById(R.id.et_bottle_code)).setText("WL20261214");
        ((TextView) activity.findViewById(R.id.et_organic_code)).setText("MT12345");
        ((TextView) activity.findViewById(R.id.et_inside_security_code)).setText("NB0001");
        ((ValuableMerchandiseDetailsActivity) activity).onClick(activity.findViewById(R.id.btn_commit));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_affirm).performClick();
        waitFor(() -> history(me).contains("MT12345"));
        assertTrue(history(me).contains("BX20261214"));
    }

    private static String history(ShopLogin me) {
        try {
            return me.post("/qcy/clouderp-store/api/shop/getPreciousProdInstock", "shopId=" + me.shop + "&barCode=6902952880294").toString();
        } catch (Exception e) {
            return "";
        }
    }
}
