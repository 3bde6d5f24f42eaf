/*
 * Declares an empty class with no fields or methods.
 */
package com.bribetra.sam.ocr.connector.image;

public class Yuv420Image {
}
