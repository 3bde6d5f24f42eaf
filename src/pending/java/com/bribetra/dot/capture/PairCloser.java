/*
 * Closes a TrackerSession's track, then its handler; an exception from the first skips the second.
 */
package com.bribetra.dot.capture;

public final class PairCloser implements AutoCloseable {

  public final TrackerSession pair;

  public PairCloser(final TrackerSession pair) {
    this.pair = pair;
  }

  @Override
  public void close() {
    pair.track.close();
    pair.handler.close();
  }
}
