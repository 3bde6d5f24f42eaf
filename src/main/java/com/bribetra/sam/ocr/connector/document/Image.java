package com.bribetra.sam.ocr.connector.document;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * An image with some of the common used formats.
 *
 */
public class Image {

    /**
     * Final, so subclasses share this reflection-based output and cannot replace it.
     */
    @Override
    public final String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
    }

}
