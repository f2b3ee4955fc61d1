/*
 * Lets a page control its host's filter panel, showing or hiding it and supplying the delivery
 * companies it offers; ExpressDeliveryActivity implements it.
 */
package com.torvolia.ketaishangmao.ui.expressdelivery;

import com.torvolia.ketaishangmao.model.data.DeliveryCompany;

import java.util.List;

public interface DeliveryPackageFilterHost {

    void setVisible(boolean visible);

    void setDeliveryCompanyList(List<DeliveryCompany> deliveryCompanies);
}
