/*
 * Shows a list of video rows, each with a title, an arrow icon and a player. A row counts as
 * expanded when its entity's stored position equals the row's own adapter position, and -1 means
 * collapsed. setView toggles that value, stops all videos through the global manager and rebinds
 * every row. The start button pauses or resumes through GSYVideoManager, or otherwise starts
 * playback and reports the row to the video listener. Each player is tagged with its row index so
 * that the owning fragment's scroll logic can match the playing row.
 */
package com.torvolia.ketaishangmao.ui.helpcenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;

public class VoideAdapter extends RecyclerView.Adapter<VoideAdapter.VoideViewHolder> {
    private Context context;
    /**
     * This is the caller's list, not a copy. Binding reads it, and setView changes the entities in
     * it.
     */
    private ArrayList<VoideEntity> mData;

    private OnItemClickListener mOnItemClickListener;
    private OnItemVideoClickLister onItemVideoClickLister;

    public void setOnItemVideoClickLister(OnItemVideoClickLister onItemVideoClickLister) {
        this.onItemVideoClickLister = onItemVideoClickLister;
    }

    public void setmOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public VoideAdapter(Context context, ArrayList<VoideEntity> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public VoideViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new VoideViewHolder(LayoutInflater.from(context).inflate(R.layout.item_voide, parent, false));
    }

    @Override
    public void onBindViewHolder(final VoideViewHolder holder, final int position) {
        final VoideEntity voideEntity = mData.get(position);
        holder.tvTitle.setText(voideEntity.getTitle());
        // Registers the row's video source on the player. Playback starts only from the start
        // button handler below.
        holder.gsyVideoPlayer.setUpLazy(voideEntity.getUrl(), true, null, null, "这是title");

        //增加title
        holder.gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        holder.gsyVideoPlayer.getTitleTextView().setText(voideEntity.getTitle());

        //设置返回键
        holder.gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
        // Replaces the player's own fullscreen handling with a window fullscreen opened from the
        // adapter's context.
        holder.gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.gsyVideoPlayer.startWindowFullscreen(context, false, true);
            }
        });


        // The tag is the index as a string and the play position is the same index as an int. Row
        // 3 gets tag "3" and position 3, which lets the fragment compare getPlayTag with
        // playPosition + "".
        holder.gsyVideoPlayer.setPlayTag("" + position);
        holder.gsyVideoPlayer.setPlayPosition(position);
        //全屏时根据视频尺寸自动选择横竖屏
        holder.gsyVideoPlayer.setAutoFullWithSize(true);
        //音频焦点冲突时是否释放
        holder.gsyVideoPlayer.setReleaseWhenLossAudio(false);
        //全屏动画
        holder.gsyVideoPlayer.setShowFullAnimation(true);
        //小屏时不触摸滑动
        holder.gsyVideoPlayer.setIsTouchWiget(false);

        // Replaces the player's default start handling. Only a fresh start reports the row, so
        // pausing or resuming a video is never counted as a click.
        holder.gsyVideoPlayer.getStartButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int state = holder.gsyVideoPlayer.getCurrentState();

                // 2: 播放中, 5: 已暂停
                if (state == 2) {
                    GSYVideoManager.onPause();
                } else if (state == 5) {
                    GSYVideoManager.onResume(true);
                } else {
                    holder.gsyVideoPlayer.startPlayLogic();
                    onItemVideoClickLister.onItemClick(v, position);
                }
            }
        });

        // The title listener is attached only if a listener was set before this row was bound.
        // Rows bound earlier get it only after they are rebound.
        if (mOnItemClickListener != null) {
            holder.tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mOnItemClickListener.onItemClick(v, position);
                }
            });
        }
        // For example, after setView(2) entity 2 stores 2, so row 2 shows up_top and a visible
        // player. Every other row is hidden and paused.
        if (position != voideEntity.getPosition()) {
            holder.iv.setBackgroundResource(R.mipmap.down_bottom);
            holder.gsyVideoPlayer.setVisibility(View.GONE);
            holder.gsyVideoPlayer.onVideoPause();

        } else {
            holder.iv.setBackgroundResource(R.mipmap.up_top);
            holder.gsyVideoPlayer.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Looks up the three views once per holder so that binding does not search by id each time.
     */
    class VoideViewHolder extends RecyclerView.ViewHolder {
        public VoideViewHolder(View itemView) {
            super(itemView);
            gsyVideoPlayer = (StandardGSYVideoPlayer) itemView.findViewById(R.id.detail_player);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            iv = itemView.findViewById(R.id.iv);
        }

        StandardGSYVideoPlayer gsyVideoPlayer;
        TextView tvTitle;
        ImageView iv;
    }


    interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    interface OnItemVideoClickLister {
        public void onItemClick(View view, int position);
    }

    /**
     * Only the tapped entity changes, so several rows can be expanded at the same time. Stopping
     * all videos before rebinding every row means no player keeps playing in a row that is being
     * reset.
     */
    public void setView(int position) {
        if (mData.get(position).getPosition() == position) {

            mData.get(position).setPosition(-1);
        } else {
            mData.get(position).setPosition(position);
        }
        GSYVideoManager.releaseAllVideos();
        notifyDataSetChanged();
    }

}
