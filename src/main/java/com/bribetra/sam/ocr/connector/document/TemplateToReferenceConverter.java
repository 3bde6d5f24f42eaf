/*
 * Declares an empty, non-final class with no fields or methods.
 */
package com.bribetra.sam.ocr.connector.document;

public class TemplateToReferenceConverter {
}
