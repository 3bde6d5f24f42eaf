/*
 * Maps ChannelSource to and from a JSON string: read looks for the constant whose value equals the
 * token exactly, and write emits that value.
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;


public final class ChannelSourceAdapter extends TypeAdapter<ChannelSource> {
  @Override
  public ChannelSource read(final JsonReader jsonReader) throws IOException {
    String value = jsonReader.nextString();
    // The match is case-sensitive, so "carrierapp" does not find CARRIERAPP ("carrierApp").
    for (ChannelSource item : ChannelSource.values()) {
      if (item.value.equals(value)) {
        return item;
      }
    }
    // Unknown text ends deserialization with an exception rather than a null field.
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }

  @Override
  public void write(final JsonWriter jsonWriter, final ChannelSource enumeration) throws IOException {
    jsonWriter.value(enumeration.value);
  }

}
