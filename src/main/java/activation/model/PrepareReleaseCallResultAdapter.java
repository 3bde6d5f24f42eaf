/*
 * Reads and writes PrepareReleaseIccidResponse.CallResult as "0" or "1", matching the token
 * exactly against each constant's value and writing that value back.
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;


public final class PrepareReleaseCallResultAdapter extends TypeAdapter<PrepareReleaseIccidResponse.CallResult> {
  @Override
  public PrepareReleaseIccidResponse.CallResult read(final JsonReader jsonReader) throws IOException {
    // nextString yields the text of a string or number token, so 0 and "0" both map to _0.
    String value = jsonReader.nextString();
    for (PrepareReleaseIccidResponse.CallResult item : PrepareReleaseIccidResponse.CallResult.values()) {
      if (item.value.equals(value)) {
        return item;
      }
    }
    // Codes other than "0" and "1" end the parse with an exception rather than a null result.
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }

  @Override
  public void write(final JsonWriter jsonWriter, final PrepareReleaseIccidResponse.CallResult enumeration) throws IOException {
    jsonWriter.value(enumeration.value);
  }

}
