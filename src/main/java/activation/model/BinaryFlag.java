/*
 * Enum whose two constants carry the JSON texts "0" and "1", which BinaryFlagAdapter reads and
 * writes.
 */
package activation.model;

import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(BinaryFlagAdapter.class)
public enum BinaryFlag {
    _0("0"),
    _1("1");
    
    public final String value;

    BinaryFlag(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
