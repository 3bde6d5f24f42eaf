/*
 * Reads and writes ChannelType3 as its value string; read walks the constants in declaration order
 * and returns the first whose value equals the token exactly.
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;


public final class ChannelTypeAdapter3 extends TypeAdapter<ChannelType3> {
  @Override
  public ChannelType3 read(final JsonReader jsonReader) throws IOException {
    String value = jsonReader.nextString();
    // Values are unique, so the order of the scan does not change which constant is found.
    for (ChannelType3 item : ChannelType3.values()) {
      if (item.value.equals(value)) {
        return item;
      }
    }
    // Any text outside the ten values, including a change of case, throws here.
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }

  @Override
  public void write(final JsonWriter jsonWriter, final ChannelType3 enumeration) throws IOException {
    jsonWriter.value(enumeration.value);
  }

}
