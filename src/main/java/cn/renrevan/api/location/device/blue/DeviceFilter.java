/*
 * Parses a filter string once into a device type, a name prefix and a name length, after which
 * checkName tests device names against the prefix and length.
 */
package cn.renrevan.api.location.device.blue;

/**
 * 设备过滤条件，格式 "类型=名称前缀:名称长度"，例如 "1=2040:14" 匹配以2040开头、长14位的设备名
 */
public class DeviceFilter {
    public final int deviceType;
    private final String prefix;
    private final int nameLength;

    public DeviceFilter(String filter) {
        // Trace for "1=2040:14": typeAndName is [1, 2040:14], and its last part splits into [2040,
        // 14], giving type 1, prefix 2040 and length 14. For "2040" with no '=', the last part is
        // the whole string and the type becomes 0.
        String[] typeAndName = filter.split("=", 2);
        String[] prefixAndLength = typeAndName[typeAndName.length - 1].split(":", 2);
        // Non-numeric type or length text throws NumberFormatException, as does "2040:" because
        // its length part is empty; a null filter throws NullPointerException.
        deviceType = typeAndName.length > 1 ? Integer.parseInt(typeAndName[0].trim()) : 0;
        prefix = prefixAndLength[0].trim();
        // 未给出长度时不限长度
        nameLength = prefixAndLength.length > 1 ? Integer.parseInt(prefixAndLength[1].trim()) : 0;
    }

    /**
     * A null name never matches, an empty prefix matches every name, and a length of 0 or less
     * skips the length test.
     */
    public boolean checkName(String name) {
        return name != null && name.startsWith(prefix) && (nameLength <= 0 || name.length() == nameLength);
    }
}
