/*
 * Holds the authenticity check result for a label, printed in ToStringBuilder's default style by
 * reflection over fields.
 */
package com.bribetra.sam.ocr.connector.document;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * the info about document.
 */
public final class LabelCheckAuthenticityResult {

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
    }
}
