/*
 * Manages one RFCOMM link over the standard serial-port UUID in two phases: a ConnectThread opens
 * the socket and hands it to connected, which starts a ConnectedThread that reads in a loop and
 * writes on request. State lives in mState and is reported to the Handler, which callers may swap
 * at any time. connect and stop cancel both worker threads first, so at most one attempt or live
 * link exists. Workers check that they are still the current thread before reporting, so a
 * cancelled attempt cannot overwrite newer state.
 */
package com.torvolia.ketaishangmao.util;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * 经典蓝牙 (SPP) 连接扫码枪 / POS 机。通过 Handler 通知：
 * what 1 状态变化 (arg1: 0 无, 2 连接中, 3 已连接, 4 连接失败/断开)；what 2 读到数据 (arg1 长度, obj 字节)；
 * what 3 已写出 (obj 字节)；what 5 提示 (data "toast")。
 */
public class BluetoothConnService {

    public static final int STATE_NONE = 0;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_CONNECTED = 3;
    public static final int STATE_FAILED = 4;
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private Handler mHandler;
    private int mState = STATE_NONE;
    private ConnectThread mConnectThread;
    private ConnectedThread mConnectedThread;

    public BluetoothConnService(Context context, Handler handler) {
        mHandler = handler;
    }

    public synchronized void setmHandlr(Handler handler) {
        mHandler = handler;
    }

    public synchronized int getState() {
        return mState;
    }

    private synchronized void setState(int state) {
        mState = state;
        // Messages arrive on the Handler's own thread, not the caller's; with no Handler the
        // change is silent.
        if (mHandler != null) mHandler.obtainMessage(1, state, -1).sendToTarget();
    }

    public synchronized void connect(BluetoothDevice device) {
        // Closing the old sockets makes a blocked connect or read in the old threads throw and
        // exit.
        cancelThreads();
        mConnectThread = new ConnectThread(device);
        mConnectThread.start();
        // connect holds the lock, so a fast ConnectThread waits in connected or failed until this
        // runs; CONNECTING is therefore reported before CONNECTED or FAILED for the same attempt.
        setState(STATE_CONNECTING);
    }

    public synchronized void stop() {
        cancelThreads();
        // Assigned directly rather than through setState, so stop sends no state message.
        mState = STATE_NONE;
    }

    /** 已连接时写出数据 */
    public void write(byte[] out) {
        ConnectedThread r;
        synchronized (this) {
            if (mState != STATE_CONNECTED) return;
            r = mConnectedThread;
        }
        // The thread is fetched under the lock but written to outside it, so a slow write does not
        // block connect, stop or getState.
        r.write(out);
    }

    /**
     * Not synchronized itself; both callers already hold the lock.
     */
    private void cancelThreads() {
        if (mConnectThread != null) {
            mConnectThread.cancel();
            mConnectThread = null;
        }
        if (mConnectedThread != null) {
            mConnectedThread.cancel();
            mConnectedThread = null;
        }
    }

    private synchronized void connected(BluetoothSocket socket) {
        // A ConnectThread that was cancelled or replaced can still finish connecting; its socket
        // is closed here instead of being adopted.
        if (mConnectThread != Thread.currentThread()) {
            try {
                socket.close();
            } catch (IOException ignored) {
                // 关闭失败无需处理
            }
            return;
        }
        // Cleared without cancel, since cancel would close the socket just handed to the new
        // ConnectedThread.
        mConnectThread = null;
        mConnectedThread = new ConnectedThread(socket);
        mConnectedThread.start();
        setState(STATE_CONNECTED);
    }

    /**
     * Reached under the lock from ConnectThread and without it from ConnectedThread; setState
     * takes the lock itself.
     */
    private void failed(String text) {
        setState(STATE_FAILED);
        if (mHandler != null) {
            Message msg = mHandler.obtainMessage(5);
            Bundle bundle = new Bundle();
            bundle.putString("toast", text);
            msg.setData(bundle);
            mHandler.sendMessage(msg);
        }
    }

    private class ConnectThread extends Thread {
        private final BluetoothDevice device;
        private BluetoothSocket socket;

        ConnectThread(BluetoothDevice device) {
            this.device = device;
        }

        @Override
        public void run() {
            try {
                socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
                socket.connect();
            } catch (IOException | SecurityException e) {
                // Closes a half-open socket; socket is still null if
                // createRfcommSocketToServiceRecord threw, which cancel tolerates.
                cancel();
                synchronized (BluetoothConnService.this) {
                    // Only the current attempt reports; a cancelled one exits quietly, since
                    // closing its socket is what made connect throw.
                    if (mConnectThread == this) failed("蓝牙设备连接失败");
                }
                return;
            }
            // Called without the lock; connected synchronizes and rechecks ownership.
            connected(socket);
        }

        void cancel() {
            try {
                if (socket != null) socket.close();
            } catch (IOException ignored) {
                // 关闭失败无需处理
            }
        }
    }

    private class ConnectedThread extends Thread {
        private final BluetoothSocket socket;
        private volatile boolean running = true;

        ConnectedThread(BluetoothSocket socket) {
            this.socket = socket;
        }

        @Override
        public void run() {
            // The buffer is reused on every read, so each chunk is copied out; a 13-byte scan
            // arrives as arg1 13 with a 13-byte obj.
            byte[] buffer = new byte[1024];
            try {
                InputStream in = socket.getInputStream();
                while (running) {
                    int bytes = in.read(buffer);
                    // A negative count means end of stream and is treated like a dropped link.
                    if (bytes < 0) break;
                    byte[] data = new byte[bytes];
                    System.arraycopy(buffer, 0, data, 0, bytes);
                    if (mHandler != null) mHandler.obtainMessage(2, bytes, -1, data).sendToTarget();
                }
            } catch (IOException ignored) {
                // 连接断开
            }
            // running is false only after cancel, so a deliberate stop or reconnect does not raise
            // the disconnect prompt.
            if (running) failed("蓝牙设备连接已断开");
        }

        void write(byte[] out) {
            try {
                OutputStream os = socket.getOutputStream();
                os.write(out);
                // Reports the same array the caller passed in.
                if (mHandler != null) mHandler.obtainMessage(3, -1, -1, out).sendToTarget();
            } catch (IOException e) {
                failed("蓝牙数据发送失败");
            }
        }

        void cancel() {
            running = false;
            try {
                socket.close();
            } catch (IOException ignored) {
                // 关闭失败无需处理
            }
        }
    }
}
