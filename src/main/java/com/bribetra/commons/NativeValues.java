/*
 * Declares an empty public class with no fields or methods.
 */
package com.bribetra.commons;

public class NativeValues {
}
