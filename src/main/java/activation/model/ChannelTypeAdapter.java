/*
 * Gson adapter for ChannelKind: write emits the constant's wireValue, and read returns the
 * constant whose wireValue equals the incoming string.
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public final class ChannelTypeAdapter extends TypeAdapter<ChannelKind> {
    @Override
    public final void write(JsonWriter jsonWriter, ChannelKind channelKind) throws IOException {
        jsonWriter.value(channelKind.wireValue);
    }

    @Override
    public final ChannelKind read(JsonReader jsonReader) throws IOException {
        String text = jsonReader.nextString();
        for (ChannelKind channelKind : ChannelKind.values()) {
            if (channelKind.wireValue.equals(text)) {
                return channelKind;
            }
        }
        // Any string outside the ten wire values aborts deserialization with this unchecked
        // exception.
        throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }
}
