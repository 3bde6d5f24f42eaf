/*
 * Gson adapter for ActionRequest.ActivationStatus that writes a constant's value string. It reads
 * text back by comparing it, case-sensitively, with each constant's value in declaration order.
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public final class ChannelAdapter2 extends TypeAdapter<ActionRequest.ActivationStatus> {
    @Override
    public final void write(JsonWriter jsonWriter, ActionRequest.ActivationStatus activationStatus) throws IOException {
        jsonWriter.value(activationStatus.value);
    }

    @Override
    public final ActionRequest.ActivationStatus read(JsonReader jsonReader) throws IOException {
        String text = jsonReader.nextString();
        for (ActionRequest.ActivationStatus activationStatus : ActionRequest.ActivationStatus.values()) {
            if (activationStatus.value.equals(text)) {
                return activationStatus;
            }
        }
        // Reached when no constant's value equals the text, so an unknown status fails the whole
        // parse instead of becoming null.
        throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }
}
