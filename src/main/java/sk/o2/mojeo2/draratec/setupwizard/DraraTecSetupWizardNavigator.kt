/*
 * Empty marker interface that the setup wizard controller implements.
 */
package sk.o2.mojeo2.draratec.setupwizard

interface DraraTecSetupWizardNavigator
