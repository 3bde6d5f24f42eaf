/*
 * Gson adapter for TransferProfileRequest.ServiceName: reading takes a JSON string and returns the
 * constant whose value equals it, and writing emits the constant's value.
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;


public final class ServiceNameAdapter3 extends TypeAdapter {

  @Override
  public final Object read(JsonReader jsonReader) throws IOException {
    String value = jsonReader.nextString();
    for (TransferProfileRequest.ServiceName e: TransferProfileRequest.ServiceName.values()) {
      if (e.value.equals(value)) {
        return e;
      }
    }
    // A value that differs only in case, such as "multisim" for "MultiSIM", still reaches this
    // throw.
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }

  @Override
  public final void write(JsonWriter jsonWriter, Object enumValue) throws IOException {
    jsonWriter.value(((TransferProfileRequest.ServiceName) enumValue).value);
  }
}
