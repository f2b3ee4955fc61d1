/*
 * Builds the six rows of an application progress timeline from one TerminalLevelInfo. The
 * constructor maps the activity level to how many rows are finished and which rows carry an
 * operate label, and formats time strings through DateUtil. onBindViewHolder draws each row's step
 * number, connector lines and operate button. Button clicks are passed by row position to
 * onItemClickLister.
 */
package com.torvolia.ketaishangmao.activity.terminal_application.myapply;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ItemRequestedTimeLineContentBinding;
import com.torvolia.ketaishangmao.model.bean.StateInfo;
import com.torvolia.ketaishangmao.model.bean.TerminalReportInfo;
import com.torvolia.ketaishangmao.model.service.response.TerminalLevelInfo;
import com.torvolia.ketaishangmao.util.DateUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.listener.OnPositionClick;

import java.util.ArrayList;
import java.util.List;

public class RequestedItemAdapter extends RecyclerView.Adapter<RequestedItemAdapter.VMViewHolder> {

    /**
     * Receives the row position of an operate click. It must be set before any row with an operate
     * label is clicked.
     */
    public OnPositionClick onItemClickLister;

    public void setOnItemClickLister(OnPositionClick onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    class VMViewHolder extends RecyclerView.ViewHolder {
        private final ItemRequestedTimeLineContentBinding binding;

        public VMViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    private Context context;
    private List<StateInfo> mDatas = new ArrayList<>();

    public RequestedItemAdapter(TerminalLevelInfo data, Context context) {
        this.context = context;
        // A null record is replaced by an empty one, which gives level 0 and the plain first-row
        // title.
        if(data==null) {
            data = new TerminalLevelInfo();
        }
        String invesFlag = data.getInvesFlag();
        String activityLevel = data.getActivityLevel();
        // An empty level counts as 0; any other value is parsed as a decimal integer.
        int level = 0;
        if(TextUtils.isEmpty(activityLevel)) {
            level = 0;
        }else {
            level = Integer.parseInt(activityLevel);
        }
        // The first row's title depends on level. At level 0 it is the plain submit step. Above 0,
        // an invesFlag of "0", "1" or any other non-empty value picks one of three
        // submitted-for-review labels, and an empty flag is used unchanged.
        if(level>0) {
            if(!TextUtils.isEmpty(invesFlag)) {
                if("0".equals(invesFlag)) {
                    invesFlag = "已提交审核（报名失败）";
                }else if("1".equals(invesFlag)) {
                    invesFlag = "已提交审核（报名成功）";
                }else {
                    invesFlag = "已提交审核（审核中）";
                }
            }
        }else{
            invesFlag = "提交申请";
        }


        mDatas.add(new StateInfo(invesFlag, getTime(data.getInvesTime())));
        StateInfo stateInfo = new StateInfo("确认终端申请调查表", getTime(data.getConfirmTime()));

        // Row i gets an operate label only when level > i. For example, level 3 labels rows 1 and
        // 2, while rows 3 to 5 get no button.
        String operate = "";
        if(level>1) {
            operate = "查看详情";
        }
        stateInfo.setOperate(operate);
        mDatas.add(stateInfo);
        stateInfo = new StateInfo("提交终端申请书", getTime(data.getApplyTime()));

        operate = "";
        if(level>2) {
            operate = "查看详情";
        }
        stateInfo.setOperate(operate);
        mDatas.add(stateInfo);
        stateInfo = new StateInfo("终端申请名单公示", getTime(data.getApplyPublishTime()));
        operate = "";
        if(level>3) {
            operate = "查看公示";
        }
        stateInfo.setOperate(operate);
        mDatas.add(stateInfo);

        stateInfo = new StateInfo("确认终端申请报表", getTime(data.getConfirmApplyTime()));
        operate = "";
        if(level>4) {
            operate = "查看详情";
        }
        stateInfo.setOperate(operate);
        mDatas.add(stateInfo);
        stateInfo = new StateInfo("终端申请审批公示", getTime(data.getApplyApprovePublishTime()));
        operate = "";
        if(level>5) {
            operate = "查看公示";
        }
        stateInfo.setOperate(operate);
        mDatas.add(stateInfo);
        setLevel(level);
    }

    /**
     * Empty times become "", so the bind hides the time view; any other value must parse as a
     * long.
     */
    private String getTime(String time) {
        if(TextUtils.isEmpty(time)) {
            return "";
        }
        return DateUtil.getDateTime(Long.parseLong(time));
    }

    /**
     * Marks the first level rows finished and the rest unfinished, then rebinds. Level must not
     * exceed the six rows; for example, setLevel(2) finishes rows 0 and 1 only.
     */
    public void setLevel(int level) {
        for(int i=0;i<level;i++) {
            mDatas.get(i).setFinish(true);
        }
        for(int i=level;i<mDatas.size();i++) {
            mDatas.get(i).setFinish(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public VMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.item_requested_time_line_content, parent, false);
        return new VMViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VMViewHolder viewHolder, int position) {
        // The first row has no upper connector and the last has no lower one, so the lines only
        // join rows to each other.
        viewHolder.binding.vUpBg.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        viewHolder.binding.vDownBg.setVisibility(position == mDatas.size() - 1 ? View.GONE : View.VISIBLE);

        StateInfo stateInfo = mDatas.get(position);
        viewHolder.binding.setStateInfo(stateInfo);

        // Unfinished rows show their 1-based step number in the circle, and finished rows show
        // none; for example, unfinished row 3 shows "4".
        String step = "";
        if (!stateInfo.isFinish()) {
            step = position + 1 + "";
        }
        viewHolder.binding.rbStep1.setText(step);

        viewHolder.binding.tvTime.setVisibility(TextUtils.isEmpty(stateInfo.getTime()) ? View.GONE : View.VISIBLE);

        // A finished row's lower connector gets the finished colour only when the next row is also
        // finished, so the coloured line stops at the last finished step.
        if (stateInfo.isFinish()) {
            viewHolder.binding.vUpBg.setDividerLineColor(Color.parseColor("#ff0fb88d"));
            if(position<mDatas.size()-1) {
                StateInfo nextStateInfo = mDatas.get(position + 1);

                viewHolder.binding.vDownBg.setDividerLineColor(nextStateInfo.isFinish() ? Color.parseColor("#ff0fb88d") : Color.parseColor("#CCCCCC"));
            }
        } else {
            viewHolder.binding.vUpBg.setDividerLineColor(Color.parseColor("#CCCCCC"));
            viewHolder.binding.vDownBg.setDividerLineColor(Color.parseColor("#CCCCCC"));
        }

        String operate = stateInfo.getOperate();
        viewHolder.binding.tvOperate.setVisibility(TextUtils.isEmpty(operate) ? View.GONE : View.VISIBLE);
        viewHolder.binding.tvOperate.setText(operate);
        viewHolder.binding.tvOperate.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Rows without an operate label ignore clicks; the others forward the position
                // captured when the row was bound.
                if(TextUtils.isEmpty(operate)) {
                    return;
                }
                onItemClickLister.click(position);
            }
        });

    }

    /**
     * Rewrites the first row's time text and title, then marks only row 0 finished through
     * setLevel(1).
     */
    public void showMyTerminalApply(TerminalReportInfo data) {
        StateInfo stateInfo = mDatas.get(0);
        String confirmStatus = "";
        stateInfo.setTime("缺少提交时间和状态");
        if(!TextUtils.isEmpty(confirmStatus)) {
            stateInfo.setTitle("已提交申请（驳回）");
            setLevel(1);
        }else {
            stateInfo.setTitle("已提交申请（审核中）");
            setLevel(1);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

}
