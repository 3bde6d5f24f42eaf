/*
 * Holds composable lambdas that are ready to use as animated-content and lazy-list item slots on
 * the SIM type selection screen. Each lambda maps its one argument to UI: a SIM type to a bullet
 * list, a flag to an optional notice card, a badge value to a chat or toolbar badge. The three
 * tariff headers ignore their Int argument. No lambda keeps state, so each output depends only on
 * its argument and the current theme.
 */
package sk.o2.mojeo2.multisim.order.simtypeselection

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Badge
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import sk.o2.mojeo2.base.composables.BulletList
import sk.o2.mojeo2.base.theme.BadgeColor
import sk.o2.mojeo2.base.theme.DefaultSpacing
import sk.o2.mojeo2.base.theme.textColorFor
import sk.o2.mojeo2.main.ChatFabState
import sk.o2.mojeo2.main.ToolbarIconBadge
import sk.o2.mojeo2.main.ui.ChatFabBadge
import sk.o2.mojeo2.multisim.MultiSim
import sk.o2.mojeo2.onboarding.emailverification.ContentSpacing
import sk.o2.mojeo2.onboarding.emailverification.NotificationCard
import sk.o2.mojeo2.onboarding.tariffselection.TariffSectionHeader
import sk.o2.text.Texts

/**
 * Content lambdas for animated and sticky-header slots: the SIM type bullet list, the
 * e-mail verification notice, the tariff section headers and the chat and toolbar badges.
 */
object SimTypeSelectionContent {
    /**
     * A null type gives an empty bullet list, which keeps the slot in place with no items. Ordinal
     * 0 and ordinal 1 each map to their own fixed list of five texts, and the current content
     * color is passed through textColorFor to get the text color.
     */
    val SimTypeBulletList: @Composable AnimatedContentScope.(MultiSim.SimType?) -> Unit = { type ->
        val items = when (type?.ordinal) {
            null -> null
            0 -> listOf(
                Texts.getText(2131888271),
                Texts.getText(2131888272),
                Texts.getText(2131888273),
                Texts.getText(2131888274),
                Texts.getText(2131888275),
            )
            1 -> listOf(
                Texts.getText(2131888259),
                Texts.getText(2131888260),
                Texts.getText(2131888261),
                Texts.getText(2131888262),
                Texts.getText(2131888263),
            )
            else -> throw NoWhenBranchMatchedException()
        }
        BulletList(
            items ?: emptyList(),
            textColorFor(LocalContentColor.current),
            MaterialTheme.typography.i,
        )
    }

    /**
     * Both branches start with a spacer, so content below has a gap whether or not the card shows.
     * When the flag is true the gap is DefaultSpacing followed by a full-width NotificationCard;
     * when it is false the gap is ContentSpacing alone.
     */
    val EmailVerificationNotice: @Composable AnimatedContentScope.(Boolean) -> Unit = { visible ->
        if (visible) {
            Column {
                Spacer(Modifier.height(DefaultSpacing))
                NotificationCard(Modifier.fillMaxWidth(), Texts.getText(2131887195))
            }
        } else {
            Spacer(Modifier.height(ContentSpacing))
        }
    }

    /**
     * The lambda ignores the item index, so it draws the same header wherever the list places it;
     * the same applies to the next two headers.
     */
    val TariffSectionHeaderFirst: @Composable LazyItemScope.(Int) -> Unit = {
        TariffSectionHeader(2131888982)
    }

    val TariffSectionHeaderSecond: @Composable LazyItemScope.(Int) -> Unit = {
        TariffSectionHeader(2131888983)
    }

    val TariffSectionHeaderThird: @Composable LazyItemScope.(Int) -> Unit = {
        TariffSectionHeader(2131888989)
    }

    /**
     * Ordinal 0 draws nothing. Ordinal 1 draws a ChatFabBadge in BadgeColor, and ordinal 2 draws
     * one in a color taken from the theme.
     */
    val ChatFabBadgeContent: @Composable AnimatedContentScope.(ChatFabState.Badge) -> Unit = { badge ->
        when (badge.ordinal) {
            0 -> {}
            1 -> ChatFabBadge(BadgeColor)
            2 -> ChatFabBadge(MaterialTheme.colors.b())
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The dot and the count both sit on a primarySurface backdrop with 2dp padding, which gives
     * each badge a ring of that color. For the dot, a 14dp circle minus 2dp on each side leaves a
     * 10dp BadgeColor dot inside a 2dp ring. The count uses a shape with 10dp rounded corners, so
     * it can grow wider as the number gets more digits.
     */
    val ToolbarBadgeContent: @Composable AnimatedContentScope.(ToolbarIconBadge) -> Unit = { badge ->
        when (badge) {
            ToolbarIconBadge.Dot -> {
                Box(
                    Modifier
                        .size(14.dp)
                        .clip(CircleShape)
                        .background(MaterialTheme.colors.primarySurface)
                        .padding(2.dp)
                        .clip(CircleShape)
                        .background(BadgeColor)
                )
            }
            is ToolbarIconBadge.Count -> {
                Box(
                    Modifier
                        .clip(RoundedCornerShape(10.dp))
                        .background(MaterialTheme.colors.primarySurface)
                        .padding(2.dp)
                ) {
                    Badge {
                        Text(badge.count.toString())
                    }
                }
            }
            // None draws nothing, so an empty slot takes up no space.
            ToolbarIconBadge.None -> {}
        }
    }
}
