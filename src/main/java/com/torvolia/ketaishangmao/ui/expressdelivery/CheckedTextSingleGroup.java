/*
 * Pairs a list of CheckedTextView with a parallel list of elements and keeps at most one view
 * checked. Each view shows the text spanner makes from its element and reports checks back to the
 * group, which then unchecks every other view. The LinkedHashMap keeps insertion order, so
 * positions follow the order of the views list.
 */
package com.torvolia.ketaishangmao.ui.expressdelivery;

import com.annimon.stream.Stream;
import com.google.common.base.Function;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CheckedTextSingleGroup<E> implements CheckedTextView.OnTextViewCheckedListener {
    private Map<CheckedTextView, E> checkedTextViewMap = new LinkedHashMap<>();

    public CheckedTextSingleGroup(List<CheckedTextView> checkedTextViews,
                                  List<E> elements, Function<E, String> spanner) {
        // Items past the shorter list are ignored; for example, 3 views and 5 elements pair only
        // the first 3. A view listed twice ends up as one entry holding the later element, at its
        // first position.
        int minSize = Math.min(checkedTextViews.size(), elements.size());
        for (int index = 0; index < minSize; index++) {
            checkedTextViewMap.put(checkedTextViews.get(index),
                    elements.get(index));
        }
        for (CheckedTextView v : checkedTextViewMap.keySet()) {
            v.setText(spanner.apply(checkedTextViewMap.get(v)));
            v.setOnCheckedListener(this);
        }
    }

    @Override
    public void onCheck(CheckedTextView checkedTextView) {
        // Unchecking a view never calls back, because CheckedTextView only notifies when it
        // becomes checked, so this loop cannot recurse.
        for (CheckedTextView child : checkedTextViewMap.keySet()) {
            if (child != checkedTextView) {
                child.setChecked(false);
            }
        }
    }

    /**
     * Returns the element of the first checked view in order, or null when no view is checked.
     */
    public E getCheckedElement() {
        for (CheckedTextView checkedTextView : checkedTextViewMap.keySet()) {

            if (checkedTextView.isChecked()) {
                return checkedTextViewMap.get(checkedTextView);
            }
        }

        return null;
    }

    /**
     * A position outside 0 to size-1 does nothing. Checking goes through setChecked, which fires
     * onCheck, so the others are cleared; for example, position 1 of three checks the second view
     * and unchecks the first and third.
     */
    public void setCheckedPosition(int targetPosition) {
        Stream.of(checkedTextViewMap.entrySet())
                .filterIndexed((idx,o) -> idx == targetPosition)
                .findFirst()
                .ifPresent(e -> e.getKey().setChecked(true));
    }

    public int getSize() {
        return checkedTextViewMap.size();
    }
}
