/*
 * Gives schema classes a stateless base. toString prints the runtime class with three fixed null
 * placeholders, and equals treats any two instances of the same runtime class as equal. hashCode
 * returns one constant, so equal objects always share a hash.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import java.util.Objects;

public abstract class AbstractOpenApiSchema {

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ").append(getClass()).append(" {\n");

        sb.append("    instance: ").append("null").append("\n");
        sb.append("    isNullable: ").append("null").append("\n");
        sb.append("    schemaType: ").append("null").append("\n");
        sb.append("}");
        return sb.toString();
    }

    // carries no state, so any two instances of the same class are equal
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(null, null, null);
    }
}
