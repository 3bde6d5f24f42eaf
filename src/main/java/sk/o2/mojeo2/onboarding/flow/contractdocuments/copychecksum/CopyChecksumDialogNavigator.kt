/*
 * The dialog controller implements this marker type, which declares no methods.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.copychecksum

interface CopyChecksumDialogNavigator
