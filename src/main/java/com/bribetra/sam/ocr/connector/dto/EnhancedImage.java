/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.bribetra.sam.ocr.connector.dto;

public class EnhancedImage {
}
