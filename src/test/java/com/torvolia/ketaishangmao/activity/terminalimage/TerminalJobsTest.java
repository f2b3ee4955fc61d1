/*
 * Robolectric tests that drive the terminal image form, the cooperating-terminal programme screen
 * and its questionnaire, confirm and apply steps through their real activities, then check the
 * outcome by posting to the backend. Each test logs in through ShopLogin first. It builds each
 * activity with Robolectric, presses its views, and builds the next screen from the intent the
 * previous one started. Where a screen's effect may lag the press, a waitFor on the condition
 * comes before the assertion, and the assertion repeats it with a message that shows what was
 * there. applies() re-reads the customer's terminal image list as plain text, so tests can compare
 * it before and after or search it for fields.
 */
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
import com.torvolia.ketaishangmao.activity.terminal_application.myapply.MyApplicationMessActivity;
import com.torvolia.ketaishangmao.activity.terminal_application.myapply.TerminalDeclareConfirmActivity;
import com.torvolia.ketaishangmao.activity.terminal_application.questionnaire.QuestionnaireActivity;
import com.torvolia.ketaishangmao.activity.terminal_application.questionnaire.QuestionnaireResultActivity;
import com.torvolia.ketaishangmao.model.service.response.TerminalDetails;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import java.net.URLEncoder;
import static org.robolectric.Shadows.shadowOf;
import com.torvolia.ketaishangmao.activity.terminalimage.myimage.MyImageActivity;
import com.torvolia.ketaishangmao.activity.terminalimage.myimage.NewAddImageActivity;
import com.torvolia.ketaishangmao.ui.selfdisciplineteam.PickedImagePreviewLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Terminal programmes: the terminal image application with its four photo groups, the cooperating-terminal programme. */
@RunWith(RobolectricTestRunner.class)
public class TerminalJobsTest {
    @BeforeClass
    public static void backend() {
        // Runs once before any test in the class, so the backend exists before the first login or
        // activity needs it.
        StandInBackend.shared();
    }

