/*
 * Two-constant enum whose JSON form is the string "0" or "1"; BinaryFlagAdapter2, named in its
 * annotation, does the conversion.
 */
package activation.model;

import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(BinaryFlagAdapter2.class)
public enum BinaryFlag2 {
    _0("0"),
    _1("1");
    
    public final String wireValue;

    private BinaryFlag2(String wireValue) {
        this.wireValue = wireValue;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.wireValue);
    }
}
