/*
 * Maps ServiceType2 to and from its JSON string: read returns the constant whose value equals the
 * token exactly, write emits that value.
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;


public final class ServiceTypeAdapter extends TypeAdapter<ServiceType2> {
  @Override
  public ServiceType2 read(final JsonReader jsonReader) throws IOException {
    String value = jsonReader.nextString();
    // The match is case-sensitive, so "Other" does not find OTHER ("other").
    for (ServiceType2 item : ServiceType2.values()) {
      if (item.value.equals(value)) {
        return item;
      }
    }
    // Text outside the four values ends the parse with an exception.
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }

  @Override
  public void write(final JsonWriter jsonWriter, final ServiceType2 enumeration) throws IOException {
    jsonWriter.value(enumeration.value);
  }

}
