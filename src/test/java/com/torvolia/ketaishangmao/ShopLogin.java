package com.torvolia.ketaishangmao;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.logic.ShopsInfoDaoInstance;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.backend.StandInBackend;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.bean.ClientUser;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.cust.OrgEncode;

import org.robolectric.shadows.ShadowLooper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** A shop owner logged in to the app: registered and bound to tobacco account 510100100001 at the stand-in backend, at its shop S510100100001. */
public final class ShopLogin {
    public static final String SHOP = "S510100100001", CUST = "510100100001";
    private static int next = 0;
    public final String userId, token;

    private ShopLogin(String userId, String token) {
        this.userId = userId;
        this.token = token;
    }

    /** Registers a user, binds the tobacco account and puts what the login stores through AppManager; the shop is chosen as owner (003). */
    public static ShopLogin owner() throws Exception {
        StandInBackend backend = StandInBackend.shared();
        String mobile = "1372000" + String.format("%04d", next++);
        post("", "/qcy/clouderp-uc/api/login/mobile/sendSMS", "mobile=" + mobile + "&type=111");
        JsonObject data = post("", "/qcy/clouderp-uc/v1.0/open-src/app/user/register", "mobile=" + mobile + "&verifyCode="
                + URLEncoder.encode(OrgEncode.encodeDes(backend.smsCode(mobile)), "UTF-8")).getAsJsonObject("data");
        ShopLogin me = new ShopLogin(data.get("userId").getAsString(), data.get("access_token").getAsString());
        me.post("/qcy/clouderp-uc/v1.0/open-src/app/user/cust/bind/login", "custCode=" + CUST + "&custPwd=Xsm%40100001");
        AppManager.putAccessToken(me.token, "7200");
        ClientUser user = new ClientUser();
        user.setUserId(me.userId);
        user.setUserName(mobile);
        user.setMobile(mobile);
        AppManager.putUserInfo(user);
        CgtCustInfo cust = new CgtCustInfo();
        cust.setCustCode(CUST);
        cust.setOrgCode("11510101");
        AppManager.putCgtCustInfo(cust);
        ((UnionPayApplication) ApplicationProvider.getApplicationContext()).initDB();
        ShopsInfo shop = new ShopsInfo();
        shop.setUserId(me.userId);
        shop.setShopId(SHOP);
        shop.setShopName("蓉城便利店");
        shop.setState("1");
        shop.setEmpType("003");
        shop.setCustCode(CUST);
        ShopsInfoDaoInstance.getInstance().insertShopsInfo(shop);
        PreferenceManager.getInstance().setUserShopId(SHOP);
        return me;
    }

    /** A form POST to the backend as this user. */
    public JsonObject post(String path, String form) throws Exception {
        return post(token, path, form);
    }

    static JsonObject post(String token, String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("backend.url") + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.setRequestProperty("Authorization", "Bearer " + token);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The shop's products at the backend, as the catalogue asks for them. */
    public JsonObject products() throws Exception {
        return post("/qcy/clouderp-goods/api/product/getShopProductListV1", "shopId=" + SHOP);
    }

    /** Stocks in qty of each barcode of the seed catalogue at the backend, as the stock-in screen sends it. */
    public void stockIn(String... barCodeQty) throws Exception {
        StringBuilder list = new StringBuilder("[");
        for (int i = 0; i < barCodeQty.length; i += 2) {
            list.append(i == 0 ? "" : ",").append("{\"barCode\":\"").append(barCodeQty[i]).append("\",\"quantity\":").append(barCodeQty[i + 1]).append("}");
        }
        post("/qcy/clouderp-store/api/shop/saveInstock", "shopId=" + SHOP + "&prodList=" + URLEncoder.encode(list + "]", "UTF-8"));
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    public static boolean shows(Activity activity, String text) {
        return Screens.texts(activity).stream().anyMatch(t -> t.contains(text));
    }

    /** The first visible TextView (or subclass) of type whose text is text (any text when null). */
    public static <T extends TextView> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && view.getVisibility() == View.VISIBLE
                && (text == null || ((TextView) view).getText().toString().equals(text))) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
