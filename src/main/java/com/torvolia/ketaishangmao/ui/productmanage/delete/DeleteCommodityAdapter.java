/*
 * Renders the product rows from the list it is given, reading that list object directly instead of
 * copying it, so changes by the owner show after a notify call. Each row's delete button reports
 * its position through OnItemClickLister. Each row's checkbox flips that row's checked flag,
 * redraws the row and fires OnCheckedChangeListener. showCheckBox sets whether checkboxes appear,
 * and getCheckList and isCheckAll both work out the selection from the rows' checked flags.
 */
package com.torvolia.ketaishangmao.ui.productmanage.delete;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ItemDeleteCommodityBinding;
import com.torvolia.ketaishangmao.ui.productmanage.delete.vo.DeleteProductInfoVo;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;

import java.util.List;

public class DeleteCommodityAdapter extends RecyclerView.Adapter<DeleteCommodityAdapter.DeleteCommodityViewHolder> {
    private Context context;
    /**
     * Same list object as the activity's adapterDataList, so the activity must notify this adapter
     * after changing it.
     */
    private List<DeleteProductInfoVo> mData;
    private OnItemClickLister onItemClickLister;

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public DeleteCommodityAdapter(Context context, List<DeleteProductInfoVo> mData) {
        this.context = context;
        this.mData = mData;
    }


    @Override
    public DeleteCommodityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemDeleteCommodityBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_delete_commodity, parent, false);
        return new DeleteCommodityViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(DeleteCommodityViewHolder holder, int position) {

        DeleteProductInfoVo deleteCommodityEntity = mData.get(position);
        // The image path is a fixed base plus the row's imageUrl, and no_pic is shown when loading
        // fails.
        ImageOptions options = ImageOptions.create()
                .picPath("https://files.example/app/", deleteCommodityEntity.getImageUrl())
                .errorImage(R.mipmap.no_pic);
        ImageLoaderUtil.load(holder.binding.ivPic, options);
        // Missing values fall back to placeholders: a null name or spec shows "--", a null price
        // "¥0" and a null stock "库存：0".
        holder.binding.tvName.setText(deleteCommodityEntity.getProdName() == null ? "--" : deleteCommodityEntity.getProdName());
        holder.binding.tvMoney.setText("¥" + (deleteCommodityEntity.getPrice() == null ? "0" : deleteCommodityEntity.getPrice()));
        holder.binding.tvRepertory.setText(deleteCommodityEntity.getStock() == null ? "库存：0" : "库存：" + deleteCommodityEntity.getStock());
        holder.binding.tvSalesVolume.setText(deleteCommodityEntity.getSales() == 0 ? "销量：0" : "销量：" + deleteCommodityEntity.getSales());
        holder.binding.tvSpecification.setText("规格：" + (deleteCommodityEntity.getSpec() != null ? deleteCommodityEntity.getSpec()
                : "--"));

        holder.binding.tvDelete.setOnClickListener(v -> {
            if (onItemClickLister != null) {
                // Sends the position bound here, which the activity uses to index its own list.
                onItemClickLister.onItemClick(v, position);
            }
        });
        holder.binding.ivChoice.setBackgroundResource(deleteCommodityEntity.isChecked() ? R.mipmap.xuanz : R.mipmap.weixz);
        holder.binding.ivChoice.setVisibility(isShowCheck ? View.VISIBLE : View.GONE);
        holder.binding.ivChoice.setOnClickListener(view -> {
            // Toggling changes the row object itself, so getCheckList and the activity's list see
            // the change without any copy.
            deleteCommodityEntity.setChecked(!deleteCommodityEntity.isChecked());
            notifyItemChanged(position);
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.change();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Checkbox visibility for all rows; showCheckBox notifies a full data change so every row is
     * bound again with it.
     */
    private boolean isShowCheck;

    public void showCheckBox(boolean b) {
        isShowCheck = b;
        notifyDataSetChanged();
    }

    private OnCheckedChangeListener onCheckedChangeListener;

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    interface OnCheckedChangeListener {
        void change();
    }

    class DeleteCommodityViewHolder extends RecyclerView.ViewHolder {
        ItemDeleteCommodityBinding binding;

        public DeleteCommodityViewHolder(ItemDeleteCommodityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public boolean isCheckAll() {
        List<DeleteProductInfoVo> checkList = Stream.of(mData).filter(DeleteProductInfoVo::isChecked).toList();
        // True when every row is checked; an empty list also gives true, since 0 equals 0.
        return checkList != null && checkList.size() == mData.size();
    }


    public List<DeleteProductInfoVo> getCheckList() {
        // Rows come back in list order and are the same objects as in mData, so they can be
        // removed from the shared list by equals.
        return Stream.of(mData).filter(DeleteProductInfoVo::isChecked).toList();
    }

    public interface OnItemClickLister {
        void onItemClick(View v, int position);
    }
}
