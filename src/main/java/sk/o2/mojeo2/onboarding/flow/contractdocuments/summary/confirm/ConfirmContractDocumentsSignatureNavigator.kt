/*
 * Marker interface with no members, implemented by the signature confirmation dialog controller.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.summary.confirm

interface ConfirmContractDocumentsSignatureNavigator
