/*
 * Marker interface with no members, implemented by the documents list controller.
 */
package sk.o2.mojeo2.onboarding.readonlydocuments.list

interface ContractPrepaidDocumentsNavigator
