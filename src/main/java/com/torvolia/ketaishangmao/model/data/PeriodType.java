package com.torvolia.ketaishangmao.model.data;

/**
 * Constant names are lowercase, so name() yields "year", "month" and "week". Renaming a constant
 * changes those strings.
 */
public enum PeriodType {
    year,   //年
    month,  //月
    week;   //周
}
