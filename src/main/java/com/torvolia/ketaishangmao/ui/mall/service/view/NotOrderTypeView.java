/*
 * A section holding one reason field for a request. checkData and getContent both trim the text,
 * so input made only of spaces fails checkData with a toast, and getContent never returns
 * surrounding blanks. For read-only display, showData writes saved text into the field and
 * disables it. The constructor must have inflated and bound the layout before any method runs.
 */
package com.torvolia.ketaishangmao.ui.mall.service.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.ToastUtil;

public class NotOrderTypeView extends FrameLayout {

    EditText contentEdit;

    public NotOrderTypeView(Context context) {
        this(context, null);
    }

    public NotOrderTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(context, R.layout.view_not_order_type, this);
        ButterKnife.bind(view);
    }

    public boolean checkData() {
        String content = contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.TextToast(getContext(), "请输入调整原因说明");
            return false;
        }
        return true;
    }

    public String getContent() {
        return contentEdit.getText().toString().trim();
    }

    /**
     * The field is disabled before the text is set, so the saved reason is visible but cannot be
     * edited.
     */
    public void showData(String content) {
        contentEdit.setEnabled(false);
        contentEdit.setText(content);
    }

}
