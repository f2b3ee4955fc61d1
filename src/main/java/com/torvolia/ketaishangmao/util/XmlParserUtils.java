package com.torvolia.ketaishangmao.util;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

/**
 * 读取 res/xml 中的 &lt;item code="..."&gt;文本&lt;/item&gt; 为 code → 文本。
 */
public class XmlParserUtils {

    public static Map<String, String> parseStringXmlToMapFromResource(Context context, int xmlResId) {
        Map<String, String> map = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(xmlResId)) {
            String code = null;
            for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.START_TAG && "item".equals(parser.getName())) {
                    code = parser.getAttributeValue(null, "code");
                } else if (type == XmlPullParser.TEXT && code != null) {
                    map.put(code, parser.getText().trim());
                    code = null;
                }
            }
        } catch (Exception e) {
            LogUtil.error("XmlParserUtils", "parse error code xml fail.");
        }
        return map;
    }
}
