/*
 * Lists the service names a transfer-profile request accepts, each constant holding the exact
 * string sent on the wire. The annotation points Gson at the nested Adapter, so writing emits that
 * string and reading scans the constants for an exact, case-sensitive match, giving null when none
 * matches.
 */
package com.mellano.iot.mobile.esim.sdk.ws.model.transfer_profile;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Arrays;

@JsonAdapter(TransferProfileRequest$ServiceNameEnum.Adapter.class)
public enum TransferProfileRequest$ServiceNameEnum {
    MultiSIM("MultiSIM"),

    SA("SA"),

    StandAloneSecondary("StandAloneSecondary"),

    StandAlone("StandAlone"),

    M2Mbulk("M2Mbulk"),

    employeeTravel("employeeTravel"),

    profileStatus("profileStatus"),

    VoWiFi("VoWiFi"),

    nonSIMVoWiFi("nonSIMVoWiFi"),

    VoLTE("VoLTE"),

    /**
     * A Java identifier can't begin with a digit, so this constant is named _5g while its wire
     * string is "5g"; Enum.valueOf("5g") would fail, which is why reading matches on the value
     * field.
     */
    _5g("5g"),

    replaceSIM("replaceSIM"),

    replaceSIMPrimary("replaceSIMPrimary");

    public final String value;

    TransferProfileRequest$ServiceNameEnum(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }

    public static class Adapter extends TypeAdapter<TransferProfileRequest$ServiceNameEnum> {
        @Override
        public final void write(final JsonWriter jsonWriter, final TransferProfileRequest$ServiceNameEnum enumeration) throws IOException {
            jsonWriter.value(enumeration.value);
        }

        @Override
        public final TransferProfileRequest$ServiceNameEnum read(final JsonReader jsonReader) throws IOException {
            // nextString also accepts a JSON number as text and throws IllegalStateException on
            // other tokens.
            String value = String.valueOf(jsonReader.nextString());
            // unknown values map to null
            return Arrays.stream(TransferProfileRequest$ServiceNameEnum.values())
                    .filter(e -> String.valueOf(e.value).equals(value))
                    .findFirst()
                    .orElse(null);
        }
    }

}
