/*
 * Converts ChannelType constants to and from JSON using each constant's wireValue string.
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ServiceTierAdapter extends TypeAdapter<ChannelType> {
    @Override
    public void write(JsonWriter out, ChannelType value) throws IOException {
        out.value(value.wireValue);
    }

    @Override
    public ChannelType read(JsonReader in) throws IOException {
        // Scans every constant for an exact, case-sensitive wireValue match. Text that matches
        // none raises IllegalArgumentException quoting the value.
        String value =  in.nextString();
        for (ChannelType option : ChannelType.values()){
            if (option.wireValue.equals(value)){
                return option;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
}
