/*
 * Builds a HasPendingSync from a nullable Boolean and shares it as one-argument function through
 * the companion instance.
 */
package sk.o2.mojeo2.usergroups.db

import kotlin.jvm.internal.FunctionReferenceImpl

// Reference to the HasPendingSync constructor.
internal class HasPendingSyncFunction(arity: Int) : FunctionReferenceImpl(
  arity,
  HasPendingSync::class.java,
  "<init>",
  "<init>(Ljava/lang/Boolean;)V",
  0
), Function1<Boolean?, Any?> {
  override fun invoke(p1: Boolean?): HasPendingSync = HasPendingSync(p1)

  companion object {
    val instance = HasPendingSyncFunction(1)
  }
}
