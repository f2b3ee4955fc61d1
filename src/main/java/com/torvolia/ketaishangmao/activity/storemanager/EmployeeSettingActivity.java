/*
 * Lets a shop owner give an employee a role, cashier or manager, and sends that choice to the
 * server. It runs either as a new invitation (type 0) or as a change to an existing employee (type
 * 1). onCreate reads the type, the employee and the shop id from the launching intent and loads
 * the matching shop record from the local store. initView fills the screen, and the check listener
 * keeps the two boxes exclusive while tracking isManager. The invite button leads to
 * saveOrModifyEmp, which posts the role and opens the employee list on success.
 */
package com.torvolia.ketaishangmao.activity.storemanager;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.ClientUser;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.ImageLoadOldUtil;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.greendao.dblib.bean.EmployeeInfo;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.logic.ShopsInfoDaoInstance;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description:员工设置角色
 */

public class EmployeeSettingActivity extends BaseActivity {
    ImageView head;
    TextView name;
    TextView mobile;
    TextView subject;
    CheckBox cashier;
    CheckBox manager;
    TextView inv_employee_btn;
    /**
     * 0 means a new employee is being added and 1 means an existing employee's role is changed;
     * any other value leaves the subject text and boxes as the layout defines them.
     */
    private int type;
    /**
     * Only the check listener sets this, and it decides which role code the save request carries,
     * so with no box ticked the request falls back to cashier ("003002").
     */
    private boolean isManager = false;
    private EmployeeInfo info = null;
    private ShopsInfo shopInfo = null;
    private String shopId = null;
    private RequestHandle saveOrmodify;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_setting);

        ButterKnife.bind(this);
        setToolBarTitle("新增员工");
        type = getIntent().getIntExtra("type",0);
        info = (EmployeeInfo) getIntent().getSerializableExtra("info");
        shopId = getIntent().getStringExtra("shopId");
        if(shopId != null)
            shopInfo = ShopsInfoDaoInstance.getInstance().getShopInfo(AppManager.getUserInfo().getUserId(),shopId);
        initView();
    }

    private void initView()
    {
        // The listeners are attached before the type-1 branch ticks a box, so that programmatic
        // check also runs the listener and sets isManager to match the employee's current role
        // code.
        cashier.setOnCheckedChangeListener(onCheckListener);
        manager.setOnCheckedChangeListener(onCheckListener);
        ImageLoadOldUtil.setUserIcon(mActivity,info.getHeadUrl(),head);
        name.setText(info.getUserName());
        mobile.setText("电话号码:"+info.getMobile());

        switch (type)
        {
            case 0:
                subject.setText("请选择要新增的员工角色");
                inv_employee_btn.setText("邀请加入");
                // Manager can be granted only when the shop record is loaded, its empType is "003"
                // and the logged-in user is the shop's own user; a user whose id differs from
                // shopInfo.getUserId() sees the box disabled and can add only cashiers.
                manager.setEnabled(shopInfo != null && "003".equals(shopInfo.getEmpType()) && AppManager.getUserInfo().getUserId().equals(shopInfo.getUserId()));
                break;
            case 1:
                subject.setText("请选择要更改的员工角色");
                inv_employee_btn.setText("确认更改");
                if(info.getRoleCode().equals("003001"))
                    manager.setChecked(true);
                else if(info.getRoleCode().equals("003002"))
                    cashier.setChecked(true);
                break;
        }

    }

    private CompoundButton.OnCheckedChangeListener onCheckListener = new CompoundButton.OnCheckedChangeListener()
    {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
        {
            switch (buttonView.getId())
            {
                case R.id.cashier:
                    if (isChecked)
                    {
                        cashier.setButtonDrawable(R.mipmap.em_cb_chick);
                        manager.setChecked(false);
                        manager.setButtonDrawable(R.mipmap.em_cb_unchick);
                        isManager = false;
                    }
                    break;
                case R.id.manager:
                    if (isChecked)
                    {
                        cashier.setButtonDrawable(R.mipmap.em_cb_unchick);
                        cashier.setChecked(false);
                        manager.setButtonDrawable(R.mipmap.em_cb_chick);
                        isManager = true;
                    }
            }
        }
    };


    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.inv_employee_btn:
                saveOrModifyEmp();
                break;
        }
    }


    private void saveOrModifyEmp()
    {
        // Without the employee or the shop record there is nothing to send, so the tap is ignored
        // and no loading dialog appears.
        if(info == null || shopInfo == null)
            return;
        showLoadingDialog();
        RequestParams params = new RequestParams();
        // Only a role change carries empId; a new invitation posts the same fields without it to
        // the same endpoint.
        if(type == 1)
        {
            params.put("empId", info.getEmpId());
        }
        params.put("shopId",shopId);
        params.put("userId",info.getUserId());
        params.put("shopName",shopInfo.getShopName());
        ClientUser userInfo = AppManager.getUserInfo();
        String userId = "";
        params.put("operatorName",userInfo ==null?"":AppManager.getUserInfo().getUserName());
        if(isManager)
        {
            params.put("empType","003001");
            params.put("empTypeName","管理员");
        }
        else
        {
            params.put("empType","003002");
            params.put("empTypeName","收银员");
        }
        // The operator id falls back to the empty userId string when no user is logged in.
        params.put("operator",AppManager.getUserInfo()==null?userId:AppManager.getUserInfo().getUserId());
        saveOrmodify = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-store/api/shop/saveShopEmp", params, new AppHttpCallBack()
        {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject responseString)
            {
                hideLoadingDialog();
                try
                {
                    // Only code "000" counts as success; any other code closes the loading dialog
                    // and shows nothing.
                    if ("000".equals(responseString.getString("code")))
                    {
                        switch (type)
                        {
                            case 0:
                                ToastUtil.TextToast(mActivity, "邀请成功，消息已发送给对方，待对方确认！");
                            break;
                            case 1:
                                ToastUtil.TextToast(mActivity, "修改成功！");
                            break;
                        }
                        // After either kind of success the employee list activity is opened.
                        IntentUtils.gotoActivity(mActivity, EmployeeManagerActivity.class);
                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String status, String msg)
            {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse)
            {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
            }
        });
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // The pending save request handle is cancelled through the base class when the screen is
        // destroyed.
        cancelHttpRequestHandle(saveOrmodify);
    }
}
