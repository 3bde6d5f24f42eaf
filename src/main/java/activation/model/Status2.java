/*
 * Two status codes, serialized through StatusAdapter as the strings "0" and "1" rather than as
 * constant names. toString returns the code as well.
 */
package activation.model;

import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(StatusAdapter.class)
public enum Status2 {

    NUMBER_0("0"),

    NUMBER_1("1");

    public final String value;

    Status2(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return String.valueOf(value);
    }


}
