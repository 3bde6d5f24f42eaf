/*
 * Supplies three composable content bodies behind one two-argument function that takes a Composer
 * and an Integer flag value. Kind 0 reads the dashboard view model's state, keeps remembered
 * method references to four of its click handlers and hands both to IntroBody. Kind 1 forwards to
 * a controller's Content with its view model. Any other kind draws a clickable campaign banner box
 * holding an optional image over a padded column with an optional title and description. first and
 * second are untyped and are cast per kind when invoked.
 */
package sk.o2.mojeo2.intro.dashboard.ui;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import coil3.compose.SingletonAsyncImageKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.approvals.db.ApprovalsUtils;
import sk.o2.base.Signal;
import sk.o2.compose.composables.ModifierExtKt;
import sk.o2.compose.composables.htmltext.HtmlTextKt;
import sk.o2.mojeo2.intro.dashboard.data.IntroData;

public final class IntroDashboardContentLambda implements Function2 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int kind;

    public final Object first;

    public final Object second;

    public IntroDashboardContentLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Always yields kind 1 and ignores i; the controller is stored in second and the view model in
     * first, the reverse of the parameter order, which is how case 1 reads them.
     */
    public IntroDashboardContentLambda(IntroDashboardController introDashboardController, IntroDashboardViewModel introDashboardViewModel, int i) {
        this.kind = 1;
        this.second = introDashboardController;
        this.first = introDashboardViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                IntroDashboardViewModel introDashboardViewModel = (IntroDashboardViewModel) this.first;
                State state = (State) this.second;
                Composer composer = (Composer) obj;
                // The cast value is unboxed to int, so a null second argument throws
                // NullPointerException here.
                int changed = (Integer) obj2;
                // For changed = 2, changed & 1 is 0 and (2 & 3) != 2 is false; for changed = 3,
                // changed & 1 is 1 and (3 & 3) != 2 is true. When the call returns false, the else
                // branch runs instead of drawing.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    // State is read four times through state.getValue(), each result cast to
                    // IntroDashboardViewModel.State; a value of another type throws
                    // ClassCastException.
                    Signal signal = ((IntroDashboardViewModel.State) state.getValue()).signal;
                    IntroData.CampaignBanner stateCampaignBanner = ((IntroDashboardViewModel.State) state.getValue()).campaignBanner;
                    List banners = ((IntroDashboardViewModel.State) state.getValue()).banners;
                    // hasTrackedOrder is true only when trackedOrder is non-null; IntroBody
                    // receives the flag, not the order itself.
                    boolean hasTrackedOrder = ((IntroDashboardViewModel.State) state.getValue()).trackedOrder != null;
                    // Function references are remembered so they keep their identity across recompositions.
                    boolean onboardingChanged = composer.z(introDashboardViewModel);
                    Object onboardingRemembered = composer.x();
                    Object empty = Composer.Companion.a;
                    // A new reference is built and stored through composer.q only when
                    // composer.z(introDashboardViewModel) returns true or composer.x() returned
                    // Composer.Companion.a; otherwise the object already returned by composer.x()
                    // is reused.
                    if (onboardingChanged || onboardingRemembered == empty) {
                        // The leading argument matches the parameter count in the signature
                        // string: 1 here for the TariffId parameter, and 0 below for
                        // trackedOrderClicked, which takes none.
                        IntroDashboardScreenKt$IntroDashboardScreen$1$1$1 onboardingReference = new IntroDashboardScreenKt$IntroDashboardScreen$1$1$1(1,
                                introDashboardViewModel, IntroDashboardViewModel.class, "onboardingClicked",
                                "onboardingClicked(Lsk/o2/tariff/TariffId;)V", 0);
                        composer.q(onboardingReference);
                        onboardingRemembered = onboardingReference;
                    }
                    KFunction onboardingClicked = (KFunction) onboardingRemembered;
                    // The same build-or-reuse check repeats for each of the other three handlers,
                    // each with its own composer.x() read and composer.q store.
                    boolean trackedOrderChanged = composer.z(introDashboardViewModel);
                    Object trackedOrderRemembered = composer.x();
                    if (trackedOrderChanged || trackedOrderRemembered == empty) {
                        IntroDashboardScreenKt$IntroDashboardScreen$1$2$1 trackedOrderReference = new IntroDashboardScreenKt$IntroDashboardScreen$1$2$1(0,
                                introDashboardViewModel, IntroDashboardViewModel.class, "trackedOrderClicked", "trackedOrderClicked()V",
                                0);
                        composer.q(trackedOrderReference);
                        trackedOrderRemembered = trackedOrderReference;
                    }
                    KFunction trackedOrderClicked = (KFunction) trackedOrderRemembered;
                    boolean actionChanged = composer.z(introDashboardViewModel);
                    Object actionRemembered = composer.x();
                    if (actionChanged || actionRemembered == empty) {
                        IntroDashboardScreenKt$IntroDashboardScreen$1$3$1 actionReference = new IntroDashboardScreenKt$IntroDashboardScreen$1$3$1(1,
                                introDashboardViewModel, IntroDashboardViewModel.class, "actionClicked",
                                "actionClicked(Ljava/lang/String;)V", 0);
                        composer.q(actionReference);
                        actionRemembered = actionReference;
                    }
                    KFunction actionClicked = (KFunction) actionRemembered;
                    boolean bannerChanged = composer.z(introDashboardViewModel);
                    Object bannerRemembered = composer.x();
                    if (bannerChanged || bannerRemembered == empty) {
                        IntroDashboardScreenKt$IntroDashboardScreen$1$4$1 bannerReference = new IntroDashboardScreenKt$IntroDashboardScreen$1$4$1(1,
                                introDashboardViewModel, IntroDashboardViewModel.class, "bannerClicked",
                                "bannerClicked(Lsk/o2/mojeo2/intro/dashboard/data/IntroData$Banner;)V", 0);
                        composer.q(bannerReference);
                        bannerRemembered = bannerReference;
                    }
                    KFunction bannerClicked = (KFunction) bannerRemembered;
                    // IntroBody receives bannerClicked before actionClicked, the reverse of the
                    // order they are built in. Each remembered object is cast from KFunction to
                    // Function1 or Function0 to fit its parameter.
                    IntroDashboardScreenKt.IntroBody(signal, stateCampaignBanner, banners, hasTrackedOrder, (Function1) onboardingClicked, (Function0) trackedOrderClicked, (Function1) bannerClicked, (Function1) actionClicked, composer, 0);
                } else {
                    composer.E();
                }
                return Unit.INSTANCE;
            case 1:
                IntroDashboardController introDashboardController = (IntroDashboardController) this.second;
                ((Integer) obj2).getClass();
                introDashboardController.Content((IntroDashboardViewModel) this.first, (Composer) obj, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            default:
                // first must be the campaign banner and second the click handler for the whole
                // box; other types throw ClassCastException here.
                IntroData.CampaignBanner campaignBanner = (IntroData.CampaignBanner) this.first;
                Function0 function0 = (Function0) this.second;
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                // Uses the same flag check as kind 0, but the non-drawing path returns early.
                if (!composer2.p(intValue & 1, (intValue & 3) != 2)) {
                    composer2.E();
                    return Unit.INSTANCE;
                }
                Modifier.Companion companion = Modifier.Companion.v;
                // The modifier chain starts from the background built from backgroundColors, adds
                // function0 as the click handler, and ends with the test tag. This whole chain
                // becomes the box's modifier below.
                Modifier clickableModifier = ModifierExtKt.withTestTag(ClickableKt.b(IntroDashboardScreenKt.applyColorBackground(companion, campaignBanner.backgroundColors), false, null,
                        null, function0, 15), "introDashboardScreenCampaignBannerBox");
                MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.d, false);
                // Long.hashCode folds the 64-bit value into an int by XOR of its two halves, for
                // example 0x100000002L gives 1 ^ 2 = 3.
                int boxKeyHash = Long.hashCode(composer2.l());
                PersistentCompositionLocalMap boxLocalMap = composer2.n();
                Modifier boxModifier = ComposedModifierKt.d(composer2, clickableModifier);
                ComposeUiNode.b.getClass();
                Function0 function02 = ComposeUiNode.Companion.b;
                // If composer2.j() returns null, ComposablesKt.a() is called and then throw null
                // raises NullPointerException unless that call already threw, so nothing below
                // runs.
                if (composer2.j() == null) {
                    ComposablesKt.a();
                    throw null;
                }
                composer2.C();
                // The result of composer2.f() picks between composer2.D with function02 and
                // composer2.o(); the column below makes the same choice.
                if (composer2.f()) {
                    composer2.D(function02);
                } else {
                    composer2.o();
                }
                // Box policy, local map and modifier go to Updater.c paired with
                // ComposeUiNode.Companion.f, .e and .d, while the key hash goes through Updater.a
                // and function1 through Updater.b.
                Function2 function2 = ComposeUiNode.Companion.f;
                Updater.c(composer2, boxPolicy, function2);
                Function2 function22 = ComposeUiNode.Companion.e;
                Updater.c(composer2, boxLocalMap, function22);
                Function2 function23 = ComposeUiNode.Companion.g;
                Updater.a(composer2, Integer.valueOf(boxKeyHash), function23);
                Function1 function1 = ComposeUiNode.Companion.h;
                Updater.b(composer2, function1);
                Updater.c(composer2, boxModifier, ComposeUiNode.Companion.d);
                // The image call is made only when imageUrl is non-null. Both branches call
                // composer2.M with their own number and then composer2.G, so the call sequence has
                // the same shape either way.
                if (campaignBanner.imageUrl != null) {
                    composer2.M(1156903342);
                    Modifier testTag = ModifierExtKt.withTestTag(companion, "introDashboardScreenCampaignBannerImage");
                    SingletonAsyncImageKt.a(campaignBanner.imageUrl, null, testTag, null, 0.0f, composer2, 48, 2040);
                    composer2.G();
                } else {
                    composer2.M(1157135377);
                    composer2.G();
                }
                // The column is built the same way as the box and reuses function02, function2,
                // function22 and function23, while its key hash and local map are read again at
                // this point.
                Modifier paddingModifier = PaddingKt.f(companion, 30);
                ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer2, 0);
                int columnKeyHash = Long.hashCode(composer2.l());
                PersistentCompositionLocalMap columnLocalMap = composer2.n();
                Modifier columnModifier = ComposedModifierKt.d(composer2, paddingModifier);
                if (composer2.j() == null) {
                    ComposablesKt.a();
                    throw null;
                }
                composer2.C();
                if (composer2.f()) {
                    composer2.D(function02);
                } else {
                    composer2.o();
                }
                Updater.c(composer2, columnPolicy, function2);
                Updater.c(composer2, columnLocalMap, function22);
                // Where the box calls Updater.a and Updater.b, the column instead passes
                // columnKeyHash, function23 and function1 to ApprovalsUtils.updateComposable.
                ApprovalsUtils.updateComposable(columnKeyHash, composer2, function23, composer2, function1);
                Updater.c(composer2, columnModifier, ComposeUiNode.Companion.d);
                String str2 = campaignBanner.title;
                // The description is checked only inside the title branch, so a banner with a null
                // title shows neither text even when description is set.
                if (str2 != null) {
                    composer2.M(1429796379);
                    Modifier testTag2 = ModifierExtKt.withTestTag(companion, "introDashboardScreenCampaignBannerTitleText");
                    TextStyle textStyle = MaterialTheme.c(composer2).c;
                    // Title and description both take their color from
                    // MaterialTheme.a(composer2).e() but use different TextStyle fields from
                    // MaterialTheme.c(composer2).
                    long titleColor = MaterialTheme.a(composer2).e();
                    HtmlTextKt.HtmlText(str2, testTag2, titleColor, textStyle, false, 0, 0, 0, null, null, null, composer2, 0, 0, 2032);
                    String str3 = campaignBanner.description;
                    if (str3 != null) {
                        composer2.M(1430201642);
                        Modifier testTag3 = ModifierExtKt.withTestTag(companion, "introDashboardScreenCampaignBannerDescriptionText");
                        TextStyle textStyle2 = MaterialTheme.c(composer2).j;
                        long descriptionColor = MaterialTheme.a(composer2).e();
                        HtmlTextKt.HtmlText(str3, testTag3, descriptionColor, textStyle2, false, 0, 0, 0, null, null, null, composer2, 0, 0, 2032);
                        composer2.G();
                    } else {
                        composer2.M(1430558855);
                        composer2.G();
                    }
                    composer2.G();
                } else {
                    composer2.M(1430576711);
                    composer2.G();
                }
                // Two composer2.r() calls follow all content, matching the two composer2.C() calls
                // made for the box and the column.
                composer2.r();
                composer2.r();
                return Unit.INSTANCE;
        }
    }
}
