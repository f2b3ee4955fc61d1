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
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonElement;
import com.greendao.dblib.logic.ProductInfoDaoInstance;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ShopLogin;
import com.torvolia.ketaishangmao.backend.StandInBackend;
import com.torvolia.ketaishangmao.ui.productmanage.delete.DeleteCommodityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The product jobs of the shop owner, each started as the app starts it, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class ProductJobsTest {
    static {
        StandInBackend.shared();
    }


    private static Activity catalogue() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodManageActivity.class).putExtra("isForSelect", false);
        return Robolectric.buildActivity(GoodManageActivity.class, intent).setup().get();
    }

    /** Taps the list row that shows text. */
    private static void tapRow(Activity activity, String text) {
        View v = find(activity.getWindow().getDecorView(), TextView.class, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
    }

    private static JsonElement product(ShopLogin me, String barCode) throws Exception {
        for (JsonElement p : me.products().getAsJsonArray("data")) {
            if (p.getAsJsonObject().get("barCode").getAsString().equals(barCode)) return p;
        }
        return null;
    }

    @Test
    public void theCatalogueListsTheShopsCigarettesAndTheSearchNarrowsThem() throws Exception {
        ShopLogin me = ShopLogin.owner();
        me.stockIn("6901028075862", "10", "6901028180559", "5");
        Activity activity = catalogue();
        waitFor(() -> shows(activity, "中华(硬)") && shows(activity, "玉溪(软)"));
        assertTrue(shows(activity, "玉溪(软)"));

        activity.findViewById(R.id.searchImage).performClick();
        ShadowActivity.IntentForResult search = shadowOf(activity).getNextStartedActivityForResult();
        Activity searchScreen = Robolectric.buildActivity(ProductManageSearchActivity.class, search.intent).setup().get();
        EditText name = searchScreen.findViewById(R.id.prodsearch_et_name);
        name.setText("玉溪");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK, shadowOf(searchScreen).getResultIntent());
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
        tapRow(activity, "农夫山泉");
        ShadowActivity.IntentForResult edit = shadowOf(activity).getNextStartedActivityForResult();
        Activity info = Robolectric.buildActivity(ProductManageInfoActivity.class, edit.intent).setup().get();
        ((EditText) info.findViewById(R.id.prodmanage_tv_prodprice)).setText("2.5");
        info.findViewById(R.id.tv_right).performClick();
        assertTrue(info.isFinishing());
        shadowOf(activity).receiveResult(edit.intent, Activity.RESULT_OK, shadowOf(info).getResultIntent());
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
        ShopLogin me = ShopLogin.owner();
        me.stockIn("6902083881085", "12", "6921168509256", "30");
        Activity activity = Robolectric.buildActivity(DeleteCommodityActivity.class).setup().get();
        waitFor(() -> shows(activity, "娃哈哈纯净水"));
        View row = find(activity.getWindow().getDecorView(), TextView.class, "娃哈哈纯净水");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.tv_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_affirm).performClick();
        waitFor(() -> !shows(activity, "娃哈哈纯净水"));
        assertFalse(shows(activity, "娃哈哈纯净水"));
        assertEquals(null, product(me, "6902083881085"));
        assertTrue(product(me, "6921168509256") != null);
    }
    @Test
    public void theCatalogueByTypeLoadsTheDatesProductsIntoTheLocalTable() throws Exception {
        ShopLogin me = ShopLogin.owner();
        me.stockIn("6902083881085", "6");
        Activity activity = Robolectric.buildActivity(ProductManageListNewActivity.class).setup().get();
        activity.findViewById(R.id.tv_search_by_time).performClick();
        waitFor(() -> shows(activity, "娃哈哈纯净水"));
        assertTrue(shows(activity, "娃哈哈纯净水"));
        waitFor(() -> ProductInfoDaoInstance.getInstance().getProdInfoByBarCode("6902083881085") != null);
        assertEquals(product(me, "6902083881085").getAsJsonObject().get("stock").getAsDouble(),
                ProductInfoDaoInstance.getInstance().getProdInfoByBarCode("6902083881085").getStocke(), 0.001);
    }
}
