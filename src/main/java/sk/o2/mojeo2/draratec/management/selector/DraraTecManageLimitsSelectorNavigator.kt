/*
 * Navigation contract handed to the selector view model; it declares no members.
 */
package sk.o2.mojeo2.draratec.management.selector

interface DraraTecManageLimitsSelectorNavigator
