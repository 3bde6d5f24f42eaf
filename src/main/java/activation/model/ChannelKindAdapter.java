/*
 * Converts ChannelKind2 to and from its JSON string: read compares the token against each
 * constant's value, case-sensitively, and write emits that value.
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;


public final class ChannelKindAdapter extends TypeAdapter<ChannelKind2> {
  @Override
  public ChannelKind2 read(final JsonReader jsonReader) throws IOException {
    // nextString also returns a number token as its text, so the loop always compares plain
    // strings.
    String value = jsonReader.nextString();
    for (ChannelKind2 item : ChannelKind2.values()) {
      if (item.value.equals(value)) {
        return item;
      }
    }
    // No constant matched, e.g. "selfservice" against "selfService", so reading stops with an
    // exception instead of yielding null.
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }

  @Override
  public void write(final JsonWriter jsonWriter, final ChannelKind2 enumeration) throws IOException {
    jsonWriter.value(enumeration.value);
  }

}
