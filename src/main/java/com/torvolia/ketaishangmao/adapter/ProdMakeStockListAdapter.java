/*
 * Adapts a list of ContactsTypeItem for a PinnedSectionListView: type 0 items are pinned section
 * headers and type 1 items are product rows. getView picks the layout by type and hands off to
 * convertGroup or convertChile. A product row is first converted to ProductInfoVo through a Gson
 * round trip, which supplies the stock texts and the take-same colour. The mutation methods change
 * the shared mDatas list and then refresh the whole list.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.ContactsTypeItem;
import com.torvolia.ketaishangmao.model.bean.vo.ProductInfoVo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.widget.PinnedSectionListView;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.google.gson.Gson;
import com.greendao.dblib.bean.ProductInfo;

import java.util.List;

public class ProdMakeStockListAdapter extends CommonAdapter<ContactsTypeItem> implements PinnedSectionListView.PinnedSectionListAdapter{

    private int itemLayout;
    public ProdMakeStockListAdapter(Context context, List<ContactsTypeItem> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);
        // This layout is used only for type 1 rows; headers always use lv_contact_section.
        itemLayout = itemLayoutId;
    }

    @Override
    public void convert(ViewHolder holder, ContactsTypeItem item) {

    }

    /**
     * Only replaces the product of the first type 1 item whose bar code matches; later duplicates
     * are left alone. If nothing matches, the list is unchanged but still refreshed.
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
        // This count must cover the types getItemViewType returns, which are 0 and 1, so ListView
        // can reuse convert views of the right kind.
        return 2;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Only section headers stick to the top while scrolling.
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

    public void convertChile(ViewHolder holder, ContactsTypeItem typeItem){
        Gson gson = AppManager.getGson();
        // Serialising to JSON and reading it back copies the fields whose JSON names match between
        // ProductInfo and ProductInfoVo.
        ProductInfoVo proVo = gson.fromJson(gson.toJson(typeItem.getProductInfo()),ProductInfoVo.class);

        //加载图片
        ImageOptions options = ImageOptions.create().picPath("https://images.example/app/", proVo.getImageUrl()).placeImage(R.mipmap.ic_shop_default).radius(8);
        ImageLoaderUtil.load((ImageView) holder.getView(R.id.imageView), options);

        holder.setText(R.id.textView,proVo.getShortProdName());
        holder.setText(R.id.textView1,"条码:"+proVo.getBarCode());
        holder.setText(R.id.textView2,proVo.getStockText());
        holder.setText(R.id.textView3,proVo.getMakeStockText());
        TextView textView3 = holder.getView(R.id.textView3);
        // Green when the take-same flag is true and red otherwise; both are opaque ARGB colours.
        textView3.setTextColor(proVo.getIsTakeSame() ?
                0xFF0FB88D : 0xFFFF0000);
    }

    public void convertGroup(ViewHolder holder, ContactsTypeItem typeItem){
        holder.setText(R.id.section_tv, typeItem.getTitle()) ;
    }

    public List<ContactsTypeItem> getAllData(){
        // Returns the live backing list, so changes made through it show only after a notify call.
        return mDatas;
    }

}
