/*
 * Gson factory that installs PlanListObjectAdapter for PlanListObject and any subclass, returning
 * null for every other type so Gson moves on to its next factory.
 */
package activation.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class PlanListObjectAdapterFactory implements TypeAdapterFactory {

    @Override
    public final TypeAdapter create(Gson gson, TypeToken type) {
        Class<?> rawType = type.getRawType();
        if (!PlanListObject.class.isAssignableFrom(rawType)) {
            return null;
        }
        TypeAdapter jsonElementTypeAdapter = gson.getAdapter(JsonElement.class);
        // getDelegateAdapter skips this factory and returns the adapter Gson would otherwise use;
        // gson.getAdapter here would hand back this factory's own adapter.
        TypeAdapter<PlanListObject> thisAdapter = gson.getDelegateAdapter(this, TypeToken.get(PlanListObject.class));

        // nullSafe turns JSON null into a null object, and back, without calling the wrapped
        // adapter.
        return new PlanListObjectAdapter(thisAdapter, jsonElementTypeAdapter).nullSafe();
    }
}
