/*
 * Declares a method-less interface that requires nothing of implementations.
 */
package com.bribetra.sam.ocr.connector.image;

public interface RawImageFactory {
}
