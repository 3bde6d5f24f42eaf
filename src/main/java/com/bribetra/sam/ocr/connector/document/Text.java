/*
 * Declares a class with no fields; its reflective toString prints just the class name, identity
 * hash and empty brackets.
 */
package com.bribetra.sam.ocr.connector.document;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public final class Text {

    @Override
    public final String toString() {
        return ReflectionToStringBuilder.toString(this, ToStringStyle.DEFAULT_STYLE);
    }
}
