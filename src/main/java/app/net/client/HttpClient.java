package app.net.client;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.connection.RealCall;

/**
 * Builds the SDK's HTTP calls against basePath, which the creator passes in (the SDK holds no host
 * of its own). defaultHeaders go on every call; the bearer token is set there. No auth schemes are
 * configured, so the auth names an API passes select nothing.
 */
public final class HttpClient {
    public final String basePath;
    public final OkHttpClient httpClient;
    public final Gson gson = new Gson();
    public final Map<String, String> defaultHeaders = new java.util.HashMap<>();

    public HttpClient(String basePath, OkHttpClient httpClient) {
        this.basePath = basePath;
        this.httpClient = httpClient;
    }

    /** Prefers a JSON type; else all given types, comma-joined; null when none is given. */
    public static String selectHeaderAccept(String[] accepts) {
        if (accepts.length == 0) {
            return null;
        }
        for (String accept : accepts) {
            if (isJsonMime(accept)) {
                return accept;
            }
        }
        return String.join(",", accepts);
    }

    /** Prefers a JSON type; else the first given; application/json when none is given. */
    public static String selectHeaderContentType(String[] contentTypes) {
        if (contentTypes.length == 0) {
            return "application/json";
        }
        for (String contentType : contentTypes) {
            if (isJsonMime(contentType)) {
                return contentType;
            }
        }
        return contentTypes[0];
    }

    static boolean isJsonMime(String mime) {
        String m = mime.toLowerCase(java.util.Locale.ROOT);
        return m.startsWith("application/json") || m.matches("application/.+\\+json.*");
    }

    /**
     * Query parameters are name/value entries. A body is sent as JSON (POST); form parameters
     * without a body go as a form (POST); with neither the call is a GET.
     */
    public RealCall buildCall(String path, List<Map.Entry<String, String>> queryParams,
            List<Map.Entry<String, String>> collectionQueryParams, Object body,
            Map<String, String> headerParams, Map<String, String> cookieParams,
            Map<String, Object> formParams, String[] authNames, ApiCallback callback) {
        HttpUrl.Builder url = HttpUrl.get(basePath + path).newBuilder();
        for (Map.Entry<String, String> param : queryParams) {
            url.addQueryParameter(param.getKey(), param.getValue());
        }
        for (Map.Entry<String, String> param : collectionQueryParams) {
            url.addEncodedQueryParameter(param.getKey(), param.getValue());
        }
        Request.Builder request = new Request.Builder().url(url.build());
        for (Map.Entry<String, String> header : defaultHeaders.entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        for (Map.Entry<String, String> header : headerParams.entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        if (!cookieParams.isEmpty()) {
            StringBuilder cookies = new StringBuilder();
            for (Map.Entry<String, String> cookie : cookieParams.entrySet()) {
                if (cookies.length() > 0) {
                    cookies.append("; ");
                }
                cookies.append(cookie.getKey()).append('=').append(cookie.getValue());
            }
            request.header("Cookie", cookies.toString());
        }
        if (body != null) {
            String contentType = headerParams.getOrDefault("Content-Type", "application/json");
            request.post(RequestBody.create(gson.toJson(body), MediaType.get(contentType)));
        } else if (!formParams.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> param : formParams.entrySet()) {
                form.add(param.getKey(), String.valueOf(param.getValue()));
            }
            request.post(form.build());
        }
        return (RealCall) httpClient.newCall(request.build());
    }
}
