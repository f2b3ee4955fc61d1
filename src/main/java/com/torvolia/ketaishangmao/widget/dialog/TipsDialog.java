/*
 * Static helpers that build and show message dialogs in two ways. Some use AlertDialog.Builder,
 * with a title, a message and one or two buttons. Others use AlertView, with the item_update_alert
 * layout as the body and one TextView row for each string. Button listeners come from the caller,
 * and a negative button with no caller listener just dismisses the dialog. A lazily created shared
 * instance also offers showEditDialog, an input dialog whose confirm button reports the trimmed
 * text to the listener registered on that instance.
 */
package com.torvolia.ketaishangmao.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.alertview.AlertView;
import com.torvolia.ketaishangmao.widget.alertview.OnItemClickListener;

import java.lang.reflect.Field;

public class TipsDialog {

    private AlertView mAlertView;
    /**
     * Shared instance created on the first getInstance call; showEditDialog returns it.
     */
    private static TipsDialog dialogUtil;
    /**
     * Read when the edit dialog's confirm button is clicked, not when the dialog is built, so it
     * can be set later on the same instance.
     */
    private OnPosiBtnOnclick onPosiBtnOnclick;

    /**
     * Non-cancelable confirm/cancel dialog: back presses and outside touches do not close it,
     * cancel only dismisses, and confirm runs confirmClick.
     */
    public static void showDialog(Activity context, String title, String info
            , DialogInterface.OnClickListener confirmClick) {
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(info)
                .setNegativeButton(context.getString(R.string.setup_profile_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .setPositiveButton(context.getString(R.string.confirm), confirmClick)
                .setCancelable(false)
                .create();
        // getButton returns the buttons only once the dialog has been shown, so the colours are
        // applied after show().
        alertDialog.show();
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#3795ff"));
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#3795ff"));
    }

    /**
     * Same layout as above, but with caller-supplied button texts and the Builder's default
     * cancelable behaviour.
     */
    public static void showDialog(Context context, String title, String info,
                                  String posiText,String negaText,
                                  DialogInterface.OnClickListener confirmClick) {
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(info)
                .setPositiveButton(posiText, confirmClick)
                .setNegativeButton(negaText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                 .create();
        alertDialog.show();
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#3795ff"));
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#3795ff"));
    }

    public static void showVersionDialog(Context context, String subject, String[] item, String confirm, String cancel,
                                         OnItemClickListener listener) {
        // The update layout has a title, a subject line and msg_content, into which each string of
        // item is added as its own black 14sp row; an empty array leaves the body empty.
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_update_alert, null);
        ((TextView) contentView.findViewById(R.id.title)).setText(context.getString(R.string.updateapk_title));
        ((TextView) contentView.findViewById(R.id.subject)).setText(subject);
        LinearLayout msgContent = (LinearLayout) contentView.findViewById(R.id.msg_content);
        for (int i = 0; i < item.length; i++) {
            TextView tv = new TextView(context);
            tv.setPadding(5, 10, 0, 10);
            tv.setTextColor(context.getResources().getColor(R.color.black));
            tv.setTextSize(14);
            tv.setText(item[i]);
            msgContent.addView(tv);
        }
        // AlertView gets the cancel text and a single confirm button, with the filled layout
        // appended as extra content and setCancelable(false).
        AlertView mAlertView = new AlertView(null, null, cancel,
                new String[]{confirm},
                null, context, AlertView.Style.Alert, listener).setCancelable(false).addExtView(contentView);
        mAlertView.show();

    }

    /**
     * Like showVersionDialog, but the title comes from the caller, the subject line is blanked,
     * and setCancelable(true) is used.
     */
    public static void showTipDialog(Context context, String title, String[] item, String confirm, String cancel,
                                     OnItemClickListener listener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_update_alert, null);
        ((TextView) contentView.findViewById(R.id.title)).setText(title);
        ((TextView) contentView.findViewById(R.id.subject)).setText("");
        LinearLayout msgContent = (LinearLayout) contentView.findViewById(R.id.msg_content);
        for (int i = 0; i < item.length; i++) {
            TextView tv = new TextView(context);
            tv.setPadding(5, 10, 0, 10);
            tv.setTextColor(context.getResources().getColor(R.color.black));
            tv.setTextSize(14);
            tv.setText(item[i]);
            msgContent.addView(tv);
        }
        AlertView mAlertView = new AlertView(null, null, cancel,
                new String[]{confirm},
                null, context, AlertView.Style.Alert, listener).setCancelable(true).addExtView(contentView);
        mAlertView.show();

    }

    /**
     * itemColors is read in step with item, so it must hold at least item.length colour resource
     * ids; item 2 takes its colour from itemColors[2].
     */
    public static void showTipDialog(Context context, String title, String[] item, Integer[] itemColors, String confirm, String cancel,
                                     OnItemClickListener listener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_update_alert, null);
        ((TextView) contentView.findViewById(R.id.title)).setText(title);
        ((TextView) contentView.findViewById(R.id.subject)).setText("");
        LinearLayout msgContent = (LinearLayout) contentView.findViewById(R.id.msg_content);
        for (int i = 0; i < item.length; i++) {
            TextView tv = new TextView(context);
            tv.setPadding(5, 10, 0, 10);
            tv.setTextColor(context.getResources().getColor(itemColors[i]));
            tv.setTextSize(14);
            tv.setText(item[i]);
            msgContent.addView(tv);
        }
        AlertView mAlertView = new AlertView(null, null, cancel,
                new String[]{confirm},
                null, context, AlertView.Style.Alert, listener).setCancelable(true).addExtView(contentView);
        mAlertView.show();

    }

