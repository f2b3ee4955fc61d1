/*
 * Shows a shop's employees in a list where rows can be swiped, and lets the user open, delete or
 * add employees, subject to role codes on the shop record and on each row. onCreate reads the shop
 * id from the intent and loads the matching ShopsInfo from the local database. initView then fills
 * the list from cached rows, and initData replaces them with the server's getEmpList response,
 * which is also written to the local database. Deleting goes through the swipe menu and
 * deleteEmployeeManager. Adding starts from a popup menu, either a friends picker or a QR scan,
 * and a scan result comes back through onActivityResult into addEmployeeFromScannedCode and
 * findEmployeeInfo.
 */
package com.torvolia.ketaishangmao.activity.storemanager;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.EmployeeManagerAdapter;
import com.torvolia.ketaishangmao.model.bean.ClientUser;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.AccountService;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.ScreenUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.VerifyUtils;
import com.torvolia.ketaishangmao.util.listener.OnItemClickListener;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.AppMenuPopupWindow;
import com.torvolia.ketaishangmao.widget.RecycleViewDivider;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.torvolia.ketaishangmao.widget.swipe.Closeable;
import com.torvolia.ketaishangmao.widget.swipe.OnSwipeMenuItemClickListener;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenu;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuCreator;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuItem;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuRecyclerView;
import com.google.common.collect.Iterables;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.greendao.dblib.bean.EmployeeInfo;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.logic.EmployeeInfoDaoInstance;
import com.greendao.dblib.logic.ShopsInfoDaoInstance;
import com.greendao.dblib.logic.UserDaoInstance;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：员工管理
 */
public class EmployeeManagerActivity extends BaseActivity {

    /**
     * These are assigned by the generated ViewBinder during ButterKnife.bind in onCreate, so they
     * are null before that call.
     */
    SwipeMenuRecyclerView mRecyclerView;
    TextView tv_title;
    View iv_left;
    View ivAdd;

