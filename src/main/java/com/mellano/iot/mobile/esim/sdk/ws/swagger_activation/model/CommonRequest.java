/*
 * Maps a request body of subscriber identifiers, a channel, correlation data and a required list
 * of ActionRequest entries to and from JSON with Gson. Reading goes through
 * CustomTypeAdapterFactory. The JSON is parsed into a tree and checked against allowedFields and
 * requiredFields. Each known field is then type-checked and each action element is validated by
 * ActionRequest, and only after that does Gson's reflective delegate bind the tree to the object.
 * Writing skips all checks and serializes the object as a tree, and the channel field goes through
 * ChannelEnum's own adapter in both directions.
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
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/** Represents CommonRequest */
public class CommonRequest {

  /**
   * The fields have no getters or setters here; Gson fills them by reflection through the delegate
   * adapter, and each stays null when its key is absent from the JSON.
   */
  @SerializedName("primaryImsi")
  private String primaryImsi = null;

  @SerializedName("primaryMsisdn")
  private String primaryMsisdn = null;

  @SerializedName("customerId")
  private String customerId = null;

  /** Allowed values of the channel field. */
  @JsonAdapter(ChannelEnum.Adapter.class)
  public enum ChannelEnum {
    /**
     * Each constant carries its exact wire text in value, and only that text is written and
     * matched; the constant name never appears on the wire, so SELFSERVICE travels as
     * "selfService".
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

    public String toString() {
      return String.valueOf(value);
    }

    public static class Adapter extends TypeAdapter<ChannelEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ChannelEnum enumeration)
          throws IOException {

        // Writes the wire text rather than name(), so CARRIERPORTAL is emitted as "CarrierPortal".
        jsonWriter.value(enumeration.value);
      }

      @Override
      public ChannelEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        // Matching is an exact, case-sensitive comparison against each constant's value:
        // "carrierApp" yields CARRIERAPP, while "CarrierApp" or "CARRIERAPP" matches nothing and
        // falls through to the exception.
        for (ChannelEnum b : ChannelEnum.values()) {
          if (b.value.equals(value)) {
            return b;
          }
        }
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
      }
    }
  }

  @SerializedName("channel")
  private ChannelEnum channel = null;

  @SerializedName("organizationId")
  private String organizationId = null;

  /**
   * Declared as Object, so reflective binding keeps whatever JSON shape arrives (object, array or
   * primitive); the read path only allows this key and never type-checks it.
   */
  @SerializedName("carrierSpecific")
  private Object carrierSpecific = null;

  @SerializedName("transactionId")
  private String transactionId = null;

  @SerializedName("timeStamp")
  private String timeStamp = null;

  @SerializedName("correlationId")
  private String correlationId = null;

  /**
   * Required on read: the validating adapter rejects any JSON without this key before binding.
   */
  @SerializedName("actionList")
  private List<ActionRequest> actionList;

  /** Indent nested content by 4 spaces */
  public static String indent(Object obj) {
    // Null gives the literal text "null", so toString never dereferences a missing field.
    if (obj == null) return "null";
    // A space-indent follows every newline in the nested text, so "a\nb" becomes "a\n    b" and
    // multi-line output from nested objects lines up one level under its field label.
    return obj.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    // Each field goes through indent, so a null field prints as null and nested entries such as
    // those in actionList print one level deeper.
    return "class CommonRequest {\n"
        + "    primaryImsi: "
        + indent(primaryImsi)
        + "\n"
        + "    primaryMsisdn: "
        + indent(primaryMsisdn)
        + "\n"
        + "    customerId: "
        + indent(customerId)
        + "\n"
        + "    channel: "
        + indent(channel)
        + "\n"
        + "    organizationId: "
        + indent(organizationId)
        + "\n"
        + "    carrierSpecific: "
        + indent(carrierSpecific)
        + "\n"
        + "    transactionId: "
        + indent(transactionId)
        + "\n"
        + "    timeStamp: "
        + indent(timeStamp)
        + "\n"
        + "    correlationId: "
        + indent(correlationId)
        + "\n"
        + "    actionList: "
        + indent(actionList)
        + "\n"
        + "}";
  }

  /**
   * Takes effect only when registered with a Gson instance, and then makes every CommonRequest
   * read validate the JSON before binding it.
   */
  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null declines the type, so Gson falls back to other factories for every type
       // not assignable to CommonRequest.
       if (!CommonRequest.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'CommonRequest' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter skips this factory and returns the adapter Gson would otherwise pick,
       // normally the reflective one; calling gson.getAdapter here would return this same
       // validating adapter and recurse.
       final TypeAdapter<CommonRequest> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(CommonRequest.class));

