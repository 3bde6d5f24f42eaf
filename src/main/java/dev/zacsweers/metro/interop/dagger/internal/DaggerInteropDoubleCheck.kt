package dev.zacsweers.metro.interop.dagger.internal

import dagger.Lazy
import dagger.internal.Provider

import dev.zacsweers.metro.internal.BaseDoubleCheck

/**
 * A double-check that can be used both as a Metro type and as a Dagger [Provider] and [Lazy].
 */
public class DaggerInteropDoubleCheck<T : Any>(provider: dev.zacsweers.metro.Provider<T>) :
  BaseDoubleCheck<T>(provider), Provider<T>, Lazy<T> {

  override fun get(): T = invoke()

  public companion object
}
