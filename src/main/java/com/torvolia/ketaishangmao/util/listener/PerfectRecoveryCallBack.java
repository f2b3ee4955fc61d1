package com.torvolia.ketaishangmao.util.listener;

import android.view.View;

import com.torvolia.ketaishangmao.model.bean.vo.BottleRecycleEntity;

/**
 * 回收流程回调接口
 */
public interface PerfectRecoveryCallBack {
    /**
     * 确认执行时候用到
     */
    void onConfirmCallBack(BottleRecycleEntity bottleRecycleEntity, View view);

    /**
     * 返回上一步
     */
    void onLastStepCallBack(View view);

    /**
     * @param isBottleCap 是否需要瓶盖
     */
    void isBottleCapCallBack(boolean isBottleCap);

    /**
     * @param isBox 是否需要外箱
     */
    void isBoxCallBack(boolean isBox);

    /**
     * @param isBody 是否需要空包
     */
    void isBodyCallBack(boolean isBody);

}
