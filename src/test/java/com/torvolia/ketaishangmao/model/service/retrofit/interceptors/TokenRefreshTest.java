/*
 * Runs the TokenInterceptor, NewAuthInterceptor and BaseUrlInterceptor chain against a local JDK
 * HTTP server, then checks the tokens AppManager stores and how many ReLoginEvent posts reach this
 * instance through EventBus. The server's answers depend on the request path and the Authorization
 * header. start points every HttpBase host at the server and registers this instance as a
 * subscriber; stop undoes both and restores the hosts. Every answer has HTTP status 200, so token
 * state travels only in the JSON "code" field.
 */
package com.torvolia.ketaishangmao.model.service.retrofit.interceptors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.torvolia.ketaishangmao.common.HttpBase;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.retrofit.NewAuthInterceptor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Token refresh and re-login (TokenInterceptor), against a JDK HTTP server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class TokenRefreshTest {

    private HttpServer server;
    private String[] saved;
    /**
     * Counts ReLoginEvent deliveries for the running test; JUnit makes a new instance per test, so
     * each count starts at zero.
     */
    private int reLogins;

    @Subscribe
    public void onReLogin(ReLoginEvent e) {
        reLogins++;
    }

    @Before
    public void start() throws Exception {
        saved = new String[]{HttpBase.netInner, HttpBase.netInnerNormal, HttpBase.netInnerAccount, HttpBase.netPub};
        // Port 0 lets the system pick a free port, which is read back below to build the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath(), auth = ex.getRequestHeaders().getFirst("Authorization");
            // A refresh call gets A2/R2/S2 only with the header "Refresh R1", otherwise code
            // 40002. A path ending in /kicked always gets 40002. Any other path succeeds only with
            // "Bearer A2", otherwise 40001. So A1 always fails and A2 can only come from a refresh
            // with R1.
            String json = path.endsWith("/refresh/token")
                    ? ("Refresh R1".equals(auth) ? "{\"code\":\"20000\",\"data\":{\"access_token\":\"A2\",\"refresh_token\":\"R2\",\"session_key\":\"S2\",\"access_expire\":\"7200\"}}"
                    : "{\"code\":\"40002\",\"msg\":\"请重新登录\"}")
                    : path.endsWith("/kicked") ? "{\"code\":\"40002\"}"
                    : "Bearer A2".equals(auth) ? "{\"code\":\"000\",\"data\":\"ok\"}" : "{\"code\":\"40001\"}";
            byte[] out = json.getBytes(StandardCharsets.UTF_8);
            // The exact body length is sent as Content-Length before the body is written.
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort();
        // All four hosts are the server, so whichever host BaseUrlInterceptor picks for a path,
        // the request still lands here.
        HttpBase.netInner = HttpBase.netInnerNormal = HttpBase.netInnerAccount = HttpBase.netPub = url;
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        // Unregistering before the next test keeps its events from reaching this finished
        // instance.
        EventBus.getDefault().unregister(this);
        server.stop(0);
        HttpBase.netInner = saved[0];
        HttpBase.netInnerNormal = saved[1];
        HttpBase.netInnerAccount = saved[2];
        HttpBase.netPub = saved[3];
    }

    private String call(String path) throws Exception {
        // TokenInterceptor is added first, so it is the outermost interceptor and sees each
        // response only after NewAuthInterceptor and BaseUrlInterceptor have handled the request.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new TokenInterceptor())
                .addInterceptor(new NewAuthInterceptor()).addInterceptor(new BaseUrlInterceptor()).build();
        try (Response r = client.newCall(new Request.Builder().url(HttpBase.netInner + path).build()).execute()) {
            return r.body().string();
        } catch (java.io.IOException canceledOnReLogin) {
            // Any IOException from the call yields an empty string instead of failing the test, so
            // the re-login test can count events however the call ends.
            return "";
        }
    }

    @Test
    public void expiredTokenIsRefreshedStoredAndTheCallRetried() throws Exception {
        // The 7200 expiry does not help: the server refuses A1 with 40001 whatever its age.
        AppManager.putAccessToken("A1", "7200");
        AppManager.putRefreshToken("R1");
        // Trace: "Bearer A1" gets 40001, the refresh with R1 returns A2, R2 and S2, and the call
        // sent again with "Bearer A2" gets data "ok". The next assertions show the new pair was
        // stored and no re-login was posted.
        assertTrue(call("/qcy/clouderp-order/v1.0/x").contains("\"ok\""));
        assertEquals("A2", AppManager.getAccessToken());
        assertEquals("R2", AppManager.getRefreshToken());
        assertEquals(0, reLogins);
    }

    @Test
    public void refusedRefreshOrAKickAsksForLoginAgain() throws Exception {
        AppManager.putAccessToken("A1", "7200");
        // With "OLD" the refresh answer is 40002, so the expired call cannot be recovered.
        AppManager.putRefreshToken("OLD");
        call("/qcy/clouderp-order/v1.0/x");
        // Only a lower bound is checked, so more than one post for this single call still passes.
        assertTrue(reLogins >= 1);
        int before = reLogins;
        // /kicked answers 40002 whatever the token, so this call must add exactly one post to the
        // count taken just before.
        call("/qcy/clouderp-common/v1.0/kicked");
        assertEquals(before + 1, reLogins);
    }
}
