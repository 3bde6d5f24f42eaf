/*
 * A runtime-retained qualifier that keeps FinDocs bindings apart from unqualified bindings of the
 * same type.
 */
package sk.o2.mojeo2.evdera.di

import dev.zacsweers.metro.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class FinDocsQualifier
