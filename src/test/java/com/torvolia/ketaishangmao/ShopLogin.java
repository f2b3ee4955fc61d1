package com.torvolia.ketaishangmao;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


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
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** A shop owner logged in to the app: registered and bound to a tobacco account of the stand-in backend's seed, at one of its shops. */
public final class ShopLogin {
    public static final String SHOP = "510100100001", CUST = "510100100001";
    private static int next = 0;
    public final String userId, token, shop;

    private ShopLogin(String userId, String token, String shop) {
        this.userId = userId;
        this.token = token;
        this.shop = shop;
    }

    public static ShopLogin owner() throws Exception {
        return owner(CUST, "Xsm@100001", SHOP);
    }

    /** Registers a user, binds the tobacco account and puts what the login stores through AppManager; the shop is chosen as owner (003). */
    public static ShopLogin owner(String custCode, String custPwd, String shopId) throws Exception {
        return owner(custCode, custPwd, shopId, "1372000" + String.format("%04d", next++));
    }

    /** The same, registered with the given mobile. */
    public static ShopLogin owner(String custCode, String custPwd, String shopId, String mobile) throws Exception {
        ShopLogin user = user(mobile), me = new ShopLogin(user.userId, user.token, shopId);
        me.post("/qcy/clouderp-uc/v1.0/open-src/app/user/cust/bind/login", "custCode=" + custCode + "&custPwd=" + URLEncoder.encode(custPwd, "UTF-8"));
        CgtCustInfo cust = new CgtCustInfo();
        cust.setCustCode(custCode);
        cust.setOrgCode("11510101");
        AppManager.putCgtCustInfo(cust);
        ShopsInfo shop = new ShopsInfo();
        shop.setUserId(me.userId);
        shop.setShopId(shopId);
                shop.setState("1");
        shop.setEmpType("003");
        shop.setCustCode(custCode);
        ShopsInfoDaoInstance.getInstance().insertShopsInfo(shop);
        PreferenceManager.getInstance().setUserShopId(shopId);
        return me;
    }

    /** A user logged in with the given mobile by SMS code as the login screen does it (registered first if new), as the login leaves one for its binding screen (XSMBindingActivity): what the login stores through AppManager and the login's database; no account bound, no shop. */
    public static ShopLogin user(String mobile) throws Exception {
        StandInBackend backend = StandInBackend.shared();
        post("", "/qcy/clouderp-uc/api/login/mobile/sendSMS", "mobile=" + mobile + "&type=111");
        String code = URLEncoder.encode(OrgEncode.encodeDes(backend.smsCode(mobile)), "UTF-8");
        JsonObject reply = post("", "/qcy/clouderp-uc/v1.0/open-src/app/user/login", "mobile=" + mobile + "&type=0&code=" + code);
        if ("120006".equals(reply.get("code").getAsString())) { // not registered: LoginActivity.doRegister
            reply = post("", "/qcy/clouderp-uc/v1.0/open-src/app/user/register", "userType=&mobile=" + mobile + "&verifyCode=" + code);
        }
        JsonObject data = reply.getAsJsonObject("data");
        ShopLogin me = new ShopLogin(data.get("userId").getAsString(), data.get("access_token").getAsString(), null);
        AppManager.putAccessToken(me.token, "7200");
        ClientUser user = new ClientUser();
        user.setUserId(me.userId);
        user.setUserName(mobile);
        user.setMobile(mobile);
        user.setUserType(data.getAsJsonObject("userInfo").get("userType").getAsString()); // the seed's staff type of the mobile, or ""
        AppManager.putUserInfo(user);
        // what the privacy consent starts (SDKUtils.initSdk) for the app's own managers, then the login's database
        UnionPayApplication.getInstance().initManager();
        UnionPayApplication.getInstance().initDB();
        return me;
    }

    /** A form POST to the backend as this user. */
    public JsonObject post(String path, String form) throws Exception {
        return post(token, path, form);
    }

    /** A JSON POST to the backend as this user. */
    public JsonObject postJson(String path, String json) throws Exception {
        return send(token, path, "application/json;charset=UTF-8", json);
    }

    static JsonObject post(String token, String path, String form) throws Exception {
        return send(token, path, "application/x-www-form-urlencoded", form);
    }

