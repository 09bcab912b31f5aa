/*
 * Wraps HttpURLConnection for form POSTs: post encodes the params, sends them to the base URL that
 * init stored, and parses the answer. It returns the answer's data object on HTTP 200 and throws
 * ServerError for any other status. Because it blocks, callers must run it off the main thread.
 */
package com.brarefen.modulenet;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Small blocking JSON-over-HTTP client for the pay server. Every answer has the form
 * {"code":0,"msg":"","data":{...}}; "data" is always a JSON object.
 */
public final class NetClient {

    /** A non-200 answer from the server, with the answer's code and msg. */
    public static class ServerError extends IOException {
        /**
         * The server's code from the answer, or the HTTP status when the answer has none.
         */
        public final int code;

        public ServerError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /**
     * Volatile, so a URL set in Application.onCreate is seen by the worker threads that call post.
     */
    private static volatile String baseUrl;

    private NetClient() {
    }

    /** Sets the server root, e.g. "http://127.0.0.1:18620/". */
    public static void init(String url) {
        baseUrl = url;
    }

    /** POSTs the params form-encoded to baseUrl + path and returns the answer's "data". */
    public static JSONObject post(String path, Map<String, String> params) throws IOException {
        // Pairs are joined with '&' in map order; for example, {name=a b} becomes name=a+b.
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        byte[] body = form.toString().getBytes(StandardCharsets.UTF_8);
        HttpURLConnection conn = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        try {
            // Connecting and reading each give up after five seconds, which surfaces as an
            // IOException from post.
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body);
            }
            int status = conn.getResponseCode();
            // Error answers are read from the error stream; when there is no body at all, parsing
            // the empty string fails and post throws the bad-JSON IOException.
            InputStream in = status == 200 ? conn.getInputStream() : conn.getErrorStream();
            JSONObject answer = new JSONObject(in == null ? "" : readUtf8(in));
            if (status != 200) {
                throw new ServerError(answer.optInt("code", status), answer.optString("msg"));
            }
            // A 200 answer that lacks a data object also ends as that IOException.
            return answer.getJSONObject("data");
        } catch (JSONException e) {
            throw new IOException("bad JSON answer: " + e.getMessage(), e);
        } finally {
            // This runs on every exit, including a ServerError, which the JSONException catch does
            // not take.
            conn.disconnect();
        }
    }

    private static String readUtf8(InputStream in) throws IOException {
        try (InputStream is = in) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int n;
            while ((n = is.read(chunk)) != -1) {
                buf.write(chunk, 0, n);
            }
            return buf.toString("UTF-8");
        }
    }
}
