// Stand-in for the Wildfire IM client SDK's GeneralCallback: answer to a request that returns nothing.
package cn.wildfirechat.remote;

public interface GeneralCallback {
    void onSuccess();

    void onFail(int errorCode);
}
