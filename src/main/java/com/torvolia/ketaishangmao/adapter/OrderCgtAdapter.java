/*
 * Backs the product-ordering list of OrderCgtNewActivity: type 0 rows are section headers, and
 * type 1 rows show a product's name, price, guide price, image, badge, limit and quantity stepper.
 * When the stepper changes, a limit of 9999 means no limit is known yet, so the limit is fetched
 * from the server instead of applying the number. Otherwise the number is capped at the product's
 * limit, checked against the activity's total cap, stored on the product, and announced with an
 * OrderChangedEvent. The adapter reads mCoqtyLmt and itemMap from the activity and uses its
 * loading dialog, so it only works when it is hosted by that activity.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.CgtProduct;
import com.torvolia.ketaishangmao.model.bean.OrderItem;
import com.torvolia.ketaishangmao.model.bean.ProductTypeItem;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.ui.cgtorder.OrderCgtNewActivity;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.OrderChangedEvent;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.CgtDetailDialog;
import com.torvolia.ketaishangmao.widget.PinnedSectionListView;
import com.torvolia.ketaishangmao.widget.QCNumEditText;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.selvenor.common.imageloader.LoadListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderCgtAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
    private Context mContext;
    private List<ProductTypeItem> mDatas;
    private static final int VIEW_TYPE_COUNT = 2;
    private final OrderCgtNewActivity mActivity;

    public OrderCgtAdapter(Context context, List<ProductTypeItem> mDatas) {
        // The cast throws ClassCastException when the context is not an OrderCgtNewActivity.
        mActivity = (OrderCgtNewActivity) context;
        this.mContext = context;
        this.mDatas = mDatas;
    }

    public void setDatas(List<ProductTypeItem> mDatas) {
        // Replaces the list reference and then refreshes, so later edits to the old list are not
        // shown.
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mDatas.get(position).getType();
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        int type = getItemViewType(position);
        //分组布局的填充
        if (type == 0) {
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.lv_contact_section, null);
                holder = new ViewHolder();
                holder.mSectionTv = convertView.findViewById(R.id.section_tv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.mSectionTv.setText(mDatas.get(position).getTitle());
            holder.mSectionTv.setVisibility(View.VISIBLE);
        }

        if (type == 1) {
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_order, null);
                holder = new ViewHolder();
                holder.mProName = convertView.findViewById(R.id.pro_name);
                holder.mProPrice = convertView.findViewById(R.id.pro_price);
                holder.tvRtlPrice = convertView.findViewById(R.id.tv_rtl_price);
                holder.mProImgIv = convertView.findViewById(R.id.pro_img);
                holder.mLimitNum = convertView.findViewById(R.id.limit_num);
                holder.isColMultiIv = convertView.findViewById(R.id.un_cgt_flag);
                // Keeps the badge image from the layout so that a reused row can get it back after
                // setImageResource has replaced it.
                holder.defaultFlag = holder.isColMultiIv.getDrawable();
                holder.numEditText = convertView.findViewById(R.id.num_edit_text);
                holder.tvOrderNum = convertView.findViewById(R.id.order_number);
                holder.mRecommendLL = convertView.findViewById(R.id.recommend_ll);
                holder.mRecommendTv = convertView.findViewById(R.id.recommend_tv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            CgtProduct item = mDatas.get(position).getCgtProduct();
            holder.mProName.setText(item.getProductName());
            // Always two decimals, for example a price of 12.5 shows as "12.50".
            holder.mProPrice.setText(String.format("%.2f",item.getPrice()));
            holder.tvRtlPrice.setText("(指导价:￥"+item.getRtlPrice()+")");
            ImageOptions options = ImageOptions.create().
                    picPath("https://files.example/app/",
                            item.getImageUrl())
                    .errorImage(R.mipmap.no_pic)
                    .radius(8);
            ImageLoaderUtil.loadWith(holder.mProImgIv, options, new LoadListener() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onLoadFailed() {
                    // A failed image load records the product code with AppManager, passing 86400
                    // as the second argument.
                    AppManager.getInstance().putCgtImgInvalidFlag(item.getProductCode()
                            ,86400);
                }
            });
            // Badge rules: top-15 with isColMutil "1" shows xin_icon; top-15 otherwise shows
            // xin_yi_icon; not top-15 with "1" hides the badge; anything else shows the layout's
            // own image.
            if ("1".equals(item.getIsTop15())){
                if ("1".equals(item.getIsColMutil())){//新品
                    holder.isColMultiIv.setVisibility(View.VISIBLE);
                    holder.isColMultiIv.setImageResource(R.mipmap.xin_icon);
                }else {//新一
                    holder.isColMultiIv.setVisibility(View.VISIBLE);
                    holder.isColMultiIv.setImageResource(R.mipmap.xin_yi_icon);
                }
            }else {
                if ("1".equals(item.getIsColMutil())){//凑单
                    holder.isColMultiIv.setVisibility(View.GONE);
                }else {//非配单非热搜
                    holder.isColMultiIv.setVisibility(View.VISIBLE);
                    holder.isColMultiIv.setImageDrawable(holder.defaultFlag);
                }
            }


            holder.mProImgIv.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    //显示图片
                    CgtDetailDialog dialog = new CgtDetailDialog(mContext, item);
                    dialog.setCanceledOnTouchOutside(true);
                    // The product detail dialog closes when the user touches outside it.
                    dialog.show();
                }
            });

            if (item.getDemand().equals("0")) {
                // The stepper shows the stored order quantity, cast to int, whatever the demand
                // value is.
                holder.numEditText.setNumber((int) item.getOrderNum());
            } else {
                holder.numEditText.setNumber((int) item.getOrderNum());
            }

            // The limit 9999 is the no-limit value and is shown as a dash.
            if (item.getLimit() == 9999) {
                holder.mLimitNum.setText("—");
            } else {
                holder.mLimitNum.setText(item.getLimit() + "");
            }

            // 回调中使用的 holder 需为最终值
            ViewHolder finalHolder = holder;
            // The listener is set again on every bind, so on a reused row it acts on the product
            // now shown there.
            holder.numEditText.setNumOnNumClickListener((NumText, newNum) -> {
                int ordNumber = newNum;
                if (item.getLimit() == 9999) {
                    //没有限制不过量）
                    getCgtLmt(item, finalHolder);
                    // No quantity is stored on this path. Once the fetch has stored the real
                    // limit, the next change takes the capped path.
                    return;
                } else {
                    //设置限量
                    int orderNum = Math.min(newNum, item.getLimit());
                    // The first value from the stepper is passed as the old quantity, and the
                    // capped quantity is checked as the new one.
                    if (checkOrderNum(NumText, orderNum)) {
                        item.setOrderNum(orderNum);
                        item.setDemand(newNum + "");
                        finalHolder.tvOrderNum.setText(orderNum + "");
                        finalHolder.numEditText.setNumber(ordNumber);
                        // Lets listeners elsewhere recompute their totals from the changed
                        // product.
                        EventBusInstance.getInstance().post(new OrderChangedEvent(item));
                    } else {
                        ToastUtil.TextToast(mContext,
                                "烟品订购总量不能超过商定量");
                    }
                }
            });
            // Runs on every bind and shows the stored quantity, not the number typed into the
            // stepper.
            holder.tvOrderNum.setText(item.getOrderNum() + "");
        }

        return convertView;
    }

    /**
     * Only increases are checked; equal or smaller numbers always pass. It passes when sum - old +
     * new <= ordQtySum, the customer's limit. For example, with ordQtySum 100, sum 90 and old 5, new 15 gives 100 and
     * passes, while new 20 gives 105 and fails.
     */
    private boolean checkOrderNum(int oldNum, int newNum) {
        boolean b = true;
        // The activity's total cap, compared against the sum of every line in the activity's map.
        int ordQtySum = mActivity.mCoqtyLmt;
        Map<String, OrderItem> itemMap = mActivity.itemMap;
        Gson gson = AppManager.getGson();
        // A round trip through Gson builds new OrderItem objects, so the sum below works on a copy
        // and never changes the activity's map.
        Map<String, OrderItem> copyMap = gson.fromJson(gson.toJson(itemMap), new TypeToken<Map<String, OrderItem>>() {
        }.getType());
        if (newNum > oldNum) {
            int num = 0;
            List<OrderItem> arrayList = new ArrayList<>();
            for (OrderItem orderItem :
                    copyMap.values()) {
                // Adds up every line, including the product being changed, which is why the rule
                // subtracts the old number.
                num += orderItem.getOrdQty();
            }
            //判断规则 就是原来的 总数-旧数量+新数量 比较剩余数量
            if (ordQtySum < (num - oldNum + newNum)) {
                b = false;
            }
        }

        return b;
    }

    /**
     * 获取产品限当
     *
     * @param item
     * @param holder
     */
    private void getCgtLmt(CgtProduct item, ViewHolder holder) {
        //获取商品限量
        ((BaseActivity) mContext).showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("custCode", AppManager.getCgtCustInfo().getCustCode());
        params.put("productCode", item.getProductCode());
        // The order number is sent empty.
        params.put("orderNo", "");

        AppHttpRequests.getInstance().sendOrderRequestPost(
                "/qcy/clouderp-order/api/cgt/order/getCgtLmt", params, new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        ((BaseActivity) mContext).hideLoadingDialog();

                        try {
                            // Only code "000" with a data object updates anything. For example,
                            // qtyLmt 20 sets the limit to 20, marks the limit as checked and shows
                            // "20", so later changes are capped at 20.
                            if ("000".equals(response.getString("code"))) {
                                if (response.has("data")) {
                                    JSONObject data = response.getJSONObject("data");
                                    int lmt = data.getInt("qtyLmt");
                                    item.setLimit(lmt);//设置最多值
                                    item.setHasCheckLimt(true);//表示已经检查过限量
                                    holder.mLimitNum.setText(lmt + "");
                                }
                            }
                        } catch (JSONException e) {
                            // A missing code or qtyLmt only logs the exception, and the limit
                            // stays 9999.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String errorId, String msg) {
                        ((BaseActivity) mContext).hideLoadingDialog();
                        // Shows the message from the server as it is.
                        ToastUtil.TextToast(mContext, msg);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        ((BaseActivity) mContext).hideLoadingDialog();
                        ToastUtil.TextToast(mContext, "网络异常，获取限量失败");
                    }
                });
    }

    /**
     * 获取索引字母所在的位置
     *
     * @param letter
     */
    public int getPositionByLetter(String letter) {
        // Unlike the contact list, this one matches on each header's filter key, not its title,
        // and returns -1 when nothing matches.
        LogUtil.error("getPositionByLetter", letter);
        int position = -1;
        for (int i = 0; i < getCount(); i++) {
            //遍历getData()里的数据
            // 找到与指定的字母相同的那条数据存在且是分组类型,则将该条数据的下标赋给position
            if (mDatas.get(i).getType() == 0
                    && mDatas.get(i).getFilterKey().equals(letter)) {

                position = i;
                //找到后跳出循环
                break;
            }
        }
        //返回指定字母所在的位置,即下标
        return position;
    }

    @Override
    public boolean isItemViewTypePinned(int position) {
        // Returns true only when the argument is 0.
        if (position == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * One holder class serves headers and product rows, and only the fields of the layout that was
     * inflated are set.
     */
    private class ViewHolder {
        TextView mProName;
        TextView mProPrice;
        TextView tvRtlPrice;
        ImageView isColMultiIv;
        Drawable defaultFlag;
        ImageView mProImgIv;
        TextView mLimitNum;
        TextView mSectionTv;
        //加速增加数量
        QCNumEditText numEditText;
        TextView tvOrderNum;
        LinearLayout mRecommendLL;
        TextView mRecommendTv;
    }
}
