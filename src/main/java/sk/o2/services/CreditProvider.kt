/*
 * Returns a credit amount for a given Service, or null.
 */
package sk.o2.services

interface CreditProvider {
  fun getCredit(service: Service): Double?
}
