/*
 * Packs three composable bodies for the consent offers screen into one Function2 that takes a
 * Composer and an Integer of flags, and picks the body by the index field. The meaning of first
 * and second depends on that index, so each constructor call must pair them to match the casts in
 * invoke. The screen-content body reads a ConsentManagementOffer from a State and hands
 * ScreenContent three cached method references on the view model. The controller body forwards to
 * the controller's screen. The remaining body lays out a column holding a description text and a
 * MarketingApprovalLink.
 */
package sk.o2.mojeo2.other.consent.offers;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KFunction;

import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.mojeo2.base.theme.TypographyExtensionsKt;
import sk.o2.mojeo2.other.consent.ConsentManagementOffer;
import sk.o2.mojeo2.other.consent.composables.MarketingApprovalLinkKt;
import sk.o2.text.Texts;
import sk.o2.url.Url;

public final class ConsentManagementOffersContent implements Function2 {
    /**
     * Holds the view model for index 0 and 1, or the Url for any other index. It is cast in invoke
     * without checks, so a mismatched pairing throws ClassCastException.
     */
    public final Object first;
    /**
     * Holds a State of ConsentManagementOffer for index 0, the controller for index 1, or the
     * link-click Function1 for any other index.
     */
    public final Object second;
    public final int index;

    /**
     * Callers choose the index here and must supply first and second in the types that the
     * matching case of invoke casts to.
     */
    public ConsentManagementOffersContent(int index, Object first, Object second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    // Always builds the controller content variant (index 1).
    public ConsentManagementOffersContent(ConsentManagementOffersController consentManagementOffersController, ConsentManagementOffersViewModel consentManagementOffersViewModel, int i) {
        this.index = 1;
        this.first = consentManagementOffersViewModel;
        this.second = consentManagementOffersController;
    }

    // index 0: screen content, 1: controller content, otherwise: header with description and marketing link.
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Read once up front because both case 0 and the default compare cached slots against it.
        Object empty = Composer.Companion.a;
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                ConsentManagementOffersViewModel consentManagementOffersViewModel = (ConsentManagementOffersViewModel) first;
                State mo2Consent$delegate = (State) second;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // For flags 3 the call receives (1, true); for flags 2 it receives (0, false).
                // When it returns false, nothing is emitted and composer.E() runs instead.
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    // The offer is read from the State each time this body runs; it is not kept in
                    // the object.
                    ConsentManagementOffer value = (ConsentManagementOffer) mo2Consent$delegate.getValue();
                    boolean backChanged = composer.z(consentManagementOffersViewModel);
                    Object backReference = composer.x();
                    // Each of the three references is rebuilt and stored with composer.q only when
                    // composer.z reports the view model as changed or the slot from composer.x()
                    // still holds `empty`; otherwise the stored one is reused.
                    if (backChanged || backReference == empty) {
                        backReference = new ConsentManagementOffersScreenKt$ConsentManagementOffersScreen$1$1$1(0, consentManagementOffersViewModel, ConsentManagementOffersViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.q(backReference);
                    }
                    Function0 onBackClicked = (Function0) (KFunction) backReference;
                    boolean termsChanged = composer.z(consentManagementOffersViewModel);
                    Object termsReference = composer.x();
                    if (termsChanged || termsReference == empty) {
                        // The leading 1 matches termsClicked's single Url parameter, just as the
                        // leading 0 above matched backClicked's empty parameter list.
                        termsReference = new ConsentManagementOffersScreenKt$ConsentManagementOffersScreen$1$2$1(1, consentManagementOffersViewModel, ConsentManagementOffersViewModel.class, "termsClicked", "termsClicked(Lsk/o2/url/Url;)V", 0);
                        composer.q(termsReference);
                    }
                    Function1 onTermsClicked = (Function1) (KFunction) termsReference;
                    boolean channelChanged = composer.z(consentManagementOffersViewModel);
                    Object channelReference = composer.x();
                    if (channelChanged || channelReference == empty) {
                        // channelChecked takes a Channel, a boolean and two Strings, which is why
                        // the reference is built with 4 and cast to Function4 below.
                        channelReference = new ConsentManagementOffersScreenKt$ConsentManagementOffersScreen$1$3$1(4, consentManagementOffersViewModel, ConsentManagementOffersViewModel.class, "channelChecked", "channelChecked(Lsk/o2/approvals/Channel;ZLjava/lang/String;Ljava/lang/String;)V", 0);
                        composer.q(channelReference);
                    }
                    ConsentManagementOffersScreenKt.ScreenContent(value, onBackClicked, onTermsClicked, (Function4) (KFunction) channelReference, composer, 0);
                } else {
                    composer.E();
                }
                return unit;
            case 1:
                // The controller case skips the flag check and calls the controller's screen with
                // the view model and the flags produced by RecomposeScopeImplKt.a(1).
                ConsentManagementOffersController consentManagementOffersController = (ConsentManagementOffersController) second;
                ConsentManagementOffersViewModel consentManagementOffersViewModel2 = (ConsentManagementOffersViewModel) first;
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                consentManagementOffersController.screen(consentManagementOffersViewModel2, composer2, RecomposeScopeImplKt.a(1));
                return unit;
            default:
                // The default case expects the Url in first and the link-click handler in second,
                // as built by the three-argument constructor with any index other than 0 or 1.
                Url url = (Url) first;
                Function1 onLinkClicked = (Function1) second;
                Composer composer3 = (Composer) p1;
                int intValue2 = (Integer) p2;
                if (composer3.p(1 & intValue2, (intValue2 & 3) != 2)) {
                    // The column's measure policy, the hash of composer3.l(), the local map and
                    // the materialized modifier are all gathered before the node is created,
                    // because the Updater calls below write them into it.
                    ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer3, 0);
                    int hashCode = Long.hashCode(composer3.l());
                    PersistentCompositionLocalMap localMap = composer3.n();
                    Modifier.Companion companion = Modifier.Companion.v;
                    Modifier materialized = ComposedModifierKt.d(composer3, companion);
                    ComposeUiNode.b.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // When composer3.j() returns null, ComposablesKt.a() is called and `throw
                    // null` then ends the call with a NullPointerException, so nothing below runs.
                    if (composer3.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer3.C();
                    // The node is created from nodeFactory when composer3.f() is true; otherwise
                    // composer3.o() is called instead.
                    if (composer3.f()) {
                        composer3.D(nodeFactory);
                    } else {
                        composer3.o();
                    }
                    // These five Updater calls write the measure policy, the local map, the hash,
                    // a value keyed by ComposeUiNode.Companion.h, and the materialized modifier
                    // into the node, in this order.
                    Updater.c(composer3, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer3, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer3, hashCode, ComposeUiNode.Companion.g);
                    Updater.b(composer3, ComposeUiNode.Companion.h);
                    Updater.c(composer3, materialized, ComposeUiNode.Companion.d);
                    // The description's modifier applies SizeKt.d with 1.0f and then SizeKt.u to
                    // the plain Modifier, and adds the shared horizontal and vertical padding from
                    // DimensKt.
                    Modifier sized = SizeKt.u(SizeKt.d(companion, 1.0f));
                    float verticalPadding = DimensKt.verticalPadding;
                    Modifier padded = PaddingKt.g(sized, DimensKt.horizontalPadding, verticalPadding);
                    TextStyle style = TypographyExtensionsKt.descriptionTextStyle(MaterialTheme.c(composer3));
                    long color = Color.i;
                    long textUnit = TextUnit.c;
                    // The text lambda is cached without any change check, so it is created once
                    // and reused for as long as the slot holds it.
                    Object localizedTextLambda = composer3.x();
                    if (localizedTextLambda == empty) {
                        localizedTextLambda = ConsentManagementOffersScreenKt$Header$lambda$0$0$$inlined$LocalizedText_fLXpl1I$1.INSTANCE;
                        composer3.q(localizedTextLambda);
                    }
                    // The description comes from Texts.getText with a fixed id and is styled by
                    // descriptionTextStyle on the current MaterialTheme value; the remaining
                    // literals go straight to TextKt.b.
                    TextKt.b(Texts.getText(2131888117), padded, color, textUnit, null, textUnit, null, null, textUnit, 1, true, Integer.MAX_VALUE, 0, (Function1) localizedTextLambda, style, composer3, 0, 0, 16384);
                    // The link is emitted after the text, so it follows it in the column, and it
                    // receives the Url and click handler held in first and second.
                    MarketingApprovalLinkKt.MarketingApprovalLink(url, onLinkClicked, composer3, 0);
                    // composer3.r() ends the sequence begun at composer3.C(); the text and link
                    // must stay between these two calls to be emitted into this column's node.
                    composer3.r();
                } else {
                    composer3.E();
                }
                return unit;
        }
    }
}
