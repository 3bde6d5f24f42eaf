/*
 * Holds one response from an activation web service, decoded from JSON by Gson into twenty
 * nullable string fields, each bound to a JSON key through @SerializedName, with read-only getters
 * for some of them. Reading goes through CustomTypeAdapterFactory: it reads the raw JSON tree,
 * passes it to validateJsonObject, and only then lets Gson's reflective adapter fill the fields.
 * validateJsonObject checks keys against the static sets openapiFields and openapiRequiredFields,
 * which the static initializer fills at class load. equals, hashCode and toString all walk the
 * same twenty fields, so adding a field means touching each of them and the key set.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.util.Objects;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Action response object  */
public class ActionResponse {
  @SerializedName("actionId")
  private String actionId;

  @SerializedName("callResult")
  private String callResult;

  @SerializedName("activationStatus")
  private String activationStatus;

  @SerializedName("eligibilityStatus")
  private String eligibilityStatus;

  @SerializedName("errorCode")
  private String errorCode;

  @SerializedName("errorMessage")
  private String errorMessage;

  @SerializedName("progressBarError")
  private String progressBarError;

  @SerializedName("progressBarTechnicalError")
  private String progressBarTechnicalError;

  /**
   * Kept as a string even though it carries a percentage; a JSON number such as 42 passes
   * validation as a primitive, and Gson's string binding stores it as "42".
   */
  @SerializedName("progressBarPercentage")
  private String progressBarPercentage;

  @SerializedName("progressBarURL")
  private String progressBarURL;

  @SerializedName("progressBarURLPostData")
  private String progressBarURLPostData;

  /**
   * The JSON key "QRImage" differs from the field name qrImage, and validation checks the key, so
   * openapiFields must list "QRImage" and not "qrImage".
   */
  @SerializedName("QRImage")
  private String qrImage;

  @SerializedName("iccid")
  private String iccid;

  @SerializedName("activationCode")
  private String activationCode;

  @SerializedName("downloadStatus")
  private String downloadStatus;

  @SerializedName("confirmationCode")
  private String confirmationCode;

  /**
   * Unlike qrImage and qrURLPostData, this field name matches its JSON key exactly.
   */
  @SerializedName("QRURL")
  private String QRURL;

  /**
   * Bound to the JSON key "QRURLPostData", the spelling that openapiFields must hold for
   * validation to accept it.
   */
  @SerializedName("QRURLPostData")
  private String qrURLPostData;

  @SerializedName("smdpIccidStatus")
  private String smdpIccidStatus;

  @SerializedName("eid")
  private String eid;

  /**
   * Gson's reflective adapter creates instances through this no-argument constructor and then sets
   * fields, so any key missing from the JSON leaves its field null.
   */
  public ActionResponse() {}

  /**
   * Get errorCode
   *
   * @return errorCode
   */
public final String getErrorCode() {
    return errorCode;
  }

  /**
   * Get errorMessage
   *
   * @return errorMessage
   */
public final String getErrorMessage() {
    return errorMessage;
  }

  /**
   * Get progressBarError
   *
   * @return progressBarError
   */
public final String getProgressBarError() {
    return progressBarError;
  }

  /**
   * Get progressBarTechnicalError
   *
   * @return progressBarTechnicalError
   */
public final String getProgressBarTechnicalError() {
    return progressBarTechnicalError;
  }

  /**
   * Get progressBarPercentage
   *
   * @return progressBarPercentage
   */
public final String getProgressBarPercentage() {
    // Returned exactly as received; callers that need a number must parse it and handle null when
    // the key was absent.
    return progressBarPercentage;
  }

  /**
   * Get progressBarURL
   *
   * @return progressBarURL
   */
public final String getProgressBarURL() {
    return progressBarURL;
  }

  /**
   * Get progressBarURLPostData
   *
   * @return progressBarURLPostData
   */
public final String getProgressBarURLPostData() {
    return progressBarURLPostData;
  }

