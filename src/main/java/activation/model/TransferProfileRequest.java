/*
 * The serialized names on the private fields fix the JSON keys. ServiceName is converted through
 * ServiceNameAdapter3 and Channel2 through ChannelAdapter. Equality, hashing and the text form all
 * cover the same fifteen fields, so two requests are equal exactly when every field matches. The
 * text form passes each value through indentValue so multi-line values stay aligned under the
 * class header.
 */
package activation.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.HashSet;
import java.util.Objects;

/**
 * Request payload for transferring a profile.
 */

public class TransferProfileRequest {

  /**
   * Service names as they appear in JSON. The Java names differ in case, and _5G stands for "5g"
   * because an identifier cannot begin with a digit.
   */
  @JsonAdapter(ServiceNameAdapter3.class)
  public enum ServiceName {
    MULTISIM("MultiSIM"),
    SA("SA"),
    STANDALONESECONDARY("StandAloneSecondary"),
    STANDALONE("StandAlone"),
    M2MBULK("M2Mbulk"),
    EMPLOYEETRAVEL("employeeTravel"),
    PROFILESTATUS("profileStatus"),
    VOWIFI("VoWiFi"),
    NONSIMVOWIFI("nonSIMVoWiFi"),
    VOLTE("VoLTE"),
    _5G("5g"),
    REPLACESIM("replaceSIM"),
    REPLACESIMPRIMARY("replaceSIMPrimary");

    public final String value;

    ServiceName(String value) {
      this.value = value;
    }

    @Override
    public final String toString() {
      return String.valueOf(value);
    }
  }

  /**
   * Same constants and strings as LegacyChannelType, but declared with its own adapter, so the two
   * enums are separate types and cannot replace each other as field types.
   */
  @JsonAdapter(ChannelAdapter.class)
  public enum Channel2 {
    MDM("MDM"),
    SELFSERVICE("selfService"),
    POS("POS"),
    CARRIERAPP("carrierApp"),
    OEMAPP("OEMApp"),
    ENTERPRISECLIENT("enterpriseClient"),
    BSS("BSS"),
    CARRIERPORTAL("CarrierPortal"),
    POSBULK("POSBULK"),
    ES("ES");

    public final String value;

    Channel2(String value) {
      this.value = value;
    }

    @Override
    public final String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("organizationId")
  private String organizationId;

  @SerializedName("customerId")
  private String customerId;

  @SerializedName("primaryMsisdn")
  private String primaryMsisdn;

  @SerializedName("primaryImsi")
  private String primaryImsi;

  /**
   * Filled through ServiceNameAdapter3, so an unknown string makes reading fail instead of leaving
   * the field null.
   */
  @SerializedName("serviceName")
  private ServiceName serviceName;

  @SerializedName("deviceType")
  private String deviceType;

  @SerializedName("submitOrder")
  private String submitOrder;

  @SerializedName("iccid")
  private String iccid;

  @SerializedName("profileType")
  private String profileType;

  @SerializedName("channel")
  private Channel2 channel;

  @SerializedName("sendEmail")
  private String sendEmail;

  /**
   * Declared as Object, so Gson fills it with its generic representation of whatever JSON appears:
   * maps, lists, strings, numbers or booleans.
   */
  @SerializedName("carrierSpecific")
  private Object carrierSpecific;

  @SerializedName("currentEid")
  private String currentEid;

  @SerializedName("newEid")
  private String newEid;

  @SerializedName("forceNewIccid")
  private String forceNewIccid;

  static {
    // Known and required JSON field names; the sets are built but not kept.
    HashSet<String> fields = new HashSet<>();
    fields.add("organizationId");
    fields.add("customerId");
    fields.add("primaryMsisdn");
    fields.add("primaryImsi");
    fields.add("serviceName");
    fields.add("deviceType");
    fields.add("submitOrder");
    fields.add("iccid");
    fields.add("profileType");
    fields.add("channel");
    fields.add("sendEmail");
    fields.add("carrierSpecific");
    fields.add("currentEid");
    fields.add("newEid");
    fields.add("forceNewIccid");

    HashSet<String> requiredFields = new HashSet<>();
    requiredFields.add("serviceName");
    requiredFields.add("deviceType");
    requiredFields.add("iccid");
    requiredFields.add("channel");
  }

  /**
   * Converts the object to a string, indenting every following line by four spaces.
   * */

  public static String indentValue(Object o) {
    // A null field prints as the word null instead of throwing, so toString works on a partly
    // filled request.
    if (o == null) {
      return "null";
    } else {
      // Each newline gains four spaces so a nested value sits one level deeper: "a\nb" becomes
      // "a\n    b", and single-line values pass through unchanged.
      return o.toString().replace("\n", "\n    ");
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing classes rather than using instanceof means a subclass instance never equals a
    // plain TransferProfileRequest, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TransferProfileRequest that = (TransferProfileRequest) o;
    // Objects.equals treats two nulls as equal, so a field left unset on both sides does not break
    // equality.
    return Objects.equals(organizationId, that.organizationId)
            && Objects.equals(customerId, that.customerId)
            && Objects.equals(primaryMsisdn, that.primaryMsisdn)
            && Objects.equals(primaryImsi, that.primaryImsi)
            && Objects.equals(serviceName, that.serviceName)
            && Objects.equals(deviceType, that.deviceType)
            && Objects.equals(submitOrder, that.submitOrder)
            && Objects.equals(iccid, that.iccid)
            && Objects.equals(profileType, that.profileType)
            && Objects.equals(channel, that.channel)
            && Objects.equals(sendEmail, that.sendEmail)
            && Objects.equals(carrierSpecific, that.carrierSpecific)
            && Objects.equals(currentEid, that.currentEid)
            && Objects.equals(newEid, that.newEid)
            && Objects.equals(forceNewIccid, that.forceNewIccid);
  }

  @Override
  public final int hashCode() {
    // Hashes the same fields that equals compares, so equal requests give equal hashes;
    // Objects.hash accepts null elements.
    return Objects.hash(organizationId, customerId, primaryMsisdn, primaryImsi, serviceName, deviceType, submitOrder, iccid, profileType, channel, sendEmail, carrierSpecific, currentEid, newEid, forceNewIccid);
  }

  @Override
  public final String toString() {
    // One line per field in declaration order. For example, a request with only iccid set prints
    // every other field as null, and the enum fields print their value strings through their
    // toString.
    return "class TransferProfileRequest {\n" +
     "    organizationId: " + indentValue(organizationId) + "\n" +
     "    customerId: " + indentValue(customerId) + "\n" +
     "    primaryMsisdn: " + indentValue(primaryMsisdn) + "\n" +
     "    primaryImsi: " + indentValue(primaryImsi) + "\n" +
     "    serviceName: " + indentValue(serviceName) + "\n" +
     "    deviceType: " + indentValue(deviceType) + "\n" +
     "    submitOrder: " + indentValue(submitOrder) + "\n" +
     "    iccid: " + indentValue(iccid) + "\n" +
     "    profileType: " + indentValue(profileType) + "\n" +
     "    channel: " + indentValue(channel) + "\n" +
     "    sendEmail: " + indentValue(sendEmail) + "\n" +
     "    carrierSpecific: " + indentValue(carrierSpecific) + "\n" +
     "    currentEid: " + indentValue(currentEid) + "\n" +
     "    newEid: " + indentValue(newEid) + "\n" +
     "    forceNewIccid: " + indentValue(forceNewIccid) + "\n" +
     "}";
  }
}
