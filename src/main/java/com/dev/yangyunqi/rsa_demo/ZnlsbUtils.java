/*
 * Turns a merchant info bean into two outputs: an MD5 signature over a query string of client
 * credentials and bean fields, and an RSA-encrypted, Base64-encoded JSON copy of the bean. Both
 * paths first check the same five required fields in the same order. When one is empty, signing
 * returns null, while encryption returns that field's name, so its callers must tell a field name
 * from ciphertext. The class holds no state between calls.
 */
package com.dev.yangyunqi.rsa_demo;

import android.net.Uri;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.PublicKey;

public final class ZnlsbUtils {
    public static String generateSign(String clientId, String clientSecret, InfoBean infoBean) {
        if (infoBean == null) {
            return null;
        }

        // sign = md5(query string built from the client credentials and the bean fields)
        String uri = createUri(clientId, clientSecret, infoBean);
        // With no scheme or path set, the built string starts with "?", as in
        // "?client_id=a&client_secret=b&mobile=…"; a field name such as "storeName" does not, so a
        // missing required field makes this method return null.
        if (!uri.startsWith("?")) {
            return null;
        }
        // The hash covers the encoded query string including its leading "?", so a verifier must
        // rebuild it with the same parameter order, encoding and optional-field choices.
        return MD5Util.encrypt(uri);
    }

    /**
     * Builds the query string used for signing. If a required field is empty,
     * the name of that field is returned instead.
     */
    private static String createUri(String clientId, String clientSecret, InfoBean infoBean) {
        // Checks run in this order, so when mobile and storeName are both empty only "mobile" is
        // returned.
        if (isEmpty(infoBean.getMobile())) {
            return "mobile";
        }
        if (isEmpty(infoBean.getRealName())) {
            return "realName";
        }
        if (isEmpty(infoBean.getStoreName())) {
            return "storeName";
        }
        if (isEmpty(infoBean.getStoreAddress())) {
            return "storeAddress";
        }
        if (isEmpty(infoBean.getTobaccoLicence())) {
            return "tobaccoLicence";
        }

        // Parameters are appended in a fixed order and the builder percent-encodes each key and
        // value, so the signed text depends on both the order and the encoding.
        Uri.Builder builder = new Uri.Builder();
        builder.appendQueryParameter("client_id", clientId);
        builder.appendQueryParameter("client_secret", clientSecret);
        builder.appendQueryParameter("mobile", infoBean.getMobile());
        builder.appendQueryParameter("realName", infoBean.getRealName());
        builder.appendQueryParameter("storeName", infoBean.getStoreName());
        builder.appendQueryParameter("storeAddress", infoBean.getStoreAddress());
        builder.appendQueryParameter("tobaccoLicence", infoBean.getTobaccoLicence());
        if (!isEmpty(infoBean.getBusinessLicence())) {
            builder.appendQueryParameter("businessLicence", infoBean.getBusinessLicence());
        }
        // Only genders 1 and 2 are signed; any other value, such as 0, leaves the parameter out.
        if (infoBean.getGender() == 1 || infoBean.getGender() == 2) {
            builder.appendQueryParameter("gender", String.valueOf(infoBean.getGender()));
        }
        // Each optional field is added only when non-empty, so the same bean signs differently as
        // fields are filled in.
        if (!isEmpty(infoBean.getHomeAddress())) {
            builder.appendQueryParameter("homeAddress", infoBean.getHomeAddress());
        }
        if (!isEmpty(infoBean.getHomePhone())) {
            builder.appendQueryParameter("homePhone", infoBean.getHomePhone());
        }
        if (!isEmpty(infoBean.getAreaGbCode())) {
            builder.appendQueryParameter("areaGbcode", infoBean.getAreaGbCode());
        }
        if (!isEmpty(infoBean.getStreetGbCode())) {
            builder.appendQueryParameter("streetGbCode", infoBean.getStreetGbCode());
        }
        if (!isEmpty(infoBean.getEmail())) {
            builder.appendQueryParameter("email", infoBean.getEmail());
        }
        if (!isEmpty(infoBean.getWechat())) {
            builder.appendQueryParameter("wechat", infoBean.getWechat());
        }
        if (!isEmpty(infoBean.getOpenId())) {
            builder.appendQueryParameter("openId", infoBean.getOpenId());
        }
        if (!isEmpty(infoBean.getQq())) {
            builder.appendQueryParameter("qq", infoBean.getQq());
        }
        if (!isEmpty(infoBean.getRemark())) {
            builder.appendQueryParameter("remark", infoBean.getRemark());
        }
        if (!isEmpty(infoBean.getSendTime())) {
            builder.appendQueryParameter("sendTime", infoBean.getSendTime());
        }
        return builder.build().toString();
    }

    /**
     * 加密实体bean
     * @param infoBean 实体Bean
     * @param publicKeyIn 公钥输入流
     * @return Base64 encoded RSA ciphertext of the bean's JSON, the name of a missing
     *         required field, or null on failure
     */
    public static String encryptRSAInfo(InfoBean infoBean, InputStream publicKeyIn) {
        if (infoBean == null) {
            return null;
        }

        if (publicKeyIn == null) {
            return null;
        }

        // This mirrors the required-field checks in createUri, but here the field name itself is
        // returned to the caller.
        if (isEmpty(infoBean.getMobile())) {
            return "mobile";
        }
        if (isEmpty(infoBean.getRealName())) {
            return "realName";
        }
        if (isEmpty(infoBean.getStoreName())) {
            return "storeName";
        }
        if (isEmpty(infoBean.getStoreAddress())) {
            return "storeAddress";
        }
        if (isEmpty(infoBean.getTobaccoLicence())) {
            return "tobaccoLicence";
        }

        try {
            PublicKey publicKey = RSAUtils.loadPublicKey(publicKeyIn);
            // Gson serializes the bean directly, so the encrypted payload does not follow the
            // parameter filtering and ordering used for signing.
            String json = beanToJson(infoBean);

            byte[] encryptPublicKey = RSAUtils.encryptData(json.getBytes("UTF-8"), publicKey);

            return Base64Utils.encode(encryptPublicKey);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only when loading the key, serializing or encrypting threw.
        return null;
    }

    /**
     * Null and "" count as empty; a whitespace-only string such as " " passes as present.
     */
    private static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    private static String beanToJson(InfoBean infoBean) {
        if (infoBean == null) {
            return null;
        }

        Gson gson = new Gson();
        return gson.toJson(infoBean);
    }
}
