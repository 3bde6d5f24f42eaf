/*
 * Composable bodies that each render the stored text with the stored click action, picked by kind:
 * a padded text button, a version row, a prospect version row, or a row of weighted HTML text
 * followed by an icon button. The second argument is always the Composer and the third, when read,
 * the changed-flags Int. Only the row kind reads the first argument, as its RowScope, and every
 * kind returns Unit.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.IconButtonKt
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.theme.defaultPadding
import sk.o2.mojeo2.base.theme.smallBoldText
import sk.o2.mojeo2.intro.other.ui.VersionItem
import sk.o2.mojeo2.onboarding.tariffselection.`ComposableSingletons$TariffSelectionScreenKt`
import sk.o2.mojeo2.prospect.main.other.ui.ProspectVersionItem

/**
 * Composable lambda bodies built from a [text] and an [onClick] action; [kind] selects the body.
 */
class ButtonContentLambda(
    @JvmField val kind: Int,
    @JvmField val text: String,
    @JvmField val onClick: () -> Unit,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                val padding = defaultPadding
                // The same defaultPadding is used on all four sides; this kind reads no changed
                // flags and calls TextButton on every invocation.
                TextButton(null, text, false, PaddingValuesImpl(padding, padding, padding, padding), onClick, composer, 3072, 5)
            }
            1 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // The second argument to p is false only when changed masked with 0x11 is exactly
                // 16: changed 16 gives false, while 17 or 0 give true. When p returns false, E
                // runs instead of VersionItem.
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    VersionItem(text, onClick, composer, 0)
                } else {
                    composer.E()
                }
            }
            2 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // Record whether the row scope changed when the caller did not supply it.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.L(scope)) 4 else 2)
                }
                if (composer.p(changed and 1, (changed and 0x13) != 18)) {
                    // Weight 1 with fill gives the HTML text all the row width left after the icon
                    // button, so the button keeps its own size at the row end.
                    val modifier = with(scope) { Modifier.weight(1.0f, true) }
                    val style: TextStyle = smallBoldText(MaterialTheme.c(composer))
                    HtmlText(text, modifier, 0L, style, false, 0, 0, 0, null, null, null, composer, 0, 0, 2036)
                    IconButtonKt.IconButton(
                        onClick,
                        null,
                        false,
                        `ComposableSingletons$TariffSelectionScreenKt`.d,
                        composer,
                        24576,
                        14,
                    )
                } else {
                    composer.E()
                }
            }
            else -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    ProspectVersionItem(text, onClick, composer, 0)
                } else {
                    composer.E()
                }
            }
        }
        return Unit
    }
}
