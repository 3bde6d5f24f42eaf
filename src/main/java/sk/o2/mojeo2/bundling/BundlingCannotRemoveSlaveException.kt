/*
 * Unchecked exception with a fixed message saying a bundling slave cannot be removed.
 */
package sk.o2.mojeo2.bundling

class BundlingCannotRemoveSlaveException : RuntimeException("Bundling slave cannot be removed.")
