/*
 * Shows a payment QR code for an amount and order taken from the starting Intent, coloured by
 * whether it came from "wechat" or "alipay". Tapping the pay text posts a SendQRCodeEvent, asks
 * the presenter for pay type "12" (alipay) or "11" (wechat), and then runs showQuestionnaire,
 * which always ends by finishing the screen. It registers with EventBus in initData and
 * unregisters in onDestroy. While registered, a "3"/"suc" SendQRCodeEvent opens the success
 * screen, and any PayDoneEvent returns to the scanner activity. As the presenter's view,
 * getResponseData shows a toast and closes the scanner activity.
 */
package com.torvolia.ketaishangmao.activity.receivemoney;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.scanbarcode.ScanBarCodeByScannerActivity;
import com.torvolia.ketaishangmao.common.LocalField;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.bean.ClientUser;
import com.torvolia.ketaishangmao.model.bean.vo.ProductInfoVo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.ProductService;
import com.torvolia.ketaishangmao.ui.mypage.MemberIdCodeActivity;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.QrCodeGeneraterUtil;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.PayDoneEvent;
import com.torvolia.ketaishangmao.util.eventbus.SendQRCodeEvent;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.HttpConstants;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.PayTypeInfo;
import com.greendao.dblib.bean.ProdOffLineSale;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ShopsInfo;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
* 定义存放 二维码 、页面跳转
*/
public class Receive_Step3_Activity extends BaseActivity implements ReveiveStep1View{
	/**
	 * These fields are package-private so the generated ViewBinder can assign them.
	 */
	Toolbar toolbar;
	ImageView qrcode_img;
	TextView money_tv;
	TextView tips_tv;
	TextView tvPay;
	RelativeLayout background_rl;

	private String order;
	/**
	 * The amount in yuan as a string, taken from the "data" extra; it is shown with "￥" and passed
	 * to the presenter.
	 */
	String money;
	private Receive_Step1_Presenter receiveStep1Presenter;
	private ProdOffLineSale orderInfo;
	String form_type;
	String orderId;

