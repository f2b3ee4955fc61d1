// Stand-in for the Wildfire IM client SDK's OnFriendUpdateListener: told when the friend list or friend requests change.
package cn.wildfirechat.remote;

import java.util.List;

public interface OnFriendUpdateListener {
    void onFriendListUpdate(List<String> updateFriendList);

    void onFriendRequestUpdate(List<String> newRequests);
}
