/*
 * Declares an empty marker interface that the dialog controller implements.
 */
package sk.o2.mojeo2.bundling.bundling.consents.initial

interface InitialConsentAndApprovalsNavigator
