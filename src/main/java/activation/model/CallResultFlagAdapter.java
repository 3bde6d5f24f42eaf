/*
 * Gson adapter that converts between JSON text and ValidateOTPResponse.CallResult constants by
 * exact match on each constant's value field, in both directions.
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;


public final class CallResultFlagAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        // Reads ValidateOTPResponse.CallResult, not TransferProfileResponse.CallResult; unmatched
        // text throws IllegalArgumentException.
        for (ValidateOTPResponse.CallResult callResult : ValidateOTPResponse.CallResult.values()) {
            if (callResult.value.equals(value)) {
                return callResult;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object callResult) throws IOException {
        // Writes the constant's value field, so a value read by read above is written back as the
        // same text.
        jsonWriter.value(((ValidateOTPResponse.CallResult) callResult).value);
    }
}
