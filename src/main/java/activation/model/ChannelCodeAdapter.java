/*
 * Gson adapter for ChannelCode that writes a constant's wire string and reads one back by a linear
 * search over the constants.
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public final class ChannelCodeAdapter extends TypeAdapter<ChannelCode> {
    @Override
    public final void write(JsonWriter jsonWriter, ChannelCode channelCode) throws IOException {
        jsonWriter.value(channelCode.wireValue);
    }

    @Override
    public final ChannelCode read(JsonReader jsonReader) throws IOException {
        String text = jsonReader.nextString();
        for (ChannelCode channelCode : ChannelCode.values()) {
            // equals is case-sensitive, so "selfservice" matches nothing and ends in the exception
            // below, while "selfService" yields SELFSERVICE.
            if (channelCode.wireValue.equals(text)) {
                return channelCode;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }
}
