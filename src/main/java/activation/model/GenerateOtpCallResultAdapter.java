/*
 * Maps GenerateOtpResponse.CallResult to the JSON strings "0" and "1", reading by exact value
 * match and writing the constant's value back.
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;


public final class GenerateOtpCallResultAdapter extends TypeAdapter<GenerateOtpResponse.CallResult> {
  @Override
  public GenerateOtpResponse.CallResult read(final JsonReader jsonReader) throws IOException {
    // JsonReader.nextString returns a number token as its text, so both JSON 0 and "0" become _0,
    // while "2" or "01" match nothing.
    String value = jsonReader.nextString();
    for (GenerateOtpResponse.CallResult item : GenerateOtpResponse.CallResult.values()) {
      if (item.value.equals(value)) {
        return item;
      }
    }
    // A result code outside "0" and "1" fails the whole response parse here.
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }

  @Override
  public void write(final JsonWriter jsonWriter, final GenerateOtpResponse.CallResult enumeration) throws IOException {
    jsonWriter.value(enumeration.value);
  }

}
