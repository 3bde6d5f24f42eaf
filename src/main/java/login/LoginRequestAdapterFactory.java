/*
 * Gson factory that supplies LoginRequestAdapter for LoginRequest and its subclasses, and returns
 * null for every other type so that Gson tries its next factory.
 */
package login;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class LoginRequestAdapterFactory implements TypeAdapterFactory {

    @Override
    public TypeAdapter create(Gson gson, TypeToken type) {
        if (!LoginRequest.class.isAssignableFrom(type.getRawType())) {
            return null; // this class only serializes 'LoginRequest' and its subtypes
        }
        TypeAdapter<JsonElement> jsonElementAdapter = gson.getAdapter(JsonElement.class);
        // Passing this factory to getDelegateAdapter skips it in the lookup, which yields Gson's
        // reflective adapter instead of recursing into create.
        TypeAdapter<LoginRequest> loginRequestTypeAdapter = gson.getDelegateAdapter(this, TypeToken.get(LoginRequest.class));
        LoginRequestAdapter adapter = new LoginRequestAdapter(loginRequestTypeAdapter, jsonElementAdapter);
        // The nullSafe wrapper writes and reads JSON null itself, so read is never handed a null
        // token.
        return adapter.nullSafe();
    }
}
