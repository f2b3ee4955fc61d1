/*
 * Binds activity comment rows through data binding. Each holder wraps the generated binding for
 * its inflated row. onBindViewHolder hands the comment object to the layout as its commentInfo
 * variable, then loads the picture from getHeadUrl into ivPic with a large corner radius and a
 * fallback image.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ItemActivityCommentInfoBinding;
import com.torvolia.ketaishangmao.model.bean.ActivityCommentInfo;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentHolder>  {

    Context context;

    /**
     * Used directly as the backing list, so it must be non-null, and changes to it need a notify
     * call because getItemCount reads its size.
     */
    List<ActivityCommentInfo> data;

    public CommentAdapter(Context context, List<ActivityCommentInfo> data) {
        this.context = context;
        this.data = data;
    }


    @Override
    public CommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommentHolder(LayoutInflater.from(context)
                .inflate( R.layout.item_activity_comment_info, parent, false));
    }

    @Override
    public void onBindViewHolder(CommentHolder holder, int position) {
        ActivityCommentInfo obj = data.get(position);

        holder.bind(obj);
        ImageOptions options=ImageOptions.create().
                picPath("https://qcy-file.ktqcy.com/app/",obj.getHeadUrl())
                .errorImage(R.mipmap.no_pic).radius(200);
        ImageLoaderUtil.load(holder.binding.ivPic,options);

    }


    @Override
    public int getItemCount() {
        return data.size();
    }


    public class CommentHolder extends  RecyclerView.ViewHolder{

        private final ItemActivityCommentInfoBinding binding;

        public CommentHolder(View inflate) {
            super(inflate);
            // DataBindingUtil.bind attaches to the view that was already inflated, so the row
            // layout must be a data-binding layout for binding to be usable.
            binding = DataBindingUtil.bind(inflate);
        }

        public void bind(ActivityCommentInfo commentInfo) {
            binding.setCommentInfo(commentInfo);
        }
    }

}
