/*
 * Metro qualifier used to tell same-typed dependency bindings apart.
 */
package sk.o2.base.di

import dev.zacsweers.metro.Qualifier

@Qualifier
annotation class UserQualifier
