/*
 * Maps EligibilityCheck to its value string and back; read returns the constant whose value equals
 * the JSON text exactly and otherwise throws IllegalArgumentException.
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class EligibilityCheckAdapter extends TypeAdapter<ActionRequest.EligibilityCheck> {
    @Override
    public final void write(JsonWriter jsonWriter, ActionRequest.EligibilityCheck enumeration) throws IOException {
        jsonWriter.value(enumeration.value);
    }

    @Override
    public final ActionRequest.EligibilityCheck read(JsonReader jsonReader) throws IOException {
        // "yes" gives YES and "" gives EMPTY, while "Yes" throws because String.equals is
        // case-sensitive.
        String value = jsonReader.nextString();
        for (ActionRequest.EligibilityCheck b : ActionRequest.EligibilityCheck.values()) {
            if (b.value.equals(value)) {
                return b;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

}
