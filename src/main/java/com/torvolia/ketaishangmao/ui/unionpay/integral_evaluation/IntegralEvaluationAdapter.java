/*
 * Binds a list of IntegralEvaluationEntity rows into data-binding item views, each showing a name,
 * a number, a score text, a collapsible content text and a reject button. Whether a row is
 * expanded comes only from the entity's isShowContent flag, so a caller that toggles the flag must
 * notify the adapter before the row redraws. Two listeners, set through their setters, receive the
 * tapped view and the bound position: one for the whole row and one for the reject button. The
 * first row gets its own background drawable.
 */
package com.torvolia.ketaishangmao.ui.unionpay.integral_evaluation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ItemIntegralEvaluationBinding;

import java.util.ArrayList;
import java.util.List;

public class IntegralEvaluationAdapter extends RecyclerView.Adapter<IntegralEvaluationAdapter.IntegralEvaluationViewHolder> {
    /**
     * Used both to inflate rows and to resolve the reject button's text colours.
     */
    private Context context;
    /**
     * The caller's list is kept by reference, so changes the caller makes show up at the next
     * count or bind; a null list counts as empty.
     */
    private List<IntegralEvaluationEntity> mDatas;
    private OnItemClickDownLister onItemClickDownLister;
    private OnitemClickLister onitemClickLister;

    public void setOnitemClickLister(OnitemClickLister onitemClickLister) {
        this.onitemClickLister = onitemClickLister;
    }

    public void setOnItemClickDownLister(OnItemClickDownLister onItemClickDownLister) {
        this.onItemClickDownLister = onItemClickDownLister;
    }

    /**
     * 条目的点击事件
     */
    public interface OnItemClickDownLister {
        void onClickDownList(View view, int position);
    }

    /**
     * 驳回按钮的点击事件
     */
    public interface OnitemClickLister {
        void onClickListser(View view, int position);
    }

    public IntegralEvaluationAdapter(Context context, ArrayList<IntegralEvaluationEntity> datas) {
        this.context = context;
        this.mDatas = datas;
    }

    @NonNull
    @Override
    public IntegralEvaluationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the generated
        // binding is kept in the holder.
        ItemIntegralEvaluationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_integral_evaluation, parent, false);
        return new IntegralEvaluationViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull IntegralEvaluationViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        IntegralEvaluationEntity integralScoreDataListBean = mDatas.get(position);
        // Every branch sets a background, so a recycled holder that once showed position 0 does
        // not keep the first-row drawable at another position.
        if (position == 0) {
            viewHolder.binding.clParent.setBackgroundResource(R.drawable.integral_item);
        } else {
            viewHolder.binding.clParent.setBackgroundResource(R.color.UnionPayColorPrimary);
        }
        boolean showContent = integralScoreDataListBean.isShowContent();
        // Both branches set both the arrow icon and the content visibility, so a recycled row
        // never keeps the expanded state of the row it showed before.
        if (showContent) {
            viewHolder.getBinding().iv.setBackgroundResource(R.mipmap.up_top);
            viewHolder.getBinding().tvContent.setVisibility(View.VISIBLE);
        } else {
            viewHolder.getBinding().iv.setBackgroundResource(R.mipmap.down_bottom);
            viewHolder.getBinding().tvContent.setVisibility(View.GONE);
        }
        String scoreContent = integralScoreDataListBean.getScoreContent();
        viewHolder.binding.tvDate.setText(scoreContent);
        String content = integralScoreDataListBean.getContent();
        // Null or empty content clears the text, so a recycled row does not show the previous
        // row's content.
        if (!TextUtils.isEmpty(content)) {
            viewHolder.getBinding().tvContent.setText(content);
        } else {
            viewHolder.getBinding().tvContent.setText("");
        }
        viewHolder.binding.tvName.setText(integralScoreDataListBean.getName());
        viewHolder.binding.tvNum.setText(integralScoreDataListBean.getNum());
        int type = integralScoreDataListBean.getType();
        //是否可驳回
        boolean result = integralScoreDataListBean.isShow();
        //判断是否有驳回按钮
        if (type == 3) {
            viewHolder.binding.tvIsReject.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.tvIsReject.setVisibility(View.GONE);
        }
        // isShow true gives an enabled button labelled 驳回; false gives a disabled grey label 已驳回
        // on white. A disabled view does not receive taps, so the reject listener only fires for
        // rows still marked true.
        if (result) {
            viewHolder.binding.tvIsReject.setEnabled(true);
            viewHolder.binding.tvIsReject.setTextColor(context.getResources().getColor(R.color.c1BC599));
            viewHolder.binding.tvIsReject.setBackgroundResource(R.drawable.reject_bg);
            viewHolder.binding.tvIsReject.setText("驳回");
        } else {
            viewHolder.binding.tvIsReject.setEnabled(false);
            viewHolder.binding.tvIsReject.setTextColor(context.getResources().getColor(R.color.cBEBEBE));
            viewHolder.binding.tvIsReject.setBackgroundResource(R.color.white);
            viewHolder.binding.tvIsReject.setText("已驳回");
        }
        // The row listener is attached only if one is set when the row is bound; a listener set
        // later reaches existing rows only after they are bound again.
        if (onItemClickDownLister != null) {
            viewHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the value captured at bind time; after items are inserted or
                    // removed without rebinding, it can differ from the row's current adapter
                    // position.
                    onItemClickDownLister.onClickDownList(view, position);
                }
            });
        }
        // This listener is attached on every bind and calls onitemClickLister without a null
        // check, so setOnitemClickLister must be called before any reject button is tapped.
        viewHolder.binding.tvIsReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onitemClickLister.onClickListser(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Keeps the binding so onBindViewHolder reaches child views through generated fields instead
     * of repeated lookups.
     */
    class IntegralEvaluationViewHolder extends RecyclerView.ViewHolder {
        ItemIntegralEvaluationBinding binding;

        public ItemIntegralEvaluationBinding getBinding() {
            return binding;
        }

        public IntegralEvaluationViewHolder(ItemIntegralEvaluationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
