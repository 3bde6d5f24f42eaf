/*
 * Converts Status2 constants to and from their string codes, so NUMBER_0 is written as "0". read
 * returns the first constant whose code equals the input, and any other string throws
 * IllegalArgumentException.
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;


public final class StatusAdapter extends TypeAdapter<Status2> {
  @Override
  public final void write(final JsonWriter jsonWriter, final Status2 enumeration) throws IOException {
    jsonWriter.value(enumeration.value);
  }

  @Override
  public final Status2 read(final JsonReader jsonReader) throws IOException {
    String value = jsonReader.nextString();
    // A linear scan is enough because there are only two constants.
    for (Status2 op : Status2.values()) {
        if (op.value.equals(value)) {
            return op;
        }
    }
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }
}
