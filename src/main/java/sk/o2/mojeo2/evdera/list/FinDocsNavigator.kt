/*
 * Marker interface with no members, implemented by FinDocsController.
 */
package sk.o2.mojeo2.evdera.list

interface FinDocsNavigator
