/*
 * Bindable visibility flag; setVisable stores it and notifies data binding so bound views update.
 */
package com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class RefreshModel extends BaseObservable {
    /**
     * The field is public, so writing it directly skips the change notification that setVisable
     * sends.
     */
    public boolean isVisable = false;

    public RefreshModel() {
    }

    @Bindable
    public boolean isVisable() {
        return isVisable;
    }

    public void setVisable(boolean visable) {
        isVisable = visable;
        notifyPropertyChanged(74);
    }
}
