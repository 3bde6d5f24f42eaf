/*
 * Bundle key that the controller's constructor and createViewModel both use.
 */
package sk.o2.mojeo2.onboarding.readonlydocuments.detail

internal const val KEY_DOCUMENT_ID: String = "key.documentId"
