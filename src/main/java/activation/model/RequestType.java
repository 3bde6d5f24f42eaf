/*
 * Enum of three constants, each holding the exact JSON text that RequestTypeAdapter compares
 * against on read and emits on write.
 */
package activation.model;

import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(RequestTypeAdapter.class)
public enum RequestType {
    NEW("New"),
    CANCEL("Cancel"),
    SMDP("SMDP");
    
    public final String value;

    RequestType(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
