/*
 * Provides a no-argument function whose kind is 0 from the first constructor or inputScope from
 * the second, and every kind throws NullPointerException when invoked.
 */
package androidx.compose.foundation.text.input.internal

import kotlin.jvm.internal.Ref

/**
 * `() -> Any?` whose variants, selected by [kind], all throw.
 */
class StubFunction0 : () -> Any? {
    val kind: Int

    constructor(node: TextFieldCoreModifierNode, total: Ref.IntRef) {
        kind = 0
    }

    constructor(node: TextFieldDecoratorModifierNode, inputScope: Int) {
        kind = inputScope
    }

    override fun invoke(): Any? = when (kind) {
        0 -> throw NullPointerException()
        1 -> throw NullPointerException()
        else -> throw NullPointerException()
    }
}
