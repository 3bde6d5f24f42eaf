/*
 * Maps FlowType to its camel-case string and back; read returns the matching constant or throws
 * IllegalArgumentException with the text.
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class FlowTypeAdapter extends TypeAdapter<ActionRequest.FlowType> {
    @Override
    public final void write(JsonWriter jsonWriter, ActionRequest.FlowType enumeration) throws IOException {
        jsonWriter.value(enumeration.value);
    }

    @Override
    public final ActionRequest.FlowType read(JsonReader jsonReader) throws IOException {
        // Matching is exact, so "newSubscription" reads as NEWSUBSCRIPTION but "NewSubscription"
        // throws.
        String value = jsonReader.nextString();
        for (ActionRequest.FlowType b : ActionRequest.FlowType.values()) {
            if (b.value.equals(value)) {
                return b;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

}
