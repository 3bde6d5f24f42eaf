/*
 * Pairs a document category with whether its chip is selected.
 */
package sk.o2.mojeo2.documents.ui

import sk.o2.mojeo2.documents.DocumentCategory

data class CategoryChip(
    val category: DocumentCategory,
    val isSelected: Boolean
)
