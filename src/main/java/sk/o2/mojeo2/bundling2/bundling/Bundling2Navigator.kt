/*
 * Declares a public navigator interface with no members, so implementing it requires nothing.
 */
package sk.o2.mojeo2.bundling2.bundling

public interface Bundling2Navigator
