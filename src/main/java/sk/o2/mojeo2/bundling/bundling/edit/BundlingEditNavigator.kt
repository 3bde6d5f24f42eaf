/*
 * Type with no members, through which the edit view model receives its controller.
 */
package sk.o2.mojeo2.bundling.bundling.edit

interface BundlingEditNavigator
