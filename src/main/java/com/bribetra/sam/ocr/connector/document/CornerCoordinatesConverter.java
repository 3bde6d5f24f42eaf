package com.bribetra.sam.ocr.connector.document;

/**
 * Converts corner coordinates between external and internal systems.
 */
public class CornerCoordinatesConverter {
}
