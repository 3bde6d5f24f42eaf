package sk.o2.base.android

/**
 * The same class as [sk.o2.base.util.ext.ReusableMainScope], under the package newer callers import
 * it from.
 */
typealias ReusableMainScope = sk.o2.base.util.ext.ReusableMainScope
