/*
 * Common sealed parent of the rows the detail screen draws.
 */
package sk.o2.mojeo2.documents.ui.detail

sealed class DocDetailItem
