/*
 * Holds the reply to a profile transfer as a Gson-bound model: seven private fields mapped to JSON
 * keys, read-only getters for six of them, and toString, equals and hashCode over all seven. The
 * two static key-name sets are filled when the class loads and are read by
 * TransferProfileResponseTypeAdapter. The nested CustomTypeAdapterFactory installs that adapter,
 * so every parse first checks keys and value shapes against those sets and only then hands the
 * binding to Gson's reflective adapter. CallResultEnum has its own adapter that maps the wire
 * strings "0" and "1" to its constants.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import activation.model.StringSets;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import java.util.Objects;

import java.util.HashSet;


public class TransferProfileResponse {
    // Property names accepted in the JSON form
    public static final HashSet knownFields = new HashSet();

    static {
        // Java runs static initializers in textual order, so this block must stay above the
        // requiredFields declaration. If it moved below, SetCopier.addAndCreate would be handed
        // knownFields while it is still empty.
        StringSets.addAll(knownFields, "callResult", "iccid", "QRImage", "activationCode");
        knownFields.add("errorCode");
        knownFields.add("errorDescription");
    }

    // Property names that must be present in the JSON form
    public static final HashSet requiredFields = SetCopier.addAndCreate(knownFields, "carrierSpecific");

    static {
        // HashSet ignores a name it already holds, so repeating a name here never creates a
        // duplicate.
        StringSets.addAll(requiredFields, "callResult", "iccid", "QRImage", "activationCode");
    }

    @SerializedName("callResult")
    private CallResultEnum callResult;

    @SerializedName("iccid")
    private String iccid;

    /**
     * The JSON key is "QRImage" while the Java field is qrImage; the annotation, not the field
     * name, decides the key on both read and write.
     */
    @SerializedName("QRImage")
    private String qrImage;

    @SerializedName("activationCode")
    private String activationCode;

    @SerializedName("errorCode")
    private String errorCode;

    @SerializedName("errorDescription")
    private String errorDescription;

    @SerializedName("carrierSpecific")
    private String carrierSpecific;

    /**
     * The annotation makes Gson use Adapter for every CallResultEnum, so the wire form is the
     * value string rather than the constant name such as _0.
     */
    @JsonAdapter(CallResultEnum.Adapter.class)
    public enum CallResultEnum {

        _0("0"),
        _1("1");

        public final String value;

        CallResultEnum(String value) {
            this.value = value;
        }

        public final String toString() {
            return String.valueOf(value);
        }

        public static class Adapter extends TypeAdapter<CallResultEnum> {
            @Override
            public final void write(final JsonWriter jsonWriter, final CallResultEnum enumeration) throws IOException {
                // Writes the value as a JSON string, so _1 goes out as "1", not as the number 1.
                jsonWriter.value(enumeration.value);
            }

            @Override
            public final CallResultEnum read(final JsonReader jsonReader) throws IOException {
                // Gson's nextString also accepts a JSON number and returns its text. So both "1"
                // and 1 read as _1, while 1.0 gives the text "1.0" and is rejected.
                String value = jsonReader.nextString();
                for (CallResultEnum b : CallResultEnum.values()) {
                    if (b.value.equals(value)) {
                        return b;
                    }
                }
                // Any other text, for example "2", fails the whole parse here instead of leaving
                // the field null.
                throw new IllegalArgumentException("Unexpected value '" + value + "'");
            }
        }
    }

    public final String getActivationCode() {
        return activationCode;
    }

    public final CallResultEnum getCallResult() {
        return callResult;
    }

    public final String getErrorCode() {
        return errorCode;
    }

    public final String getErrorDescription() {
        return errorDescription;
    }

    public final String getIccid() {
        return iccid;
    }

    public final String getQrImage() {
        return qrImage;
    }

    /**
     * Returns "null" for null; otherwise returns the value's toString with four spaces added after
     * each line break, so nested multi-line output stays indented inside the block. For example
     * "a\nb" becomes "a\n    b".
     */
    public static String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TransferProfileResponse {\n");
        sb.append("    callResult: ").append(toIndentedString(callResult)).append("\n");
        sb.append("    iccid: ").append(toIndentedString(iccid)).append("\n");
        sb.append("    qrImage: ").append(toIndentedString(qrImage)).append("\n");
        sb.append("    activationCode: ").append(toIndentedString(activationCode)).append("\n");
        sb.append("    errorCode: ").append(toIndentedString(errorCode)).append("\n");
        sb.append("    errorDescription: ").append(toIndentedString(errorDescription)).append("\n");
        sb.append("    carrierSpecific: ").append(toIndentedString(carrierSpecific)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares classes with getClass rather than instanceof, so a subclass instance never
        // equals a plain TransferProfileResponse, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TransferProfileResponse transferProfileResponse = (TransferProfileResponse) o;
        // Objects.equals treats two nulls as equal, so fields left unset on both sides compare
        // equal.
        return Objects.equals(this.callResult, transferProfileResponse.callResult) &&
                Objects.equals(this.iccid, transferProfileResponse.iccid) &&
                Objects.equals(this.qrImage, transferProfileResponse.qrImage) &&
                Objects.equals(this.activationCode, transferProfileResponse.activationCode) &&
                Objects.equals(this.errorCode, transferProfileResponse.errorCode) &&
                Objects.equals(this.errorDescription, transferProfileResponse.errorDescription) &&
                Objects.equals(this.carrierSpecific, transferProfileResponse.carrierSpecific);
    }

    @Override
    public final int hashCode() {
        // Hashes the same seven fields that equals compares, which keeps equal objects on equal
        // hash codes. Adding a field to only one of the two lists breaks lookups in hash-based
        // collections.
        return Objects.hash(callResult, iccid, qrImage, activationCode, errorCode, errorDescription, carrierSpecific);
    }

    public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
        @SuppressWarnings("unchecked")
        @Override
        public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Returning null tells Gson this factory does not handle the type, so Gson moves on to
            // the next registered factory.
            if (!TransferProfileResponse.class.isAssignableFrom(type.getRawType())) {
                return null;
            }
            final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
            // getDelegateAdapter skips this factory and returns the adapter Gson would otherwise
            // pick. Calling gson.getAdapter here instead would come back to this same factory and
            // recurse.
            final TypeAdapter<TransferProfileResponse> thisAdapter
                    = gson.getDelegateAdapter(this, TypeToken.get(TransferProfileResponse.class));

            // nullSafe makes JSON null read as a null object, and a null object write as JSON
            // null, without ever entering the validating adapter.
            return (TypeAdapter<T>) new TransferProfileResponseTypeAdapter(thisAdapter, elementAdapter).nullSafe();
        }
    }
}
