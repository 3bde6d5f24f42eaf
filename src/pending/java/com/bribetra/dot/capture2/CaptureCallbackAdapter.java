/*
 * Final class implementing the capture callback, with no members of its own.
 */
package com.bribetra.dot.capture2;

public final class CaptureCallbackAdapter implements CaptureCallback {
}
