/*
 * Holds no fields or behaviour and is only ever created through its empty constructor.
 */
package com.bribetra.dot.capture;

public final class EmptyStub {

  public EmptyStub() {
  }
}
