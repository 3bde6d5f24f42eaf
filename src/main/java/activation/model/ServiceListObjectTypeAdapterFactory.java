/*
 * Supplies a null-safe ServiceItemAdapter for ServiceListObject and its subclasses, built from a
 * tree adapter and the next adapter in the chain.
 */
package activation.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class ServiceListObjectTypeAdapterFactory implements TypeAdapterFactory
{
    @Override
    public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type)
    {
        if (!ServiceListObject.class.isAssignableFrom(type.getRawType())) { return null; }
        final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
        // getDelegateAdapter skips this factory, so the delegate is not this same wrapper and
        // lookups do not recurse.
        final TypeAdapter<ServiceListObject> thisAdapter = gson.getDelegateAdapter(this, TypeToken.get(ServiceListObject.class));
        return (TypeAdapter<T>) new ServiceItemAdapter(thisAdapter, elementAdapter).nullSafe();
    }
}
