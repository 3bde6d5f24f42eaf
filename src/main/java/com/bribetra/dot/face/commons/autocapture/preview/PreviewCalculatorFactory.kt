/*
 * Declares a class with no fields, methods or state.
 */
package com.bribetra.dot.face.commons.autocapture.preview

public class PreviewCalculatorFactory {
}
