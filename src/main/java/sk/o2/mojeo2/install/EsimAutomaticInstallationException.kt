/*
 * Unchecked RuntimeException subclass that carries only a message string.
 */
package sk.o2.mojeo2.install

class EsimAutomaticInstallationException(message: String) : RuntimeException(message)
