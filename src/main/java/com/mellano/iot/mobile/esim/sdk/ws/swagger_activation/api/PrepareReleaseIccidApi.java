/*
 * Sends a request body to the /prepareReleaseICCID path without blocking, through the HttpClient
 * given to the constructor. The method leaves the query, cookie and form collections empty. It
 * adds JSON Accept and Content-Type headers only when the client selects them, and builds the call
 * with no auth names. It then enqueues the call with a ResponseCallback that carries the client,
 * the caller's callback and the PrepareReleaseIccidResponse type.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.api;



import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.internal.connection.RealCall;

import app.net.client.ApiCallback;
import app.net.client.HttpClient;
import app.net.client.ResponseCallback;
import activation.model.PrepareReleaseIccidRequest;

public final class PrepareReleaseIccidApi {
  public final HttpClient apiClient;

  public PrepareReleaseIccidApi(HttpClient apiClient) {
    this.apiClient = apiClient;
  }

  /**
   * Prepares the release of an ICCID; the result is delivered to the callback.
   */
  public final void prepareReleaseIccid(PrepareReleaseIccidRequest body, ApiCallback callback) {
    final String basePath = "/prepareReleaseICCID";

    // Nothing fills these collections, so the request carries only the body and any selected
    // headers.
    ArrayList queryParams = new ArrayList<>();
    ArrayList collectionQueryParams = new ArrayList<>();
    HashMap headerParams = new HashMap<>();
    HashMap cookieParams = new HashMap<>();
    HashMap formParams = new HashMap<>();

    String localVarAccept = HttpClient.selectHeaderAccept(
        new String[] {
          "application/json"
        });
    // When the selection is null, the Accept header is left out instead of being sent with a null
    // value.
    if (localVarAccept != null) {
      headerParams.put("Accept", localVarAccept);
    }

    String localVarContentType = HttpClient.selectHeaderContentType(new String[] {
      "application/json"
    });
    if (localVarContentType != null) {
      headerParams.put("Content-Type", localVarContentType);
    }
    // The array is empty, so no authentication scheme names reach buildCall.
    String[] localVarAuthNames =
        new String[] {
        };
    // ReleaseIccidTypeToken supplies PrepareReleaseIccidResponse as the Type passed to the
    // response handler.
    Type localVarReturnType = new ReleaseIccidTypeToken().getType();
    RealCall call = apiClient.buildCall(
        basePath, 
        queryParams, 
        collectionQueryParams, 
        body,
        headerParams,
        cookieParams,
        formParams, 
        localVarAuthNames,
        callback);

    // OkHttp's enqueue returns at once, and the result reaches the callback later, on a dispatcher
    // thread.
    call.enqueue(new ResponseCallback(apiClient,callback,localVarReturnType));
  }
}
