package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson TypeAdapter for the ChannelType2 enum.
 */
public final class ChannelTypeAdapter2 extends TypeAdapter {

    /**
     * This method is used to read a JSON string and convert it into a ChannelType2
     * enum value.
     * 
     * @param jsonReader a JsonReader object containing the JSON string to be
     *                   converted into a ChannelType2 enum value
     * @return Returns the first ChannelType2 enum value whose value field matches
     *         the input jsonString. If no match is found, an
     *         IllegalArgumentException is thrown.
     * @throws IllegalArgumentException if no matching ChannelType2 enum value is
     *                                  found.
     */
    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        // With the default null handling of @JsonAdapter, Gson deals with JSON null before this
        // method runs. nextString also accepts a number token and returns its text.
        final String jsonString = jsonReader.nextString();
        for (final ChannelType2 channelType : ChannelType2.values()) {
            // Matching is exact and case-sensitive: "selfService" gives SELFSERVICE, but
            // "SelfService" or the constant name "SELFSERVICE" throws.
            if (channelType.value.equals(jsonString)) {
                return channelType;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + jsonString + "'");
    }

    /**
     * This function writes a ChannelType2 value to a JsonWriter.
     * 
     * @param jsonWriter   The JsonWriter to write the ChannelType2 value into.
     * @param channelType0 The ChannelType2 value to write, which is an instance of
     *                     the ChannelType2 enum.
     */
    @Override
    public final void write(final JsonWriter jsonWriter, final Object channelType0) throws IOException {
        // Writes the wire value, not the constant name. Any argument that is not a ChannelType2
        // fails with ClassCastException.
        jsonWriter.value((((ChannelType2) channelType0)).value);
    }
}
