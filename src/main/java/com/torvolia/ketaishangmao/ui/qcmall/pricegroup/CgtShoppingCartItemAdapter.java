/*
 * Binds the rows of an ordering shopping cart in a swipeable RecyclerView and draws a price-group
 * header above the first row of each run of rows that share a group id. It also lets the user
 * change each row's order quantity through a number box or a dialog. A quantity change needs the
 * row's limitQty first; when it is null, getCgtLmt fetches it from the server and then continues
 * along the same path. onOrderNumberChange and showCgtNumberDialog keep a JSON copy of the row
 * from before the change, check the group supply through checkPriceGroupLimit, and pass the old
 * and new rows to the OnInfoChangeListener. Group totals are summed over dataList, and a header
 * appears wherever the group id differs from the row above.
 */
package com.torvolia.ketaishangmao.ui.qcmall.pricegroup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.QCCgtShoppingCarSwipAdapter;
import com.torvolia.ketaishangmao.model.bean.CgtPriceGroupProduct;
import com.torvolia.ketaishangmao.model.bean.QCCgtProduct;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.ui.qcmall.vo.ShoppingCarGoods;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.SpanUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnItemClickListener;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.LoadingCgtDialog;
import com.torvolia.ketaishangmao.widget.QCCgtDetailDialog;
import com.torvolia.ketaishangmao.widget.QCNumEditText;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuAdapter;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for every row's content view, so row taps arrive in onClick with the
 * position that bind stored as the view's tag.
 */
public class CgtShoppingCartItemAdapter extends SwipeMenuAdapter<CgtShoppingCartItemAdapter.ViewHolder> implements View.OnClickListener {


    /**
     * Kept so the dialog callback can hand the open quantity dialog to the info listener as its
     * dialog argument.
     */
    private Dialog cgtNumberDialog;
    private LoadingCgtDialog mLoadingDialog;
    /**
     * Shared by all rows: the last limit lookup started and the row object it was for. A new
     * lookup cancels a running one only when both are for the same row object.
     */
    private RequestHandle cgtRequest;
    private ShoppingCarGoods cgtRequestItem;
    /**
     * Rows shown by the adapter. It is null after the one-argument constructor, and getItemCount
     * then reports 0.
     */
    private List<ShoppingCarGoods> dataList;
    private LayoutInflater mInflater;
    private OnItemClickListener mOnItemClickListener;
    private QCCgtShoppingCarSwipAdapter.OnGoodsCheckedChangeListener goodsCheckedChangeListener;
    private QCCgtShoppingCarSwipAdapter.OnInfoChangeListener mListener;
    /**
     * Decides whether bind shows and enables the checkbox area. It changes only through
     * setCheckView, which rebinds every row.
     */
    private boolean isShowCheckView;
    private Context mContext;

    public CgtShoppingCartItemAdapter(Context mContext) {
        super();
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }


    public CgtShoppingCartItemAdapter(Context mContext, List<ShoppingCarGoods> data) {
        super();
        this.mContext = mContext;
        dataList = data;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return mInflater.inflate(R.layout.adapter_cgt_shaopping_cart_item, parent, false);
    }

    @Override
    public CgtShoppingCartItemAdapter.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        ViewHolder vh = new ViewHolder(realContentView);
        // The holder's itemView is this same view, so the position tag written in bind is what
        // onClick reads.
        realContentView.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(CgtShoppingCartItemAdapter.ViewHolder holder, int position) {
        // bind gets the adapter position, which it uses for the group header check and for the
        // click tags.
        holder.bind(dataList.get(position), position);
    }

