package sk.o2.clock

/** Provides the current time. */
public fun interface Clock {

  /** @see System.currentTimeMillis */
  public fun currentTimeMillis(): Long
}
