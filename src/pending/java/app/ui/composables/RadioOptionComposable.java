/*
 * Draws one of five composables chosen by kind, passing on the two stored flags and two objects
 * whose types depend on the kind. Kind 0 builds a row by hand: a column with a title and a
 * secondary-styled subtitle, then a RadioButton given both flags. Kinds 1, 2 and 3 hand a label, a
 * ScratchCardItem or a ComfortPayRole plus a Function0 to NotificationSettingsButton,
 * ScratchCardContent or ComfortPayRoleSection. Any other kind passes two Function0 actions to
 * EligibilityButtons. Only kind 0 reads the Compose changed flags; the others use fixed values.
 */
package app.ui.composables;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.approvals.db.ApprovalsUtils;
import sk.o2.mojeo2.base.composables.RadioButtonKt;
import sk.o2.mojeo2.base.theme.ColorExtensionsKt;
import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.mojeo2.base.theme.TypographyExtensionsKt;
import sk.o2.mojeo2.businessmessages.settings.BusinessMessagesSettingsScreenKt;
import sk.o2.mojeo2.comfortpay.ComfortPayRole;
import sk.o2.mojeo2.promotion.ui.scratchcarddetail.ScratchCardItem;
import sk.o2.mojeo2.promotion.ui.scratchcarddetail.composables.ScratchCardKt;
import sk.o2.mojeo2.registeredcard.RegisteredCardKt;
import sk.o2.mojeo2.ui.esim.eligibility.EsimInstallationEligibilityScreenKt;

public final class RadioOptionComposable implements Function2 {
    public final int kind;
    /**
     * Holds a String, ScratchCardItem, ComfortPayRole or Function0 depending on kind; each branch
     * casts it, so a mismatch throws ClassCastException.
     */
    public final Object first;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Holds the subtitle String for kind 0 and a Function0 for every other kind.
     */
    public final Object second;

    /**
     * Kind comes from the last argument and the Function0 is kept as second, the form that cases 1
     * to 3 and the default cast to.
     */
    public RadioOptionComposable(Object obj, boolean z, boolean z2, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.second = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                String title = (String) this.first;
                String subtitle = (String) this.second;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The value from Compose feeds p with its lowest bit and with whether its low two
                // bits differ from 2; e.g. changed 2 gives 0 and false, and changed 3 gives 1 and
                // true. A false result skips the layout and calls E instead.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    // Row holding a title/subtitle column followed by a radio button.
                    Modifier.Companion companion = Modifier.Companion.v;
                    // companion is the base both for this row modifier and for the column modifier
                    // built further down; the row gets defaultPadding from the theme dimensions.
                    Modifier rowModifier = PaddingKt.f(SizeKt.d(companion, 1.0F), DimensKt.defaultPadding);
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.g, Alignment.Companion.k, composer, 54);
                    // The key hash comes from composer.l() and is stored on the node later through
                    // setKeyHash.
                    int rowKeyHash = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap rowLocals = composer.n();
                    Modifier materializedRow = ComposedModifierKt.d(composer, rowModifier);
                    ComposeUiNode.b.getClass();
                    Function0 factory = ComposeUiNode.Companion.b;
                    // A null from j ends rendering with an exception: ComposablesKt.a is called,
                    // and if it returns, throw null raises a NullPointerException.
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    // f() picks between creating the node with factory via D and calling o
                    // instead; the column makes the same choice.
                    if (composer.f()) {
                        composer.D(factory);
                    } else {
                        composer.o();
                    }
                    // The updaters apply policy, locals, key hash and modifier in this order, and
                    // the column repeats the sequence.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    Updater.c(composer, rowPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.e;
                    Updater.c(composer, rowLocals, setLocals);
                    Integer rowKeyHashValue = rowKeyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.g;
                    Updater.a(composer, rowKeyHashValue, setKeyHash);
                    Function1 applyKeyHash = ComposeUiNode.Companion.h;
                    Updater.b(composer, applyKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.c(composer, materializedRow, setModifier);
                    Modifier columnModifier = RowScopeInstance.a.a(companion, 1.0F, true);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap columnLocals = composer.n();
                    Modifier materializedColumn = ComposedModifierKt.d(composer, columnModifier);
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    if (composer.f()) {
                        composer.D(factory);
                    } else {
                        composer.o();
                    }
                    Updater.c(composer, columnPolicy, setMeasurePolicy);
                    Updater.c(composer, columnLocals, setLocals);
                    // Where the row used Updater.a and Updater.b, the column passes its key hash
                    // and both key-hash functions to ApprovalsUtils.updateComposable.
                    ApprovalsUtils.updateComposable(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    Updater.c(composer, materializedColumn, setModifier);
                    // The title takes its style from MaterialTheme.c(composer).e and passes null
                    // or zero for the other options.
                    TextKt.b(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            MaterialTheme.c(composer).e, composer, 0, 0, 65534);
                    // The subtitle differs from the title by a secondary text style and a
                    // secondary text colour taken from the theme.
                    TextStyle subtitleStyle = TypographyExtensionsKt.secondaryTextStyle(MaterialTheme.c(composer));
                    TextKt.b(subtitle, null, ColorExtensionsKt.secondaryTextColor(MaterialTheme.a(composer)), 0L, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65530);
                    // The first r call comes after the two texts and the second after the
                    // RadioButton, so the button is placed beside the column inside the row.
                    composer.r();
                    // firstFlag and secondFlag are passed unchanged as RadioButton's second and
                    // third arguments.
                    RadioButtonKt.RadioButton(null, this.firstFlag, this.secondFlag, null, null, composer, 3072, 49);
                    composer.r();
                } else {
                    composer.E();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String label = (String) this.first;
                Function0 onClick = (Function0) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Cases 1, 2 and the default use fixed flags of 1, while case 3 uses 7; none reads
                // the Integer beyond its type check.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                BusinessMessagesSettingsScreenKt.NotificationSettingsButton(label, this.firstFlag, this.secondFlag, onClick, composer, changed);
                break;
            }
            case 2: {
                ScratchCardItem item = (ScratchCardItem) this.first;
                Function0 onClick = (Function0) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ScratchCardKt.ScratchCardContent(item, this.firstFlag, this.secondFlag, onClick, composer, changed);
                break;
            }
            case 3: {
                ComfortPayRole role = (ComfortPayRole) this.first;
                Function0 onClick = (Function0) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                RegisteredCardKt.ComfortPayRoleSection(role, this.firstFlag, this.secondFlag, onClick, composer, changed);
                break;
            }
            // Reached for kind 4 and for any kind not listed above, e.g. 5 or -1.
            default: {
                Function0 firstAction = (Function0) this.first;
                Function0 secondAction = (Function0) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Unlike the other cases, both flags come first here and both objects are passed
                // as actions.
                EsimInstallationEligibilityScreenKt.EligibilityButtons(this.firstFlag, this.secondFlag, firstAction, secondAction, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes kind 0 and stores the title as first and the subtitle as second.
     */
    public RadioOptionComposable(String first, String second, boolean firstFlag, boolean secondFlag) {
        this.kind = 0;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 4, which reaches the default branch, with the two actions in order.
     */
    public RadioOptionComposable(boolean firstFlag, boolean secondFlag, Function0 first, Function0 second, int i) {
        this.kind = 4;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.first = first;
        this.second = second;
    }
}
