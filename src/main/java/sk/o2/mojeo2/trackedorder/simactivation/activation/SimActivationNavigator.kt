/*
 * Empty navigator contract, which SimActivationController implements and hands to its view model.
 */
package sk.o2.mojeo2.trackedorder.simactivation.activation

interface SimActivationNavigator
