/*
 * Marker interface with no members, implemented by the credit selection controller and handed to
 * its view model.
 */
package sk.o2.mojeo2.payment.creditselection

interface CreditSelectionNavigator
