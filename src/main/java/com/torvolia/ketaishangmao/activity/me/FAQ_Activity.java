/*
 * Shows a fixed FAQ as an expandable list, with each question as a group and the answer at the
 * same index as its content. onCreate sets the layout and title, binds views, then fills the two
 * parallel lists, hands them to the adapter and installs click listeners. The lists must exist
 * before initView runs, and the view must be bound before either method uses it. Binding is undone
 * in onDestroy.
 */
package com.torvolia.ketaishangmao.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.FAQAdapter;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 *  常见问题
 */
public class FAQ_Activity extends BaseActivity {

	/**
	 * Filled from faq_listview by the generated binder during ButterKnife.bind.
	 */
	ExpandableListView expandableListView;
	FAQAdapter mAdapter;
	/**
	 * Questions and answers are parallel: index i of ansList answers index i of queList, so both
	 * lists must stay the same length.
	 */
	List<String> queList;
	List<String> ansList;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_faq);
		setToolBarTitle(getString(R.string.faq_title));
		ButterKnife.bind(this);
		initData();
		initView();
		initListener();
	}
	
	private void initListener() {
		expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
				// Returning true consumes the click so the group does not expand; that happens
				// only for an empty question, so every question shown here opens its answer.
				return queList.get(groupPosition).isEmpty();
			}
		});
		
		expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
			@Override
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
				// Returning false leaves child clicks to the list's default handling.
				return false;
			}
		});
	}
	
	private void initView() {
		mAdapter = new FAQAdapter(mActivity);
		mAdapter.setQueList(queList);
		mAdapter.setAnsList(ansList);
		expandableListView.setAdapter(mAdapter);
	}
	
	private void initData() {
		queList = new ArrayList<String>();
		ansList = new ArrayList<String>();
		queList.add("可以绑定信用卡吗？");
		queList.add("为什么我在订购时系统会提示“非异型烟不是5的倍数”？");
		queList.add("为什么绑定银行卡需要先进行烟证号授权？");
		queList.add("为什么APP偶尔会强制退出？");
		queList.add("在手机上进行大额交易安全吗？");
		queList.add("使用蓝牙扫码设备的注意事项");
		ansList.add("可以绑定信用卡，且流程与绑定储蓄卡一致，与绑定储蓄卡相比，绑定信用卡需要额外提供CVN2与卡有效期。");
		ansList.add("根据烟草公司规定：非异型烟订购总条数需为5的倍数，否则无法进行支付；异型烟则无限制。");
		ansList.add("此举是为了您的资金安全，让每笔交易的资金都能准确达到烟草公司账户，此办法规避了风险，大大提高了交易安全性。");
		ansList.add("这与手机内存有关，建议卸载其他不常用的APP。若此情况仍然存在，请及时联系我们，我们将安排专业技术人员帮您解决。");
		ansList.add(
				"样例商城APP的主体公司示例科技，它是本地银联、本地烟草的长期合作伙伴，其开发团队有着多年的在线支付技术、安全技术开发经验。同时样例商城APP也通过了本地烟草、本地银联等多方权威机构的官方认证，您可以放心在APP上进行支付交易！"
				);
		ansList.add(
				"由于蓝牙扫码设备会占用手机系统键盘，导致部分手机系统键盘无法弹出正常使用。例如红米note3在连接蓝牙扫码设备后正在使用收款、商品管理、入库功能时切换至其他应用无法正常使用手机输入功能，如微信。如您出现了该情况，退出收款、商品管理、入库功能，蓝牙扫码设备会自动断开连接，当您需要使用上述功能再次进入即可。我们的程序员帅哥正在拼命解决这个问题，如您在遇到该问题时能告诉客服您的手机型号，将有助于我们更好的为您服务，感谢大家的支持和理解。");
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		ButterKnife.unbind(this);
	}
	
}
