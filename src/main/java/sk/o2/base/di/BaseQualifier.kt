/*
 * Javax.inject qualifier annotation, kept at runtime, that tells injected bindings apart.
 */
package sk.o2.base.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BaseQualifier
