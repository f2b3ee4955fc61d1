/*
 * Keeps the list of scanned products for stock-out and shows each one with its image, name,
 * quantity, retail and cost price, and line total. It pushes running totals to two optional
 * listeners. Every change to the list (addItem, addNewItem, removeSelfItem, setData) redraws and
 * then calls refreshCompute, which also runs on each row bind. addItem puts the newest scan at the
 * top and drops an earlier entry with the same barcode, while addNewItem appends without that
 * check. Price, cost and make-stock strings must parse as numbers, because the totals parse them.
 */
package com.torvolia.ketaishangmao.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.StringUtils;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.greendao.dblib.bean.ProductInfo;

import java.util.List;

/**
 * 条码扫描出库
 */

public class ScanOutAdapter extends CommonAdapter<ProductInfo> {
    private OnProdSumListener onProdSumListener;
    private OnProdMakeStockListener onProdMakeStockListener;
    private int index = -1;

    public ScanOutAdapter(Context context, List<ProductInfo> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    /**
     * position must be a valid index; the totals are recomputed after the removal.
     */
    public void removeSelfItem(int position) {
        mDatas.remove(position);
        notifyDataSetChanged();
        refreshCompute();
    }

    public List<ProductInfo> getDatas() {
        return mDatas;
    }

    /**
     * A product with an empty barcode gets "z" plus the current list size, but only when the list
     * already has items, since the loop body never runs on an empty list. Otherwise the first
     * entry with the same barcode is removed, so a rescan replaces it. The product then goes to
     * index 0.
     */
    public void addItem(ProductInfo prod) {
        for (int i = 0; i < mDatas.size(); i++) {
            if ("".equals(prod.getBarCode())) {
                prod.setBarCode("z" + mDatas.size());
                break;
            } else {
                if (mDatas.get(i).getBarCode().equals(prod.getBarCode())) {
                    mDatas.remove(i);
                    break;
                }
            }

        }
        mDatas.add(0, prod);
        notifyDataSetChanged();
        refreshCompute();
    }

    @Override
    public void setData(List<ProductInfo> datas) {
        super.setData(datas);
        refreshCompute();
    }

    /**
     * Sums over all rows: retail as rtlPrice times quantity, cost as cstPrice times quantity,
     * total quantity, parsed make-stock, and stock. For rows "2.5" x4 and "1" x2, retail is 10 + 2
     * = 12 and quantity is 6. An empty list reports zeros. A non-numeric string makes
     * Double.parseDouble throw NumberFormatException.
     */
    private void refreshCompute() {

        double costSum = 0;
        double retailTotal = 0;
        double prodNumber = 0;
        double prodMakeStock = 0;
        double prodStock = 0;
        if (mDatas.size() > 0) {
            for (ProductInfo productInfo : mDatas) {
                retailTotal += Double.parseDouble(productInfo.getRtlPrice())
                        * productInfo.getProdNumber();
                prodNumber += productInfo.getProdNumber();

                costSum += Double.parseDouble(productInfo.getCstPrice())
                        * productInfo.getProdNumber();
                prodMakeStock += Double.parseDouble(productInfo.getMakeStock());
                prodStock += productInfo.getStocke();
            }
        }
        // saveInStocke receives the cost sum, sumListener the retail sum, and numSumListener the
        // quantity.
        if (null != onProdSumListener) {
            onProdSumListener.saveInStocke(costSum);
            onProdSumListener.sumListener(retailTotal);
            onProdSumListener.numSumListener(prodNumber);
        }
        if (null != onProdMakeStockListener) {
            onProdMakeStockListener.prodMakeStockListener(prodMakeStock);
            onProdMakeStockListener.prodStockListener(prodStock);
        }

    }

    /**
     * Appends to the end without the barcode check that addItem does.
     */
    public void addNewItem(ProductInfo pro) {
        mDatas.add(pro);
        notifyDataSetChanged();
        refreshCompute();
    }

    /**
     * Stores sel in index and redraws all rows.
     */
    public void getCurrentIndex(int sel) {
        this.index = sel;
        notifyDataSetChanged();
    }

    @Override
    public void convert(ViewHolder holder, final ProductInfo productInfo) {
        // The image path joins the fixed file host with the product's image URL; no_pic is shown
        // when loading fails.
        ImageOptions options = ImageOptions.create().picPath("https://files.example/app/", productInfo.getImageUrl())
                .errorImage(R.mipmap.no_pic);
        ImageView img = holder.getView(R.id.productImage);
        ImageLoaderUtil.load(img, options);
        holder.setText(R.id.scnneritem_tv_name, "" + productInfo.getProdName(),
                R.color.receive_defaut, mContext.getResources(), -1);
        holder.setText(R.id.scnneritem_tv_num, "" + productInfo.getProdNumber(),
                R.color.receive_defaut, mContext.getResources(), -1);
        holder.setText(R.id.scnneritem_tv_price, "￥" + productInfo.getRtlPrice(),
                R.color.receive_defaut, mContext.getResources(), -1);
        holder.setText(R.id.cstPriceText, "￥" + productInfo.getCstPrice(),
                R.color.gray_99, mContext.getResources(), -1);
        // The row total is retail price times quantity in float, passed through StringUtils
        // formatting before it is shown.
        holder.setText(R.id.scnneritem_tv_total,
                "￥"
                        + StringUtils.getSumPrice(StringUtils.numberFormat(Float
                        .parseFloat(productInfo.getRtlPrice())
                        * productInfo.getProdNumber())),
                R.color.receive_price, mContext.getResources(), -1);

        // A tap on the name shows the full product name in a dialog.
        holder.getView(R.id.scnneritem_tv_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(productInfo.getProdName());
            }
        });

        //实时计算成本，零售，数量
        refreshCompute();
    }

    /**
     * Inflates dialog_prodname, fills in the name, and shows it so that a touch outside dismisses
     * it.
     */
    private void showDialog(String name) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_prodname, null);
        TextView dialogProdname = (TextView) view.findViewById(R.id.dialog_prodname);
        builder.setView(view);
        dialogProdname.setText(name);
        builder.create();
        AlertDialog alertDialog = builder.show();
        alertDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Receives the totals from refreshCompute after every list change and row bind.
     */
    public interface OnProdSumListener {
        void sumListener(double totalSum);

        void numSumListener(double ProdNumber);

        void saveInStocke(double totalStocke);

    }

    public void setOnProdSumListener(OnProdSumListener onProdSumListener) {
        this.onProdSumListener = onProdSumListener;
    }

    /**
     * Receives the summed make-stock and stock values from the same recomputation.
     */
    public interface OnProdMakeStockListener {
        void prodMakeStockListener(double prodMakeStock);

        void prodStockListener(double prodStock);
    }

    public void setOnProdMakeStockListener(OnProdMakeStockListener onProdMakeStockListener) {
        this.onProdMakeStockListener = onProdMakeStockListener;
    }
}
