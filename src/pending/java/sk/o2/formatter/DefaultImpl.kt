/*
 * Internal DataSizeFormatter.Impl that adds no members of its own.
 */
package sk.o2.formatter

internal class DefaultImpl : DataSizeFormatter.Impl
