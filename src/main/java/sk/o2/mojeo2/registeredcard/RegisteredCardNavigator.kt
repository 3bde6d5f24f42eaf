/*
 * Extends the payment module's registered-card navigator under this package, adding no members.
 */
package sk.o2.mojeo2.registeredcard

interface RegisteredCardNavigator : sk.o2.payment.ui.registeredcard.RegisteredCardNavigator
