/*
 * Holds typed references to the item_self_discipline_comment layout's circular image view and its
 * three text views. It also holds two bindable variables: a Comment and a Consumer<Comment> meant
 * to be called with the comment when its content is clicked. Static factories inflate the layout
 * or attach to an existing root view. Callers then set the comment and the click consumer, and a
 * concrete subclass implements both setters and applies them to the views. The overloads without a
 * component pass the default binding component to the deprecated overloads, which name the layout
 * resource.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.annimon.stream.function.Consumer;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data.Comment;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemSelfDisciplineCommentBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView imageView12;
    @NonNull
    public final TextView textView77;
    @NonNull
    public final TextView textView78;
    @NonNull
    public final TextView textView79;
    /**
     * Comment last given to setComment, as stored by the subclass; getComment returns it, or null
     * before any is set.
     */
    @Bindable
    protected Comment mComment;
    /**
     * Consumer of type com.annimon.stream.function.Consumer that receives a Comment;
     * getOnContentClick returns whatever setOnContentClick last stored, and null means no handler
     * has been set.
     */
    @Bindable
    protected Consumer<Comment> mOnContentClick;

    /**
     * The subclass passes the four views in this order from its bindings array; each final field
     * is assigned once.
     */
    protected ItemSelfDisciplineCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircleImageView imageView12, TextView textView77, TextView textView78, TextView textView79) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView12 = imageView12;
        this.textView77 = textView77;
        this.textView78 = textView78;
        this.textView79 = textView79;
    }

    public abstract void setComment(@Nullable Comment comment);

    @Nullable
    public Comment getComment() {
        return mComment;
    }

    /**
     * Like setComment, this is abstract, so the effect on the views depends on the concrete
     * subclass.
     */
    public abstract void setOnContentClick(@Nullable Consumer<Comment> onContentClick);

    @Nullable
    public Consumer<Comment> getOnContentClick() {
        return mOnContentClick;
    }

    /**
     * With attachToParent false, parent only supplies layout parameters and the caller adds the
     * view itself.
     */
    @NonNull
    public static ItemSelfDisciplineCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both inflate chains end in ViewDataBinding.inflateInternal with the
     * item_self_discipline_comment layout id.
     */
    @NonNull
    @Deprecated
    public static ItemSelfDisciplineCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_self_discipline_comment, parent, attachToParent, component);
    }

    @NonNull
    public static ItemSelfDisciplineCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelfDisciplineCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_self_discipline_comment, null, false, component);
    }

    /**
     * Expects the root view of an item_self_discipline_comment layout and uses the default
     * component.
     */
    public static ItemSelfDisciplineCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelfDisciplineCommentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSelfDisciplineCommentBinding)bind(component, view, R.layout.item_self_discipline_comment);
    }
}
