package com.torvolia.ketaishangmao.activity.terminalimage;

import static com.torvolia.ketaishangmao.ShopLogin.shows;
import static com.torvolia.ketaishangmao.ShopLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;


import com.luck.picture.lib.entity.LocalMedia;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.backend.StandInBackend;
import com.torvolia.ketaishangmao.Screens;
import com.torvolia.ketaishangmao.ShopLogin;
import com.torvolia.ketaishangmao.activity.terminal_application.MyTerminalApplyActivity;
import com.torvolia.ketaishangmao.activity.terminalimage.myimage.NewAddImageActivity;
import com.torvolia.ketaishangmao.ui.selfdisciplineteam.PickedImagePreviewLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Terminal programmes: the terminal image application with its four photo groups, the cooperating-terminal programme. */
@RunWith(RobolectricTestRunner.class)
public class TerminalJobsTest {
    @BeforeClass
    public static void backend() {
        StandInBackend.shared();
    }

    private static void previews(View view, List<PickedImagePreviewLayout> out) {
        if (view instanceof PickedImagePreviewLayout) out.add((PickedImagePreviewLayout) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) previews(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static String applies(ShopLogin me) {
        try {
            return me.post("/qcy/ktyt-slsman-rest/api/terminal/getTerminalImage", "pageIndex=1&pageSize=10&custCode=" + ShopLogin.CUST).toString();
        } catch (Exception e) {
            return "";
        }
    }

    @Test
    public void aTerminalImageApplicationIsSubmittedWithItsPhotos() throws Exception {
        ShopLogin me = ShopLogin.owner();
        NewAddImageActivity activity = Robolectric.buildActivity(NewAddImageActivity.class).setup().get();
        List<PickedImagePreviewLayout> groups = new ArrayList<>();
        previews(activity.getWindow().getDecorView(), groups);
        for (int i = 0; i < 4; i++) {
            File photo = File.createTempFile("part" + i, ".png");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            LocalMedia media = new LocalMedia();
            media.setPath(photo.getPath());
            List<LocalMedia> picked = new ArrayList<>(List.of(media));
            groups.get(i).setItems(new ArrayList<>(picked), null);
            activity.uploadPics(String.valueOf(i + 1), picked);
        }
        waitFor(() -> false);
        activity.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> applies(me).contains("\"imageNum\":\"4\""));
        assertTrue(applies(me), applies(me).contains("\"imageNum\":\"4\""));
    }

    @Test
    public void anApplicationWithoutTheDoorPhotoIsRefused() throws Exception {
        ShopLogin me = ShopLogin.owner();
        String before = applies(me);
        NewAddImageActivity activity = Robolectric.buildActivity(NewAddImageActivity.class).setup().get();
        activity.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择门头照片", ShadowToast.getTextOfLatestToast());
        assertEquals(before, applies(me));
    }

    @Test
    public void theCooperatingTerminalProgrammeShowsItsCurrentActivity() throws Exception {
        ShopLogin.owner();
        Activity activity = Robolectric.buildActivity(MyTerminalApplyActivity.class).setup().get();
        waitFor(() -> shows(activity, "2026年度合作终端评选"));
        assertTrue(Screens.texts(activity).toString(), shows(activity, "2026年度合作终端评选"));
    }
}
