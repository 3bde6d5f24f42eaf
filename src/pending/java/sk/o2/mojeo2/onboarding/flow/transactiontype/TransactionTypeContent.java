/*
 * Serves as the composable body, taking a Composer and Integer change flags, for the
 * transaction-type screen and for each row on it. Variant 0 reads the view model's state from its
 * stateFlow, keeps four callbacks bound to view-model methods and passes them to
 * TransactionTypeLayout. Variant 1 calls TransactionTypeScreen again for the same view model. Any
 * other variant treats target as one TransactionType and emits a row: a column with a title and
 * body text picked by the type's ordinal, then a trailing icon. The type target must have
 * therefore depends on variant.
 */
package sk.o2.mojeo2.onboarding.flow.transactiontype;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ContentColorKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.approvals.db.ApprovalsUtils;
import sk.o2.mojeo2.base.composables.IconsKt;
import sk.o2.mojeo2.base.theme.ColorsKt;
import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.mojeo2.onboarding.OnboardingState;
import sk.o2.scoped.BaseStatefulScoped;
import sk.o2.text.Texts;

public final class TransactionTypeContent implements Function2 {
    // 0 renders the screen content, 1 restarts the screen composable, otherwise renders a transaction type row
    public final int variant;
    /**
     * This is a TransactionTypeViewModel for variants 0 and 1 and an
     * OnboardingState.TransactionType for every other variant; invoke casts it without checking.
     */
    public final Object target;

