// Stand-in for the Wildfire IM client SDK's OnMessageReadListener: told when peers have read conversations.
package cn.wildfirechat.remote;

import java.util.List;

import cn.wildfirechat.model.ReadEntry;

public interface OnMessageReadListener {
    void onMessageRead(List<ReadEntry> readEntries);
}
