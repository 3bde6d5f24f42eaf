/*
 * Gson adapter that turns JSON text into a RequestType by an exact match on value, and writes a
 * RequestType back as its value.
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;


public final class RequestTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        for (RequestType requestType : RequestType.values()) {
            // "smdp" or "new" match nothing, because the comparison uses equals and not a
            // case-insensitive test.
            if (requestType.value.equals(value)) {
                return requestType;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object requestType) throws IOException {
        jsonWriter.value(((RequestType) requestType).value);
    }
}
