/*
 * Represents the result of finding template and document features, printed by reflecting over its
 * fields with ToStringBuilder.
 */
package com.bribetra.sam.ocr.connector.document;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * The template and document features find result.
 *
 */
public final class FindResult {

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
    }
}
