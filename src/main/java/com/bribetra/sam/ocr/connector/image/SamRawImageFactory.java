/*
 * Implements the method-less RawImageFactory interface and adds no members.
 */
package com.bribetra.sam.ocr.connector.image;

public class SamRawImageFactory implements RawImageFactory {
}
