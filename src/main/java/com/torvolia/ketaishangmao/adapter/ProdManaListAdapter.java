/*
 * Adapts a list of ContactsTypeItem for a PinnedSectionListView used to manage products, with
 * pinned type 0 section headers and type 1 product rows. getView picks the layout by type; a
 * product row shows an image, the retail and wholesale prices formatted with the price_pattern
 * resource, the spec, name, sales and stock. The add and clear methods change the shared mDatas
 * list and then refresh the whole list.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.ContactsTypeItem;
import com.torvolia.ketaishangmao.widget.PinnedSectionListView;
import com.torvolia.ketaishangmao.widget.SpannableTextView;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.greendao.dblib.bean.ProductInfo;

import java.util.List;

public class ProdManaListAdapter extends CommonAdapter<ContactsTypeItem> implements PinnedSectionListView.PinnedSectionListAdapter{
    private int itemLayout;
    private int sortType;
    private List<ProductInfo> productInfoList;
    public ProdManaListAdapter(Context context, List<ContactsTypeItem> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);
        // Used only for type 1 rows; headers use lv_contact_section.
        itemLayout = itemLayoutId;
    }

    @Override
    public void convert(ViewHolder holder, ContactsTypeItem item) {

    }

    /**
     * Replaces the product of the first type 1 item with the same bar code; a product with no
     * match is not added, but the list is still refreshed.
     */
    public void addItem(ProductInfo productInfo){
        for(int i=0;i<mDatas.size();i++){
            if ((mDatas.get(i).getType() == 1)){
                if (mDatas.get(i).getProductInfo().getBarCode().equals(productInfo.getBarCode())) {
                    ContactsTypeItem typeItem = mDatas.get(i);
                    typeItem.setProductInfo(productInfo);
                    mDatas.set(i, typeItem);
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }
    /**
     * Only stores the value; no method shown here reads sortType.
     */
    public void setSortTypePos(int sortType){
        this.sortType = sortType;
    }

    public void addProdItem(ContactsTypeItem item){
        mDatas.add(item);
        notifyDataSetChanged();
    }

    public void addAllProdItem(List<ContactsTypeItem> items){
        mDatas.addAll(items);
        notifyDataSetChanged();
    }

    public void clearAllItem(){
        mDatas.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return mDatas.get(position).getType();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover the values 0 and 1 that getItemViewType returns, for convert view reuse.
        return 2;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Section headers stay pinned at the top while scrolling.
        return viewType == 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Type 0 is a section header, type 1 a product row
        if (getItem(position).getType() == 0) {
            holder = ViewHolder.get(mContext, convertView, parent, R.layout.lv_contact_section, position);
            convertGroup(holder, getItem(position));
        }
        if (getItem(position).getType() == 1) {
            holder = ViewHolder.get(mContext, convertView, parent, itemLayout, position);
            convertChile(holder, getItem(position));
        }
        return holder.getConvertView();
    }

    public void convertChile(ViewHolder holder,ContactsTypeItem item){
        ProductInfo prodOb = item.getProductInfo();
        //加载图片
        ImageOptions options = ImageOptions.create().picPath("https://images.example/app/", item.getProductInfo().getImageUrl()).errorImage(R.mipmap.no_pic);
        ImageLoaderUtil.load((ImageView) holder.getView(R.id.proditem_riv_icon), options);
        // The price strings are parsed as floats before formatting, so they must hold numeric
        // text.
        holder.setText(R.id.proditem_tv_rtlprice,
                String.format(mContext.getString(R.string.price_pattern),
                        Float.parseFloat(prodOb.getRtlPrice())));
        holder.setText(R.id.cstPriceText, "批发价："+String.format(mContext.getString(R.string.price_pattern),
                Float.parseFloat(prodOb.getCstPrice())));
        ((SpannableTextView)holder.getView(R.id.proditem_tv_rtlprice)).setSizeGroup("(?<=¥)\\d+(?=\\.)",18F);
        holder.setText(R.id.proditem_tv_spec,prodOb.getSpec());
        holder.setText(R.id.proditem_tv_name, item.getProductInfo().getProdName());
        holder.setText(R.id.proditem_tv_sales,prodOb.getBetweenSales());
        // The cast truncates the stock towards zero; for example, 3.7 is shown as "3".
        holder.setText(R.id.proditem_tv_stockname,String.valueOf((int)prodOb.getStocke()));
    }

    public void convertGroup(ViewHolder holder,ContactsTypeItem item){
        holder.setText(R.id.section_tv, item.getTitle());
    }

    public List<ContactsTypeItem> getAllData(){
        // Returns the live backing list rather than a copy.
        return mDatas;
    }
}
