/*
 * Builds a form row with a title, an input field, and optional parts: a required marker, a bottom
 * line, a right-hand arrow and a question icon, all set up from XML attributes in the constructor.
 * The constructor reads the attributes into fields and then calls handle(), which turns those
 * fields into the enabled state, drawables and visibilities. onlyShow(false) calls handle() again
 * to restore that state after a read-only display. Touches are taken by the row itself when there
 * is no explanation and the field is disabled. AmountFilter, installed by setAmountFilter, limits
 * where zeros and a decimal point may go and keeps at most two characters after the point.
 */
package com.torvolia.ketaishangmao.ui.infomanage.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.infomanage.InfoCollectHelper;

import java.util.regex.Pattern;

public class InputItemView extends FrameLayout {

    /**
     * Child views are looked up once in the constructor from the inflated layout and are
     * package-visible.
     */
    TextView mTitleText;
    EditText mContentText;
    View line;
    ImageView questionImage;
    TextView requiredText;

    /** 是否要显示跳转按钮 */
    private boolean showArrow;

    /** 是否要显示底层 */
    private boolean showBottomLine;

    /** 是否可输入 */
    private boolean enableInput;

    /**
     * 解释文字信息
     */
    private String explainMsg;

    /**
     * 是否必填项
     */
    private boolean required;

    /**
     * Returning true sends the touch to this clickable row instead of its children, but only when
     * there is no explanation to open and the field is disabled; with an explanation set, the
     * question icon must still get its taps, so the event is passed on.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (TextUtils.isEmpty(explainMsg) && !mContentText.isEnabled()) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public InputItemView(Context context) {
        this(context, null);
    }

    public InputItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attribute values are read by index from the InputItemView styleable, and unset ones fall
     * back to the defaults given here, such as text input and a grey title.
     */
    public InputItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches the layout to this view, so view is this row and
        // the lookups search its own children.
        View view = inflate(context, R.layout.input_item_view_layout, this);
        mTitleText = view.findViewById(R.id.tv_title);
        mContentText = view.findViewById(R.id.et_content);
        line = view.findViewById(R.id.line);
        questionImage = view.findViewById(R.id.iv_question);
        requiredText = view.findViewById(R.id.requiredText);

        setClickable(true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.InputItemView);
        String titleString = a.getString(7);
        String hintString = a.getString(3);
        int inputType = a.getInt(8, 1);
        int titleColor = a.getColor(2, Color.parseColor("#999999"));
        showArrow = a.getBoolean(5, false);
        showBottomLine = a.getBoolean(10, false);
        enableInput = a.getBoolean(0, true);
        explainMsg = a.getString(1);
        required = a.getBoolean(9, false);
        int titleTextSize = a.getDimensionPixelSize(6, 0);
        // A size of 0 means the attribute was not set, so the layout sizes stay; otherwise the
        // same pixel size goes to both title and field.
        if (titleTextSize != 0){
            mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
            mContentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        }
        mTitleText.setTextColor(titleColor);
        int maxLength = a.getInt(4, 0);
        // This LengthFilter replaces any filters from the layout, and a later setAmountFilter call
        // replaces it in turn.
        if (maxLength > 0){
            mContentText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        a.recycle();
        mTitleText.setText(titleString);
        mContentText.setHint(TextUtils.isEmpty(hintString) ? "请输入" : hintString);
        // Values outside 0 to 5 leave the input type defined by the layout.
        if (inputType == 0){
            //数字键盘
            mContentText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }else if (inputType == 1) {
            //完整输入
            mContentText.setInputType(InputType.TYPE_CLASS_TEXT);
        }else if (inputType == 2){
            //电话号码键盘
            mContentText.setInputType(InputType.TYPE_CLASS_PHONE);
        }else if (inputType == 3){
            //数字键盘，可输入小数
            mContentText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }else if(inputType == 4){
            //密码
            mContentText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }else if(inputType == 5){
            //多行文本
            mContentText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        }
        // handle() runs last because it reads the fields filled from the attributes above.
        handle();
    }

    /**
     * Applies the stored attribute flags to the child views; it only reads fields, so it can be
     * run again to restore the configured look.
     */
    private void handle(){
        if (showArrow){
            mContentText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.app_go, 0);
            mContentText.setEnabled(false);
            mContentText.setFocusable(false);
        }else {
            mContentText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        // This runs after the arrow branch, so an arrow row with enableInput true is enabled again
        // but stays unfocusable; a disabled row also loses its hint.
        if (enableInput){
            setEnable(true);
        }else {
            setEnable(false);
            mContentText.setHint("");
        }

        if (showBottomLine){
            line.setVisibility(VISIBLE);
        }else {
            line.setVisibility(GONE);
        }

        if (required){
            requiredText.setVisibility(VISIBLE);
        }else {
            requiredText.setVisibility(GONE);
        }

        // With an explanation, the icon keeps its layout visibility and opens a dialog showing the
        // message.
        if (TextUtils.isEmpty(explainMsg)){
            questionImage.setVisibility(GONE);
        } else {
            questionImage.setOnClickListener( v -> {
                InfoCollectHelper.showExplainDialog(getContext(), explainMsg);
            });
        }
    }

