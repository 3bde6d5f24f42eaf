package sk.o2.base

/**
 * The same type as [sk.o2.dispatcherprovider.DispatcherProvider], under the package older callers
 * import it from.
 */
typealias DispatcherProvider = sk.o2.dispatcherprovider.DispatcherProvider
