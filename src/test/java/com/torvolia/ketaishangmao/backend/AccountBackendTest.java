/*
 * A plain JUnit test, without Robolectric, that posts forms over HttpURLConnection to the
 * user-centre endpoints at the backend.url system property: SMS, register, save password, login
 * and user info. post() sends the current accessToken as a bearer token. The order of calls
 * therefore matters: the registration token authorises saving the password, and the login token
 * authorises reading user info.
 */
package com.torvolia.ketaishangmao.backend;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvolia.ketaishangmao.util.MD5;
import com.torvolia.ketaishangmao.util.cust.OrgEncode;

import org.junit.Test;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Register with an SMS code, set a password, log in with it; a wrong password is refused. Sent as the app sends them. */
public class AccountBackendTest {
    private static final String UC = "/qcy/clouderp-uc";
    /**
     * Empty until registration returns a token, so the first SMS requests carry an empty bearer
     * value.
     */
    private String accessToken = "";

    @Test
    public void aRegisteredUserLogsInWithThePasswordSetAndAWrongOneIsRefused() throws Exception {
        // Used for the SMS code it has issued to the mobile.
        StandInBackend backend = StandInBackend.shared();
        String mobile = "13900000001";
        // Before registration the mobile is unknown, so a login SMS is refused with the not-found
        // msg.
        assertEquals("用户不存在", post(UC + "/api/login/mobile/sendSMS", "mobile=" + mobile + "&type=login").get("msg").getAsString());
        post(UC + "/api/login/mobile/sendSMS", "mobile=" + mobile + "&type=111");
        // The verify code is the backend's issued SMS code, DES-encoded by OrgEncode and then
        // URL-encoded for the form.
        JsonObject reg = post(UC + "/v1.0/open-src/app/user/register", "userType=&appkey=clouderp-app&mobile=" + mobile
                + "&verifyCode=" + URLEncoder.encode(OrgEncode.encodeDes(backend.smsCode(mobile)), "UTF-8"));
        accessToken = reg.getAsJsonObject("data").get("access_token").getAsString();
        // The password travels only as the MD5 of mobile + "&" + the plain text. The wrong
        // password below is hashed the same way.
        String unionPassword = MD5.md5(mobile + "&Qcy2026pass");
        assertEquals("000", post(UC + "/api/user/saveLoginPassword", "mobile=" + mobile + "&password=" + unionPassword).get("code").getAsString());

        JsonObject ok = post(UC + "/v1.0/open-src/app/user/login", "type=1&code=x&mobile=" + mobile + "&unionPassword=" + unionPassword);
        assertEquals("20000", ok.get("code").getAsString());
        accessToken = ok.getAsJsonObject("data").get("access_token").getAsString();
        assertEquals(mobile, post(UC + "/api/user/getUserInfo", "userId=").getAsJsonObject("data").get("mobile").getAsString());

        JsonObject wrong = post(UC + "/v1.0/open-src/app/user/login", "type=1&code=x&mobile=" + mobile
                + "&unionPassword=" + MD5.md5(mobile + "&Qcy2026wrong"));
        assertEquals("120005", wrong.get("code").getAsString());
    }

    private JsonObject post(String path, String form) throws Exception {
        // Each call opens a new connection to the backend.url base plus the path.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("backend.url") + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.setRequestProperty("Authorization", "Bearer " + accessToken);
        // Writing the body makes the request a POST. Reading getInputStream throws on an HTTP
        // error status, which fails the test.
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
