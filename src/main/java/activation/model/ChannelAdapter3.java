package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson TypeAdapter for the Channel2 enum in the PrepareReleaseIccidRequest class.
 */
public final class ChannelAdapter3 extends TypeAdapter {

    /**
     * This method is used to read a JSON string from a JsonReader and convert it into a Channel2 value.
     * @param jsonReader0 The JsonReader containing the JSON string to be converted.
     * @return The Channel2 value represented by the JSON string.
     * @throws IllegalArgumentException if the JSON string is not a valid Channel2 value.
     */
    @Override
    public final Object read(final JsonReader jsonReader0) throws IOException {
        // nextString accepts a string or number token; any other token makes it throw
        // IllegalStateException.
        final String jsonString = jsonReader0.nextString();
        final PrepareReleaseIccidRequest.Channel2[] values = PrepareReleaseIccidRequest.Channel2.values();
        for (int i = 0, l = values.length; i < l; i++) {
            final PrepareReleaseIccidRequest.Channel2 ro = values[i];
            // The match is exact and case-sensitive, so "carrierApp" is accepted but "CARRIERAPP"
            // is not.
            if (ro.value.equals(jsonString)) {
                return ro;
            }
        }
        // Rejecting an unknown channel here fails the parse of the entire request.
        throw new IllegalArgumentException("Unexpected value '" + jsonString + "'");
    }


    /**
     * This method writes the string value of a Channel2 using the given JSON writer.
     * @param jsonWriter0 the JSON writer to be used for writing the value
     * @param object0 the Channel2 value to be written
     */
    @Override
    public final void write(final JsonWriter jsonWriter0, final Object object0) throws IOException {
        // Writes the value, e.g. CARRIERAPP as "carrierApp", which is exactly what read accepts.
        jsonWriter0.value((((PrepareReleaseIccidRequest.Channel2) object0)).value);
    }
}
