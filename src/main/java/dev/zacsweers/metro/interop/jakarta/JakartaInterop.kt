package dev.zacsweers.metro.interop.jakarta

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.provider

/**
 * Wraps a [jakarta.inject.Provider] as a Metro [Provider].
 *
 * @param T The type of object this Jakarta provider provides.
 * @return The Metro provider.
 */
public fun <T : Any> jakarta.inject.Provider<T>.asMetroProvider(): Provider<T> =
  provider { get() }
