/*
 * Marks the summary controller as its own navigator; the interface declares no members.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.summary

interface ContractDocumentSummaryNavigator
