/*
 * A TextView that restyles every text it is given. setText wraps the text in a SpannableString and
 * applies absolute-size spans in dip and foreground-colour spans over the [start, end) ranges held
 * in two maps. Size ranges can instead come from regex matches that share one size. Each setter
 * reruns setText on the current text, so new styles take effect at once and also apply to later
 * texts.
 */
package com.torvolia.ketaishangmao.widget;

import android.content.Context;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpannableTextView extends AppCompatTextView {

    /**
     * Keys are {start, end} arrays compared by identity, so two separate arrays holding the same
     * range are distinct keys.
     */
    private Map<Integer[], Float> sizeGroup;
    private Map<Integer[], Integer> colorGroup;
    /**
     * A (regex, size) pair; once set, the size ranges are rebuilt from its matches on every
     * setText, replacing any map passed to setSizeGroup.
     */
    private Pair<String, Float> sizeGroupMatcher;
    // The spans this view set last, removed before the groups are applied again. Not initialized
    // here, because TextView's constructor already sets the text.
    private List<Object> appliedSpans;

    public SpannableTextView(Context context) {
        this(context, null);
    }

    public SpannableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpannableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        apply();
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(getSpannableString(text), type);
    }

    private CharSequence getSpannableString(CharSequence text) {
        if (sizeGroupMatcher != null) {
            Map<Integer[], Float> matchSizeGroup = new HashMap<>();
            //声明这个当正则表达式来用
            Pattern pattern = Pattern.compile(sizeGroupMatcher.first);
            // Match positions index into the same text that the spans are set on.
            Matcher matcher = pattern.matcher(text);
            while (matcher.find()) {
                matchSizeGroup.put(new Integer[]{matcher.start(), matcher.end()}, sizeGroupMatcher.second);
            }
            // The matches replace the previous size ranges, even when there are none.
            sizeGroup = matchSizeGroup;
        }

        // When given styled text, the SpannableString keeps the spans already on it. apply()
        // passes back getText(), which still carries the spans from the last pass, so those are
        // removed here to keep old ranges from stacking up.
        SpannableString spannableString = new SpannableString(text);
        if (appliedSpans == null) {
            appliedSpans = new ArrayList<>();
        }
        for (Object span : appliedSpans) {
            spannableString.removeSpan(span);
        }
        appliedSpans.clear();

        if (sizeGroup == null) {
            sizeGroup = new HashMap<>();
        }

        for (Map.Entry<Integer[], Float> entry : sizeGroup.entrySet()) {
            if (entry != null) {
                // An entry is skipped unless its key holds exactly two indices and its value is
                // non-null; the indices must also lie within the text for setSpan to accept them.
                if (entry.getKey() != null && entry.getKey().length == 2) {
                    if (entry.getValue() != null) {
                        // true makes the size count in dip rather than pixels.
                        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(entry.getValue().intValue(), true);
                        spannableString.setSpan(sizeSpan, entry.getKey()[0], entry.getKey()[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        appliedSpans.add(sizeSpan);
                    }
                }
            }
        }

        if (colorGroup == null) {
            colorGroup = new HashMap<>();
        }
        for (Map.Entry<Integer[], Integer> entry : colorGroup.entrySet()) {
            if (entry != null) {
                if (entry.getKey() != null && entry.getKey().length == 2) {
                    if (entry.getValue() != null) {
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(entry.getValue());
                        spannableString.setSpan(colorSpan, entry.getKey()[0], entry.getKey()[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        appliedSpans.add(colorSpan);
                    }
                }
            }
        }
        return spannableString;
    }

    private void apply() {
        // Re-running setText on the displayed text reapplies the current groups to it.
        setText(getText());
    }

    /**
     * When a matcher is set, this map is overwritten by the match ranges on the next setText.
     */
    public void setSizeGroup(Map<Integer[], Float> sizeGroup) {
        this.sizeGroup = sizeGroup;
        apply();
    }

    public void setSizeGroup(String matcher, Float size) {
        // 只有发生改变时才应用
        if (sizeGroupMatcher == null || !matcher.equals(sizeGroupMatcher.first) || !size.equals(sizeGroupMatcher.second)) {
            sizeGroupMatcher = new Pair<>(matcher, size);
            apply();
        }
    }

    public void setColorGroup(Map<Integer[], Integer> colorGroup) {
        this.colorGroup = colorGroup;
        apply();
    }
}
