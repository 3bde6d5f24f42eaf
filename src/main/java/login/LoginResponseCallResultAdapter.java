/*
 * Gson adapter for CallResult, attached by @JsonAdapter on the enum. It writes a constant as its
 * wire string and reads a string back by matching it against each constant's value.
 */
package login;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;


public final class LoginResponseCallResultAdapter extends TypeAdapter<LoginResponse.CallResult> {

    @Override
    public void write(JsonWriter out, LoginResponse.CallResult value) throws IOException {
        out.value(value.value);
    }

    @Override
    public LoginResponse.CallResult read(JsonReader in) throws IOException {
        // nextString also accepts a JSON number token and returns its text, so 1 reads as _1; a
        // code that matches no constant falls through to the throw.
        String value = in.nextString();
        for (LoginResponse.CallResult rs : LoginResponse.CallResult.values()) {
            if (rs.value.equals(value)) {
                return rs;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
}
