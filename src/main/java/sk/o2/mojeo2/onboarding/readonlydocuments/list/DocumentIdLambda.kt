/*
 * Private document-id callback that accepts any id and does nothing with it.
 */
package sk.o2.mojeo2.onboarding.readonlydocuments.list

import sk.o2.mojeo2.onboarding.readonlydocuments.ReadOnlyDocument

private class DocumentIdLambda : (ReadOnlyDocument.DocumentId) -> Unit {
    override fun invoke(id: ReadOnlyDocument.DocumentId) {
        // no-op
    }
}
