/*
 * Declares no members; the detail controller implements it.
 */
package sk.o2.mojeo2.documents.ui.detail

public interface DocumentDetailNavigator {
}
