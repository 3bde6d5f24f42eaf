/*
 * Empty marker type that SimActivatedController implements and passes to its view model.
 */
package sk.o2.mojeo2.trackedorder.simactivation.activated

interface SimActivatedNavigator
