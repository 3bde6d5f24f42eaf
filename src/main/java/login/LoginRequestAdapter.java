/*
 * Gson type adapter that checks a login request's JSON before binding it. read parses the stream
 * into a JsonObject tree and rejects keys outside LoginRequest.allowedProperties. It then rejects
 * missing required keys, checks that the string fields hold primitives and passes the header to
 * LoginRequestTargetAPIHeader.validate. Only after all of that does the delegate bind the tree.
 * write does no checks: the delegate builds the tree and the JsonElement adapter streams it out.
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

public final class LoginRequestAdapter extends TypeAdapter<LoginRequest> {

    public final TypeAdapter<JsonElement> jsonElementAdapter;
    /**
     * Obtained through getDelegateAdapter, so it binds fields reflectively without looping back
     * into this adapter.
     */
    public final TypeAdapter<LoginRequest> loginRequestDelegate;

    public LoginRequestAdapter(TypeAdapter<LoginRequest> loginRequestAdapter, TypeAdapter<JsonElement> jsonElementAdapter) {
        this.loginRequestDelegate = loginRequestAdapter;
        this.jsonElementAdapter = jsonElementAdapter;
    }

    @Override
    public void write(JsonWriter out, LoginRequest value) throws IOException {
        JsonObject obj = this.loginRequestDelegate.toJsonTree(value).getAsJsonObject();
        this.jsonElementAdapter.write(out, obj);
    }

    @Override
    public LoginRequest read(JsonReader in) throws IOException {
        JsonElement jsonElement = this.jsonElementAdapter.read(in);
        // getAsJsonObject throws IllegalStateException when the top-level value is an array or
        // primitive.
        JsonObject obj = jsonElement.getAsJsonObject();

        // check to see if the JSON string contains additional fields
        for(Map.Entry<String, JsonElement> entry : obj.entrySet()) {
            if(! LoginRequest.allowedProperties.contains(entry.getKey())){
                throw new IllegalArgumentException(String.format(
                                "The field `%s` in the JSON string is not defined in the `LoginRequest` properties. JSON: %s",
                                entry.getKey(),
                                obj.toString()));
            }
        }
        // check to make sure all required properties/fields are present in the JSON string
        for (String requiredProperty : LoginRequest.requiredProperties) {
            // A key present with JSON null yields JsonNull, not null, so it passes here and is
            // rejected by the primitive checks below; {"esimSdkId": null, "UUID": "u"} fails at
            // the esimSdkId check.
            if (obj.get(requiredProperty) == null) {
                throw new IllegalArgumentException(String.format(
                                "The required field `%s` is not found in the JSON string: %s",
                                requiredProperty,
                                obj.toString()));
            }
        }

        // organization is optional: absent and explicit null both pass, and any primitive,
        // including a number or boolean, is accepted.
        if (obj.get("organization") != null && !obj.get("organization").getClass().equals(JsonNull.class)) {
            if (!obj.get("organization").getClass().equals(JsonPrimitive.class)) {
                throw new IllegalArgumentException(String.format("Expected the field `%s` to be a primitive type in the JSON string but got `" + "%s" + "`", "organization", obj.get("organization").toString()));
            }
        }

        // getClass cannot hit null here because the required-key loop above confirmed this key is
        // present.
        if (!obj.get("esimSdkId").getClass().equals(JsonPrimitive.class)) {
            throw new IllegalArgumentException(String.format("Expected the field `%s` to be a primitive type in the JSON string but got `" + "%s" + "`", "esimSdkId", obj.get("esimSdkId").toString()));
        }

        if (!obj.get("UUID").getClass().equals(JsonPrimitive.class)) {
            throw new IllegalArgumentException(String.format("Expected the field `%s` to be a primitive type in the JSON string but got `" + "%s" + "`", "UUID", obj.get("UUID").toString()));
        }

        // validate the optional field `targetAPIHeader`
        if (obj.get("targetAPIHeader") != null && !obj.get("targetAPIHeader").getClass().equals(JsonNull.class)) {
            // The cast throws ClassCastException if the header is an array or primitive rather
            // than an object.
            LoginRequestTargetAPIHeader.validate((JsonObject) obj.get("targetAPIHeader"));
        }
        // Binding from the parsed tree reuses the data already read from the stream, which cannot
        // be read a second time.
        return this.loginRequestDelegate.fromJsonTree(obj);
    }
}