    /**
     * Collects PickedImagePreviewLayouts under view depth first, in child order, without searching
     * inside a found layout. The submission test indexes the result 0 to 3, so it needs at least
     * four layouts in the on-screen order of the photo groups.
     */
    private static void previews(View view, List<PickedImagePreviewLayout> out) {
        if (view instanceof PickedImagePreviewLayout) out.add((PickedImagePreviewLayout) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) previews(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * Returns the first page (pageSize 10) of the login's customer's terminal image applications
     * as raw JSON text. Any failure yields an empty string instead of an exception, so a waitFor
     * polling it keeps waiting and a comparison simply differs.
     */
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
        // One pass per photo group: a fresh 8x8 PNG temp file is shown in preview layout i and
        // uploaded under the group number i + 1, so i = 0 goes to group "1" and i = 3 to group
        // "4".
        for (int i = 0; i < 4; i++) {
            File photo = File.createTempFile("part" + i, ".png");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            LocalMedia media = new LocalMedia();
            media.setPath(photo.getPath());
            List<LocalMedia> picked = new ArrayList<>(List.of(media));
            // The layout gets its own copy of the list, so it does not share the list object
            // passed to uploadPics.
            groups.get(i).setItems(new ArrayList<>(picked), null);
            activity.uploadPics(String.valueOf(i + 1), picked);
        }
        // imgInfo is a private map on the activity, read by reflection. Submitting waits until it
        // holds four entries, one per uploaded group.
        waitFor(() -> ((java.util.Map<?, ?>) ReflectionHelpers.getField(activity, "imgInfo")).size() == 4);
        ShopLogin.press(activity.findViewById(R.id.tv_submit));
        // The submitted application shows in the backend list with imageNum "4". The assertion's
        // message is the whole list text.
        waitFor(() -> applies(me).contains("\"imageNum\":\"4\""));
        assertTrue(applies(me), applies(me).contains("\"imageNum\":\"4\""));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void myImagesAddOpensTheFormWithItsPhotoGroupsTitledApart() throws Exception {
        ShopLogin.owner();
        // 新增, the title's right-hand text (tv_right)
        MyImageActivity mine = Robolectric.buildActivity(MyImageActivity.class).setup().get();
        TextView add = mine.findViewById(R.id.tv_right);
        assertEquals("新增", add.getText().toString());
        ShopLogin.press(add);
        // The 新增 press only records an intent, so the form is built from
        // shadowOf(mine).getNextStartedActivity(), exactly as the button asked for it.
        NewAddImageActivity activity = Robolectric.buildActivity(NewAddImageActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        // each photo group asks for its own photos
        waitFor(() -> shows(activity, "添加地柜照片"));
        // Each prompt is 添加 + the group's name + 照片. On failure, the message lists every text on
        // the screen.
        for (String group : new String[]{"门头", "店内", "背柜", "地柜"}) assertTrue(Screens.texts(activity).toString(), shows(activity, "添加" + group + "照片"));
        Screens.shot(activity, "terminal-image-new");
    }

    @Test
    public void anApplicationWithoutTheDoorPhotoIsRefused() throws Exception {
        ShopLogin me = ShopLogin.owner();
        // Snapshot of the list before the press, so the refused submission can be shown to have
        // added nothing.
        String before = applies(me);
        NewAddImageActivity activity = Robolectric.buildActivity(NewAddImageActivity.class).setup().get();
        ShopLogin.press(activity.findViewById(R.id.tv_submit));
        // With no photos picked, the toast asks for the door (门头) photo, the first of the four
        // groups.
        assertEquals("请选择门头照片", ShadowToast.getTextOfLatestToast());
        assertEquals(before, applies(me));
    }

    @Test
    public void theCooperatingTerminalProgrammeShowsItsCurrentActivity() throws Exception {
        ShopLogin.owner();
        Activity activity = Robolectric.buildActivity(MyTerminalApplyActivity.class).setup().get();
        // The programme title comes from the backend. The assertion repeats the wait's condition
        // with the screen's texts as its message.
        waitFor(() -> shows(activity, "2026年度合作终端评选"));
        assertTrue(Screens.texts(activity).toString(), shows(activity, "2026年度合作终端评选"));
    }

    /** The timeline row's action (查看详情 ...) of the programme screen's step. */
    private static Intent step(int row) throws Exception {
        // A fresh programme screen is built on each call, so its timeline reflects every step
        // finished so far. row is 0-based: step(1) is the timeline's second row.
        Activity mine = Robolectric.buildActivity(MyTerminalApplyActivity.class).setup().get();
        RecyclerView steps = mine.findViewById(R.id.rv_state);
        // Waits for all six timeline rows and for that row's tv_operate to be visible, since a
        // step's action is only offered once it is reached.
        waitFor(() -> steps.getChildCount() == 6 && steps.getChildAt(row).findViewById(R.id.tv_operate).getVisibility() == View.VISIBLE);
        ShopLogin.press(steps.getChildAt(row).findViewById(R.id.tv_operate));
        return shadowOf(mine).getNextStartedActivity();
    }

    /** The questionnaire's question at position, once the list shows it. */
    private static View question(RecyclerView list, int position) throws Exception {
        // findViewHolderForAdapterPosition stays null until the RecyclerView has laid out that
        // position, so the holder is only read after the wait.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTerminalRegistersByItsQuestionnaireConfirmsAndApplies() throws Exception {
        ShopLogin me = ShopLogin.owner();
        TerminalDetails programme = new TerminalDetails();
        // Only the activity id is set on the programme. The apply-page query at the end filters on
        // the same id.
        programme.setActivityId("TA2026");
        Activity questionnaire = Robolectric.buildActivity(QuestionnaireActivity.class,
                QuestionnaireActivity.of(RuntimeEnvironment.getApplication(), programme)).setup().get();
        RecyclerView list = questionnaire.findViewById(R.id.rvQuestions);
        // over 100 m from schools, licensed (30), all three facilities (30), sells online (20) through a delivery platform (10)
        int[][] picks = {{0}, {0}, {0, 1, 2}, {0}};
        for (int i = 0; i < picks.length; i++) {
            View q = question(list, i);
            // A question's options are either radio buttons or checkboxes. An empty radioGroup
            // means they are in llCheckBox.
            ViewGroup options = ((ViewGroup) q.findViewById(R.id.radioGroup)).getChildCount() > 0 ? q.findViewById(R.id.radioGroup) : q.findViewById(R.id.llCheckBox);
            for (int pick : picks[i]) ShopLogin.press(options.getChildAt(pick));
            // Question 3 reveals rvGroupOther once its option is picked. The second entry's
            // checkbox is ticked only after both entries are shown.
            if (i == 3) {
                RecyclerView channels = q.findViewById(R.id.rvGroupOther);
                waitFor(() -> channels.getChildCount() == 2);
                ShopLogin.press(channels.getChildAt(1).findViewById(R.id.cb));
            }
            if (i == 2) Screens.shot(questionnaire, "questionnaire");
            // tv2Next moves to the next question. After the last question, it finishes the
            // questionnaire and starts the result screen, as checked below.
            ShopLogin.press(q.findViewById(R.id.tv2Next));
        }
        assertTrue(questionnaire.isFinishing());
        Activity result = Robolectric.buildActivity(QuestionnaireResultActivity.class, shadowOf(questionnaire).getNextStartedActivity()).setup().get();
        ShopLogin.press(result.findViewById(R.id.tv_operate));
        // The wait covers both the dialog appearing and its btn_sure being present.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure) != null);
        ShopLogin.press(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        assertTrue(result.isFinishing());
        // step 2: the investigation form is confirmed
        Activity confirm = Robolectric.buildActivity(TerminalDeclareConfirmActivity.class, step(1)).setup().get();
        // 90 is the sum the picks earn by the scores listed above: 30 + 30 + 20 + 10.
        waitFor(() -> shows(confirm, "90"));
        ShopLogin.press(confirm.findViewById(R.id.tv_start));
        waitFor(confirm::isFinishing);
        // step 3: the application with the terminal type
        MyApplicationMessActivity apply = Robolectric.buildActivity(MyApplicationMessActivity.class, step(2)).setup().get();
        ((EditText) apply.findViewById(R.id.etIdCard)).setText("520102199001011234");
        ((TextView) apply.findViewById(R.id.tvAddress)).setText("贵阳市云岩区中华北路1号");
        RecyclerView types = apply.findViewById(R.id.rv);
        waitFor(() -> types.getChildCount() > 0);
        // Ticks the first terminal type offered.
        ShopLogin.press(types.getChildAt(0).findViewById(R.id.cb));
        ShopLogin.press(apply.findViewById(R.id.tv_start));
        // The page query is JSON, URL-encoded into the single query form field. It filters by the
        // questionnaire's activity id and the login's customer code.
        String query = URLEncoder.encode("{\"pageIndex\":1,\"pageSize\":10,\"equal\":{\"activityId\":\"TA2026\",\"custCode\":\"" + ShopLogin.CUST + "\"}}", "UTF-8");
        // A failing post counts as not yet, so the poll goes on until the entered identity number
        // appears.
        waitFor(() -> {
            try {
                return me.post("/v1.0/d/terminal/apply/page", "query=" + query).toString().contains("520102199001011234");
            } catch (Exception e) {
                return false;
            }
        });
        String applies = me.post("/v1.0/d/terminal/apply/page", "query=" + query).toString();
        // Checks the stored certNo and an approveFlag of "0" together. The message is the whole
        // page text.
        assertTrue(applies, applies.contains("\"certNo\":\"520102199001011234\"") && applies.contains("\"approveFlag\":\"0\""));
    }
}
