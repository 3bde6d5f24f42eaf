/*
 * Marker interface with no members, implemented by the free-numbers controller.
 */
package sk.o2.mojeo2.draratec.management.freemsisdns

interface DraraTecManageFreeMsisdnsNavigator
