/*
 * Registers the validating adapter with Gson: for GetAllCustomerServicesRequest and its subclasses
 * it wires the reflective delegate and the JsonElement adapter into a null-safe
 * GetAllCustomerServicesRequestAdapter, and it declines every other type.
 */
package activation.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Supplies Gson with the validating adapter for GetAllCustomerServicesRequest.
 */
public final class GetAllCustomerServicesRequestAdapterFactory implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    if (!GetAllCustomerServicesRequest.class.isAssignableFrom(type.getRawType())) {
      // Returning null tells Gson to try the next factory for this type.
      return null;
    }
    TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
    // getDelegateAdapter skips this factory, so the validating adapter wraps the reflective one
    // instead of calling back into itself.
    TypeAdapter<GetAllCustomerServicesRequest> baseAdapter = gson.getDelegateAdapter(this, TypeToken.get(GetAllCustomerServicesRequest.class));
    // nullSafe reads a JSON null as null and writes a null value as JSON null, so read never sees
    // a null token.
    return (TypeAdapter<T>) new GetAllCustomerServicesRequestAdapter(baseAdapter, elementAdapter).nullSafe();
  }
}
