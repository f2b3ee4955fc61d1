/*
 * Firmware upgrade contract. upgradeFirmware takes a firmware type and an InputStream,
 * queryUpgrade asks about one type, and OnFirmwareUpgradeListener carries the progress and
 * results.
 */
package cn.renrevan.api.location.device;

import java.io.InputStream;

/**
 * 设备固件升级
 */
public interface IBluetoothUpgradeProvider {
    OnFirmwareUpgradeListener getUpgradeListener();

    void setUpgradeListener(OnFirmwareUpgradeListener upgradeListener);

    boolean upgradeFirmware(int type, InputStream inputStream);

    boolean queryUpgrade(int type);
}
