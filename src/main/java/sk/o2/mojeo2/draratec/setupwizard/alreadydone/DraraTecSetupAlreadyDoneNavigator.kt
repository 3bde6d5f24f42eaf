/*
 * Empty marker interface that the dialog controller implements.
 */
package sk.o2.mojeo2.draratec.setupwizard.alreadydone

interface DraraTecSetupAlreadyDoneNavigator
