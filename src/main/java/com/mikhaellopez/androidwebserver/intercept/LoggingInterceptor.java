/*
 * Rewrites each outgoing request with the fixed headers. If logging is on and the level is above
 * NONE, it then writes one entry for the request and one for the response, with its round-trip
 * time. The level decides how much goes in: BASIC gives the method, url and status line, HEADERS
 * adds the header blocks, and BODY adds the bodies. Builder gathers the settings, and build copies
 * them into an interceptor whose settings no longer change.
 */
package com.mikhaellopez.androidwebserver.intercept;

import com.mikhaellopez.androidwebserver.logging.Log;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * Adds the configured headers to each request and, when loggable, logs the request and its
 * response through {@link Log} at the configured level.
 */
public class LoggingInterceptor implements Interceptor {

    /**
     * 1 MiB, that is 1,048,576 bytes, is the most of the response body read for the log.
     */
    private static final long MAX_LOGGED_BODY = 1024 * 1024;

    private final boolean loggable;
    private final Level level;
    private final int priority;
    private final String requestTag;
    private final String responseTag;
    private final Map<String, String> headers;

    private LoggingInterceptor(Builder builder) {
        this.loggable = builder.loggable;
        this.level = builder.level;
        this.priority = builder.priority;
        this.requestTag = builder.requestTag;
        this.responseTag = builder.responseTag;
        // Copied, so headers added to the Builder after build do not reach this interceptor.
        this.headers = new LinkedHashMap<>(builder.headers);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // header replaces any header of the same name the request already has, so the
            // configured value wins.
            requestBuilder.header(header.getKey(), header.getValue());
        }
        Request request = requestBuilder.build();
        // The headers above are added whether or not logging is on.
        if (!loggable || level == Level.NONE) {
            return chain.proceed(request);
        }

        StringBuilder requestLog = new StringBuilder(request.method()).append(' ').append(request.url());
        if (level != Level.BASIC) {
            requestLog.append('\n').append(request.headers());
        }
        RequestBody body = request.body();
        // Duplex and one-shot bodies are skipped, since writing one into the buffer would use up
        // what the server must receive; the bytes are read as UTF-8 whatever the content type.
        if (level == Level.BODY && body != null && !body.isDuplex() && !body.isOneShot()) {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            requestLog.append('\n').append(buffer.readString(StandardCharsets.UTF_8));
        }
        log(requestTag, requestLog.toString());

        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // Integer division truncates: 1,999,999 ns logs as 1 ms.
        long tookMs = (System.nanoTime() - start) / 1_000_000;

        StringBuilder responseLog = new StringBuilder().append(response.code()).append(' ')
                .append(response.message()).append(' ').append(request.url())
                .append(" (").append(tookMs).append(" ms)");
        if (level != Level.BASIC) {
            responseLog.append('\n').append(response.headers());
        }
        if (level == Level.BODY) {
            // peekBody copies up to MAX_LOGGED_BODY bytes without consuming the body, so the
            // caller still reads the whole response.
            responseLog.append('\n').append(response.peekBody(MAX_LOGGED_BODY).string());
        }
        log(responseTag, responseLog.toString());
        return response;
    }

    private void log(String tag, String message) {
        // Only VERBOSE, INFO, WARN and ERROR have their own branch; DEBUG and any other value,
        // such as 7, go to Log.d.
        switch (priority) {
            case android.util.Log.VERBOSE:
                Log.v(tag, message);
                break;
            case android.util.Log.INFO:
                Log.i(tag, message);
                break;
            case android.util.Log.WARN:
                Log.w(tag, message);
                break;
            case android.util.Log.ERROR:
                Log.e(tag, message);
                break;
            default:
                Log.d(tag, message);
        }
    }

    public static class Builder {
        /**
         * Off by default, so a built interceptor only adds headers until loggable(true) is set.
         */
        private boolean loggable;
        private Level level = Level.BASIC;
        private int priority = android.util.Log.DEBUG;
        private String requestTag = "Request";
        private String responseTag = "Response";
        private final Map<String, String> headers = new LinkedHashMap<>();

        /** Whether requests and responses are logged at all. */
        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        /** The log priority, as in android.util.Log (4 is INFO). */
        public Builder log(int priority) {
            this.priority = priority;
            return this;
        }

        /** The tag of request lines. */
        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        /** The tag of response lines. */
        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        /** A header every request gets. */
        public Builder addHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
