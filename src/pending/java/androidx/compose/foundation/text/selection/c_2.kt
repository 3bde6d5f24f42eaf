/*
 * Packs three composable bodies into one three-argument function, and v picks which one runs. Body
 * 0 reads the handle colour from the TextSelectionColors local. It remembers a d_2 draw lambda
 * built from that colour, the function in x and the flag w, and attaches that lambda to the
 * incoming Modifier. Body 1 shows an IconTextButton wired to the callback in x, with w as its
 * second argument. The last body shows the String in x as text, upper-cased when w is set.
 */
package androidx.compose.foundation.text.selection

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawModifierKt
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.text.style.TextAlign
import java.util.Locale
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import sk.o2.mojeo2.base.composables.ButtonsKt
import sk.o2.text.Texts

class c_2 : Function3<Any?, Any?, Any?, Any?> {
    /** Selects which of the merged lambda bodies [invoke] runs. */
    @JvmField
    val v: Int

    /**
     * Holds what the chosen body captured: a Function0 for bodies 0 and 1, and a String for any
     * other index.
     */
    @JvmField
    val x: Any?

    @JvmField
    val w: Boolean

    /**
     * Always selects body 0, the handle draw modifier.
     */
    constructor(x: Function0<*>, w: Boolean) {
        v = 0
        this.x = x
        this.w = w
    }

    /**
     * The index selects the body, and x must match the type that body casts to.
     */
    constructor(flag: Boolean, captured: Any?, index: Int) {
        v = index
        w = flag
        x = captured
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (v) {
            0 -> {
                val function = x as Function0<*>
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.M(-196777734)
                val handleColor = (composer.k(TextSelectionColorsKt.a) as TextSelectionColors).a
                // Uses or instead of ||, so all three checks run even when an earlier one already
                // reports a change.
                val changed = composer.e(handleColor) or composer.L(function) or composer.b(w)
                var cached = composer.x()
                // Rebuild the draw lambda only when one of its inputs changed.
                if (changed || cached === Composer.Companion.a) {
                    // The new lambda captures the current colour, function and flag, so a stale
                    // cached lambda would draw with old values.
                    cached = d_2(handleColor, function, w)
                    composer.q(cached)
                }
                @Suppress("UNCHECKED_CAST")
                val drawModifier = DrawModifierKt.c(modifier, cached as Function1<CacheDrawScope, DrawResult>)
                composer.G()
                return drawModifier
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val function = x as Function0<Unit>
                val composer = p2 as Composer
                val modifier = PaddingKt.j(Modifier.Companion.v, 8f, 0.0f, 0.0f, 0.0f, 14)
                val text = Texts.get(2131886630)
                ButtonsKt.IconTextButton(modifier, w, false, 2131165407, text, function, composer, 6, 4)
                return Unit
            }
            else -> {
                var text = x as String
                val composer = p2 as Composer
                val changed = p3 as Int
                // Gets the low bit and a two-bit mask test of changed: for changed = 0x10 the
                // second argument is false, and for 0x11 it is true.
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    if (w) {
                        // Locale.ROOT keeps the result independent of the device language, so "i"
                        // becomes "I" even under a Turkish locale.
                        text = text.uppercase(Locale.ROOT)
                    }
                    TextKt.b(text, null, 0L, 0L, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 130558)
                } else {
                    composer.E()
                }
                return Unit
            }
        }
    }
}
