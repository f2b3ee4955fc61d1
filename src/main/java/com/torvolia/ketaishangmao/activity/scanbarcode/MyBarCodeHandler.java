/*
 * Receives messages on the handler's thread and sorts them by msg.what: kind 1 logs a
 * connection-state change, and kind 2 logs a received byte buffer and then passes its text to the
 * ScanBarCodeByScannerView given at construction. setStop can be called at any time to switch that
 * passing on or off.
 */
package com.torvolia.ketaishangmao.activity.scanbarcode;

import android.os.Handler;
import android.os.Message;

import com.torvolia.ketaishangmao.util.LogUtil;

import java.io.UnsupportedEncodingException;

/**
 * 扫码枪数据消息处理
 */
public class MyBarCodeHandler extends Handler {
    private ScanBarCodeByScannerView mView;
    /**
     * When true, received data is still logged but no longer passed to the view; it starts false.
     */
    private boolean isStop = false;

    public MyBarCodeHandler(ScanBarCodeByScannerView view) {
        this.mView = view;
    }

    /**
     * 设置扫描停止
     *
     * @param stop 停止
     */
    public void setStop(boolean stop) {
        isStop = stop;
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {

            // 连接状态变化
            case 1:

                // Only arg1 values 3 and 2 are logged, as connected and connecting; any other
                // value is ignored.
                switch (msg.arg1) {
                    case 3:
                        LogUtil.error("STATE_CONNECTED", "连接成功");
                        break;
                    case 2:
                        LogUtil.error("STATE_CONNECTING", "正在连接");
                        break;
                }
                break;
            // 读取到数据
            case 2:
                byte[] readBuf = (byte[]) msg.obj;
                try {
                    // The same bytes are logged decoded as GBK and as UTF-8; an unsupported
                    // encoding only prints a stack trace and does not stop the forwarding below.
                    LogUtil.info("MESSAGE_READ", readBuf + "---" + new String(readBuf,0,msg.arg1,"GBK")
                            + "---" + new String(readBuf,0,msg.arg1,"UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                if (!isStop) {
                    // construct a string from the valid bytes in the buffer
                    String readMessage = new String(readBuf, 0, msg.arg1);
                    // Only the first arg1 bytes of the buffer are valid, and this string uses the
                    // platform default charset, unlike the two logged decodings.
                    mView.sendBarCodeToHandler(readMessage);
                }
                break;

        }
    }
}
