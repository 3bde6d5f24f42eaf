/*
 * Converts ProfileStatus2 to and from its JSON string by exact value match on read and by writing
 * the constant's value.
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;


public final class ProfileStatusAdapter extends TypeAdapter<ProfileStatus2> {
  @Override
  public ProfileStatus2 read(final JsonReader jsonReader) throws IOException {
    String value = jsonReader.nextString();
    // Case and hyphens must match exactly: "In-Progress" finds IN_PROGRESS, but "in_progress" or
    // "CancelOrder" do not.
    for (ProfileStatus2 item : ProfileStatus2.values()) {
      if (item.value.equals(value)) {
        return item;
      }
    }
    // Unknown status text stops deserialization here.
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }

  @Override
  public void write(final JsonWriter jsonWriter, final ProfileStatus2 enumeration) throws IOException {
    jsonWriter.value(enumeration.value);
  }

}
