package com.torvolia.ketaishangmao;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Reads a shown screen as a person would: its visible texts, and a PNG of it under target/screens. */
public final class Screens {
    private Screens() {
    }

    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) {
                out.add(text.toString());
            } else if (((TextView) view).getHint() != null) {
                out.add("[" + ((TextView) view).getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Draws the window at phone size into target/screens/NAME.png and returns the file. */
    public static File shot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        return draw(root, name);
    }

    /** Draws the window until each page of banner has its picture (the banner turns its pages on its own, so any may be the one shown), draws the
     * window into target/screens/NAME.png (the first drawing starts the picture's fade-in, the second a second later shows it) and
     * returns the PNG's colour at the banner's middle. */
    public static int bannerPicture(Activity activity, View banner, String name) throws Exception {
        ShopLogin.drawUntil(activity.getWindow().getDecorView(), () -> !bannerPages(banner).isEmpty() // a page loads its picture as it is drawn
                && bannerPages(banner).stream().allMatch(page -> page.getDrawable() instanceof TransitionDrawable));
        shot(activity, name);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        File png = shot(activity, name);
        int[] at = new int[2];
        banner.getLocationInWindow(at);
        return BitmapFactory.decodeFile(png.getPath()).getPixel(at[0] + banner.getWidth() / 2, at[1] + banner.getHeight() / 2);
    }

    /** The page of banner whose picture has colour (as bannerPicture read it), once the banner, drawn as it turns, shows it whole. */
    public static View bannerPage(View banner, int colour) throws InterruptedException {
        View found = null;
        for (ImageView page : bannerPages(banner)) {
            Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
            page.draw(new Canvas(bitmap));
            if (bitmap.getPixel(page.getWidth() / 2, page.getHeight() / 2) == colour) found = page;
        }
        if (found == null) throw new AssertionError("no page of the banner has the colour " + Integer.toHexString(colour));
        View page = found;
        ShopLogin.drawUntil(banner, () -> ShopLogin.whole(page));
        return page;
    }

    private static List<ImageView> bannerPages(View banner) {
        List<ImageView> out = new ArrayList<>();
        ViewGroup pager = ShopLogin.find(banner, androidx.viewpager.widget.ViewPager.class, null);
        for (int i = 0; pager != null && i < pager.getChildCount(); i++) {
            out.add(pager.getChildAt(i).findViewById(R.id.id_image));
        }
        return out;
    }

    /** Draws a shown dialog's window, as wide as it is on the phone and as high as its content, into target/screens/NAME.png. */
    public static File shot(Dialog dialog, String name) throws Exception {
        View root = dialog.getWindow().getDecorView();
        int width = dialog.getWindow().getAttributes().width; // MATCH_PARENT: the screen's width; WRAP_CONTENT: at most that
        root.measure(View.MeasureSpec.makeMeasureSpec(width > 0 ? width : root.getResources().getDisplayMetrics().widthPixels,
                        width == ViewGroup.LayoutParams.WRAP_CONTENT ? View.MeasureSpec.AT_MOST : View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        return draw(root, name);
    }

    /** Lays the measured view out at its measured size, writes it to target/screens/NAME.png and lays it out at its window's size again. */
    private static File draw(View root, String name) throws Exception {
        int width = root.getWidth(), height = root.getHeight();
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(root.getMeasuredWidth(), root.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height); // back to the window's size, where the user taps
        return file;
    }
}
