/*
 * Converts ClientType to and from its wire string, and the enum chooses this adapter through
 * @JsonAdapter.
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ClientTypeAdapter extends TypeAdapter<ClientType> {
    @Override
    public void write(JsonWriter out, ClientType value) throws IOException {
        out.value(value.value);
    }

    @Override
    public ClientType read(JsonReader in) throws IOException {
        // Matching is exact: "selfService" gives SELFSERVICE, but "selfservice" throws
        // IllegalArgumentException.
        String value =  in.nextString();
        for (ClientType option : ClientType.values()){
            if (option.value.equals(value)){
                return option;
            }
        }
       throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
}
