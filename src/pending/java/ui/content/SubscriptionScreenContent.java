/*
 * Holds the arguments for one of four composables and renders or re-invokes it with a Composer.
 * Each constructor fixes kind and fills the shared target, extra and callback fields with
 * kind-specific types, which invoke casts back. Kind 0 draws a subscription card whose content is
 * a SubscriptionRowContent. Kinds 1 to 3 call SelectableTariffCard, BusinessMessageItem or
 * ContractDocumentSummaryContent again with RecomposeScopeImplKt.a(1).
 */
package ui.content;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.compose.composables.ModifierExtKt;
import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.mojeo2.businessmessages.list.BusinessMessagesScreenKt;
import sk.o2.mojeo2.onboarding.flow.contractdocuments.summary.ContractDocumentSummaryScreenKt;
import sk.o2.mojeo2.tariffdetails.ui.SelectableTariffCardKt;
import sk.o2.mojeo2.tariffdetails.ui.TariffItemRecurringCharge;
import sk.o2.tariff.TariffId;
import sk.o2.url.Url;

// Composable lambda shared by several screens; kind selects which composable is rendered
public final class SubscriptionScreenContent implements Function2 {
    public final int kind;
    public final String category;
    public final String title;
    /**
     * A Modifier for kinds 0 and 2, a TariffId for kind 1, and a List for kind 3.
     */
    public final Object target;
    /**
     * A Url for kind 0, a Function1 for kinds 1 and 3, and a String for kind 2.
     */
    public final Object extra;
    /**
     * A Function0 for kinds 0, 2 and 3; for kind 1 it holds the TariffItemRecurringCharge.
     */
    public final Object callback;
    public final boolean selected;

    /**
     * The trailing int is not stored, and the same holds for the other constructors that take one.
     */
    public SubscriptionScreenContent(Modifier modifier, String title, String category, String extra, boolean selected, Function0 callback, int i) {
        this.kind = 2;
        this.target = modifier;
        this.title = title;
        this.category = category;
        this.extra = extra;
        this.selected = selected;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // This is the same guard as in the row: the card is built only when composer.p
                // accepts bit 0 and whether the low two bits differ from 2; otherwise composer.E()
                // runs.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    // target is padded with horizontalPadding, topPadding, horizontalPadding and
                    // 0.0f, then tagged subscriptionCard. extra must be a Url, since it becomes
                    // the icon of the SubscriptionRowContent created under key 77156283.
                    CardKt.b((Function0) this.callback, ModifierExtKt.withTestTag(PaddingKt.j((Modifier) this.target, DimensKt.horizontalPadding, DimensKt.topPadding, DimensKt.horizontalPadding, 0.0f, 8), "subscriptionCard"), this.selected, null, 0L, 0L, DimensKt.elevation, ComposableLambdaKt.b(77156283, new SubscriptionRowContent(this.title, this.category, (Url) this.extra), composer), composer, 805306368, 376);
                } else {
                    composer.E();
                }
                return Unit.a;
            case 1:
                Composer composer2 = (Composer) p1;
                ((Number) p2).intValue();
                // Here callback is cast to TariffItemRecurringCharge, not to Function0.
                SelectableTariffCardKt.SelectableTariffCard((TariffId) this.target, this.selected, this.title, this.category, (TariffItemRecurringCharge) this.callback, (Function1) this.extra, composer2, RecomposeScopeImplKt.a(1));
                return Unit.a;
            case 2:
                Composer composer3 = (Composer) p1;
                ((Number) p2).intValue();
                // The casts rely on the kind 2 constructor having stored a Modifier in target and
                // a String in extra.
                BusinessMessagesScreenKt.BusinessMessageItem((Modifier) this.target, this.title, this.category, (String) this.extra, this.selected, (Function0) this.callback, composer3, RecomposeScopeImplKt.a(1));
                return Unit.a;
            default:
                Composer composer4 = (Composer) p1;
                ((Number) p2).intValue();
                // The List comes from target, and extra and callback become the Function1 and the
                // Function0 arguments.
                ContractDocumentSummaryScreenKt.ContractDocumentSummaryContent((List) this.target, this.title, this.category, this.selected, (Function1) this.extra, (Function0) this.callback, composer4, RecomposeScopeImplKt.a(1));
                return Unit.a;
        }
    }

    public SubscriptionScreenContent(List list, String title, String category, boolean selected, Function1 extra, Function0 callback, int i) {
        this.kind = 3;
        this.target = list;
        this.title = title;
        this.category = category;
        this.selected = selected;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * Argument order differs from the field order: callback comes second, and iconUrl, which is
     * stored in extra, comes fourth.
     */
    public SubscriptionScreenContent(Modifier modifier, Function0 callback, boolean selected, Url iconUrl, String title, String category) {
        this.kind = 0;
        this.target = modifier;
        this.callback = callback;
        this.selected = selected;
        this.extra = iconUrl;
        this.title = title;
        this.category = category;
    }

    public SubscriptionScreenContent(TariffId tariffId, boolean selected, String title, String category, TariffItemRecurringCharge recurringCharge, Function1 extra, int i) {
        this.kind = 1;
        this.target = tariffId;
        this.selected = selected;
        this.title = title;
        this.category = category;
        this.callback = recurringCharge;
        this.extra = extra;
    }
}
