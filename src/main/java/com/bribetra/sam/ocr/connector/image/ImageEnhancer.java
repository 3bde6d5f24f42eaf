/*
 * Declares an interface with no methods, so implementations owe nothing.
 */
package com.bribetra.sam.ocr.connector.image;

public interface ImageEnhancer {
}
