/*
 * Unchecked exception with a fixed message about adding self to the bundling.
 */
package sk.o2.mojeo2.bundling

class AddingSelfAsBundlingMemberException : RuntimeException("Attempting to add self to the bundling.")
