/*
 * Shows a fixed help list of question-and-answer pairs and offers a way into the cigarette
 * ordering guide screen. The static FAQ list feeds an anonymous RecyclerView adapter set up in
 * onCreate. Each row is an ExpandableItem that receives one pair's question and answer when it is
 * bound. startCigarettesOrderGuide is public and the activity is handed to its binding, so it can
 * be called from outside this class.
 */
package com.torvolia.ketaishangmao.ui.helpcenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityHelpCenterBinding;
import com.torvolia.ketaishangmao.databinding.DataBindingActivity;
import com.torvolia.ketaishangmao.ui.cigaretteorderingguide.CigaretteOrderingGuideActivity;

import java.util.Arrays;
import java.util.List;

public class HelpCenterActivity extends DataBindingActivity<ActivityHelpCenterBinding> {

    /**
     * Holds six pairs, with the question in first and the answer in second. An adapter position is
     * used directly as the index, so position 0 shows the first pair and position 5 shows the
     * last. Arrays.asList gives a fixed-size list, and nothing here changes it, so the adapter
     * never needs to be notified of changes.
     */
    private static final List<Pair<String, String>> FAQ = Arrays.asList(
            new Pair<>(
                    "可以绑定信用卡吗？", "可以绑定信用卡，且流程与绑定储蓄卡一致，与绑定储蓄卡相比，绑定信用卡需要额外提供CVN2与卡有效期。"),
            new Pair<>(
                    "为什么我在订购时系统会提示“非异型烟不是5的倍数”？", "根据烟草公司规定：非异型烟订购总条数需为5的倍数，否则无法进行支付；异型烟则无限制。"),
            new Pair<>(
                    "为什么绑定银行卡需要先进行烟证号授权？", "此举是为了您的资金安全，让每笔交易的资金都能准确达到烟草公司账户，此办法规避了风险，大大提高了交易安全性。"),
            new Pair<>(
                    "为什么APP偶尔会强制退出？", "这与手机内存有关，建议卸载其他不常用的APP。若此情况仍然存在，请及时联系我们，我们将安排专业技术人员帮您解决。"),
            new Pair<>(
                    "在手机上进行大额交易安全吗？", "示例APP的主体公司示例科技公司，它是示例银行、示例商业公司的长期合作伙伴，其开发团队有着多年的在线支付技术、安全技术开发经验。同时示例APP也通过了示例商业公司、示例银行等多方权威机构的官方认证，您可以放心在APP上进行支付交易！"),
            new Pair<>(
                    "使用蓝牙扫码设备的注意事项", "由于蓝牙扫码设备会占用手机系统键盘，导致部分手机系统键盘无法弹出正常使用。例如红米note3在连接蓝牙扫码设备后正在使用收款、商品管理、入库功能时切换至其他应用无法正常使用手机输入功能，如微信。如您出现了该情况，退出收款、商品管理、入库功能，蓝牙扫码设备会自动断开连接，当您需要使用上述功能再次进入即可。我们的程序员帅哥正在拼命解决这个问题，如您在遇到该问题时能告诉小助手您的手机型号，将有助于我们更好的为您服务，感谢大家的支持和理解。"));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding field is read on the next lines, so the layout is set before they run.
        setBindLayout(R.layout.activity_help_center);
        // Gives the bound layout a reference to this activity.
        binding.setView(this);
        binding.list.setAdapter(new RecyclerView.Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each row is a bare ExpandableItem with no inflated layout. ViewHolder casts the
                // item view back to that type, so this must stay an ExpandableItem. The row spans
                // the list's width.
                ExpandableItem item = new ExpandableItem(parent.getContext());
                item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new ViewHolder(item);
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                // Rows are recycled, so every bind overwrites whatever pair the recycled item
                // showed before.
                final Pair<String, String> data = FAQ.get(position);
                holder.item.setData(data.first, data.second);
            }

            @Override
            public int getItemCount() {
                return FAQ.size();
            }
        });
    }

    /**
     * Nothing in this class calls this. Each call pushes a new guide activity.
     */
    public void startCigarettesOrderGuide() {
        startActivity(new Intent(this, CigaretteOrderingGuideActivity.class));
    }

    /**
     * Casts the item view once so that each bind can reach setData without a lookup.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {

        ExpandableItem item;

        ViewHolder(View itemView) {
            super(itemView);
            item = (ExpandableItem) itemView;
        }
    }
}
