/*
 * Drives a Bluetooth card terminal for a given amount. The constructor finds a paired terminal and
 * connects through BluetoothConnService. sendMessage encodes the amount, plus a business code for
 * some pay types, into a hex frame, converts it to bytes and writes it. getStringAscll builds
 * frames from stringToAsc, getPayId, getLenghContent and the getXor/setXor checksum, with a layout
 * chosen by myPosType, which initBlue sets from the device name, so detection has to happen before
 * a send. Results are reported over HTTP by order id; onDestroy cancels that request, drops any
 * pending Bluetooth-state receiver and stops the connection.
 */
package com.torvolia.ketaishangmao.activity.mposreceivables;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.TextUtils;

import com.torvolia.ketaishangmao.util.BluetoothConnService;
import com.torvolia.ketaishangmao.util.DateDistance;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.UnsupportedEncodingException;
import java.util.Set;

import org.json.JSONObject;

public class MPosReceiPresenterImpl implements MPosReceiPresenter {
    private String Money;
    private Context context;
    private BluetoothAdapter mBluetoothAdapter;//本地蓝牙适配器
    private BluetoothDevice bluetoothDevice = null;

    private RequestHandle sendPayResultHandle;

    private BluetoothConnService connService;

    private String instruSTX = "02";//开始指令
    private String dPosCount = "30311c";//刷卡组
    private String merNumber = "3030303030303030303030303030301c30303030303030301c";//商户号加分割符
    private String instruETX = "03";//结束指令
    /**
     * Fixed length field used only by ME31 frames with payType "1"; every other frame computes its
     * length from its content.
     */
    private String ME_instruLen = "0007";//长度
    private String MEPosContent = "01";//ME31请求内容
    private String MEYinLianContent ="11";//ME31银联请求内容
    /**
     * Defaults to ME31 and stays so when no paired name matches; getStringAscll and stringToAsc
     * branch on it for every frame.
     */
    public MyPosType myPosType = MyPosType.ME31;//当前连接的Pos机
    private boolean isConned = false; //是否已经连接了对应的POS机
    /**
     * Non-null only while waiting for Bluetooth to finish turning on.
     */
    private BroadcastReceiver stateReceiver;

    public MPosReceiPresenterImpl(Context context, Handler handler, String Money){
        this.Money = Money;
        this.context = context;
        // The handler is passed to the connection service; initBlue then connects at once if
        // Bluetooth is already on.
        connService = new BluetoothConnService(context,handler);
        initBlue();
    }


    /**
     * 拼接ASCLL码
     */

