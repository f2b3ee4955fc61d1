/*
 * Shows tobacco products from a flat list grouped by price group, and lets the user change each
 * row's order amount against a per-product limit and a shared per-group supply. Rows that share a
 * group id are expected to be next to each other: the first row of each run draws the group
 * header, and a row with neither code nor name draws only a separator line. When the limit is
 * still unknown, the row fetches it from the order service through getCgtLmt and then continues
 * the same edit. onOrderNumberChange or the quantity dialog then checks the group supply and
 * reports the old and new product state to the listener set through setOnInfoChangeListener.
 */
package com.torvolia.ketaishangmao.ui.qcmall.pricegroup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.QCCgtMallAdapter;
import com.torvolia.ketaishangmao.databinding.AdapterCgtListItemBinding;
import com.torvolia.ketaishangmao.model.bean.CgtPriceGroupProduct;
import com.torvolia.ketaishangmao.model.bean.QCCgtProduct;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.SpanUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.LoadingCgtDialog;
import com.torvolia.ketaishangmao.widget.QCCgtDetailDialog;
import com.torvolia.ketaishangmao.widget.QCNumEditText;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CgtListItemAdapter extends RecyclerView.Adapter<CgtListItemAdapter.CgtMallHolder> {
    /**
     * Held by reference, not copied, so rows changed here are the caller's objects. The grouping
     * logic assumes every row has a price group.
     */
    private List<QCCgtProduct> dataList;
    /**
     * Must be set before any quantity dialog is confirmed: showCgtNumberDialog calls it without a
     * null check, while onOrderNumberChange skips a null one.
     */
    private QCCgtMallAdapter.OnInfoChangeListener mListener;
    private Context mContext;
    /**
     * Compared against "1", which turns on the replenish controls, and "5", which forces the cigar
     * tag on every row.
     */
    private String type;
    /**
     * Last dialog opened by showCgtNumberDialog, read inside its confirm callback so the listener
     * receives it.
     */
    private Dialog cgtNumberDialog;

    public CgtListItemAdapter(Context context, List<QCCgtProduct> list, String type) {
        super();
        this.mContext = context;
        this.dataList = list;
        this.type = type;
    }

    @Override
    public CgtMallHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_cgt_list_item, parent, false);
        return new CgtMallHolder(view);
    }

    @Override
    public void onBindViewHolder(CgtMallHolder holder, int position) {
        holder.bind(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list can be left unset without crashing.
        return dataList == null ? 0 : dataList.size();
    }

    public class CgtMallHolder extends RecyclerView.ViewHolder {
        /**
         * Never assigned in the shown code; bind works with its own position argument instead.
         */
        private int position;
        private final AdapterCgtListItemBinding mBinding;

        CgtMallHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        public void bind(QCCgtProduct product, int position) {
            // The header is set to GONE on other rows on purpose, because recycled holders may
            // still show a header from an earlier row.
            if (isFirstInGroup(position)) {//分组的第一条数据
                mBinding.priceGroupInfoText.setVisibility(View.VISIBLE);
                CgtPriceGroupProduct priceGroupInfo = product.getPriceGroupInfo();
                // Group id "-1" marks ungrouped products. They get a plain title with no supply
                // figures.
                if (priceGroupInfo.getGroupId().equals("-1")) {
                    mBinding.priceGroupInfoText.setText(new SpanUtils()
                            .append("—— 未分组品规 ——")
                            .setForegroundColor(Color.parseColor("#E0000000"))
                            .setBold()
                            .setFontSize(14, true)
                            .create());
                } else {
                    String groupInfoText = priceGroupInfo.getText();
                    // The header reads the group's supply, remaining and sold counts from this
                    // row. updateAllPriceGroup and updatePriceInfoByGroupId write those counts to
                    // every row of the group, so any row of a group shows the same figures.
                    mBinding.priceGroupInfoText.setText(new SpanUtils()
                            .append(groupInfoText).setForegroundColor(Color.parseColor("#E0000000")).setFontSize(14, true).setBold()
                            .append("\n规格限量:").append("" + priceGroupInfo.getQtySupply()).setForegroundColor(Color.parseColor("#FFF40012")).setFontSize(14, true).setBold()
                            .append("条，剩余").append("" + priceGroupInfo.getUnSaleQty()).setFontSize(14, true).setBold().setForegroundColor(Color.parseColor("#FFF40012"))
                            .append("条，本价位段订购").append("" + priceGroupInfo.getSaleQty()).setForegroundColor(Color.parseColor("#FFF40012")).setFontSize(14, true).setBold()
                            .append("条").create()
                    );
                }
            } else {
                mBinding.priceGroupInfoText.setVisibility(View.GONE);
            }

            // Separator rows return early, before any listener is set. Their number field keeps
            // whatever state it had from an earlier binding.
            if (TextUtils.isEmpty(product.getProductCode()) && TextUtils.isEmpty(product.getProductName())) {//分隔行，不显示商品内容
                mBinding.contentLayout.setVisibility(View.GONE);
                mBinding.priceGroupLineView.setVisibility(View.VISIBLE);
                return;
            } else {
                mBinding.priceGroupLineView.setVisibility(View.GONE);
                mBinding.contentLayout.setVisibility(View.VISIBLE);
            }

            mBinding.tvStock.setText(product.getStock() == null ? "-" : "" + product.getStock());
            ImageView proImg = mBinding.proImg;
            ImageLoaderUtil.load(proImg,
                    ImageOptions.create()
                            .picPath("https://files.example/app/",product.getImageUrl())
                            .errorImage(R.mipmap.no_pic)
                            .radius(8));
            mBinding.proName.setText(product.getProductName());
            //记录索引
            proImg.setTag(R.id.pro_img, position);
            // A null customer price fails when unboxed; a value such as 12.5 is shown as "12.50".
            mBinding.proPrice.setText(String.format("%.2f", product.getCstPrice()));
            mBinding.tvRtlPrice.setText("零售指导价:￥" + product.getRtlPrice());
            TextView limitNum = mBinding.limitNum;
            if (product.getLimitQty() != null) {
                limitNum.setText("" + product.getLimitQty());
            } else {
                limitNum.setText("-");
            }

            TextView tvOrderNumber = mBinding.orderNumber;
            tvOrderNumber.setText(product.getOrderNum() != null ? "" + product.getOrderNum() : "-");

            // -1 means no tag. Multi-column products ("2") get the yi icon, or the xin_yi icon
            // when also new ("1"); other products get the xin icon only when new.
            int tagRes = -1;
            String isColMulti = product.getIsColMulti();
            if (!TextUtils.isEmpty(isColMulti) && "2".equals(isColMulti)) {
                if (!TextUtils.isEmpty(product.getNewsGoodsStatus()) && product.getNewsGoodsStatus().equals("1")) {
                    tagRes = R.mipmap.ic_cig_xin_yi;
                } else {
                    tagRes = R.mipmap.ic_cig_yi;
                }
            } else {
                if (!TextUtils.isEmpty(product.getNewsGoodsStatus()) && product.getNewsGoodsStatus().equals("1")) {
                    tagRes = R.mipmap.ic_cig_xin;
                }
            }
            if (tagRes != -1) {
                mBinding.unCgtFlag.setImageResource(tagRes);
            }
            // Set on every bind, so a recycled row loses any tag that the current product does not
            // have.
            mBinding.unCgtFlag.setVisibility(tagRes == -1 ? View.GONE : View.VISIBLE);
            QCNumEditText etNumber = mBinding.numEditText;

            mBinding.proImg.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    // Passes the number field's value as read at click time, not at bind time.
                    QCCgtDetailDialog detailDialog = new QCCgtDetailDialog(mContext, product, "" + etNumber.getNum());
                    detailDialog.setCanceledOnTouchOutside(true);
                    detailDialog.show();
                }
            });

            // A positive requested amount left by an earlier edit takes priority over the stored
            // quantity, so the field shows what the user typed even if the order amount was
            // capped.
            Integer reqQty = product.getReqQty();
            if (reqQty != null && reqQty > 0) {
                etNumber.setNumber(reqQty);
            } else {
                etNumber.setNumber(product.getQuantity());
            }

            // The lambdas capture this bind's product and position. A tap with no known limit
            // first fetches it, and getCgtLmt then opens the dialog; otherwise the dialog opens at
            // once.
            etNumber.setOnNumberClick(num -> {
                if (product.getLimitQty() == null) {
                    getCgtLmt(product, position);
                } else {
                    showCgtNumberDialog(product);
                }
            });
            // For the add and subtract buttons with no known limit, the first value is shown right
            // away. The second value travels through getCgtLmt as the requested amount, and no
            // loading dialog is shown.
            etNumber.setNumOnNumClickListener((orderNum, num) -> {
                if (product.getLimitQty() == null) {
                    etNumber.setNumber(orderNum);
                    getCgtLmt(product, position, tvOrderNumber, etNumber, orderNum, num, true);
                } else {
                    onOrderNumberChange(product, tvOrderNumber, etNumber, num, true);
                }
            });

            // Runs after the tag logic, so for type "5" it replaces any new or multi-column icon.
            if (!TextUtils.isEmpty(type) && type.equals("5")) {
                mBinding.unCgtFlag.setImageResource(R.mipmap.ic_cig_cigar);
                mBinding.unCgtFlag.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(type) && type.equals("1")) {
                mBinding.cons.setVisibility(View.VISIBLE);
                // The replenish button is hidden only when quantity and limit are both set and
                // equal. Any null among them keeps it visible.
                if (!(product.getQuantity() != null && product.getLimitQty() != null && product.getLimitQty().equals(product.getQuantity()))) {
                    mBinding.tvReplenished.setVisibility(View.VISIBLE);
                    mBinding.tvReplenished.setOnClickListener(new OnNoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View view) {
                            if (product.getLimitQty() == null) {
                                // Replenishing requests the hidden limit amount as the new order
                                // amount. onOrderNumberChange then caps it at the visible limit.
                                getCgtLmt(product, position, tvOrderNumber, etNumber, etNumber.getNum(), product.getLimitQtyHide());
                            } else {
                                onOrderNumberChange(product, tvOrderNumber, etNumber, product.getLimitQtyHide());
                            }
                        }
                    });
                } else {
                    mBinding.tvReplenished.setVisibility(View.GONE);
                }
            }


        }
    }

    /**
     * Compares group ids with the row above. Position 0 always starts a group, and a row following
     * a different group starts a new one.
     */
    private boolean isFirstInGroup(int position) {
        if (position == 0) {//第一条数据必定是第一条
            return true;
        } else {
            return !dataList.get(position - 1).getPriceGroupInfo().getGroupId().equals(dataList.get(position).getPriceGroupInfo().getGroupId());
        }
    }

    /**
     * 显示数量选择弹窗
     *
     * @param product
     */
    private void showCgtNumberDialog(QCCgtProduct product) {
        // A JSON snapshot taken before the dialog opens, so oldData in the callback shows the
        // state before any change the dialog makes to product.
        String buffer = AppManager.getGson().toJson(product);//保留旧数据
        cgtNumberDialog = DialogUtil.getInstance().showCgtOrderDialog(mContext, product, false, (dialog, which) -> {
            QCCgtProduct oldData = AppManager.getGson().fromJson(buffer, QCCgtProduct.class);
            // Only grouped products are checked against a group supply. The listener is called in
            // both cases.
            if (!product.getPriceGroupInfo().getGroupId().equals("-1")) {//如果不是未分组品规商品 才校验
                checkPriceGroupLimit(oldData, product);
            }

            mListener.change(oldData, product, cgtNumberDialog, false);
        });
    }

    /**
     * Uses the sold count stored before the edit. For example, with supply 100, sold 90, old order
     * 10 and new order 30, the change is 20; 90 + 20 = 110 exceeds 100, so quantity becomes 100 −
     * (90 − 10) = 20. A negative result becomes 0. Only quantity is reset here, not orderNum.
     */
    private void checkPriceGroupLimit(QCCgtProduct oldData, QCCgtProduct product) {
        CgtPriceGroupProduct priceGroupInfo = oldData.getPriceGroupInfo();
        int orderNumOld = oldData.getOrderNum() == null ? 0 : oldData.getOrderNum();
        int orderNumNew = product.getOrderNum() == null ? 0 : product.getOrderNum();
        int changeNumber = orderNumNew - orderNumOld;
        if (priceGroupInfo.getQtySupply() < priceGroupInfo.getSaleQty() + changeNumber) {//大于
            ToastUtil.TextToast(mContext, "订购量大于本价位段限量！");
            int number = priceGroupInfo.getQtySupply() - (priceGroupInfo.getSaleQty() - orderNumOld);

            product.setQuantity(number >= 0 ? number : 0);
        }
    }

    /**
     * The dataList parameter shadows the field. The totals come from the parameter, but they are
     * written into this.dataList.
     */
    public void updateAllPriceGroup(List<QCCgtProduct> dataList, List<QCCgtProduct> availableDataList) {
        HashMap<String, Integer> salesQtyPriceGroupMap = new HashMap<>();
        LinkedHashMap<String, QCCgtProduct> availableMap = new LinkedHashMap<>();
        for (QCCgtProduct temp : availableDataList) {
            // Keyed by product code; when two entries share a code, the later one wins.
            availableMap.put(temp.getProductCode(), temp);
        }
        //统计各分组的售卖量
        for (QCCgtProduct datum : dataList) {
            if (!availableMap.containsKey(datum.getProductCode())) {//可用列表中没有该商品则跳过
                continue;
            }
            String groupId = datum.getPriceGroupInfo().getGroupId();
            if (groupId.equals("-1")) {
                continue;//跳过未分组品规的商品
            }
            QCCgtProduct availableProduct = availableMap.get(datum.getProductCode());
            // Group totals use quantity from the available list, not orderNum, unlike
            // updatePriceInfoByGroupId.
            int orderNum = availableProduct.getQuantity() == null ? 0 : availableProduct.getQuantity();
            if (salesQtyPriceGroupMap.get(groupId) == null) {
                salesQtyPriceGroupMap.put(groupId, orderNum);
            } else {
                salesQtyPriceGroupMap.put(groupId, orderNum + salesQtyPriceGroupMap.get(groupId));

            }
        }
        //应用组售卖量
        for (QCCgtProduct datum : this.dataList) {
            String groupId = datum.getPriceGroupInfo().getGroupId();
            // Groups with no available product, including ungrouped ones, keep their previous sold
            // and remaining counts.
            if (salesQtyPriceGroupMap.get(groupId) == null) {
                continue;
            }
            int orderNum = salesQtyPriceGroupMap.get(groupId);
            // Remaining stock is clamped at zero. For example, supply 50 with 60 ordered gives 0,
            // not −10.
            int notSalesNum = datum.getPriceGroupInfo().getQtySupply() - orderNum < 0 ? 0 : datum.getPriceGroupInfo().getQtySupply() - orderNum;
            datum.getPriceGroupInfo().setSaleQty(orderNum);
            datum.getPriceGroupInfo().setUnSaleQty(notSalesNum);
        }
        // Refreshes every row, because any group's header may have changed.
        notifyDataSetChanged();
    }

    //更新同一分组品规的销售信息
    public void updatePriceInfoByGroupId(String groupId) {
        // Ungrouped products have no shared supply to refresh.
        if (groupId.equals("-1")) {//未分组品规
            return;
        }
        List<QCCgtProduct> relevantList = new ArrayList<>();
        int saleNumberTemp = 0;
        int firstIndex = -1;
        for (int i = 0; i < dataList.size(); i++) {
            QCCgtProduct bean = dataList.get(i);
            // Rows with an empty code are skipped, which excludes separators.
            if (!TextUtils.isEmpty(bean.getProductCode()) && bean.getPriceGroupInfo().getGroupId().equals(groupId)) {
                if (firstIndex == -1) {
                    firstIndex = i;
                }
                relevantList.add(bean);
                saleNumberTemp += bean.getOrderNum() == null ? 0 : bean.getOrderNum();
            }
        }

        for (QCCgtProduct product : relevantList) {
            product.getPriceGroupInfo().setSaleQty(saleNumberTemp);
            product.getPriceGroupInfo().setUnSaleQty(Math.max(product.getPriceGroupInfo().getQtySupply() - saleNumberTemp, 0));
        }
        if (firstIndex != -1) {
            // Only the group's first row shows the header with these counts, so only that row is
            // redrawn.
            notifyItemChanged(firstIndex);
        }
    }

    /**
     * Returns -1 for ungrouped products. Otherwise it returns the sum of orderNum over the group's
     * product rows, counting null as 0.
     */
    private int getSaleQtyByGroupId(String groupId) {
        if (groupId.equals("-1")) {//未分组品规
            return -1;
        }
        int saleNumberTemp = 0;
        for (int i = 0; i < dataList.size(); i++) {
            QCCgtProduct bean = dataList.get(i);
            if (!TextUtils.isEmpty(bean.getProductCode()) && bean.getPriceGroupInfo().getGroupId().equals(groupId)) {
                saleNumberTemp += bean.getOrderNum() == null ? 0 : bean.getOrderNum();
            }
        }

        return saleNumberTemp;
    }

    private void onOrderNumberChange(QCCgtProduct product,
                                     TextView tvOrderNumber,
                                     QCNumEditText etNumber,
                                     Integer limitQtyHide) {
        onOrderNumberChange(product, tvOrderNumber, etNumber, limitQtyHide, false);
    }

    private void onOrderNumberChange(QCCgtProduct product,
                                     TextView tvOrderNumber,
                                     QCNumEditText etNumber,
                                     Integer limitQtyHide,
                                     boolean isAddSubClick) {
        // A deep copy made through a Gson round trip, so later changes to product do not touch
        // oldData.
        QCCgtProduct oldData = AppManager.getGson().fromJson(AppManager.getGson().toJson(product), QCCgtProduct.class);
        int tempHide = limitQtyHide == null ? 0 : limitQtyHide;
        // product.getLimitQty() must be non-null here, or unboxing throws. Both callers reach this
        // method only after the limit is known. For example, a request of 50 with a limit of 30
        // stores an order amount of 30. A null request counts as 0.
        int min = Math.min(tempHide, product.getLimitQty());
        //显示输入的数量
        etNumber.setNumber(limitQtyHide);
        product.setOrderNum(min);
        if (!product.getPriceGroupInfo().getGroupId().equals("-1")) {//如果不是未分组品规商品 才校验
            // Runs after orderNum is set, because the check measures the change from oldData's
            // orderNum.
            checkPriceGroupLimit(oldData, product);
        }
        //修改货量
        tvOrderNumber.setText("" + product.getOrderNum());
        product.setReqQty(limitQtyHide);
        if (mListener != null) {
            mListener.change(oldData, product, null, isAddSubClick);
        }
    }

    /**
     * Only one limit lookup runs at a time. A new call cancels one that is still running.
     */
    private RequestHandle cgtRequest;

    private void getCgtLmt(QCCgtProduct item, int position) {
        // With no views passed, a successful lookup refreshes the row and opens the quantity
        // dialog instead of changing the order directly.
        getCgtLmt(item, position, null, null, -1, -1);
    }

    private void getCgtLmt(QCCgtProduct item, int position, TextView tvOrderNumber, QCNumEditText etNumber, Integer num, Integer limitQtyHide) {
        getCgtLmt(item, position, tvOrderNumber, etNumber, num, limitQtyHide, false);
    }

    private void getCgtLmt(QCCgtProduct item, int position, TextView tvOrderNumber, QCNumEditText etNumber, Integer num, Integer limitQtyHide, boolean isAddSubClick) {
        if (!isAddSubClick) {
            // Add and subtract clicks skip the blocking loading dialog. Each callback still calls
            // onProcessing(false), which creates the dialog if needed and hides it.
            onProcessing(true);
        }
        RequestParams params = new RequestParams();
        params.put("custCode", AppManager.getCgtCustInfo().getCustCode());
        params.put("productCode", item.getProductCode());
        // An empty order number is sent with every lookup.
        params.put("orderNo", "");

        if (cgtRequest != null && !cgtRequest.isFinished()) {
            cgtRequest.cancel(true);
        }
        cgtRequest = AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/order/getCgtLmt", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                onProcessing(false);
                try {
                    String code = response.getString("code");
                    // Only code "000" with a data object is acted on. Other codes end silently
                    // once the loading dialog is hidden.
                    if ("000".equals(code)) {
                        if (response.has("data")) {
                            JSONObject result = response.getJSONObject("data");
                            if (result != null) {
                                // Stored on the item before continuing, so the later limit checks
                                // and the next bind see a known limit.
                                int qtyLmt = result.getInt("qtyLmt");
                                item.setLimitQty(qtyLmt);
                                if (etNumber != null) {
                                    onOrderNumberChange(item, tvOrderNumber, etNumber, limitQtyHide, isAddSubClick);
                                } else {
                                    // Passes a payload so only that row is rebound, showing the
                                    // new limit before the dialog opens.
                                    notifyItemChanged(position, "1");
                                    showCgtNumberDialog(item);
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    // A malformed body is only logged. The loading dialog was already hidden at
                    // the start of the callback.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String msg) {
                onProcessing(false);
                ToastUtil.TextToast(mContext, msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable errorResponse, JSONObject responseBody) {
                onProcessing(false);
                ToastUtil.TextToast(mContext, "网络开小差了，请稍后重试");
            }
        });
    }

    public void setOnInfoChangeListener(QCCgtMallAdapter.OnInfoChangeListener listener) {
        mListener = listener;
    }

    private LoadingCgtDialog loadingDialog;

    /**
     * Creates the dialog lazily and makes it non-cancelable, so the user cannot dismiss it while a
     * request is running.
     */
    public void onProcessing(boolean isProcessing) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingCgtDialog(mContext);
            loadingDialog.setCancelable(false);
        }
        if (isProcessing) {
            loadingDialog.showLoadingDialog();
        } else {
            loadingDialog.hideLoadingDialog();
        }
    }

    public interface OnInfoChangeListener {
        void change(QCCgtProduct oldProduct, QCCgtProduct newProduct, Dialog dialog, boolean isAddSubClick);
    }
}
