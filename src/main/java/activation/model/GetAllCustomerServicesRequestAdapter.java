/*
 * Validates the JSON for GetAllCustomerServicesRequest before building it: the raw text is read as
 * a JsonElement tree, checked for allowed keys and primitive-typed identifiers, and only then
 * handed to Gson's reflective delegate. Writing goes the other way, turning the object into a tree
 * with the delegate and streaming that tree out. Both adapters come from
 * GetAllCustomerServicesRequestAdapterFactory, which owns the order of wrapping.
 */
package activation.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.Set;


public final class GetAllCustomerServicesRequestAdapter extends TypeAdapter<GetAllCustomerServicesRequest> {
  /**
   * The reflective adapter that maps between JSON trees and the class; it performs no validation
   * of its own.
   */
  public final TypeAdapter<GetAllCustomerServicesRequest> objectAdapter;
  public final TypeAdapter<JsonElement> elementAdapter;

  public GetAllCustomerServicesRequestAdapter(TypeAdapter<GetAllCustomerServicesRequest> objectAdapter,
      TypeAdapter<JsonElement> elementAdapter) {
    this.objectAdapter = objectAdapter;
    this.elementAdapter = elementAdapter;
  }

  @Override
  @SuppressWarnings("unchecked")
  public GetAllCustomerServicesRequest read(final JsonReader in)
      throws IOException, MalformedURLException, UnknownHostException {
    // The whole value is read into a tree first so it can be inspected and then converted without
    // re-reading the stream.
    JsonElement jsonElement = elementAdapter.read(in);
    if (jsonElement == null) {
      // The message is built and thrown only when requiredFields has entries.
      if (!GetAllCustomerServicesRequest.requiredFields.isEmpty()) {
        // required fields are defined
        throw new IllegalArgumentException(Strings.concat("The required field(s) ", GetAllCustomerServicesRequest.requiredFields.toString(), " in GetAllCustomerServicesRequest is not found in the empty JSON string"));
      }
    }

    // A top-level array or primitive makes getAsJsonObject throw IllegalStateException before any
    // key is checked.
    Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
    // check to see if the JSON string contains additional fields
    for (Map.Entry<String, JsonElement> entry : entries) {
      // Unknown keys fail fast, e.g. {"customerId":"7","extra":1} throws on "extra" even though
      // customerId is valid.
      if (!GetAllCustomerServicesRequest.allowedFields.contains(entry.getKey())) {
        throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `GetAllCustomerServicesRequest` properties. JSON: %s", entry.getKey(), jsonElement.toString()));
      }
    }
        JsonObject jsonAsJsonObject = jsonElement.getAsJsonObject();
        // Absent and explicit null values pass; a number passes as a primitive, while an object or
        // array throws, e.g. {"customerId":{"id":7}}.
        if ((jsonAsJsonObject.get("customerId") != null && !(jsonAsJsonObject.get("customerId") instanceof JsonNull)) && !jsonAsJsonObject.get("customerId").isJsonPrimitive()) {
          throw new IllegalArgumentException("Expected the field `customerId` to be a primitive type in the JSON string but got `" + jsonAsJsonObject.get("customerId").toString() + "`");
        }
        if ((jsonAsJsonObject.get("primaryMsisdn") != null && !(jsonAsJsonObject.get("primaryMsisdn") instanceof JsonNull)) && !jsonAsJsonObject.get("primaryMsisdn").isJsonPrimitive()) {
          throw new IllegalArgumentException("Expected the field `primaryMsisdn` to be a primitive type in the JSON string but got `" + jsonAsJsonObject.get("primaryMsisdn").toString() + "`");
        }
        // carrierSpecific gets no type check, so any JSON value is accepted for it.
        if ((jsonAsJsonObject.get("primaryImsi") != null && !(jsonAsJsonObject.get("primaryImsi") instanceof JsonNull)) && !jsonAsJsonObject.get("primaryImsi").isJsonPrimitive()) {
          throw new IllegalArgumentException("Expected the field `primaryImsi` to be a primitive type in the JSON string but got `" + jsonAsJsonObject.get("primaryImsi").toString() + "`");
        }
    // Conversion runs on the already checked tree, so the delegate sees the same data the checks
    // passed.
    return objectAdapter.fromJsonTree(jsonElement);
  }

  @Override
  public void write(final JsonWriter out, final GetAllCustomerServicesRequest value) throws IOException {
    // No checks run on output; the object is written exactly as the delegate serializes it.
    JsonObject obj = objectAdapter.toJsonTree(value).getAsJsonObject();
    elementAdapter.write(out, obj);
  }
}
