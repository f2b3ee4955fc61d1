/*
 * Pins down which HttpBase host BaseUrlInterceptor puts on a request, judged only by its path, and
 * checks that the path survives the rewrite. hostFor runs one request through the interceptor and
 * a terminal lambda that records the final URL and answers locally. The test overwrites the static
 * host fields and later stores customer info in AppManager, and it restores both in finally. Each
 * input URL starts on a different host from the expected one, so a passing assertion shows an
 * actual rewrite.
 */
package com.torvolia.ketaishangmao.model.service.retrofit.interceptors;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.torvolia.ketaishangmao.common.HttpBase;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** The host each path goes to (NetPubInner, applied by BaseUrlInterceptor); nothing is sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HostByPathTest {
    private String hostFor(String url) throws Exception {
        // A one-element array lets the lambda write the URL it saw back to this method.
        String[] seen = new String[1];
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new BaseUrlInterceptor()).addInterceptor(chain -> {
            seen[0] = chain.request().url().toString();
            // The lambda answers without proceeding, so the test hosts are never contacted.
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{}")).build();
        }).build();
        client.newCall(new Request.Builder().url(url).build()).execute().close();
        return seen[0];
    }

    @Test
    public void hostIsChosenByPathAndThePathIsKept() throws Exception {
        // AppManager is initialized before putCgtCustInfo stores anything through it.
        AppManager.initAppManager(RuntimeEnvironment.getApplication());
        // netInner is saved and restored although it is never set here, so the finally block puts
        // back all four fields together.
        String[] saved = {HttpBase.netInner, HttpBase.netInnerNormal, HttpBase.netInnerAccount, HttpBase.netPub};
        try {
            HttpBase.netInnerNormal = "http://inner.test:1";
            HttpBase.netInnerAccount = "http://account.test:2";
            HttpBase.netPub = "http://pub.test:3";
            // The goods service goes to netPub, and the store service's getEmpList goes to
            // netInnerNormal.
            assertEquals("http://pub.test:3/qcy/clouderp-goods/api/product/x", hostFor("http://inner.test:1/qcy/clouderp-goods/api/product/x"));
            assertEquals("http://inner.test:1/qcy/clouderp-store/api/shop/getEmpList", hostFor("http://pub.test:3/qcy/clouderp-store/api/shop/getEmpList"));
            // Within one pay service, getQrCode goes to netPub and getPayOrder to netInnerNormal,
            // so the choice is made per endpoint, not per service prefix.
            assertEquals("http://pub.test:3/qcy/clouderp-pay/api/pay/getQrCode", hostFor("http://inner.test:1/qcy/clouderp-pay/api/pay/getQrCode"));
            assertEquals("http://inner.test:1/qcy/clouderp-pay/api/pay/getPayOrder", hostFor("http://pub.test:3/qcy/clouderp-pay/api/pay/getPayOrder"));
            CgtCustInfo cust = new CgtCustInfo();
            cust.setCustCode("512001000001");
            AppManager.putCgtCustInfo(cust);
            // Once a customer with a custCode is stored, this /v1.0/d path is sent to
            // netInnerAccount.
            assertEquals("http://account.test:2/v1.0/d/terminal/list", hostFor("http://inner.test:1/v1.0/d/terminal/list"));
        } finally {
            // Clearing the customer first keeps later tests from routing by this customer.
            AppManager.putCgtCustInfo(null);
            HttpBase.netInner = saved[0];
            HttpBase.netInnerNormal = saved[1];
            HttpBase.netInnerAccount = saved[2];
            HttpBase.netPub = saved[3];
        }
    }
}