    /**
     * Forced variant: null is passed as the cancel text so only the confirm button is given, and
     * setCancelable(false) is used.
     */
    public static void showMustVersionDialog(Context context, String subject, String[] item, String confirm,
                                             OnItemClickListener listener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_update_alert, null);
        ((TextView) contentView.findViewById(R.id.title)).setText(context.getString(R.string.updateapk_title));
        ((TextView) contentView.findViewById(R.id.subject)).setText(subject);
        LinearLayout msgContent = (LinearLayout) contentView.findViewById(R.id.msg_content);
        for (int i = 0; i < item.length; i++) {
            TextView tv = new TextView(context);
            tv.setPadding(5, 10, 0, 10);
            tv.setTextColor(context.getResources().getColor(R.color.black));
            tv.setTextSize(14);
            tv.setText(item[i]);
            msgContent.addView(tv);
        }
        AlertView mAlertView = new AlertView(null, null, null,
                new String[]{confirm},
                null, context, AlertView.Style.Alert, listener).setCancelable(false).addExtView(contentView);
        mAlertView.show();
    }

    /**
     * Yes/no AlertView using the is and no string resources as confirm and cancel texts, with
     * setCancelable(false).
     */
    public static void nomalShowDialog(Context context, String title, String msg, OnItemClickListener listener) {
        AlertView dialog = new AlertView(
                title
                , msg
                , context.getString(R.string.no)
                , new String[]{context.getString(R.string.is)},
                null, context, AlertView.Style.Alert, listener).setCancelable(false);
        dialog.show();
    }

    /**
     * Both buttons call back to the caller, cancelling is left at the Builder default, and no
     * button tint is applied.
     */
    public static void showDialog(Context context, String title, String info
            , DialogInterface.OnClickListener confirmClick, DialogInterface.OnClickListener cancelClick) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(info)
                .setPositiveButton(context.getString(R.string.confirm), confirmClick)
                .setNegativeButton(context.getString(R.string.setup_profile_cancel), cancelClick)
                .show();
    }

    /**
     * Single-button dialog whose positive text and click handling both come from the caller.
     */
    public static void showDialog(Context context, String title, String info
            , String positiveButton, DialogInterface.OnClickListener onClick) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(info)
                .setPositiveButton(positiveButton, onClick)
                .show();
    }

    /**
     * The cancel flag decides whether back presses and outside touches may close the dialog.
     */
    public static void showDialog(Context context, String title, String info
            , String positiveButton,boolean cancel, DialogInterface.OnClickListener onClick) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(info)
                .setCancelable(cancel)
                .setPositiveButton(positiveButton, onClick)
                .show();
    }

    /**
     * Caller-supplied positive text, plus a negative button with the fixed cancel text that runs
     * onClick2.
     */
    public static void showDialog(Context context, String title, String info
            , String positiveButton, DialogInterface.OnClickListener onClick, DialogInterface.OnClickListener onClick2) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(info)
                .setPositiveButton(positiveButton, onClick)
                .setNegativeButton(context.getString(R.string.setup_profile_cancel), onClick2)
                .show();
    }

    /**
     * Single confirm button whose only action is to dismiss the dialog.
     */
    public static void showAutoCloseDialog(Context context, String title, String info) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(info)
                .setPositiveButton(context.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .show();
    }

    //固定放了 是/否
    public static void showIsDialog(Activity context, String title, String info
            , DialogInterface.OnClickListener confirmClick) {
        // Same shape as the Activity showDialog, but with is/no texts and a different tint for
        // each button after show().
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(info)
                .setNegativeButton(context.getString(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .setPositiveButton(context.getString(R.string.is), confirmClick)
                .setCancelable(false)
                .create();
        alertDialog.show();
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#0FB88D"));
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#090909"));
    }

    /**
     * Receives the trimmed text of the edit field together with the dialog that showed it.
     */
    public interface OnPosiBtnOnclick {
        void onClick(String msg, DialogInterface dialog);
    }

    /**
     * Register on the object obtained from getInstance so that showEditDialog sees this listener.
     */
    public void setOnPosiBtnOnclick(OnPosiBtnOnclick onPosiBtnOnclick) {
        this.onPosiBtnOnclick = onPosiBtnOnclick;
    }

    /**
     * Creates the shared instance on first use and returns the same object on every later call.
     */
    public static TipsDialog getInstance() {
        if (dialogUtil == null) {
            dialogUtil = new TipsDialog();
        }
        return dialogUtil;
    }


    /**
     * Builds a framework AlertDialog, not the AppCompat one used above, around a single EditText
     * whose hint is hitn and whose text size is 25sp.
     */
    public TipsDialog showEditDialog(Context context, String hitn) {

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        EditText mphone = new EditText(context);
        mphone.setHint(hitn);

        mphone.setTextSize(25f);
        // Uses reflection on TextView's private fields to load the cursor drawable from its
        // resource id, tint it and store it back into the editor. If any field is absent or
        // inaccessible, the exception is ignored and the default cursor stays.
        try {

            Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
            f.setAccessible(true);
            int c = f.getInt(mphone);

            Field fEditor = TextView.class.getDeclaredField("mEditor");
            fEditor.setAccessible(true);
            Object editor = fEditor.get(mphone);

            Field fCursorDrawable = editor.getClass().getDeclaredField("mCursorDrawable");
            fCursorDrawable.setAccessible(true);
            // 获取游标设置颜色
            Drawable d[] = new Drawable[1];
            d[0] = mphone.getContext().getResources().getDrawable(c);
            // 设置游标颜色
            d[0].setColorFilter(0xFF0C6B5D, PorterDuff.Mode.SRC_IN);
            // The field is set with a one-element Drawable array, matching its array type.
            fCursorDrawable.set(editor, d);
        } catch (Exception ignored) {
        }
        builder.setView(mphone);



        // The text is read and trimmed at click time and passed along with the dialog; nothing
        // happens if no listener has been registered on this instance.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (onPosiBtnOnclick != null) {
                    onPosiBtnOnclick.onClick(mphone.getText().toString().trim(), dialogInterface);
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        android.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.blue_normol));
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.blue_normol));

        // Returns the shared dialogUtil, which is this object only when the instance came from
        // getInstance.
        return dialogUtil;
    }
}
