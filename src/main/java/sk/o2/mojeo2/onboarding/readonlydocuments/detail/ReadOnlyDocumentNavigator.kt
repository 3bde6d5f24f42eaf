/*
 * Marker interface the controller implements; it declares no members.
 */
package sk.o2.mojeo2.onboarding.readonlydocuments.detail

interface ReadOnlyDocumentNavigator
