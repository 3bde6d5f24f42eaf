/*
 * Maps OrderChannel to its value string on write and back on read.
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class OrderChannelAdapter extends TypeAdapter<OrderChannel> {
    @Override
    public OrderChannel read(final JsonReader jsonReader) throws IOException {
        final String value = jsonReader.nextString();
        // Only an exact match is accepted: "selfService" gives SELFSERVICE, while "SELFSERVICE" or
        // "pos" throws IllegalArgumentException instead of returning null.
        for (final OrderChannel e : OrderChannel.values()) { if (e.value.equals(value)) { return e; } }
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    @Override
    public void write(final JsonWriter jsonWriter, final OrderChannel enumeration) throws IOException { jsonWriter.value(String.valueOf(enumeration.value)); }
}
