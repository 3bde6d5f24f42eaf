/*
 * Empty interface the controller implements; it declares no methods.
 */
package sk.o2.mojeo2.velsario.ui.detail.confirm

interface ConfirmVelsaRioActivationNavigator
