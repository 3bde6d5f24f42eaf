package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson TypeAdapter for the CallResult enum in the PrepareReleaseIccidActionResponse class.
 */
public final class CallResultTypeAdapter extends TypeAdapter {

    /**
     * Parses the string into an enum value.
     *
     * @param jsonReader the JSON reader instance.
     * @return the enum value.
     */
    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        // A JSON number is accepted too, because nextString returns its text, so both "1" and 1
        // map to _1.
        final String value = jsonReader.nextString();
        for (final PrepareReleaseIccidActionResponse.CallResult callResult : PrepareReleaseIccidActionResponse.CallResult.values()) {
            if (callResult.value.equals(value)) {
                return callResult;
            }
        }
        // Any other text, such as "2", propagates out of Gson and fails the whole response.
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    /**
     * Writes the value to the JSON writer.
     *
     * @param jsonWriter the JSON writer.
     * @param value      the value to write.
     */
    @Override
    public final void write(final JsonWriter jsonWriter, final Object value) throws IOException {
        final PrepareReleaseIccidActionResponse.CallResult enumValue = (PrepareReleaseIccidActionResponse.CallResult) value;
        // Always written as a JSON string such as "0", never as a number.
        jsonWriter.value(enumValue.value);
    }
}
