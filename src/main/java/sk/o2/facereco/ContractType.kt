/*
 * Pairs a scenario name with the document's country and type.
 */
package sk.o2.facereco

data class ContractType(val scenario: String, val country: DocumentCountry, val type: DocumentType)