       return (TypeAdapter<T>) new TypeAdapter<CommonRequest>() {
           @Override
           public void write(JsonWriter out, CommonRequest value) throws IOException {
             // Serialization runs no checks, so an object with a null actionList is still written.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public CommonRequest read(JsonReader in) throws IOException {
             // getAsJsonObject fails when the top-level value is an array or primitive; a JSON
             // null never reaches this point because the adapter is wrapped with nullSafe.
             JsonObject jsonObj = elementAdapter.read(in).getAsJsonObject();
             // check to make sure all fields (both declared in the schema and undeclared) in the
             // JSON string are declared
             for (Map.Entry<String, JsonElement> entry : jsonObj.entrySet()) {
               // Any key outside allowedFields rejects the whole payload, so {"actionList": [],
               // "foo": 1} fails here even though actionList is valid.
               if (!CommonRequest.allowedFields.contains(entry.getKey())) {
                 throw new IllegalArgumentException(
                     String.format(
                         "The field `%s` in the JSON string is not defined in the"
                             + " `CommonRequest` properties. JSON: %s",
                         entry.getKey(),
                         jsonObj.toString()));
               }
             }
             // check to make sure all required properties/fields are present in the JSON string
             for (String requiredField : CommonRequest.requiredFields) {
               // get returns null only when the key is absent, so "actionList": null passes this
               // loop and is rejected later by the array check.
               if (jsonObj.get(requiredField) == null) {
                 throw new IllegalArgumentException(
                     "The required field `"
                         + requiredField
                         + "` is not found in the JSON string: "
                         + jsonObj.toString());
               }
             }

             // the optional field `primaryImsi` must be null or a primitive
             if (jsonObj.get("primaryImsi") != null) {
               // Each optional text field may be absent, JSON null or any primitive, so a number
               // such as 123 is accepted here, while an object or array is rejected.
               if (!(jsonObj.get("primaryImsi") instanceof JsonNull)
                   && !(jsonObj.get("primaryImsi") instanceof JsonPrimitive)) {
                 throw new IllegalArgumentException(
                     String.format(
                         "Expected the field `primaryImsi` to be a primitive type in the"
                             + " JSON string but got `%s`",
                         jsonObj.get("primaryImsi").toString()));
               }
             }
             // the optional field `primaryMsisdn` must be null or a primitive
             if (jsonObj.get("primaryMsisdn") != null) {
               if (!(jsonObj.get("primaryMsisdn") instanceof JsonNull)
                   && !(jsonObj.get("primaryMsisdn") instanceof JsonPrimitive)) {
                 throw new IllegalArgumentException(
                     String.format(
                         "Expected the field `primaryMsisdn` to be a primitive type in the"
                             + " JSON string but got `%s`",
                         jsonObj.get("primaryMsisdn").toString()));
               }
             }
             // the optional field `customerId` must be null or a primitive
             if (jsonObj.get("customerId") != null) {
               if (!(jsonObj.get("customerId") instanceof JsonNull)
                   && !(jsonObj.get("customerId") instanceof JsonPrimitive)) {
                 throw new IllegalArgumentException(
                     String.format(
                         "Expected the field `customerId` to be a primitive type in the JSON"
                             + " string but got `%s`",
                         jsonObj.get("customerId").toString()));
               }
             }
             // the optional field `channel` must be null or a primitive
             if (jsonObj.get("channel") != null) {
               // Passing this check only means channel is a primitive; whether its text names a
               // ChannelEnum value is decided later during binding, where ChannelEnum.Adapter
               // throws for unknown text.
               if (!(jsonObj.get("channel") instanceof JsonNull)
                   && !(jsonObj.get("channel") instanceof JsonPrimitive)) {
                 throw new IllegalArgumentException(
                     String.format(
                         "Expected the field `channel` to be a primitive type in the"
                             + " JSON string but got `%s`",
                         jsonObj.get("channel").toString()));
               }
             }
             // the optional field `organizationId` must be null or a primitive
             if (jsonObj.get("organizationId") != null) {
               if (!(jsonObj.get("organizationId") instanceof JsonNull)
                   && !(jsonObj.get("organizationId") instanceof JsonPrimitive)) {
                 throw new IllegalArgumentException(
                     String.format(
                         "Expected the field `organizationId` to be a primitive type in the"
                             + " JSON string but got `%s`",
                         jsonObj.get("organizationId").toString()));
               }
             }
             // the optional field `transactionId` must be null or a primitive
             if (jsonObj.get("transactionId") != null) {
               if (!(jsonObj.get("transactionId") instanceof JsonNull)
                   && !(jsonObj.get("transactionId") instanceof JsonPrimitive)) {
                 throw new IllegalArgumentException(
                     String.format(
                         "Expected the field `transactionId` to be a primitive type in the"
                             + " JSON string but got `%s`",
                         jsonObj.get("transactionId").toString()));
               }
             }
             // the optional field `timeStamp` must be null or a primitive
             if (jsonObj.get("timeStamp") != null) {
               if (!(jsonObj.get("timeStamp") instanceof JsonNull)
                   && !(jsonObj.get("timeStamp") instanceof JsonPrimitive)) {
                 throw new IllegalArgumentException(
                     String.format(
                         "Expected the field `timeStamp` to be a primitive type in the JSON"
                             + " string but got `%s`",
                         jsonObj.get("timeStamp").toString()));
               }
             }
             // the optional field `correlationId` must be null or a primitive
             if (jsonObj.get("correlationId") != null) {
               if (!(jsonObj.get("correlationId") instanceof JsonNull)
                   && !(jsonObj.get("correlationId") instanceof JsonPrimitive)) {
                 throw new IllegalArgumentException(
                     String.format(
                         "Expected the field `correlationId` to be a primitive type in the"
                             + " JSON string but got `%s`",
                         jsonObj.get("correlationId").toString()));
               }
             }
             // The required-field loop already guaranteed the key exists, so this fails only on a
             // wrong type, including an explicit JSON null.
             if (!(jsonObj.get("actionList") instanceof JsonArray)) {
               throw new IllegalArgumentException(
                   String.format(
                       "Expected the field `actionList` to be an array in the JSON string but got"
                           + " `%s`",
                       jsonObj.get("actionList").toString()));
             }

             JsonArray jsonArrayactionList = jsonObj.getAsJsonArray("actionList");
             // validate the required field `actionList` (array)
             for (int i = 0; i < jsonArrayactionList.size(); i++) {
               // Every element is converted to an object before ActionRequest applies its own
               // rules, so a non-object element fails at the conversion; the first failing element
               // stops the read.
               ActionRequest.validateJsonObject(jsonArrayactionList.get(i).getAsJsonObject());
             }

             // Binding happens only after every check passes, and it works from the tree already
             // parsed, so the input stream is consumed once.
             return thisAdapter.fromJsonTree(jsonObj);
           }
       }.nullSafe();
    }
  }

  /**
   * The keys the read path accepts. A new field needs an entry here as well as its declaration, or
   * any JSON carrying it is rejected.
   */
  public static final HashSet<String> allowedFields;

  static {
    allowedFields = new HashSet<String>();
    allowedFields.add("primaryImsi");
    allowedFields.add("primaryMsisdn");
    allowedFields.add("customerId");
    allowedFields.add("channel");
    allowedFields.add("organizationId");
    allowedFields.add("carrierSpecific");
    allowedFields.add("transactionId");
    allowedFields.add("timeStamp");
    allowedFields.add("correlationId");
    allowedFields.add("actionList");
  }

  /**
   * Only actionList must be present; every other key may be omitted.
   */
  public static final HashSet<String> requiredFields;

  static {
    requiredFields = new HashSet<String>();
    requiredFields.add("actionList");
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass means a subclass instance never equals a plain CommonRequest, even with
    // identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CommonRequest commonRequest = (CommonRequest) o;
    return Objects.equals(this.primaryImsi, commonRequest.primaryImsi)
        && Objects.equals(this.primaryMsisdn, commonRequest.primaryMsisdn)
        && Objects.equals(this.customerId, commonRequest.customerId)
        && Objects.equals(this.channel, commonRequest.channel)
        && Objects.equals(this.organizationId, commonRequest.organizationId)
        && Objects.equals(this.carrierSpecific, commonRequest.carrierSpecific)
        && Objects.equals(this.transactionId, commonRequest.transactionId)
        && Objects.equals(this.timeStamp, commonRequest.timeStamp)
        && Objects.equals(this.correlationId, commonRequest.correlationId)
        && Objects.equals(this.actionList, commonRequest.actionList);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields that equals compares, so equal objects get equal hashes; the
    // list's hash depends on its elements' hashCode.
    return Objects.hash(
        primaryImsi,
        primaryMsisdn,
        customerId,
        channel,
        organizationId,
        carrierSpecific,
        transactionId,
        timeStamp,
        correlationId,
        actionList
    );
  }
}
