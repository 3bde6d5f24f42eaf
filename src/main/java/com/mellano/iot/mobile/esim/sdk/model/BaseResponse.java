/*
 * Holds the common result code, error code and error message that the response models here extend,
 * all readable and writable through accessors.
 */
package com.mellano.iot.mobile.esim.sdk.model;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {
  @SerializedName("result")
  private int result;

  @SerializedName("errorCode")
  private String errorCode;

  @SerializedName("errorMessage")
  private String errorMessage;

  public BaseResponse() {
  }

  public final String getErrorCode() {
    return errorCode;
  }

  public final String getErrorMessage() {
    return errorMessage;
  }

  public final int getResult() {
    return result;
  }

  public final void setErrorCode(String errorCode) {
    this.errorCode = errorCode;
  }

  public final void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  public final void setResult(int result) {
    this.result = result;
  }

  /**
   * The int argument is ignored; subclasses reach this constructor through super(0), which leaves
   * result at 0 and both error strings null.
   */
  public BaseResponse(int i) {
  }
}
