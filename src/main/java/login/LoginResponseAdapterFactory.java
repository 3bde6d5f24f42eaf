/*
 * Gson factory that supplies LoginResponseAdapter for LoginResponse and its subclasses, and
 * returns null for any other type so that Gson tries its next factory.
 */
package login;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class LoginResponseAdapterFactory implements TypeAdapterFactory {

    @Override
    public TypeAdapter create(Gson gson, TypeToken type) {
        if (!LoginResponse.class.isAssignableFrom(type.getRawType())) {
            return null; // this class only serializes 'LoginResponse' and its subtypes
        }
        TypeAdapter<JsonElement> jsonElementAdapter = gson.getAdapter(JsonElement.class);
        // Passing this factory to getDelegateAdapter skips it in the lookup, which gives the
        // reflective adapter and avoids recursion.
        TypeAdapter<LoginResponse> adapter = gson.getDelegateAdapter(this, TypeToken.get(LoginResponse.class));
        LoginResponseAdapter thisAdapter = new LoginResponseAdapter(adapter, jsonElementAdapter);
        // nullSafe writes and reads JSON null itself, bypassing validation for a null reply.
        return thisAdapter.nullSafe();
    }
}
