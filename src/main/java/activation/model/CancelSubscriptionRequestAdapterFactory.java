/*
 * Hooks CancelSubscriptionRequestAdapter into Gson for CancelSubscriptionRequest and its subtypes.
 * It wraps the default binding that Gson would otherwise use with the validating adapter.
 */
package activation.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class CancelSubscriptionRequestAdapterFactory implements TypeAdapterFactory {
    @Override
    public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
        // Returning null tells Gson this factory does not handle the type, and Gson moves on to
        // the next factory.
        if (!CancelSubscriptionRequest.class.isAssignableFrom(type.getRawType())) {
            return null; // this class only serializes 'CancelSubscriptionRequest' and its subtypes
        }

        final TypeAdapter<JsonElement> jsonElementAdapter = gson.getAdapter(JsonElement.class);
        // getDelegateAdapter skips this factory, so the wrapped adapter is the next one in Gson's
        // chain rather than this factory's own output again.
        final TypeAdapter<CancelSubscriptionRequest> adapter = gson.getDelegateAdapter(this, TypeToken.get(CancelSubscriptionRequest.class));

        // nullSafe maps a JSON null to a Java null and back, without entering the validation in
        // read.
        return (TypeAdapter<T>) new CancelSubscriptionRequestAdapter(adapter, jsonElementAdapter).nullSafe();
    }
}
