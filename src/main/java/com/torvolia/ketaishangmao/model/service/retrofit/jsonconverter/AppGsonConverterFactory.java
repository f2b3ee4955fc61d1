/*
 * Retrofit converter factory that builds a Gson adapter for each declared type. Request bodies go
 * through GsonRequestBodyConverter, and responses through GsonResponseBodyConverter, set up from
 * the method's CodeOk_200 and JsonPath annotations. A missing CodeOk_200 passes null, which the
 * converter turns into the success code "000". A missing JsonPath passes null, so the whole body
 * is parsed.
 */
package com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class AppGsonConverterFactory extends Converter.Factory {

    private final Gson gson;

    public static AppGsonConverterFactory create() {
        return create(new Gson());
    }

    public static AppGsonConverterFactory create(Gson gson) {
        // A null gson fails here, when the factory is created.
        if (gson == null) throw new NullPointerException("gson == null");
        return new AppGsonConverterFactory(gson);
    }

    private AppGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        // Retrofit passes the service method's annotations, so each method gets its own success
        // code and path.
        return new GsonResponseBodyConverter<>(gson, adapter, type, parseCodeResult(annotations), parseJsonPath(annotations));
    }

    private String parseJsonPath(Annotation[] annotations) {
        String jsonPath = null;
        if (annotations != null && annotations.length != 0) {
            JsonPath annotation = null;
            // Scans the whole array; if no JsonPath is present, the result stays null.
            for (Annotation annotationItem : annotations) {
                if (annotationItem instanceof JsonPath) {
                    annotation = (JsonPath) annotationItem;
                }
            }

            if (annotation != null) {
                jsonPath = annotation.value();
            }
        }
        return jsonPath;
    }

    /**
     * Returns null when CodeOk_200 is absent, unlike NewerAppGsonConverterFactory, which
     * substitutes "20000".
     */
    private String parseCodeResult(Annotation[] annotations) {
        String codeResult = null;
        if (annotations != null && annotations.length != 0) {
            CodeOk_200 annotation = null;
            for (Annotation annotationItem : annotations) {
                if (annotationItem instanceof CodeOk_200) {
                    annotation = (CodeOk_200) annotationItem;
                }
            }

            if (annotation != null) {
                codeResult = annotation.value();
            }
        }
        return codeResult;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        // Request bodies ignore all annotations and use the plain Gson adapter.
        return new GsonRequestBodyConverter<>(gson, adapter);
    }
}
