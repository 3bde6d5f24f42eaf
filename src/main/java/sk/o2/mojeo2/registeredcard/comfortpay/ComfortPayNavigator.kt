/*
 * Declares a member-less interface named ComfortPayNavigator for this package.
 */
package sk.o2.mojeo2.registeredcard.comfortpay

interface ComfortPayNavigator
