/*
 * Unchecked error signalling that a found device cannot be insured.
 */
package sk.o2.mojeo2.velsario

internal class DeviceUninsurableException : RuntimeException("Device Insurance is un-insurable")
