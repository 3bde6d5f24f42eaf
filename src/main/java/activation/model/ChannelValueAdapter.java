/*
 * Gson adapter for ChannelValue that writes each constant as its wireValue and reads a string back
 * into the matching constant.
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public final class ChannelValueAdapter extends TypeAdapter<ChannelValue> {
    @Override
    public final void write(JsonWriter jsonWriter, ChannelValue channelValue) throws IOException {
        jsonWriter.value(channelValue.wireValue);
    }

    @Override
    public final ChannelValue read(JsonReader jsonReader) throws IOException {
        String text = jsonReader.nextString();
        // The wire values within ChannelValue are distinct, so at most one constant can match and
        // the scan order never changes the result.
        for (ChannelValue channelValue : ChannelValue.values()) {
            if (channelValue.wireValue.equals(text)) {
                return channelValue;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }
}