    public void setEnable(boolean enable) {
        mContentText.setEnabled(enable);
    }

    public void addTextChangeListener(TextWatcher textWatcher){
        mContentText.addTextChangedListener(textWatcher);
    }

    /**
     * Surrounding whitespace is trimmed, so a field holding only spaces reads as empty.
     */
    public String getContent() {
        return mContentText.getText().toString().trim();
    }

    public void setContent(String content) {
        mContentText.setText(content);
    }

    public void setTitle(SpannableStringBuilder stringBuilder){
        mTitleText.setText(stringBuilder);
    }

    public String getTitle() {
        return mTitleText.getText().toString();
    }

    public String getHint(){
        return mContentText.getHint().toString();
    }

    public void setItemClickListener(OnClickListener listener){
        mContentText.setOnClickListener(listener);
    }

    /**
     * True disables the field and removes the arrow drawable; false replays handle() to restore
     * the state given by the attributes.
     */
    public void onlyShow(boolean onlyShow){
        if (onlyShow){
            setEnable(false);
            mContentText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }else {
            handle();
        }
    }

    /**
     * Replaces all current filters, including a maxLength one from the attributes; AmountFilter
     * runs first, then the whole text is capped at 7 characters.
     */
    public void setAmountFilter(){
        InputFilter[] inputFilters = {new AmountFilter(), new InputFilter.LengthFilter(7)};
        mContentText.setFilters(inputFilters);
    }

    /**
     * The returned text replaces the edited range, so returning the source accepts an insertion
     * and returning an empty string refuses it; each check below blanks sourceStr to refuse, and
     * the final point checks decide whether it is copied into result.
     */
    private static class AmountFilter implements InputFilter {

        private static final String POINTER = ".";
        private static final String ZERO = "0";
        private static final int POINTER_AFTER_LENGTH = 2;
        Pattern mPattern = Pattern.compile("([0-9]|\\.)*");

        public AmountFilter() {
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                int dstart, int dend) {
            String result = "";
            String sourceStr = source.toString();
            String destStr = dest.toString();

            //输入空字符或为空，则返回空
            if (TextUtils.isEmpty(sourceStr)) {
                // Deletions arrive with an empty source, so returning empty lets them go through.
                return "";
            }

            //如果首位为0，之后也是0，且光标在0之后
            if (destStr.startsWith(ZERO)) {
                // Example: with dest "0", typing "5" after it is refused here so "05" cannot form,
                // while "." skips this branch and later gives "0.".
                if (!TextUtils.equals(POINTER, source) && destStr.length() == 1){
                    sourceStr = "";
                }else if (destStr.contains(POINTER)) {
                    int posDot = destStr.indexOf(POINTER);
                    //点前面不允许在0之后输入
                    if (dstart <= posDot && dstart > 0 ){
                        // With dest "0.5", a character at dstart 1 would land between the zero and
                        // the point, so it is blanked.
                        sourceStr = "";
                    }
                }else if (!destStr.contains(POINTER) && dstart != 0 && destStr.length() != 1) {
                    sourceStr = "";
                }
            }

            //如果首位输入了0之后还是0也要屏蔽
            if (!TextUtils.isEmpty(destStr) && dstart == 0 && TextUtils.equals(ZERO, sourceStr) && !destStr.startsWith(POINTER)) {
                // Example: dest "12" with "0" typed at the front would give "012" and is refused.
                sourceStr = "";
            }

            //内容为空时不能直接输入小数点
            if (TextUtils.isEmpty(destStr) && TextUtils.equals(sourceStr, POINTER)) {
                sourceStr = "";
            }

            //如果首位是小数点，后面不能再输入
            if (destStr.startsWith(POINTER) && dstart != 0) {
                // A leading point can remain after deleting the digits before it, as in "1.5"
                // becoming ".5"; then only input at the front is let through.
                sourceStr = "";
            }

            //不包含小数点时输入小数点
            if (!destStr.contains(POINTER) && TextUtils.equals(POINTER, sourceStr)) {
                //光标之后不超过2位才能输入小数点
                if (destStr.length() - dstart <= POINTER_AFTER_LENGTH) {
                    // Example: dest "123" with the cursor at 1 leaves 2 characters after it, so
                    // "1.23" is allowed; at 0 it would leave 3 and is refused.
                    result = sourceStr;
                }
            } else if (destStr.contains(POINTER)) {
                //如果有小数点，小数点之后最多允许POINTER_AFTER_LENGTH位小数
                int posDot = destStr.indexOf(POINTER);
                //小数点之后的位数
                int pointerAfterSize = destStr.length() - posDot;
                // pointerAfterSize counts the point itself, so "1.2" gives 2 and takes one more
                // character after the point, while "1.23" gives 3 and refuses it; edits at or
                // before the point pass this check.
                if (dstart <= posDot || pointerAfterSize < (POINTER_AFTER_LENGTH + 1)) {
                    result = sourceStr;
                }
            } else {
                // There is no point in the text and none is being typed, so whatever survived the
                // checks above is used.
                result = sourceStr;
            }

            // The result replaces the selected range, and a refused edit inserts nothing.
            return result;
        }
    }

}
