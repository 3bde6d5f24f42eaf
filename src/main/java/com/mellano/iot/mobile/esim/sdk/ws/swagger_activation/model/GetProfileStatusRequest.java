/*
 * Builds a profile-status request, made of an action list plus optional subscriber identifiers,
 * channel, organization, transaction and correlation fields, and connects it to Gson. Callers fill
 * it through the setters and useCarrierAppChannel. The class has no setter for primaryImsi,
 * organizationId, carrierSpecific, transactionId, timeStamp or correlationId, so on a request
 * built by hand these stay null. The nested factory installs GetProfileStatusRequestAdapter, which
 * validates incoming JSON against the static name sets built in the static block. ChannelEnum has
 * its own adapter, so channels travel as their string values.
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
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class GetProfileStatusRequest {
  /**
   * Starts as an empty list, so a request built without setActionList still serializes
   * "actionList":[] and passes the required-key check when read back.
   */
  @SerializedName("actionList")
  private List<ActionRequest> actionList = new ArrayList<ActionRequest>();

  @SerializedName("primaryImsi")
  private String primaryImsi;

  @SerializedName("primaryMsisdn")
  private String primaryMsisdn;

  @SerializedName("customerId")
  private String customerId;

  @SerializedName("channel")
  private ChannelEnum channel;

  @SerializedName("organizationId")
  private String organizationId;

  /**
   * Typed Object, so Gson writes whatever value it holds according to that value's runtime type.
   */
  @SerializedName("carrierSpecific")
  private Object carrierSpecific;

  @SerializedName("transactionId")
  private String transactionId;

  @SerializedName("timeStamp")
  private String timeStamp;

  @SerializedName("correlationId")
  private String correlationId;

  /**
   * Holds every key the adapter accepts; unknown keys make reading fail. The set is public and
   * mutable, and all readers share it.
   */
  public static final HashSet<String> knownProperties = new HashSet<String>();
  /**
   * Only actionList is required.
   */
  public static final HashSet<String> requiredProperties = new HashSet<String>();


  /**
   * Indents the continuation lines of nested output by four spaces; null becomes the text "null".
   */
  public static String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Stores the caller's list reference itself, so later changes by the caller show in this
   * request; passing null leaves actionList null, and with Gson's default settings the key is then
   * omitted on write.
   */
  public void setActionList(ArrayList actionList) {
    this.actionList = actionList;
  }

  /**
   * Sets the channel to CARRIERAPP, which is written as "carrierApp"; no other member of this
   * class assigns channel.
   */
  public void useCarrierAppChannel() {
    this.channel = ChannelEnum.CARRIERAPP;
  }

  public void setCustomerId(String customerId) {
    this.customerId = customerId;
  }

  public void setPrimaryMsisdn(String primaryMsisdn) {
    this.primaryMsisdn = primaryMsisdn;
  }

  @JsonAdapter(ChannelEnum.Adapter.class)
  public enum ChannelEnum {
    /**
     * Constant names are upper case, while value holds the exact wire string; for example
     * SELFSERVICE is sent as "selfService".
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
    public String toString() {
      return String.valueOf(value);
    }

    public static class Adapter extends TypeAdapter<ChannelEnum> {
      @Override
      public void write(final JsonWriter jsonWriter,
          final ChannelEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.value);
      }

      @Override
      public ChannelEnum read(final JsonReader jsonReader) throws IOException {
        // nextString also turns number tokens into text, but no value here is numeric, so a number
        // always ends in the exception.
        Object value = jsonReader.nextString();
        for (ChannelEnum b : ChannelEnum.values()) {
          // Matches on value, not on the constant name, and case-sensitively, so "SELFSERVICE" or
          // "selfservice" throws and only "selfService" works.
          if (b.value.equals(value)) {
            return b;
          }
        }
        throw new IllegalArgumentException("Unexpected value '" + value
            + "'");
      }
    }
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetProfileStatusRequest {\n");
    sb.append("    primaryImsi: ").append(toIndentedString(primaryImsi))
        .append("\n");
    sb.append("    primaryMsisdn: ").append(toIndentedString(primaryMsisdn))
        .append("\n");
    sb.append("    customerId: ").append(toIndentedString(customerId))
        .append("\n");
    sb.append("    channel: ").append(toIndentedString(channel)).append("\n");
    sb.append("    organizationId: ")
        .append(toIndentedString(organizationId)).append("\n");
    sb.append("    carrierSpecific: ")
        .append(toIndentedString(carrierSpecific)).append("\n");
    sb.append("    transactionId: ").append(toIndentedString(transactionId))
        .append("\n");
    sb.append("    timeStamp: ").append(toIndentedString(timeStamp))
        .append("\n");
    sb.append("    correlationId: ").append(toIndentedString(correlationId))
        .append("\n");
    // actionList is printed last even though it is declared first; print order has no effect on
    // equality or JSON.
    sb.append("    actionList: ").append(toIndentedString(actionList))
        .append("\n");
    sb.append("}");
    return sb.toString();
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetProfileStatusRequest GetProfileStatusRequest = (GetProfileStatusRequest) o;
    // Compares all ten fields null-safely; the action lists must hold equal elements in the same
    // order.
    return Objects.equals(this.primaryImsi, GetProfileStatusRequest.primaryImsi)
        &&
        Objects.equals(this.primaryMsisdn,
            GetProfileStatusRequest.primaryMsisdn) &&
        Objects.equals(this.customerId, GetProfileStatusRequest.customerId) &&
        Objects.equals(this.channel, GetProfileStatusRequest.channel) &&
        Objects.equals(this.organizationId,
            GetProfileStatusRequest.organizationId) &&
        Objects.equals(this.carrierSpecific,
            GetProfileStatusRequest.carrierSpecific) &&
        Objects.equals(this.transactionId,
            GetProfileStatusRequest.transactionId) &&
        Objects.equals(this.timeStamp, GetProfileStatusRequest.timeStamp) &&
        Objects.equals(this.correlationId,
            GetProfileStatusRequest.correlationId) &&
        Objects.equals(this.actionList, GetProfileStatusRequest.actionList);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields as equals, so equal requests get equal hashes.
    return Objects.hash(primaryImsi, primaryMsisdn, customerId, channel,
        organizationId, carrierSpecific, transactionId, timeStamp,
        correlationId, actionList);
  }


  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {

      // Returning null for any other type makes Gson keep searching its factories.
      if (!GetProfileStatusRequest.class.isAssignableFrom(
          type.getRawType())) {
        return null; // this class only serializes 'GetProfileStatusRequest' and its subtypes
      }
      TypeAdapter<JsonElement> elementAdapter = gson
          .getAdapter(JsonElement.class);
      // The delegate lookup skips this factory, which avoids recursing into this same adapter.
      TypeAdapter<GetProfileStatusRequest> thisAdapter = gson
          .getDelegateAdapter(this,
              TypeToken.get(GetProfileStatusRequest.class));

      // nullSafe handles a JSON null and a null request before the validator runs.
      return (TypeAdapter<T>) new GetProfileStatusRequestAdapter(
          thisAdapter, elementAdapter).nullSafe();
    }
  }

  static {

    // Runs once at class initialization, before any adapter read can look at these sets.
    knownProperties.add("primaryImsi");
    knownProperties.add("primaryMsisdn");
    knownProperties.add("customerId");
    knownProperties.add("channel");
    knownProperties.add("organizationId");
    knownProperties.add("carrierSpecific");
    knownProperties.add("transactionId");
    knownProperties.add("timeStamp");
    knownProperties.add("correlationId");
    knownProperties.add("actionList");

    requiredProperties.add("actionList");

  }

}
