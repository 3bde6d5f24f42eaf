/*
 * Holds a document detection result and its nested debug info, each printing its own fields by
 * reflection through Commons Lang ToStringBuilder.
 */
package com.bribetra.sam.ocr.connector.document;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * The detect image result.
 */
public final class DetectedDocument {

    /**
     * Detect image debug info.
     */
    public static class DebugInfo {

   		/**
   		 * Final, so subclasses of the debug info cannot change how it is printed.
   		 */
   		@Override
		public final String toString() {
			return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
		}
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
    }
}