    /**
     * This accepts any variant, so row instances are made here. Pairing variant 2 with a view
     * model, for example, fails with ClassCastException on the first invoke.
     */
    public TransactionTypeContent(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.a;
        Object captured = this.target;
        switch (this.variant) {
            case 0:
                TransactionTypeViewModel transactionTypeViewModel = (TransactionTypeViewModel) captured;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // With changed equal to 2, the second argument is false and the else branch calls
                // E(); 0, 1 and 3 all give true.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    // State is read through SnapshotStateKt.b on each run, not kept in a field.
                    TransactionTypeViewModel.State state = (TransactionTypeViewModel.State) SnapshotStateKt.b(((BaseStatefulScoped) transactionTypeViewModel).stateFlow, composer).getValue();
                    boolean backChanged = composer.z(transactionTypeViewModel);
                    Object backCallback = composer.x();
                    Object empty = Composer.Companion.a;
                    // Each of the four callbacks is rebuilt and stored with q only when
                    // z(viewModel) is true or x returns Composer.Companion.a; otherwise the
                    // earlier object from x is used.
                    if (backChanged || backCallback == empty) {
                        backCallback = new TransactionTypeScreenKt$TransactionTypeScreen$1$1$1(0, transactionTypeViewModel, TransactionTypeViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.q(backCallback);
                    }
                    Function0 onBackClicked = (Function0) ((KFunction) backCallback);
                    boolean exitChanged = composer.z(transactionTypeViewModel);
                    Object exitCallback = composer.x();
                    if (exitChanged || exitCallback == empty) {
                        exitCallback = new TransactionTypeScreenKt$TransactionTypeScreen$1$2$1(0, transactionTypeViewModel, TransactionTypeViewModel.class, "exitClicked", "exitClicked()V", 0);
                        composer.q(exitCallback);
                    }
                    Function0 onExitClicked = (Function0) ((KFunction) exitCallback);
                    boolean typeChanged = composer.z(transactionTypeViewModel);
                    Object typeCallback = composer.x();
                    if (typeChanged || typeCallback == empty) {
                        // The 1 matches transactionTypeClicked taking one TransactionType; back,
                        // exit and about take none and pass 0.
                        typeCallback = new TransactionTypeScreenKt$TransactionTypeScreen$1$3$1(1, transactionTypeViewModel, TransactionTypeViewModel.class, "transactionTypeClicked", "transactionTypeClicked(Lsk/o2/mojeo2/onboarding/OnboardingState$TransactionType;)V", 0);
                        composer.q(typeCallback);
                    }
                    Function1 onTransactionTypeClicked = (Function1) ((KFunction) typeCallback);
                    boolean aboutChanged = composer.z(transactionTypeViewModel);
                    Object aboutCallback = composer.x();
                    if (aboutChanged || aboutCallback == empty) {
                        aboutCallback = new TransactionTypeScreenKt$TransactionTypeScreen$1$4$1(0, transactionTypeViewModel, TransactionTypeViewModel.class, "aboutClicked", "aboutClicked()V", 0);
                        composer.q(aboutCallback);
                    }
                    // Arguments go in this order: state, the back, exit, type-clicked and about
                    // callbacks, then composer and 0.
                    TransactionTypeScreenKt.TransactionTypeLayout(state, onBackClicked, onExitClicked, onTransactionTypeClicked, (Function0) ((KFunction) aboutCallback), composer, 0);
                } else {
                    composer.E();
                }
                return unit;
            // Variant 1 re-enters TransactionTypeScreen with the same view model and
            // RecomposeScopeImplKt.a(1); the incoming flag value is unboxed and ignored.
            case 1:
                TransactionTypeViewModel restartedViewModel = (TransactionTypeViewModel) captured;
                Composer restartComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TransactionTypeScreenKt.TransactionTypeScreen(restartedViewModel, restartComposer, RecomposeScopeImplKt.a(1));
                return unit;
            default:
                OnboardingState.TransactionType transactionType = (OnboardingState.TransactionType) captured;
                Composer rowComposer = (Composer) composerArg;
                int rowChanged = (Integer) changedArg;
                // Rows use the same flag test: a value of 2 in the low two bits sends control to
                // E() instead of building the row.
                if (rowComposer.p(rowChanged & 1, (rowChanged & 3) != 2)) {
                    // Ordinal 0 selects the renew title and text ids, and ordinal 1 the upgrade
                    // pair. Any further constant throws NoWhenBranchMatchedException, so a new
                    // TransactionType needs a branch here.
                    int ordinal = transactionType.ordinal();
                    Pair texts;
                    if (ordinal == 0) {
                        texts = new Pair(Integer.valueOf((int) R.string.transaction_type_renew_Title), Integer.valueOf((int) R.string.transaction_type_renew_Text));
                    } else if (ordinal == 1) {
                        texts = new Pair(Integer.valueOf((int) R.string.transaction_type_upgrade_Title), Integer.valueOf((int) R.string.transaction_type_upgrade_Text));
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    // The Integers boxed into the pair are unboxed through Number; the title id is
                    // the pair's first element and the text id its second.
                    int titleRes = ((Number) texts.v).intValue();
                    int textRes = ((Number) texts.w).intValue();
                    // companion is also passed as it is to the column and both texts; only the row
                    // gets the size and padding chain with the shared DimensKt values.
                    Modifier.Companion companion = Modifier.Companion.v;
                    Modifier rowModifier = PaddingKt.g(SizeKt.d(companion, 1.0f), DimensKt.horizontalPadding, DimensKt.verticalPadding);
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.g, Alignment.Companion.k, rowComposer, 54);
                    // The row's key hash and locals are read before its node is opened; the column
                    // reads its own pair the same way after the row's setup.
                    int rowKeyHash = Long.hashCode(rowComposer.l());
                    PersistentCompositionLocalMap rowLocals = rowComposer.n();
                    Modifier rowMaterialized = ComposedModifierKt.d(rowComposer, rowModifier);
                    ComposeUiNode.b.getClass();
                    Function0 createNode = ComposeUiNode.Companion.b;
                    // If j() returns null, ComposablesKt.a() is called. Should it return, throw
                    // null raises a NullPointerException, so the node steps below do not run.
                    if (rowComposer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    rowComposer.C();
                    // f() picks between passing createNode to D and calling o(); the same
                    // createNode is reused for the column.
                    if (rowComposer.f()) {
                        rowComposer.D(createNode);
                    } else {
                        rowComposer.o();
                    }
                    // These setter objects are looked up once and reused for the column, so row
                    // and column get policy, locals and modifier through the same functions.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    Function2 setLocals = ComposeUiNode.Companion.e;
                    Updater.c(rowComposer, rowPolicy, setMeasurePolicy);
                    Updater.c(rowComposer, rowLocals, setLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.g;
                    Integer rowKeyHashBoxed = rowKeyHash;
                    // The row boxes its key hash and applies it with Updater.a, then calls
                    // Updater.b with keyHashCallback; the column hands both steps to
                    // ApprovalsUtils.updateComposable.
                    Updater.a(rowComposer, rowKeyHashBoxed, setKeyHash);
                    Function1 keyHashCallback = ComposeUiNode.Companion.h;
                    Updater.b(rowComposer, keyHashCallback);
                    Updater.c(rowComposer, rowMaterialized, ComposeUiNode.Companion.d);
                    // The column is opened inside the row and holds the two texts; its
                    // materialized modifier comes from companion alone.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, rowComposer, 0);
                    int columnKeyHash = Long.hashCode(rowComposer.l());
                    PersistentCompositionLocalMap columnLocals = rowComposer.n();
                    Modifier columnModifier = ComposedModifierKt.d(rowComposer, companion);
                    if (rowComposer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    rowComposer.C();
                    if (rowComposer.f()) {
                        rowComposer.D(createNode);
                    } else {
                        rowComposer.o();
                    }
                    Updater.c(rowComposer, columnPolicy, setMeasurePolicy);
                    Updater.c(rowComposer, columnLocals, setLocals);
                    // This receives the column key hash, the composer twice, and the same
                    // setKeyHash and keyHashCallback the row used.
                    ApprovalsUtils.updateComposable(columnKeyHash, rowComposer, setKeyHash, rowComposer, keyHashCallback);
                    Updater.c(rowComposer, columnModifier, ComposeUiNode.Companion.d);
                    // The title takes style e from MaterialTheme.c and the fixed colour Color.i.
                    // The body below takes style l and a colour derived from the content colour.
                    TextStyle titleStyle = MaterialTheme.c(rowComposer).e;
                    TextAlign titleAlign = new TextAlign(5);
                    long titleColor = Color.i;
                    long unspecified = TextUnit.c;
                    Object onTitleLayout = rowComposer.x();
                    Object rowEmpty = Composer.Companion.a;
                    // Only the x comparison decides here: the stored object is a shared INSTANCE
                    // that captures nothing, so no z check is needed as for the view-model
                    // callbacks.
                    if (onTitleLayout == rowEmpty) {
                        onTitleLayout = TransactionTypeScreenKt$TransactionTypeRow$lambda$1$1$0$0$$inlined$LocalizedText_fLXpl1I$1.INSTANCE;
                        rowComposer.q(onTitleLayout);
                    }
                    TextKt.b(Texts.fromResource(titleRes), companion, titleColor, unspecified, null, unspecified, null, titleAlign, unspecified, 1, true, Integer.MAX_VALUE, 0, (Function1) onTitleLayout, titleStyle, rowComposer, 0, 0, 16384);
                    TextStyle textStyle = MaterialTheme.c(rowComposer).l;
                    TextAlign textAlign = new TextAlign(5);
                    // The body colour is computed on each run: the content colour is read through
                    // k(ContentColorKt.a) and passed to ColorsKt.secondaryTextColor.
                    long textColor = ColorsKt.secondaryTextColor(((Color) rowComposer.k(ContentColorKt.a)).a, rowComposer);
                    Object onTextLayout = rowComposer.x();
                    if (onTextLayout == rowEmpty) {
                        onTextLayout = TransactionTypeScreenKt$TransactionTypeRow$lambda$1$1$0$0$$inlined$LocalizedText_fLXpl1I$2.INSTANCE;
                        rowComposer.q(onTextLayout);
                    }
                    // Title and body both pass Texts.fromResource of their id with otherwise
                    // matching arguments; they differ only in colour, style and layout callback.
                    TextKt.b(Texts.fromResource(textRes), companion, textColor, unspecified, null, unspecified, null, textAlign, unspecified, 1, true, Integer.MAX_VALUE, 0, (Function1) onTextLayout, textStyle, rowComposer, 0, 0, 16384);
                    // The two r() calls match the two C() calls. The first follows the column's
                    // texts and the second follows the trailing icon, so the icon comes after the
                    // column within the row.
                    rowComposer.r();
                    IconsKt.TrailingIcon(null, 0L, rowComposer, 0, 3);
                    rowComposer.r();
                } else {
                    rowComposer.E();
                }
                return unit;
        }
    }

    // the int argument only selects this overload
    public TransactionTypeContent(TransactionTypeViewModel transactionTypeViewModel, int marker) {
        // Row instances must come from the public two-argument constructor, since this one always
        // sets variant 1.
        this.variant = 1;
        this.target = transactionTypeViewModel;
    }
}
