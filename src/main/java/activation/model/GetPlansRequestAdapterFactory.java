/*
 * Serves GetPlansRequest and its subclasses with a GetPlansRequestValidatingAdapter around Gson's
 * delegate adapter. The adapter is wrapped by nullSafe, so JSON null maps to a null reference in
 * both directions.
 */
package activation.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class GetPlansRequestAdapterFactory implements TypeAdapterFactory {

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (!GetPlansRequest.class.isAssignableFrom(type.getRawType())) {
            return null;
        }

        TypeAdapter<JsonElement> jsonElementAdapter = gson.getAdapter(JsonElement.class);
        // getDelegateAdapter skips this factory, so it cannot hand back its own adapter and loop.
        TypeAdapter<GetPlansRequest> requestAdapter =
                (TypeAdapter<GetPlansRequest>)
                        gson.getDelegateAdapter(this, TypeToken.get(GetPlansRequest.class));

        return (TypeAdapter<T>) new GetPlansRequestValidatingAdapter(requestAdapter, jsonElementAdapter).nullSafe();
    }
}
