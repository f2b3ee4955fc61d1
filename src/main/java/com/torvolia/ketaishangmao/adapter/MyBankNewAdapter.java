/*
 * Fills a card list row from a BankCard with the first four digits of the decoded number, the bank
 * name, the last four digits and the bank logo, and picks a background for each row. Rows built
 * with the boolean constructor set to true all get the gray background; otherwise the background
 * alternates by position. The logo lookup tries a bundled asset before loading the remote icon.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.BankCard;
import com.torvolia.ketaishangmao.util.AssestUtil;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;

import java.util.List;

public class MyBankNewAdapter extends CommonAdapter<BankCard> {

    /**
     * Only the three-argument boolean constructor sets this; the other two constructors leave it
     * false.
     */
    private boolean isHistory;

    public MyBankNewAdapter(Context context, List<BankCard> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    public MyBankNewAdapter(Context context, List<BankCard> mListInfo) {
        super(context, mListInfo, R.layout.item_my_bank_card);
    }

    public MyBankNewAdapter(Context context, List<BankCard> datas, boolean isHistory) {
        super(context, datas, R.layout.item_my_bank_card);
        this.isHistory = isHistory;
    }

    @Override
    public void convert(ViewHolder holder, BankCard bankCard) {
        //卡号前4
        holder.setText(R.id.frist_four_num_tv, bankCard.getDecodeCardNo().substring(0, 4));
        //银行卡名称
        holder.setText(R.id.bank_name_tv, bankCard.getBankName());
        //末四位数
        holder.setText(R.id.last_four_num_tv, bankCard.getLast4());

        LinearLayout rootLl = (LinearLayout) holder.getView(R.id.root_ll);
        int position = holder.getPosition();
        if (isHistory) {
            rootLl.setBackgroundResource(R.drawable.shap_card_gray_bg);
        } else {
            // Even positions get blue and odd ones red, so positions 0, 1, 2 show blue, red, blue.
            if (position % 2 == 0) {
                rootLl.setBackgroundResource(R.drawable.shap_card_blue_bg);
            } else {
                rootLl.setBackgroundResource(R.drawable.shap_card_red_bg);
            }
        }

        //银行logo
        ImageView iconIv = (ImageView) holder.getView(R.id.icon_iv);
        Bitmap bm = AssestUtil.getImageFromAssetsFile(mContext, "bank_icon/a" + bankCard.getBankNo() + ".png");
        if (bm != null) {
            iconIv.setImageBitmap(bm);
        } else {
            ImageLoaderUtil.load(iconIv, ImageOptions.create()
                    .picPath("https://files.example/app/", bankCard.getBankIcon())
                    .errorImage(R.mipmap.no_pic));
        }

    }

}
