/*
 * Shows a queue of headline notices one at a time as modal dialogs. start() takes the first item;
 * each dialog's dismiss listener calls next(), so closing any dialog pulls the next item until the
 * list is empty. The constructor keeps the caller's list and removes items from it as they are
 * shown, so that list is shared state. The confirm button either jumps straight to the item, loads
 * its detail over the network and then jumps, or only closes the dialog. The read link reports the
 * item as read to the server.
 */
package com.torvolia.ketaishangmao.ui.main.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data.HeadlineInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.model.service.request.QueryParams;
import com.torvolia.ketaishangmao.ui.main.InfoPushHelper;
import com.torvolia.ketaishangmao.util.ScreenUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.widget.LoadingDialog;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomeDialogHandler {

    /**
     * Used to build dialogs and for navigation; a dialog only appears when this is an Activity
     * that is not finishing.
     */
    private final Context context;
    private Handler handler;
    /**
     * Pending notices, consumed from the front by next(); this is the list passed in, not a copy.
     */
    private final List<HeadlineInfo> dialogInfoList;
    /**
     * Created on first use by showLoadingDialog and reused after that.
     */
    private LoadingDialog mLoadingDialog;
    /**
     * The most recently built dialog, kept so stop() can dismiss whatever is on screen.
     */
    private Dialog currentDialog;

    /**
     * With this constructor the queue starts empty, so start() shows nothing.
     */
    public HomeDialogHandler(Context context) {
        this(context, new ArrayList<>());
    }

    public HomeDialogHandler(Context context, List<HeadlineInfo> dialogInfoList) {
        this.dialogInfoList = dialogInfoList;
        this.context = context;
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Shows only the first notice; each later one is shown by the dismiss listener of the one
     * before it.
     */
    public void start() {
        next();
    }

    /**
     * The list must be cleared before dismissing, because dismiss() fires the dismiss listener,
     * which calls next(); with the list empty, next() returns at once instead of opening another
     * dialog.
     */
    public void stop() {
        dialogInfoList.clear();
        if (currentDialog != null) {
            currentDialog.dismiss();
            currentDialog = null;
        }
    }

    /**
     * Takes the head of the queue and picks text or image content for it. An empty queue ends the
     * chain.
     */
    private void next() {
        if (dialogInfoList.isEmpty()) {
            return;
        }
        HeadlineInfo dialogInfo = dialogInfoList.remove(0);

        String content;
        String imageSrc;

        // 1 为图片，否则为文字
        if (dialogInfo.getColumnType() == 1 && !TextUtils.isEmpty(dialogInfo.getSlotColumnSrc())) {
            content = "";
            imageSrc = dialogInfo.getSlotColumnSrc();
        } else {
            content = dialogInfo.getSlotColumnText();
            imageSrc = "";
        }

        // The important-notice layout is the one used for every queued item.
        showImportantNoticeDialog(context, dialogInfo.getShowTitle(), content, imageSrc, dialogInfo);
    }

    private void showImportantNoticeDialog(Context context, String title, String content, String imageSrc, HeadlineInfo dialogInfo) {
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        // Assigned before show() so stop() can reach this dialog even if show() is skipped below.
        currentDialog = dialog;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_home_important_notice, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // The window is narrower than the screen by ScreenUtils.dip2px(context, 50) pixels, which
        // leaves a margin on both sides.
        params.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 50);
        window.setAttributes(params);

        TextView titleText = view.findViewById(R.id.titleText);
        NestedScrollView contentSV = view.findViewById(R.id.contentSV);
        TextView contentText = view.findViewById(R.id.contentText);
        ImageView contentImageView = view.findViewById(R.id.contentImageView);
        Button cancelBtn = view.findViewById(R.id.cancelBtn);
        Button sureBtn = view.findViewById(R.id.sureBtn);

        TextView hasReadText = view.findViewById(R.id.hasReadText);
        hasReadText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        titleText.setText(title);
        // Text wins over the image. If both are empty, neither branch runs and the views keep the
        // visibility set in the layout.
        if (!TextUtils.isEmpty(content)) {
            contentText.setText(content);
            contentImageView.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(imageSrc)) {
            contentSV.setVisibility(View.GONE);
            contentImageView.setVisibility(View.VISIBLE);
            ImageOptions options = ImageOptions.create().picPath(imageSrc).errorImage(R.mipmap.ic_banner_default);
            ImageLoaderUtil.load(contentImageView, options);
        }

        // Cancel only closes the dialog; the dismiss listener then moves on to the next notice.
        cancelBtn.setOnClickListener(v -> dialog.dismiss());
        // Confirm does not close the dialog itself. loadHeadlineDetail closes it on success or on
        // a direct jump, and leaves it open when the request fails.
        sureBtn.setOnClickListener(v -> {
            loadHeadlineDetail(dialogInfo, dialog);
        });

        // Closing first lets the queue advance at once; the read request runs on its own and does
        // not hold up the next dialog.
        hasReadText.setOnClickListener(v -> {
            dialog.dismiss();
            markRead(dialogInfo.getInfoSlotId());
        });

        dialog.setOnDismissListener(dialogInterface -> next());
        dialog.setCanceledOnTouchOutside(false);
        // Back and outside touches are blocked, so only the buttons can advance the queue.
        dialog.setCancelable(false);
        // If the dialog is not shown, no dismiss ever fires, so the remaining items stay in the
        // list and the chain stops here.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Builds the same kind of dialog from the normal-notice layout. Here confirm only closes it,
     * and the read link is not underlined.
     */
    private void showNormalNoticeDialog(Context context, String title, String content, String imageSrc, HeadlineInfo dialogInfo) {
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        currentDialog = dialog;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_home_normal_notice, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 50);
        window.setAttributes(params);

        TextView titleText = view.findViewById(R.id.titleText);
        NestedScrollView contentSV = view.findViewById(R.id.contentSV);
        TextView contentText = view.findViewById(R.id.contentText);
        ImageView contentImageView = view.findViewById(R.id.contentImageView);
        TextView cancelBtn = view.findViewById(R.id.cancelBtn);
        TextView sureBtn = view.findViewById(R.id.sureBtn);

        TextView hasReadText = view.findViewById(R.id.hasReadText);

        titleText.setText(title);
        if (!TextUtils.isEmpty(content)) {
            contentText.setText(content);
            contentImageView.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(imageSrc)) {
            contentSV.setVisibility(View.GONE);
            contentImageView.setVisibility(View.VISIBLE);
            ImageOptions options = ImageOptions.create().picPath(imageSrc).errorImage(R.mipmap.ic_banner_default);
            ImageLoaderUtil.load(contentImageView, options);
        }

        cancelBtn.setOnClickListener(v -> dialog.dismiss());
        sureBtn.setOnClickListener(v -> {
            dialog.dismiss();
        });

        hasReadText.setOnClickListener(v -> {
            dialog.dismiss();
            markRead(dialogInfo.getInfoSlotId());
        });

        dialog.setOnDismissListener(dialogInterface -> next());
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Posts {"pojo":{"infoSlotId","custCode","readPeriod":0}} as JSON. custCode is "" when no
     * customer info is loaded. A successful result is ignored; errors become a toast.
     */
    private void markRead(String infoSlotId) {
        String custCode = AppManager.getCgtCustInfo() != null ? AppManager.getCgtCustInfo().getCustCode() : "";
        JSONObject pojo = new JSONObject();
        JSONObject json = new JSONObject();
        pojo.put("infoSlotId", infoSlotId);
        pojo.put("custCode", custCode);
        pojo.put("readPeriod", 0);

        json.put("pojo", pojo);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        // subscribeOn runs the call on an IO thread, and observeOn delivers the callbacks on the
        // main thread so the toast can touch the UI.
        CommonService.instance().api().markInfoRead(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                }, e -> ToastUtil.toastAppErrorMsg(context, e));
    }

    /**
     * Has three outcomes: no id closes the dialog; an item with a main uuid and column code "620"
     * jumps using the local data; anything else fetches the detail by id first.
     */
    private void loadHeadlineDetail(HeadlineInfo dialogInfo, Dialog dialog) {
        String id = dialogInfo.getInfoSlotId();
        if (TextUtils.isEmpty(id)) {
            dialog.dismiss();
            return;
        }
        if (!TextUtils.isEmpty(dialogInfo.getHsMainUuid()) && "620".equals(dialogInfo.getInfoColumnCode())) {
            InfoPushHelper.handleJump(context, dialogInfo);
            dialog.dismiss();
            return;
        }

        // The loading indicator is hidden in both the success and the error callback, so it cannot
        // be left showing.
        showLoadingDialog();

        QueryParams p = new QueryParams();
        // The id goes into the query's equal field, and the whole object is sent as a JSON string.
        p.setEqual(id);

        CommonService.instance().api().getInfoDetailById(JSONObject.toJSONString(p))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(infoPushEntity -> {
                    // Dismissing here also starts the next queued notice before the jump happens.
                    hideLoadingDialog();
                    dialog.dismiss();
                    InfoPushHelper.handleJump(context, infoPushEntity);
                }, e -> {
                    // On error the notice dialog stays open, so the user can press confirm again
                    // or cancel.
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(context, e);
                });
    }

    /**
     * Any exception from hiding is printed and swallowed, so the callers' next steps (dismiss,
     * jump, toast) still run.
     */
    private void hideLoadingDialog() {
        try {
            if (mLoadingDialog != null) {
                mLoadingDialog.hideLoadingDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private LoadingDialog showLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(context);
        }
        mLoadingDialog.showLoadingDialog();
        return mLoadingDialog;
    }
}
