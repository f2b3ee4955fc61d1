/*
 * Fills each pay-card row from a BankCard with the last four digits, a choice between the card
 * block and a separate image for one bank number, the bank logo and a check mark. The logo comes
 * from bundled assets first and from the network only when no asset is found. A row shows as
 * checked only when its card's select flag is set and selectPos is not -1; setSelectNone and
 * setSelectReset change selectPos and then redraw every row.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.BankCard;
import com.torvolia.ketaishangmao.util.AssestUtil;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;

import java.util.List;

public class MyBankListAdapter extends CommonAdapter<BankCard> {

    /**
     * Starts at -1, so convert draws every row unchecked, even one whose card is flagged selected,
     * until setSelectReset runs.
     */
    private int selectPos = -1;

    public MyBankListAdapter(Context context, List<BankCard> datas) {
        super(context, datas, R.layout.item_my_bank_pay_card);
    }

    public MyBankListAdapter(Context context, List<BankCard> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, BankCard bankCard) {
        //末四位数
        holder.setText(R.id.last_four_num_tv, bankCard.getLast4());

        RelativeLayout cardRl = (RelativeLayout) holder.getView(R.id.card_rl);
        ImageView lfqIv = (ImageView) holder.getView(R.id.lfq_iv);
        if ("lfq001".equals(bankCard.getBankNo())) {
            cardRl.setVisibility(View.GONE);
            lfqIv.setVisibility(View.VISIBLE);
        } else {
            cardRl.setVisibility(View.VISIBLE);
            lfqIv.setVisibility(View.GONE);
        }
        //银行logo
        ImageView iconIv = (ImageView) holder.getView(R.id.icon_iv);
        // The asset path is built from the bank number, e.g. number 0308 gives
        // "bank_icon/a0308.png"; a null bitmap sends the load to the remote icon instead, with a
        // placeholder on error.
        Bitmap bm = AssestUtil.getImageFromAssetsFile(mContext, "bank_icon/a" + bankCard.getBankNo() + ".png");
        if (bm != null) {
            iconIv.setImageBitmap(bm);
        } else {
            ImageLoaderUtil.load(iconIv, ImageOptions.create()
                    .picPath("https://files.example/app/", bankCard.getBankIcon())
                    .errorImage(R.mipmap.no_pic));
        }
        //选择按钮选择状态
        ImageView checkIv = (ImageView) holder.getView(R.id.check_iv);
        if (bankCard.isSelect() && selectPos != -1) {
            // Once selectPos is not -1, it is overwritten with the position of each selected row
            // as it binds, so it ends up holding the last one drawn.
            selectPos = holder.getPosition();
            checkIv.setBackgroundResource(R.mipmap.goux);
        } else {
            checkIv.setBackgroundResource(R.mipmap.weigx);
        }

    }

    public void setSelectNone() {
        selectPos = -1;
        notifyDataSetChanged();
    }

    public void setSelectReset() {
        selectPos = 0;
        notifyDataSetChanged();
    }
}
