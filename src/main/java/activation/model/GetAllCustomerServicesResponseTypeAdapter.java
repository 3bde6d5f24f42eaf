/*
 * Validates a JSON object against the GetAllCustomerServicesResponse schema before binding it, and
 * serializes through the same model. Reading parses the stream once into a tree and rejects keys
 * outside allowedFields and missing requiredFields. It then checks callResult against the
 * CallResult enum and type-checks customerId, serviceList (each entry through
 * ServiceListObject.validate) and the optional error and carrierSpecific fields. Only when every
 * check passes does the delegate supplied by the factory turn the tree into the object. Writing
 * lets the delegate build a tree and emits it.
 */
package activation.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;


public final class GetAllCustomerServicesResponseTypeAdapter extends TypeAdapter<GetAllCustomerServicesResponse> {
  /**
   * Adapter that binds trees to the model; the factory obtains it with getDelegateAdapter, so it
   * does not route back into this class.
   */
  public final TypeAdapter<GetAllCustomerServicesResponse> delegate;

  /**
   * Reads and writes raw JsonElement trees, which lets validation inspect the whole object before
   * binding.
   */
  public final TypeAdapter<JsonElement> elementAdapter;

  public GetAllCustomerServicesResponseTypeAdapter(final TypeAdapter<GetAllCustomerServicesResponse> delegate,
      final TypeAdapter<JsonElement> elementAdapter) {
    this.delegate = delegate;
    this.elementAdapter = elementAdapter;
  }

  @Override
  public void write(final JsonWriter jsonWriter, final GetAllCustomerServicesResponse value) throws IOException {
    // Builds the tree with the delegate, then writes it; getAsJsonObject throws
    // IllegalStateException if the delegate yields a non-object tree.
    final JsonObject obj = delegate.toJsonTree(value).getAsJsonObject();
    elementAdapter.write(jsonWriter, obj);
  }

