/*
 * Message 0x8002 body parsed into an insertion-ordered map from item code to text value.
 */
package cn.renrevan.api.location.device.protocol.uplink.device;

import cn.renrevan.api.location.device.protocol.PacketBody;
import cn.renrevan.api.location.device.protocol.uplink.UplinkBody;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 参数查询应答：数量(1)，每项为 查询项(1) 长度(1) 值(UTF-8文本)
 * 查询项：1设备ID 2MCU版本 3GNSS版本 4WIFI版本 5蓝牙版本 6电量 7挂载点 8账号 9密码
 */
public class QueryResponse extends PacketBody implements UplinkBody {
    private final Map<Integer, String> items = new LinkedHashMap<>();

    public QueryResponse() {
        id = 0x8002;
    }

    public Map<Integer, String> getItems() {
        return items;
    }

    @Override
    public void read(byte[] buffer, int offset, int len) {
        int count = buffer[offset] & 0xFF;
        int index = offset + 1;
        // Stops at the declared count, or earlier when fewer than two bytes remain for the next
        // item header.
        for (int i = 0; i < count && index + 2 <= offset + len; i++) {
            int item = buffer[index] & 0xFF;
            // Clamps the item length to the bytes that are left. Example: offset 0, len 10, index
            // 7 and a declared length of 5 give min(5, 1) = 1.
            int itemLen = Math.min(buffer[index + 1] & 0xFF, offset + len - index - 2);
            // A repeated item code replaces the earlier value but keeps that item's original
            // position in the map.
            items.put(item, new String(buffer, index + 2, itemLen, StandardCharsets.UTF_8));
            index += 2 + itemLen;
        }
    }
}
