package sk.o2.mojeo2.emailverification.invalidemaildomain

/**
 * Marker interface with no members, implemented by the invalid email domain controller.
 */
interface InvalidEmailDomainInfoNavigator
