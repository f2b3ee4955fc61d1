/*
 * Shows a quantity stepper made of a minus button, a number field and a plus button, with a cap of
 * 500. Taps on plus or minus never rewrite the text: they report the old and new values to the
 * listeners and update num only inside those calls, so the shown number changes only through
 * setNumber or typing. When editable, typed values above 500 are reset to 500. Colors and
 * drawables come from QCNumEditStyle.
 */
package com.torvolia.ketaishangmao.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;

public class QCNumEditText extends RelativeLayout implements View.OnClickListener {
    private Context mContext;
    private View rlAdd, rlDec;
    private EditText numedit;
    /**
     * The last value set or stepped to; it can differ from the text, and getNum reads the text
     * instead.
     */
    private Integer num;
    private OnNumClickListener mListener;
    private OnNumberClickListener numberClick;
    private OnNumDetailsClickListener numDetailsClickListener;
    // 是否可用编辑输入
    private boolean canEdit;
    private int sizeType;
    private static final int SIZE_TYPE_NORMAL = 1;
    private static final int SIZE_TYPE_BIG = 2;
    private View llItem, split1, split2, dec_iv, add_iv;
    // 默认显示风格
    private int editStyle = QCNumEditStyle.STYLE_NORMAL;

    /**
     * When true, the minus button stays enabled even at zero or null.
     */
    private boolean decZeroEnable = false;
    public boolean isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    /**
     * Null shows "0" but leaves num null; the minus button is disabled at null or 0 unless
     * decZeroEnable is set. In editable mode the field takes focus with the cursor at the end.
     */
    public void setNumber(Integer number) {
        this.num = number;
        numedit.setText(number == null ? "0" : "" + number);
        if(!decZeroEnable)
            rlDec.setEnabled(number != null && number != 0);
        if (canEdit) {
            numedit.requestFocus();
            numedit.setSelection(numedit.getText().length());
        }

        updateBtnState();
    }



    /**
     * Parses the current text, and empty text gives 0.
     */
    public Integer getNum() {

        return TextUtils.isEmpty(numedit.getText().toString()) ? 0 : Integer.parseInt(numedit.getText().toString());
    }

    public void setNumOnNumClickListener(OnNumClickListener listener) {
        this.mListener = listener;
    }

    /**
     * An overload by listener type; both listeners can be set and both are called on each tap.
     */
    public void setNumOnNumClickListener(OnNumDetailsClickListener listener) {
        this.numDetailsClickListener = listener;
    }

    public QCNumEditText(Context context) {
        this(context, null);
    }

