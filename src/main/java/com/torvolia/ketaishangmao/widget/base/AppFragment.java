/*
 * Base fragment that lets other code observe its hidden state and shows error dialogs with the
 * same filtering and routing as the base activity. Hidden-state listeners are kept in a list
 * without duplicates, and each is called with this fragment and the new hidden flag. One error
 * dialog is tracked per fragment, and a new one is not shown while it is visible.
 */
package com.torvolia.ketaishangmao.widget.base;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.annimon.stream.Stream;
import com.annimon.stream.function.BiConsumer;
import com.torvolia.ketaishangmao.cgt.CgtHelper;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.ErrorResponseException;
import com.torvolia.ketaishangmao.util.AppErrorParseUtil;
import com.torvolia.ketaishangmao.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * APP基础Fragment
 */
public class AppFragment extends Fragment {
    //错误提示框
    private Dialog errorDialog;

    private List<BiConsumer<AppFragment, Boolean>> onHiddenChangedListeners = new ArrayList<>();

    public void startActivity(Class<?> clazz) {
        startActivity(new Intent(getContext(), clazz));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Listeners are called in the order they were added.
        Stream.of(onHiddenChangedListeners).forEach(it -> it.accept(AppFragment.this, hidden));
    }

    public void addOnHiddenChangedListener(BiConsumer<AppFragment, Boolean> listener) {
        // Null listeners and ones already in the list are ignored, so each listener is notified at
        // most once per change.
        if (listener != null && !onHiddenChangedListeners.contains(listener)) {
            onHiddenChangedListeners.add(listener);
        }
    }

    public void removeOnHiddenChangedListener(BiConsumer<AppFragment, Boolean> listener) {
        if (listener != null) {
            onHiddenChangedListeners.remove(listener);
        }
    }

    /**
     * 根据异常显示错误提示框
     *
     * @param throwable 异常
     */
    public void showErrorDialog(Throwable throwable) {
        String msg = AppErrorParseUtil.getAppThrowableMsg(throwable);
        if (TextUtils.isEmpty(msg) || msg.contains("Token Expired") || msg.contains("40001") || msg.contains("Canceled")) {
            return;
        }
        // As in the activity, code 1012001 goes to CgtHelper, here with the host activity as the
        // context.
        if (throwable instanceof ErrorResponseException &&"1012001".equals(((ErrorResponseException) throwable).getCode())) {
            errorDialog = CgtHelper.onCgtInvalidReceive(getActivity(), errorDialog, AppErrorParseUtil.getAppThrowableMsg(throwable));
            return;
        }
        showErrorDialog(AppErrorParseUtil.getAppThrowableMsg(throwable));
    }

    /**
     * 显示错误提示框
     *
     * @param msg 提示信息
     */
    public void showErrorDialog(String msg) {
        // Returns when the fragment is not attached to a context; unlike the activity version,
        // this does not hide any loading dialog.
        if (getContext() == null) {
            return;
        }
        if (errorDialog != null && errorDialog.isShowing()) {
            return;
        }
        if (msg.contains("请重新授权")) {
            errorDialog = CgtHelper.onCgtInvalidReceive(getActivity(), errorDialog, msg);
            return;
        }
        errorDialog = DialogUtil.getInstance().showMessageOperateDialog(getContext(), msg, "", "确定", v -> {
        });

    }
}
