/*
 * Operations a payment screen calls on its presenter: lifecycle hooks, sending a terminal payment
 * request, reporting a result.
 */
package com.torvolia.ketaishangmao.activity.mposreceivables;

public interface MPosReceiPresenter {
    public void onResume();
    public void onDestroy();
    public void onSendPayReslut(String ordeId,String Busineid);
    public void sendMessage(String payType,String BusinessCover);
}
