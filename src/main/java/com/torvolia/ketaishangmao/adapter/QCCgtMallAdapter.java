/*
 * Lists mall products with image, price, stock, limit, order count and a quantity editor, and
 * tells the host about quantity changes through OnInfoChangeListener. Binding all happens in
 * CgtMallHolder.bind, which wires taps on the image, the number field and the replenish button.
 * Before each change, a product is copied with a Gson round trip. The listener then gets both that
 * copy and the edited live product, so the host can compare the two. The constructor's type string
 * decides extra row features: "5" forces the cigar badge, and "1" shows the replenish section.
 */
package com.torvolia.ketaishangmao.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ItemCigaretteMallBinding;
import com.torvolia.ketaishangmao.model.bean.QCCgtProduct;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.LoadingCgtDialog;
import com.torvolia.ketaishangmao.widget.QCCgtDetailDialog;
import com.torvolia.ketaishangmao.widget.QCNumEditText;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.loopj.android.http.RequestHandle;

import java.util.List;

/**
 * 订货商城适配器
 */
@Deprecated
public class QCCgtMallAdapter extends RecyclerView.Adapter<QCCgtMallAdapter.CgtMallHolder> {

	private Context mContext;
	private List<QCCgtProduct> data;
	private String type;
	/**
	 * Holds the dialog from the latest showCgtOrderDialog call, which the confirm lambda reads
	 * when it fires.
	 */
	private Dialog cgtNumberDialog;
	/**
	 * Created on first onProcessing call and reused after that.
	 */
	private LoadingCgtDialog loadingDialog;
	private RequestHandle cgtRequest;
	private OnInfoChangeListener mListener;

	public QCCgtMallAdapter(Context context, List<QCCgtProduct> data, String type) {
		this.mContext = context;
		this.data = data;
		this.type = type;
	}

