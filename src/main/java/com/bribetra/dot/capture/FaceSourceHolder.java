/*
 * Holds one CryptoMessageBuilder in a final field set by the constructor.
 */
package com.bribetra.dot.capture;

public final class FaceSourceHolder {

  public final com.bribetra.dot.proto.CryptoMessageBuilder source;

  public FaceSourceHolder(com.bribetra.dot.proto.CryptoMessageBuilder source) {
    this.source = source;
  }
}
