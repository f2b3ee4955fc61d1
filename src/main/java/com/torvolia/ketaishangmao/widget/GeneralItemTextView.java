/*
 * A text view that holds one item of type T and shows it as text. A click calls activate, which
 * hands the view itself, as a Consumer, to the registered supplier. Whenever the supplier calls
 * accept with an item, the item is stored and, if a binding is set, turned into the displayed
 * string. Clicks do nothing until register has been called.
 */
package com.torvolia.ketaishangmao.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Function;

public class GeneralItemTextView<T> extends AppCompatTextView implements Consumer<T> {

    private T item;
    /**
     * Receives this view as its consumer on each activation, and may call accept at once or later.
     */
    private Consumer<Consumer<T>> supplier;
    private Function<T, String> itemBinding;

    public GeneralItemTextView(final Context context) {
        this(context, null, 0);
    }

    public GeneralItemTextView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GeneralItemTextView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(v -> activate());
    }


    public T getItem() {
        return item;
    }

    public void register(Consumer<Consumer<T>> supplier,
                         Function<T, String> itemBinding) {
        this.supplier = supplier;
        this.itemBinding = itemBinding;
    }

    public void activate() {
        if (supplier != null) {
            supplier.accept(this);
        }
    }

    /**
     * The item is stored even when no binding is registered, so getItem returns it while the text
     * stays unchanged.
     */
    @Override
    public void accept(T item) {
        this.item = item;

        if (itemBinding != null) {
            setText(itemBinding.apply(item));
        }
    }
}
