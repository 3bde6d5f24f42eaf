/*
 * Draws one of several Compose sections, picked by the kind fixed at construction, when invoke is
 * called with a Composer and an Integer of change flags. Kinds 0, 1 and 4 build a column node
 * inline: they gather a measure policy, a hash code, a composition-local map and a materialized
 * modifier, write them into the node through the ComposeUiNode.Companion setters, emit the
 * children, then call r(). Kinds 2, 3, 5 and every other value hand text and onAction to a screen
 * composable. All branches read only the three final fields, so one instance always draws the same
 * section.
 */
package app.evdera.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.approvals.db.ApprovalsUtils;
import sk.o2.compose.composables.htmltext.HtmlTextKt;
import sk.o2.mojeo2.base.composables.BadgeKt;
import sk.o2.mojeo2.base.composables.ButtonsKt;
import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.mojeo2.base.theme.TypographyExtensionsKt;
import sk.o2.mojeo2.chat.endconfirm.ChatEndConfirmDialogScreenKt;
import sk.o2.mojeo2.evdera.uicomponents.MarkdownTextKt;
import sk.o2.mojeo2.intro.other.ui.IntroOtherScreenKt;
import sk.o2.mojeo2.onboarding.composables.OnboardingToolbarKt;
import sk.o2.mojeo2.prospect.main.other.ui.ProspectOtherScreenKt;
import sk.o2.mojeo2.ui.esim.eligibility.EsimInstallationEligibilityScreenKt;
import sk.o2.text.Texts;

/**
 * Composable content chosen by kind. 0 is an icon row, markdown text and a secondary button. 1 is
 * optional HTML text and an optional primary button. 4 is a toolbar with an optional header and
 * badge. 2, 3, 5 and any other value hand text and onAction to a screen composable.
 */
public final class EvdeRaSectionContent implements Function2 {

    /**
     * Any int is accepted for kind; values other than 0 to 5 reach the default branch of invoke
     * and draw the eligibility content.
     */
    public EvdeRaSectionContent(int kind, String text, Function0 onAction) {
        this.kind = kind;
        this.text = text;
        this.onAction = onAction;
    }

    public EvdeRaSectionContent(String text, Function0 onAction) {
        // This constructor fixes kind to 4, the toolbar and badge layout.
        this.kind = 4;
        this.onAction = onAction;
        this.text = text;
    }

    /**
     * Here kind comes last; text and onAction go into the same fields as in the other
     * constructors.
     */
    public EvdeRaSectionContent(String text, Function0 onAction, int flags, int kind) {
        this.kind = kind;
        this.text = text;
        this.onAction = onAction;
    }

