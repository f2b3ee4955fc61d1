/*
 * Fastjson value filter that writes whole-valued Double, Float and BigDecimal fields as Integer
 * during serialization. Every other value, including null, is returned unchanged.
 */
package com.torvolia.ketaishangmao.model.service.retrofit;

import com.alibaba.fastjson.serializer.ValueFilter;

import java.math.BigDecimal;

public class NumberValueFilter implements ValueFilter {
    @Override
    public Object process(Object object, String name, Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Double) {
            Double doubleValue = (Double) value;
            // The fraction is the value minus its floor, so it is never negative. For example, 3.0
            // gives 0 and becomes Integer 3, while 3.5 gives 0.5 and stays Double.
            return doubleValue - Math.floor(doubleValue) < 1e-10 ? doubleValue.intValue() : value;
        }
        if (value instanceof Float) {
            Float floatValue = (Float) value;
            return floatValue - Math.floor(floatValue) < 1e-10 ? floatValue.intValue() : value;
        }
        if (value instanceof BigDecimal) {
            BigDecimal bdValue = (BigDecimal) value;
            // compareTo ignores scale, so 2.00 becomes 2 while 2.5 is kept as it is.
            return new BigDecimal(bdValue.intValue()).compareTo(bdValue) == 0 ? bdValue.intValue() : value;
        }
        return value;
    }
}
