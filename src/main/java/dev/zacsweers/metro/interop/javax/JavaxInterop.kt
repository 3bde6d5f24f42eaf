package dev.zacsweers.metro.interop.javax

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.provider

/**
 * Wraps a [javax.inject.Provider] as a Metro [Provider].
 *
 * @param T The type of object this Javax provider provides.
 * @return The Metro provider.
 */
public fun <T : Any> javax.inject.Provider<T>.asMetroProvider(): Provider<T> =
  provider { get() }
