/*
 * Thrown when the API answers 404 for an entered short SIM serial.
 */
package sk.o2.mojeo2.trackedorder.simactivation

class WrongSimSerialNumberException(message: String?): RuntimeException(message)
