/*
 * Declares an empty final class that cannot be subclassed.
 */
package com.bribetra.sam.ocr.connector.document;

public final class FactoryOfRawImageFactory {
}
