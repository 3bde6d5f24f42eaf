package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;


public final class ChannelAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) {
        String value = jsonReader.nextString();
        // Returns the first Channel whose value equals the text exactly; text that differs in case
        // leads to IllegalArgumentException.
        for (Channel channel : Channel.values()) {
            if (channel.value.equals(value)) {
                return channel;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        jsonWriter.value(((Channel) obj).value);
    }
}
