/*
 * Describes the JSON body of a profile transfer request as a Gson model with fifteen named
 * properties, two of which are limited to fixed sets of wire strings through nested enums that
 * carry their own adapters. When CustomTypeAdapterFactory is registered with Gson, it wraps Gson's
 * next adapter for this type in TransferProfileRequestTypeAdapter. That wrapper uses the shared
 * static sets openapiFields and openapiRequiredFields to reject unknown keys and missing required
 * keys before the private fields are bound. equals, hashCode and toString all cover the same
 * fifteen fields.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.util.Objects;

import java.io.IOException;
import java.util.HashSet;

public class TransferProfileRequest {
  /**
   * The name of the Service.
   */
  @JsonAdapter(ServiceNameEnum.Adapter.class)
  public enum ServiceNameEnum {
    /**
     * Each constant pairs a Java name with the exact, case-sensitive string used on the wire, and
     * the two can differ: MULTISIM is sent as MultiSIM.
     */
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
    
    /**
     * A Java identifier cannot begin with a digit, so this constant has a leading underscore while
     * its wire string stays 5g.
     */
    _5G("5g"),
    
    REPLACESIM("replaceSIM"),
    
    REPLACESIMPRIMARY("replaceSIMPrimary");

    /**
     * Wire string for the constant. fromValue, toString and the adapter all use it instead of
     * name(), so renaming a constant leaves the JSON unchanged, but editing this string changes
     * it.
     */
    public final String value;

    ServiceNameEnum(String value) {
      this.value = value;
    }

    /**
     * Returns the wire string, so string concatenation and toIndentedString show MultiSIM rather
     * than MULTISIM.
     */
    @Override
    public final String toString() {
      return String.valueOf(value);
    }

    /**
     * Scans every constant and compares wire strings exactly. fromValue("5g") returns _5G, while
     * "5G" or null matches nothing and raises IllegalArgumentException naming the rejected value.
     */
    public static ServiceNameEnum fromValue(String value) {
      for (ServiceNameEnum b : ServiceNameEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    /**
     * Gson uses this adapter because of the JsonAdapter annotation on the enum, so fields of this
     * type are written and read as their wire strings, not as constant names.
     */
    public static class Adapter extends TypeAdapter<ServiceNameEnum> {
      @Override
      public final void write(final JsonWriter jsonWriter, final ServiceNameEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.value);
      }

      /**
       * Reads a JSON string and maps it through fromValue, so an unknown string fails with
       * IllegalArgumentException.
       */
      @Override
      public final ServiceNameEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return ServiceNameEnum.fromValue(value);
      }
    }
  }

  /**
   * Required on read, and stored as the enum, so only the thirteen wire strings above can appear.
   */
  @SerializedName("serviceName")
  private ServiceNameEnum serviceName;

  /**
   * The profile transfer channel.
   */
  @JsonAdapter(ChannelEnum.Adapter.class)
  public enum ChannelEnum {
    /**
     * Uses the same scheme as ServiceNameEnum: lookup and JSON both use the wire string, so
     * SELFSERVICE travels as selfService.
     */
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

    ChannelEnum(String value) {
      this.value = value;
    }

    @Override
    public final String toString() {
      return String.valueOf(value);
    }

    /**
     * Matches exactly: "pos" fails, while "POS" returns POS.
     */
    public static ChannelEnum fromValue(String value) {
      for (ChannelEnum b : ChannelEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<ChannelEnum> {
      @Override
      public final void write(final JsonWriter jsonWriter, final ChannelEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.value);
      }

      @Override
      public final ChannelEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return ChannelEnum.fromValue(value);
      }
    }
  }

  /**
   * Required on read and limited to the ten channel strings above.
   */
  @SerializedName("channel")
  private ChannelEnum channel;

  /**
   * Optional. The adapter checks only that it is a JSON primitive or null.
   */
  @SerializedName("profileType")
  private String profileType;

  /**
   * Typed as Object and not covered by the adapter's per-field type checks, so any JSON value,
   * including nested objects and arrays, is accepted and bound by Gson's generic Object handling.
   */
  @SerializedName("carrierSpecific")
  private Object carrierSpecific;

  /**
   * Required on read even though it is a plain string with no list of allowed values.
   */
  @SerializedName("deviceType")
  private String deviceType;

  /**
   * organization Id
   */
  @SerializedName("organizationId")
  private String organizationId;

  @SerializedName("sendEmail")
  private String sendEmail;

  @SerializedName("forceNewIccid")
  private String forceNewIccid;

  /**
   * Customer Id
   */
  @SerializedName("customerId")
  private String customerId;

  /**
   * Iccid of the Profile.
   */
  @SerializedName("iccid")
  private String iccid;

  @SerializedName("submitOrder")
  private String submitOrder;

  @SerializedName("newEid")
  private String newEid;

  @SerializedName("currentEid")
  private String currentEid;

  @SerializedName("primaryMsisdn")
  private String primaryMsisdn;

  @SerializedName("primaryImsi")
  private String primaryImsi;


  /**
   * Compares all fifteen properties with null-aware Objects.equals. The getClass test means a
   * subclass instance is never equal to a plain instance, even with identical fields, and
   * carrierSpecific is compared by whatever equals its runtime type defines.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TransferProfileRequest transferProfileRequest = (TransferProfileRequest) o;
    return Objects.equals(this.organizationId, transferProfileRequest.organizationId) &&
        Objects.equals(this.customerId, transferProfileRequest.customerId) &&
        Objects.equals(this.primaryMsisdn, transferProfileRequest.primaryMsisdn) &&
        Objects.equals(this.primaryImsi, transferProfileRequest.primaryImsi) &&
        Objects.equals(this.serviceName, transferProfileRequest.serviceName) &&
        Objects.equals(this.deviceType, transferProfileRequest.deviceType) &&
        Objects.equals(this.submitOrder, transferProfileRequest.submitOrder) &&
        Objects.equals(this.iccid, transferProfileRequest.iccid) &&
        Objects.equals(this.profileType, transferProfileRequest.profileType) &&
        Objects.equals(this.channel, transferProfileRequest.channel) &&
        Objects.equals(this.sendEmail, transferProfileRequest.sendEmail) &&
        Objects.equals(this.carrierSpecific, transferProfileRequest.carrierSpecific) &&
        Objects.equals(this.currentEid, transferProfileRequest.currentEid) &&
        Objects.equals(this.newEid, transferProfileRequest.newEid) &&
        Objects.equals(this.forceNewIccid, transferProfileRequest.forceNewIccid);
  }

  /**
   * Hashes the same fifteen fields that equals compares, so equal objects get equal hashes. A
   * field added to one method must also be added to the other.
   */
  @Override
  public final int hashCode() {
    return Objects.hash(organizationId, customerId, primaryMsisdn, primaryImsi, serviceName, deviceType, submitOrder, iccid, profileType, channel, sendEmail, carrierSpecific, currentEid, newEid, forceNewIccid);
  }

  /**
   * Returns "null" for a null value. Otherwise it indents every line after the first by four
   * spaces, so a value "a\nb" prints as "a" with "    b" beneath it under its label.
   */
  public static String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Builds a multi-line debug view with every field on its own indented line. Enum fields print
   * their wire strings through their toString overrides.
   */
  @Override
  public final String toString() {
    return "class TransferProfileRequest {\n" +
        "    organizationId: " + toIndentedString(organizationId) + "\n" +
        "    customerId: " + toIndentedString(customerId) + "\n" +
        "    primaryMsisdn: " + toIndentedString(primaryMsisdn) + "\n" +
        "    primaryImsi: " + toIndentedString(primaryImsi) + "\n" +
        "    serviceName: " + toIndentedString(serviceName) + "\n" +
        "    deviceType: " + toIndentedString(deviceType) + "\n" +
        "    submitOrder: " + toIndentedString(submitOrder) + "\n" +
        "    iccid: " + toIndentedString(iccid) + "\n" +
        "    profileType: " + toIndentedString(profileType) + "\n" +
        "    channel: " + toIndentedString(channel) + "\n" +
        "    sendEmail: " + toIndentedString(sendEmail) + "\n" +
        "    carrierSpecific: " + toIndentedString(carrierSpecific) + "\n" +
        "    currentEid: " + toIndentedString(currentEid) + "\n" +
        "    newEid: " + toIndentedString(newEid) + "\n" +
        "    forceNewIccid: " + toIndentedString(forceNewIccid) + "\n" +
        "}";
  }


  /**
   * Every JSON key the reader accepts. A key outside this set makes
   * TransferProfileRequestTypeAdapter reject the whole input, so each entry must match its
   * SerializedName exactly.
   */
  public static final HashSet<String> openapiFields;
  /**
   * Keys that must appear in the input. The reader checks only that each key is present, and the
   * later type checks reject an explicit null for these four.
   */
  public static final HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("organizationId");
    openapiFields.add("customerId");
    openapiFields.add("primaryMsisdn");
    openapiFields.add("primaryImsi");
    openapiFields.add("serviceName");
    openapiFields.add("deviceType");
    openapiFields.add("submitOrder");
    openapiFields.add("iccid");
    openapiFields.add("profileType");
    openapiFields.add("channel");
    openapiFields.add("sendEmail");
    openapiFields.add("carrierSpecific");
    openapiFields.add("currentEid");
    openapiFields.add("newEid");
    openapiFields.add("forceNewIccid");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    openapiRequiredFields.add("serviceName");
    openapiRequiredFields.add("deviceType");
    openapiRequiredFields.add("iccid");
    openapiRequiredFields.add("channel");
  }

  /**
   * Once registered with Gson, supplies the validating wrapper for this type and its subtypes, and
   * declines every other type.
   */
  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null makes Gson go on to the next factory for unrelated types.
       if (!TransferProfileRequest.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'TransferProfileRequest' and its subtypes
       }
       // getDelegateAdapter skips this factory and returns the adapter Gson would otherwise
       // choose, so the wrapper can hand off binding without calling itself recursively.
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       final TypeAdapter<TransferProfileRequest> thisAdapter
                        = (TypeAdapter<TransferProfileRequest>) gson.getDelegateAdapter(TransferProfileRequest.CustomTypeAdapterFactory.this, TypeToken.get(TransferProfileRequest.class));

       // nullSafe writes a null request as JSON null and reads JSON null as null, without invoking
       // the wrapper.
       return (TypeAdapter<T>) new TransferProfileRequestTypeAdapter(thisAdapter, elementAdapter).nullSafe();
   }
  }
}