    private EmployeeManagerAdapter mAdapter;
    /**
     * This is the adapter's backing list, and the click listeners use row positions as indexes
     * into it. initData swaps the reference instead of refilling the list.
     */
    private List<EmployeeInfo> employees = new ArrayList<>();
    private RequestHandle deleteEmployeeRequest;
    private RequestHandle getEmployeeRequest;
    /**
     * Holds the local shop record for the current user and shopId. It stays null when no shopId
     * was passed or no record exists, and then deletion does nothing and the add button is never
     * shown. Its empType holds the current user's role code, which initData refreshes.
     */
    private ShopsInfo shopsInfo = null;
    private String shopId;
    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            // Rows with role code "003" are refused with a toast saying the shop owner role cannot
            // be modified. Any other row opens the setting screen with argument 1, the row's
            // employee and the shop id; the scan path passes 0 instead.
            if (employees.get(position).getRoleCode().equals("003")) {
                ToastUtil.TextToast(mActivity, "店主角色不能修改！");
            } else {
                IntentUtils.gotoEmployeeSettingActivity(mActivity, 1, employees.get(position), shopId);
            }
        }
    };

    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // Creates a single delete item on the right side, sized by the item_height dimension,
            // so menuPosition 0 in the click listener is always delete.
            int width = getResources().getDimensionPixelSize(R.dimen.item_height);
            SwipeMenuItem deleteItem = new SwipeMenuItem(mActivity)
                    .setBackgroundDrawable(R.drawable.selector_red)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setTextSize(12)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);// 在Item右侧添加一个菜单。
        }
    };
    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
            // The menu is closed before any check, so it does not stay open after a refused
            // delete.
            closeable.smoothCloseMenu();// 关闭被点击的菜单。

            if (menuPosition == 0) {//删除
                // Who may delete depends on the current user's role in shopsInfo. "003" and
                // "003001" may delete any row whose role is not "003". "003002" may delete only
                // their own row, and only if its role is neither "003" nor "003001"; for example,
                // a "003002" user swiping a colleague's row gets the no-permission toast. Any
                // other empType, or a null shopsInfo, does nothing.
                if (employees.get(adapterPosition).getRoleCode().equals("003")) {
                    ToastUtil.TextToast(mActivity, "店主角色不能删除！");
                } else if (shopsInfo == null) {
                    return;
                } else if (shopsInfo.getEmpType().equals("003")) {
                    deleteEmployeeManager(employees.get(adapterPosition).getEmpId(), employees.get(adapterPosition).getUserId());
                } else if (shopsInfo.getEmpType().equals("003001")) {
                    if (employees.get(adapterPosition).getRoleCode().equals("003")) {
                        ToastUtil.TextToast(mActivity, "无此权限");
                    } else {
                        deleteEmployeeManager(employees.get(adapterPosition).getEmpId(), employees.get(adapterPosition).getUserId());
                    }
                } else if (shopsInfo.getEmpType().equals("003002")) {
                    if (employees.get(adapterPosition).getRoleCode().equals("003")
                            || employees.get(adapterPosition).getRoleCode().equals("003001")
                            || !employees.get(adapterPosition).getUserId().equals(AppManager.getUserInfo().getUserId())) {
                        ToastUtil.TextToast(mActivity, "无此权限");
                    } else {
                        deleteEmployeeManager(employees.get(adapterPosition).getEmpId(), employees.get(adapterPosition).getUserId());
                    }
                }
            }
        }
    };

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current, but initData still posts the shopId field read in
        // onCreate, so this simply fetches the same shop's list again.
        setIntent(intent);

        initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_manager);
        // Binding must come before tv_title and the other view fields are used below.
        ButterKnife.bind(this);
        tv_title.setText("员工管理");

        shopId = getIntent().getStringExtra("shopId");
        if (shopId != null) {
            // The lookup is keyed by the current user's id, so AppManager.getUserInfo must already
            // be set when this screen opens.
            shopsInfo = ShopsInfoDaoInstance.getInstance().getShopInfo(AppManager.getUserInfo().getUserId(), shopId);
        }
        // initView has to run before initData so that mAdapter exists when the network response
        // arrives and calls setDatas.
        initView();
        initData();
        iv_left.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(mActivity, DividerItemDecoration.VERTICAL, ScreenUtils.dip2px(mActivity, 1), getResources().getColor(R.color.div)));
        mRecyclerView.setHasFixedSize(true);
        // 设置菜单创建器。
        mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        mRecyclerView.setSwipeMenuItemClickListener(menuItemClickListener);
        mAdapter = new EmployeeManagerAdapter(mActivity);
        mAdapter.setOnItemClickListener(onItemClickListener);
        // Cached rows for the shop are shown at once, and the initData response replaces them
        // later.
        if (EmployeeInfoDaoInstance.getInstance().getEmployeeSec(shopId) != null) {
            employees.addAll(EmployeeInfoDaoInstance.getInstance().getEmployeeSec(shopId));
            mAdapter.setDatas(employees);
        }
        mRecyclerView.setAdapter(mAdapter);

        // The add button is shown only for role codes "003" and "003001". This is decided once
        // here, so a role that initData writes later has no effect on it while this screen lives.
        if (shopsInfo != null && (shopsInfo.getEmpType().equals("003") || shopsInfo.getEmpType().equals("003001"))) {
            ivAdd.setVisibility(View.VISIBLE);
            ivAdd.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    Integer[] actionStrings = {R.string.title_menu_friends, R.string.title_menu_scan_code};
                    new AppMenuPopupWindow<>(EmployeeManagerActivity.this, Arrays.asList(actionStrings),
                            type -> getString(type))
                            .setOnItemClickListener(item -> {
                                // The friends entry passes the userId of every listed employee,
                                // together with the shop id. The scan entry starts scanning, and
                                // its result returns through onActivityResult.
                                if (item.equals(actionStrings[0])) {
                                    ArrayList<String> employeeUserIds = new ArrayList<>();
                                    for (EmployeeInfo employee : employees) {
                                        employeeUserIds.add(employee.getUserId());
                                    }
                                    NewEmployeeActivity.startActivity(mActivity, shopId, employeeUserIds);
                                } else if (item.equals(actionStrings[1])) {
                                    IntentUtils.gotoScanCodeActivity(EmployeeManagerActivity.this);
                                }
                            })
                            .showBelowLeft(v);
                }
            });
        }
    }

    /**
     * Resolves a phone number to an EmployeeInfo, copying over the head image, mobile, userId and
     * user name. A match in the local friend list (nulls skipped, first match wins) is wrapped in
     * Single.just. Otherwise the server lookup is used: it takes the first returned user and fails
     * with NoSuchElementException when the list is empty. The orElse argument is built in either
     * case, but only the returned Single is subscribed.
     */
    private Single<EmployeeInfo> findEmployeeInfo(String mobileNumber) {
        // 从朋友数据库里查找
        Optional<Single<EmployeeInfo>> employee = Stream.ofNullable(UserDaoInstance.getInstance().getFriendListExcludeXIAOYUN())
                .withoutNulls()
                .filter(user -> mobileNumber.equals(user.getMobile()))
                .findFirst()
                .map(user -> {
                    EmployeeInfo employeeInfo = new EmployeeInfo();
                    employeeInfo.setHeadUrl(user.getHeadUrl());
                    employeeInfo.setMobile(user.getMobile());
                    employeeInfo.setUserId(user.getUserId());
                    employeeInfo.setUserName(user.getUserName());
                    return employeeInfo;
                })
                .map(Single::just);
        // 通过网络服务器查找
        return employee.orElse(AccountService.findUserByPhoneNumber(AppManager.getUserInfo().getUserId(), mobileNumber)
                .flatMapObservable(Observable::fromIterable)
                .firstOrError()
                .map(clientUser -> {
                    EmployeeInfo employeeInfo = new EmployeeInfo();
                    employeeInfo.setHeadUrl(clientUser.getHeadUrl());
                    employeeInfo.setMobile(clientUser.getMobile());
                    employeeInfo.setUserId(clientUser.getUserId());
                    employeeInfo.setUserName(clientUser.getUserName());
                    return employeeInfo;
                }));
    }

    /**
     * The scanned text must be "KTYT" followed by exactly 11 digits; for example,
     * "KTYT13812345678" becomes "13812345678". The number must then pass isPhoneNumber and must
     * not equal the mobile of any listed employee. If any filter fails, the Maybe is empty, and
     * toSingle turns that into NoSuchElementException. The loading dialog is shown on subscribe
     * and hidden in doFinally whatever the outcome.
     */
    private void addEmployeeFromScannedCode(IntentResult result) {
        Maybe.just(Optional.ofNullable(result))
                .filter(Optional::isPresent)
                .map(Optional::get)
                .map(IntentResult::getContents)
                .filter(code -> !TextUtils.isEmpty(code) && code.matches("KTYT\\d{11}"))
                .map(code -> code.substring(4))
                .filter(VerifyUtils::isPhoneNumber)
                .filter(code -> !Iterables.any(employees, employee -> code.equals(employee.getMobile())))
                .toSingle()
                .flatMap(this::findEmployeeInfo)
                .doOnSubscribe(disposable -> showLoadingDialog())
                .doFinally(this::hideLoadingDialog)
                .subscribe(employeeInfo -> {
                    // A resolved user opens the setting screen with argument 0 and the shop id.
                    IntentUtils.gotoEmployeeSettingActivity(mActivity, 0, employeeInfo, shopId);
                }, throwable -> {
                    throwable.printStackTrace();
                    // NoSuchElementException covers three cases: a malformed code, someone already
                    // on staff, and a server result with no user. All three get the "code
                    // incorrect or already your employee" toast, and any other error gets the
                    // fetch-failed toast.
                    if (throwable instanceof NoSuchElementException) {
                        ToastUtil.TextToast(EmployeeManagerActivity.this, "您扫描的会员编码不正确或对方已是您的店员。");
                    } else {
                        ToastUtil.TextToast(EmployeeManagerActivity.this, "获取用户信息失败。");
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Only results whose intent action is the ZXing scan action are handled. requestCode
            // is not checked, and a null data intent is ignored.
            if ("com.google.zxing.client.android.SCAN".equals(data.getAction())) {
                IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                addEmployeeFromScannedCode(result);
            }
        }
    }

    /**
     * Posts shopId to getEmpList and shows a loading dialog that every callback hides. The rows
     * are parsed only when the code is "000" and the data field is non-empty.
     */
    private void initData() {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("shopId", shopId);
        getEmployeeRequest = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-store/api/shop/getEmpList", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                try {
                    //success
                    if ("000".equals(response.getString("code")) && response.has("data")) {
                        String result = response.getString("data");
                        if (!TextUtils.isEmpty(result)) {
                            TypeToken<List<EmployeeInfo>> token = new TypeToken<List<EmployeeInfo>>() {
                            };
                            List<EmployeeInfo> employeeInfos = AppManager.getGson().fromJson(result, token.getType());
                            ClientUser userInfo = AppManager.getUserInfo();
                            // A null or empty parsed list changes nothing, so the earlier rows
                            // stay on screen.
                            if (employeeInfos != null && employeeInfos.size() > 0) {
                                // The row matching the current user carries their role in this
                                // shop. Saving it into shopsInfo's empType means later delete
                                // checks use the server's value.
                                for (EmployeeInfo employeeInfo : employeeInfos) {
                                    if (userInfo.getUserId().equals(employeeInfo.getUserId())) {
                                        if (shopsInfo != null) {
                                            shopsInfo.setEmpType(employeeInfo.getRoleCode());
                                            ShopsInfoDaoInstance.getInstance().insertShopsInfo(shopsInfo);
                                        }
                                        break;
                                    }
                                }
                                if (employees != null && employees.size() > 0) {
                                    employees.clear();
                                }
                                employees = employeeInfos;
                                // The rows are stored locally. On a non-zero insert result, the
                                // list to show is read back from the database through
                                // getEmpInfoSec. On zero, the adapter is not given new data.
                                if (EmployeeInfoDaoInstance.getInstance().insertEmployeeInfoList(employees) != 0) {
                                    employees = EmployeeInfoDaoInstance.getInstance().getEmpInfoSec(employees);
                                    if (employees != null) {
                                        mAdapter.setDatas(employees);
                                    }
                                } else {
                                    return;
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Server-reported errors show the server's message, while transport failures below
            // show a generic try-again toast.
            @Override
            public void onError(String statusCode, String msg) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
            }
        });
    }

    /**
     * Removes one employee from the shop on the server. The operator is the current user's id, or
     * an empty string when no user is stored.
     */
    private void deleteEmployeeManager(final String empId, final String userId) {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("empId", empId);
        params.put("shopId", shopId);
        params.put("operator", AppManager.getUserInfo() == null ? "" : AppManager.getUserInfo().getUserId());
        deleteEmployeeRequest = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-store/api/shop/deleteShopEmp", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                try {
                    //success
                    if ("000".equals(response.getString("code"))) {
                        // If the removed employee is the current user, the stored shop id is
                        // emptied, all local shop records are deleted and the main screen opens
                        // with argument 2. Otherwise the list is reloaded. Any code other than
                        // "000" does nothing beyond hiding the dialog.
                        if (userId.equals(AppManager.getUserInfo().getUserId())) {
                            PreferenceManager.getInstance().setUserShopId("");
                            ShopsInfoDaoInstance.getInstance().deleteShopsInfos();
                            IntentUtils.gotoMainActivity(mActivity, 2);
                        } else {
                            initData();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String statusCode, String msg) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both handles go to cancelHttpRequestHandle; either may be null if its request never ran.
        cancelHttpRequestHandle(deleteEmployeeRequest, getEmployeeRequest);
    }
}
