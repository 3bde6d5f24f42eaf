/*
 * A memberless marker type that the detail controller implements and hands to its view model.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.detail

public interface ContractDocumentDetailNavigator