    private String getStringAscll(String content, String payType,String Busineid) {
        StringBuffer sBuf = new StringBuffer();
        // The amount is always encoded with type "1", so a whole amount gets its zero fraction
        // whatever payType is.
        StringBuffer s = stringToAsc(content,"1");

        // Left-pads the encoded amount to a fixed width: D210 adds "30" pairs until the total is
        // 24 characters, then a "1c" separator; ME31 adds "0" until the total is 12. For example,
        // ME31 "12.5" encodes to "1250" and becomes "000000001250"; for D210 it is "31323530" with
        // eight "30" pairs before it.
        while (true) {
            if (myPosType == MyPosType.D210) {
                sBuf.append("30");
                if((sBuf.length()+s.length())==24){
                    sBuf.append(s);
                    sBuf.append("1c");
                    break;
                }
            } else if (myPosType == MyPosType.ME31) {
                sBuf.append("0");
                if((sBuf.length()+s.length())==12){
                    sBuf.append(s);
                    break;
                }

            }
        }
        // D210 frame: the business id if any, then fixed fields, then fields getPayId builds from
        // the current time. getLenghContent wraps the whole frame, which ends with ETX, and getXor
        // computes a checksum over length, body and ETX.
        if (myPosType == MyPosType.D210) {

            if(!TextUtils.isEmpty(Busineid)){
                StringBuffer t = stringToAsc(Busineid,payType);
                sBuf.append(t);
            }
                sBuf.append("1c1c31323334353637381c32333435363738391c");
                // Both pay-type branches build the same frame.
                if(payType.equals("1")){
                    String cont = "0311"+getPayId(DateDistance.getCurrentTimeHour().toCharArray())+dPosCount+merNumber+convertStringToUTF8("测试商户")+sBuf.toString()+getPayId((DateDistance.getCurrentTime()+DateDistance.getCurrentTimeHour()).toCharArray());
                    String contMing = getLenghContent(cont)+instruETX;
                    String checkCode = getXor(contMing);
                    return instruSTX+contMing+checkCode;
                }else {
                    String cont = "0311"+getPayId(DateDistance.getCurrentTimeHour().toCharArray())+dPosCount+merNumber+convertStringToUTF8("测试商户")+sBuf.toString()+getPayId((DateDistance.getCurrentTime()+DateDistance.getCurrentTimeHour()).toCharArray());
                    String contMing = getLenghContent(cont)+instruETX;
                    String checkCode = getXor(contMing);
                    return instruSTX+contMing+checkCode;
                }
        }else {
            String yinLianContent = MEYinLianContent;
            if (!TextUtils.isEmpty(Busineid) && payType.equals("3")) {
                StringBuffer t = stringToAsc(Busineid,payType);
                sBuf.append(t);
                // Only this request uses "21"; the field keeps its value.
                yinLianContent ="21";
            }

            // payType "1" uses the fixed length "0007", and its checksum covers the content and
            // ETX but not the length field.
            if(payType.equals("1")){

                String ss = MEPosContent+sBuf.toString()+instruETX;
                String checkCode = getXor(ss);
                return instruSTX+ME_instruLen+ss+checkCode;
            }else{

                String ss = yinLianContent+sBuf.toString();

                // Length is the content's byte count in hex, padded to two digits. With "11" plus
                // "000000001250" that is 14 characters, or 7 bytes, which gives "07" and then
                // "0007" after the "00".
                int sslen = ss.length()/2;
                String newLen = Integer.toHexString(sslen);
                if(newLen.length()==1){
                    newLen="0"+newLen;
                }
                String baosu = ss+instruETX;

                // Checksum covers content plus ETX; the frame is STX, "00", length, content, ETX,
                // checksum.
                String checkCode = getXor(baosu);
                LogUtil.error("发送到消息--","--"+instruSTX+ss+checkCode);
                return instruSTX+"00"+newLen+ss+instruETX+checkCode;
            }

        }

    }


    /**
     * 字符串转换成ASCII码
     *
     * @param value
     * @param type
     *
     * */
    private StringBuffer stringToAsc(String value, String type) {
        // With a decimal point, integer and fraction digits are handled separately. D210 prefixes
        // every character with "3" while ME31 copies it unchanged, and a one-digit fraction gets a
        // trailing "30" or "0". For example, "12.5" gives "31323530" for D210 and "1250" for ME31.
        StringBuffer sbu = new StringBuffer();
        int ii = value.indexOf(".");
        if(ii!=-1){
            String[] t = value.split("\\.");
            for (int i = 0; i < t[0].length(); i++) {
                String m = t[0].substring(i,i+1);
                if(myPosType == MyPosType.D210){
                    sbu.append("3"+m);
                }else if(myPosType == MyPosType.ME31){
                    sbu.append(""+m);
                }

            }
            for (int k = 0; k < t[1].length(); k++) {
                String n = t[1].substring(k,k+1);
                if(myPosType == MyPosType.D210){
                    sbu.append("3"+n);
                    if(t[1].length()==1){
                        sbu.append("30");
                    }
                }else if(myPosType == MyPosType.ME31){
                    sbu.append(""+n);
                    if(t[1].length()==1){
                        sbu.append("0");
                    }
                }
            }
        }else{
            // Without a point the same per-character rule applies. Unless type is "3", two zero
            // fraction digits follow ("3030" or "00"), so "100" becomes "3130303030" or "10000".
            // ME31 with type "3" instead pads an odd length with "F" so the digits pair into whole
            // bytes, e.g. "12345" to "12345F".
            for (int k = 0; k < value.length(); k++) {
                String n = value.substring(k,k+1);
                if(myPosType == MyPosType.D210){
                    sbu.append("3"+n);
                }else if(myPosType == MyPosType.ME31){
                    sbu.append(""+n);
                }

            }

                if(myPosType == MyPosType.D210&&!type.equals("3")){
                    sbu.append("3030");
                }else if(myPosType == MyPosType.ME31&&!type.equals("3")){
                    sbu.append("00");
                }else if(myPosType == MyPosType.ME31&&type.equals("3")){
                    if(value.length()%2!=0){
                        sbu.append("F");
                    }
                }

        }
        return sbu ;
    }

