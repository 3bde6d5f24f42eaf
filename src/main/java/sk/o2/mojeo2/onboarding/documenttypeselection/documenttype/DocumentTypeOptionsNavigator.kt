/*
 * Navigation contract the options controller implements; it declares no members.
 */
package sk.o2.mojeo2.onboarding.documenttypeselection.documenttype

interface DocumentTypeOptionsNavigator {

}
