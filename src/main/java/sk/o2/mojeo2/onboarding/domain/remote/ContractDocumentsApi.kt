/*
 * Declares an interface with no members, so implementers need provide nothing.
 */
package sk.o2.mojeo2.onboarding.domain.remote

interface ContractDocumentsApi