    private String getLenghContent(String content){
        // Prefixes "00" and the byte count, half the hex length, in lowercase hex: 60 characters
        // are 30 bytes, giving "001e".
        int sslen = content.length()/2;
        String newLen = Integer.toHexString(sslen);
        if(newLen.length()==1){
            newLen="0"+newLen;
        }
        return "00"+newLen+content;
    }

    /**
     * 补齐订单号
     *
     * */
    private String getPayId(char[] charss) {

        // Prefixes "3" to every character, so each becomes a two-character pair: "0930" gives
        // "30393330".
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < charss.length; i++) {
            sb.append("3");
            sb.append(charss[i]);
        }
        return sb.toString();
    }

    /**
     * 初始化蓝牙连接pos机
     * */
    private void initBlue() {
        // Returns quietly when the device has no Bluetooth adapter.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) return;
        // enable() only starts switching Bluetooth on, so the check below can still find it off.
        if (!mBluetoothAdapter.isEnabled()) {
            mBluetoothAdapter.enable();
        }
        // Bluetooth still switching on: the paired devices are read once it is on.
        if (!mBluetoothAdapter.isEnabled()) {
            // Registers at most one receiver. When the state reaches STATE_ON, the receiver
            // unregisters itself and reruns initBlue, which then reads the paired list.
            if (stateReceiver == null) {
                stateReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context c, Intent intent) {
                        if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) == BluetoothAdapter.STATE_ON) {
                            context.unregisterReceiver(this);
                            stateReceiver = null;
                            initBlue();
                        }
                    }
                };
                context.registerReceiver(stateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
            }
            return;
        }
        // Connects to the first paired device whose name contains "D210" (D210 framing) or "BT_",
        // "ME31" or "APOS" (ME31 framing), then stops looking; other names are skipped.
        Set<BluetoothDevice> pairedDevices = mBluetoothAdapter
                .getBondedDevices();
        for (BluetoothDevice device : pairedDevices) {
            LogUtil.error("获得的蓝牙配对表",""+device.getName());
            if (device.getName().indexOf("D210") != -1) {
                myPosType = MyPosType.D210;
                bluetoothDevice = device;
                connService.connect(bluetoothDevice);//执行链接
                isConned = true;
                break;
            } else if (device.getName().indexOf("BT_") != -1 || device.getName().indexOf("ME31") != -1) {
                myPosType = MyPosType.ME31;
                bluetoothDevice = device;
                connService.connect(bluetoothDevice);//执行链接
                isConned = true;
                break;
            }else if(device.getName().indexOf("APOS")!=-1){
                myPosType=MyPosType.ME31;
                bluetoothDevice = device;
                connService.connect(bluetoothDevice);//执行链接
                isConned = true;
                break;
            }
        }
    }

    /**
     * 异或校验 获得校验位
     * */
    private String getXor(String content) {
        LogUtil.error("要校验的数据","--"+content);
        // Folds the hex string two characters at a time. The first pass XORs the first two pairs,
        // and each later pass XORs the running result with the next pair; xor only marks the first
        // pass, as it starts at '0' and grows each time. For example, "020703" gives
        // "02"^"07"="05", then "05"^"03"="06". Input of two characters or fewer skips the loop and
        // yields null.
        int len = 2, counter = 0;
        int length = content.length();
        String tmp = null;
        String hi;
        String lo;
        int xor = '0';

        while ((counter+len) < length) {
            hi = content.substring(counter, counter + len);
            lo = content.substring(counter + len, counter + len + len);

            tmp = (xor == '0') ? setXor(hi, lo) : setXor(tmp, lo);
            counter += len;
            xor++;
        }
        return tmp;

    }

    /***
     * 异或计算
     */
    private static String setXor(String xor1, String xor2) {
        // XORs two hex strings digit by digit. When lengths differ, the longer string's extra
        // leading digits are copied and the shorter one is left-padded with zeros. Result digits
        // are lowercase: "3a" and "15" give "2f".
        StringBuffer sbu = new StringBuffer();
        int o = xor1.length();
        int t = xor2.length();
        int k = 0;
        if (t > o) {
            int g = t-o;
            for (int i = 0; i < g; i++) {
                sbu.append(xor2.charAt(k++));
                xor1="0"+xor1;
            }
        }else if(o > t){
            int g = o-t;
            for (int i = 0; i < g; i++) {
                sbu.append(xor1.charAt(k++));
                xor2="0"+xor2;
            }
        }

        int s = xor1.length();
        for (int i = k; i < s; i++) {
            int a1 = Integer.parseInt(xor1.charAt(i)+"", 16);// 十六进制转成十进制
            int b1 = Integer.parseInt(xor2.charAt(i)+"", 16);
            int c1 = a1 ^ b1;
            String d1 = Integer.toHexString(c1 & 0xf);// 转回十六进制
            sbu.append(d1);
        }
        return sbu.toString();
    }

    /**
     * 十六进制转byte[]
     * */
    public byte[] hexStringToBytes(String hexString) {
        // Returns null for null or empty input; an odd trailing digit is dropped because the
        // length is halved.
        if (hexString == null || hexString.equals("")) {
            return null;
        }
        // Uppercasing lets the lowercase digits from getLenghContent and setXor map through
        // charToByte.
        hexString = hexString.toUpperCase();
        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            // High digit shifted four bits joined with the low digit: "1C" becomes 0x1C.
            d[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
        }
        return d;
    }

    private byte charToByte(char c) {
        return (byte) "0123456789ABCDEF".indexOf(c);
    }



    /**
     * 发起支付
     *
     * @param payType
     *           支付类型
     */
    @Override
    public void sendMessage(String payType,String BusineCover) {
        try {
            // payType "1" and "2" send the amount without a business code. Any other type passes
            // BusineCover, which getStringAscll adds for D210 when it is non-empty and for ME31
            // only with type "3".
            if (payType.equals("1")) {
                String paycont = getStringAscll(Money, payType, null);
                LogUtil.error("发送到消息", "--" + paycont);
                connService.write(hexStringToBytes(paycont));
            } else if (payType.equals("2")) {
                String paycont = getStringAscll(Money, payType, null);
                LogUtil.error("发送到消息", "--" + paycont);
                connService.write(hexStringToBytes(paycont));
            }else{
                String paycont = getStringAscll(Money, payType, BusineCover);
                LogUtil.error("发送到消息", "--" + paycont);
                connService.write(hexStringToBytes(paycont));
            }

        } catch (Exception e) {
            LogUtil.error("sendMessage","发送报文失败");
            e.printStackTrace();
        }


    }

    private void sendPayResult(String orderId, final String payType) {
        // Cancels any unfinished earlier report so only the latest request is in flight; the
        // handle is kept so onDestroy can cancel it.
        cancelHttpRequestHandle(sendPayResultHandle);
        RequestParams params = new RequestParams();
        params.put("orderId", orderId);
        sendPayResultHandle = AppHttpRequests.getInstance().sendRequestGet
                ("/qcy/clouderp-pay/api/pay/sendPayResult", params, new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject data)
                            throws InterruptedException {

                        // Only a successful response is acted on, by logging it.
                        LogUtil.info("sendPayResult", data.toString());
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers,
                                          Throwable throwable, JSONObject errorData) {


                    }

                    @Override
                    public void onError(String errCode, String errMsg) {

                    }
                });
    }

    /**
     * 十六进制字符串按GBK解码成字符串
     *
     * @param hexString
     *            the hex string
     * @return the decoded string
     */
    public static String convertUTF8ToString(String hexString) {
        // 用于接收转换结果
        String result = "";
        // Each two-digit pair becomes one byte and the bytes are decoded as GBK; if GBK is
        // unsupported, the uppercased hex input is returned instead.
        if (hexString == null || hexString.equals("")) {
            return null;
        }
        hexString = hexString.toUpperCase();
        int max = hexString.length() / 2;
        byte[] bytes = new byte[max];
        int byteCount = 0;
        for (int i = 0; i < max; i++) {
            int m = i * 2;
            bytes[byteCount++] = (byte) Integer.parseInt(
                    hexString.substring(m, m + 2), 16);
        }
        try {
            result = new String(bytes, 0, byteCount, "GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return hexString;
        }

        return result;
    }
    /**
     * 字符串转换为 hex string（非单字节字符按GBK编码），末尾追加1C1C
     *
     * @param s
     *            要转换的字符串
     * @return
     */
    public static String convertStringToUTF8(String s) {
        String outputUtf8 = "";
        int i, j;
        // Characters up to 0xFF are appended as themselves, not as hex. Others become their GBK
        // bytes as uppercase hex, with negative bytes shifted by 256 first. Non-empty input always
        // ends with "1C1C".
        if (s == null || s.equals("")) {
            return null;
        }
        StringBuffer out = new StringBuffer();
        byte[] bytes = null;
        try {
            for (i = 0; i < s.length(); i++) {
                // 一个字符一个字符的取出来进行编码。
                int ch = (int) s.charAt(i);
                if (ch >= 0x0000 && ch <= 0x00FF) {
                    out.append((char) ch);
                } else {
                    String str = Character.toString((char) ch);
                    bytes = str.getBytes("GBK");
                    for (j = 0; j < bytes.length; j++) {
                        int chs = (int) bytes[j];
                        if (chs < 0)
                            chs += 256;
                        out.append(Integer.toHexString(chs).toUpperCase());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        outputUtf8 = out.toString();

        return outputUtf8 + "1C1C";
    }

       protected void cancelHttpRequestHandle(RequestHandle requestHandle) {
        // Null or finished handles are left alone; cancel(true) may interrupt a request that is
        // running.
        if (requestHandle != null && !requestHandle.isFinished()) {
            requestHandle.cancel(true);
        }
    }


    @Override
    public void onDestroy() {

        cancelHttpRequestHandle(sendPayResultHandle);
        // Unregisters only if initBlue is still waiting, because unregistering a receiver that is
        // not registered throws.
        if (stateReceiver != null) {
            context.unregisterReceiver(stateReceiver);
            stateReceiver = null;
        }
        connService.stop();
    }

    @Override
    public void onSendPayReslut(String ordeId,String Business) {
        // The second argument is passed on as payType to sendPayResult.
        sendPayResult(ordeId,Business);
    }

    @Override
    public void onResume() {
    }

    /**
     * Selects the frame layout; initBlue picks it from the paired device's name.
     */
    public enum  MyPosType{
        ME31, D210;
    }

}
