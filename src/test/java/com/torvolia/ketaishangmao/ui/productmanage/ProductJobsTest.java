package com.torvolia.ketaishangmao.ui.productmanage;

import static com.torvolia.ketaishangmao.ShopLogin.find;
import static com.torvolia.ketaishangmao.ShopLogin.shows;
import static com.torvolia.ketaishangmao.ShopLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonElement;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ProductTypeInfo;
import com.greendao.dblib.logic.ProductInfoDaoInstance;
import com.greendao.dblib.logic.ProductTypeInfoDaoInstance;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ShopLogin;
import com.torvolia.ketaishangmao.backend.StandInBackend;
import com.torvolia.ketaishangmao.databinding.ActivityProductPublishBinding;
import com.torvolia.ketaishangmao.databinding.ActivityShelfProductEditBinding;
import com.luck.picture.lib.entity.LocalMedia;
import com.torvolia.ketaishangmao.ui.productmanage.delete.DeleteCommodityActivity;
import com.torvolia.ketaishangmao.ui.profitandloss.ProfitAndLossActivity;
import com.torvolia.ketaishangmao.ui.selfdisciplineteam.PickedImagePreviewLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The product jobs of the shop owner, each started as the app starts it, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class ProductJobsTest {
    @BeforeClass
    public static void backend() {
        // Runs once for the class, before any test, so the backend is up before a test logs in or
        // stocks goods in.
        StandInBackend.shared();
    }


    private static Activity catalogue() {
        // isForSelect false opens the catalogue for managing products rather than for picking one;
        // setup() creates, starts, resumes and shows the screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodManageActivity.class).putExtra("isForSelect", false);
        return Robolectric.buildActivity(GoodManageActivity.class, intent).setup().get();
    }

    /** Taps the list row that shows text. */
    private static void tapRow(Activity activity, String text) {
        // Climbs from the text to the direct child of the RecyclerView, which is the row, so the
        // press reaches the row's own click handling rather than the label's.
        View v = find(activity.getWindow().getDecorView(), TextView.class, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        ShopLogin.press(v);
    }

    /** Taps the tab showing tab, as a user does to reach the page that lists text, and lets the screen draw until that view lies whole in the window. */
    private static void showTab(Activity activity, String tab, String text) throws InterruptedException {
        View window = activity.getWindow().getDecorView();
        // Presses the label's parent, the tab container that takes the click.
        ShopLogin.press((View) find(window, TextView.class, tab).getParent());
        // Lets frames pass until the text lies whole in the window, so later finds and taps reach
        // a laid-out row.
        ShopLogin.drawUntil(window, () -> ShopLogin.whole(find(window, TextView.class, text)));
    }

    /**
     * Scans the data array of the owner's product list for an exact barCode match and returns that
     * product.
     */
    private static JsonElement product(ShopLogin me, String barCode) throws Exception {
        for (JsonElement p : me.products().getAsJsonArray("data")) {
            if (p.getAsJsonObject().get("barCode").getAsString().equals(barCode)) return p;
        }
        // Null when no product has that code; the delete test relies on this to show a product is
        // gone.
        return null;
    }

    @Test
    public void theCatalogueListsTheShopsCigarettesAndTheSearchNarrowsThem() throws Exception {
        ShopLogin me = ShopLogin.owner();
        me.stockIn("6901028075862", "10", "6901028180559", "5");
        Activity activity = catalogue();
        // Polls until the asynchronous load from the backend has bound both stocked cigarettes
        // into the list.
        waitFor(() -> shows(activity, "中华(硬)") && shows(activity, "玉溪(软)"));
        assertTrue(shows(activity, "玉溪(软)"));
        com.torvolia.ketaishangmao.Screens.shot(activity, "catalogue");

        ShopLogin.press(activity.findViewById(R.id.searchImage));
        // Robolectric only records the start, so the search screen is built by hand from the
        // captured intent.
        ShadowActivity.IntentForResult search = shadowOf(activity).getNextStartedActivityForResult();
        Activity searchScreen = Robolectric.buildActivity(ProductManageSearchActivity.class, search.intent).setup().get();
        EditText name = searchScreen.findViewById(R.id.prodsearch_et_name);
        name.setText("玉溪");
        // Fires the keyboard's search action, which the search screen answers by setting its
        // result.
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Delivers the search screen's result to the catalogue as if that screen had finished with
        // RESULT_OK.
        shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK, shadowOf(searchScreen).getResultIntent());
        // The list reloads asynchronously, so the test waits for the other cigarette to drop out
        // before asserting.
        waitFor(() -> !shows(activity, "中华(硬)"));
        assertTrue(shows(activity, "玉溪(软)"));
        assertFalse(shows(activity, "中华(硬)"));
    }

    @Test
    public void anEditedPriceIsSavedForTheShop() throws Exception {
        ShopLogin me = ShopLogin.owner();
        me.stockIn("6921168509256", "30");
        Activity activity = catalogue();
        waitFor(() -> shows(activity, "农夫山泉"));
        showTab(activity, "非烟管理", "农夫山泉"); // the catalogue opens on 卷烟管理
        tapRow(activity, "农夫山泉");
        ShadowActivity.IntentForResult edit = shadowOf(activity).getNextStartedActivityForResult();
        Activity info = Robolectric.buildActivity(ProductManageInfoActivity.class, edit.intent).setup().get();
        ((EditText) info.findViewById(R.id.prodmanage_tv_prodprice)).setText("2.5");
        assertTrue(shows(info, "零售价") && shows(info, "库存预警") && shows(info, "保存"));
        com.torvolia.ketaishangmao.Screens.shot(info, "product-info");
        // tv_right is the save button; the screen must finish once it is pressed.
        ShopLogin.press(info.findViewById(R.id.tv_right));
        assertTrue(info.isFinishing());
        shadowOf(activity).receiveResult(edit.intent, Activity.RESULT_OK, shadowOf(info).getResultIntent());
        // An exception while reading, including the null product() returns for an unknown code,
        // counts as "not saved yet", so polling goes on.
        waitFor(() -> {
            try {
                return product(me, "6921168509256").getAsJsonObject().get("rtlPrice").getAsString().equals("2.5");
            } catch (Exception e) {
                return false;
            }
        });
        assertEquals("2.5", product(me, "6921168509256").getAsJsonObject().get("rtlPrice").getAsString());
    }

    @Test
    public void theOwnerDeletesAProduct() throws Exception {
        ShopLogin me = ShopLogin.owner("510100100002", "Xsm@100002", "510100100003");
        me.stockIn("6902952880294", "2", "6921168509256", "30");
        // eleven goods of the shop's own, stocked in as the cashier's stock-in sends them, so the list runs past its first page of ten
        StringBuilder own = new StringBuilder("[");
        for (int i = 1; i <= 11; i++) {
            // For i=1 this gives bar code 6970000000301 and name 手工挂面1号; for i=11 it gives
            // 6970000000311, so all eleven codes are thirteen digits long.
            own.append(i == 1 ? "" : ",").append("{\"barCode\":\"69700000003").append(i < 10 ? "0" : "").append(i)
                    .append("\",\"prodName\":\"手工挂面").append(i).append("号\",\"quantity\":5}");
        }
        // prodList is URL-encoded JSON because it travels in a form body next to shopId.
        me.post("/qcy/clouderp-store/api/shop/saveInstock", "shopId=510100100003&prodList=" + java.net.URLEncoder.encode(own + "]", "UTF-8"));
        // the product the backend lists eleventh, first on the second page
        String eleventh = me.products().getAsJsonArray("data").get(10).getAsJsonObject().get("prodName").getAsString();
        Activity activity = Robolectric.buildActivity(DeleteCommodityActivity.class).setup().get();
        RecyclerView list = find(activity.getWindow().getDecorView(), RecyclerView.class, null);
        // Waits for at least a first page of ten rows before searching it.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 10);
        // RecyclerView only binds rows near the visible positions, so it scrolls one position at a
        // time, idling each time, until the target row is bound.
        for (int i = 0; i < list.getAdapter().getItemCount() && !shows(activity, "贵州茅台酒"); i++) {
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        View row = find(activity.getWindow().getDecorView(), TextView.class, "贵州茅台酒");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        assertEquals("删除", ((TextView) row.findViewById(R.id.tv_delete)).getText().toString());
        com.torvolia.ketaishangmao.Screens.shot(activity, "delete-products");
        ShopLogin.press(row.findViewById(R.id.tv_delete));
        // The row's delete button opens a confirm dialog; only btn_affirm sends the delete.
        Dialog confirm = ShadowDialog.getLatestDialog();
        ShopLogin.press(confirm.findViewById(R.id.btn_affirm));
        waitFor(() -> !shows(activity, "贵州茅台酒"));
        assertFalse(shows(activity, "贵州茅台酒"));
        // The deleted product's bar code is gone from the backend, while the one at 171 shows the
        // other stocked product survived.
        assertEquals(null, product(me, "6902952880294"));
        assertTrue(product(me, "6921168509256") != null);

        // the user pulls the list up at its end for the next page: the product that was first on it still comes
        for (int i = 0; i < 50; i++) { // lets the screen settle after the delete
            // Alternates running the main looper and real sleeping, so the background answers
            // posted to the main thread get run; fifty rounds give about a second of both.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // The row count before paging, against which the new page's arrival is measured.
        int shown = list.getAdapter().getItemCount();
        // Scrolls to the last row, because a pull-up only loads more at the list's end.
        list.scrollToPosition(shown - 1);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        ShopLogin.pullUp(find(activity.getWindow().getDecorView(), com.scwang.smartrefresh.layout.SmartRefreshLayout.class, null));
        // Passes once the next page has added rows.
        waitFor(() -> list.getAdapter().getItemCount() > shown);
        assertTrue(list.getAdapter().getItemCount() > shown);
        boolean found = false;
        // Scans the grown list row by row again, since the target may be bound only when scrolled
        // near.
        for (int i = 0; i < list.getAdapter().getItemCount() && !found; i++) {
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            found = shows(activity, eleventh);
        }
        assertTrue(eleventh + " is listed", found);
    }

    @Test
    public void theCatalogueByTypeLoadsTheDatesProductsIntoTheLocalTable() throws Exception {
        ShopLogin me = ShopLogin.owner("510100100002", "Xsm@100002", "510100100002");
        me.stockIn("6902083881085", "6");
        // the product types as the cashier's sync keeps them in the local table
        ProductTypeInfoDaoInstance.getInstance().insertProdTypeList(new Gson().fromJson(me.post("/qcy/clouderp-goods/api/product/getProductTypeList", "")
                .get("data"), new TypeToken<List<ProductTypeInfo>>() {}.getType()));
        Activity activity = Robolectric.buildActivity(ProductManageListNewActivity.class).setup().get();
        // After this press the screen shows the 饮料 type and, per the wait below, fills the local
        // product table.
        ShopLogin.press(activity.findViewById(R.id.tv_search_by_time));
        waitFor(() -> shows(activity, "饮料"));
        assertTrue(shows(activity, "饮料"));
        com.torvolia.ketaishangmao.Screens.shot(activity, "product-manage");
        waitFor(() -> ProductInfoDaoInstance.getInstance().getProdInfoByBarCode("6902083881085") != null);
        // Compares the locally stored stock with the backend's stock for the same bar code, within
        // 0.001.
        assertEquals(product(me, "6902083881085").getAsJsonObject().get("stock").getAsDouble(),
                ProductInfoDaoInstance.getInstance().getProdInfoByBarCode("6902083881085").getStocke(), 0.001);
    }

    @Test
    public void theScanGunOpensTheScannedProductInTheCatalogue() throws Exception {
        ShopLogin me = ShopLogin.owner("510100100002", "Xsm@100002", "510100100002");
        me.stockIn("6921168509256", "7");
        Activity activity = Robolectric.buildActivity(ProductManageListNewActivity.class).setup().get();
        for (char c : "6921168509256\n".toCharArray()) {
            // Maps a digit to its key code by offset: '6' gives KEYCODE_0 + 6, which is KEYCODE_6;
            // the newline becomes ENTER, which closes the scanned code.
            int key = c == '\n' ? android.view.KeyEvent.KEYCODE_ENTER : android.view.KeyEvent.KEYCODE_0 + (c - '0');
            // A down and an up for every key, as a scanner that types like a keyboard sends them.
            activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, key));
            activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, key));
        }
        // peek leaves the start queued, so the get below still returns it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent info = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ProductManageInfoActivity.class.getName(), info.getComponent().getClassName());
        // The screen is started with the matched product as a serializable extra under
        // "prodmanage_data".
        assertEquals("农夫山泉", ((ProductInfo) info.getSerializableExtra("prodmanage_data")).getProdName());
    }

    @Test
    public void reportedLossesOfTwoProductsLowerTheShopsStock() throws Exception {
        ShopLogin me = ShopLogin.owner();
        me.stockIn("6901028180559", "5", "6901028075862", "4");
        // Each row holds the bar code, the name the product choice lists, and the quantity
        // reported lost.
        String[][] losses = {{"6901028180559", "玉溪(软)", "2"}, {"6901028075862", "中华(硬)", "1"}};
        double[] before = new double[2];
        // Stock is read before any report, so each expected value is relative to whatever the shop
        // already had.
        for (int i = 0; i < 2; i++) before[i] = product(me, losses[i][0]).getAsJsonObject().get("stock").getAsDouble();
        ProfitAndLossActivity activity = Robolectric.buildActivity(ProfitAndLossActivity.class).setup().get();
        // The binding is a field of DataBindingActivity, read by reflection because the test needs
        // the form's views.
        java.lang.reflect.Field field = com.torvolia.ketaishangmao.databinding.DataBindingActivity.class.getDeclaredField("binding");
        field.setAccessible(true);
        com.torvolia.ketaishangmao.databinding.ActivityProfitAndLossBinding binding = (com.torvolia.ketaishangmao.databinding.ActivityProfitAndLossBinding) field.get(activity);
        assertTrue(shows(activity, "损益提报") && shows(activity, "[请选择物资]") && shows(activity, "[请输入报损数量]") && shows(activity, "提交"));
        for (int n = 0; n < 2; n++) {
            String[] loss = losses[n];
            // A one-element array, so the lambda below can hand the dialog's list out.
            android.widget.ListView[] items = new android.widget.ListView[1];
            // the product list arrives from the backend; the choice offers it once loaded
            waitFor(() -> {
                // Each try opens a new choice dialog; an empty one (products not yet loaded) is
                // dismissed, so the next try reads a fresh list.
                ShopLogin.press(binding.tvProdName);
                items[0] = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
                if (items[0].getAdapter().getCount() == 0) ShadowDialog.getLatestDialog().dismiss();
                return items[0].getAdapter().getCount() > 0;
            });
            for (int i = 0; i < items[0].getAdapter().getCount(); i++) {
                // Picks every entry whose text equals the product name.
                if (loss[1].equals(items[0].getAdapter().getItem(i))) ShopLogin.pick(items[0], i);
            }
            binding.etBreakdownNum.setText(loss[2]);
            binding.etBreakdownReason.setText("运输途中挤压破损需报损处理");
            File photo = File.createTempFile("proof", ".png");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                // An 8×8 PNG written to a temporary file serves as the loss's proof photo.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            LocalMedia media = new LocalMedia();
            media.setPath(photo.getPath());
            binding.imagePreviewView.setItems(new ArrayList<>(List.of(media)), null);
            if (n == 0) com.torvolia.ketaishangmao.Screens.shot(activity, "loss-report");
            ShopLogin.press(find(activity.getWindow().getDecorView(), TextView.class, "提交"));
            // For example, 5 before and 2 reported gives an expected 3.
            double expected = before[n] - Double.parseDouble(loss[2]);
            waitFor(() -> {
                try {
                    // An exact double comparison, used only to stop polling; the assertion below
                    // allows 0.001.
                    return product(me, loss[0]).getAsJsonObject().get("stock").getAsDouble() == expected;
                } catch (Exception e) {
                    return false;
                }
            });
            assertEquals(expected, product(me, loss[0]).getAsJsonObject().get("stock").getAsDouble(), 0.001);
            // Waits until the form has been cleared after the submit, so the second report starts
            // empty.
            waitFor(() -> binding.tvProdName.getText().length() == 0);
        }
    }
    @Test
    public void aNewProductIsPublishedForTheShop() throws Exception {
        ShopLogin me = ShopLogin.owner("510100100002", "Xsm@100002", "510100100003");
        // Grants the camera permission, so scanBarcode goes on to start the scanner instead of
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        ProductPublishActivity activity = Robolectric.buildActivity(ProductPublishActivity.class).setup().get();
        java.lang.reflect.Field field = com.torvolia.ketaishangmao.databinding.DataBindingActivity.class.getDeclaredField("binding");
        field.setAccessible(true);
        ActivityProductPublishBinding binding = (ActivityProductPublishBinding) field.get(activity);
        // a code the goods catalogue does not know is scanned
        activity.scanBarcode();
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        // Feeds the scanner's answer back as its "data" extra.
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("data", "6970000000017"));
        // The scanned code is shown as the bar-code field's value hint.
        waitFor(() -> "6970000000017".equals(binding.include1.getValueHint()));
        binding.include2.valueText.setText("手工挂面");
        binding.include3.valueText.setText("500g");
        binding.include4.valueText.setText(".");  // the decimal point alone, as a slip of the finger leaves it
        binding.include5.valueText.setText("4.5");
        binding.include6.valueText.setText("20");
        // The type choice can only offer types once the view model has loaded them.
        waitFor(() -> androidx.lifecycle.ViewModelProviders.of(activity).get(ProductPublishViewModel.class).getProductTypes() != null);
        activity.chooseProductType();
        android.widget.ListView types = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < types.getAdapter().getCount(); i++) {
            if ("饮料".equals(types.getAdapter().getItem(i))) ShopLogin.pick(types, i);
        }
        ShopLogin.press(activity.findViewById(R.id.product_publish_submit));
        // A purchase price of "." alone is refused with a toast, and the screen stays open.
        assertEquals("进价输入有误", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        binding.include4.valueText.setText("3.2");
        ShopLogin.press(activity.findViewById(R.id.product_publish_submit));
        // With a valid price the submit finishes the screen; the backend then holds the name and
        // the stock of 20 typed into include6.
        waitFor(activity::isFinishing);
        assertEquals("手工挂面", product(me, "6970000000017").getAsJsonObject().get("prodName").getAsString());
        assertEquals(20, product(me, "6970000000017").getAsJsonObject().get("stock").getAsDouble(), 0.001);
    }

    @Test
    public void aProductIsPutOnTheOnlineShelf() throws Exception {
        ShopLogin me = ShopLogin.owner("510100100002", "Xsm@100002", "510100100003");
        me.stockIn("6921168509256", "30");
        Activity mall = Robolectric.buildActivity(ProductOnlineMallActivity.class).setup().get();
        waitFor(() -> shows(mall, "农夫山泉"));
        showTab(mall, "未上架", "农夫山泉"); // the screen opens on 已上架
        View row = find(mall.getWindow().getDecorView(), TextView.class, "农夫山泉");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // textView123 on the row starts the shelf-edit screen for a result.
        ShopLogin.press(row.findViewById(R.id.textView123));
        ShelfProductEditActivity activity = Robolectric.buildActivity(ShelfProductEditActivity.class,
                shadowOf(mall).getNextStartedActivityForResult().intent).setup().get();
        java.lang.reflect.Field field = com.torvolia.ketaishangmao.databinding.DataBindingActivity.class.getDeclaredField("binding");
        field.setAccessible(true);
        ActivityShelfProductEditBinding binding = (ActivityShelfProductEditBinding) field.get(activity);
        // ten digits, as many as the shelf stock field takes: more than the 30 in stock
        binding.include7.valueText.setText("9999999999");
        ShopLogin.press(find(activity.getWindow().getDecorView(), TextView.class, "确定"));
        // More than the stock is refused with a toast, and the screen stays open.
        assertEquals("库存不足", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        binding.include7.valueText.setText("5");
        binding.include10.valueText.setText("自提");
        // confirm() is called directly instead of through a button press.
        activity.confirm();
        // Polls until the backend marks the product as shelved with shelvesFlag "1".
        waitFor(() -> {
            try {
                return "1".equals(product(me, "6921168509256").getAsJsonObject().get("shelvesFlag").getAsString());
            } catch (Exception e) {
                return false;
            }
        });
        assertEquals("5", product(me, "6921168509256").getAsJsonObject().get("shelvesStock").getAsString());
        // The 自提 choice typed into include10 is stored as isPost "3".
        assertEquals("3", product(me, "6921168509256").getAsJsonObject().get("isPost").getAsString());
    }
}
