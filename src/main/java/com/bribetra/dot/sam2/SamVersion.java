/*
 * Final class declaring no fields or methods and exposing only the implicit constructor.
 */
package com.bribetra.dot.sam2;

public final class SamVersion {
}
