// Stand-in for android-pdfview's PDFView (com.joanzapata.pdfview): renders a PDF file's pages with
// android.graphics.pdf.PdfRenderer, one page at a time, swiping to the next/previous page.
package com.joanzapata.pdfview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import java.io.File;

/**
 * Shows one page at a time, scaled to fit and centred. It moves one page only on a swipe longer
 * than an eighth of the view's width. The library instead scrolls between pages and lets the user
 * zoom.
 */
public class PDFView extends View {
    private File file;
    private boolean swipeVertical, enableSwipe = true;
    private int page, pageCount;
    private Bitmap bitmap;
    private float downX, downY;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {
        private final File file;
        private boolean vertical, swipe = true;

        Configurator(File file) {
            this.file = file;
        }

        /**
         * The flag is ignored and nothing is drawn for it, whereas the library shows a minimap
         * when it is set.
         */
        public Configurator showMinimap(boolean show) {
            return this;
        }

        public Configurator swipeVertical(boolean vertical) {
            this.vertical = vertical;
            return this;
        }

        public Configurator enableSwipe(boolean swipe) {
            this.swipe = swipe;
            return this;
        }

        public void load() {
            PDFView.this.file = file;
            swipeVertical = vertical;
            enableSwipe = swipe;
            showPage(0);
        }
    }

    public int getCurrentPage() {
        return page;
    }

    public int getPageCount() {
        return pageCount;
    }

    private void showPage(int index) {
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            pageCount = renderer.getPageCount();
            if (index < 0 || index >= pageCount) return;
            try (PdfRenderer.Page p = renderer.openPage(index)) {
                Bitmap b = Bitmap.createBitmap(Math.max(1, p.getWidth()), Math.max(1, p.getHeight()), Bitmap.Config.ARGB_8888);
                b.eraseColor(Color.WHITE);
                p.render(b, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                bitmap = b;
                page = index;
            }
        } catch (Exception e) {
            Log.e("PDFView", "cannot render " + file, e);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!enableSwipe) return super.onTouchEvent(e);
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
        } else if (e.getAction() == MotionEvent.ACTION_UP) {
            float d = swipeVertical ? e.getY() - downY : e.getX() - downX;
            if (Math.abs(d) > getWidth() / 8f) showPage(page + (d < 0 ? 1 : -1));
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) return;
        float s = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        int w = (int) (bitmap.getWidth() * s), h = (int) (bitmap.getHeight() * s);
        int l = (getWidth() - w) / 2, t = (getHeight() - h) / 2;
        canvas.drawBitmap(bitmap, null, new Rect(l, t, l + w, t + h), null);
    }
}
