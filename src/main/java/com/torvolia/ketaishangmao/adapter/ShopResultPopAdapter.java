/*
 * Renders a pop-up list of product types with one highlighted row and, in one mode, a counter that
 * the user steps up or down. setAdapterData swaps the list, the selected position and the mode
 * together, then refreshes. convert marks the selected row with a visible icon and blue text, and
 * shows the counter only on the second row when type is 3. The counter value editNum is a single
 * adapter-wide field, and every click reports the new value to the OnNumListener.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;
import com.greendao.dblib.bean.ProductTypeInfo;

import java.util.List;

public class ShopResultPopAdapter extends CommonAdapter<ProductTypeInfo> {
    /**
     * Starts at 0, so the first row is highlighted until setAdapterData picks another.
     */
    private int select = 0;
    private int type = 1;
    private int editNum = 0;
    private OnNumListener onNumListener;

    public ShopResultPopAdapter(Context context, List<ProductTypeInfo> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    public void setAdapterData(List<ProductTypeInfo> mDatas, int select, int type) {
        this.mDatas = mDatas;
        this.select = select;
        this.type = type;
        notifyDataSetChanged();
    }

    public void setEditNum(int editNum) {
        this.editNum = editNum;
        notifyDataSetChanged();
    }

    public List<ProductTypeInfo> getListData() {
        return mDatas;
    }

    @Override
    public void convert(ViewHolder helper, final ProductTypeInfo item) {
        final TextView name = helper.getView(R.id.item_shopresult_tv_name);
        name.setText(item.getProdTypeName());
        ImageView icon = helper.getView(R.id.item_shopresult_tv_icon);
        // INVISIBLE rather than GONE keeps the icon's space, so the names in selected and
        // unselected rows stay aligned.
        if (helper.getPosition() == select) {
            icon.setVisibility(View.VISIBLE);
            name.setTextColor(mContext.getResources().getColor(R.color.text_blue));
        } else {
            icon.setVisibility(View.INVISIBLE);
            name.setTextColor(mContext.getResources().getColor(R.color.black_normol));
        }
        // Example: with type 3 only position 1 shows the counter; with any other type no row shows
        // it.
        if (type == 3 && helper.getPosition() == 1) {
            helper.getView(R.id.item_shopresult_ll_etnum).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.item_shopresult_ll_etnum).setVisibility(View.GONE);
        }
        final EditText editText = helper.getView(R.id.num_tv);
        // Every row's field shows the same editNum, and setEditNum redraws all of them.
        editText.setText("" + editNum);
        helper.getView(R.id.dec_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Decrementing stops at zero: a tap at 0 changes nothing and does not call the
                // listener.
                if (editNum > 0) {
                    editNum--;
                    editText.setText("" + editNum);
                    if (onNumListener != null) {
                        onNumListener.onListener(editNum);
                    }
                }
            }
        });
        helper.getView(R.id.add_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Incrementing has no upper bound here.
                editNum++;
                editText.setText("" + editNum);
                if (onNumListener != null) {
                    onNumListener.onListener(editNum);
                }
            }
        });
    }

    public void setOnNumListener(OnNumListener onNumListener) {
        this.onNumListener = onNumListener;
    }

    /**
     * Of the two callbacks, this adapter invokes only onListener, passing the counter value after
     * each change.
     */
    public interface OnNumListener {
        void onListener(int num);

        void onItemClick(int position, ProductTypeInfo item);
    }

}
