/*
 * Result callback: saveData receives a BigTaskBean; onError and onFailure report failures.
 */
package com.torvolia.ketaishangmao.coremodel.contract;

import com.torvolia.ketaishangmao.model.bean.BigTaskBean;

public interface LogisticsOrderContract {
    void saveData(BigTaskBean taskBean);
    void onError(String msg);
    void onFailure(int code);
}
