/*
 * Gson adapter that checks a login reply's JSON before binding it to LoginResponse. read parses
 * the stream into a JsonElement tree, validateJsonElement checks that tree, and the reflective
 * delegate binds the same tree. write serializes through the delegate and streams the tree out
 * unchanged. The checks run in a fixed order: unknown keys, missing required keys, the shape and
 * value of callResult, then the optional string fields. The caller therefore sees the first
 * failure in that order. Each failed check throws IllegalArgumentException.
 */
package login;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;


public final class LoginResponseAdapter extends TypeAdapter<LoginResponse> {

    public final TypeAdapter<JsonElement> jsonElementAdapter;
    public final TypeAdapter<LoginResponse> delegate;

    public LoginResponseAdapter(TypeAdapter<LoginResponse> adapter, TypeAdapter<JsonElement> jsonElementAdapter) {
        this.delegate = adapter;
        this.jsonElementAdapter = jsonElementAdapter;
    }

    @Override
    public void write(JsonWriter out, LoginResponse value) throws IOException {
        JsonObject obj = this.delegate.toJsonTree(value).getAsJsonObject();
        this.jsonElementAdapter.write(out, obj);
    }

    @Override
    public LoginResponse read(JsonReader in) throws IOException {
        JsonElement jsonElement = this.jsonElementAdapter.read(in);
        // Checking the parsed tree, not the stream, lets the delegate bind the same data
        // afterwards without reading input twice.
        validateJsonElement(jsonElement);
        return this.delegate.fromJsonTree(jsonElement);
    }

    private void validateJsonElement(JsonElement jsonElement) {
        // The required set is non-empty here, since it holds callResult, so null input always ends
        // in this throw.
        if (jsonElement == null) {
            if (!LoginResponse.requiredProperties.isEmpty()) { // has required fields but JSON string is empty
                throw new IllegalArgumentException(String.format("The required field(s) " + LoginResponse.requiredProperties.toString() + " in LoginResponse is not found in the empty JSON string"));
            }
        }
        // check to see if the JSON string contains additional fields
        for(Map.Entry<String, JsonElement> entry : jsonElement.getAsJsonObject().entrySet()) {
            if(! LoginResponse.allowedProperties.contains(entry.getKey())){
                throw new IllegalArgumentException(String.format(
                        "The field `%s` in the JSON string is not defined in the `LoginResponse` properties. JSON: %s",
                        entry.getKey(),
                        jsonElement.toString()));
            }
        }
        // check to make sure all required properties/fields are present in the JSON string
        for (String requiredProperty : LoginResponse.requiredProperties) {
            // This is a presence check only: "callResult": null yields JsonNull and is rejected by
            // the primitive check below.
            if (jsonElement.getAsJsonObject().get(requiredProperty) == null) {
                throw new IllegalArgumentException(String.format(
                        "The required field `%s` is not found in the JSON string: %s",
                        requiredProperty, jsonElement.toString()));
            }
        }
        JsonObject jsonObj = jsonElement.getAsJsonObject();

        // ensure the json data is a primitive
        if (!jsonObj.get("callResult").getClass().equals(JsonPrimitive.class)) {
            throw new IllegalArgumentException(String.format( "Expected the field `%s` to be a primitive type in the JSON string but got `" + "%s" + "`", "callResult", jsonObj.get("callResult").toString()));
        }

        // validate the enum
        String callResultRaw = jsonObj.get("callResult").getAsString();
        // The optional-field checks sit inside the match, so they run only once callResult is
        // known to be valid, and the return skips the final throw.
        for (LoginResponse.CallResult rs : LoginResponse.CallResult.values()) {
            if (rs.value.equals(callResultRaw)) {
                // validate the optional field `token`
                if (jsonObj.get("token") != null && !jsonObj.get("token").getClass().equals(JsonNull.class)) {
                    if (!jsonObj.get("token").getClass().equals(JsonPrimitive.class)) {
                        throw new IllegalArgumentException(String.format(
                                "Expected the field `%s` to be a primitive type in the JSON string but got `" + "%s" + "`",
                                "token", jsonObj.get("token").toString()));
                    }
                }

                // validate the optional field `errorCode`
                if (jsonObj.get("errorCode") != null && !jsonObj.get("errorCode").getClass().equals(JsonNull.class)) {
                    if (!jsonObj.get("errorCode").getClass().equals(JsonPrimitive.class)) {
                        throw new IllegalArgumentException(String.format(
                                "Expected the field `%s` to be a primitive type in the JSON string but got `" + "%s" + "`",
                                "errorCode", jsonObj.get("errorCode").toString()));
                    }
                }

                // validate the optional field `errorMessage`
                if (jsonObj.get("errorMessage") != null && !jsonObj.get("errorMessage").getClass().equals(JsonNull.class)) {
                    if (!jsonObj.get("errorMessage").getClass().equals(JsonPrimitive.class)) {
                        throw new IllegalArgumentException(String.format(
                                "Expected the field `%s` to be a primitive type in the JSON string but got `" + "%s" + "`",
                                "errorMessage", jsonObj.get("errorMessage").toString()));
                    }
                }
                return;
            }
        }
        // Reached only when no constant's value matches, for example "2". Unlike the earlier
        // messages, this one quotes the raw text but not the key name.
        throw new IllegalArgumentException("Unexpected value '" + callResultRaw + "'");
    }
}
