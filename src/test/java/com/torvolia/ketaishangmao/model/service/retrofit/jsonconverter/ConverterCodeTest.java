/*
 * Builds response converters from AppGsonConverterFactory and NewerAppGsonConverterFactory for the
 * methods of a small Api interface, as Retrofit would from a method's generic return type and
 * annotations, then feeds them JSON bodies. The checks cover the default success code with the
 * data node, a per-method code with a JSON path, the ErrorResponseException raised for any other
 * code (with its message or an empty one), and JsonNullValueException for a null data node.
 */
package com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/** Success code per call (@CodeOk_200), node selection (@JsonPath) and the error body of the JSON converters. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConverterCodeTest {

    /**
     * Never implemented; its methods exist only to carry return types and annotations that convert
     * reads by reflection.
     */
    interface Api {
        @JsonPath
        List<String> list();

        @CodeOk_200("20000")
        @JsonPath("$.data.name")
        String login();
    }

    private Object convert(Converter.Factory factory, String method, String json) throws Exception {
        // The method is looked up by name, so the strings the tests pass must match Api's method
        // names.
        Method m = Api.class.getDeclaredMethod(method);
        // The Retrofit instance is there only because the factory method takes one; its base URL
        // is never requested.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://127.0.0.1/").build();
        return factory.responseBodyConverter(m.getGenericReturnType(), m.getAnnotations(), retrofit)
                .convert(ResponseBody.create(MediaType.parse("application/json"), json));
    }

    @Test
    public void defaultCodeIs000AndDataNodeIsDecoded() throws Exception {
        // With a bare @JsonPath, code "000" is accepted and the "data" array is decoded into
        // List<String>.
        assertEquals(List.of("a", "b"), convert(AppGsonConverterFactory.create(), "list", "{\"code\":\"000\",\"data\":[\"a\",\"b\"]}"));
    }

    @Test
    public void perCallCodeAndPathAreHonoured() throws Exception {
        // "20000" is accepted only because login declares it, and "$.data.name" selects the nested
        // string "x".
        assertEquals("x", convert(AppGsonConverterFactory.create(), "login", "{\"code\":\"20000\",\"data\":{\"name\":\"x\"}}"));
    }

    @Test
    public void otherCodesBecomeTheServersErrorAndLoginExpiryIsSilent() throws Exception {
        try {
            // login expects "20000", so "000" is an error here. The exception carries the body's
            // code and its "message" text.
            convert(AppGsonConverterFactory.create(), "login", "{\"code\":\"000\",\"message\":\"账号不存在\"}");
            fail();
        } catch (ErrorResponseException e) {
            assertEquals("000", e.getCode());
            assertEquals("账号不存在", e.getMsg());
        }
        try {
            // The newer factory still raises for 40001, but it leaves the message empty even
            // though the body has a "msg".
            convert(NewerAppGsonConverterFactory.create(), "list", "{\"code\":\"40001\",\"msg\":\"token expired\"}");
            fail();
        } catch (ErrorResponseException e) {
            assertEquals("40001", e.getCode());
            assertEquals("", e.getMsg());
        }
    }

    @Test(expected = JsonNullValueException.class)
    public void nullDataNodeIsRejected() throws Exception {
        // A "data" node that is present but null is rejected instead of being converted to null.
        convert(AppGsonConverterFactory.create(), "list", "{\"code\":\"000\",\"data\":null}");
    }
}
