package dev.zacsweers.metro.interop.dagger

import dev.zacsweers.metro.MembersInjector

/**
 * Wraps a [Lazy] as a [dagger.Lazy].
 *
 * @param T The type of object lazily loaded.
 * @return The Dagger-Lazy
 */
public fun <T : Any> Lazy<T>.asDaggerLazy(): dagger.Lazy<T> = dagger.Lazy(this::value)

/**
 * Wraps a [dagger.Lazy] as a Kotlin [Lazy].
 *
 * @param T The type of object lazily loaded.
 * @return The Kotlin Lazy.
 */
public fun <T : Any> dagger.Lazy<T>.asKotlinLazy(): Lazy<T> = lazy(this::get)

/**
 * Wraps a [dagger.MembersInjector] as a Metro [MembersInjector].
 *
 * @param T The type of object whose members are injected.
 * @return The injector.
 */
public fun <T : Any> dagger.MembersInjector<T>.asMetroMembersInjector(): MembersInjector<T> =
  MembersInjector(this::injectMembers)
