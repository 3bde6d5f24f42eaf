/*
 * Gson adapter for TransferProfileRequest.Channel2. read turns a JSON string into the matching
 * constant, and write turns a constant back into its value text.
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;


public final class ChannelAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        // Returns the first TransferProfileRequest.Channel2 whose value equals the text exactly; text that differs in case
        // leads to IllegalArgumentException.
        for (TransferProfileRequest.Channel2 channel : TransferProfileRequest.Channel2.values()) {
            if (channel.value.equals(value)) {
                return channel;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object channel) throws IOException {
        // A null argument fails with NullPointerException when its value field is read, and an
        // argument of another type fails the cast.
        jsonWriter.value(((TransferProfileRequest.Channel2) channel).value);
    }
}
