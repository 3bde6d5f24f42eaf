/*
 * Converts YesNo4 to and from the JSON strings "yes" and "no", matching exactly on read and
 * writing the constant's value.
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;


public final class YesNoAdapter3 extends TypeAdapter<YesNo4> {
  @Override
  public YesNo4 read(final JsonReader jsonReader) throws IOException {
    String value = jsonReader.nextString();
    // The match is case-sensitive, so "Yes" or "YES" does not find YES.
    for (YesNo4 item : YesNo4.values()) {
      if (item.value.equals(value)) {
        return item;
      }
    }
    // A JSON boolean is not a string token and is not matched; unknown text throws here.
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }

  @Override
  public void write(final JsonWriter jsonWriter, final YesNo4 enumeration) throws IOException {
    jsonWriter.value(enumeration.value);
  }

}
