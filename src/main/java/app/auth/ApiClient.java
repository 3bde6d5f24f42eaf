/*
 * Wraps an HttpClient that the auth callbacks share. setAuthToken stores a bearer Authorization
 * header in the wrapped client's default headers. extractErrorMessage turns an ApiException's JSON
 * error body into the text the callbacks pass on.
 */
package app.auth;

import app.net.client.ApiException;
import app.net.client.HttpClient;

import com.google.gson.Gson;

import java.util.Map;

public final class ApiClient implements ApiService {
    public final HttpClient apiClient;

    public ApiClient(HttpClient apiClient) {
        this.apiClient = apiClient;
    }

    // Reads ROOT.Error.Description from the JSON error body, falling back to the exception message
    public static String extractErrorMessage(ApiClient apiClient, ApiException apiException) {
        apiClient.getClass();
        String message = apiException.getMessage();
        try {
            // A body such as {"ROOT":{"Error":{"Description":"Bad PIN"}}} yields "Bad PIN".
            // Malformed JSON, an empty body or a non-map value throws here and is swallowed, which
            // keeps the exception message.
            Map map = (Map) ((Map) new Gson().fromJson(apiException.responseBody, Map.class)).get("ROOT");
            if (map != null) {
                Map error = (Map) map.get("Error");
                if (error != null) {
                    message = (String) error.get("Description");
                }
            }
        } catch (Exception unused) {
        }
        if (message == null) {
            return apiException.getMessage();
        }
        return message;
    }

    public final void setAuthToken(String token) {
        // A token abc becomes the header value "Bearer abc".
        this.apiClient.defaultHeaders.put("Authorization", "Bearer " + token);
    }
}
