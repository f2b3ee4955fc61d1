package com.torvolia.ketaishangmao.activity.bottlerecycling;

import static com.torvolia.ketaishangmao.ShopLogin.shows;
import static com.torvolia.ketaishangmao.ShopLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.Screens;
import com.torvolia.ketaishangmao.ShopLogin;
import com.torvolia.ketaishangmao.activity.carton.CartonRecyclingActivity;
import com.torvolia.ketaishangmao.activity.carton.WaitRecycledActivity;
import com.torvolia.ketaishangmao.backend.StandInBackend;
import com.torvolia.ketaishangmao.ui.selfdisciplineteam.PickedImagePreviewLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Recycling of precious goods: a bottle scanned back in the shop, a box photographed back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecyclingJobsTest {
    @BeforeClass
    public static void backend() {
        StandInBackend.shared();
    }

    /** A bottle entered into the shop's stock (what the precious-goods entry screen saves). */
    private static void enter(ShopLogin me, String box, String bottle) throws Exception {
        // The codes are joined into the form body without encoding, so box and bottle codes must
        // hold only characters that are safe in a form field, as the digit and letter codes used
        // here do.
        me.post("/qcy/clouderp-store/api/shop/preciousProdOperator", "productName=贵州茅台酒&productCode=6902952880294&packageCode=" + box
                + "&innerSecurityCode=" + bottle + "&shopId=" + me.shop + "&shopName=锦江店&type=2");
    }

    @Test
    public void aScannedBottleIsRecycledWithWhatCameBack() throws Exception {
        ShopLogin me = ShopLogin.owner();
        enter(me, "MT0001", "20261215000001");
        // setup() takes the activity through create, start and resume, which lets the history list
        // load.
        BottleRecyclingActivity activity = Robolectric.buildActivity(BottleRecyclingActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_history);
        // One row is expected: the bottle entered just above.
        waitFor(() -> list.getChildCount() == 1);
        assertTrue(Screens.texts(activity).toString(), shows(activity, "瓶码：20261215000001") && shows(activity, "酒瓶回收"));
        Screens.shot(activity, "bottle-recycling");
        // the title's scan icon
        ShopLogin.press(activity.findViewById(R.id.iv_right_fir));
        // The scan icon starts an activity for a result; the test answers it with a SCAN_RESULT
        // whose URL ends in the entered bottle code.
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "https://vip.codes.example/t/20261215000001"));
        // The scan result is handled asynchronously, so the test waits for a dialog that holds
        // tv_next_step before pressing it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_next_step) != null);
        ShopLogin.press(ShadowDialog.getLatestDialog().findViewById(R.id.tv_next_step));
        // After the next step, the latest dialog is the one asking what came back with the bottle.
        Dialog recovery = ShadowDialog.getLatestDialog();
        ShopLogin.press(recovery.findViewById(R.id.rb_isBottleCapYes));
        ShopLogin.press(recovery.findViewById(R.id.rb_bodyYes));
        ShopLogin.press(recovery.findViewById(R.id.rb_boxNo));
        ShopLogin.press(recovery.findViewById(R.id.tv_confirm));
        // Saving is asynchronous, so the record is polled; any exception, such as data not yet
        // present, counts as not done and the polling goes on.
        waitFor(() -> {
            try {
                return "1".equals(me.post("/qcy/clouderp-store/api/shop/gerRecycleRecord", "filterCode=20261215000001").getAsJsonObject("data").get("recycleFlag").getAsString());
            } catch (Exception e) {
                return false;
            }
        });
        JsonObject bottle = me.post("/qcy/clouderp-store/api/shop/gerRecycleRecord", "filterCode=20261215000001").getAsJsonObject("data");
        assertEquals("1", bottle.get("recycleFlag").getAsString());
        // The ticked body gives mtBottle 1 and the unticked box gives mtPackage 0.
        assertEquals("1", bottle.get("mtBottle").getAsString());
        assertEquals("0", bottle.get("mtPackage").getAsString());
    }

    @Test
    public void aSecondBottleScannedIsSavedWithOnlyWhatCameBackOfIt() throws Exception {
        ShopLogin me = ShopLogin.owner("510100100002", "Xsm@100002", "510100100003");
        enter(me, "MT0003", "20261215000011");
        enter(me, "MT0003", "20261215000012");
        BottleRecyclingActivity activity = Robolectric.buildActivity(BottleRecyclingActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_history);
        // Both bottles entered above must be listed before any scan.
        waitFor(() -> list.getChildCount() == 2);
        Dialog first = scanBack(activity, "20261215000011");
        ShopLogin.press(first.findViewById(R.id.rb_isBottleCapYes));
        ShopLogin.press(first.findViewById(R.id.rb_bodyYes));
        ShopLogin.press(first.findViewById(R.id.tv_confirm));
        // The second scan starts only after the first bottle's record shows recycleFlag 1.
        waitFor(() -> "1".equals(record(me, "20261215000011").get("recycleFlag").getAsString()));
        // the second bottle came back bare: nothing is ticked for it (its scan a second after the first, not a double tap)
        Thread.sleep(1100);
        ShopLogin.press(scanBack(activity, "20261215000012").findViewById(R.id.tv_confirm));
        waitFor(() -> "1".equals(record(me, "20261215000012").get("recycleFlag").getAsString()));
        JsonObject bottle = record(me, "20261215000012");
        // The three flags are joined into one string, so a failure shows all of them together; an
        // untouched dialog is expected to save "0 0 0".
        assertEquals("0 0 0", bottle.get("mtBottle").getAsString() + " " + bottle.get("mtBody").getAsString() + " " + bottle.get("mtPackage").getAsString());
    }

    /** Scans a bottle's code with the title's scan icon and goes on to the dialog of what came back with it. */
    private static Dialog scanBack(BottleRecyclingActivity activity, String bottle) throws Exception {
        // The earlier dialog is remembered so that the wait below looks for a new dialog and not
        // the one from a previous scan.
        Dialog before = ShadowDialog.getLatestDialog();
        ShopLogin.press(activity.findViewById(R.id.iv_right_fir));
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "https://vip.codes.example/t/" + bottle));
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.tv_next_step) != null);
        ShopLogin.press(ShadowDialog.getLatestDialog().findViewById(R.id.tv_next_step));
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Wraps the checked exception of post in an unchecked one, so that it can be called inside
     * waitFor lambdas.
     */
    private static JsonObject record(ShopLogin me, String bottle) {
        try {
            return me.post("/qcy/clouderp-store/api/shop/gerRecycleRecord", "filterCode=" + bottle).getAsJsonObject("data");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void aBoxIsRecycledWithItsThreePhotos() throws Exception {
        ShopLogin me = ShopLogin.owner();
        enter(me, "MT0002", "20261215000002");
        CartonRecyclingActivity activity = Robolectric.buildActivity(CartonRecyclingActivity.class).setup().get();
        waitFor(() -> shows(activity, "MT0002"));
        // The row is the parent of the TextView that shows MT0002, and pressing the row opens the
        // box's screen.
        ShopLogin.press((View) ShopLogin.find(activity.getWindow().getDecorView(), android.widget.TextView.class, "MT0002").getParent());
        // The row's activity for result is rebuilt from its intent, so WaitRecycledActivity
        // receives the same extras the app sent.
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        WaitRecycledActivity box = Robolectric.buildActivity(WaitRecycledActivity.class, next).setup().get();
        // each photo group asks for its own photo
        waitFor(() -> shows(box, "添加条码照片"));
        // Three groups are expected, each with its own 添加…照片 prompt.
        for (String group : new String[]{"原箱", "破损", "条码"}) assertTrue(Screens.texts(box).toString(), shows(box, "添加" + group + "照片"));
        List<PickedImagePreviewLayout> groups = new ArrayList<>();
        // Collects every photo group on the screen, so each one is given a photo below.
        previews(box.getWindow().getDecorView(), groups);
        for (PickedImagePreviewLayout group : groups) {
            // A real 8×8 PNG is written to a temp file so that the submit has an actual file to
            // read.
            File photo = File.createTempFile("box", ".png");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            LocalMedia media = new LocalMedia();
            media.setPath(photo.getPath());
            // Each group gets a one-item mutable list holding the photo's LocalMedia.
            group.setItems(new ArrayList<>(List.of(media)), null);
        }
        ShopLogin.press(box.findViewById(R.id.tv_submit));
        // The screen is expected to close itself once the submit succeeds.
        waitFor(box::isFinishing);
        assertTrue(box.isFinishing());
        // A freshly built list screen is expected to count the box as recycled.
        Activity again = Robolectric.buildActivity(CartonRecyclingActivity.class).setup().get();
        waitFor(() -> shows(again, "已回收：1"));
        assertTrue(Screens.texts(again).toString(), shows(again, "已回收：1"));
        // The backend's first record for MT0002 must carry packageRecycleFlag 1.
        assertEquals("1", me.post("/qcy/clouderp-store/api/shop/getMTCaseRecycleRecord", "packageCode=MT0002&shopId=" + me.shop + "&page=1&limit=10")
                .getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject().get("packageRecycleFlag").getAsString());
    }

    /**
     * Walks the view tree depth first and does not look inside a PickedImagePreviewLayout once it
     * has found one.
     */
    private static void previews(View view, List<PickedImagePreviewLayout> out) {
        if (view instanceof PickedImagePreviewLayout) out.add((PickedImagePreviewLayout) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) previews(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
