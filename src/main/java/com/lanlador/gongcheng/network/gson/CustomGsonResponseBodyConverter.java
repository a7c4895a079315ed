/*
 * Retrofit converter that turns a response body into T in two passes over the same text. The first
 * pass parses the body as HttpStatus and throws ServerException with its code and info when
 * isCodeInvalid is true. The second pass runs the type's Gson adapter over the full text. Failures
 * while reading T are rethrown as JsonParseException, so the exception mapping classes them as
 * data errors.
 */
package com.lanlador.gongcheng.network.gson;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.lanlador.gongcheng.network.exception.ExceptionEngine;
import com.lanlador.gongcheng.network.exception.ServerException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;

public class CustomGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    CustomGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    public T convert(ResponseBody value) throws IOException {
        if ((this.gson != null) && (this.adapter != null)) {
            // An OkHttp body can be consumed only once, so it is buffered into a string and both
            // passes read from that copy.
            String responseString = value.string();

            HttpStatus httpStatus = gson.fromJson(responseString, HttpStatus.class);

            if(httpStatus == null) {
                value.close();
                throw new RuntimeException();
            }

            // The body is closed before throwing, because the finally block below is not reached
            // on this path.
            if(httpStatus.isCodeInvalid()){
                value.close();
                throw new ServerException(httpStatus.getCode(), httpStatus.getInfo());
            }

            MediaType mediaType = value.contentType();
            Charset charset = mediaType != null ? mediaType.charset(UTF_8) : UTF_8;

            // The buffered string is wrapped as a stream again, so the adapter reads it through a
            // JsonReader made by the same Gson instance.
            ByteArrayInputStream dataBaiStream = new ByteArrayInputStream(responseString.getBytes());
            InputStreamReader reader = new InputStreamReader(dataBaiStream, charset);

            JsonReader jsonReader = this.gson.newJsonReader(reader);
            try {
                return this.adapter.read(jsonReader);
            }
            catch (Exception e)
            {
                e.printStackTrace();
                throw new JsonParseException(e.getMessage());
            }
            finally {
                value.close();
            }
        }
        else{
            throw new ServerException(ExceptionEngine.ANALYTIC_SERVER_DATA_ERROR, "ANALYTIC SERVER DATA ERROR");
        }
    }
}
