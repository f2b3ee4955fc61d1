package com.torvolia.ketaishangmao.util.eventbus;

import com.torvolia.ketaishangmao.model.bean.UpgradeInfo;

/**
 * 新版本安装包已下载并校验完成
 */
public class ApkUpdateEvent {

    private final UpgradeInfo upgradeInfo;

    public ApkUpdateEvent(UpgradeInfo upgradeInfo) {
        this.upgradeInfo = upgradeInfo;
    }
}
