/*
 * Event delivering goods data to listeners. The string type tells which payload is filled in:
 * product types, manufacturers, shopping car goods or price-range filters. Each payload sits in
 * its own list field and is set through a constructor or setter; the others stay null.
 */
package com.torvolia.ketaishangmao.ui.qcmall.event;

import com.torvolia.ketaishangmao.model.bean.ProductFilter;
import com.torvolia.ketaishangmao.model.bean.QCCgtProduct;
import com.torvolia.ketaishangmao.ui.qcmall.QCCgtMallViewModel;

import java.util.List;

public class CgtGoodsSetEvent {

    /**
     * Codes run "1" to "4", shifted by one from CgtGoodsGetEvent, where CGT_MFR is "3" instead of
     * "2".
     */
    public static final String CGT_TYPE = "1";
    public static final String CGT_MFR = "2";
    public static final String CGT_SHOPPING_CAR_GODS = "3";
    public static final String CGT_PRICE_RANGE = "4";
    private List<QCCgtMallViewModel.CgtProductType> cgtTypes;
    private List<QCCgtMallViewModel.CgtProductMfr> cgtMfrs;
    /**
     * The price range arrives as a list of ProductFilter entries and is read under
     * CGT_PRICE_RANGE.
     */
    private List<ProductFilter> cgtPriceRange;
    /**
     * The field initializer runs before either constructor, so CGT_TYPE is the default unless the
     * String constructor overrides it; passing null there leaves type null.
     */
    private String type = CGT_TYPE;
    private List<QCCgtProduct> shoppingCarGoodsList;

    public CgtGoodsSetEvent(List<QCCgtMallViewModel.CgtProductType> cgtTypes) {
        this.cgtTypes = cgtTypes;
        type = CGT_TYPE;
    }

    public List<QCCgtProduct> getShoppingCarGoodsList() {
        return shoppingCarGoodsList;
    }

    public void setShoppingCarGoodsList(List<QCCgtProduct> shoppingCarGoodsList) {
        this.shoppingCarGoodsList = shoppingCarGoodsList;
    }

    public List<ProductFilter> getCgtPriceRange() {
        return cgtPriceRange;
    }

    public void setCgtPriceRange( List<ProductFilter> cgtPriceRange) {
        this.cgtPriceRange = cgtPriceRange;
    }

    /**
     * Only the type is set here, and the matching list must then be supplied through its setter.
     */
    public CgtGoodsSetEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<QCCgtMallViewModel.CgtProductMfr> getCgtMfrs() {
        return cgtMfrs;
    }

    public void setCgtMfrs(List<QCCgtMallViewModel.CgtProductMfr> cgtMfrs) {
        this.cgtMfrs = cgtMfrs;
    }

    public List<QCCgtMallViewModel.CgtProductType> getCgtTypes() {
        return cgtTypes;
    }

    public void setCgtTypes(List<QCCgtMallViewModel.CgtProductType> cgtTypes) {
        this.cgtTypes = cgtTypes;
    }

}
