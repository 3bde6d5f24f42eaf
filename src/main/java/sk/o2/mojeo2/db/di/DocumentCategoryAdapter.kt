/*
 * Restores a DocumentCategory from its stored string, with no lookup or checks done here.
 */
package sk.o2.mojeo2.db.di

import sk.o2.mojeo2.documents.DocumentCategory

internal object DocumentCategoryAdapter : (String) -> DocumentCategory {
    override fun invoke(databaseValue: String): DocumentCategory {
        return DocumentCategory(databaseValue)
    }
}
