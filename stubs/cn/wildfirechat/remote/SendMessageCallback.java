// Stand-in for the Wildfire IM client SDK's SendMessageCallback: answer to sendMessage.
package cn.wildfirechat.remote;

public interface SendMessageCallback {
    void onSuccess(long messageUid, long timestamp);

    void onFail(int errorCode);
}
