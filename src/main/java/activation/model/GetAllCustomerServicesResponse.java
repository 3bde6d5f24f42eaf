/*
 * Holds the reply listing a customer's services: a result code, the customer id, the service
 * entries and error details. It publishes the allowed and required JSON key names as public sets,
 * and its toString lays each field out through toIndentedString so nested multi-line values stay
 * indented.
 */
package activation.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public class GetAllCustomerServicesResponse {
  @SerializedName("callResult")
  private CallResult callResult;

  @SerializedName("customerId")
  private String customerId;

  /**
   * Gson uses the no-arg constructor, so a JSON object without serviceList keeps this empty list
   * rather than null.
   */
  @SerializedName("serviceList")
  private List<ServiceListObject> serviceList = new ArrayList<>();

  @SerializedName("errorCode")
  private String errorCode;

  @SerializedName("errorMessage")
  private String errorMessage;

  @SerializedName("carrierSpecific")
  private String carrierSpecific;


  public static final HashSet<String> allowedFields = new HashSet<>();
  /**
   * Filled in the second static block with callResult, customerId and serviceList.
   */
  public static final HashSet<String> requiredFields = new HashSet<>();

  static {
    StringSets.addAll(allowedFields, "callResult", "customerId", "serviceList", "errorCode");
    allowedFields.add("errorMessage");
    allowedFields.add("carrierSpecific");
  }

  static {
        requiredFields.add("callResult");
        requiredFields.add("customerId");
        requiredFields.add("serviceList");
      }

  public GetAllCustomerServicesResponse() {
  }

  /**
   * Returns the value's text with every line break indented, or "null".
   */
  public static String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Returns null when the JSON lacked callResult.
   */
  public CallResult getCallResult() {
    return this.callResult;
  }

  /**
   * Returns the list the response holds, not a copy, so changes by a caller also show in equals,
   * hashCode and toString.
   */
  public List getServiceList() {
    return this.serviceList;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetAllCustomerServicesResponse getAllCustomerServicesResponse = (GetAllCustomerServicesResponse) o;
    // The list is compared element by element through List.equals, so order matters.
    return Objects.equals(this.callResult, getAllCustomerServicesResponse.callResult) &&
        Objects.equals(this.customerId, getAllCustomerServicesResponse.customerId) &&
        Objects.equals(this.serviceList, getAllCustomerServicesResponse.serviceList) &&
        Objects.equals(this.errorCode, getAllCustomerServicesResponse.errorCode) &&
        Objects.equals(this.errorMessage, getAllCustomerServicesResponse.errorMessage) &&
        Objects.equals(this.carrierSpecific, getAllCustomerServicesResponse.carrierSpecific);
  }

  @Override
  public int hashCode() {
    return Objects.hash(callResult, customerId, serviceList, errorCode, errorMessage, carrierSpecific);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetAllCustomerServicesResponse {\n");
    // callResult goes through the enum's toString, so _1 prints as "1".
    sb.append("    callResult: ").append(toIndentedString(callResult)).append("\n");
    sb.append("    customerId: ").append(toIndentedString(customerId)).append("\n");
    sb.append("    serviceList: ").append(toIndentedString(serviceList)).append("\n");
    sb.append("    errorCode: ").append(toIndentedString(errorCode)).append("\n");
    sb.append("    errorMessage: ").append(toIndentedString(errorMessage)).append("\n");
    sb.append("    carrierSpecific: ").append(toIndentedString(carrierSpecific)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Decoded by GetAllServicesCallResultAdapter, which accepts only "0" and "1".
   */
  @JsonAdapter(GetAllServicesCallResultAdapter.class)
  public enum CallResult {

    _0("0"),

    _1("1");


    public final String value;

    CallResult(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

  }
}
