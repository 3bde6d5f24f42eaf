package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson TypeAdapter for the SubmitOrder enum in the ActionRequest class.
 */
public final class ActionRequestKindTypeAdapter extends TypeAdapter {
    /**
     * This method is used to read a JSON string from a JSON reader and convert it into a
     * SubmitOrder enum value.
     * @param jsonReader0 the JSON reader used to read the JSON string
     * @return the SubmitOrder enum value that matches the JSON string
     * @throws IllegalArgumentException if no matching SubmitOrder enum value is found
     */
    @Override
    public final Object read(final JsonReader jsonReader0) throws IOException {
        // nextString accepts a string or number token; any other token makes it throw
        // IllegalStateException.
        final String jsonString = jsonReader0.nextString();
        final ActionRequest.SubmitOrder[] values = ActionRequest.SubmitOrder.values();
        for (int i = 0, l = values.length; i < l; i++) {
            final ActionRequest.SubmitOrder ro = values[i];
            // The first constant whose value equals the text exactly wins, and the comparison is
            // case-sensitive.
            if (ro.value.equals(jsonString)) {
                return ro;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + jsonString + "'");
    }

    /**
     * This method writes the string value of the given SubmitOrder using the provided JsonWriter.
     *
     * @param jsonWriter a JsonWriter to write the value to
     * @param object0    the SubmitOrder value to write
     */
    @Override
    public final void write(final JsonWriter jsonWriter, final Object object0) throws IOException {
        // Emits the value field rather than the constant name, mirroring read so a written value
        // reads back to the same constant.
        jsonWriter.value((((ActionRequest.SubmitOrder) object0)).value);
    }
}
