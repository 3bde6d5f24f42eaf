/*
 * Holds the lookup keys for a request that lists a customer's services, and publishes the JSON key
 * names that GetAllCustomerServicesRequestAdapter checks incoming objects against.
 */
package activation.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashSet;
import java.util.Objects;

public class GetAllCustomerServicesRequest {
  @SerializedName("customerId")
  private String customerId;

  @SerializedName("primaryMsisdn")
  private String primaryMsisdn;

  @SerializedName("primaryImsi")
  private String primaryImsi;

  /**
   * Typed as Object, so Gson fills it with whatever the JSON holds, e.g. a map for an object or a
   * Double for a number.
   */
  @SerializedName("carrierSpecific")
  private Object carrierSpecific;


  /**
   * Public and mutable; the adapter rejects any JSON key not in this set, so a new field needs its
   * key added here too.
   */
  public static final HashSet<String> allowedFields = new HashSet<>();
  /**
   * This class adds nothing to it, so the adapter's check for a missing JSON body finds it empty
   * and does not throw.
   */
  public static final HashSet<String> requiredFields = new HashSet<>();

  static {
    allowedFields.add("customerId");
    allowedFields.add("primaryMsisdn");
    allowedFields.add("primaryImsi");
    allowedFields.add("carrierSpecific");
  }

  public GetAllCustomerServicesRequest() {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetAllCustomerServicesRequest getAllCustomerServicesRequest = (GetAllCustomerServicesRequest) o;
    // Compares all four fields with Objects.equals, which calls equals on whatever value
    // carrierSpecific holds.
    return Objects.equals(this.customerId, getAllCustomerServicesRequest.customerId) &&
        Objects.equals(this.primaryMsisdn, getAllCustomerServicesRequest.primaryMsisdn) &&
        Objects.equals(this.primaryImsi, getAllCustomerServicesRequest.primaryImsi) &&
        Objects.equals(this.carrierSpecific, getAllCustomerServicesRequest.carrierSpecific);
  }

  @Override
  public int hashCode() {
    return Objects.hash(customerId, primaryMsisdn, primaryImsi, carrierSpecific);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetAllCustomerServicesRequest {\n");
    sb.append("    customerId: ").append(customerId == null ? "null" : customerId.toString().replace("\n", "\n    ")).append("\n");
    sb.append("    primaryMsisdn: ").append(primaryMsisdn == null ? "null" : primaryMsisdn.toString().replace("\n", "\n    ")).append("\n");
    sb.append("    primaryImsi: ").append(primaryImsi == null ? "null" : primaryImsi.toString().replace("\n", "\n    ")).append("\n");
    // carrierSpecific's text comes from its own toString, e.g. a map prints in braces before
    // indentation.
    sb.append("    carrierSpecific: ").append(carrierSpecific == null ? "null" : carrierSpecific.toString().replace("\n", "\n    ")).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
