/*
 * Annotation with no members, allowed only on functions and kept at runtime.
 */
package sk.o2.base.di

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class AutoInitialized
