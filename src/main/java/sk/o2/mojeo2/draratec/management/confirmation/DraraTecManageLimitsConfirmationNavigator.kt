/*
 * Empty marker interface that the confirmation dialog controller implements; it declares no
 * navigation methods.
 */
package sk.o2.mojeo2.draratec.management.confirmation

interface DraraTecManageLimitsConfirmationNavigator
