/*
 * Binds CashSaveInfo records into swipeable list rows that show a date, per-channel amounts with a
 * 元 suffix, totals with a ￥ prefix, and a remark that collapses after three lines. Rows are
 * appended through addData and emptied through clear, and each call redraws the whole list. A tap
 * on a row reaches the registered OnItemClickListener with the position that onBindViewHolder
 * stored as the row view's tag. The remark TextView gets its own tap listener, which switches
 * between shortened and full text built on each bind by measuring the remark against the screen
 * width.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.ScreenUtils;
import com.torvolia.ketaishangmao.util.listener.OnItemClickListener;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuAdapter;
import com.greendao.dblib.bean.CashSaveInfo;

import java.util.ArrayList;
import java.util.List;

public class SaveCashAdapter extends SwipeMenuAdapter<SaveCashAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Receives row taps; while it is null, taps are ignored.
     */
    private OnItemClickListener mOnItemClickListener;

    private List<CashSaveInfo> mDatas = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Number of remark lines shown before the text is cut and the "查看全部" link is appended.
     */
    private int maxLine = 3;
    /**
     * Scratch spans rebuilt on every bind of a long remark and shared by all rows; the bind copies
     * them into locals before any listener uses them.
     */
    private SpannableString notElipseString, elipseString;



    public SaveCashAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Appends to the rows already held; call clear first to replace them.
     */
    public void addData(List<CashSaveInfo> list) {
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return mInflater.inflate(R.layout.item_save_cash, parent, false);
    }


    @Override
    public ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        ViewHolder viewHolder = new ViewHolder(realContentView);
        // The adapter handles every row's tap itself and recovers the position from the view tag.
        realContentView.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag is the Integer set in onBindViewHolder, unboxed here into the adapter
            // position.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    @Override
    public void onBindViewHolder(SaveCashAdapter.ViewHolder holder, int position) {
        if (position >= 0 && position < mDatas.size()) {
            holder.setIsRecyclable(true);
        }
        // Set on every bind because holders are reused for other positions, and onClick reads it
        // to report the tapped row.
        holder.itemView.setTag(position);
        holder.tv_time.setText(mDatas.get(position).getStateDate());
        holder.tv_wx.setText(mDatas.get(position).getWxAmt() + "元");
        holder.tv_cash.setText(mDatas.get(position).getCashAmt() + "元");
        holder.tv_ali.setText(mDatas.get(position).getAlipayAmt() + "元");
        holder.tv_unipay.setText(mDatas.get(position).getUnionpayAmt() + "元");
        holder.tv_pos.setText(mDatas.get(position).getPosAmt() + "元");

        holder.tv_total.setText("￥" + mDatas.get(position).getTotalAmt());
        holder.tvSavecash.setText("￥" + mDatas.get(position).getHandInCash());
        holder.tvToday.setText("￥" + mDatas.get(position).getSurplus());

        // The "备注：" label is added before measuring, so it counts toward the three-line limit.
        getLastIndexForLimit(holder.tvRemark, maxLine, "备注：" + mDatas.get(position).getRemark());

    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }


    /**
     * Lays the text out with StaticLayout at the screen width minus 40dp. If it needs more than
     * maxLine lines, the row starts collapsed and the TextView toggles on tap. Otherwise the full
     * text is shown and any listener left from a recycled row is removed.
     */
    private void getLastIndexForLimit(final TextView tv, final int maxLine, String str) {
        TextPaint tp = tv.getPaint();
        //计算TextView的可用宽度
        int width = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 40);
        // Measured with the TextView's own paint so glyph widths match what will be drawn.
        StaticLayout staticLayout = new StaticLayout(str, tp, width, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        if (staticLayout.getLineCount() > maxLine) {
            String notEplise = str + "    收起";
            notElipseString = new SpannableString(notEplise);
            // Colors only the last two characters, the "收起" label.
            notElipseString.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), notEplise.length() - 2, notEplise.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // getLineStart(maxLine) is the index of the first hidden character. For example, if
            // the fourth line starts at 60, endIndex is 60 - 1 - 4 = 55, so 55 characters are kept
            // and the freed room takes the "...查看全部" suffix.
            int lastCharShowing = staticLayout.getLineStart(maxLine);
            int endIndex = lastCharShowing - 1 - 4;
            //截断字符串
            String ss = str.substring(0, endIndex) + "...查看全部";
            elipseString = new SpannableString(ss);
            // Colors the last four characters, "查看全部".
            elipseString.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), ss.length() - 4, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 每一行保存自己的文本，避免显示最后绑定的行的内容
            final SpannableString expandedText = notElipseString;
            final SpannableString collapsedText = elipseString;
            tv.setText(elipseString);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selected means the collapsed text is showing, so a tap expands it and clears
                    // the selection; the next tap collapses it again.
                    if (v.isSelected()) {
                        tv.setText(expandedText);
                        tv.setSelected(false);
                    } else {
                        tv.setText(collapsedText);
                        tv.setSelected(true);
                    }
                }
            });
            // Marks the collapsed state that the tap listener checks.
            tv.setSelected(true);
        } else {
            tv.setText(str);
            // Removes a toggle listener that a recycled holder may still carry from a longer
            // remark.
            tv.setOnClickListener(null);
        }
    }


    /**
     * Looks up the row's ten TextViews once so that binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_time, tv_wx, tv_cash, tv_ali, tv_unipay, tv_pos, tv_total, tvSavecash;
        private final TextView tvToday;
        private TextView tvRemark;

        public ViewHolder(View view) {
            super(view);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_wx = (TextView) view.findViewById(R.id.tv_wx);
            tv_cash = (TextView) view.findViewById(R.id.tv_cash);
            tv_ali = (TextView) view.findViewById(R.id.tv_ali);
            tv_unipay = (TextView) view.findViewById(R.id.tv_unipay);
            tv_pos = (TextView) view.findViewById(R.id.tv_pos);
            tv_total = (TextView) view.findViewById(R.id.tv_total);
            tvToday = (TextView) view.findViewById(R.id.tv_total_today);
            tvRemark = (TextView) view.findViewById(R.id.tv_remark);
            tvSavecash = (TextView) view.findViewById(R.id.tv_savecash);
        }
    }

}
