/*
 * Enum whose two constants carry the lower-case JSON texts "yes" and "no", which YesNoAdapter
 * converts.
 */
package activation.model;

import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(YesNoAdapter.class)
public enum YesNo {
    YES("yes"),
    NO("no");
    
    public final String value;

    YesNo(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
