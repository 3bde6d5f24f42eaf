/*
 * A yes/no flag whose constants carry the lowercase strings "yes" and "no". toString returns that
 * string, not the constant name.
 */
package activation.model;

import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(ChannelAdapter.class)
public enum YesNo2 {

    YES("yes"),

    NO("no");

    public final String value;

    YesNo2(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return String.valueOf(value);
    }


}
