// Stand-in for the Wildfire IM client SDK's GeneralCallback2: answer to a request that returns a string (e.g. a new group id).
package cn.wildfirechat.remote;

public interface GeneralCallback2 {
    void onSuccess(String result);

    void onFail(int errorCode);
}
