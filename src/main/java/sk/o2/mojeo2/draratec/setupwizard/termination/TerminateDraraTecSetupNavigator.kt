/*
 * Marker interface with no members, implemented by the termination dialog controller.
 */
package sk.o2.mojeo2.draratec.setupwizard.termination

interface TerminateDraraTecSetupNavigator
