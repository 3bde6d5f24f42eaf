/*
 * Maps a response holding a callResult code and a list of ActionResponse entries, both required
 * and exposed through getters only. validateJsonObject checks a parsed JSON tree against
 * allowedFields and requiredFields, the callResult enum values and each action entry. The read
 * path of CustomTypeAdapterFactory runs that check before Gson's reflective delegate binds the
 * tree. CallResultEnum maps the wire strings "0" and "1" to constants in both directions.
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
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/** Represents CommonResponse */
public class CommonResponse {

  /** Allowed values of the callResult field. */
  @JsonAdapter(CallResultEnum.Adapter.class)
  public enum CallResultEnum {
    /**
     * The constant name is never sent; value holds the text that is written and matched.
     */
    _0("0"),

    _1("1");

    public final String value;

    public static CallResultEnum fromValue(String value) {
      // Exact string match against each value: "1" yields _1, while "01", " 1" or null matches
      // nothing and throws. Both the adapter's read and validateJsonObject go through here.
      for (CallResultEnum b : CallResultEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    CallResultEnum(String value) {
      this.value = value;
    }

    public String toString() {
      return String.valueOf(value);
    }

    public static class Adapter extends TypeAdapter<CallResultEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final CallResultEnum enumeration)
          throws IOException {

        jsonWriter.value(enumeration.value);
      }

      @Override
      public CallResultEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        // nextString also accepts a JSON number token, so a callResult written as 1 rather than
        // "1" still maps to _1.
        return CallResultEnum.fromValue(value);
      }
    }
  }

  @SerializedName("callResult")
  private CallResultEnum callResult = null;

  @SerializedName("actionList")
  private List<ActionResponse> actionList;

  /**
   * Get callResult
   *
   * @return callResult
   */
  public CallResultEnum getCallResult() {
    return callResult;
  }

  /**
   * Get actionList
   *
   * @return actionList
   */
  public List<ActionResponse> getActionList() {
    return actionList;
  }

  @Override
  public String toString() {
    // Inlines the same null and indentation handling as CommonRequest.indent, printing null for a
    // missing field and indenting nested lines by four spaces.
    return "class CommonResponse {\n"
        + "    callResult: "
        + ((callResult == null) ? "null" : callResult.toString().replace("\n", "\n    "))
        + "\n"
        + "    actionList: "
        + ((actionList == null) ? "null" : actionList.toString().replace("\n", "\n    "))
        + "\n"
        + "}";
  }
  /**
   * Validates the given JSON element against the fields of CommonResponse.
   *
   * @param jsonElement The JSON element
   */
  public static void validateJsonObject(JsonElement jsonElement) throws IOException {
    // With both required fields in the set, a null element always throws here, reported as an
    // empty JSON string.
    if (jsonElement == null) {
      if (!CommonResponse.requiredFields.isEmpty()) { // has required fields but JSON element is
        // null
        throw new IllegalArgumentException(
            "The required field(s) "
                + CommonResponse.requiredFields
                + " in CommonResponse is not"
                + " found in the empty JSON string");
      }
    }

    // check to make sure all fields (both declared in the schema and undeclared) in the JSON
    // string are declared
    for (Map.Entry<String, JsonElement> entry : jsonElement.getAsJsonObject().entrySet()) {
      // Unknown keys are rejected before required keys are checked, so a payload with both
      // problems reports the unknown key.
      if (!CommonResponse.allowedFields.contains(entry.getKey())) {
        throw new IllegalArgumentException(
            String.format(
                "The field `%s` in the JSON string is not defined in the `CommonResponse`"
                    + " properties. JSON: %s",
                entry.getKey(),
                jsonElement.toString()));
      }
    }

    // check to make sure all required properties/fields are present in the JSON string
    for (String requiredField : CommonResponse.requiredFields) {
      // Only an absent key fails here; a key present with JSON null passes and is caught by the
      // type checks below.
      if (jsonElement.getAsJsonObject().get(requiredField) == null) {
        throw new IllegalArgumentException(
            "The required field `"
                + requiredField
                + "` is not found in the JSON string: "
                + jsonElement.toString());
      }
    }

    JsonObject jsonObj = jsonElement.getAsJsonObject();
    // JSON null is not a JsonPrimitive, so "callResult": null fails here. A number or boolean
    // passes this test and then meets the enum check on the next line: 0 reads as "0" and is
    // accepted, while true reads as "true" and is rejected.
    if (!(jsonObj.get("callResult") instanceof JsonPrimitive)) {
      throw new IllegalArgumentException(
          String.format(
              "Expected the field `callResult` to be a primitive type in the JSON string but got"
                  + " `%s`",
              jsonObj.get("callResult").toString()));
    }
    // validate enum
    CallResultEnum.fromValue(jsonObj.get("callResult").getAsString());
    // Explicit null or any non-array value for actionList is rejected here.
    if (!(jsonObj.get("actionList") instanceof JsonArray)) {
      throw new IllegalArgumentException(
          String.format(
              "Expected the field `actionList` to be an array in the JSON string but got `%s`",
              jsonObj.get("actionList").toString()));
    }

    JsonArray jsonArrayactionList = jsonObj.getAsJsonArray("actionList");
    // validate the required field `actionList` (array)
    for (int i = 0; i < jsonArrayactionList.size(); i++) {
      // Elements are passed as they are, so ActionResponse alone decides what shape an entry may
      // take; the first invalid entry aborts validation.
      ActionResponse.validateJsonObject(jsonArrayactionList.get(i));
    }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       if (!CommonResponse.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'CommonResponse' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       final TypeAdapter<CommonResponse> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(CommonResponse.class));

       return (TypeAdapter<T>) new TypeAdapter<CommonResponse>() {
           @Override
           public void write(JsonWriter out, CommonResponse value) throws IOException {
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public CommonResponse read(JsonReader in) throws IOException {
             JsonElement jsonElement = elementAdapter.read(in);
             // Validation runs on the parsed tree before binding, so invalid input never produces
             // a CommonResponse, and the stream is read only once.
             validateJsonObject(jsonElement);
             return thisAdapter.fromJsonTree(jsonElement);
           }
       }.nullSafe();
    }
  }

  /**
   * The read path accepts only these two keys; any extra key in a response is rejected.
   */
  public static final HashSet<String> allowedFields;

  static {
    allowedFields = new HashSet<String>();
    allowedFields.add("callResult");
    allowedFields.add("actionList");
  }

  /**
   * Both keys must be present for validateJsonObject to pass.
   */
  public static final HashSet<String> requiredFields;

  static {
    requiredFields = new HashSet<String>();
    requiredFields.add("callResult");
    requiredFields.add("actionList");
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CommonResponse commonResponse = (CommonResponse) o;
    // Two responses are equal when their callResult constants match and their lists are equal
    // element by element in order.
    return Objects.equals(this.callResult, commonResponse.callResult)
        && Objects.equals(this.actionList, commonResponse.actionList);
  }

  @Override
  public int hashCode() {
    return Objects.hash(callResult, actionList);
  }
}
