/*
 * Maps ConfirmationCodeRequired to its value string and back; read tries each constant in
 * declaration order, returns the first exact match and otherwise throws IllegalArgumentException
 * quoting the text.
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ConfirmationCodeAdapter extends TypeAdapter<ActionRequest.ConfirmationCodeRequired> {
    @Override
    public final void write(JsonWriter jsonWriter, ActionRequest.ConfirmationCodeRequired enumeration) throws IOException {
        jsonWriter.value(enumeration.value);
    }

    @Override
    public final ActionRequest.ConfirmationCodeRequired read(JsonReader jsonReader) throws IOException {
        // An empty JSON string reads as EMPTY; lower-case "yes" matches nothing and throws.
        String value = jsonReader.nextString();
        for (ActionRequest.ConfirmationCodeRequired b : ActionRequest.ConfirmationCodeRequired.values()) {
            if (b.value.equals(value)) {
                return b;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

}
