/*
 * Keeps one TCP connection to an NTRIP caster set by configServer and configAuth. It logs in with
 * an HTTP/1.0 GET carrying Basic credentials, then passes the bytes that follow an "ICY 200 OK"
 * reply to the listener's onTransformPlatform. start() creates a one-thread executor, a checker
 * thread and the socket thread, and stop() tears them down again. The checker restarts the socket
 * thread every 10 seconds while the last login succeeded and no socket thread exists. GGA bytes
 * from transformGGA are written once authenticated, or saved and sent right after the auth reply.
 * A socket thread that finds mSocketThread no longer equal to itself knows it was stopped or
 * replaced.
 */
package cn.renrevan.api.location.device.platform;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import cn.renrevan.api.location.device.PlatformStatus;
import cn.renrevan.api.location.device.blue.library.utils.StringUtils;
import cn.renrevan.api.location.device.protocol.uplink.device.UploadData;
import cn.renrevan.api.location.device.utils.ByteUtils;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class PlatformServer {
    /**
     * True only between a successful start() and stop(). The checker loop, runRead and the socket
     * thread's checks all stop on false.
     */
    private volatile boolean mRunning = false;
    private String mIp;
    private Integer mPort;
    private String mPath, mUser, mPsw;


    /**
     * The identity in mSocketThread marks which thread owns the connection. stopClient nulls it,
     * and startClient refuses to start while it is non-null, so at most one connection is opened
     * at a time.
     */
    private volatile Thread mSocketThread, mCheckThread;
    private PlatformStatus mStatus = PlatformStatus.None;
    /**
     * Set true only by checkAuth on an "ICY 200 OK" reply. It is reset by configServer and at the
     * start of each connection.
     */
    private boolean mAuthed = false;
    private OnPlatformOperationListener mPlatformOperationListener;
    private volatile InputStream mInputStream;
    private volatile OutputStream mOutputStream;
    private volatile Socket mSocket;
    private volatile ThreadPoolExecutor mExecutor;
    /**
     * Nothing in this class notifies this lock, so the checker's timed wait runs its full 10
     * seconds unless stopChecker interrupts it.
     */
    private final Object mCheckerLock = new Object();

    /**
     * Holds the latest GGA bytes while no connection or login exists. mGgaLen of 0 means nothing
     * is pending.
     */
    private volatile byte[] mGgaBuffer;
    private volatile int mGgaLen;
    private final Object mGgaLocker = new Object();

    /**
     * Result of the last login reply. The checker reconnects only while this is true, so after a
     * rejected login nothing reconnects automatically.
     */
    private volatile boolean mLastAuthState = false;
    private boolean mKeepLastAuthInfo = false;
    /**
     * True while the socket thread is between creating its socket and finishing setup. stopClient
     * skips its teardown during that window.
     */
    private volatile boolean mConnecting = false;

    public PlatformServer(OnPlatformOperationListener listener) {
        mPlatformOperationListener = listener;
    }

    public PlatformStatus getStatus() {
        return mStatus;
    }

    /**
     * Does not restart a running client. It only records the address, forgets the login and
     * reports Disconnected, or None if either value is null.
     */
    public synchronized void configServer(String ip, Integer port) {
        mIp = ip;
        mPort = port;
        mAuthed = false;
        setStatus(ip != null && port != null ? PlatformStatus.Disconnected : PlatformStatus.None);
        Log.e("PlatformServer", "Config Server = " + ip + ":" + port);
    }

    /**
     * If the address, a port above zero or any of path, user and password is missing, this stops
     * the client and clears keep. It then reports Disconnected when the address alone is usable,
     * otherwise None. For example, port 0 counts as missing and gives None. With everything
     * present, a running client is stopped and restarted so the new credentials are sent on a
     * fresh connection.
     */
    public synchronized void configAuth(String path, String user, String psw, boolean keep) {
        mPath = path;
        mUser = user;
        mPsw = psw;
        Log.e("PlatformServer", "Config Auth = " + path + ":" + user + ":" + "***" + ":(keep=" + keep + ")");
        if (StringUtils.isBlank(mIp) || mPort == null || mPort <= 0
                || StringUtils.isBlank(mPath) ||
                StringUtils.isBlank(mUser) || StringUtils.isBlank(mPsw)) {
            stopClient();
            if (!StringUtils.isBlank(mIp) && mPort != null && mPort > 0) {
                setStatus(PlatformStatus.Disconnected);
            } else {
                setStatus(PlatformStatus.None);
            }
            mKeepLastAuthInfo = false;
        } else {
            mKeepLastAuthInfo = keep;
            if (mRunning) {
                //signal to restart
                stopClient();
                startClient();
            }
        }
    }

    public synchronized boolean isKeep() {
        return mKeepLastAuthInfo;
    }

    public synchronized boolean isRunning() {
        return mRunning;
    }

    /**
     * The listener runs on the calling thread. That may be the socket thread, or a caller holding
     * this object's monitor.
     */
    private void setStatus(PlatformStatus status) {
        mStatus = status;
        if (mPlatformOperationListener != null) {
            mPlatformOperationListener.onPlatformReady(status);
        }
    }

    /**
     * Returns true with nothing new started when already running. It returns false without
     * starting threads when ip or port is null. Missing credentials do not fail here: startClient
     * just returns early.
     */
    public synchronized boolean start() {
        if (mRunning) {
            Log.e("PlatformServer", "Already running");
            return true;
        }
        if (mExecutor == null) {
            // One core thread with an unbounded queue, so GGA sends and checker reconnects run one
            // at a time in submission order.
            mExecutor = new ThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        }
        Log.e("PlatformServer", "Starting");
        if (mIp != null && mPort != null) {
            mRunning = true;

            startChecker();
            startClient();

            Log.e("PlatformServer", "Started");
            return true;
        } else {
            Log.e("PlatformServer", "Start fail:ip or port is null");
            return false;
        }
    }

    public synchronized void stop() {
        if (!mRunning) {
            Log.e("PlatformServer", "Stop -- not running");
            return;
        }
        Log.e("PlatformServer", "Stopping");
        // mRunning is cleared first so the read loop and the checker loop exit. Any startClient
        // still queued on the executor then returns without connecting.
        mRunning = false;
        stopClient();
        stopChecker();
        if (mExecutor != null) {
            mExecutor.shutdown();
            mExecutor = null;
        }
        Log.e("PlatformServer", "Stopped");
    }

    /**
     * Returns early when credentials are null, when the server is not running, or when a socket
     * thread already exists. Repeated calls from transformGGA and the checker therefore never open
     * parallel connections.
     */
    private synchronized void startClient() {
        if (mPath == null || mUser == null || mPsw == null) {
            Log.e("PlatformServer", "Start client fail:path or user or password is null");
            return;
        }
        if (!mRunning || mSocketThread != null) {
            return;
        }
        Log.e("PlatformServer", "Start client");
        mSocketThread = new Thread(() -> {
            try {
                mConnecting = true;

                final Socket socket = new Socket();
                mSocket = socket;
                final InetSocketAddress remoteAddress = new InetSocketAddress(mIp, mPort);
                // Waits at most 10 seconds to connect. On failure it throws into the catch below.
                socket.connect(remoteAddress, 10000);
                // stop() or a restart may have happened during the blocking connect. A thread that
                // is no longer the owner closes its own socket and leaves without touching shared
                // state.
                if (!mRunning || mSocketThread != Thread.currentThread()) {
                    mConnecting = false;
                    try {
                        socket.close();
                    } catch (Exception e) {
                        //ignore
                    }
                    return;
                }

                if (!socket.isConnected()) {
                    mConnecting = false;
                    mAuthed = false;
                    return;
                }
                // If nothing arrives for 60 seconds, read throws SocketTimeoutException. That ends
                // the receive loop and the thread, and isNeedCatchExp logs it without a stack
                // trace.
                socket.setSoTimeout(60000);
                mOutputStream = socket.getOutputStream();
                mInputStream = socket.getInputStream();

                mConnecting = false;
                mAuthed = false;

                // Checked again because stopClient skips teardown while mConnecting is true. Only
                // this thread can notice it was cancelled during setup and close its socket.
                if (!mRunning || mSocketThread != Thread.currentThread()) {
                    //signal to stop or restart
                    try {
                        socket.close();
                    } catch (Exception e) {
                        //ignore
                    }
                    return;
                }


                setStatus(PlatformStatus.Connected);

                // The boolean result is ignored. Success or rejection is decided when runRead
                // passes the first reply to checkAuth.
                sendAuth(mPath, mUser, mPsw, mOutputStream);

            } catch (Throwable e) {
                if (isNeedCatchExp(e)) {
                    Log.e("PlatformServer", "Connect EXP", e);
                } else {
                    Log.e("PlatformServer", "Connect Fail:" + e.getMessage());
                }

                mConnecting = false;
                mAuthed = false;
                // The field is cleared only when it still points to this thread, so a replacement
                // already started by startClient is not lost.
                if (mSocketThread == Thread.currentThread()) {
                    mSocketThread = null;
                }
                Log.e("PlatformServer", "!!!Platform Thread end!!!");

                setStatus(PlatformStatus.Disconnected);
                return;
            }

            //start to receive
            Log.e("PlatformServer", "connected");
            try {
                // The body runs at most once, because runRead returns only after mRunning turns
                // false, the stream ends or the login is rejected.
                for (; ; ) {
                    Integer len = runRead();
                    if (len == null) {
                        break;
                    }
                    Log.e("PlatformServer", "End=>mRunning:" + mRunning + ",len:" + len);
                    break;
                }
            } catch (Throwable e) {
                if (isNeedCatchExp(e)) {
                    Log.e("PlatformServer", "Receiver EXP", e);
                } else {
                    Log.e("PlatformServer", "Receiver Fail:" + e.getMessage());
                }
            } finally {
                // Closes the streams and socket from the shared fields, then nulls mSocketThread
                // without checking ownership. stopClient's join keeps this from overlapping a
                // newer connection.
                closeStream(mInputStream);
                mInputStream = null;
                closeStream(mOutputStream);
                mOutputStream = null;
                try {
                    if (mSocket != null) {
                        mSocket.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                mSocketThread = null;
                Log.e("PlatformServer", "!!!Platform Thread end!!!");

                setStatus(PlatformStatus.Disconnected);
            }

        });
        mSocketThread.start();
    }

    /**
     * Reads up to 8 KiB at a time. Until logged in, each read is treated as the login reply. It
     * returns null when the login is rejected. Otherwise it returns the last read length: -1 at
     * end of stream, or 0 when mRunning was already false.
     */
    private Integer runRead() throws IOException {
        final int BUF_SIZE = 1024 * 8;
        byte[] buffer = new byte[BUF_SIZE];

        int len = 0;
        for (; mRunning; ) {
            len = mInputStream.read(buffer);
            if (len <= 0) {
                break;
            }

            byte[] data = buffer;
            if (!mAuthed) {
                int startPos = checkAuth(buffer, len, null);
                if (startPos > 0) {
                    // Only the bytes after the reply header are corrections; a read holding just
                    // the header forwards nothing.
                    len = Math.max(0, len - startPos);
                    // Example: a 120-byte read whose reply line "ICY 200 OK" is 10 bytes gives
                    // startPos 14, so 106 bytes copied from offset 14 are forwarded.
                    data = len > 0 ? ByteUtils.get(buffer, startPos, len) : data;
                    synchronized (mGgaLocker) {
                        if (mGgaLen > 0) {
                            // The pending GGA is flushed as soon as the login succeeds, so the
                            // caster gets a position without waiting for the next transformGGA.
                            sendGGA(mGgaBuffer, mGgaLen);
                            mGgaLen = 0;
                        }
                    }
                } else if (startPos < 0) {
                    return null;
                }
            }

            if (len > 0) {
                Log.e("PlatformServer", "Receive data and transform to ble:len=" + len);
                // After login, the shared read buffer itself is passed and is overwritten by the
                // next read. The listener must copy any bytes it keeps.
                mPlatformOperationListener.onTransformPlatform(data, len);
            }
        }

        return len;
    }

    /**
     * Read timeouts and a "Socket closed" message get a one-line log, and every other failure gets
     * a stack trace.
     */
    private boolean isNeedCatchExp(Throwable e) {
        if (e instanceof SocketTimeoutException) {
            return false;
        }

        String msg = e.getMessage();
        if ("Socket closed".equalsIgnoreCase(msg)) {
            return false;
        }
        return true;
    }

    private synchronized void stopClient() {
        Thread t = mSocketThread;
        // Clearing the field first tells a thread still connecting that it was cancelled. While
        // mConnecting is true, that thread closes its own socket, which is why the teardown below
        // is skipped.
        mSocketThread = null;
        if (!mConnecting) {
            Log.e("PlatformServer", "Stopping client");
            try {
                if (mSocket != null) {
                    mSocket.close();
                }
            } catch (Exception e) {
                //ignore
            }
            mSocket = null;

            if (t != null) {
                try {
                    t.interrupt();
                } catch (Exception e) {
                    //ignore
                }
            }

            try {
                if (mInputStream != null) {
                    // Closing the input stream, together with the socket close and interrupt,
                    // makes a blocked read in runRead return or throw.
                    mInputStream.close();
                }
            } catch (Exception e) {
                //ignore
            }

            if (t != null) {
                try {
                    // Waiting for the old thread lets its finally block finish before a new
                    // startClient runs. Otherwise that block could null the new connection's
                    // streams and thread field.
                    t.join();
                } catch (Exception e) {
                    //ignore
                }
            }
            Log.e("PlatformServer", "Stopped client");
        }
    }

    private synchronized void startChecker() {
        if (mCheckThread != null) {
            return;
        }
        mCheckThread = new Thread(() -> {
            while (mRunning) {
                try {
                    synchronized (mCheckerLock) {
                        mCheckerLock.wait(10 * 1000);
                    }
                    // The reconnect goes through the executor rather than calling startClient
                    // here. That way the checker never waits for this object's monitor, which
                    // stop() holds while it joins the checker.
                    if (mLastAuthState && mRunning){
                        if (mSocketThread == null) {
                            //signal to start
                            ThreadPoolExecutor executor = mExecutor;
                            if (executor != null) {
                                executor.execute(this::startClient);
                            }
                        }
                    }
                } catch (InterruptedException e) {
                    // stopChecker's interrupt lands here and ends the loop.
                    Log.e("PlatformServer", "CheckThread exit-1");
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            Log.e("PlatformServer", "CheckThread exit-2");
        });
        mCheckThread.start();
    }

    /**
     * Interrupting and then joining makes sure no checker from an earlier run survives into the
     * next start().
     */
    private synchronized void stopChecker() {
        try {
            if (mCheckThread != null) {
                mCheckThread.interrupt();
            }
        } catch (Exception e) {
            //ignore
        }

        try {
            if (mCheckThread != null) {
                mCheckThread.join();
            }
        } catch (Exception e) {
            //ignore
        }
        mCheckThread = null;
    }

    /**
     * send auth information to ntrip server
     */
    private boolean sendAuth(String path, String user, String psw, OutputStream os) {
        if (os != null) {
            try {
                String strTemp = "123";
                Base64.encodeToString(strTemp.getBytes(), Base64.DEFAULT);

                // Base64.DEFAULT ends its output with a newline and wraps long output. Removing
                // every "\n" keeps the Authorization header on one line.
                String authenStr = Base64.encodeToString((user + ":" + psw).getBytes(), Base64.DEFAULT);
                if (!TextUtils.isEmpty(authenStr)) {
                    authenStr = authenStr.replace("\n", "");
                }

                StringBuilder sb = new StringBuilder("GET ");
                // A leading slash is added when missing, so path "RTCM3" becomes "GET /RTCM3
                // HTTP/1.0".
                if (path.startsWith("/")) {
                    sb.append(path);
                } else {
                    sb.append("/").append(path);
                }
                sb.append(" HTTP/1.0");
                sb.append("\r\n");
                sb.append("User-Agent: NTRIP GNSS Android Client/0.1");
                sb.append("\r\n");
                sb.append("Authorization: Basic ").append(authenStr);
                sb.append("\r\n");
                sb.append("\r\n");
                String authen = sb.toString();
                os.write(authen.getBytes());
                os.flush();
            } catch (Exception e) {
                Log.e("PlatformServer", "Send auth fail:", e);
                return false;
            }
        }
        // A null stream sends nothing yet still returns true. Only a write failure returns false.
        return true;
    }

    /**
     * read response from server and check this information
     */
    private int checkAuth(byte[] buffer, int len, AtomicBoolean psucc) {
        int startPos = 0;
        // startPos ends at the index of the first CRLF. With no CRLF it ends at len - 1, or 0 for
        // reads shorter than 2 bytes, so line is everything before that point.
        for (int i = 0; i < len - 1; i++, startPos++) {
            if (buffer[i] == '\r' && buffer[i + 1] == '\n') {
                break;
            }
        }
        String line = new String(buffer, 0, startPos);
        if (line.startsWith("ICY 200 OK")) {
            // runRead passes null, which updates mAuthed, mLastAuthState and the status. A
            // non-null flag only receives the result.
            if (psucc == null) {
                Log.e("PlatformServer", "Authed success");
                mAuthed = true;
                mLastAuthState = true;
                setStatus(PlatformStatus.Authed);
            } else {
                Log.e("PlatformServer", "Authed success for ephemeris");
                psucc.set(true);
            }
            //char 0D 0A 0D 0A
            startPos += 4;
        } else {
            if (psucc == null) {
                Log.e("PlatformServer", "Authed fail");
                mAuthed = false;
                mLastAuthState = false;
                setStatus(PlatformStatus.NoAuth);
            } else {
                Log.e("PlatformServer", "Authed fail for ephemeris");
                psucc.set(false);
            }
            // A rejection also clears mLastAuthState, which stops the checker from reconnecting
            // until a later login succeeds.
            startPos = -1;
        }
        return startPos;
    }

    private synchronized void saveGGA(byte[] buffer, int len) {
        synchronized (mGgaLocker) {
            // The buffer is reused and only grows when too small, with 200 bytes spare. A first
            // 80-byte GGA allocates 280 bytes, and a later 90-byte one reuses them. Only the
            // newest GGA is kept.
            if (mGgaBuffer == null || mGgaBuffer.length < len) {
                mGgaBuffer = new byte[len + 200];
            }
            mGgaLen = len;
            System.arraycopy(buffer, 0, mGgaBuffer, 0, len);
        }
    }

    /**
     * send gga.
     */
    private boolean sendGGA(byte[] buffer, int len) {
        try {
            // Called from the executor and, under mGgaLocker, from the socket thread right after
            // login.
            mOutputStream.write(buffer, 0, len);
            mOutputStream.flush();
            Log.e("PlatformServer", "SendGGA:" + new String(buffer, 0, len));
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * save gga and send
     */
    public synchronized void transformGGA(final UploadData.GgaData data, byte[] buffer, int len) {
        // While running but not connected, the GGA is saved and a connection is started on the
        // calling thread. runRead sends the GGA once the login reply arrives.
        if (mOutputStream == null && mRunning) {
            Log.e("PlatformServer", "Platform not connected");
            saveGGA(buffer, len);
            startClient();
            return;
        }

        synchronized (mGgaLocker) {
            // Newer GGA data replaces anything still pending.
            mGgaLen = 0;
        }

        // The array is not copied, so the caller must not change it before the queued task runs.
        final byte[] buf = buffer;
        final int length = len;
        if (mExecutor != null) {
            mExecutor.execute(() -> {
                try {
                    // If the login has not completed yet, the GGA is saved so runRead sends it
                    // right after the reply.
                    if (mAuthed) {
                        //it can save gga and send it right here.
                        sendGGA(buf, length);
                    } else {
                        saveGGA(buf, length);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * Accepts null and logs, rather than throws, an IOException from close.
     */
    private static void closeStream(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
