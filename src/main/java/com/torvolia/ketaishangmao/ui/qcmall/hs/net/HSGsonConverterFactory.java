/*
 * Retrofit converter factory that uses a single Gson for both directions. Responses go through
 * HSGsonResponseBodyConverter with a TypeAdapter for the declared type. Requests go through
 * GsonRequestBodyConverter. Instances come only from the static create methods, and the
 * no-argument one builds a default Gson. parseJsonPath returns the JsonPath value found among the
 * given annotations, or null.
 */
package com.torvolia.ketaishangmao.ui.qcmall.hs.net;

import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.GsonRequestBodyConverter;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.JsonPath;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class HSGsonConverterFactory extends Converter.Factory {
    public static HSGsonConverterFactory create() {
        return create(new Gson());
    }

    /**
     * Create an instance using {@code gson} for conversion.
     */
    public static HSGsonConverterFactory create(Gson gson) {
        return new HSGsonConverterFactory(gson);
    }

    private final Gson gson;

    private HSGsonConverterFactory(Gson gson) {
        // Fails at construction instead of on the first conversion.
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        // The type has already been unwrapped by the call adapter, so for Single<CgtNewerResponse>
        // it is CgtNewerResponse.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new com.torvolia.ketaishangmao.ui.qcmall.hs.net.HSGsonResponseBodyConverter<>(gson, adapter);
    }
    private String parseJsonPath(Annotation[] annotations){

        // A null or empty array returns null straight away.
        if(annotations == null || annotations.length == 0){
            return null;
        }

        JsonPath jsonPath = null;
        // The loop never breaks, so when several JsonPath annotations are present the last one
        // wins.
        for (Annotation annotation : annotations) {
            if(annotation instanceof JsonPath){
                jsonPath = (JsonPath) annotation;
            }
        }

        return jsonPath != null ? jsonPath.value() : null;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Applies to @Body parameters and encodes them with the same Gson used for responses.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }
}
