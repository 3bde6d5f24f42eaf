/*
 * Converts GetIccidByACResponse.CallResult to and from its JSON string code, so NUMBER_1 is
 * written as "1". read scans the constants in declaration order and returns the first whose code
 * matches.
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;


public final class CallResultAdapter2 extends TypeAdapter<GetIccidByACResponse.CallResult> {
  @Override
  public final void write(final JsonWriter jsonWriter, final GetIccidByACResponse.CallResult enumeration) throws IOException {
    jsonWriter.value(enumeration.value);
  }

  @Override
  public final GetIccidByACResponse.CallResult read(final JsonReader jsonReader) throws IOException {
    // Matching is exact and case-sensitive. An input of "2" matches no constant and ends in the
    // IllegalArgumentException below.
    String value = jsonReader.nextString();
    for (GetIccidByACResponse.CallResult op : GetIccidByACResponse.CallResult.values()) {
        if (op.value.equals(value)) {
            return op;
        }
    }
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }
}
