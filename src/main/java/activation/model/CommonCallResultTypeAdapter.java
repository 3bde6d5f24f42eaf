package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson TypeAdapter for the CommonCallResult enum in the CommonResponse class.
 */
public final class CommonCallResultTypeAdapter extends TypeAdapter {
    /**
    * This method is used to read a JSON string from a JsonReader and convert it into a CommonCallResult object.
    * @param jsonReader The JsonReader containing the JSON string to be read.
    * @return The CommonCallResult object represented by the JSON string.
    * @throws IllegalArgumentException if the JSON string does not map to a valid CommonCallResult.
    */
    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        // nextString accepts a string or number token, so 0 and "0" both give _0. Any other token
        // makes it throw IllegalStateException.
        final String jsonString = jsonReader.nextString();
        for (CommonResponse.CommonCallResult callResult : CommonResponse.CommonCallResult.values()) {
            // Only an exact match with "0" or "1" succeeds, and the first match is returned.
            if (callResult.value.equals(jsonString)) {
                return callResult;
            }
        }
        // An unknown code propagates out of Gson, failing the whole CommonResponse rather than
        // leaving callResult null.
        throw new IllegalArgumentException("Unexpected value '" + jsonString + "'");
    }

    /**
     * This method writes the given CommonCallResult object to the specified JsonWriter.
     * @param jsonWriter The JsonWriter to write to.
     * @param object0 The CommonCallResult object to write.
     */
    @Override
    public final void write(final JsonWriter jsonWriter, final Object object0) throws IOException {
        // Writes "0" or "1" as a JSON string.
        jsonWriter.value(((CommonResponse.CommonCallResult) object0).value);
    }
}
