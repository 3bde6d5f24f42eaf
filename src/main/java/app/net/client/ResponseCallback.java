package app.net.client;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Hands an enqueued call's outcome to its ApiCallback: a success body parsed to returnType, or an
 * ApiException with the status and error body.
 */
public final class ResponseCallback implements Callback {
    public final HttpClient apiClient;
    public final ApiCallback callback;
    public final Type returnType;

    public ResponseCallback(HttpClient apiClient, ApiCallback callback, Type returnType) {
        this.apiClient = apiClient;
        this.callback = callback;
        this.returnType = returnType;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        callback.onError(new ApiException(e), 0);
    }

    @Override
    public void onResponse(Call call, Response response) {
        String text;
        try (ResponseBody body = response.body()) {
            text = body.string();
        } catch (IOException e) {
            callback.onError(new ApiException(e), response.code());
            return;
        }
        if (!response.isSuccessful()) {
            callback.onError(new ApiException(response.message(), response.code(), text), response.code());
            return;
        }
        Object result;
        try {
            result = apiClient.gson.fromJson(text, returnType);
        } catch (JsonParseException e) {
            callback.onError(new ApiException(e), response.code());
            return;
        }
        callback.onSuccess(result);
    }
}
