/*
 * Single entry point for installing the app's Coil singleton image loader.
 */
package sk.o2.coil

interface CoilInitializer {
    fun installSafeSingletonLoader()
}
