/*
 * Lists paired and newly discovered Bluetooth devices and, when one is tapped, opens a printer
 * connection through DeviceConnFactoryManager slot id on a background pool. onCreate checks
 * permissions, builds the list, and registers one receiver both with the system and with
 * LocalBroadcastManager. initBluetooth then either loads the list at once or waits for the
 * adapter's STATE_ON broadcast. The devices list is shared: getDeviceList and ACTION_FOUND
 * broadcasts append to it, and the RecyclerView adapter reads it by position. The connection
 * result comes back as a local action_connect_state broadcast that hides the loading dialog and,
 * on success, finishes with RESULT_OK.
 */
package com.torvolia.ketaishangmao.activity.newcenter;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.MyBluetoothAdapter;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.lableprinter.DeviceConnFactoryManager;
import com.torvolia.ketaishangmao.util.lableprinter.ThreadPool;
import com.torvolia.ketaishangmao.util.listener.OnItemClickListener;
import com.torvolia.ketaishangmao.widget.LoadingDialog;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class BluetoothListActivity extends BaseActivity {

    /**
     * These five views are assigned by the generated view binder during ButterKnife.bind and
     * nulled by its unbind.
     */
    ImageView ivLeft;
    TextView tvBack;
    TextView emptyTxt;
    RecyclerView rvBluetooth;
    LinearLayout llNoData;

    private BluetoothAdapter mBluetoothAdapter;
    private MyBluetoothAdapter adapter;
    private List<BluetoothDevice> devices;
    private ThreadPool threadPool;
    private LoadingDialog loadingDialog;

    private final String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH};
    private static final int REQUEST_CODE = 4;
    /**
     * Index into DeviceConnFactoryManager.getDeviceConnFactoryManagers(). build, openPort and
     * closeport all use it, so every connection here reuses slot 0.
     */
    private int id = 0;
    /**
     * Collects each requested permission that checkPermission finds not yet granted.
     */
    ArrayList<String> missingPermissions = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bluetooth_list);
        ButterKnife.bind(this);

        // checkPermission fills missingPermissions, and requestPermission asks only when
        // missingPermissions is non-empty, so this order is required.
        checkPermission();
        requestPermission();


        // The list must exist before MyBluetoothAdapter is created because the adapter is given
        // this same instance, and later additions rely on notifyDataSetChanged rather than passing
        // a new list.
        devices = new ArrayList<>();

        tvBack.setText("蓝牙列表");
        ivLeft.setVisibility(View.VISIBLE);

        rvBluetooth.setLayoutManager(new LinearLayoutManager(BluetoothListActivity.this));

        adapter = new MyBluetoothAdapter(BluetoothListActivity.this, devices);
        adapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

                // A running scan slows down a Bluetooth connection attempt, so discovery is
                // stopped before connecting.
                mBluetoothAdapter.cancelDiscovery();

                // The adapter's position indexes this list directly, which holds because the
                // adapter was built on the same list.
                BluetoothDevice device = devices.get(position);
                onBLEClick(device);
            }
        });
        rvBluetooth.setAdapter(adapter);

        // Register for device discovery broadcasts (system broadcasts, not local ones)
        IntentFilter filter1 = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        // All system actions go to the same receiver, and onReceive tells them apart by action.
        registerReceiver(mFindBlueToothReceiver, filter1);

        // STATE_CHANGED is what loads the list after initBluetooth turns the radio on.
        IntentFilter filter2 = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter2.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(mFindBlueToothReceiver, filter2);

        // Register for USB and printer connection state broadcasts
        IntentFilter filter3 = new IntentFilter("com.android.example.USB_PERMISSION");
        // These actions arrive through LocalBroadcastManager, so only broadcasts sent in-process
        // that way reach the receiver through this filter.
        filter3.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        filter3.addAction("action_query_printer_state");
        filter3.addAction("action_connect_state");
        filter3.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        LocalBroadcastManager.getInstance(this).registerReceiver(mFindBlueToothReceiver, filter3);

        try {
            initBluetooth();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends each permission not yet granted. For example, if only BLUETOOTH is granted,
     * missingPermissions ends up holding the two location permissions.
     */
    private void checkPermission() {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this,
                    permission) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission);
            }
        }
    }

    private void requestPermission() {
        if (missingPermissions.size()>0) {
            String[] permissions = new String[missingPermissions.size()];
            // The array is sized exactly to the list, so toArray fills it and passes it on as the
            // request.
            ActivityCompat.requestPermissions(this,missingPermissions.toArray(permissions),REQUEST_CODE);
        }
    }

    /**
     * Tapping the no-data container reloads the paired devices and restarts discovery.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_no_data:
                getDeviceList();
                break;
        }
    }


    /**
     * Has three outcomes: no adapter finishes the activity; radio off triggers enable() and defers
     * loading; radio on loads the list immediately.
     */
    private void initBluetooth() {

        // Get a handle to the Bluetooth local adapter
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // Phone does not support Bluetooth so let the user know and exit.
        if (mBluetoothAdapter == null) {
            Toast.makeText(this, "设备不支持蓝牙", Toast.LENGTH_SHORT).show();
            ToastUtil.TextToast(mActivity, "设备不支持蓝牙");
            finish();
            return;
        }

        // If BT is not on, try to enable it.
        if (!mBluetoothAdapter.isEnabled()) {
            // enable() only starts turning the radio on, so the list is loaded once the
            // adapter reports STATE_ON.
            if (!mBluetoothAdapter.enable()) {
                ToastUtil.TextToast(mActivity, "蓝牙未开启");
                finish();
            }
            // This returns even when enable() succeeds; the STATE_ON branch of the receiver calls
            // getDeviceList later.
            return;
        }

        getDeviceList();
    }

    /**
     * 获取当前已配对蓝牙设备
     */
    protected void getDeviceList() {
        try {
            // Paired devices are appended without notifying the adapter here. The STATE_ON branch
            // notifies after calling this, and each ACTION_FOUND addition notifies too.
            Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();

            if (pairedDevices.size() > 0) {
                llNoData.setVisibility(View.GONE);
                for (BluetoothDevice device : pairedDevices) {
                    devices.add(device);
                }
            }

            // Discovery starts whether or not any paired devices were found, and its results
            // arrive as ACTION_FOUND broadcasts.
            discoveryDevice();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes any port open in slot id and builds a manager for the device's MAC address. It then
     * shows a loading dialog and calls openPort on the manager at slot id from a pool thread.
     */
    private void onBLEClick(BluetoothDevice device) {

        closeport();
        String address = device.getAddress();

        new DeviceConnFactoryManager.Build()
                .setId(id)
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                .setMacAddress(address)
                .build();
        //打开端口
        loadingDialog = new LoadingDialog(mActivity);
        loadingDialog.setText("蓝牙连接中");
        loadingDialog.showLoadingDialog();
        threadPool = ThreadPool.getInstantiation();
        // openPort runs off the main thread because opening a Bluetooth connection blocks.
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
            }
        });


    }


    //关闭端口
    private void closeport() {
        // Acts only when both the manager and its port exist. It cancels the reader before closing
        // the port, and nulling mPort makes a second call do nothing.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort != null) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].reader.cancel();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort.closePort();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort = null;
        }
    }

    // The BroadcastReceiver that listens for discovered devices, the end of
    // discovery and printer connection state changes
    private final BroadcastReceiver mFindBlueToothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // When discovery finds a device
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                // Get the BluetoothDevice object from the Intent
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // It's already paired, skip it, because it's been listed already
                if (device.getBondState() != BluetoothDevice.BOND_BONDED) {
                    if (!TextUtils.isEmpty(device.getName())) {
                        llNoData.setVisibility(View.GONE);
                        devices.add(device);
                        adapter.notifyDataSetChanged();
                    }
                }


            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                // The ERROR default means an intent without the state extra never matches
                // STATE_ON.
                if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) == BluetoothAdapter.STATE_ON) {
                    getDeviceList();
                    adapter.notifyDataSetChanged();
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                // Turns off the indicator that discoveryDevice switched on.
                setProgressBarIndeterminateVisibility(false);
                // The no-data view reappears only if neither paired nor discovered devices were
                // added.
                if (devices.size() == 0) llNoData.setVisibility(View.VISIBLE);
            } else if ("action_connect_state".equals(action)) {
                // The -1 default matches neither case, so an intent without a state extra is
                // ignored.
                int connState = intent.getIntExtra("state", -1);
                switch (connState) {
                    // connected
                    case 1152:
                        loadingDialog.hideLoadingDialog();
                        ToastUtil.TextToast(mActivity,"连接成功");
                        // The result is set before finish so that it reaches the starting screen.
                        mActivity.setResult(RESULT_OK);
                        BluetoothListActivity.this.finish();
                        break;
                    // connection failed
                    case 576:
                        loadingDialog.hideLoadingDialog();
                        ToastUtil.TextToast(mActivity,"连接失败，请稍后重试");
                        break;
                }
            }
        }

    };


    /**
     * 搜索蓝牙设备
     */
    private void discoveryDevice() {
        //显示不确定进度条
        setProgressBarIndeterminateVisibility(true);
        // An ongoing scan is cancelled first, so a reload restarts discovery instead of
        // overlapping it.
        if (mBluetoothAdapter.isDiscovering()) {
            mBluetoothAdapter.cancelDiscovery();
        }
        mBluetoothAdapter.startDiscovery();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Make sure we're not doing discovery anymore
            if (mBluetoothAdapter != null) {
                mBluetoothAdapter.cancelDiscovery();
            }

            // Unregister broadcast listeners
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mFindBlueToothReceiver);
            unregisterReceiver(mFindBlueToothReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
