package dto;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Represents ServiceListResponse: the response header and the customer's services. */
public class ServiceListResponse {

  @SerializedName("header")
  private JsonObject header;

  @SerializedName("services")
  private List<ServiceInfo> services;

  public JsonObject getHeader() {
    return header;
  }

  public List<ServiceInfo> getServices() {
    return services;
  }
}
