/*
 * Supplies hard-coded sample objects for use in place of server data: three notice headlines, a
 * client user, a customer record and bank merchant lists. Each method builds fresh objects on
 * every call, so callers may change them freely. The bank lists are written as JSON literals
 * shaped like a response with a "code" and a "data" array. They all use the same fastjson round
 * trip to turn the "data" array into BankYQZLEntity objects.
 */
package com.torvolia.ketaishangmao.util;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaishangmao.activity.order.BankYQZLEntity;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.bean.ClientUser;
import com.torvolia.ketaishangmao.model.data.HeadlineInfo;

import java.util.ArrayList;
import java.util.List;

public class FakeDataTest {

    /**
     * Only the show title is set on each HeadlineInfo; every other field keeps its default value.
     */
    public static List<HeadlineInfo> getFakeNotice() {
        List<HeadlineInfo> headlineInfoList = new ArrayList<>();
        HeadlineInfo headlineInfo;
        // A new HeadlineInfo is created before each add because the list stores references.
        // Reusing one object would leave all three entries showing the last title.
        headlineInfo = new HeadlineInfo();
        headlineInfo.setInfoShowTitle("温馨提示：尊敬的客户，系统监测到您的片区于昨日到达32名来自于浙江的外来人员，建议将利群、贵烟、双喜系列作重点陈列，并做好相应的营销服务，如需帮助请联系您的客服员！");
        headlineInfoList.add(headlineInfo);
        headlineInfo = new HeadlineInfo();
        headlineInfo.setInfoShowTitle("温馨提示：尊敬的客户，系统监测到您的片区于昨日到达29名来自于广东的外来人员，建议将双喜、芙蓉王、贵烟系列作重点陈列，并做好相应的营销服务，如需帮助请联系您的客服员！");
        headlineInfoList.add(headlineInfo);
        headlineInfo = new HeadlineInfo();
        headlineInfo.setInfoShowTitle("温馨提示：尊敬的客户，系统监测到您的片区于昨日到达26名来自于四川的外来人员，建议将宽窄、贵烟、云烟系列作重点陈列，并做好相应的营销服务，如需帮助请联系您的客服员！");
        headlineInfoList.add(headlineInfo);
        return headlineInfoList;
    }

    /**
     * Only mobile, user id, area id, customer code and user name are filled in. Code that reads
     * any other ClientUser field gets the defaults.
     */
    public static ClientUser getFakePlayerUserInfo(){
        ClientUser clientUser = new ClientUser();
        clientUser.setMobile("13800000000");
        clientUser.setUserId("14744");
        clientUser.setAreaId("11520401");
        clientUser.setCustCode("520330105974");
        clientUser.setUserName("testuser");
        return clientUser;
    }

    public static CgtCustInfo getFakeCgtInfo() {
        CgtCustInfo info = new CgtCustInfo();
        info.setCustCode("520402120842");
        // This is the same value that getFakePlayerUserInfo sets as the area id. The customer
        // code, however, differs from that user's.
        info.setOrgCode("11520401");
        return info;
    }

    public static List<BankYQZLEntity> getYQZLBankList() {
        String str = "{\n" +
                "\t\"code\": \"000\",\n" +
                "\t\"data\": [{\n" +
                "\t\t\"merchantCode\": \"806712359990025\",\n" +
                "\t\t\"merchantName\": \"安顺分公司(农商行本对本)\",\n" +
                "\t\t\"bankType\": \"NSH\"\n" +
                "\t}, {\n" +
                "\t\t\"merchantCode\": \"520000059374\",\n" +
                "\t\t\"merchantName\": \"邮储本对本\",\n" +
                "\t\t\"bankType\": \"PSBC\"\n" +
                "\t}, {\n" +
                "\t\t\"merchantCode\": \"240401070010\",\n" +
                "\t\t\"merchantName\": \"安顺分公司(工行本对本)\",\n" +
                "\t\t\"bankType\": \"ICBC\"\n" +
                "\t}, {\n" +
                "\t\t\"merchantCode\": \"455001040006965\",\n" +
                "\t\t\"merchantName\": \"安顺分公司(农行本对本)\",\n" +
                "\t\t\"bankType\": \"ABC\"\n" +
                "\t}, {\n" +
                "\t\t\"merchantCode\": \"105522573990004\",\n" +
                "\t\t\"merchantName\": \"安顺分公司(建行本对本)\",\n" +
                "\t\t\"bankType\": \"CCB\"\n" +
                "\t}]\n" +
                "}";
        // The JSON text is parsed, the "data" array is taken and serialized back to a string, and
        // that string is bound to a list of BankYQZLEntity. The "code" field is dropped. Fields
        // are matched by property name, so each JSON key must match an entity property to be
        // filled. Here the result has five entries, in the order written.
        return JSONObject.parseArray(JSONObject.toJSONString(JSONObject.parseObject(str).getJSONArray("data")), BankYQZLEntity.class);

    }
    /**
     * Returns a single-entry list whose one item has the same fields as the fourth entry of
     * getYQZLBankList.
     */
    public static List<BankYQZLEntity> getSingleTest() {
        String str = "{\n" +
                "\t\"code\": \"000\",\n" +
                "\t\"data\": [{\n" +
                "\t\t\"merchantCode\": \"455001040006965\",\n" +
                "\t\t\"merchantName\": \"安顺分公司(农行本对本)\",\n" +
                "\t\t\"bankType\": \"ABC\"\n" +
                "\t}]\n" +
                "}";
        return JSONObject.parseArray(JSONObject.toJSONString(JSONObject.parseObject(str).getJSONArray("data")), BankYQZLEntity.class);

    }
    /**
     * Returns a single-entry list whose bankType does not appear in getYQZLBankList.
     */
    public static List<BankYQZLEntity> getYQZLBocBankList() {
        String str = "{\n" +
                "\t\"code\": \"000\",\n" +
                "\t\"data\": [{\n" +
                "\t\t\"merchantCode\": \"104522559980016\",\n" +
                "\t\t\"merchantName\": \"安顺分公司(中国银行本对本)\",\n" +
                "\t\t\"bankType\": \"BOC\"\n" +
                "\t}]\n" +
                "}";
        return JSONObject.parseArray(JSONObject.toJSONString(JSONObject.parseObject(str).getJSONArray("data")), BankYQZLEntity.class);

    }

}
