/*
 * Empty marker type that the detail controller implements.
 */
package sk.o2.mojeo2.velsario.ui.detail

interface VelsaRioDetailNavigator