  @Override
  public GetAllCustomerServicesResponse read(final JsonReader jsonReader)
      throws IOException, MalformedJsonException, MalformedURLException, UnknownHostException {
    // Consumes the whole value from the stream so it can be checked repeatedly without re-reading.
    final JsonElement jsonElement = elementAdapter.read(jsonReader);
    if (jsonElement == null) {
      final HashSet<String> requiredFields = GetAllCustomerServicesResponse.requiredFields;
      if (!requiredFields.isEmpty()) {
        throw new IllegalArgumentException("The required field(s) " + requiredFields.toString()
            + " in GetAllCustomerServicesResponse is not found in the empty JSON string");
      }
    } else {
      final HashSet<String> allowedFields = GetAllCustomerServicesResponse.allowedFields;
    }
    // Rejects unknown keys: an object with an extra "foo" key throws here, naming the key and
    // echoing the full JSON.
    final Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
    for (final Map.Entry<String, JsonElement> entry : entries) {
      if (!GetAllCustomerServicesResponse.allowedFields.contains(entry.getKey())) {
        throw new IllegalArgumentException(String.format(
            "The field `%s` in the JSON string is not defined in the `GetAllCustomerServicesResponse` properties. JSON: %s",
            new Object[] { entry.getKey(), jsonElement.toString() }));
      }
    }
    // JsonObject.get returns null only for an absent key; a key present with a JSON null value
    // holds JsonNull and passes this check.
    for (final String requiredField : GetAllCustomerServicesResponse.requiredFields) {
      if (jsonElement.getAsJsonObject().get(requiredField) == null) {
        throw new IllegalArgumentException(
            "The required field `" + requiredField + "` is not found in the JSON string: " + jsonElement.toString());
      }
    }
    final JsonObject jsonObj = jsonElement.getAsJsonObject();
    final JsonElement callResultJe = jsonObj.get("callResult");
    // getClass() dereferences the element, so an absent field fails here with NullPointerException
    // before the primitive check.
    callResultJe.getClass();
    if (!(callResultJe instanceof JsonPrimitive)) {
      throw new IllegalArgumentException("Expected the field `callResult` to be a primitive type in the JSON string but got `" + jsonObj.get("callResult").toString() + "`");
    }
    ;
    // getAsString also accepts numbers and booleans, so a numeric callResult is compared by its
    // text form.
    final String callResult = jsonObj.get("callResult").getAsString();
    // The field checks below run only inside the branch for a matching CallResult; any other text
    // skips them and reaches the throw after the loop.
    for (final GetAllCustomerServicesResponse.CallResult callResultVal : GetAllCustomerServicesResponse.CallResult.values()) {
      if (callResultVal.value.equals(callResult)) {
        final JsonElement customerIdJe = jsonObj.get("customerId");
        customerIdJe.getClass();
        if (!(customerIdJe instanceof JsonPrimitive)) {
          throw new IllegalArgumentException("Expected the field `customerId` to be a primitive type in the JSON string but got `" + jsonObj.get("customerId").toString() + "`");
        }
        ;
        final JsonElement serviceListJe = jsonObj.get("serviceList");
        serviceListJe.getClass();
        if (!(serviceListJe instanceof JsonArray)) {
          throw new IllegalArgumentException("Expected the field `serviceList` to be an array in the JSON string but got `" + jsonObj.get("serviceList").toString() + "`");
        }
        ;
        // Every array entry must pass ServiceListObject.validate; the first bad entry aborts the
        // whole read.
        final JsonArray jsonArrayserviceList = (JsonArray) jsonObj.get("serviceList");
        for (int i = 0; i < jsonArrayserviceList.size(); i++) {
          ServiceListObject.validate((JsonElement) jsonArrayserviceList.get(i));
        }
        ;
        // Optional field: an absent key or explicit null is accepted, and any other value must be
        // primitive, so "errorCode": 5 or "E1" passes but an object or array throws.
        if (jsonObj.get("errorCode") != null) {
          final JsonElement errorCodeJe = jsonObj.get("errorCode");
          errorCodeJe.getClass();
          if (!(errorCodeJe instanceof JsonNull)) {
            final JsonElement errorCodeJe2 = jsonObj.get("errorCode");
            errorCodeJe2.getClass();
            if (!(errorCodeJe2 instanceof JsonPrimitive)) {
              throw new IllegalArgumentException("Expected the field `errorCode` to be a primitive type in the JSON string but got `" + jsonObj.get("errorCode").toString() + "`");
            }
            ;
          }
        }
        if (jsonObj.get("errorMessage") != null) {
          final JsonElement errorMessageJe = jsonObj.get("errorMessage");
          errorMessageJe.getClass();
          if (!(errorMessageJe instanceof JsonNull)) {
            final JsonElement errorMessageJe2 = jsonObj.get("errorMessage");
            errorMessageJe2.getClass();
            if (!(errorMessageJe2 instanceof JsonPrimitive)) {
              throw new IllegalArgumentException("Expected the field `errorMessage` to be a primitive type in the JSON string but got `" + jsonObj.get("errorMessage").toString() + "`");
            }
            ;
          }
        }
        // Same optional rule as errorCode and errorMessage.
        if (jsonObj.get("carrierSpecific") != null) {
          final JsonElement carrierSpecificJe = jsonObj.get("carrierSpecific");
          carrierSpecificJe.getClass();
          if (!(carrierSpecificJe instanceof JsonNull)) {
            final JsonElement carrierSpecificJe2 = jsonObj.get("carrierSpecific");
            carrierSpecificJe2.getClass();
            if (!(carrierSpecificJe2 instanceof JsonPrimitive)) {
              throw new IllegalArgumentException("Expected the field `carrierSpecific` to be a primitive type in the JSON string but got `" + jsonObj.get("carrierSpecific").toString() + "`");
            }
            ;
          }
        }
        // Binds the already validated tree rather than the stream, which was consumed above.
        return (GetAllCustomerServicesResponse) delegate.fromJsonTree(jsonElement);
      }
    }
    // Reached when callResult matches no CallResult value, e.g. a differently cased spelling.
    throw new IllegalArgumentException("Unexpected value '" + callResult + "'");
  }
}
