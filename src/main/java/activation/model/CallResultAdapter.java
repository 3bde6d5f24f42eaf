/*
 * Gson adapter for TransferProfileResponse.CallResult. read scans the constants for one whose
 * value equals the JSON text, and write emits that constant's value.
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;


public final class CallResultAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        for (TransferProfileResponse.CallResult callResult : TransferProfileResponse.CallResult.values()) {
            if (callResult.value.equals(value)) {
                return callResult;
            }
        }
        // Text such as "2" or " 1" matches no constant, so reading ends with
        // IllegalArgumentException rather than an IOException.
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object callResult) throws IOException {
        // The argument must be a TransferProfileResponse.CallResult, because any other type fails
        // the cast.
        jsonWriter.value(((TransferProfileResponse.CallResult) callResult).value);
    }
}
