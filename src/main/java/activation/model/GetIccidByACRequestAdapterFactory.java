/*
 * Registers GetIccidByACRequestAdapter for GetIccidByACRequest and its subtypes. It hands the
 * adapter Gson's JsonElement adapter and the default binding that comes next in line.
 */
package activation.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class GetIccidByACRequestAdapterFactory implements TypeAdapterFactory {
    @Override
    public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
        // For any other type, returning null lets Gson keep looking for an adapter in its other
        // factories.
        if (!GetIccidByACRequest.class.isAssignableFrom(type.getRawType())) {
            return null; // this class only serializes 'GetIccidByACRequest' and its subtypes
        }

        final TypeAdapter<JsonElement> jsonElementAdapter = gson.getAdapter(JsonElement.class);
        // getDelegateAdapter skips this factory, so the wrapped adapter is the default binding and
        // does not resolve back to this factory.
        final TypeAdapter<GetIccidByACRequest> adapter = gson.getDelegateAdapter(this, TypeToken.get(GetIccidByACRequest.class));

        // nullSafe passes a JSON null through as Java null, in both directions, without calling
        // read or write.
        return (TypeAdapter<T>) new GetIccidByACRequestAdapter(adapter, jsonElementAdapter).nullSafe();
    }
}
