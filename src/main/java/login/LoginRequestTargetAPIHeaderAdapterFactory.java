/*
 * Gson factory that supplies LoginRequestTargetAPIHeaderAdapter for LoginRequestTargetAPIHeader
 * and its subclasses, and returns null for every other type so that Gson tries its next factory.
 */
package login;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class LoginRequestTargetAPIHeaderAdapterFactory implements TypeAdapterFactory {

    @Override
    public TypeAdapter create(Gson gson, TypeToken type) {
        if (!LoginRequestTargetAPIHeader.class.isAssignableFrom(type.getRawType())) {
            return null; // this class only serializes 'LoginRequestTargetAPIHeader' and its subtypes
        }
        TypeAdapter<JsonElement> jsonElementAdapter = gson.getAdapter(JsonElement.class);
        // Passing this factory to getDelegateAdapter skips it in the lookup, which yields the
        // reflective adapter instead of recursing into create.
        TypeAdapter<LoginRequestTargetAPIHeader> adapter = gson.getDelegateAdapter(this, TypeToken.get(LoginRequestTargetAPIHeader.class));
        LoginRequestTargetAPIHeaderAdapter thisAdapter = new LoginRequestTargetAPIHeaderAdapter(adapter, jsonElementAdapter);
        // nullSafe handles JSON null itself, so read only ever sees an actual value.
        return thisAdapter.nullSafe();
    }
}
