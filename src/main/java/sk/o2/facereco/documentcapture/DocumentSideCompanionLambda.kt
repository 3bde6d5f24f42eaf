/*
 * Supplies a no-argument function that builds the kotlinx.serialization serializer for the
 * DocumentSide enum. The file-level suppression lets the code use internal Lambda and
 * createSimpleEnumSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sk.o2.facereco.documentcapture

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.internal.createSimpleEnumSerializer

// Lazily builds the serializer for the DocumentSide enum.
internal class DocumentSideCompanionLambda(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {
  /**
   * Each call builds a new serializer from the enum's name and a fresh values() array.
   */
  public override fun invoke(): Any? = createSimpleEnumSerializer("sk.o2.facereco.documentcapture.DocumentSide",
      DocumentSide.values())

  internal companion object {
    @JvmField
    internal val INSTANCE: DocumentSideCompanionLambda

    // Arity 0 matches Function0's no-argument invoke, and the one INSTANCE is made when the
    // companion loads.
    init {
      val arity: Int = 0
      INSTANCE = DocumentSideCompanionLambda(arity)
    }
  }
}
