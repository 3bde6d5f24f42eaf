/*
 * A zero-argument factory typed as Array<T1?> whose invoke throws NullPointerException.
 */
package sk.o2.base.ext

import kotlin.jvm.functions.Function0

class CombineInlined6Array<T1> : Function0<Array<T1?>> {
  override fun invoke(): Array<T1?> {
    throw NullPointerException()
  }
}
