/*
 * Lets greenDAO store a CgtPriceGroupProduct property as JSON text in one column and rebuild it
 * when reading.
 */
package com.greendao.dblib.utils;

import com.google.gson.Gson;
import com.greendao.dblib.bean.CgtPriceGroupProduct;

import org.greenrobot.greendao.converter.PropertyConverter;

public class PriceGroupConvert implements PropertyConverter<CgtPriceGroupProduct, String> {
    @Override
    public CgtPriceGroupProduct convertToEntityProperty(String databaseValue) {
        // Null text gives null, and malformed JSON makes Gson throw.
        return new Gson().fromJson(databaseValue,CgtPriceGroupProduct.class);
    }

    @Override
    public String convertToDatabaseValue(CgtPriceGroupProduct entityProperty) {
        // A null property is written as the text "null".
        return  new Gson().toJson(entityProperty);
    }
}
