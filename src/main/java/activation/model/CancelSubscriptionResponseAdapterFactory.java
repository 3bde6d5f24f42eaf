/*
 * For CancelSubscriptionResponse and its subclasses, wraps Gson's own adapter in
 * CancelSubscriptionResponseValidatingAdapter. The wrapper is made null-safe, so JSON null reads
 * as null and a null value writes as null.
 */
package activation.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class CancelSubscriptionResponseAdapterFactory implements TypeAdapterFactory {

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Returning null tells Gson that this factory skips the type, so Gson tries the next
        // factory.
        if (!CancelSubscriptionResponse.class.isAssignableFrom(type.getRawType())) {
            return null;
        }

        TypeAdapter<JsonElement> jsonElementAdapter = gson.getAdapter(JsonElement.class);
        // getDelegateAdapter skips this factory and yields the adapter Gson would otherwise use.
        // Calling getAdapter here would return this factory's own adapter and recurse.
        TypeAdapter<CancelSubscriptionResponse> requestAdapter =
                (TypeAdapter<CancelSubscriptionResponse>)
                        gson.getDelegateAdapter(this, TypeToken.get(CancelSubscriptionResponse.class));

        return (TypeAdapter<T>) new CancelSubscriptionResponseValidatingAdapter(requestAdapter, jsonElementAdapter).nullSafe();
    }
}
