/*
 * Maps CancelSubscriptionResponse.CancelCallResult to and from JSON by its value string, and the
 * enum selects this adapter through @JsonAdapter.
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class CancelCallResultAdapter extends TypeAdapter<CancelSubscriptionResponse.CancelCallResult> {
    @Override
    public void write(JsonWriter out, CancelSubscriptionResponse.CancelCallResult value) throws IOException {
        out.value(value.value);
    }

    @Override
    public CancelSubscriptionResponse.CancelCallResult read(JsonReader in) throws IOException {
        // nextString also accepts a bare JSON number and returns its text, so 1 and "1" both give
        // _1. A value of 1.0 reads as "1.0" and reaches the exception.
        String value =  in.nextString();
        for (CancelSubscriptionResponse.CancelCallResult option : CancelSubscriptionResponse.CancelCallResult.values()){
            if (option.value.equals(value)){
                return option;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
}