    static JsonObject send(String token, String path, String type, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("backend.url") + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        c.setRequestProperty("Authorization", "Bearer " + token);
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The shop's products at the backend, as the catalogue asks for them. */
    public JsonObject products() throws Exception {
        return post("/qcy/clouderp-goods/api/product/getShopProductListV1", "shopId=" + shop);
    }

    /** Stocks in qty of each barcode of the seed catalogue at the backend, as the stock-in screen sends it. */
    public void stockIn(String... barCodeQty) throws Exception {
        StringBuilder list = new StringBuilder("[");
        for (int i = 0; i < barCodeQty.length; i += 2) {
            list.append(i == 0 ? "" : ",").append("{\"barCode\":\"").append(barCodeQty[i]).append("\",\"quantity\":").append(barCodeQty[i + 1]).append("}");
        }
        post("/qcy/clouderp-store/api/shop/saveInstock", "shopId=" + shop + "&prodList=" + URLEncoder.encode(list + "]", "UTF-8"));
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end && !done.getAsBoolean(); ) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    }

    public static boolean shows(Activity activity, String text) {
        return Screens.texts(activity).stream().anyMatch(t -> t.contains(text));
    }

    /** The first visible view of type (a TextView showing text, when text is given). */
    public static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && view.getVisibility() == View.VISIBLE
                && (text == null || view instanceof TextView && ((TextView) view).getText().toString().equals(text))) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the first shown view under view (itself included) that has a click listener, as press does. */
    public static boolean tap(View view) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view.hasOnClickListeners()) return press(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }

    /** Taps view as a user can: refused unless it and each view above it are shown with a size, and some part of it is inside the window. */
    public static boolean press(View view) {
        return shown(view).performClick();
    }

    /** Scrolls what holds view (a scroll view, a list) as a user's swipe does, until view is inside the window; returns view. */
    public static <T extends View> T scrollTo(T view) {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        return view;
    }

    /** Draws root frame by frame, as a phone does, until done holds (at most thirty seconds): Robolectric lays a window out but doesn't
     * draw it, and a pager or a banner turns to its page only as it is drawn. */
    public static void drawUntil(View root, BooleanSupplier done) throws InterruptedException {
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end && !done.getAsBoolean(); Thread.sleep(5)) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            root.draw(canvas);
        }
    }

    /** Whether view lies whole inside the window. */
    public static boolean whole(View view) {
        android.graphics.Rect shown = new android.graphics.Rect();
        return view != null && view.getGlobalVisibleRect(shown) && shown.width() == view.getWidth() && shown.height() == view.getHeight();
    }

    /** Swipes a list row leftwards across half its width, as a user does to bring out the menu at its right. */
    public static void swipeLeft(View row) {
        int[] at = new int[2];
        row.getLocationInWindow(at);
        float y = at[1] + row.getHeight() / 2f, from = at[0] + row.getWidth() * 0.9f, to = at[0] + row.getWidth() * 0.4f;
        long t = android.os.SystemClock.uptimeMillis();
        row.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            row.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10 * i, android.view.MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, y, 0));
        }
        row.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 110, android.view.MotionEvent.ACTION_UP, to, y, 0));
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }

    /** Drags a finger up across most of view from near its foot, as a user pulls a list up at its end to load more. */
    public static void pullUp(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, from = at[1] + view.getHeight() * 0.9f, to = at[1] + view.getHeight() * 0.2f;
        View window = view.getRootView();
        long t = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, from, 0));
        for (int k = 1; k <= 10; k++) {
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 16 * k, android.view.MotionEvent.ACTION_MOVE, x, from + (to - from) * k / 10, 0));
        }
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 176, android.view.MotionEvent.ACTION_UP, x, to, 0));
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    }

    /** Taps a list's row at position as a user can: refused unless the row is shown with a size inside the window. */
    public static boolean pick(android.widget.AdapterView<?> list, int position) {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        if (row == null) throw new AssertionError("a user can't tap row " + position + " of " + name(list) + ": it isn't on screen");
        return list.performItemClick(shown(row), position, list.getItemIdAtPosition(position));
    }

    private static View shown(View view) {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); // the screen is drawn before a user taps it
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getVisibility() != View.VISIBLE || v.getWidth() == 0 || v.getHeight() == 0) {
                throw new AssertionError("a user can't tap " + name(view) + ": " + name(v) + " is " + (v.getVisibility() != View.VISIBLE ? "hidden" : v.getWidth() + "x" + v.getHeight() + " px"));
            }
        }
        if (!view.getGlobalVisibleRect(new android.graphics.Rect())) {
            throw new AssertionError("a user can't tap " + name(view) + ": no part of it is inside the window");
        }
        return view;
    }

    private static String name(View v) {
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        return v.getId() == View.NO_ID ? v.getClass().getSimpleName() + text : v.getResources().getResourceEntryName(v.getId()) + text;
    }
}
