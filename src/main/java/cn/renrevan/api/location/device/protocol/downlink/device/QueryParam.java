/*
 * Downlink body with id 0x0002 that asks the device for parameters. It serializes as a count byte
 * followed by one byte per requested item.
 */
package cn.renrevan.api.location.device.protocol.downlink.device;

import cn.renrevan.api.location.device.protocol.PacketBody;
import cn.renrevan.api.location.device.protocol.downlink.DownlinkBody;

import java.util.ArrayList;
import java.util.List;

/**
 * 参数查询
 */
public class QueryParam extends PacketBody implements DownlinkBody {
    /**
     * 查询项
     */
    private List<Integer> items;

    public QueryParam() {
        id = 0x0002;
        items = new ArrayList<>();
    }

    public List<Integer> getItems() {
        return items;
    }

    public void setItems(List<Integer> items) {
        this.items = items;
    }

    @Override
    public byte[] write() {
        //无查询项时只写数量0
        if (items.size() == 0) {
            // An empty list still produces a one-byte body holding the count 0.
            return new byte[]{0};
        }

        byte[] buffer = new byte[items.size() + 1];

        int i = 0;
        // The count and each item are stored as single bytes, so only their low 8 bits are kept.
        buffer[i++] = (byte) items.size();
        // Items follow the count, which is why they are offset by one; items [3, 7] give {2, 3,
        // 7}.
        for (i = 0; i < items.size(); i++) {
            buffer[i + 1] = items.get(i).byteValue();
        }

        return buffer;
    }
}
