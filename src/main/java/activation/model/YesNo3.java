/*
 * Two-valued lower-case yes/no flag converted by YesNoAdapter2; unlike EligibilityCheck it has no
 * empty-string constant.
 */
package activation.model;

import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(YesNoAdapter2.class)
public enum YesNo3 {

    YES("yes"),

    NO("no");

    public final String value;

    YesNo3 (String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return String.valueOf(value);
    }

}
