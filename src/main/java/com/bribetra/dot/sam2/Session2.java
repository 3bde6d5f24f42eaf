/*
 * SamSession subtype that adds no methods and is implemented by SessionVariantImpl.
 */
package com.bribetra.dot.sam2;

public interface Session2 extends SamSession {
}
