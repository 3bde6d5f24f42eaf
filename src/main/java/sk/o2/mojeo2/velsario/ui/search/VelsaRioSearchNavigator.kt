/*
 * Marker for the navigator role the search controller passes to its view model.
 */
package sk.o2.mojeo2.velsario.ui.search

interface VelsaRioSearchNavigator