    public void setCheckView(boolean showCheckView) {
        isShowCheckView = showCheckView;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag is the Integer position written by bind, so the listener receives the
            // position from the last bind of this view.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final QCNumEditText etNumber;
        private final View check_view;
        private final CheckBox cb_check;
        private final TextView priceGroupInfoText;
        private TextView limit_num, pro_name, pro_price, tv_rtl_price, tvReqQty, tvStock;
        private ImageView mProImgIv, un_cgt_flag;
        public ViewHolder(View itemView) {
            super(itemView);
            tvStock = itemView.findViewById(R.id.tv_stock);
            mProImgIv = itemView.findViewById(R.id.pro_img);
            pro_name = itemView.findViewById(R.id.pro_name);
            pro_price = itemView.findViewById(R.id.pro_price);
            tv_rtl_price = itemView.findViewById(R.id.tv_rtl_price);
            limit_num = itemView.findViewById(R.id.limit_num);
            tvReqQty = itemView.findViewById(R.id.tvReqQty);
            un_cgt_flag = itemView.findViewById(R.id.un_cgt_flag);
            etNumber = itemView.findViewById(R.id.num_edit_text);
            cb_check = itemView.findViewById(R.id.cb_check);
            check_view = itemView.findViewById(R.id.check_view);
            priceGroupInfoText = itemView.findViewById(R.id.priceGroupInfoText);
        }

        /**
         * 注意：此Holder缓存的操作必须在bind方法中进行
         *
         * @param item
         * @param position
         */
        public void bind(final ShoppingCarGoods item, int position) {
            // 设置商品所在的分组信息
            boolean firstInGroup = isFirstInGroup(position);
            // A header is drawn at position 0 and wherever the group id changes from the previous
            // row; every other row hides it.
            if (firstInGroup) {
                priceGroupInfoText.setVisibility(View.VISIBLE);
                CgtPriceGroupProduct priceGroupInfo = item.getPriceGroupInfo();
                // 判断当前商品是否为未分组商品
                if (priceGroupInfo.getGroupId().equals("-1")) {
                    priceGroupInfoText.setText(new SpanUtils()
                            .append("—— 未分组品规 ——")
                            .setForegroundColor(Color.parseColor("#E0000000"))
                            .setBold()
                            .setFontSize(14, true)
                            .create()
                    );
                } else {
                    // 设置当前分组的销售信息
                    String text = priceGroupInfo.getText();
                    // 如果商品品规分组的销售数量为0，则需要重新计算
                    if (priceGroupInfo.getSaleQty() == 0) {
                        int saleQty = getSaleQtyByGroupId(priceGroupInfo.getGroupId());
                        int qtySupply = priceGroupInfo.getQtySupply();
                        int unSaleQty = qtySupply - saleQty;
                        if (unSaleQty < 0) {
                            unSaleQty = 0;
                        }
                        priceGroupInfo.setSaleQty(saleQty);
                        priceGroupInfo.setUnSaleQty(unSaleQty);
                    }
                    priceGroupInfoText.setText(new SpanUtils()
                            .append(text)
                            .setForegroundColor(Color.parseColor("#E0000000"))
                            .setFontSize(14, true)
                            .setBold()
                            .append("\n规格限量:")
                            .append(priceGroupInfo.getQtySupply() + "")
                            .setForegroundColor(Color.parseColor("#FFF40012"))
                            .setFontSize(14, true)
                            .setBold()
                            .append("条，剩余")
                            .append(priceGroupInfo.getUnSaleQty() + "")
                            .setFontSize(14, true)
                            .setBold()
                            .setForegroundColor(Color.parseColor("#FFF40012"))
                            .append("条，本价位段订购")
                            .append(priceGroupInfo.getSaleQty() + "")
                            .setForegroundColor(Color.parseColor("#FFF40012"))
                            .setFontSize(14, true)
                            .setBold()
                            .append("条")
                            .create()
                    );
                }
            } else {
                priceGroupInfoText.setVisibility(View.GONE);
            }
            // Position tag read by the adapter's onClick to report which row was tapped.
            itemView.setTag(position);
            tvStock.setText(item.getStock() == null ? "-" : item.getStock() + "");

            // getImageUrl() 只返回图片路径的后半段，需要与图片服务器地址拼接
            final ImageOptions options = ImageOptions.create()
                    .picPath("https://img.example/app/", item.getImageUrl())
                    .errorImage(R.mipmap.no_pic)
                    .radius(8);
            ImageLoaderUtil.load(mProImgIv, options);
            pro_name.setText(item.getProductName());
            // Customer price with two decimals, formatted with the default locale.
            String price = String.format("%.2f", item.getCstPrice());
            pro_price.setText(price);
            tv_rtl_price.setText("零售指导价:￥" + item.getRtlPrice());

            // 限量
            limit_num.setText(item.getLimitQty() == null ? "-" : item.getLimitQty() + "");
            tvReqQty.setText(item.getReqQty() == null ? "-" : item.getReqQty() + "");
            String isColMulti = item.getIsColMulti();
            // -1 means no badge; the image and visibility below both depend on this value.
            int unnormal = -1;
            // Badge priority: the isCigar flag "1" comes first, then isColMulti "2" (with its own
            // image when the row is also a new good), then the plain new-goods badge.
            if (!TextUtils.isEmpty(item.getIsCigar()) && item.getIsCigar().equals("1")) {
                unnormal = R.mipmap.ic_cig_cigar;
            } else if (!TextUtils.isEmpty(isColMulti) && "2".equals(isColMulti)) {
                if (!TextUtils.isEmpty(item.getNewsGoodsStatus()) && item.getNewsGoodsStatus().equals("1")) {
                    unnormal = R.mipmap.ic_cig_xin_yi;
                } else {
                    unnormal = R.mipmap.ic_cig_yi;
                }
            } else {
                // 新商品(newsGoodsStatus = "1")
                if (!TextUtils.isEmpty(item.getNewsGoodsStatus()) && item.getNewsGoodsStatus().equals("1")) {
                    unnormal = R.mipmap.ic_cig_xin;
                }
            }
            if (unnormal != -1) {
                un_cgt_flag.setImageResource(unnormal);
            }
            un_cgt_flag.setVisibility(unnormal == -1 ? View.GONE : View.VISIBLE);
            mProImgIv.setTag(R.id.pro_img, position);
            // Tapping the product image opens a detail dialog for this row that closes on an
            // outside touch.
            mProImgIv.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View theView) {
                    QCCgtDetailDialog dialog = new QCCgtDetailDialog(mContext, item);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();
                }
            });
            Integer quantity = item.getQuantity();
            // A null quantity is shown as 0 in the box.
            etNumber.setNumber(quantity == null ? 0 : quantity);
            // Tapping the number opens the quantity dialog only once limitQty is known. A null
            // limit starts a server lookup that opens the dialog on success, and a limit of 0 only
            // shows a toast.
            etNumber.setOnNumberClick(integer -> {
                if (item.getLimitQty() == null) {
                    getCgtLmt(item, position);
                } else if (item.getLimitQty() == 0) {
                    ToastUtil.TextToast(mContext, "可订量为0");
                } else {
                    showCgtNumberDialog(item);
                }
            });
            // Plus/minus path: with no limit yet, the box shows the new number at once. The lookup
            // then runs without a loading dialog and applies clickNumber through
            // onOrderNumberChange.
            etNumber.setNumOnNumClickListener((newOrderNumber, clickNumber) -> {
                if (item.getLimitQty() == null) {
                    etNumber.setNumber(newOrderNumber);
                    getCgtLmt(item, position, etNumber, clickNumber, true);
                } else if (item.getLimitQty() == 0) {
                    ToastUtil.TextToast(mContext, "可订量为0");
                } else {
                    onOrderNumberChange(item, etNumber, clickNumber, true);
                }
            });

            // Style 3 is used only when both values are present and the quantity equals the limit;
            // every other case uses style 2.
            if (item.getQuantity() == null || item.getLimitQty() == null) {
                etNumber.setEditStyle(2);
            } else {
                if (item.getLimitQty().equals(item.getQuantity())) {
                    etNumber.setEditStyle(3);
                } else {
                    etNumber.setEditStyle(2);
                }
            }
            // The check area is disabled as well as hidden so it takes no clicks while the
            // checkboxes are off.
            if (!isShowCheckView) {
                cb_check.setVisibility(View.GONE);
                check_view.setVisibility(View.GONE);
                check_view.setEnabled(false);
            } else {
                cb_check.setVisibility(View.VISIBLE);
                check_view.setVisibility(View.VISIBLE);
                check_view.setEnabled(true);
            }
            cb_check.setChecked(item.isChecked());
            // The model flag is toggled first and then copied into the checkbox, so the view
            // follows item.isChecked(). The listener is then given the updated row.
            check_view.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View theView) {
                    item.setChecked(!item.isChecked());
                    cb_check.setChecked(item.isChecked());
                    if (goodsCheckedChangeListener != null) {
                        goodsCheckedChangeListener.check(item);
                    }
                }
            });
        }
    }



    /**
     * The row is serialised before the dialog opens, so the copy rebuilt in the callback holds the
     * values from before the edit.
     */
    private void showCgtNumberDialog(ShoppingCarGoods item) {
        final String s = AppManager.getGson().toJson(item);
        cgtNumberDialog = DialogUtil.getInstance().showCgtOrderDialog(mContext, item, true, (orderNumber, dialog) -> {
            final ShoppingCarGoods goods = AppManager.getGson().fromJson(s, ShoppingCarGoods.class);
            // Rows in group "-1" skip the group supply check.
            String groupId = item.getPriceGroupInfo().getGroupId();
            if (!groupId.equals("-1")) {
                // 检查分组限量
                checkPriceGroupLimit(goods, item);
            }
            // Passes the old copy first, then the edited row and the dialog. The last argument
            // false marks this as not a plus/minus click.
            mListener.change(goods, item, cgtNumberDialog, false);
        });
    }


    /**
     * 检查修改后的订购量是否超过价位段限量，超过时将新订购量调整为可订购的数量
     *
     * @param oldItem 修改订购量前的商品对象
     * @param item    修改订购量后的商品对象
     */
    private void checkPriceGroupLimit(QCCgtProduct oldItem, QCCgtProduct item) {

        // Group info is read from the old copy, so its saleQty is the group total from before this
        // edit.
        CgtPriceGroupProduct priceGroupInfo = oldItem.getPriceGroupInfo();
        Integer oldOrderNum = oldItem.getOrderNum();
        int oldNum = oldOrderNum == null ? 0 : oldItem.getOrderNum();
        int currentNum = item.getOrderNum() == null ? 0 : item.getOrderNum();
        // realNum is what this edit adds to the group; it is negative when the quantity goes down.
        int realNum = currentNum - oldNum;
        int groupSaleQty = priceGroupInfo.getSaleQty();
        // If no total is stored, it is rebuilt from dataList with currentNum taken out and oldNum
        // put back, which gives the pre-edit total that a stored saleQty would hold.
        if (groupSaleQty == 0) {
            groupSaleQty = getSaleQtyByGroupId(priceGroupInfo.getGroupId()) - currentNum + oldNum;
        }
        int saleQty = groupSaleQty + realNum;
        // Example: qtySupply 100 and a group total of 80 that includes this row's old 10, with a
        // new value of 40. realNum is 30 and saleQty is 110, which exceeds 100, so canOrderNum =
        // 100 - (80 - 10) = 30, the most this row can take.
        if (priceGroupInfo.getQtySupply() < saleQty) {
            ToastUtil.TextToast(mContext, "订购量大于本价位段限量！");
            // 能订购的数量为 总量 - (当前价位段的订购量 - 旧订购量)
            int canOrderNum = priceGroupInfo.getQtySupply() - (groupSaleQty - oldNum);
            // Clamped to 0 when the other rows of the group already use up the whole supply.
            if (canOrderNum < 0) {
                canOrderNum = 0;
            }
            item.setQuantity(canOrderNum);
        }
    }


    /**
     * 当采购通中的购物车中商品的数量发送改变的时候，调用此方法更新购物车中同品规商品的价位段信息
     *
     * @param groupId 该商品对应的品规分组的ID，如果为-1，表示未分组，不处理
     */
    public void updatePriceInfoByGroupId(String groupId) {
        // Ungrouped rows have no shared total or header counts to refresh.
        if (groupId.equals("-1")) {
            // 未分组品规
            return;
        }
        // changedList collects every row of the group, and position remembers the first one, which
        // is the row that draws the header.
        List<QCCgtProduct> changedList = new ArrayList<>();
        int saleQty = 0;
        int position = -1;
        for (int i = 0; i < dataList.size(); i++) {
            QCCgtProduct product = dataList.get(i);
            // Rows without a product code are left out of both the total and the update, in the
            // same way as in getSaleQtyByGroupId.
            if (!TextUtils.isEmpty(product.getProductCode())) {
                CgtPriceGroupProduct priceGroupInfo = product.getPriceGroupInfo();
                String _groupId = priceGroupInfo.getGroupId();
                if (_groupId.equals(groupId)) {
                    if (position == -1) {
                        position = i;
                    }
                    changedList.add(product);
                    Integer orderNum = product.getOrderNum();
                    if (orderNum != null) {
                        saleQty += orderNum;
                    }
                }
            }
        }
        // Every row of the group gets the same total. For example, supply 30 with orders 12 and 25
        // gives saleQty 37 and an unSaleQty of 0.
        for (QCCgtProduct product : changedList) {
            // 更新数据
            product.getPriceGroupInfo().setSaleQty(saleQty);
            product.getPriceGroupInfo().setUnSaleQty(Math.max(product.getPriceGroupInfo().getQtySupply() - saleQty, 0));
        }
        // Only the first row is rebound because only it shows the group header; when no row
        // matches, nothing is refreshed.
        if (position != -1) {
            notifyItemChanged(position);
        }
    }



    /**
     * 订购量改变时，按可订量限制新订购量，检查分组限量并通知监听器
     *
     * @param item
     * @param etNumber
     */
    private void onOrderNumberChange(ShoppingCarGoods item, QCNumEditText etNumber, int clickNum, boolean doing) {
        // limitQty is expected to be non-null here: callers reach this point only after checking
        // it or after the lookup has set it.
        Integer limitQty = item.getLimitQty();
        // Example: a limitQty of 5 and a click asking for 8 shows a toast and continues with 5.
        if (clickNum > limitQty) {
            ToastUtil.TextToast(mContext, "只可订" + limitQty);
            clickNum = limitQty;
        }
        // A deep copy through JSON, so oldItem keeps the values from before setQuantity changes
        // item.
        String _s = AppManager.getGson().toJson(item);
        final ShoppingCarGoods oldItem = AppManager.getGson().fromJson(_s, ShoppingCarGoods.class);
        item.setQuantity(Math.min(clickNum, item.getLimitQty()));
        String groupId = item.getPriceGroupInfo().getGroupId();
        if (!groupId.equals("-1")) {
            // 检查分组限量
            checkPriceGroupLimit(oldItem, item);
        }
        // The box and reqQty are set from getOrderNum after the group check, so any reduction made
        // by that check shows in both.
        etNumber.setNumber(item.getOrderNum());
        item.setReqQty(item.getOrderNum());
        // The listener receives the pre-change copy and the changed row, with doing telling it
        // whether this came from a plus/minus click.
        if (mListener != null) {
            mListener.change(oldItem, item, null, doing);
        }
    }


    /**
     * 查询可订量，成功后弹出订购量输入框
     *
     * @param item
     * @param position
     */
    private void getCgtLmt(final ShoppingCarGoods item, int position) {
        // With no input box and clickNum -1, a successful lookup opens the quantity dialog instead
        // of applying a number.
        getCgtLmt(item, position, null, -1);
    }

    private void getCgtLmt(final ShoppingCarGoods item, int position, QCNumEditText etNumber, int clickNum) {
        getCgtLmt(item, position, etNumber, clickNum, false);
    }

    /**
     * 更改订购量时，需要调用此方法进行限量验证
     *
     * @param item              本次订购商品
     * @param layoutPosition    对应的Item下标
     * @param etNumber          更改的输入框
     * @param clickNum          用于更改的目标订购量
     * @param isAddSubClickType 是否是加减点击事件
     */
    private void getCgtLmt(final ShoppingCarGoods item, final int layoutPosition, final QCNumEditText etNumber,
                           final int clickNum, final boolean isAddSubClickType) {
        // Plus/minus clicks run without the blocking loading dialog; the dialog-opening path shows
        // it.
        if (!isAddSubClickType) {
            showCgtLoadingDialog();
        }
        final String url = "/qcy/clouderp-order/api/cgt/order/getCgtLmt";
        RequestParams params = new RequestParams();
        params.put("custCode", AppManager.getCgtCustInfo().getCustCode());
        params.put("productCode", item.getProductCode());
        params.put("orderNo", "");
        // One request handle is shared by the whole adapter. A lookup that is still running for
        // the same item is cancelled before the next one starts.
        if (cgtRequest != null && !cgtRequest.isFinished() && cgtRequestItem == item) {
            cgtRequest.cancel(true);
        }
        cgtRequestItem = item;
        cgtRequest = AppHttpRequests.getInstance().sendOrderRequestPost(url, params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideCgtLoadingDialog();
                try {
                    // Only the code "000" with a data object is acted on. Any other code just
                    // hides the loading dialog and changes nothing.
                    if ("000".equals(response.getString("code"))) {
                        if (response.has("data")) {
                            JSONObject data = response.getJSONObject("data");
                            if (data != null) {
                                // 0 表示不能订货
                                int qtyLmt = data.getInt("qtyLmt");
                                // The fetched limit is stored on the row, so later clicks skip the
                                // lookup and go straight to the dialog or to onOrderNumberChange.
                                item.setLimitQty(qtyLmt);
                                // With an input box, the fetched limit is applied straight to
                                // clickNum. Otherwise the row is rebound with payload "1" to show
                                // the new limit, and the dialog opens unless the limit is 0.
                                if (etNumber != null) {
                                    onOrderNumberChange(item, etNumber, clickNum, isAddSubClickType);
                                } else {
                                    notifyItemChanged(layoutPosition, "1");
                                    if (qtyLmt == 0) {
                                        ToastUtil.TextToast(mContext, "可订量为0");
                                    } else {
                                        showCgtNumberDialog(item);
                                    }
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    // A malformed response is only logged; the row keeps its old limit and no
                    // message is shown.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String code, String message) {
                // Both error callbacks close the loading dialog before showing a toast, so it does
                // not stay open after a failed lookup.
                hideCgtLoadingDialog();
                ToastUtil.TextToast(mContext, message);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable responseString, JSONObject response) {
                hideCgtLoadingDialog();
                ToastUtil.TextToast(mContext, "网络开小差了，请稍后重试");
            }
        });
    }

    public void setOnGoodsCheckedChangeListener(QCCgtShoppingCarSwipAdapter.OnGoodsCheckedChangeListener listener) {
        goodsCheckedChangeListener = listener;
    }

    public void setOnInfoChangeListener(QCCgtShoppingCarSwipAdapter.OnInfoChangeListener listener) {
        mListener = listener;
    }

    public interface OnGoodsCheckedChangeListener {
        void check(ShoppingCarGoods data);
    }


    public interface OnInfoChangeListener {
        /**
         * 回调一次手动改订购量的事件,注意，这里有两个item，第一个为老的item，第二个为新的item，
         *
         * @param oldItem           改变订购量等属性前的商品对象
         * @param item              修改后的商品对象
         * @param dialog            订购量输入对话框，可能为null
         * @param isAddSubClickType 是否是加减点击事件
         */
        void change(ShoppingCarGoods oldItem, ShoppingCarGoods item, Dialog dialog, boolean isAddSubClickType);
    }

    /**
     * 判断当前商品是否为品规分组的第一个商品
     *
     * @param pos
     * @return
     */
    private boolean isFirstInGroup(int pos) {
        // Position 0 starts a group; after that, a row starts one when its group id differs from
        // the row above.
        if (pos == 0) {
            return true;
        } else {
            String beforeGroupId = dataList.get(pos - 1).getPriceGroupInfo().getGroupId();
            String nowGroupId = dataList.get(pos).getPriceGroupInfo().getGroupId();
            return !beforeGroupId.equals(nowGroupId);
        }
    }

    /**
     * Returns -1 for the ungrouped id. Otherwise it sums the non-null order numbers of the rows in
     * that group that have a product code, so orders of 20 and 40 give 60, and a group with no
     * orders gives 0.
     */
    private int getSaleQtyByGroupId(String groupId) {
        if (groupId.equals("-1")) {
            return -1;
        }
        int saleQty = 0;
        for (int i = 0; i < dataList.size(); i++) {
            QCCgtProduct product = dataList.get(i);
            if (!TextUtils.isEmpty(product.getProductCode())) {
                CgtPriceGroupProduct priceGroupInfo = product.getPriceGroupInfo();
                String _groupId = priceGroupInfo.getGroupId();
                if (_groupId.equals(groupId)) {
                    Integer orderNum = product.getOrderNum();
                    if (orderNum != null) {
                        saleQty += orderNum;
                    }
                }
            }
        }
        return saleQty;
    }


    public LoadingCgtDialog showCgtLoadingDialog() {
        // Created on first use and reused for every later lookup.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingCgtDialog(mContext);
        }
        mLoadingDialog.showLoadingDialog();
        return mLoadingDialog;
    }

    public LoadingCgtDialog hideCgtLoadingDialog() {
        // Any exception while hiding is caught and ignored, and the dialog, which may be null, is
        // returned.
        try {
            if (mLoadingDialog != null) {
                mLoadingDialog.hideLoadingDialog();
            }
        } catch (Exception e) {
        }
        return mLoadingDialog;
    }
}
