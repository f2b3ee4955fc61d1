/*
 * Holds app-wide constants: a fixed map from 13-digit code strings to display names, filled once
 * in a static block, plus the ORDER_INFO extra key.
 */
package com.torvolia.ketaishangmao.common;

import java.util.HashMap;
import java.util.Map;

public class LocalField {

    public static final Map<String,String> QuestionnaireGoods = new HashMap<>();
    static{
        QuestionnaireGoods.put("6901028037310","贵烟（福）");
        QuestionnaireGoods.put("6901028039826","贵烟（硬高遵）");
        QuestionnaireGoods.put("6901028037051","贵烟（喜）");
        QuestionnaireGoods.put("6901028039741","贵烟（硬黄精品）");
    }

    public class ExtraKey{
        public static final String ORDER_INFO = "order_info";

    }

}
