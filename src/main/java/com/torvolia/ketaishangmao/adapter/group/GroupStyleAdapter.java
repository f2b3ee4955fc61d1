/*
 * Shows a RecyclerView list of ActivityInfo rows. Each row's data goes through
 * ItemGroupStyleBinding, and the first entry of its comma-separated image field is loaded with
 * rounded corners. A listener given to setOnClick is attached to each row when the row is bound,
 * and it receives the position that row was bound at.
 */
package com.torvolia.ketaishangmao.adapter.group;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ItemGroupStyleBinding;
import com.torvolia.ketaishangmao.model.bean.ActivityInfo;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.listener.OnPositionClick;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;

import java.util.List;

/**
 * 商品款式列表
 */

public class GroupStyleAdapter extends RecyclerView.Adapter<GroupStyleAdapter.StyleHolder> {

    private Context context;
    private List<ActivityInfo> data;
    private OnPositionClick onViewClick;
    public GroupStyleAdapter(Context context, List<ActivityInfo> data){
        this.context = context;
        this.data = data;
    }

    @Override
    public StyleHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_group_style, viewGroup, false);
        return new StyleHolder(view);
    }

    @Override
    public void onBindViewHolder(StyleHolder viewHolder, final int i) {
        ActivityInfo styleInfo = data.get(i);
        viewHolder.bind(styleInfo);
        // The listener is attached only when one was set before this bind, so calling setOnClick
        // later affects only rows bound after it.
        if(onViewClick != null){
            viewHolder.itemView.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // i is the position captured when this row was bound.
                    onViewClick.click(i);
                }
            });
        }
        String extPropImg = styleInfo.getImageUrl();
        // Only the first comma-separated entry is loaded, e.g. "a.jpg,b.jpg" gives "a.jpg". An
        // empty or null value is passed on unchanged.
        if(!TextUtils.isEmpty(extPropImg)){
            extPropImg = extPropImg.split(",")[0];
        }
        // The path is given with a fixed base path, falls back to no_pic when loading fails, and
        // gets a corner radius of 8.
        ImageOptions options = ImageOptions.create()
                .picPath("https://qcy-file.ktqcy.com/app/", extPropImg)
                .errorImage(R.mipmap.no_pic)
                .radius(8);
        ImageLoaderUtil.load(viewHolder.mBinding.ivImg, options);
    }
    @Override
    public int getItemCount() {
        return data == null?0:data.size();
    }
    public class StyleHolder extends RecyclerView.ViewHolder{

        private final ItemGroupStyleBinding mBinding;
        StyleHolder(View view) {
            super(view);
            // DataBindingUtil.bind returns the binding of the inflated item_group_style row, which
            // onBindViewHolder also uses to reach ivImg.
            mBinding = DataBindingUtil.bind(view);
        }
        public void bind(ActivityInfo info){
            mBinding.setStyleInfo(info);
        }
    }
    public void setOnClick(OnPositionClick onViewClick){
        this.onViewClick = onViewClick;
    }

}
