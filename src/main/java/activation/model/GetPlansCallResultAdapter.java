/*
 * Converts GetPlansResponse.GetPlansCallResult to and from its value string, and the enum picks
 * this adapter through @JsonAdapter.
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class GetPlansCallResultAdapter extends TypeAdapter<GetPlansResponse.GetPlansCallResult> {
    @Override
    public void write(JsonWriter out, GetPlansResponse.GetPlansCallResult value) throws IOException {
        out.value(value.value);
    }

    @Override
    public GetPlansResponse.GetPlansCallResult read(JsonReader in) throws IOException {
        // A JSON number comes back as its text, so 0 and "0" both map to _0. Any string outside
        // the enum's values raises IllegalArgumentException.
        String value =  in.nextString();
        for (GetPlansResponse.GetPlansCallResult option : GetPlansResponse.GetPlansCallResult.values()){
            if (option.value.equals(value)){
                return option;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
}