	@Override
	public CgtMallHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(mContext).inflate(R.layout.item_cigarette_mall, parent, false);
		return new CgtMallHolder(view);
	}

	@Override
	public void onBindViewHolder(CgtMallHolder holder, final int position) {
    	final QCCgtProduct product = data.get(position);
		holder.bind(product, position);
	}

	@Override
	public void onBindViewHolder(CgtMallHolder holder, int position, List<Object> payloads) {
		// A payload of "1" rebinds the row from the list; any other payload, or none, falls back
		// to the full bind.
		if (payloads.size() > 0 && "1".equals(payloads.get(0))) {
			holder.bind(data.get(position), position);
		} else {
			onBindViewHolder(holder, position);
		}
	}

	@Override
	public int getItemCount() {
		return null == data ? 0 : data.size();
	}

	/**
	 * 显示烟订货数量选择框
	 *
	 * @param product
	 */
	private void showCgtNumberDialog(QCCgtProduct product) {
		// The JSON snapshot is taken before the dialog opens, so the copy rebuilt in the callback
		// keeps the pre-edit values while product holds the edits.
		final String s = AppManager.getGson().toJson(product);
		cgtNumberDialog = DialogUtil.getInstance().showCgtOrderDialog(mContext, product, false, (view, curProduct) -> {
			QCCgtProduct tempProduct = AppManager.getGson().fromJson(s, QCCgtProduct.class);
			// Passes the dialog so the host can act on it; mListener must be set, since it is used
			// here without a null check.
			mListener.change(tempProduct, product, cgtNumberDialog, false);
		});

	}

	/** 订货数量改变 */
	private void onOrderNumberChange(QCCgtProduct product, final TextView orderView,
									final QCNumEditText numberEdit, final Integer limitQty) {
		onOrderNumberChange(product, orderView, numberEdit, limitQty, false);
	}

	/** 订货数量改变 */
	private void onOrderNumberChange(QCCgtProduct product, final TextView orderView,
									final QCNumEditText numberEdit, final Integer limitQty,
									boolean isUserChange) {

		// The snapshot is taken before product is changed below, so tempProduct holds the old
		// order and request quantities.
		String s = AppManager.getGson().toJson(product);
    	QCCgtProduct tempProduct = AppManager.getGson().fromJson(s, QCCgtProduct.class);

		// A null request counts as 0, and the order count is capped by the product limit. For
		// example, a request of 10 against a limit of 6 shows 6 ordered but stores reqQty 10.
		// getLimitQty is unboxed here, so callers reach this only when the limit is known.
		int num = limitQty == null ? 0 : limitQty;
		int targetNum = Math.min(num, product.getLimitQty());
        orderView.setText(String.format("%s", targetNum));
       	// The editor shows the raw request, not the capped order count.
       	numberEdit.setNumber(limitQty);
        product.setOrderNum(targetNum);
        product.setReqQty(limitQty);
		if (mListener != null) {
			mListener.change(tempProduct, product, null, isUserChange);
		}
	}

	/** 获取订货量 */
	private void getCgtLmt(final QCCgtProduct product, final int position) {
		getCgtLmt(product, position, null, null, -1, -1);
	}

	/** 获取订货量 */
	private void getCgtLmt(final QCCgtProduct product, final int position, final TextView orderView,
						   final QCNumEditText numberEdit, final Integer reqQty, final Integer limitQty) {
		getCgtLmt(product, position, orderView, numberEdit, reqQty, limitQty, false);
	}

	private void getCgtLmt(final QCCgtProduct product, final int position, final TextView orderView,
						   final QCNumEditText numberEdit, final Integer reqQty,
						   final Integer limitQty, boolean isUserChange) {
	}

	public void setOnInfoChangeListener(OnInfoChangeListener mListener) {
		this.mListener = mListener;
	}

	/**
	 * The dialog cannot be cancelled by the user, so every show(true) needs a later show(false).
	 */
	public void onProcessing(boolean show) {
		if (loadingDialog == null) {
			loadingDialog = new LoadingCgtDialog(mContext);
			loadingDialog.setCancelable(false);
		}
		if (show) {
			loadingDialog.showLoadingDialog();
		} else {
			loadingDialog.hideLoadingDialog();
		}
	}

	/**
	 * Each position gets its own view type, so RecyclerView reuses a holder only for the same
	 * position and never carries one row's state to another.
	 */
	@Override
	public int getItemViewType(int position) {
		return position;
	}

	public class CgtMallHolder extends RecyclerView.ViewHolder {

		private int position;
		private final ItemCigaretteMallBinding mBinding;

		CgtMallHolder(View itemView) {
			super(itemView);
			mBinding = DataBindingUtil.bind(itemView);
		}

		public void bind(QCCgtProduct product, int position) {

			// A null stock shows "-" and any other value shows as a string.
			mBinding.tvStock.setText(product.getStock() == null ? "-":"" +product.getStock());

			ImageView proImageView = mBinding.proImg;
			ImageLoaderUtil.load(proImageView, ImageOptions.create()
					.picPath("https://files.example/app/",product.getImageUrl())
					.errorImage(R.mipmap.no_pic).radius(8));
			QCNumEditText etNumber = mBinding.numEditText;
			mBinding.proName.setText(product.getProductName());
			// The position is stored as a tag on the image, keyed by the image's own id.
			mBinding.proImg.setTag(R.id.pro_img, position);
			// Formats the contract price with two decimals, so getCstPrice must not be null.
			mBinding.proPrice.setText(String.format("%.2f", product.getCstPrice()));
			mBinding.tvRtlPrice.setText("零售指导价:￥"+product.getRtlPrice());

			TextView limitNum = (mBinding.limitNum);
			TextView tvOrderNumber = mBinding.orderNumber;

			if (product.getLimitQty() != null) {
				limitNum.setText("" + product.getLimitQty());
			} else {
				limitNum.setText("-");
			}

			tvOrderNumber.setText(product.getOrderNum() == null ? "-" : "" + product.getOrderNum());
			String isColMulti = product.getIsColMulti();

			// -1 means no badge. isColMulti "2" shows the multi badge, or the new-multi badge when
			// newsGoodsStatus is "1". Otherwise only new goods get a badge.
			int resId = -1;
			if (!TextUtils.isEmpty(isColMulti) && "2".equals(isColMulti)) {
				if(!TextUtils.isEmpty(product.getNewsGoodsStatus()) && product.getNewsGoodsStatus().equals("1")){
					resId = R.mipmap.ic_cig_xin_yi;
				}else{
					resId = R.mipmap.ic_cig_yi;
				}
			} else {
				if(!TextUtils.isEmpty(product.getNewsGoodsStatus()) && product.getNewsGoodsStatus().equals("1")){
					resId = R.mipmap.ic_cig_xin;
				}else{
					resId = -1;
				}
			}

			if (resId != -1) {
				mBinding.unCgtFlag.setImageResource(resId);
			}

			mBinding.unCgtFlag.setVisibility(resId == -1 ? View.GONE : View.VISIBLE);

			mBinding.proImg.setOnClickListener(new OnNoDoubleClickListener() {
				@Override
				public void onNoDoubleClick(View v) {
					// The detail dialog gets the editor's current number as text, so it reflects
					// edits not yet sent to the host.
					QCCgtDetailDialog qcCgtDetailDialog = new QCCgtDetailDialog(mContext, product, etNumber.getNum() + "");
					qcCgtDetailDialog.setCanceledOnTouchOutside(true);
					qcCgtDetailDialog.show();
				}
			});

			// A positive saved request wins over the product quantity, so a value the user entered
			// comes back after a rebind.
			Integer reqQty = product.getReqQty();
			if (reqQty != null && reqQty > 0) etNumber.setNumber(reqQty);
			else etNumber.setNumber(product.getQuantity());

			// Without a known limit, the tap asks for the limit through getCgtLmt; with one, it
			// opens the quantity dialog.
			etNumber.setOnNumberClick(v -> {
				if (product.getLimitQty() == null) {
					getCgtLmt(product, position);
				} else {
					showCgtNumberDialog(product);
				}
			});

			// With a limit the new number goes straight to onOrderNumberChange, marked as a user
			// change; without one the editor is set first and the limit is requested.
			etNumber.setNumOnNumClickListener((view, num) -> {
				if (product.getLimitQty() == null) {
					etNumber.setNumber(view);
					getCgtLmt(product, position, tvOrderNumber, etNumber, view, num, true);
				} else {
					onOrderNumberChange(product, tvOrderNumber, etNumber, num, true);
				}
			});

			// Type "5" overrides any badge set above with the cigar badge and always shows it.
			if (QCCgtMallAdapter.this.type != null && QCCgtMallAdapter.this.type.equals("5")) {
				mBinding.unCgtFlag.setImageResource(R.mipmap.ic_cig_cigar);
				mBinding.unCgtFlag.setVisibility(View.VISIBLE);
			}

			if (QCCgtMallAdapter.this.type != null && QCCgtMallAdapter.this.type.equals("1")) {
				mBinding.cons.setVisibility(View.VISIBLE);

				// 进销烟限量等于订货量时，隐藏去订货按钮
				if (product.getQuantity() != null && product.getLimitQty() != null && product.getLimitQty().equals(product.getQuantity())) {
					mBinding.tvReplenished.setVisibility(View.GONE);
				}
				else {
					mBinding.tvReplenished.setOnClickListener(new OnNoDoubleClickListener() {
						@Override
						public void onNoDoubleClick(View v) {
							if (product.getLimitQty() == null) {
								getCgtLmt(product, position, tvOrderNumber, etNumber, etNumber.getNum(), product.getLimitQty());
							} else {
								// Clicking replenish orders the full limit, through the overload
								// that does not mark the change as a user change.
								onOrderNumberChange(product, tvOrderNumber, etNumber, product.getLimitQty());
							}
						}
					});
				}
			}



		}
	}

	/**
	 * outProduct is the pre-change copy and inProduct the edited live object. dialog is null for
	 * inline edits and set for the dialog path.
	 */
	public interface OnInfoChangeListener{
		void change(QCCgtProduct outProduct, QCCgtProduct inProduct, Dialog dialog, boolean isUserChange);
	}
}