	String userId;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_receive_step3);
		// Binding must come before initData, which uses the views straight away. The presenter
		// must exist before setView wires the tap that uses it.
		ButterKnife.bind(this);
		receiveStep1Presenter=new Receive_Step1_PresenterImpl(this);

		//设置安全截屏
		setSafeScreenshots();

		initData();

		// A null or empty amount leaves the money text as the layout defines it.
		if (!TextUtils.isEmpty(money)) {
			money_tv.setText("￥" + money);
		}
		setView();
	}

	private void initData(){
		// userId is cached first because the URL branch below uses it.
		if(AppManager.getUserInfo()!=null) {
			userId = AppManager.getUserInfo().getUserId();
		}
		Intent intent=getIntent();
		String qrcode = "";
		if (null != intent) {
			money=intent.getStringExtra("data");
			orderId=intent.getStringExtra("orderid");
			order=intent.getStringExtra("order");
			form_type=intent.getStringExtra("fromType");
			orderInfo = (ProdOffLineSale) intent.getSerializableExtra("order_info");
			qrcode = intent.getStringExtra("qrcode");
		} else {
			// The URL carries txnAmt in whole cents, the cast keeping only the integer part,
			// followed by shopId, userId and orderId. For example, "12.5" gives txnAmt=1250.
			final String Api = HttpConstants.PAY_URL + "/clouderp-unionpay-web/api/unionpay/unionpay?";
			final String ON = "txnAmt";
			final String TW = "shopId";
			final String TR = "userId";
			final String TO = "orderId";
			double a = Double.parseDouble(money);
			double _money_ = a*100;
			int ex_money = (int) _money_;
			String money = ex_money + "";
			String shopId = PreferenceManager.getInstance().getUserShopId();
			qrcode = Api + ON + "=" + money + "&" + TW + "=" + shopId + "&" + TR + "=" + userId
					+ "&" + TO + "=" + orderId;
		}
		// Any other form type keeps the layout's default colours.
		switch (form_type){
			case "wechat":
				background_rl.setBackgroundResource(R.color.receive_wechat_bg);
				toolbar.setBackgroundResource(R.color.receive_wechat_bg);
				break;
			case "alipay":
				background_rl.setBackgroundResource(R.color.receive_alipay_bg);
				toolbar.setBackgroundResource(R.color.receive_alipay_bg);
				break;
		}
		qrcode_img.setImageBitmap(new QrCodeGeneraterUtil().createQRCode(qrcode,null,0));
		toolbar.setTitle("");
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.mipmap.back_icon);
		toolbar.setNavigationOnClickListener(new OnNoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				finish();
			}
		});
		// This registration is undone in onDestroy.
		EventBusInstance.getInstance().registerEvent(this);
	}

	private void setView(){
		tvPay.setOnClickListener(new OnNoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				// The event is posted on every tap, before the pay request is made.
				EventBusInstance.getInstance().post(new SendQRCodeEvent("1","cancle"));
				// Other form types send no pay request, but the questionnaire check still runs.
				if (form_type.equals("alipay")){
					receiveStep1Presenter.requestPayType("12",orderId,order,money);
				} else if (form_type.equals("wechat")){
					receiveStep1Presenter.requestPayType("11",orderId,order,money);
				}
				showQuestionnaire(orderId);
			}
		});
	}

	private void showQuestionnaire(String orderId){
		ClientUser clientUser = AccountManager.getInstance().getLocalUserInfo();
		ShopsInfo shopsInfo = AccountManager.getInstance().getLocalUserShopInfo();
		// Drops the last three characters, so "ABC123001" becomes "ABC123". orderId must have at
		// least three characters, or substring throws.
		String questionnaireOrderId = orderId.substring(0, orderId.length() - 3);
		boolean isInQuestionnaire = false;
		// Every early return finishes the screen, and so does doFinally on the network path. The
		// screen therefore always closes after a tap.
		if ((orderInfo == null || clientUser == null || shopsInfo == null) || !shopsInfo.isOrderQuestionEnable()) {
			finish();
			return;
		}
		Type type = new TypeToken<List<ProductInfo>>() {}.getType();
		List<ProductInfo> productInfoList = AppManager.getGson().fromJson(orderInfo.getProductInfoList(), type);
		if (productInfoList == null || productInfoList.size() == 0) {
			finish();
			return;
		}
		Gson gson = AppManager.getGson();
		for (ProductInfo info : productInfoList) {
			// Each product is converted to a ProductInfoVo through a JSON round trip so
			// isSatisfyQuestionnaire can be checked. The first match is enough.
			ProductInfoVo vo = gson.fromJson(gson.toJson(info, ProductInfo.class), ProductInfoVo.class);
			if (vo.isSatisfyQuestionnaire()) {
				isInQuestionnaire = true;
				break;
			}
		}
		if (!isInQuestionnaire) {
			finish();
			return;
		}
		// The loading dialog shows on subscribe. Only the first product whose barcode is in
		// LocalField.QuestionnaireGoods and isCurrQqLast triggers the page. doFinally hides the
		// dialog and finishes whether a match, no match or an error occurred.
		ProductService.getProductList(shopsInfo.getShopId())
			.doOnSubscribe(disposable -> showLoadingDialog())
			.doFinally(() -> {
				hideLoadingDialog();
				finish();
			})
			.flatMap(Observable::fromIterable)
			.filter(it -> LocalField.QuestionnaireGoods.get(it.getBarCode()) != null && it.isCurrQqLast())
			.firstElement()
			.subscribe(it -> {
				// The URL uses the shortened order id, not the full one.
				String url = HttpConstants.BASE_URL_USER + "/qcy/clouderp-admin/lotteryApplay/lpsQuestionnaire" +
						"?shopId=" + shopsInfo.getShopId() +
						"&orderId=" + questionnaireOrderId;
				startActivity(MemberIdCodeActivity.of(getContext(), url, "3"));
			}, throwable -> {
				// errors are ignored; the screen is closed in doFinally
			});
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Views are unbound, then the EventBus registration from initData is removed.
		ButterKnife.unbind(this);
		EventBusInstance.getInstance().unRegisterEvent(this); // 解除订阅eventbus
	}

	@Subscribe(threadMode = ThreadMode.MAIN)  //指定方法在哪个线程执行
	public void onEventMainThead(SendQRCodeEvent event) {
		if (null != event) {
			// Only message "3" with string "suc" leads to the success screen with the shown
			// amount; other events are ignored.
			if (event.getMsg().equals("3") && !TextUtils.isEmpty(event.getmStr())&& event.getmStr().equals("suc")) {
				IntentUtils.gotoReceiveSucMoneyActivity(mActivity, money, "", "");
				finish();
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onPayDoneEvent(PayDoneEvent event){
		if(null != event) {
			// FLAG_ACTIVITY_CLEAR_TOP brings back an existing scanner activity in the task and
			// removes the activities above it.
			Intent it = new Intent(mActivity, ScanBarCodeByScannerActivity.class);
			it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(it);
			finish();
		}
	}

	@Override
	public void getReceiveType(List<PayTypeInfo> payTypeInfoList) {

	}

	@Override
	public void getResponseData(String qrCode, String payUrl, String orderId) {
		// The same toast is shown for every presenter callback, whether "cash", "30" or "wechat",
		// and the arguments are not used.
		getToastInfo("支付成功");
		if (ScanBarCodeByScannerActivity.instance!=null&&!ScanBarCodeByScannerActivity.instance.isFinishing()){
			ScanBarCodeByScannerActivity.instance.finish();
		}
	}
}
