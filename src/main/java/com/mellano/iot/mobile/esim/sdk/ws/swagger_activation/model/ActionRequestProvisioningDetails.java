/*
 * Holds the provisioning details of an action request as seventeen string properties, each mapped
 * to a JSON key by its annotation. Only profileName is required. equals, hashCode and toString all
 * work over the same seventeen fields. The static key sets drive validateJsonObject, which the
 * adapter from CustomTypeAdapterFactory calls on every parsed object before the delegate binds it.
 * A new property therefore has to be added to the fields, equals, hashCode, toString,
 * openapiFields and the primitive checks together.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.Objects;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Provisioning details of an action request.
 */

public class ActionRequestProvisioningDetails {
  /**
   * The annotation value is the JSON key Gson reads and writes, and it must also appear in
   * openapiFields, or validation rejects a key the delegate could bind.
   */
  @SerializedName("carrierIMSID")
  private String carrierIMSID;

  @SerializedName("csr")
  private String csr;

  @SerializedName("sipRegUri")
  private String sipRegUri;

  @SerializedName("apn")
  private String apn;

  @SerializedName("sipUserName")
  private String sipUserName;

  @SerializedName("sipPassword")
  private String sipPassword;

  @SerializedName("imsi")
  private String imsi;

  @SerializedName("publicID")
  private String publicID;

  @SerializedName("pcscfAddress")
  private String pcscfAddress;

  @SerializedName("uniqueID")
  private String uniqueID;

  @SerializedName("certificate")
  private String certificate;

  /**
   * The wire key is hyphenated while the Java field is camelCase; the key sets and type checks use
   * the hyphenated form, as do the two identity fields below.
   */
  @SerializedName("gateway-local-id")
  private String gatewayLocalId;

  @SerializedName("ims-private-identity")
  private String imsPrivateIdentity;

  @SerializedName("ims-public-identity")
  private String imsPublicIdentity;

  @SerializedName("mschapUsername")
  private String mschapUsername;

  @SerializedName("mschapPassword")
  private String mschapPassword;

  /**
   * The only entry in openapiRequiredFields, so it is the only key whose absence makes validation
   * fail.
   */
  @SerializedName("profileName")
  private String profileName;

