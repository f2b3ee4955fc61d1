/*
 * Reports firmware upgrade query results and progress, with progress given as a float plus
 * sendCount and all counts.
 */
package cn.renrevan.api.location.device;

public interface OnFirmwareUpgradeListener {
    /**
     * 升级结果：type 固件类型，ret 设备返回的状态
     */
    void onQueryUpgrade(int type, int ret);

    void onUpgradeProgress(int type, float progress, int sendCount, int all);
}
