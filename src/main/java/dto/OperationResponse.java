package dto;

import com.google.gson.annotations.SerializedName;

/** Represents OperationResponse */
public class OperationResponse extends StatusResponse {

  @SerializedName("errorCode")
  private String errorCode;

  public String getErrorCode() {
    return errorCode;
  }
}