  /**
   * Requires the exact same runtime class, so a subclass instance never equals a base instance
   * even when every field matches.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ActionRequestProvisioningDetails actionRequestProvisioningDetails = (ActionRequestProvisioningDetails) o;
    // Objects.equals treats two nulls as equal, so two instances with all fields unset compare
    // equal.
    return Objects.equals(this.carrierIMSID, actionRequestProvisioningDetails.carrierIMSID) &&
        Objects.equals(this.csr, actionRequestProvisioningDetails.csr) &&
        Objects.equals(this.sipRegUri, actionRequestProvisioningDetails.sipRegUri) &&
        Objects.equals(this.apn, actionRequestProvisioningDetails.apn) &&
        Objects.equals(this.sipUserName, actionRequestProvisioningDetails.sipUserName) &&
        Objects.equals(this.sipPassword, actionRequestProvisioningDetails.sipPassword) &&
        Objects.equals(this.imsi, actionRequestProvisioningDetails.imsi) &&
        Objects.equals(this.publicID, actionRequestProvisioningDetails.publicID) &&
        Objects.equals(this.pcscfAddress, actionRequestProvisioningDetails.pcscfAddress) &&
        Objects.equals(this.uniqueID, actionRequestProvisioningDetails.uniqueID) &&
        Objects.equals(this.certificate, actionRequestProvisioningDetails.certificate) &&
        Objects.equals(this.gatewayLocalId, actionRequestProvisioningDetails.gatewayLocalId) &&
        Objects.equals(this.imsPrivateIdentity, actionRequestProvisioningDetails.imsPrivateIdentity) &&
        Objects.equals(this.imsPublicIdentity, actionRequestProvisioningDetails.imsPublicIdentity) &&
        Objects.equals(this.mschapUsername, actionRequestProvisioningDetails.mschapUsername) &&
        Objects.equals(this.mschapPassword, actionRequestProvisioningDetails.mschapPassword) &&
        Objects.equals(this.profileName, actionRequestProvisioningDetails.profileName);
  }

  @Override
  public final int hashCode() {
    // Hashes the same seventeen fields that equals compares, which keeps the hashes of equal
    // objects equal.
    return Objects.hash(carrierIMSID, csr, sipRegUri, apn, sipUserName, sipPassword, imsi, publicID, pcscfAddress, uniqueID, certificate, gatewayLocalId, imsPrivateIdentity, imsPublicIdentity, mschapUsername, mschapPassword, profileName);
  }

  @Override
  public final String toString() {
    // Produces one "    name: value" line per field between "class
    // ActionRequestProvisioningDetails {" and "}", naming each field by its Java name rather than
    // its JSON key.
    StringBuilder sb = new StringBuilder();
    sb.append("class ActionRequestProvisioningDetails {\n");
    
    // Each value goes through toIndentedString, so a value containing line breaks stays indented
    // under its label.
    sb.append("    carrierIMSID: ").append(toIndentedString(carrierIMSID)).append("\n");
    sb.append("    csr: ").append(toIndentedString(csr)).append("\n");
    sb.append("    sipRegUri: ").append(toIndentedString(sipRegUri)).append("\n");
    sb.append("    apn: ").append(toIndentedString(apn)).append("\n");
    sb.append("    sipUserName: ").append(toIndentedString(sipUserName)).append("\n");
    sb.append("    sipPassword: ").append(toIndentedString(sipPassword)).append("\n");
    sb.append("    imsi: ").append(toIndentedString(imsi)).append("\n");
    sb.append("    publicID: ").append(toIndentedString(publicID)).append("\n");
    sb.append("    pcscfAddress: ").append(toIndentedString(pcscfAddress)).append("\n");
    sb.append("    uniqueID: ").append(toIndentedString(uniqueID)).append("\n");
    sb.append("    certificate: ").append(toIndentedString(certificate)).append("\n");
    sb.append("    gatewayLocalId: ").append(toIndentedString(gatewayLocalId)).append("\n");
    sb.append("    imsPrivateIdentity: ").append(toIndentedString(imsPrivateIdentity)).append("\n");
    sb.append("    imsPublicIdentity: ").append(toIndentedString(imsPublicIdentity)).append("\n");
    sb.append("    mschapUsername: ").append(toIndentedString(mschapUsername)).append("\n");
    sb.append("    mschapPassword: ").append(toIndentedString(mschapPassword)).append("\n");
    sb.append("    profileName: ").append(toIndentedString(profileName)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public static String toIndentedString(Object o) {
    // A null field prints as the literal text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first, for example "a\nb" becomes "a\n    b", which matches the
    // four-space indent of the field lines.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Holds JSON key names, including the hyphenated ones, not Java field names; validateJsonObject
   * rejects any key outside this set.
   */
  public static final HashSet<String> openapiFields;
  /**
   * validateJsonObject checks that each key in this set is present, and the null branch there
   * throws whenever the set is non-empty.
   */
  public static final HashSet<String> openapiRequiredFields;
  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("carrierIMSID");
    openapiFields.add("csr");
    openapiFields.add("sipRegUri");
    openapiFields.add("apn");
    openapiFields.add("sipUserName");
    openapiFields.add("sipPassword");
    openapiFields.add("imsi");
    openapiFields.add("publicID");
    openapiFields.add("pcscfAddress");
    openapiFields.add("uniqueID");
    openapiFields.add("certificate");
    // The hyphenated spelling here has to match the annotation on gatewayLocalId, or an object
    // carrying that key would fail validation.
    openapiFields.add("gateway-local-id");
    openapiFields.add("ims-private-identity");
    openapiFields.add("ims-public-identity");
    openapiFields.add("mschapUsername");
    openapiFields.add("mschapPassword");
    openapiFields.add("profileName");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    // profileName is the single required key.
    openapiRequiredFields.add("profileName");
  }

  /**
    * Validates the JSON Object and throws an exception if issues found
    *
    * @param jsonObj JSON Object
    * @throws IllegalArgumentException if the JSON Object is invalid with respect to ActionRequestProvisioningDetails
    */
  public static void validateJsonObject(JsonObject jsonObj) {
      // Because openapiRequiredFields holds profileName, a null object always throws here, with
      // the required names listed in the message.
      if (jsonObj == null) {
        if (!ActionRequestProvisioningDetails.openapiRequiredFields.isEmpty()) { // has required fields but JSON object is null
          throw new IllegalArgumentException(String.format("The required field(s) %s in ActionRequestProvisioningDetails is not found in the empty JSON string", ActionRequestProvisioningDetails.openapiRequiredFields.toString()));
        }
      }

      // The unknown-key scan runs before the required-key check. An object that both has an extra
      // key and lacks profileName therefore fails on the extra key.
      Set<Map.Entry<String, JsonElement>> entries = jsonObj.entrySet();
      // check to see if the JSON string contains additional fields
      for (Map.Entry<String, JsonElement> entry : entries) {
        if (!ActionRequestProvisioningDetails.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `ActionRequestProvisioningDetails` properties. JSON: %s", entry.getKey(), jsonObj.toString()));
        }
      }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : ActionRequestProvisioningDetails.openapiRequiredFields) {
        // get returns null only when the key is absent. A key present with JSON null passes here,
        // so {"profileName": null} is accepted and is not stopped by the profileName type check
        // below.
        if (jsonObj.get(requiredField) == null) {
          throw new IllegalArgumentException(String.format("The required field `%s` is not found in the JSON string: %s", requiredField, jsonObj.toString()));
        }
      }


      // Each field check allows the key to be absent or JSON null. Any primitive passes, including
      // numbers and booleans, and only arrays and objects are rejected.
      if ((jsonObj.get("carrierIMSID") != null && !jsonObj.get("carrierIMSID").isJsonNull()) && !jsonObj.get("carrierIMSID").isJsonPrimitive()) {
        // Each check reads the key up to four times and builds its message from the offending
        // element's JSON text.
        throw new IllegalArgumentException(String.format("Expected the field `carrierIMSID` to be a primitive type in the JSON string but got `%s`", jsonObj.get("carrierIMSID").toString()));
      }
      if ((jsonObj.get("csr") != null && !jsonObj.get("csr").isJsonNull()) && !jsonObj.get("csr").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `csr` to be a primitive type in the JSON string but got `%s`", jsonObj.get("csr").toString()));
      }
      if ((jsonObj.get("sipRegUri") != null && !jsonObj.get("sipRegUri").isJsonNull()) && !jsonObj.get("sipRegUri").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `sipRegUri` to be a primitive type in the JSON string but got `%s`", jsonObj.get("sipRegUri").toString()));
      }
      if ((jsonObj.get("apn") != null && !jsonObj.get("apn").isJsonNull()) && !jsonObj.get("apn").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `apn` to be a primitive type in the JSON string but got `%s`", jsonObj.get("apn").toString()));
      }
      if ((jsonObj.get("sipUserName") != null && !jsonObj.get("sipUserName").isJsonNull()) && !jsonObj.get("sipUserName").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `sipUserName` to be a primitive type in the JSON string but got `%s`", jsonObj.get("sipUserName").toString()));
      }
      if ((jsonObj.get("sipPassword") != null && !jsonObj.get("sipPassword").isJsonNull()) && !jsonObj.get("sipPassword").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `sipPassword` to be a primitive type in the JSON string but got `%s`", jsonObj.get("sipPassword").toString()));
      }
      // For example, {"profileName": "p", "imsi": ["1"]} throws here and shows ["1"] in the
      // message.
      if ((jsonObj.get("imsi") != null && !jsonObj.get("imsi").isJsonNull()) && !jsonObj.get("imsi").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `imsi` to be a primitive type in the JSON string but got `%s`", jsonObj.get("imsi").toString()));
      }
      if ((jsonObj.get("publicID") != null && !jsonObj.get("publicID").isJsonNull()) && !jsonObj.get("publicID").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `publicID` to be a primitive type in the JSON string but got `%s`", jsonObj.get("publicID").toString()));
      }
      if ((jsonObj.get("pcscfAddress") != null && !jsonObj.get("pcscfAddress").isJsonNull()) && !jsonObj.get("pcscfAddress").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `pcscfAddress` to be a primitive type in the JSON string but got `%s`", jsonObj.get("pcscfAddress").toString()));
      }
      if ((jsonObj.get("uniqueID") != null && !jsonObj.get("uniqueID").isJsonNull()) && !jsonObj.get("uniqueID").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `uniqueID` to be a primitive type in the JSON string but got `%s`", jsonObj.get("uniqueID").toString()));
      }
      if ((jsonObj.get("certificate") != null && !jsonObj.get("certificate").isJsonNull()) && !jsonObj.get("certificate").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `certificate` to be a primitive type in the JSON string but got `%s`", jsonObj.get("certificate").toString()));
      }
      if ((jsonObj.get("gateway-local-id") != null && !jsonObj.get("gateway-local-id").isJsonNull()) && !jsonObj.get("gateway-local-id").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `gateway-local-id` to be a primitive type in the JSON string but got `%s`", jsonObj.get("gateway-local-id").toString()));
      }
      if ((jsonObj.get("ims-private-identity") != null && !jsonObj.get("ims-private-identity").isJsonNull()) && !jsonObj.get("ims-private-identity").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `ims-private-identity` to be a primitive type in the JSON string but got `%s`", jsonObj.get("ims-private-identity").toString()));
      }
      if ((jsonObj.get("ims-public-identity") != null && !jsonObj.get("ims-public-identity").isJsonNull()) && !jsonObj.get("ims-public-identity").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `ims-public-identity` to be a primitive type in the JSON string but got `%s`", jsonObj.get("ims-public-identity").toString()));
      }
      if ((jsonObj.get("mschapUsername") != null && !jsonObj.get("mschapUsername").isJsonNull()) && !jsonObj.get("mschapUsername").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `mschapUsername` to be a primitive type in the JSON string but got `%s`", jsonObj.get("mschapUsername").toString()));
      }
      if ((jsonObj.get("mschapPassword") != null && !jsonObj.get("mschapPassword").isJsonNull()) && !jsonObj.get("mschapPassword").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `mschapPassword` to be a primitive type in the JSON string but got `%s`", jsonObj.get("mschapPassword").toString()));
      }
      // A JSON null value skips this check, so profileName may legally arrive as null.
      if ((jsonObj.get("profileName") != null && !jsonObj.get("profileName").isJsonNull()) && !jsonObj.get("profileName").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `profileName` to be a primitive type in the JSON string but got `%s`", jsonObj.get("profileName").toString()));
      }
  }

  /**
   * Builds the validating adapter for this class and its subtypes when the factory is registered
   * with a Gson instance.
   */
  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    /**
     * The returned adapter is built for ActionRequestProvisioningDetails and cast to
     * TypeAdapter<T>, which is unchecked.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null tells Gson this factory does not handle the type, so Gson asks the next
       // factory.
       if (!ActionRequestProvisioningDetails.class.isAssignableFrom(type.getRawType())) {
        return null; // this class only serializes 'ActionRequestProvisioningDetails' and its subtypes
      }
      // Reads and writes raw JSON trees, which lets the adapter inspect keys before binding.
      final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
      // getDelegateAdapter skips this factory, so the delegate is the next adapter Gson would
      // choose for the class, and the custom adapter does not call itself. The token is the base
      // class, not the requested subtype.
      final TypeAdapter<ActionRequestProvisioningDetails> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(ActionRequestProvisioningDetails.class));

      // nullSafe writes JSON null for a null value and returns null for a JSON null token without
      // calling the wrapped adapter, so read and write never receive null from Gson through this
      // path.
      return (TypeAdapter<T>) new ActionRequestProvisioningDetails$CustomTypeAdapterFactory$1(thisAdapter, elementAdapter).nullSafe();
    }
  }

}
