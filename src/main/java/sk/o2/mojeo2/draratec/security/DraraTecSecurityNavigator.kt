/*
 * Marker interface the controller implements; it declares no methods.
 */
package sk.o2.mojeo2.draratec.security

interface DraraTecSecurityNavigator
