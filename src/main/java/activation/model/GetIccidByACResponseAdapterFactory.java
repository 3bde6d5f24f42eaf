/*
 * Registers GetIccidByACResponseAdapter for GetIccidByACResponse and its subtypes. It wraps the
 * default binding that Gson would otherwise use with the validating adapter.
 */
package activation.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class GetIccidByACResponseAdapterFactory implements TypeAdapterFactory {
    @Override
    public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
        // Returning null for unrelated types tells Gson to ask its other factories.
        if (!GetIccidByACResponse.class.isAssignableFrom(type.getRawType())) {
            return null; // this class only serializes 'GetIccidByACResponse' and its subtypes
        }

        final TypeAdapter<JsonElement> jsonElementAdapter = gson.getAdapter(JsonElement.class);
        // getDelegateAdapter skips this factory, so the delegate is the next adapter in Gson's
        // chain and not another validating wrapper.
        final TypeAdapter<GetIccidByACResponse> adapter = gson.getDelegateAdapter(this, TypeToken.get(GetIccidByACResponse.class));

        // nullSafe maps JSON null to Java null and back before read or write runs.
        return (TypeAdapter<T>) new GetIccidByACResponseAdapter(adapter, jsonElementAdapter).nullSafe();
    }
}
