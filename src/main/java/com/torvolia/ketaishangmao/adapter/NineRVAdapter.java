/*
 * Shows a grid of picture cells from a list of strings in a RecyclerView. An entry of "-1" is the
 * add slot: it shows the add icon and no delete button. Any other entry is loaded as an image path
 * from the fixed base path. A tap on any cell passes its position to the OnPositionClick callback.
 * The delete button removes its entry from the caller's list, adds "-1" back at the end if the new
 * last entry is not "-1", and then rebinds the whole grid.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.listener.OnPositionClick;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;

import java.util.List;

public class NineRVAdapter extends RecyclerView.Adapter<NineRVAdapter.ImageInfoHolder> {
    private Context context;
    /**
     * The caller's list is used as is, and the delete button changes it.
     */
    private List<String> images;
    private OnPositionClick onAddClick;

    public NineRVAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;

    }

    @Override
    public ImageInfoHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ImageInfoHolder(LayoutInflater.from(context).inflate(R.layout.widget_nine_rv, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageInfoHolder holder, final int p) {
        // The position p is captured by both click handlers below.
        String s = images.get(p);
        //添加
        holder.itemView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                //回调适配器数据到目标接口
                if(onAddClick!=null){
                    onAddClick.click(p);
                }
            }
        });

        // An empty string is not treated as the add slot; it falls to the image branch.
        if (!TextUtils.isEmpty(s) && "-1".equals(s)) {
            holder.ivPic.setImageResource(R.mipmap.ic_add_pic);
            holder.ivDelete.setVisibility(View.GONE);
        } else {
            ImageOptions options = ImageOptions.create().
                    picPath("https://files.example/app/",s)
                    .errorImage(R.mipmap.no_pic)
                    .radius(8);
            ImageLoaderUtil.load(holder.ivPic,options);

            holder.ivDelete.setVisibility(View.VISIBLE);
        }
        holder.ivDelete.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // For example, [a, b, "-1"] with b deleted becomes [a, "-1"] and nothing is
                // appended. A full grid [a, b, c] with b deleted becomes [a, c] and then [a, c,
                // "-1"], so the add slot comes back.
                images.remove(p);

                String s = images.get(images.size() - 1);
                if(!s.equals("-1")){
                    images.add("-1");
                }
                // Rebinds every cell, so each handler captures the position its item has after the
                // removal.
                notifyDataSetChanged();
            }
        });

    }
    //最开始的时候放入 选择照片
    public void setOnItemClick(OnPositionClick onAddClick){
            this.onAddClick= onAddClick;
    }
    @Override
    public int getItemCount() {
        // A null list counts as an empty grid.
        return images == null ? 0 : images.size();
    }

    class ImageInfoHolder extends RecyclerView.ViewHolder {
        private final ImageView ivPic;
        private final ImageView ivDelete;

        ImageInfoHolder(View itemView) {
            super(itemView);
            //widget_nine_rv
            ivPic = itemView.findViewById(R.id.iv_default);
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }
    }
}
