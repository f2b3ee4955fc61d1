/*
 * Base class for packet bodies that carries the message id. Its static factory maps a received
 * uplink id to a body class and lets that body parse its own bytes. An unrecognised id gives null.
 * Any exception while parsing is logged and also gives null, so callers of Packet.read must expect
 * a packet whose body is null.
 */
package cn.renrevan.api.location.device.protocol;

import android.util.Log;

import cn.renrevan.api.location.device.protocol.uplink.UplinkBody;
import cn.renrevan.api.location.device.protocol.uplink.device.DeviceResponse;
import cn.renrevan.api.location.device.protocol.uplink.device.FirmwareResponse;
import cn.renrevan.api.location.device.protocol.uplink.device.QueryResponse;
import cn.renrevan.api.location.device.protocol.uplink.device.UploadData;

/**
 * Body
 */
public abstract class PacketBody {
    /**
     * Message id. Downlink subclasses set it in their constructors; read sets it on received
     * bodies.
     */
    protected int id;

    public int getId() {
        return id;
    }

    /**
     * 创建上行数据包
     */
    public static PacketBody read(int id, byte[] buffer, int offset, int len) {
        try {
            PacketBody packetBody = null;
            switch (id) {
                case 0x8002:
                    packetBody = new QueryResponse();
                    break;
                case 0x8001:
                    packetBody = new DeviceResponse();
                    break;

                case 0x8008:
                    packetBody = new FirmwareResponse();
                    break;

                case 0x8005:
                    packetBody = new UploadData();
                    break;
            }

            if (packetBody != null) {
                // The id comes from the head and is assigned before parsing, so a received body
                // reports the id it arrived with.
                packetBody.id = id;
                ((UplinkBody) packetBody).read(buffer, offset, len);
            }

            return packetBody;
        } catch (Exception e) {
            Log.e("Packet", "read fail:", e);

            return null;
        }
    }
}
