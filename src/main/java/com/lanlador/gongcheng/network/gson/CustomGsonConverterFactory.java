/*
 * Plugs into Retrofit so every response body, whatever its declared type, is decoded by
 * CustomGsonResponseBodyConverter with one shared Gson, and every request body becomes a JSON
 * string. Instances come only from the create methods, because the constructor is private.
 */
package com.lanlador.gongcheng.network.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converter factory for the API: replies go through CustomGsonResponseBodyConverter (envelope
 * check, then Gson), and @Body beans are written as JSON with Gson.
 */
public final class CustomGsonConverterFactory extends Converter.Factory {

    /**
     * Content type put on every request body that the lambda below builds.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");

    private final Gson gson;

    private CustomGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static CustomGsonConverterFactory create() {
        return create(new Gson());
    }

    public static CustomGsonConverterFactory create(Gson gson) {
        // Fails while Retrofit is being set up rather than on the first call when no Gson is
        // given.
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        return new CustomGsonConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        // The adapter is looked up from the full generic type, so for example
        // HttpResponse<List<X>> keeps its element type for the converter.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new CustomGsonResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Serialises with the declared parameter type rather than the runtime class, so generic
        // fields follow the declaration.
        return value -> RequestBody.create(JSON, gson.toJson(value, type));
    }
}
