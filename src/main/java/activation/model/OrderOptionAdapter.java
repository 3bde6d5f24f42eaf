/*
 * Converts GetProfileStatusRequest2.Channel2 constants to and from JSON using each constant's
 * wireValue string.
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import activation.model.GetProfileStatusRequest2.Channel2;

public final class OrderOptionAdapter extends TypeAdapter<GetProfileStatusRequest2.Channel2> {
    @Override
    public void write(JsonWriter out, Channel2 value) throws IOException {
        out.value(value.wireValue);
    }

    @Override
    public Channel2 read(JsonReader in) throws IOException {
        // Returns the first constant whose wireValue equals the text read, matched
        // case-sensitively, and throws IllegalArgumentException naming the value when none
        // matches. A bare JSON number is read as its text.
        String value =  in.nextString();
        for (Channel2 option : Channel2.values()){
            if (option.wireValue.equals(value)){
                return option;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
}
