/*
 * Installs GetAllCustomerServicesResponseTypeAdapter for the response type and its subclasses,
 * pairing it with a tree adapter and the next adapter in the Gson chain.
 */
package activation.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class GetAllCustomerServicesResponseTypeAdapterFactory implements TypeAdapterFactory {
  @Override
  public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    // Returning null tells Gson this factory does not handle the type, so it consults the next
    // one.
    if (!GetAllCustomerServicesResponse.class.isAssignableFrom(type.getRawType())) {
      return null;
    }
    final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
    final TypeAdapter<GetAllCustomerServicesResponse> thisAdapter = gson.getDelegateAdapter(this,
        TypeToken.get(GetAllCustomerServicesResponse.class));

    return (TypeAdapter<T>) new GetAllCustomerServicesResponseTypeAdapter(thisAdapter, elementAdapter).nullSafe();
  }
}
