/*
 * Has no fields or methods, so instances can be told apart only by identity.
 */
package com.bribetra.dot.camera2;

public final class PlaceholderHolder {
}
