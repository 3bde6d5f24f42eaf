/*
 * Declares an empty internal interface that WrappedController implements.
 */
package sk.o2.mojeo2.wrapped

internal interface WrappedNavigation
