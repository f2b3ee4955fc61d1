/*
 * Wraps callback-based HTTP calls made through AppHttpRequests into RxJava Single and Completable
 * sources. A source starts its request when subscribed, turns the callback's outcome into a single
 * emission, and skips error emission once the subscriber has disposed. Disposal cancels the
 * request handle. The main path hands a Parser to doRequest, which takes method, base URL, success
 * code and timeout from it; a ResponseParser then turns the reply's data field into a typed value.
 * The deprecated path picks one of four POST senders by a numeric type and parses through
 * SimpleHttpCallback.
 */
package com.torvolia.ketaishangmao.model.adapter;

import android.text.TextUtils;

import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.util.network.NetPubInner;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Cancellable;
import io.reactivex.functions.Function3;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AsyncHttp2RxConverter {

    /**
     * The default constructor makes a POST parser. When an empty reply is possible, clazz needs an
     * accessible no-argument constructor, since parse instantiates it. Otherwise newInstance
     * throws, and requestResponse reports that exception as an error.
     */
    public static class ResponseParser<T> extends Parser {

        protected Class<T> clazz;

        public ResponseParser(Class<T> clazz) {
            super(REQUEST_TYPE_POST);
            this.clazz = clazz;
        }

        public ResponseParser(int requestType, Class<T> clazz) {
            super(requestType);
            this.clazz = clazz;
        }

        /**
         * Empty text or the literal null gives a fresh default object, because a Single may not
         * emit null. Any other text is decoded by Gson into the type from getParseType.
         */
        protected T parse(String jsonText) throws Exception {
            if (checkNullJsonText(jsonText))
                return clazz.newInstance();
            return new Gson().fromJson(jsonText, getParseType());
        }

        protected boolean checkNullJsonText(String jsonText) {
            return TextUtils.isEmpty(jsonText) || "null".equals(jsonText);
        }

        /**
         * Subclasses override this to decode into a type other than clazz itself.
         */
        protected Type getParseType() {
            return TypeToken.get(clazz).getType();
        }

        /**
         * Selects the part of the reply handed to parse. A reply with no data key throws
         * JSONException, which requestResponse emits as an error.
         */
        protected String getJsonParsedElement(JSONObject response) throws JSONException {
            return response.getString("data");
        }
    }

    /**
     * Here clazz names the element type. parse returns a List of clazz.
     */
    public static class ListResponseParser<T> extends ResponseParser<List<T>> {

        /**
         * Class<T> cannot be cast straight to Class<List<T>>, so the cast goes through Class<?>.
         * The field really holds the element class; getParseType reads it that way, and the parse
         * override here replaces the inherited newInstance path.
         */
        @SuppressWarnings("unchecked")
        public ListResponseParser(Class<T> clazz) {
            super((Class<List<T>>) (Class<?>) clazz);
        }

        @SuppressWarnings("unchecked")
        public ListResponseParser(int requestType, Class<T> clazz) {
            super(requestType, (Class<List<T>>) (Class<?>) clazz);
        }

        /**
         * Empty or null text yields an empty mutable list, so a missing list counts as zero items
         * instead of an error.
         */
        protected List<T> parse(String jsonText) {
            if (checkNullJsonText(jsonText)) {
                return new ArrayList<>();
            }
            return new Gson().fromJson(jsonText, getParseType());
        }

        /**
         * For clazz ProductInfo this describes List<ProductInfo>, so Gson builds ProductInfo
         * elements rather than untyped maps.
         */
        protected Type getParseType() {
            return new ParameterizedTypeImpl(clazz);
        }


    }

    /**
     * Request settings read by doRequest. Subclasses override the getters to change base URL,
     * success code or timeout for one endpoint.
     */
    public static class Parser {

        /**
         * doRequest sends any requestType other than REQUEST_TYPE_GET as POST.
         */
        protected static final int REQUEST_TYPE_POST = 1;
        protected static final int REQUEST_TYPE_GET = 2;

        protected int requestType;

        public Parser(int requestType) {
            this.requestType = requestType;
        }

        protected String getBaseUrl(String requestUrl) {
            return NetPubInner.getBaseUrl(requestUrl);
        }

        /**
         * Passed to AppHttpRequests as the success-code argument of both senders.
         */
        protected String getSuccessCode() {
            return "000";
        }

        /**
         * Passed unchanged to AppHttpRequests as the timeout argument.
         */
        protected int getTimeout() {
            return 10000;
        }

    }

    /**
     * Selectors for getPostRequest, each naming one of four POST senders of AppHttpRequests.
     */
    @Deprecated
    public final static int TYPE_USER = 1;
    @Deprecated
    public final static int TYPE_ORDER = 2;
    @Deprecated
    public final static int TYPE_GOODS = 3;
    @Deprecated
    public final static int TYPE_DELIVERY = 4;

    /**
     * Decodes the whole data text into classOfT with the app's shared Gson. SimpleHttpCallback
     * routes a decoding exception thrown in onSuccess to onError below, so it still ends the
     * Single. An unknown requestType makes getPostRequest return null, and Single.create delivers
     * the resulting NullPointerException as an error.
     */
    @Deprecated
    public static <T> Single<T> requestItemResponse(final String requestUrl,
                                                    final RequestParams params,
                                                    final int requestType,
                                                    final Class<T> classOfT) {
        return Single.create(new SingleOnSubscribe<T>() {
            @Override
            public void subscribe(final SingleEmitter<T> emitter) throws Exception {
                final RequestHandle handle = getPostRequest(requestType).apply(requestUrl, params,
                        new SimpleHttpCallback() {
                            @Override
                            public void onSuccess(String jsonText) {

                                if (!emitter.isDisposed()) {
                                    emitter.onSuccess(AppManager.getGson().fromJson(jsonText, classOfT));
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                throwable.printStackTrace();
                                if (!emitter.isDisposed()) {
                                    emitter.onError(throwable);
                                }

                            }
                        });

                // Runs on disposal; a null or already finished handle is left alone.
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        if (handle != null && !handle.isFinished()) {
                            handle.cancel(true);
                        }
                    }
                });
            }
        });
    }

    /**
     * Decodes the reply as List<classOfT> through ParameterizedTypeImpl. Unlike
     * requestItemResponse, it catches decoding failures itself and reports them as errors.
     */
    @Deprecated
    public static <T> Single<List<T>> requestListResponse(final String requestUrl,
                                                          final RequestParams params,
                                                          final int requestType,
                                                          final Class<T> classOfT) {
        return Single.create(new SingleOnSubscribe<List<T>>() {
            @Override
            public void subscribe(final SingleEmitter<List<T>> emitter) throws Exception {
                final RequestHandle requestHandle = getPostRequest(requestType).apply(requestUrl, params,
                        new SimpleHttpCallback() {
                            @Override
                            public void onSuccess(String jsonText) {
                                ParameterizedTypeImpl type = new ParameterizedTypeImpl(classOfT);
                                try {
                                    emitter.onSuccess(AppManager.getGson().<List<T>>fromJson(jsonText,
                                            type));
                                } catch (Exception e) {

                                    e.printStackTrace();

                                    if (!emitter.isDisposed()) {
                                        emitter.onError(e);
                                    }

                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                if (!emitter.isDisposed()) {
                                    emitter.onError(throwable);
                                }

                            }
                        });
                // Cancels on every disposal, without checking whether the request already
                // finished.
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        requestHandle.cancel(true);
                    }
                });
            }
        });
    }

    /**
     * For calls whose reply has nothing to return: it reads only the reply's code field and
     * completes when that code is the success value.
     */
    @Deprecated
    public static Completable request(final String requestUrl, final RequestParams params,
                                      final int requestType) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(final CompletableEmitter emitter) throws Exception {
                final RequestHandle handle = getPostRequest(requestType).apply(requestUrl, params,
                        new SimpleHttpCallback() {
                            @Override
                            public void onSuccess(String jsonText) {
                                if ("000".equals(jsonText))//如果返回code为000，表示服务器处理了该请求
                                {
                                    emitter.onComplete();
                                } else {
                                    if (emitter.isDisposed())//如果订阅方“手动”取消了订阅
                                        return;

                                    emitter.onError(new Throwable("服务器没有通过该请求。"));
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                if (!emitter.isDisposed()) {
                                    emitter.onError(throwable);
                                }
                            }

                            // Makes SimpleHttpCallback hand the code field to onSuccess instead of
                            // data, so an empty or null code arrives as an EmptyDataException
                            // through onError.
                            @Override
                            protected String getJsonRootElement(JSONObject response) throws JSONException {
                                return response.getString("code");
                            }
                        });


                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        handle.cancel(true);
                    }
                });
            }
        });
    }

    /**
     * 通过请求类型获得对应的网络请求
     *
     * @param requestType 请求类型。
     * @return 如果找到请求类型相应的网络请求，则返回对应的请求。否则，返回null。
     * @see {@link #TYPE_DELIVERY}
     * @see {@link #TYPE_GOODS}
     * @see {@link #TYPE_ORDER}
     * @see {@link #TYPE_USER}
     */

    @Deprecated
    public static Function3<String, RequestParams, SimpleHttpCallback, RequestHandle> getPostRequest(int requestType) {
        // The four cases, values 1 to 4, each bind the arguments to a different AppHttpRequests
        // POST method; any other value falls to the null branch.
        switch (requestType) {
            case TYPE_USER:
                return new Function3<String, RequestParams, SimpleHttpCallback, RequestHandle>() {
                    @Override
                    public RequestHandle apply(String s, RequestParams requestParams, SimpleHttpCallback simpleHttpCallback) {
                        return AppHttpRequests.getInstance().sendUserRequestPost(s, requestParams
                                , simpleHttpCallback);
                    }
                };
            case TYPE_ORDER:
                return new Function3<String, RequestParams, SimpleHttpCallback, RequestHandle>() {
                    @Override
                    public RequestHandle apply(String s, RequestParams requestParams, SimpleHttpCallback simpleHttpCallback) {
                        return AppHttpRequests.getInstance().sendOrderRequestPost(s, requestParams
                                , simpleHttpCallback);
                    }
                };
            case TYPE_GOODS:
                return new Function3<String, RequestParams, SimpleHttpCallback, RequestHandle>() {
                    @Override
                    public RequestHandle apply(String s, RequestParams requestParams, SimpleHttpCallback simpleHttpCallback) {
                        return AppHttpRequests.getInstance().sendGoodsRequestPost(s, requestParams,
                                simpleHttpCallback);
                    }
                };
            case TYPE_DELIVERY:
                return new Function3<String, RequestParams, SimpleHttpCallback, RequestHandle>() {
                    @Override
                    public RequestHandle apply(String s, RequestParams requestParams, SimpleHttpCallback simpleHttpCallback) {
                        return AppHttpRequests.getInstance().sendDeliveryRequestPost(s, requestParams,
                                simpleHttpCallback);
                    }
                };
            default:
                return null;
        }
    }

    /**
     * Minimal ParameterizedType meaning List<clazz>, built where Gson needs a list's element type
     * at runtime. The owner is null because List is not a nested type.
     */
    private static class ParameterizedTypeImpl implements ParameterizedType {
        Class clazz;

        ParameterizedTypeImpl(Class clz) {
            this.clazz = clz;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[]{clazz};
        }

        @Override
        public Type getOwnerType() {
            return null;
        }

        @Override
        public Type getRawType() {
            return List.class;
        }
    }

    /**
     * doRequest sends the request using the parser's settings, and a success reply passes through
     * getJsonParsedElement and then parse. An exception from either step becomes an error, while
     * server error codes and transport failures arrive as HttpErrorResponse.
     */
    public static <T> Single<T> requestResponse(final String requestUrl,
                                                final RequestParams params,
                                                final ResponseParser<T> parser) {
        return Single.create(new SingleOnSubscribe<T>() {
            @Override
            public void subscribe(final SingleEmitter<T> emitter) {
                SimpleHttpCallback2 callback = new SimpleHttpCallback2() {
                    @Override
                    public void onSuccess(Header[] headers, JSONObject response) {
                        try {
                            emitter.onSuccess(parser.parse(parser.getJsonParsedElement(response)));
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (!emitter.isDisposed()) {


                                emitter.onError(e);
                            }

                        }
                    }

                    @Override
                    public void onError(HttpErrorResponse response) {
                        if (!emitter.isDisposed()) {

                            emitter.onError(response);
                        }

                    }
                };

                final RequestHandle handle = doRequest(requestUrl, params, parser, callback);

                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        if (handle != null) {
                            handle.cancel(true);
                        }
                    }
                });
            }
        });
    }

    /**
     * Completes on any successful reply without reading its body. The parser only chooses method,
     * base URL, success code and timeout.
     */
    public static Completable request(final String requestUrl,
                                      final RequestParams params,
                                      final Parser parser) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(final CompletableEmitter emitter) {
                final RequestHandle handle = doRequest(requestUrl, params, parser,
                        new SimpleHttpCallback2() {
                            @Override
                            public void onSuccess(Header[] headers, JSONObject response) {
                                emitter.onComplete();

                            }

                            @Override
                            public void onError(HttpErrorResponse response) {
                                if (!emitter.isDisposed()) {
                                    emitter.onError(response);
                                }
                            }
                        });
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        handle.cancel(true);
                    }
                });
            }
        });
    }

    /**
     * The two senders take the same values in a different order: GET puts the success code before
     * params, POST puts params first. Both receive the base URL, looked up from the request URL
     * through the parser, together with the request URL itself.
     */
    private static RequestHandle doRequest(final String requestUrl,
                                           final RequestParams params,
                                           final Parser parser,
                                           SimpleHttpCallback2 callback) {

        final AppHttpRequests requests = AppHttpRequests.getInstance();
        if (parser.requestType == Parser.REQUEST_TYPE_GET) {
            return requests.sendRequestGet(parser.getBaseUrl(requestUrl), requestUrl, parser.getSuccessCode(),
                    params, callback, parser.getTimeout());
        }
        return requests.sendRequestPost(parser.getBaseUrl(requestUrl), requestUrl, params, parser.getSuccessCode(),
                callback, parser.getTimeout());

    }
}
