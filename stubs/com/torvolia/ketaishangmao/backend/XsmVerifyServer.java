// Stand-in for the supplier's XSM (新商盟) account-verify service, an outside sign-in service the app asks
// at xsm.url (HttpBase.readBackendSetting; XSMService and CustManager.verifyLocalXsm): a JDK HTTP server on
// 127.0.0.1 that hands out a challenge (forverify) and checks a tobacco account's password (doverify)
// against the accounts the stand-in backend holds, answering in the <xsm code msg> shape the app parses.
package com.torvolia.ketaishangmao.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.torvolia.ketaishangmao.util.cust.OrgEncode;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class XsmVerifyServer {
    private final StandInBackend accounts;
    /** challenge handed out per securityID */
    private final Map<String, String> challenges = new HashMap<>();

    private XsmVerifyServer(StandInBackend accounts) {
        this.accounts = accounts;
    }

    /** Starts on a free port of 127.0.0.1 and returns its base URL, e.g. http://127.0.0.1:40123 */
    static String start(StandInBackend accounts) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            XsmVerifyServer xsm = new XsmVerifyServer(accounts);
            server.createContext("/st/verify/", xsm::serve);
            server.start();
            return "http://127.0.0.1:" + server.getAddress().getPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private synchronized void serve(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        for (String kv : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        String sid = p.getOrDefault("securityID", ""), xml;
        if (ex.getRequestURI().getPath().endsWith("/forverify/service")) {
            String challenge = UUID.randomUUID().toString().replace("-", "").substring(0, 8);
            challenges.put(sid, challenge);
            xml = "<xsm code=\"0000\" msg=\"成功\"><challenge>" + challenge + "</challenge></xsm>";
        } else {
            String challenge = challenges.remove(sid);
            JsonObject cust = accounts.cust(p.getOrDefault("j_username", ""));
            String valcode = p.getOrDefault("j_valcode", "");
            if (sid.isEmpty() || challenge == null || !(valcode.equals(challenge) || valcode.equals(OrgEncode.incode(challenge)))) {
                xml = "<xsm code=\"1002\" msg=\"校验码无效\"/>";
            } else if (cust == null || !OrgEncode.incode(cust.get("custPwd").getAsString()).equals(p.get("j_password"))) {
                xml = "<xsm code=\"1001\" msg=\"用户名密码错误\"/>";
            } else {
                xml = "<xsm code=\"0000\" msg=\"成功\"/>";
            }
        }
        byte[] body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + xml).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/xml;charset=UTF-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
