/*
 * A reusable title and content row for detail screens. The constructor inflates a layout
 * containing a title text, a content text and a divider. It then fills them from the ItemView
 * styleable attributes, showing the divider only when asked. The setters and getters let callers
 * change or read either text later.
 */
package com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaishangmao.R;

/**
 * 带标题的内容
 */
public class ItemView extends FrameLayout {

    private TextView mTitleText;
    private TextView mContentText;
    private View line;

    public ItemView(@NonNull Context context) {
        this(context, null);
    }

    public ItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so the layout is always inflated and the attributes read once,
     * including when attrs is null.
     */
    public ItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = inflate(context, R.layout.item_view_layout, this);
        mTitleText = (TextView) view.findViewById(R.id.titleText);
        mContentText = (TextView) view.findViewById(R.id.contentText);
        line = view.findViewById(R.id.line);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ItemView);
        // styleable indices: 2 = title, 0 = content, 1 = line visibility
        String title = array.getString(2);
        String content = array.getString(0);
        // The divider is hidden unless the attribute is set to true.
        boolean showLine =array.getBoolean(1,false);
        // The TypedArray is recycled right after the three reads, so no later code may use array.
        array.recycle();
        mTitleText.setText(title);
        mContentText.setText(content);
        if(showLine){
            line.setVisibility(VISIBLE);
        }else{
            line.setVisibility(GONE);
        }
    }

    /**
     * Returns the trimmed text, so text set with surrounding spaces reads back without them.
     */
    public String getContent(){
        return mContentText.getText().toString().trim();
    }
    public void setContent(String content){
        this.mContentText.setText(content);
    }
    /**
     * Takes a SpannableStringBuilder so the title can carry styled spans.
     */
    public void setTitle(SpannableStringBuilder builder) {
        mTitleText.setText(builder);
    }
    public String getTitle() {
        return mTitleText.getText().toString();
    }
}