    public QCNumEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.QCNumEditText);
        // 属性下标：0 为是否可编辑，1 为尺寸类型
        canEdit = attributes.getBoolean(0, false);
        sizeType = attributes.getInteger(1, SIZE_TYPE_NORMAL);
        attributes.recycle();
        // canEdit must be read before initView, which chooses focus handling and the text watcher
        // from it.
        initView(context);
        initListener();
    }

    public QCNumEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Same attribute reading, now also honoring defStyleAttr.
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.QCNumEditText, defStyleAttr, 0);
        canEdit = attributes.getBoolean(0, false);
        sizeType = attributes.getInteger(1, SIZE_TYPE_NORMAL);
        attributes.recycle();
        initView(context);
        initListener();
    }


    private void initView(Context context) {
        this.mContext = context;
        // The big layout is always inflated, directly into this view.
        LayoutInflater.from(context).inflate(R.layout.view_num_edit_big, this);
        rlDec = findViewById(R.id.rlDec);
        rlAdd = findViewById(R.id.rlAdd);
        numedit = findViewById(R.id.num_tv);
        llItem = findViewById(R.id.llItem);
        split1 = findViewById(R.id.split1);
        split2 = findViewById(R.id.split2);
        dec_iv = findViewById(R.id.dec_iv);
        add_iv = findViewById(R.id.add_iv);
        // The minus button starts disabled until setNumber gives a non-zero value.
        rlDec.setEnabled(false);
        if (!canEdit) {
            // A clickable but unfocusable field sends taps to the click handler instead of opening
            // the keyboard.
            numedit.setClickable(true);
            numedit.setFocusable(false);
        } else {
            numedit.setFocusable(true);
            numedit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // 输入数量不超过500
                    String numStr = numedit.getText().toString();
                    // Typing "512" sets the text to "500", stores 500 and notifies numberClick;
                    // the setText call runs this watcher again, and 500 does not exceed the cap,
                    // so it stops there.
                    if(!TextUtils.isEmpty(numStr) &&  Integer.parseInt(numStr) > 500 ){
                        num = 500;
                        numedit.setText("500");
                        if (numberClick != null) {
                            numberClick.num(num);
                        }
                    }


                }

            });
        }

        // Focusability follows canEdit for both the root and the field.
        getRootView().setFocusable(canEdit);
        getRootView().setFocusableInTouchMode(canEdit);
        numedit.setFocusable(canEdit);
        numedit.setFocusableInTouchMode(canEdit);

        // Applies the default style now that the views have been found.
        setEditStyle(editStyle);
    }

    public void setEditStyle(int editStyle) {
        this.editStyle = editStyle;
        // The style is stored even when the views are absent.
        if (llItem == null) return;
        llItem.setBackgroundResource(QCNumEditStyle.getBackgroundDrawable(editStyle));
        split1.setBackgroundColor(QCNumEditStyle.getColor(editStyle));
        split2.setBackgroundColor(QCNumEditStyle.getColor(editStyle));
        add_iv.setBackgroundResource(QCNumEditStyle.getAddDrawable(editStyle));
        dec_iv.setBackgroundResource(QCNumEditStyle.getDecDrawable(editStyle));
        numedit.setTextColor(QCNumEditStyle.getTextColor(editStyle));
    }

    private void initListener() {
        rlAdd.setOnClickListener(this);
        rlDec.setOnClickListener(this);
        // A view keeps only one click listener, so these wrappers replace the ones set on the two
        // lines above.
        rlAdd.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                QCNumEditText.this.onClick(v);
            }
        });
        rlDec.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                QCNumEditText.this.onClick(v);
            }
        });
        // Only the non-editable field forwards taps, and they reach the num_tv case.
        if (!canEdit) {
            numedit.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    QCNumEditText.this.onClick(v);
                }
            });
        }
    }


    @Override
    public void onClick(View v) {
        // Focus is cleared first so an open edit does not stay focused while the value steps.
        numedit.clearFocus();
        switch (v.getId()) {
            case R.id.rlAdd:
                // Null counts as 0. At 500 the tap does nothing; from 499 the listeners get (499,
                // 500). If no listener is set, num stays unchanged.
                if (num == null) {
                    num = 0;
                }
                if (num + 1 > 500) {
                    return;
                }
                Integer oldNum = num;
                if (mListener != null) {
                    mListener.num(oldNum, num = oldNum + 1);
                }
                if (numDetailsClickListener != null) {
                    numDetailsClickListener.numAdd(oldNum, num = oldNum + 1);
                }
                break;
            case R.id.rlDec:
                if (num == null) {
                    num = 0;
                }
                // No lower bound is checked here; the disabled minus button keeps 0 from being
                // stepped unless setDecZeroEnable was called, in which case 0 reports (0, -1).
                oldNum = num;
                if (mListener != null) {
                    // Above 500 the new value is clamped to 500 without changing num: 620 reports
                    // (620, 500), while 3 reports (3, 2) and stores 2.
                    mListener.num(oldNum, oldNum>500?500: (num = oldNum - 1));
                }
                if (numDetailsClickListener != null) {
                    if(oldNum>500){
                        numDetailsClickListener.numSub(oldNum, 500);
                    }else{
                        numDetailsClickListener.numSub(oldNum, num = oldNum - 1);
                    }
                }
                break;
            case R.id.num_tv:
                if (num == null) {
                    num = 0;
                }
                // Reports the stored num, not the text in the field.
                if (numberClick != null) {
                    numberClick.num(num);
                }
                break;
        }
    }

    /**
     * Uses the same rule as setNumber, based on the stored num.
     */
    private void updateBtnState(){
        if(!decZeroEnable)
            rlDec.setEnabled(num != null && num != 0);
    }


    public void setOnNumberClick(OnNumberClickListener listener) {
        this.numberClick = listener;
    }

    public interface OnNumberClickListener {
        void num(Integer num);
    }

    public interface OnNumClickListener {
        void num(Integer oldNum, Integer newNum);
    }

    /** 以click(number)接收点击的写法 */
    public interface onNumberClick extends OnNumberClickListener {
        void click(Integer number);

        /**
         * Lets a caller implement click only; num forwards to it.
         */
        @Override
        default void num(Integer num) {
            click(num);
        }
    }

    /** 以setNumClick(oldNum, newNum)接收数量变化的写法 */
    public interface onNumClickListener extends OnNumClickListener {
        void setNumClick(Integer oldNum, Integer newNum);

        @Override
        default void num(Integer oldNum, Integer newNum) {
            setNumClick(oldNum, newNum);
        }
    }

    public interface OnNumDetailsClickListener {
        void numAdd(Integer oldNum, Integer newNum);
        void numSub(Integer oldNum, Integer newNum);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Asks the parent not to intercept, so a scrolling container does not take touches meant
        // for the stepper.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 设置减号允许点击到0
     */
    public void setDecZeroEnable() {
        // This cannot be undone; the minus button is enabled at once, and later setNumber calls no
        // longer disable it.
        decZeroEnable = true;
        rlDec.setEnabled(true);
    }
}
