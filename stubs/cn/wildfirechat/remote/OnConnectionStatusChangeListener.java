// Stand-in for the Wildfire IM client SDK's OnConnectionStatusChangeListener: told when the IM connection status changes (1 connected, 0 connecting, -1 unconnected, negative codes end the session).
package cn.wildfirechat.remote;

public interface OnConnectionStatusChangeListener {
    void onConnectionStatusChange(int status);
}
