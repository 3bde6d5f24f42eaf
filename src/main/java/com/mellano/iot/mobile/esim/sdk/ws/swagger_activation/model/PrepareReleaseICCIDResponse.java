/*
 * Response model for the ICCID release preparation call, read from JSON with Gson and exposed
 * through getters only. callResult holds a CallResultEnum whose two constants carry the wire
 * strings 0 and 1. actionList holds per-action results, and errorCode and errorMessage are
 * optional text. The factory installs the validating adapter, which checks keys against the static
 * allowedFields and requiredFields sets before Gson maps the fields. equals, hashCode and toString
 * all cover the same four fields.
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

public class PrepareReleaseICCIDResponse {
  /**
   * Gets or Sets callResult
   */
  @JsonAdapter(CallResultEnum.Adapter.class)
  public enum CallResultEnum {
      /**
       * Constants carry a leading underscore because a Java identifier cannot start with a digit.
       */
      _0("0"),
      _1("1");

    public final String value;

    CallResultEnum(String value) {
      this.value = value;
    }

    @Override
    public final String toString() {
      return String.valueOf(value);
    }

    public static class Adapter extends TypeAdapter<CallResultEnum> {
      @Override
      public final void write(final JsonWriter jsonWriter, final CallResultEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.value);
      }

      @Override
      public final CallResultEnum read(final JsonReader jsonReader) throws IOException {
        // nextString returns a JSON number in its text form, so both the string 1 and the number 1
        // map to _1, while text such as 01 or a number such as 1.0 matches nothing and throws
        // IllegalArgumentException.
        String value = jsonReader.nextString();
        for (CallResultEnum b : CallResultEnum.values()) {
          if (b.value.equals(value)) {
            return b;
          }
        }
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
      }
    }
  }

    @SerializedName("callResult")
    private CallResultEnum callResult;
    @SerializedName("actionList")
    private List<PrepareReleaseICCIDActionResponse> actionList;
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("errorMessage")
    private String errorMessage;
    public static final HashSet<String> allowedFields;
    public static final HashSet<String> requiredFields;
   
    public final CallResultEnum getCallResult() {
        return callResult;
    }

    /**
     * Returns the stored list itself as a raw List, so callers see the same list the response
     * holds and get unchecked element access.
     */
    public final List getActionList() {
        return actionList;
    }
   
   /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    public static String indent(Object o) {
        // A null field prints as null, as toString shows for callResult when it was never set.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PrepareReleaseICCIDResponse {\n");
        
        sb.append("    callResult: ").append(indent(callResult)).append("\n");
        sb.append("    actionList: ").append(indent(actionList)).append("\n");
        sb.append("    errorCode: ").append(indent(errorCode)).append("\n");
        sb.append("    errorMessage: ").append(indent(errorMessage)).append("\n");
        sb.append("}");
        return sb.toString();
    }
    
    public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
        @SuppressWarnings("unchecked")
        @Override
        public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
           // Returning null for any type that is not this class or a subclass lets Gson try its
           // other factories.
           if (!PrepareReleaseICCIDResponse.class.isAssignableFrom(type.getRawType()))
             return null;

           final TypeAdapter<JsonElement> jsonElementAdapter = gson.getAdapter(JsonElement.class);
           // getDelegateAdapter skips this factory, so the delegate maps fields without recursing
           // into create.
           final TypeAdapter<PrepareReleaseICCIDResponse> thisAdapter = gson.getDelegateAdapter(this, TypeToken.get(PrepareReleaseICCIDResponse.class));

           // nullSafe lets a JSON null map to a null response without running any validation.
           return (TypeAdapter<T>) new PrepareReleaseICCIDResponse$CustomTypeAdapterFactory$1(thisAdapter, jsonElementAdapter).nullSafe();
        }
    }
    
    static {
        // a set of all properties/fields (JSON key names)
        allowedFields = new HashSet();
        // Must list every SerializedName key; any other key in incoming JSON makes the read fail.
        allowedFields.add("callResult");
        allowedFields.add("actionList");
        allowedFields.add("errorCode");
        allowedFields.add("errorMessage");

        // a set of required properties/fields (JSON key names)
        requiredFields = new HashSet();
        // Only callResult and actionList are required; errorCode and errorMessage may be absent.
        requiredFields.add("callResult");
        requiredFields.add("actionList");
    }
    
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison keeps subclass instances unequal to this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PrepareReleaseICCIDResponse prepareReleaseICCIDResponse = (PrepareReleaseICCIDResponse) o;
        return Objects.equals(this.callResult, prepareReleaseICCIDResponse.callResult) &&
         Objects.equals(this.actionList, prepareReleaseICCIDResponse.actionList) &&
         Objects.equals(this.errorCode, prepareReleaseICCIDResponse.errorCode) &&
         Objects.equals(this.errorMessage, prepareReleaseICCIDResponse.errorMessage);
}

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal responses share a hash code.
        return Objects.hash(callResult, actionList, errorCode, errorMessage);
    }
}
