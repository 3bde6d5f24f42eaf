/*
 * Member-less interface that CreditMsisdnSuggestionRepositoryImpl binds to in CustomerScope.
 */
package sk.o2.mojeo2.creditsuggestions

interface CreditMsisdnSuggestionsRepository
