/*
 * Builds display strings for the mall's begin and end dates from the cached CgtCustInfo. Where
 * DateUtil.getWeek returns a non-empty weekday, it is appended in parentheses. When the
 * authorization is reported invalid, the cached info is marked and saved, and a CgtUpdateEvent is
 * posted. Any open dialog is then replaced with a dialog the user must answer, which leads either
 * to binding or back to the main screen.
 */
package com.torvolia.ketaishangmao.cgt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;

import com.torvolia.ketaishangmao.activity.login.XSMBindingActivity;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.ui.MainActivity;
import com.torvolia.ketaishangmao.ui.qcmall.event.CgtUpdateEvent;
import com.torvolia.ketaishangmao.util.DateUtil;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;

public class CgtHelper {

    /**
     * Returns an empty string when no info is cached; otherwise it returns the stored begin date
     * unchanged, with any weekday appended.
     */
    public static String getCgtMallMainBeginTime() {
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        if (cgtCustInfo == null) {
            return "";
        } else {
            String beginTime = cgtCustInfo.getBeginDate();
            StringBuilder stringBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(beginTime)) {
                stringBuilder.append(beginTime);
            }
            String week = DateUtil.getWeek(beginTime);
            if (!TextUtils.isEmpty(week)) {
                stringBuilder.append("(").append(week).append(")");
            }
            return stringBuilder.toString();
        }
    }

    /**
     * Same as the begin-time version but for the end date; returns an empty string when no info is
     * cached.
     */
    public static String getCgtMallMainEndTime() {
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        if (cgtCustInfo == null) {
            return "";
        } else {
            String endTime = cgtCustInfo.getEndDate();
            StringBuilder stringBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(endTime)) {
                stringBuilder.append(endTime);
            }
            String week = DateUtil.getWeek(endTime);
            if (!TextUtils.isEmpty(week)) {
                stringBuilder.append("(").append(week).append(")");
            }
            return stringBuilder.toString();
        }
    }

    /**
     * Reads the cached info directly, so it expects one to be present. A non-empty date must have
     * at least eight characters in yyyyMMdd order, or substring throws.
     */
    public static String getMainBeginTime() {
        String beginTime = AppManager.getCgtCustInfo().getBeginDate();
        String yyyyMMdd = "";
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(beginTime)) {
            String year = beginTime.substring(0, 4);
            String month = beginTime.substring(4, 6);
            String day = beginTime.substring(6, 8);
            // The dashed form is used only for the weekday lookup, while the dotted form is the
            // one returned; an empty date makes the lookup receive an empty string.
            yyyyMMdd = year + "-" + month + "-" + day;
            stringBuilder.append(year).append(".").append(month).append(".").append(day);
        }

        String week = DateUtil.getWeek(yyyyMMdd);
        if (!TextUtils.isEmpty(week)) {
            stringBuilder.append("(").append(week).append(")");
        }
        return stringBuilder.toString();
    }

    /**
     * Mirrors getMainBeginTime for the end date, with the same eight-character precondition.
     */
    public static String getMainEndTime() {
        String endTime = AppManager.getCgtCustInfo().getEndDate();
        String yyyyMMdd = "";
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(endTime)) {
            String year = endTime.substring(0, 4);
            String month = endTime.substring(4, 6);
            String day = endTime.substring(6, 8);
            yyyyMMdd = year + "-" + month + "-" + day;
            stringBuilder.append(year).append(".").append(month).append(".").append(day);
        }

        String week = DateUtil.getWeek(yyyyMMdd);
        if (!TextUtils.isEmpty(week)) {
            stringBuilder.append("(").append(week).append(")");
        }
        return stringBuilder.toString();
    }

    /**
     * Returns the newly shown dialog so the caller can keep it and pass it back on the next call.
     */
    public static Dialog onCgtInvalidReceive(final Activity activity, Dialog dialog, String msg) {
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        if (cgtCustInfo != null) {
            cgtCustInfo.setInvalid(true);
            AppManager.putCgtCustInfo(cgtCustInfo);
        }
        // The event is posted even when nothing is cached, so listeners refresh either way.
        EventBusInstance.getInstance().post(new CgtUpdateEvent());

        // Dismissing the earlier dialog first keeps more than one prompt from stacking up when
        // repeated notices arrive.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        return DialogUtil.getInstance().showMessageMustOperateDialog(activity, msg,
                "稍后授权", "去授权", new DialogUtil.OnMessageMustOperateListener() {
            @Override
            public void onRight(boolean isRightBtn) {
                // The right button opens the binding screen, and the left button returns to
                // MainActivity.
                if (isRightBtn) {
                    activity.startActivity(XSMBindingActivity.of(activity));
                } else {
                    activity.startActivity(new Intent(activity, MainActivity.class));
                }
            }
        });
    }

    /**
     * Returns the raw cached begin date without formatting, and needs cached info to exist.
     */
    public static String getMallBeginTime() {
        return AppManager.getCgtCustInfo().getBeginDate();
    }

    public static String getMallEndTime() {
        return AppManager.getCgtCustInfo().getEndDate();
    }
}
