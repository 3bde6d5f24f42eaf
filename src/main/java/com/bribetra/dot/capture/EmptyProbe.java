/*
 * Stateless final class whose only member is an empty public constructor.
 */
package com.bribetra.dot.capture;

public final class EmptyProbe {

  public EmptyProbe() {
  }
}
