/*
 * Declares an empty public class with no fields or methods.
 */
package com.bribetra.commons.android;

public class RawImageUtils {
}
