/*
 * Metro qualifier that keeps one binding apart from other bindings of the same type.
 */
package sk.o2.mojeo2.documents.di

import dev.zacsweers.metro.Qualifier

@Qualifier
annotation class DocsQualifier
