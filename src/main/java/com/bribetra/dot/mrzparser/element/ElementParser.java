/*
 * Interface for element parsers; it declares no methods of its own.
 */
package com.bribetra.dot.mrzparser.element;

public interface ElementParser {

}
