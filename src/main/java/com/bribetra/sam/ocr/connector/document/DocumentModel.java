package com.bribetra.sam.ocr.connector.document;

import java.io.Closeable;

/**
 * Describes pairs of template and similarity models which correspond one to another.
 *
 */
public interface DocumentModel extends Closeable {

}
