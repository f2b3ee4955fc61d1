/*
 * Retrofit converter factory with the same flow as AppGsonConverterFactory, differing only in the
 * default success code. Response converters wrap a Gson adapter in GsonResponseBodyConverter with
 * the method's CodeOk_200 and JsonPath values. Request converters use GsonRequestBodyConverter
 * without any annotation handling. When a method has annotations but no CodeOk_200, "20000"
 * becomes the success code.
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

public final class NewerAppGsonConverterFactory extends Converter.Factory {

    private final Gson gson;

    public static NewerAppGsonConverterFactory create() {
        return create(new Gson());
    }

    public static NewerAppGsonConverterFactory create(Gson gson) {
        // A null gson is rejected as soon as the factory is created.
        if (gson == null) throw new NullPointerException("gson == null");
        return new NewerAppGsonConverterFactory(gson);
    }

    private NewerAppGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        // The annotations belong to the service method, so the success code and path are fixed per
        // method.
        return new GsonResponseBodyConverter<>(gson, adapter, type, parseCodeResult(annotations), parseJsonPath(annotations));
    }

    private String parseJsonPath(Annotation[] annotations) {
        String jsonPath = null;
        if (annotations != null && annotations.length != 0) {
            JsonPath annotation = null;
            // Without a JsonPath, null is returned and the converter deserializes the whole body.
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
            } else {
                codeResult = "20000"; //默认成功码
            }
        }
        return codeResult;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        // Request bodies are encoded by the plain adapter, whatever the annotations.
        return new GsonRequestBodyConverter<>(gson, adapter);
    }
}
