/*
 * Declares a final class with no members beyond the default constructor.
 */
package com.bribetra.sam.ocr.connector.image;

public final class ImageSize {
}
