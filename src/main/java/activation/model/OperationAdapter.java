/*
 * Converts Operation constants to and from their wire strings. For example, CANCEL is written as
 * "Cancel". read matches exactly and case-sensitively, so "cancel" matches nothing and throws
 * IllegalArgumentException.
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;


public final class OperationAdapter extends TypeAdapter<Operation> {
  @Override
  public final void write(final JsonWriter jsonWriter, final Operation enumeration) throws IOException {
    jsonWriter.value(enumeration.value);
  }

  @Override
  public final Operation read(final JsonReader jsonReader) throws IOException {
    // nextString also accepts a number token and returns its text form.
    String value = jsonReader.nextString();
    for (Operation op : Operation.values()) {
        if (op.value.equals(value)) {
            return op;
        }
    }
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }
}
