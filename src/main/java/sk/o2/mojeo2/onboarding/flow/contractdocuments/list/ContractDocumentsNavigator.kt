/*
 * Declares an empty interface with no members, which ContractDocumentsController implements.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.list

interface ContractDocumentsNavigator
