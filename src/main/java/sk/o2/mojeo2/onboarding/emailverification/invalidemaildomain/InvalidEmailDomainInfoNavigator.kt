package sk.o2.mojeo2.onboarding.emailverification.invalidemaildomain

/**
 * Navigation contract for the invalid-domain sheet. It declares no members.
 */
interface InvalidEmailDomainInfoNavigator
