/*
 * Converts GetPlansRequest.ServiceName to and from its wire string, and the enum chooses this
 * adapter through @JsonAdapter.
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ServiceNameAdapter extends TypeAdapter<GetPlansRequest.ServiceName> {
    @Override
    public void write(JsonWriter out, GetPlansRequest.ServiceName value) throws IOException {
        out.value(value.value);
    }

    @Override
    public GetPlansRequest.ServiceName read(JsonReader in) throws IOException {
        // A case-sensitive scan of all constants: "VoLTE" gives VOLTE and "volte" throws. A bare
        // number 5 reads as "5" and matches nothing, since _5G is "5g".
        String value =  in.nextString();
        for (GetPlansRequest.ServiceName option : GetPlansRequest.ServiceName.values()){
            if (option.value.equals(value)){
                return option;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
}
