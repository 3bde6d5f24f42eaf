/*
 * Marker interface that the dialog controller implements; it declares no members.
 */
package sk.o2.mojeo2.callblocker.list.activate

interface ActivateNavigator
