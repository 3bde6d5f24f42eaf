/*
 * Contract for a service that reports whether SAP is operational.
 */
package sk.o2.mojeo2.bundling2

public interface Bundling2SapOperationalStateProvider
