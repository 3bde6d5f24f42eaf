package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import util.ErrorMessages;

/**
 * Converts BinaryFlag2 to and from its wire value instead of the constant name.
 */
public final class BinaryFlagAdapter2 extends TypeAdapter<BinaryFlag2> {
    @Override
    public final void write(JsonWriter jsonWriter, BinaryFlag2 binaryFlag) throws IOException {
        jsonWriter.E(binaryFlag.wireValue);
    }

    /**
     * Only the exact texts "0" and "1" match; anything else, including null, throws
     * IllegalArgumentException.
     */
    @Override
    public final BinaryFlag2 read(JsonReader jsonReader) throws IOException {
        String text = jsonReader.O();
        for (BinaryFlag2 binaryFlag : BinaryFlag2.values()) {
            if (binaryFlag.wireValue.equals(text)) {
                return binaryFlag;
            }
        }
        throw new IllegalArgumentException(ErrorMessages.format("Unexpected value '", text, "'"));
    }
}
