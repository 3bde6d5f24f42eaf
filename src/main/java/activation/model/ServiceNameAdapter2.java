/*
 * Maps ActionRequest.ServiceName to its wire string and back; read returns the first constant
 * whose value equals the JSON text and otherwise throws IllegalArgumentException.
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ServiceNameAdapter2 extends TypeAdapter<ActionRequest.ServiceName> {
    @Override
    public final void write(JsonWriter jsonWriter, ActionRequest.ServiceName enumeration) throws IOException {
        jsonWriter.value(enumeration.value);
    }

    @Override
    public final ActionRequest.ServiceName read(JsonReader jsonReader) throws IOException {
        // "5g" reads as _5G, while "5G" throws, since matching uses String.equals.
        String value = jsonReader.nextString();
        for (ActionRequest.ServiceName b : ActionRequest.ServiceName.values()) {
            if (b.value.equals(value)) {
                return b;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

}
