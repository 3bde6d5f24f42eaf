/*
 * A marker interface with no members, implemented by the extra data controller as its navigator
 * type.
 */
package sk.o2.mojeo2.draratec.management.data

interface DraraTecManageAdditionalDataNavigator
