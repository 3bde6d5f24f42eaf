package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;


public final class CallResultFlagAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) {
        String value = jsonReader.nextString();
        // Reads ValidateOtpResponse.CallResult, not TransferProfileResponse.CallResult; unmatched
        // text throws IllegalArgumentException.
        for (ValidateOtpResponse.CallResult callResult : ValidateOtpResponse.CallResult.values()) {
            if (callResult.value.equals(value)) {
                return callResult;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        jsonWriter.value(((ValidateOtpResponse.CallResult) obj).value);
    }
}
