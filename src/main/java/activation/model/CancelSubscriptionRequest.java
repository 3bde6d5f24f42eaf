/*
 * Holds seven values carried as one JSON object, each bound by @SerializedName to a key spelled
 * like the field. Static sets name the recognised keys and the optional ones. Equality, hashing
 * and the text form all cover the same seven fields, so two requests are equal only when every
 * field matches.
 */
package activation.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashSet;
import java.util.Objects;

public class CancelSubscriptionRequest {

  @SerializedName("organizationId")
  private String organizationId;

  @SerializedName("customerId")
  private String customerId;

  @SerializedName("primaryMsisdn")
  private String primaryMsisdn;

  @SerializedName("primaryImsi")
  private String primaryImsi;

  @SerializedName("deviceType")
  private String deviceType;

  @SerializedName("iccid")
  private String iccid;

  /**
   * Declared as Object, so Gson writes it by its runtime type, and on reading it builds whatever
   * JSON value appears (a map for an object) instead of a fixed type.
   */
  @SerializedName("carrierSpecific")
  private Object carrierSpecific;

  /** A set of known field names. */
  public static final HashSet<String> knownFields = new HashSet<>();

  /** A set of optional field names. */
  public static final HashSet<String> optionalFields = new HashSet<>();

  static {
    // Add the known fields
    StringSets.addAll(knownFields,
            "organizationId", "customerId", "primaryMsisdn", "primaryImsi");
    // Both sets are static and mutable, and every user of the class shares them. Each name is
    // spelled as in its @SerializedName.
    knownFields.add("deviceType");
    knownFields.add("iccid");
    knownFields.add("carrierSpecific");

    // Add the optional fields
    optionalFields.add("deviceType");
    optionalFields.add("iccid");
  }

  /** This is just a formatter for a cleaner text representation. */
  public static String formatField(Object field) {
    // Null becomes the text "null". Otherwise a newline gains four spaces after it, so a
    // multi-line value stays indented under its label: "a\nb" becomes "a\n    b".
    return field == null ? "null" : field.toString().replace("\n", "\n    ");
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() instead of using instanceof makes a subclass instance never equal to
    // this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CancelSubscriptionRequest cancelSubscriptionRequest = (CancelSubscriptionRequest) o;
    return Objects.equals(organizationId, cancelSubscriptionRequest.organizationId)
        && Objects.equals(customerId, cancelSubscriptionRequest.customerId)
        && Objects.equals(primaryMsisdn, cancelSubscriptionRequest.primaryMsisdn)
        && Objects.equals(primaryImsi, cancelSubscriptionRequest.primaryImsi)
        && Objects.equals(deviceType, cancelSubscriptionRequest.deviceType)
        && Objects.equals(iccid, cancelSubscriptionRequest.iccid)
        && Objects.equals(carrierSpecific, cancelSubscriptionRequest.carrierSpecific);
  }

  @Override
  public final int hashCode() {
    // Hashes exactly the fields equals compares, so equal requests always hash alike.
    return Objects.hash(
        organizationId, customerId, primaryMsisdn, primaryImsi, deviceType, iccid, carrierSpecific);
  }

  @Override
  public final String toString() {
    return "class CancelSubscriptionRequest {\n"
        + "    organizationId: " + formatField(organizationId) + "\n"
        + "    customerId: " + formatField(customerId) + "\n"
        + "    primaryMsisdn: " + formatField(primaryMsisdn) + "\n"
        + "    primaryImsi: " + formatField(primaryImsi) + "\n"
        + "    deviceType: " + formatField(deviceType) + "\n"
        + "    iccid: " + formatField(iccid) + "\n"
        + "    carrierSpecific: " + formatField(carrierSpecific) + "\n"
        + "}";
  }
}
