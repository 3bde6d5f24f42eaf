/*
 * Typed, non-empty category name usable wherever an Id is expected.
 */
package sk.o2.mojeo2.documents

import sk.o2.base.Id

@JvmInline
public value class DocumentCategory(public override val value: String) : Id {
  init {
    // Whitespace-only names still pass this check.
    require(value.isNotEmpty()) { "Invalid document type '$value'" }
  }

  public companion object {
    public val ALL: DocumentCategory = DocumentCategory("Všetky")
  }
}
