/*
 * Gson adapter that reads "yes" or "no" into the matching YesNo constant and writes a constant
 * back as that text.
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;


public final class YesNoAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        for (YesNo yesNo : YesNo.values()) {
            if (yesNo.value.equals(value)) {
                // Only the exact lower-case texts match, so "Yes" or "true" ends with
                // IllegalArgumentException.
                return yesNo;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object yesNo) throws IOException {
        jsonWriter.value(((YesNo) yesNo).value);
    }
}