  /**
   * Get qrImage
   *
   * @return qrImage
   */
public final String getQrImage() {
    // Holds whatever the "QRImage" key carried, or null when the key was absent or JSON null.
    return qrImage;
  }

  /**
   * Get iccid
   *
   * @return iccid
   */
public final String getIccid() {
    return iccid;
  }

  /**
   * Get activationCode
   *
   * @return activationCode
   */
public final String getActivationCode() {
    return activationCode;
  }

  /**
   * Get downloadStatus
   *
   * @return downloadStatus
   */
public final String getDownloadStatus() {
    return downloadStatus;
  }

  /**
   * Get smdpIccidStatus
   *
   * @return smdpIccidStatus
   */
public final String getSmdpIccidStatus() {
    return smdpIccidStatus;
  }

  /**
   * Get eid
   *
   * @return eid
   */
public final String getEid() {
    return eid;
  }

  @Override
public final String toString() {
    // Labels use the Java field names, so qrImage appears as "qrImage" rather than its JSON key,
    // and each value passes through toIndentedString so null prints as "null" and multi-line
    // values stay aligned.
    return "class ActionResponse {\n"
        + "    actionId: "
        + toIndentedString(actionId)
        + "\n"
        + "    callResult: "
        + toIndentedString(callResult)
        + "\n"
        + "    activationStatus: "
        + toIndentedString(activationStatus)
        + "\n"
        + "    eligibilityStatus: "
        + toIndentedString(eligibilityStatus)
        + "\n"
        + "    errorCode: "
        + toIndentedString(errorCode)
        + "\n"
        + "    errorMessage: "
        + toIndentedString(errorMessage)
        + "\n"
        + "    progressBarError: "
        + toIndentedString(progressBarError)
        + "\n"
        + "    progressBarTechnicalError: "
        + toIndentedString(progressBarTechnicalError)
        + "\n"
        + "    progressBarPercentage: "
        + toIndentedString(progressBarPercentage)
        + "\n"
        + "    progressBarURL: "
        + toIndentedString(progressBarURL)
        + "\n"
        + "    progressBarURLPostData: "
        + toIndentedString(progressBarURLPostData)
        + "\n"
        + "    qrImage: "
        + toIndentedString(qrImage)
        + "\n"
        + "    iccid: "
        + toIndentedString(iccid)
        + "\n"
        + "    activationCode: "
        + toIndentedString(activationCode)
        + "\n"
        + "    downloadStatus: "
        + toIndentedString(downloadStatus)
        + "\n"
        + "    confirmationCode: "
        + toIndentedString(confirmationCode)
        + "\n"
        + "    QRURL: "
        + toIndentedString(QRURL)
        + "\n"
        + "    qrURLPostData: "
        + toIndentedString(qrURLPostData)
        + "\n"
        + "    smdpIccidStatus: "
        + toIndentedString(smdpIccidStatus)
        + "\n"
        + "    eid: "
        + toIndentedString(eid)
        + "\n"
        + "}";
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  public static String toIndentedString(Object o) {
    // A null value prints as the literal text "null" rather than throwing.
    if (o == null) {
      return "null";
    }
    // Only lines after the first get the indent, e.g. "a\nb" becomes "a\n    b", which keeps
    // nested text inside the four-space block toString builds.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // plain ActionResponse, even with identical field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ActionResponse actionResponse = (ActionResponse) o;
    // Objects.equals treats two nulls as equal, so two responses that both lack a key still
    // compare equal on that field.
    return Objects.equals(this.actionId, actionResponse.actionId)
        && Objects.equals(this.callResult, actionResponse.callResult)
        && Objects.equals(this.activationStatus, actionResponse.activationStatus)
        && Objects.equals(this.eligibilityStatus, actionResponse.eligibilityStatus)
        && Objects.equals(this.errorCode, actionResponse.errorCode)
        && Objects.equals(this.errorMessage, actionResponse.errorMessage)
        && Objects.equals(this.progressBarError, actionResponse.progressBarError)
        && Objects.equals(
            this.progressBarTechnicalError, actionResponse.progressBarTechnicalError)
        && Objects.equals(this.progressBarPercentage, actionResponse.progressBarPercentage)
        && Objects.equals(this.progressBarURL, actionResponse.progressBarURL)
        && Objects.equals(this.progressBarURLPostData, actionResponse.progressBarURLPostData)
        && Objects.equals(this.qrImage, actionResponse.qrImage)
        && Objects.equals(this.iccid, actionResponse.iccid)
        && Objects.equals(this.activationCode, actionResponse.activationCode)
        && Objects.equals(this.downloadStatus, actionResponse.downloadStatus)
        && Objects.equals(this.confirmationCode, actionResponse.confirmationCode)
        && Objects.equals(this.QRURL, actionResponse.QRURL)
        && Objects.equals(this.qrURLPostData, actionResponse.qrURLPostData)
        && Objects.equals(this.smdpIccidStatus, actionResponse.smdpIccidStatus)
        && Objects.equals(this.eid, actionResponse.eid);
  }

  @Override
public final int hashCode() {
    // Hashes the same twenty fields that equals compares, which keeps equal objects at equal hash
    // codes; a field added to one method must be added to the other.
    return Objects.hash(
        actionId,
        callResult,
        activationStatus,
        eligibilityStatus,
        errorCode,
        errorMessage,
        progressBarError,
        progressBarTechnicalError,
        progressBarPercentage,
        progressBarURL,
        progressBarURLPostData,
        qrImage,
        iccid,
        activationCode,
        downloadStatus,
        confirmationCode,
        QRURL,
        qrURLPostData,
        smdpIccidStatus,
        eid);
  }

  /**
   * Holds JSON key names, not Java field names; validateJsonObject rejects any incoming key not
   * found here.
   */
  public static final HashSet<String> openapiFields;
  /**
   * Keys that must be present in every object passed to validateJsonObject.
   */
  public static final HashSet<String> openapiRequiredFields;

  static {
    // Runs once at class load, so both sets are filled before the first call to
    // validateJsonObject.
    openapiFields = new HashSet<String>();
    openapiFields.add("actionId");
    openapiFields.add("callResult");
    openapiFields.add("activationStatus");
    openapiFields.add("eligibilityStatus");
    openapiFields.add("errorCode");
    openapiFields.add("errorMessage");
    openapiFields.add("progressBarError");
    openapiFields.add("progressBarTechnicalError");
    openapiFields.add("progressBarPercentage");
    openapiFields.add("progressBarURL");
    openapiFields.add("progressBarURLPostData");
    // Upper-case to match the serialized key of the qrImage field; matching is case-sensitive.
    openapiFields.add("QRImage");
    openapiFields.add("iccid");
    openapiFields.add("activationCode");
    openapiFields.add("downloadStatus");
    openapiFields.add("confirmationCode");
    openapiFields.add("QRURL");
    openapiFields.add("QRURLPostData");
    openapiFields.add("smdpIccidStatus");
    openapiFields.add("eid");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    // Listing "eid" here makes a null element fail validation, and an object without the eid key
    // fails as well.
    openapiRequiredFields.add("eid");
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IllegalArgumentException if the JSON Element is invalid with respect to ActionResponse
   */
  public static void validateJsonObject(JsonElement jsonElement) {
      // With "eid" in the required set, a Java null here always ends in the exception below; a
      // JSON null literal read through the adapter never reaches this point, because nullSafe
      // returns before read is called.
      if (jsonElement == null) {
        if (!ActionResponse.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          // The message embeds the set's own toString, e.g. "[eid]".
          throw new IllegalArgumentException(String.format("The required field(s) %s in ActionResponse is not found in the empty JSON string", ActionResponse.openapiRequiredFields.toString()));
        }
      }

      // getAsJsonObject throws IllegalStateException when the element is an array or a primitive,
      // so such input fails before any key is checked.
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      // check to see if the JSON string contains additional fields
      for (Map.Entry<String, JsonElement> entry : entries) {
        // Any key outside openapiFields fails the whole response, e.g. a lower-case "qrImage" is
        // rejected because the set holds "QRImage".
        if (!ActionResponse.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `ActionResponse` properties. JSON: %s", entry.getKey(), jsonElement.toString()));
        }
      }
      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : ActionResponse.openapiRequiredFields) {
        // JsonObject.get returns Java null only when the key is absent; {"eid": null} holds a
        // JsonNull, so it passes this check.
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format("The required field `%s` is not found in the JSON string: %s", requiredField, jsonElement.toString()));
        }
      }
        // From here each known key is checked the same way: an absent key or JSON null is skipped,
        // an object or array is rejected, and a string, number or boolean passes.
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      // For example {"actionId": {"a": 1}} throws here, while {"actionId": 7} passes and is later
      // bound as the string "7".
      if ((jsonObj.get("actionId") != null && !jsonObj.get("actionId").isJsonNull()) && !jsonObj.get("actionId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `actionId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("actionId").toString()));
      }
      if ((jsonObj.get("callResult") != null && !jsonObj.get("callResult").isJsonNull()) && !jsonObj.get("callResult").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `callResult` to be a primitive type in the JSON string but got `%s`", jsonObj.get("callResult").toString()));
      }
      if ((jsonObj.get("activationStatus") != null && !jsonObj.get("activationStatus").isJsonNull()) && !jsonObj.get("activationStatus").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `activationStatus` to be a primitive type in the JSON string but got `%s`", jsonObj.get("activationStatus").toString()));
      }
      if ((jsonObj.get("eligibilityStatus") != null && !jsonObj.get("eligibilityStatus").isJsonNull()) && !jsonObj.get("eligibilityStatus").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `eligibilityStatus` to be a primitive type in the JSON string but got `%s`", jsonObj.get("eligibilityStatus").toString()));
      }
      if ((jsonObj.get("errorCode") != null && !jsonObj.get("errorCode").isJsonNull()) && !jsonObj.get("errorCode").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `errorCode` to be a primitive type in the JSON string but got `%s`", jsonObj.get("errorCode").toString()));
      }
      if ((jsonObj.get("errorMessage") != null && !jsonObj.get("errorMessage").isJsonNull()) && !jsonObj.get("errorMessage").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `errorMessage` to be a primitive type in the JSON string but got `%s`", jsonObj.get("errorMessage").toString()));
      }
      if ((jsonObj.get("progressBarError") != null && !jsonObj.get("progressBarError").isJsonNull()) && !jsonObj.get("progressBarError").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `progressBarError` to be a primitive type in the JSON string but got `%s`", jsonObj.get("progressBarError").toString()));
      }
      if ((jsonObj.get("progressBarTechnicalError") != null && !jsonObj.get("progressBarTechnicalError").isJsonNull()) && !jsonObj.get("progressBarTechnicalError").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `progressBarTechnicalError` to be a primitive type in the JSON string but got `%s`", jsonObj.get("progressBarTechnicalError").toString()));
      }
      if ((jsonObj.get("progressBarPercentage") != null && !jsonObj.get("progressBarPercentage").isJsonNull()) && !jsonObj.get("progressBarPercentage").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `progressBarPercentage` to be a primitive type in the JSON string but got `%s`", jsonObj.get("progressBarPercentage").toString()));
      }
      if ((jsonObj.get("progressBarURL") != null && !jsonObj.get("progressBarURL").isJsonNull()) && !jsonObj.get("progressBarURL").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `progressBarURL` to be a primitive type in the JSON string but got `%s`", jsonObj.get("progressBarURL").toString()));
      }
      if ((jsonObj.get("progressBarURLPostData") != null && !jsonObj.get("progressBarURLPostData").isJsonNull()) && !jsonObj.get("progressBarURLPostData").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `progressBarURLPostData` to be a primitive type in the JSON string but got `%s`", jsonObj.get("progressBarURLPostData").toString()));
      }
      // The key checked is "QRImage", the serialized name, not the Java field qrImage.
      if ((jsonObj.get("QRImage") != null && !jsonObj.get("QRImage").isJsonNull()) && !jsonObj.get("QRImage").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `QRImage` to be a primitive type in the JSON string but got `%s`", jsonObj.get("QRImage").toString()));
      }
      if ((jsonObj.get("iccid") != null && !jsonObj.get("iccid").isJsonNull()) && !jsonObj.get("iccid").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `iccid` to be a primitive type in the JSON string but got `%s`", jsonObj.get("iccid").toString()));
      }
      if ((jsonObj.get("activationCode") != null && !jsonObj.get("activationCode").isJsonNull()) && !jsonObj.get("activationCode").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `activationCode` to be a primitive type in the JSON string but got `%s`", jsonObj.get("activationCode").toString()));
      }
      if ((jsonObj.get("downloadStatus") != null && !jsonObj.get("downloadStatus").isJsonNull()) && !jsonObj.get("downloadStatus").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `downloadStatus` to be a primitive type in the JSON string but got `%s`", jsonObj.get("downloadStatus").toString()));
      }
      if ((jsonObj.get("confirmationCode") != null && !jsonObj.get("confirmationCode").isJsonNull()) && !jsonObj.get("confirmationCode").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `confirmationCode` to be a primitive type in the JSON string but got `%s`", jsonObj.get("confirmationCode").toString()));
      }
      if ((jsonObj.get("QRURL") != null && !jsonObj.get("QRURL").isJsonNull()) && !jsonObj.get("QRURL").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `QRURL` to be a primitive type in the JSON string but got `%s`", jsonObj.get("QRURL").toString()));
      }
      // Checks the key "QRURLPostData", which binds to the field qrURLPostData.
      if ((jsonObj.get("QRURLPostData") != null && !jsonObj.get("QRURLPostData").isJsonNull()) && !jsonObj.get("QRURLPostData").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `QRURLPostData` to be a primitive type in the JSON string but got `%s`", jsonObj.get("QRURLPostData").toString()));
      }
      if ((jsonObj.get("smdpIccidStatus") != null && !jsonObj.get("smdpIccidStatus").isJsonNull()) && !jsonObj.get("smdpIccidStatus").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `smdpIccidStatus` to be a primitive type in the JSON string but got `%s`", jsonObj.get("smdpIccidStatus").toString()));
      }
      // The required check has already confirmed the key exists, but JSON null still passes here,
      // so getEid can return null on a validated response.
      if ((jsonObj.get("eid") != null && !jsonObj.get("eid").isJsonNull()) && !jsonObj.get("eid").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `eid` to be a primitive type in the JSON string but got `%s`", jsonObj.get("eid").toString()));
      }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null tells Gson this factory doesn't handle the type, so Gson moves on to the
       // next factory for it.
       if (!ActionResponse.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'ActionResponse' and its subtypes
       }
       // Converts between the JSON stream and a JsonElement tree; both read and write go through a
       // tree so the whole object can be inspected at once.
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter skips this factory and yields the adapter Gson would otherwise use;
       // asking gson.getAdapter for ActionResponse here would hand back this same adapter and
       // recurse without end.
       final TypeAdapter<ActionResponse> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(ActionResponse.class));

       // nullSafe writes JSON null for a null object and returns null for a JSON null literal
       // without calling read.
       return (TypeAdapter<T>) new TypeAdapter<ActionResponse>() {
           @Override
           public void write(JsonWriter out, ActionResponse value) throws IOException {
             // Writing performs no validation, so an object whose eid is null is still serialized.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public ActionResponse read(JsonReader in) throws IOException {
             // The whole value is read into a tree first so every key can be checked before any
             // field is set; a validation failure therefore yields no partly filled object.
             JsonElement jsonElement = elementAdapter.read(in);
             validateJsonObject(jsonElement);
             // Binding happens only after validation passes, so every key the delegate sees is one
             // listed in openapiFields.
             return thisAdapter.fromJsonTree(jsonElement);
           }

       }.nullSafe();
    }
  }
}
