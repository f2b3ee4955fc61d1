/*
 * Dialog for entering an order quantity for one product. onCreate inflates the layout, seeds the
 * field with the product's current order number, and wires the cancel and submit buttons. Submit
 * parses the field and hands the integer to the OnCartNumListener; cancel just dismisses.
 */
package com.torvolia.ketaishangmao.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.CgtProduct;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;

public class CartNumDialog extends Dialog {
    private Context mContext;
    private EditText mNumEt;
    private TextView mCancelTv;
    private TextView mSubmitTv;

    private View mViewRoot;

    private OnCartNumListener mlistener = null;

    private CgtProduct mCgtProduct;

    private OnXqlClickLister xqlClickLister;

    public void setXqlClickLister(OnXqlClickLister xqlClickLister) {
        this.xqlClickLister = xqlClickLister;
    }

    public void setSubmitListener(OnCartNumListener listener) {
        mlistener = listener;
    }

    public interface OnCartNumListener {
        void onSubmitClick(int count);
    }

    /**
     * Views are built in onCreate, not here, so the product is stored for initView to read when
     * the dialog is first shown.
     */
    public CartNumDialog(Context context, CgtProduct item) {
        super(context, R.style.LoadingDialogTheme);
        this.mContext = context;
        this.mCgtProduct = item;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(mContext);
        initListener();
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mViewRoot = inflater.inflate(R.layout.view_cart_num_dialog, null);
        mNumEt = mViewRoot.findViewById(R.id.num_et);
        mNumEt.setText(mCgtProduct.getOrderNum() + "");
        // Moves the cursor past the seeded number: order number 12 gives the text "12" and
        // selection 2. A negative number leaves the cursor at its default position.
        if (mCgtProduct.getOrderNum() >= 0) {
            String  mydouble = String.valueOf(mCgtProduct.getOrderNum());
            mNumEt.setSelection(mydouble.length());
        }
        mNumEt.addTextChangedListener(mTextWatcher);
        mCancelTv = mViewRoot.findViewById(R.id.cancel_tv);
        mSubmitTv = mViewRoot.findViewById(R.id.submit_tv);
        setContentView(mViewRoot);
    }

    private void initListener() {
        mCancelTv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });
        mSubmitTv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                String numStr = mNumEt.getText().toString();
                // An empty field shows a toast asking for the quantity. Non-empty text is parsed
                // with Integer.parseInt, and the dialog dismisses only after a set listener
                // receives the count; with no listener the dialog stays open.
                if (!TextUtils.isEmpty(numStr)) {
                    Integer count = Integer.parseInt(numStr);
                    if (mlistener != null) {
                        mlistener.onSubmitClick(count);
                        dismiss();
                    }
                } else {
                    ToastUtil.TextToast(mContext, "请输入订烟数量");
                }

            }
        });

    }

    public interface OnXqlClickLister {
        void onXqlClick(int count);
    }

    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
}
