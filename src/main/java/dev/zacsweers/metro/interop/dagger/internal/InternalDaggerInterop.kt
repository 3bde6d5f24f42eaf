package dev.zacsweers.metro.interop.dagger.internal

import dev.zacsweers.metro.internal.Factory

/** Wraps a Dagger [dagger.internal.Factory] as a Metro [Factory]. */
public fun <T : Any> dagger.internal.Factory<T>.asMetroFactory(): Factory<T> = Factory(this::get)