    /**
     * composer must be a Composer and param an Integer, or the casts throw ClassCastException.
     * Every branch that returns gives Unit.a.
     */
    @Override
    public final Object invoke(Object composer, Object param) {
        // The switch is the only place kind is read.
        switch (kind) {
            case 0: {
                Composer c = (Composer) composer;
                int changedFlags = (Integer) param;
                // The second argument is false exactly when the low two bits of changedFlags are
                // 2: 2 gives false, 3 gives true. On false nothing is drawn.
                if (!c.p(changedFlags & 1, (changedFlags & 3) != 2)) {
                    app.sdk.environment.E();
                } else {
                    Modifier.Companion companion = Modifier.Companion.v;
                    Modifier paddedModifier = PaddingKt.f(companion, DimensKt.screenPadding);
                    Arrangement.Horizontal horizontal = Arrangement.a;
                    Arrangement.Vertical columnArrangement = Arrangement.g(DimensKt.sectionSpacing);
                    BiasAlignment.Horizontal biasAlignment = Alignment.Companion.m;
                    ColumnMeasurePolicy policy = ColumnKt.a(columnArrangement, biasAlignment, c, 0);
                    // The hash code, local map and materialized modifier are gathered before the
                    // j() check and written into the node only in the else branch below.
                    int hashCode = Long.hashCode(c.l());
                    PersistentCompositionLocalMap localMap = c.n();
                    Modifier materializedModifier = ComposedModifierKt.d(c, paddedModifier);
                    ComposeUiNode.b.getClass();
                    Function0 factory = ComposeUiNode.Companion.b;
                    // Only the else branch builds the column; the j() == null path leaves through
                    // throw null.
                    if (c.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    } else {
                        app.sdk.environment.C();
                        // When f() is true the node factory is handed to D; otherwise o() is
                        // called instead.
                        if (c.f()) {
                            app.sdk.environment.D(factory);
                        } else {
                            c.o();
                        }
                        // The five writes go in a fixed order: measure policy, local map, hash
                        // code, block setter, modifier. The setter variables are kept so the
                        // nested row reuses the same five.
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                        Updater.c(c, policy, setMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.e;
                        Updater.c(c, localMap, setLocalMap);
                        Integer hashCodeBoxed = hashCode;
                        Function2 setHashCode = ComposeUiNode.Companion.g;
                        Updater.a(c, hashCodeBoxed, setHashCode);
                        Function1 setBlock = ComposeUiNode.Companion.h;
                        Updater.b(c, setBlock);
                        Function2 setModifier = ComposeUiNode.Companion.d;
                        Updater.c(c, materializedModifier, setModifier);
                        // iconSpacing is the gap between the icon and the title in the row, while
                        // sectionSpacing above separates the column's children.
                        Arrangement.Horizontal rowArrangement = Arrangement.g(DimensKt.iconSpacing);
                        BiasAlignment.Vertical rowAlignment = Alignment.Companion.k;
                        RowMeasurePolicy rowPolicy = RowKt.a(rowArrangement, rowAlignment, c, 48);
                        int rowHashCode = Long.hashCode(c.l());
                        PersistentCompositionLocalMap rowLocalMap = c.n();
                        // The row uses the bare Modifier, so it adds no size or padding of its own
                        // inside the padded column.
                        Modifier rowElement = ComposedModifierKt.d(c, companion);
                        if (c.j() == null) {
                            ComposablesKt.a();
                            throw null;
                        } else {
                            app.sdk.environment.C();
                            if (c.f()) {
                                app.sdk.environment.D(factory);
                            } else {
                                c.o();
                            }
                            Updater.c(c, rowPolicy, setMeasurePolicy);
                            Updater.c(c, rowLocalMap, setLocalMap);
                            // Same argument order as in EvdeRaItemContent: hash code, composer,
                            // hash-code setter, composer, block setter.
                            ApprovalsUtils.updateComposable(rowHashCode, c, setHashCode, c, setBlock);
                            Updater.c(c, rowElement, setModifier);
                            int noAppIcon = 2131165403;
                            // The painter comes from the resource id held in noAppIcon and is
                            // loaded with the current composer.
                            IconKt.a(PainterResources_androidKt.a(noAppIcon, c, 0), null, null, 0L, c, 56, 12);
                            TextStyle titleStyle = MaterialTheme.c(c).g;
                            // The title is a fixed resource string, not the text field, and uses
                            // the same typography slot g as the title row in EvdeRaItemContent.
                            TextKt.b(Texts.getText(2131887605), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, c, 0, 0, 65534);
                            // This r() follows the row's last child, so the markdown text and
                            // button below belong to the column, which the second r() ends.
                            c.r();
                            // The colour is c() of the theme colours from MaterialTheme.a(c),
                            // passed as the markdown text's second argument.
                            long errorColor = MaterialTheme.a(c).c();
                            // text is the body shown under the icon row. onAction becomes the
                            // handler of the secondary button below it.
                            MarkdownTextKt.MarkdownText(this.text, errorColor, 2, 4, c, 3456, 0);
                            // onAction goes to the button as is, with no null check here, unlike
                            // kind 1.
                            ButtonsKt.SecondaryButton(null, Texts.getText(2131887607), false, null, this.onAction, c, 0, 13);
                            c.r();
                        }
                    }
                }
                return Unit.a;
            }
            case 1: {
                Composer c = (Composer) composer;
                int changedFlags = (Integer) param;
                // Same skip check as kind 0: low flag bits of 2 draw nothing.
                if (!c.p(changedFlags & 1, (changedFlags & 3) != 2)) {
                    app.sdk.environment.E();
                } else {
                    // Full width, padded by screenPadding and verticalPadding, with itemSpacing
                    // between children.
                    Modifier fillMaxWidth = SizeKt.d(Modifier.Companion.v, 1.0F);
                    Modifier paddedModifier = PaddingKt.g(fillMaxWidth, DimensKt.screenPadding, DimensKt.verticalPadding);
                    Arrangement.Horizontal horizontal = Arrangement.a;
                    Arrangement.Vertical columnArrangement = Arrangement.g(DimensKt.itemSpacing);
                    // Alignment.Companion.n here, while kinds 0 and 4 use Alignment.Companion.m
                    // for their columns.
                    BiasAlignment.Horizontal biasAlignment = Alignment.Companion.n;
                    ColumnMeasurePolicy policy = ColumnKt.a(columnArrangement, biasAlignment, c, 48);
                    int hashCode = Long.hashCode(c.l());
                    PersistentCompositionLocalMap localMap = c.n();
                    Modifier materializedModifier = ComposedModifierKt.d(c, paddedModifier);
                    ComposeUiNode.b.getClass();
                    Function0 factory = ComposeUiNode.Companion.b;
                    if (c.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    } else {
                        app.sdk.environment.C();
                        if (c.f()) {
                            app.sdk.environment.D(factory);
                        } else {
                            c.o();
                        }
                        // The same five node writes as kind 0, with the ComposeUiNode.Companion
                        // setters read directly instead of through locals.
                        Updater.c(c, policy, ComposeUiNode.Companion.f);
                        Updater.c(c, localMap, ComposeUiNode.Companion.e);
                        Updater.a(c, hashCode, ComposeUiNode.Companion.g);
                        Updater.b(c, ComposeUiNode.Companion.h);
                        Updater.c(c, materializedModifier, ComposeUiNode.Companion.d);
                        String htmlText = this.text;
                        // A null text skips the HTML block, and the column still gets the button
                        // if onAction is set.
                        if (htmlText != null) {
                            // Each outcome of the two conditionals uses its own key, for example
                            // -1888253061 when text is present and -1888071959 when it is null,
                            // and each ends in G().
                            app.sdk.environment.M(-1888253061);
                            // The HTML text uses the smallText style derived from the theme
                            // typography.
                            TextStyle style = TypographyExtensionsKt.smallText(MaterialTheme.c(c));
                            HtmlTextKt.HtmlText(htmlText, null, 0L, style, false, 3, 0, 0, null, null, null, c, 0, 0, 2006);
                            app.sdk.environment.G();
                        } else {
                            app.sdk.environment.M(-1888071959);
                            app.sdk.environment.G();
                        }
                        Function0 onClick = this.onAction;
                        // A null onAction leaves out the button, so the section can be text only
                        // or even empty.
                        if (onClick != null) {
                            app.sdk.environment.M(-1888030884);
                            // The button gets the same SizeKt.d(…, 1.0F) modifier that the column
                            // starts from, and its label is a fixed resource string.
                            ButtonsKt.PrimaryButton(SizeKt.d(Modifier.Companion.v, 1.0F), Texts.getText(2131888127), false, onClick, c, 6, 12);
                            app.sdk.environment.G();
                        } else {
                            app.sdk.environment.M(-1887803127);
                            app.sdk.environment.G();
                        }
                        // Ends the column after both optional children, so it runs whether or not
                        // text and onAction are null.
                        c.r();
                    }
                }
                return Unit.a;
            }
            case 2: {
                Composer c = (Composer) composer;
                ((Integer) param).getClass();
                // Cases 2, 3, 5 and the default pass text and onAction straight on. param must be
                // a non-null Integer or the cast or getClass() throws, and its value is unused.
                ChatEndConfirmDialogScreenKt.TextButton(this.text, this.onAction, c, RecomposeScopeImplKt.a(1));
                return Unit.a;
            }
            case 3: {
                Composer c = (Composer) composer;
                ((Integer) param).getClass();
                // Same pass-through as kind 2; the flags argument is always
                // RecomposeScopeImplKt.a(1), whatever param held.
                IntroOtherScreenKt.IntroOtherItem(this.text, this.onAction, c, RecomposeScopeImplKt.a(1));
                return Unit.a;
            }
            case 4: {
                Composer c = (Composer) composer;
                int changedFlags = (Integer) param;
                // Same skip check as kinds 0 and 1.
                if (!c.p(changedFlags & 1, (changedFlags & 3) != 2)) {
                    app.sdk.environment.E();
                } else {
                    Modifier.Companion companion = Modifier.Companion.v;
                    Modifier fillMaxSize = SizeKt.d(companion, 1.0F);
                    Arrangement.Horizontal horizontal = Arrangement.a;
                    float horizontalPadding = DimensKt.screenPadding;
                    // screenPadding is used for the gap between column children as well as for the
                    // header and badge padding and the spacer below.
                    Arrangement.Vertical columnArrangement = Arrangement.g(horizontalPadding);
                    BiasAlignment.Horizontal biasAlignment = Alignment.Companion.m;
                    ColumnMeasurePolicy policy = ColumnKt.a(columnArrangement, biasAlignment, c, 0);
                    int hashCode = Long.hashCode(c.l());
                    PersistentCompositionLocalMap localMap = c.n();
                    Modifier materializedModifier = ComposedModifierKt.d(c, fillMaxSize);
                    ComposeUiNode.b.getClass();
                    Function0 factory = ComposeUiNode.Companion.b;
                    if (c.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    } else {
                        app.sdk.environment.C();
                        if (c.f()) {
                            app.sdk.environment.D(factory);
                        } else {
                            c.o();
                        }
                        Updater.c(c, policy, ComposeUiNode.Companion.f);
                        Updater.c(c, localMap, ComposeUiNode.Companion.e);
                        Updater.a(c, hashCode, ComposeUiNode.Companion.g);
                        Updater.b(c, ComposeUiNode.Companion.h);
                        Updater.c(c, materializedModifier, ComposeUiNode.Companion.d);
                        // The toolbar receives the resource id itself, not a resolved string.
                        int toolbarTitle = 2131887177;
                        // onAction goes to the toolbar here, since this layout has no other
                        // button.
                        OnboardingToolbarKt.OnboardingToolbar(toolbarTitle, null, this.onAction, c, 0, 2);
                        String badgeText = this.text;
                        // Header text, badge and spacer appear only for non-null, non-empty text.
                        // Null and "" both take the empty branch.
                        if (badgeText != null && badgeText.length() != 0) {
                            app.sdk.environment.M(-1134633628);
                            // The header and the badge each build their own padding modifier with
                            // the same arguments.
                            Modifier headerModifier = PaddingKt.h(companion, horizontalPadding, 0.0f, 2);
                            TextKt.b(Texts.getText(2131887179), headerModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.c(c).d, c, 0, 0, 65532);
                            // The text field appears only in the badge; the header above is a
                            // fixed string. For text "3" the header shows the resource string and
                            // the badge shows "3".
                            BadgeKt.invertedInfoBadge(PaddingKt.h(companion, horizontalPadding, 0.0f, 2), badgeText, c, 0, 2);
                            // The spacer uses screenPadding too, adding to the column's own
                            // screenPadding gap after the badge.
                            ApprovalsUtils.verticalSpacer(companion, horizontalPadding, c);
                            app.sdk.environment.G();
                        } else {
                            app.sdk.environment.M(-1134114688);
                            app.sdk.environment.G();
                        }
                        // Ends the column whether or not the header, badge and spacer were drawn.
                        c.r();
                    }
                }
                return Unit.a;
            }
            case 5: {
                Composer c = (Composer) composer;
                ((Integer) param).getClass();
                // Same pass-through as kinds 2 and 3.
                ProspectOtherScreenKt.ProspectOtherItem(this.text, this.onAction, c, RecomposeScopeImplKt.a(1));
                return Unit.a;
            }
            default: {
                Composer c = (Composer) composer;
                ((Integer) param).getClass();
                // Reached for any kind not matched above, including negative values and values
                // above 5.
                EsimInstallationEligibilityScreenKt.EligibilityContent(this.text, this.onAction, c, RecomposeScopeImplKt.a(1));
                return Unit.a;
            }
        }
    }

    /**
     * Read once per invoke by the switch; it never changes after construction.
     */
    public final int kind;
    /**
     * May be null: kinds 1 and 4 check for null before use, while kind 0 passes it straight to
     * MarkdownText.
     */
    public final String text;
    /**
     * May be null: kind 1 then leaves out the primary button, while the other kinds pass it on
     * unchecked.
     */
    public final Function0 onAction;

}
