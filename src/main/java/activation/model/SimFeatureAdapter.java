/*
 * Gson adapter that converts SimFeature constants to and from their wire strings.
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public final class SimFeatureAdapter extends TypeAdapter<SimFeature> {
    @Override
    public final void write(JsonWriter jsonWriter, SimFeature simFeature) throws IOException {
        jsonWriter.value(simFeature.wireValue);
    }

    @Override
    public final SimFeature read(JsonReader jsonReader) throws IOException {
        String text = jsonReader.nextString();
        for (SimFeature simFeature : SimFeature.values()) {
            // Matching is exact, so "StandAlone" yields STANDALONE and never STANDALONESECONDARY,
            // and "5G" matches nothing because the constant's string is "5g".
            if (simFeature.wireValue.equals(text)) {
                return simFeature;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }
}
