/*
 * A javax.inject qualifier annotation with no members, for functions, kept at runtime.
 */
package sk.o2.base.di

import javax.inject.Qualifier

@Qualifier
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class AutoInitializedSet
