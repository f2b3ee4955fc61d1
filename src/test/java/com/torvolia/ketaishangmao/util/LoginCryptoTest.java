/*
 * Checks the login encodings by round trips and fixed digests rather than known ciphertexts:
 * OrgEncode's DES value for the SMS code, TripleDES storage of the tobacco password, the MD5 login
 * password, and the SignUtils request sign.
 */
package com.torvolia.ketaishangmao.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.torvolia.ketaishangmao.util.cust.OrgEncode;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** The encodings the login sends and stores, and the AsyncHttp request sign. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginCryptoTest {

    @Test
    public void smsCodeAndSavedCredentialsRoundTripAndADamagedValueReadsEmpty() {
        String sent = OrgEncode.encodeDes("123456");
        assertNotEquals("123456", sent);
        assertEquals("123456", OrgEncode.decodeDes(sent));
        // A value that cannot be decoded yields the empty string rather than an exception, so a
        // damaged stored value reads as blank.
        assertEquals("", OrgEncode.decodeDes("not-a-des-value"));
        // incode output is checked only by its shape: exactly 16 upper-case hex characters, which
        // is 8 bytes.
        assertTrue(OrgEncode.incode("pwd").matches("[0-9A-F]{16}"));
    }

    @Test
    public void tobaccoPasswordIsKeptEncryptedAndReadBack() {
        String stored = TripleDES.encodeCgtPwd("Xsm@2026");
        assertNotEquals("Xsm@2026", stored);
        assertEquals("Xsm@2026", TripleDES.decodeCgtPwd(stored));
        assertEquals("", TripleDES.decodeCgtPwd("garbage"));
    }

    @Test
    public void loginPasswordIsLowerHexMd5() {
        // The expected value is the standard MD5 digest of "123456" as 32 lower-case hex digits,
        // so any change in casing or encoding breaks the login.
        assertEquals("e10adc3949ba59abbe56e057f20f883e", MD5.md5("123456"));
    }

    @Test
    public void signIgnoresParameterOrderButNotValues() {
        Map<String, String> a = new HashMap<>();
        a.put("shopId", "9");
        a.put("barCode", "690");
        Map<String, String> b = new LinkedHashMap<>();
        b.put("barCode", "690");
        b.put("shopId", "9");
        // HashMap and LinkedHashMap may iterate in different orders, so sortMapByKey must order
        // both by key for sign to see barCode then shopId each time and give the same digest.
        String sign = SignUtils.sign(SignUtils.sortMapByKey(a));
        assertTrue(sign.matches("[0-9a-f]{32}"));
        assertEquals(sign, SignUtils.sign(SignUtils.sortMapByKey(b)));
        // Changing only the value of shopId, from 9 to 10, must change the digest, which shows the
        // sign covers values and not just keys.
        b.put("shopId", "10");
        assertNotEquals(sign, SignUtils.sign(SignUtils.sortMapByKey(b)));
    }
}
