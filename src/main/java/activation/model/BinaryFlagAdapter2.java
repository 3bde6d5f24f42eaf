/*
 * Gson adapter that writes a BinaryFlag2 as its wire string and reads one back by scanning the
 * constants for an exact string match.
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public final class BinaryFlagAdapter2 extends TypeAdapter<BinaryFlag2> {
    @Override
    public final void write(JsonWriter jsonWriter, BinaryFlag2 binaryFlag) throws IOException {
        jsonWriter.value(binaryFlag.wireValue);
    }

    @Override
    public final BinaryFlag2 read(JsonReader jsonReader) throws IOException {
        // nextString also accepts a JSON number, so 1 reads as "1" and yields _1, while a null or
        // non-scalar token throws.
        String text = jsonReader.nextString();
        for (BinaryFlag2 binaryFlag : BinaryFlag2.values()) {
            if (binaryFlag.wireValue.equals(text)) {
                return binaryFlag;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }
}
