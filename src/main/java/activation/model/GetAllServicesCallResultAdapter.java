/*
 * Maps GetAllCustomerServicesResponse.CallResult to the strings "0" and "1": read returns the
 * constant whose value equals the token and write emits the constant's value.
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;


public final class GetAllServicesCallResultAdapter extends TypeAdapter<GetAllCustomerServicesResponse.CallResult> {
  @Override
  public GetAllCustomerServicesResponse.CallResult read(final JsonReader jsonReader) throws IOException {
    // A number token comes back as its text, so JSON 1 and "1" both become _1.
    String value = jsonReader.nextString();
    for (GetAllCustomerServicesResponse.CallResult item : GetAllCustomerServicesResponse.CallResult.values()) {
      if (item.value.equals(value)) {
        return item;
      }
    }
    // Any other code, e.g. "-1", stops the response from deserializing.
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }

  @Override
  public void write(final JsonWriter jsonWriter, final GetAllCustomerServicesResponse.CallResult enumeration) throws IOException {
    jsonWriter.value(enumeration.value);
  }

}
