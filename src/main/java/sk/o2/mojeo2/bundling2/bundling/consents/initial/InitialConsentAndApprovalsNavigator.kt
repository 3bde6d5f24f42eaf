/*
 * Declares an empty interface, so implementers gain no members from it.
 */
package sk.o2.mojeo2.bundling2.bundling.consents.initial

interface InitialConsentAndApprovalsNavigator
