/*
 * Holds the product rows of a scanned-goods list and keeps running totals for them. Each of
 * addItem, addLastItem, addNewItem, removeItem and removeSelfItem changes the list, redraws the
 * views and then calls refreshCompute. refreshCompute sums prices, quantities and stock and passes
 * the sums to each listener that is set. Positions used for removing and highlighting are counted
 * from the end of the list, so index 0 means the last row. convert also calls refreshCompute, so
 * the listeners fire again whenever a row is drawn.
 */
package com.torvolia.ketaishangmao.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.StringUtils;
import com.greendao.dblib.bean.ProductInfo;

import java.util.Collections;
import java.util.List;

public class SwipeAdapter extends CommonAdapter<ProductInfo> {
    /**
     * Highlighted row, counted from the end of the list: with 5 rows, index 0 marks the row at
     * position 4 in convert.
     */
    private int index = 0; // 下标，记住当前的点击的位置
    private OnProdSumListener onProdSumListener;

    public SwipeAdapter(Context context, List<ProductInfo> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    /**
     * Reversing, removing and reversing back takes out the row at original index size-1-position,
     * e.g. position 1 in a five-row list removes index 3. The second reverse restores the order
     * that addItem and convert depend on.
     */
    public void removeItem(int position) {
        // position 按反转后的顺序计算
        Collections.reverse(mDatas);
        mDatas.remove(position);
        Collections.reverse(mDatas);
        notifyDataSetChanged();
        refreshCompute();
    }

    /**
     * Removes by the plain list index, unlike removeItem, then redraws and recomputes the totals.
     */
    public void removeSelfItem(int prodSelfIndex) {
        mDatas.remove(prodSelfIndex);
        notifyDataSetChanged();
        refreshCompute();
    }

    /**
     * Returns the list the adapter itself holds, so changes made through it skip
     * notifyDataSetChanged and refreshCompute.
     */
    public List<ProductInfo> getDatas() {
        return mDatas;
    }

    /**
     * Puts the item at the top and removes an existing row with the same bar code; only the first
     * match is removed. An empty bar code is renamed to "z" plus the current row count, e.g. "z3"
     * with three rows, on the loop's first pass. With no rows the loop never runs, so the code
     * stays empty.
     */
    public void addItem(ProductInfo item) {
        for (int i = 0; i < mDatas.size(); i++) {
            if ("".equals(item.getBarCode())){
                item.setBarCode("z"+mDatas.size());
                break;
            }
            if (mDatas.get(i).getBarCode().equals(item.getBarCode())) {
                mDatas.remove(i);
                break;
            }
        }

        mDatas.add(0, item);
        notifyDataSetChanged();
        refreshCompute();
    }

    /**
     * Same bar-code handling as addItem, but the item is appended at the end instead of inserted
     * at index 0.
     */
    public void addLastItem(ProductInfo item) {
        for (int i = 0; i < mDatas.size(); i++) {
            if ("".equals(item.getBarCode())){
                item.setBarCode("z"+mDatas.size());
                break;
            }
            if (mDatas.get(i).getBarCode().equals(item.getBarCode())) {
                mDatas.remove(i);
                break;
            }
        }

        mDatas.add(item);
        notifyDataSetChanged();
        refreshCompute();
    }

    /**
     * Sums over all rows. The retail total is price times quantity, e.g. rows of 2.5 x 4 and 1 x 2
     * give 12, with a quantity sum of 6. The cost total is built the same way from getCstPrice.
     * Make-stock amounts and stock counts are summed without multiplying. Prices are strings, so a
     * non-numeric one makes parseDouble throw NumberFormatException. An empty list reports zeros.
     */
    private void refreshCompute() {

        double rtlTotal = 0.00;
        double prodNumSum = 0.00;
        double saveInStocke = 0.00;
        double prodMakeStockPrice = 0.00;
        double prodSellStockSum = 0.00;
        ProductInfo item;
        for (int i = 0; i < mDatas.size(); i++) {
            item = mDatas.get(i);
            rtlTotal += Double.parseDouble(item.getRtlPrice()) * item.getProdNumber();
            prodNumSum += item.getProdNumber();
            saveInStocke += Double.parseDouble(item.getCstPrice()) * item.getProdNumber();
            prodMakeStockPrice += Double.parseDouble(item.getMakeStock());
            prodSellStockSum += item.getStocke();
        }
        if (onProdSumListener != null) {
            //进货价小计
            onProdSumListener.saveInStocke(saveInStocke);
            //总金额
            onProdSumListener.sumListener(rtlTotal);
            //商品数量总和
            onProdSumListener.numSumListener(prodNumSum);
        }
        // The second listener gets the summed make-stock amounts and stock counts; each listener
        // is optional and checked separately.
        if (onProdMakeStockListener != null) {
            //工厂总备货额
            onProdMakeStockListener.prodMakeStockListener(prodMakeStockPrice);
            onProdMakeStockListener.prodStockListener(prodSellStockSum);
        }
    }

    /**
     * Appends without the bar-code check done by addItem and addLastItem, so a repeated code gives
     * a second row.
     */
    public void addNewItem(ProductInfo item) {
        mDatas.add(item);
        notifyDataSetChanged();
        refreshCompute();
    }

    /**
     * Stores the highlighted index, counted from the end, and redraws all rows so convert can
     * recolour them.
     */
    public void getCurrentIndex(int currIndex) {
        index = currIndex;
        notifyDataSetChanged();
    }

    @Override
    public void convert(ViewHolder holder, final ProductInfo item) {
        LogUtil.error("convert", getCount() + "-" + holder.getPosition() + "-" + index);
        // Maps the row position to the from-the-end index, e.g. 5 rows and position 4 give 0. The
        // matching row gets the focus colour and the others the default colour, all on a white
        // background because -1 is passed.
        if ( getCount() -  holder.getPosition() - 1 == index) {
            //商品名称
            holder.setText(R.id.scnneritem_tv_name, "" + item.getProdName(), R.color.prodfocus_textcolor, mContext.getResources(), -1);
            //商品数量
            holder.setText(R.id.scnneritem_tv_num, "" + item.getProdNumber(), R.color.prodfocus_textcolor, mContext.getResources(), -1);
            //商品单价
            holder.setText(R.id.scnneritem_tv_price, "￥" + item.getRtlPrice(), R.color.prodfocus_textcolor, mContext.getResources(), -1);
            //商品总计
            holder.setText(R.id.scnneritem_tv_total, "￥" +StringUtils.getSumPrice(StringUtils.numberFormat(Float.parseFloat(item.getRtlPrice()) * item.getProdNumber())), R.color.prodfocus_textcolor, mContext.getResources(), -1);
        } else {
            //商品名称
            holder.setText(R.id.scnneritem_tv_name, "" + item.getProdName(), R.color.receive_defaut, mContext.getResources(), -1);
            //商品数量
            holder.setText(R.id.scnneritem_tv_num, "" + item.getProdNumber(), R.color.receive_defaut, mContext.getResources(), -1);
            //商品单价
            holder.setText(R.id.scnneritem_tv_price, "￥" + item.getRtlPrice(), R.color.receive_defaut, mContext.getResources(), -1);
            //商品总计
            holder.setText(R.id.scnneritem_tv_total, "￥" +StringUtils.getSumPrice(StringUtils.numberFormat(Float.parseFloat(item.getRtlPrice()) * item.getProdNumber())), R.color.receive_defaut, mContext.getResources(), -1);
        }
        // The listener is set again on every bind, replacing the one from the previous item when a
        // view is reused, so the dialog shows this row's name.
        holder.getView(R.id.scnneritem_tv_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(item.getProdName());
            }
        });
        // Recomputes the totals on every row bind, so the listeners are called once per drawn row
        // as well as once per list change.
        refreshCompute();
    }

    /**
     * @describe:显示商品名dialog
     */
    private void showDialog(String title) {
        // Builds a dialog whose content is the inflated dialog_prodname layout with the title in
        // its text view. A touch outside the dialog dismisses it.
        AlertDialog.Builder mCountDownDialog = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View contentView = inflater.inflate(R.layout.dialog_prodname, null);
        TextView tv_message = (TextView) contentView.findViewById(R.id.dialog_prodname);
        mCountDownDialog.setView(contentView);
        tv_message.setText(title);
        mCountDownDialog.create();
        AlertDialog mAlertDialog = mCountDownDialog.show();
        mAlertDialog.setCanceledOnTouchOutside(true);
    }

    public void setOnProdSumListener(OnProdSumListener onProdSumListener) {
        this.onProdSumListener = onProdSumListener;
    }

    /**
     * Receives the sums from refreshCompute: cost first, then the retail total, then the quantity.
     */
    public interface OnProdSumListener {
        // 总计
        void sumListener(double rtlTotal);

        // 商品数量和
        void numSumListener(double prodNumSum);

        //当前里面库存价格
        void saveInStocke(double saveInStocke);
    }

    /**
     * Optional second listener, notified after onProdSumListener in refreshCompute.
     */
    private OnProdMakeStockListener onProdMakeStockListener;

    public void setOnProdMakeStockListener(OnProdMakeStockListener onProdMakeStockListener) {
        this.onProdMakeStockListener = onProdMakeStockListener;
    }

    /**
     * prodStockListener receives the sum of getStocke over all rows.
     */
    public interface OnProdMakeStockListener {
        //工厂总备货额
        void prodMakeStockListener(double prodMakeStockPrice);

        //库存总和
        void prodStockListener(double prodNumber);
    }

}
