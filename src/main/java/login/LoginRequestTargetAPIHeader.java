/*
 * Gson model for the targetAPIHeader object nested in a login request, holding two string fields.
 * The static validate method checks a parsed JsonObject against allowedProperties and
 * requiredProperties. Those sets list the same two keys, so both keys are mandatory and no other
 * key may appear; each must also hold a primitive. LoginRequestAdapter calls validate on the
 * nested object, and LoginRequestTargetAPIHeaderAdapter calls it before binding a standalone
 * header. Equality, hashing and a debug string cover both fields.
 */
package login;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;

import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

public class LoginRequestTargetAPIHeader {

    public static final HashSet<String> allowedProperties = new HashSet<>();

    static {
        allowedProperties.add("esimCarrierToken");
        allowedProperties.add("referenceNumber");
    }

    public static final HashSet<String> requiredProperties = new HashSet<>();

    static {
        requiredProperties.add("esimCarrierToken");
        requiredProperties.add("referenceNumber");
    }

    @SerializedName("esimCarrierToken")
    private String esimCarrierToken;

    @SerializedName("referenceNumber")
    private String referenceNumber;

    public static void validate(JsonObject jsonObj) {

        HashSet requiredFields = LoginRequestTargetAPIHeader.requiredProperties;
        // With null input and a non-empty required set, which is the case here, validation ends by
        // throwing; the message lists both required keys.
        if (jsonObj == null) {
            if (!requiredFields.isEmpty()) { // has required fields but JSON string is empty
                throw new IllegalArgumentException(String.format("The required field(s) " + requiredFields.toString() + " in LoginRequestTargetAPIHeader is not found in the empty JSON string"));
            }
        }

        // check to see if the JSON string contains additional fields
        for (Map.Entry<String,JsonElement> entry : jsonObj.entrySet()) {
            if (!LoginRequestTargetAPIHeader.allowedProperties.contains(entry.getKey())) {
                throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `LoginRequestTargetAPIHeader` properties. JSON: %s", entry.getKey(), jsonObj.toString()));
            }
        }

        // check to make sure all required properties/fields are present in the JSON string
        for (String requiredProperty : LoginRequestTargetAPIHeader.requiredProperties) {
            // A key whose value is JSON null is stored as JsonNull and passes this presence check;
            // the primitive checks below reject it.
            if (jsonObj.get(requiredProperty) == null) {
                throw new IllegalArgumentException(String.format("The required field `%s` is not found in the JSON string: %s", requiredProperty, jsonObj.toString()));
            }
        }
        // getClass cannot hit null because both keys were confirmed present above. A number such
        // as 42 is a JsonPrimitive and passes here, and Gson later binds it into the String field
        // as "42".
        if (!jsonObj.get("esimCarrierToken").getClass().equals(JsonPrimitive.class)) {
            throw new IllegalArgumentException(String.format("Expected the field `%s` to be a primitive type in the JSON string but got `" + "%s" + "`", "esimCarrierToken", jsonObj.get("esimCarrierToken").toString()));
        }

        if (!jsonObj.get("referenceNumber").getClass().equals(JsonPrimitive.class)) {
            throw new IllegalArgumentException(String.format("Expected the field `%s` to be a primitive type in the JSON string but got `" + "%s" + "`", "referenceNumber", jsonObj.get("referenceNumber").toString()));
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Comparing getClass means a subclass instance never equals a base-class instance, which
        // keeps equals symmetric.
        if (o != null && getClass() == o.getClass()) {
            LoginRequestTargetAPIHeader that = (LoginRequestTargetAPIHeader) o;
            if (Objects.equals(this.esimCarrierToken, that.esimCarrierToken) && Objects.equals(this.referenceNumber, that.referenceNumber)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(esimCarrierToken, referenceNumber);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder().append("class LoginRequestTargetAPIHeader {\n").append("    esimCarrierToken: ");
        String esimCarrierToken;
        if (this.esimCarrierToken == null) {
            esimCarrierToken = "null";
        } else {
            // Line breaks inside values get four extra spaces, so continuation lines stay indented
            // under the field labels.
            esimCarrierToken = this.esimCarrierToken.toString().replace("\n", "\n    ");
        }
        sb = sb.append(esimCarrierToken).append("\n").append("    referenceNumber: ")
                .append((referenceNumber == null ? "null" : referenceNumber.toString().replace("\n", "\n    ")))
                .append("\n").append("}");
        return String.valueOf(sb.toString());
    }
}
