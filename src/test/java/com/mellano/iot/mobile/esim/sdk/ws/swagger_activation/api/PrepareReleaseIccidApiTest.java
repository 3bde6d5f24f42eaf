package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import activation.model.PrepareReleaseIccidActionResponse;
import activation.model.PrepareReleaseIccidRequest;
import activation.model.PrepareReleaseIccidResponse;
import app.auth.ApiClient;
import app.net.client.ApiCallback;
import app.net.client.ApiException;
import app.net.client.HttpClient;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

public class PrepareReleaseIccidApiTest {
    private Request sent;
    private String sentBody;
    private Object success;
    private ApiException failure;
    private int failureStatus;

    private ApiClient clientAnswering(int code, String body) {
        OkHttpClient ok = new OkHttpClient.Builder().addInterceptor(chain -> {
            sent = chain.request();
            Buffer buffer = new Buffer();
            sent.body().writeTo(buffer);
            sentBody = buffer.readUtf8();
            return new Response.Builder().request(sent).protocol(Protocol.HTTP_1_1).code(code).message("status " + code)
                    .body(ResponseBody.create(body, MediaType.get("application/json"))).build();
        }).build();
        return new ApiClient(new HttpClient("http://sdk.test/api", ok));
    }

    private void call(ApiClient client) throws InterruptedException {
        PrepareReleaseIccidRequest request = new PrepareReleaseIccidRequest();
        request.setPrimaryMsisdn("421900123456");
        request.setCarrierAppChannel();
        request.setActionList(new ArrayList<>());
        CountDownLatch done = new CountDownLatch(1);
        new PrepareReleaseIccidApi(client.apiClient).prepareReleaseIccid(request, new ApiCallback() {
            @Override
            public void onSuccess(Object businessResponse) {
                success = businessResponse;
                done.countDown();
            }

            @Override
            public void onError(ApiException apiException, int statusCode) {
                failure = apiException;
                failureStatus = statusCode;
                done.countDown();
            }
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void postsTheRequestWithTheBearerTokenAndParsesTheActions() throws Exception {
        ApiClient client = clientAnswering(200,
                "{\"callResult\":\"0\",\"actionList\":[{\"callResult\":\"0\",\"iccid\":\"8942101\",\"activationCode\":\"LPA:1$smdp$X1\"}]}");
        client.setAuthToken("tok");
        call(client);

        assertEquals("POST", sent.method());
        assertEquals("http://sdk.test/api/prepareReleaseICCID", sent.url().toString());
        assertEquals("Bearer tok", sent.header("Authorization"));
        assertEquals("application/json", sent.header("Accept"));
        assertTrue(sentBody, sentBody.contains("\"primaryMsisdn\":\"421900123456\""));
        assertTrue(sentBody, sentBody.contains("\"channel\":\"carrierApp\""));
        assertNull(failure);
        PrepareReleaseIccidResponse response = (PrepareReleaseIccidResponse) success;
        assertEquals(PrepareReleaseIccidResponse.CallResult._0, response.getCallResult());
        PrepareReleaseIccidActionResponse action = (PrepareReleaseIccidActionResponse) response.getActionList().get(0);
        assertEquals("8942101", action.getIccid());
        assertEquals("LPA:1$smdp$X1", action.getActivationCode());
    }

    @Test
    public void anErrorStatusGivesTheServerDescriptionOrTheStatusMessage() throws Exception {
        ApiClient client = clientAnswering(401, "{\"ROOT\":{\"Error\":{\"Description\":\"Token expired\"}}}");
        call(client);
        assertNull(success);
        assertEquals(401, failureStatus);
        assertEquals("Token expired", ApiClient.extractErrorMessage(client, failure));

        failure = null;
        client = clientAnswering(500, "<html>down</html>");
        call(client);
        assertEquals(500, failureStatus);
        assertEquals("status 500", ApiClient.extractErrorMessage(client, failure));
    }
}
