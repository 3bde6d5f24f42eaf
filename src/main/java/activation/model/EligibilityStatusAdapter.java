/*
 * Maps EligibilityStatus to its code string and back; read returns the constant whose value equals
 * the JSON text and otherwise throws IllegalArgumentException.
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class EligibilityStatusAdapter extends TypeAdapter<ActionRequest.EligibilityStatus> {
    @Override
    public final void write(JsonWriter jsonWriter, ActionRequest.EligibilityStatus enumeration) throws IOException {
        jsonWriter.value(enumeration.value);
    }

    @Override
    public final ActionRequest.EligibilityStatus read(JsonReader jsonReader) throws IOException {
        // nextString also returns an unquoted JSON number as text, so both 3 and "3" read as _3,
        // while 3.0 yields "3.0" and throws.
        String value = jsonReader.nextString();
        for (ActionRequest.EligibilityStatus b : ActionRequest.EligibilityStatus.values()) {
            if (b.value.equals(value)) {
                return b;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

}
