package com.torvolia.ketaishangmao.util.cust;

import android.util.Xml;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

/**
 * XML 转 JSON：返回根元素的内容。属性和子元素都成为键，只有文字的子元素取其文字，
 * 同名子元素合并为数组。如 &lt;xsm code="0" msg="ok"/&gt; 得到 {"code":"0","msg":"ok"}。
 */
public class XMLUtils {

    public static String xml2json(String xml) throws JSONException {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            while (parser.next() != XmlPullParser.START_TAG) {
                if (parser.getEventType() == XmlPullParser.END_DOCUMENT) throw new JSONException("no xml element");
            }
            Object root = readElement(parser);
            return (root instanceof JSONObject ? (JSONObject) root : new JSONObject().put("text", root)).toString();
        } catch (JSONException e) {
            throw e;
        } catch (Exception e) {
            throw new JSONException("xml parse error: " + e.getMessage());
        }
    }

    /** 读取当前元素 (parser 位于其 START_TAG)，返回 JSONObject 或文字 */
    private static Object readElement(XmlPullParser parser) throws Exception {
        JSONObject object = new JSONObject();
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            object.put(parser.getAttributeName(i), parser.getAttributeValue(i));
        }
        StringBuilder text = new StringBuilder();
        for (int type = parser.next(); type != XmlPullParser.END_TAG; type = parser.next()) {
            if (type == XmlPullParser.START_TAG) {
                String name = parser.getName();
                Object child = readElement(parser);
                Object old = object.opt(name);
                if (old == null) {
                    object.put(name, child);
                } else if (old instanceof JSONArray) {
                    ((JSONArray) old).put(child);
                } else {
                    object.put(name, new JSONArray().put(old).put(child));
                }
            } else if (type == XmlPullParser.TEXT) {
                text.append(parser.getText());
            }
        }
        return object.length() == 0 ? text.toString().trim() : object;
    }
}
