/*
 * Marker interface with no members, implemented by the document type selection controller.
 */
package sk.o2.mojeo2.onboarding.documenttypeselection

interface DocumentTypeSelectionNavigator
