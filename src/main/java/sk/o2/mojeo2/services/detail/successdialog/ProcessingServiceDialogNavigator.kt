/*
 * Declares a marker interface with no members; the success dialog controller implements it.
 */
package sk.o2.mojeo2.services.detail.successdialog

interface ProcessingServiceDialogNavigator
