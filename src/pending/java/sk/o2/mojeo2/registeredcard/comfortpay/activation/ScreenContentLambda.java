/*
 * Renders one composable content block picked by an integer index, so that a single Function2
 * class can stand in for many different screen, dialog and row contents. Each instance carries a
 * fixed caseIndex and a payload object, both set at construction. invoke casts the first argument
 * to a Composer and branches on caseIndex. Every numbered case except 15 casts the payload to one
 * view model or item type and hands it, with the composer, to a screen function defined elsewhere.
 * Case 15 builds a subscription price-level row inline: a row holding a text column and a radio
 * button. It is the only case that reads the second invoke argument.
 */
package sk.o2.mojeo2.registeredcard.comfortpay.activation;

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
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import sk.o2.approvals.db.ApprovalsUtils;
import sk.o2.mojeo2.base.composables.DiscountTextKt;
import sk.o2.mojeo2.base.composables.RadioButtonKt;
import sk.o2.mojeo2.base.theme.ColorsKt;
import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.mojeo2.registeredcard.comfortpay.deactivation.ComfortPayDeactivationDialogScreenKt;
import sk.o2.mojeo2.registeredcard.comfortpay.deactivation.ComfortPayDeactivationViewModel;
import sk.o2.mojeo2.registeredcard.registerdialog.RegisterCardAndConsentDialogScreenKt;
import sk.o2.mojeo2.registeredcard.registerdialog.RegisterCardAndConsentDialogViewModel;
import sk.o2.mojeo2.registeredcard.successdialog.RegisterCardSuccessDialogScreenKt;
import sk.o2.mojeo2.registeredcard.successdialog.RegisterCardSuccessDialogViewModel;
import sk.o2.mojeo2.registeredcard.unregisterdialog.UnregisterCardConfirmationScreenKt;
import sk.o2.mojeo2.registeredcard.unregisterdialog.UnregisterCardConfirmationViewModel;
import sk.o2.mojeo2.services.ServiceItem;
import sk.o2.mojeo2.services.ServicesScreenKt;
import sk.o2.mojeo2.services.ServicesViewModel;
import sk.o2.mojeo2.services.detail.dialog.ServiceDialogScreenKt;
import sk.o2.mojeo2.services.detail.dialog.ServiceDialogViewModel;
import sk.o2.mojeo2.services.detail.parametersdialog.ParametersDialogScreenKt;
import sk.o2.mojeo2.services.detail.parametersdialog.ParametersDialogViewModel;
import sk.o2.mojeo2.services.detail.retentiondialog.ServiceRetentionOfferDialogScreenKt;
import sk.o2.mojeo2.services.detail.retentiondialog.ServiceRetentionOfferDialogViewModel;
import sk.o2.mojeo2.services.detail.successdialog.SuccessServiceDialogScreenKt;
import sk.o2.mojeo2.services.detail.successdialog.SuccessServiceDialogViewModel;
import sk.o2.mojeo2.smartid.confirmation.SmartIdFlowLaunchConfirmationScreenKt;
import sk.o2.mojeo2.smartid.confirmation.SmartIdFlowLaunchConfirmationViewModel;
import sk.o2.mojeo2.subscriberselection.SubscriberSelectionScreenKt;
import sk.o2.mojeo2.subscriberselection.SubscriberSelectionViewModel;
import sk.o2.mojeo2.subscription.ui.detail.HeaderItem;
import sk.o2.mojeo2.subscription.ui.detail.StatusItem;
import sk.o2.mojeo2.subscription.ui.detail.SubscriptionsItem;
import sk.o2.mojeo2.subscription.ui.detail.rows.HeaderRowKt;
import sk.o2.mojeo2.subscription.ui.detail.rows.StatusRowKt;
import sk.o2.mojeo2.subscription.ui.detail.rows.SubscriptionsRowKt$PriceLevel$lambda$1$0$0$$inlined$LocalizedText_fLXpl1I$1;
import sk.o2.mojeo2.subscription.ui.dialogs.deactivation.DeactivationConfirmationScreenKt;
import sk.o2.mojeo2.subscription.ui.dialogs.deactivation.DeactivationConfirmationViewModel;
import sk.o2.mojeo2.subscription.ui.dialogs.pricelevel.SetPriceLevelConfirmationScreenKt;
import sk.o2.mojeo2.subscription.ui.dialogs.pricelevel.SetPriceLevelConfirmationViewModel;
import sk.o2.mojeo2.subscription.ui.dialogs.stb.StbNeededScreenKt;
import sk.o2.mojeo2.subscription.ui.dialogs.stb.StbNeededViewModel;
import sk.o2.mojeo2.systempermissions.denied.SystemPermissionDeniedScreenKt;
import sk.o2.mojeo2.systempermissions.denied.SystemPermissionDeniedViewModel;
import sk.o2.mojeo2.tariffchange.ui.cancel.confirmation.TariffChangeCancelConfirmationDialogScreenKt;
import sk.o2.mojeo2.tariffchange.ui.cancel.confirmation.TariffChangeCancelConfirmationDialogViewModel;
import sk.o2.mojeo2.tariffchange.ui.cancel.success.TariffChangeCancelSuccessDialogScreenKt;
import sk.o2.mojeo2.tariffchange.ui.cancel.success.TariffChangeCancelSuccessDialogViewModel;
import sk.o2.mojeo2.tariffchange.ui.change.confirmation.TariffChangeConfirmationDialogScreenKt;
import sk.o2.mojeo2.tariffchange.ui.change.confirmation.TariffChangeConfirmationDialogViewModel;
import sk.o2.mojeo2.tariffchange.ui.change.confirmation.TariffChangeType;
import sk.o2.mojeo2.tariffchange.ui.change.success.TariffChangeSuccessDialogScreenKt;
import sk.o2.mojeo2.tariffchange.ui.change.success.TariffChangeSuccessDialogViewModel;
import sk.o2.mojeo2.tariffchange.ui.termination.confirmation.TariffTerminationConfirmationDialogScreenKt;
import sk.o2.mojeo2.tariffchange.ui.termination.confirmation.TariffTerminationConfirmationDialogViewModel;
import sk.o2.mojeo2.tariffchange.ui.termination.success.TariffTerminationSuccessDialogScreenKt;
import sk.o2.mojeo2.tariffchange.ui.termination.success.TariffTerminationSuccessDialogViewModel;
import sk.o2.mojeo2.tariffdetails.ui.subscriptions.TariffSelectionSubscriptionsDialogScreenKt;
import sk.o2.mojeo2.tariffdetails.ui.subscriptions.TariffSelectionSubscriptionsDialogViewModel;
import sk.o2.mojeo2.trackedorder.simactivation.activation.instructions.SimActivationInstructionsScreenKt;
import sk.o2.mojeo2.trackedorder.simactivation.activation.instructions.SimActivationInstructionsViewModel;
import sk.o2.mojeo2.trackedorder.simactivation.explanation.HowToActivateSimDialogScreenKt;
import sk.o2.mojeo2.trackedorder.simactivation.explanation.HowToActivateSimDialogViewModel;
import sk.o2.text.Texts;

/**
 * Implements the raw Function2 interface. Callers pass a Composer as the first argument, and in
 * case 15 a boxed Integer as the second. Every branch that returns gives back Unit.INSTANCE.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Chooses the branch in invoke. The values 0 to 28 each have their own case. Any other value,
     * negative ones included, falls to the default branch.
     */
    public final int caseIndex;
    /**
     * Must be an instance of the exact type that the chosen case casts to. Otherwise invoke fails
     * with a ClassCastException before any content is emitted. A null payload passes the cast and
     * is handed on as null.
     */
    public final Object payload;

    /**
     * General constructor that sets both fields as given. The payload's type is not checked here,
     * so a mismatch with caseIndex only shows up when invoke runs.
     */
    public ScreenContentLambda(int arity, int caseIndex, Object payload) {
        this.caseIndex = caseIndex;
        this.payload = payload;
    }

    /**
     * The cast of composerObject runs before the switch, so a non-Composer argument fails for
     * every case. changedObject is ignored everywhere except case 15.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        switch (caseIndex) {
            case 0:
            {
                // Every delegating case follows this shape: cast the payload, pass the composer
                // through, and pass the value of RecomposeScopeImplKt.a(1) as the last argument.
                // Adding a new screen means adding a case with a new index and a constructor call
                // that uses it.
                ComfortPayActivationScreenKt.ComfortPayActivationScreen((ComfortPayActivationViewModel) payload, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 1:
            {
                ComfortPayDeactivationDialogScreenKt.deactivationDialogScreen((ComfortPayDeactivationViewModel) payload, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 2:
            {
                RegisterCardAndConsentDialogScreenKt.RegisterCardAndConsentDialogScreen((RegisterCardAndConsentDialogViewModel) payload, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 3:
            {
                RegisterCardSuccessDialogScreenKt.registerCardSuccessDialogScreen((RegisterCardSuccessDialogViewModel) payload, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 4:
            {
                UnregisterCardConfirmationScreenKt.UnregisterCardConfirmationScreen((UnregisterCardConfirmationViewModel) payload, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 5:
            {
                ServicesScreenKt.ServicesScreen((ServicesViewModel) payload, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 6:
            {
                // Unlike the screen cases around it, this payload is a ServiceItem.Header data
                // item rather than a view model.
                ServicesScreenKt.serviceHeader((ServiceItem.Header) payload, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 7:
            {
                ServiceDialogScreenKt.ServiceDialogScreen((ServiceDialogViewModel) payload, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 8:
            {
                ParametersDialogScreenKt.ParametersDialogScreen((ParametersDialogViewModel) payload, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 9:
            {
                ServiceRetentionOfferDialogScreenKt.ServiceRetentionOfferDialogScreen((ServiceRetentionOfferDialogViewModel) payload, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 10:
            {
                SuccessServiceDialogScreenKt.dialogScreen((SuccessServiceDialogViewModel) payload, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 11:
            {
                SmartIdFlowLaunchConfirmationScreenKt.SmartIdFlowLaunchConfirmationScreen((SmartIdFlowLaunchConfirmationViewModel) payload, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 12:
            {
                SubscriberSelectionScreenKt.SubscriberSelectionScreen((SubscriberSelectionViewModel) payload, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 13:
            {
                // The payloads here and in case 14 are detail-row items (HeaderItem, StatusItem),
                // not view models.
                HeaderRowKt.headerRow((HeaderItem) payload, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 14:
            {
                StatusRowKt.StatusRow((StatusItem) payload, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 15:
            {
                // Case 15 draws one selectable price level from this item's type, additionalText,
                // isSelected, isEnabled, actualPriceText and originalPriceText fields.
                SubscriptionsItem.PriceLevel priceLevel = (SubscriptionsItem.PriceLevel) payload;
                // Unboxing the second argument throws a NullPointerException if it is null and a
                // ClassCastException if it is not an Integer, so callers of case 15 must always
                // pass an Integer.
                int changedFlags = (Integer) changedObject;
                // Both arguments to composer.p come from the low two bits of the flags. Worked
                // example: for flags 6 (binary 110), flags & 1 is 0 and flags & 3 is 2, so the
                // second argument is false. For flags 7, the values are 1 and true. For flags 0,
                // they are 0 and true.
                if (composer.p(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // This shared base modifier is reused as the starting point for every child
                    // modifier in the row.
                    Modifier.Companion modifier = Modifier.Companion.v;
                    Modifier rowModifier = PaddingKt.f(SizeKt.u(SizeKt.d(modifier, 1.0F)), DimensKt.contentPadding);
                    RowMeasurePolicy measurePolicy = RowKt.a(Arrangement.g, Alignment.Companion.k, composer, 54);
                    // Long.hashCode folds the 64-bit value by XOR-ing its upper and lower halves.
                    // For example, 0x0000000100000002 gives 1 ^ 2 = 3. The int result is later
                    // boxed and applied through Updater.a.
                    int measuredHash = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap compositionLocals = composer.n();
                    Modifier modifier2 = ComposedModifierKt.d(composer, rowModifier);
                    Function0 factory = ComposeUiNode.Companion.b;
                    // Each of the three node setups in this case starts with this check. If
                    // composer.j() is null, ComposablesKt.a() is called, and should it return,
                    // throw null raises a NullPointerException, so no node is emitted.
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    // The factory from ComposeUiNode.Companion.b is handed to composer.D only when
                    // composer.f() is true. Otherwise composer.o() runs instead.
                    if (composer.f()) {
                        composer.D(factory);
                    } else {
                        composer.o();
                    }
                    // These five ComposeUiNode.Companion setters are applied in a fixed order:
                    // measure policy, composition locals, key hash, init, then modifier. The
                    // column and price row below reuse the same setter objects in the same order,
                    // with hash and init routed through ApprovalsUtils.updateComposable.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    Updater.c(composer, measurePolicy, setMeasurePolicy);
                    Function2 setCompositionLocals = ComposeUiNode.Companion.e;
                    Updater.c(composer, compositionLocals, setCompositionLocals);
                    Integer hashValue = measuredHash;
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.g;
                    Updater.a(composer, hashValue, setCompositeKeyHash);
                    Function1 initNode = ComposeUiNode.Companion.h;
                    Updater.b(composer, initNode);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.c(composer, modifier2, setModifier);

                    // Left column: price level title, optional note and the price row
                    Modifier modifier3 = SizeKt.v(modifier, null, 3);
                    // The column repeats the outer row's setup sequence with its own policy, hash,
                    // locals and modifier, so changes to one setup usually belong in all three.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    int columnHash = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap columnLocals = composer.n();
                    Modifier modifier4 = ComposedModifierKt.d(composer, modifier3);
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
                    Updater.c(composer, columnLocals, setCompositionLocals);
                    ApprovalsUtils.updateComposable(columnHash, composer, setCompositeKeyHash, composer, initNode);
                    Updater.c(composer, modifier4, setModifier);
                    Modifier titleModifier = SizeKt.v(modifier, null, 3);
                    // The ordinal of priceLevel.type picks one of three text resource ids: ordinal
                    // 0 gives the first id, 1 the second and 2 the third. Any other ordinal throws
                    // NoWhenBranchMatchedException, so adding an enum constant requires adding a
                    // branch here.
                    int ordinal = priceLevel.type.ordinal();
                    int textRes;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            textRes = 2131888853;
                        } else {
                            textRes = 2131888852;
                        }
                    } else {
                        textRes = 2131888881;
                    }
                    TextStyle textStyle = MaterialTheme.c(composer).j;
                    DynamicProvidableCompositionLocal localContentColor = ContentColorKt.a;
                    // The title colour is derived by ColorsKt.primaryContentColor from the colour
                    // currently held by ContentColorKt.a, read through composer.k.
                    long titleColor = ColorsKt.primaryContentColor(((Color) composer.k(localContentColor)).a, composer);
                    long unspecified = TextUnit.c;
                    // When composer.x() returns the Composer.Companion.a object, the shared v
                    // instance is handed to composer.q and used. Otherwise the returned object is
                    // cast to Function1, so anything stored at this point earlier must be a
                    // Function1.
                    Object rememberedResolver = composer.x();
                    if (rememberedResolver == Composer.Companion.a) {
                        rememberedResolver = SubscriptionsRowKt$PriceLevel$lambda$1$0$0$$inlined$LocalizedText_fLXpl1I$1.v;
                        composer.q(rememberedResolver);
                    }
                    Function1 resolver = (Function1) rememberedResolver;
                    // The title string is looked up through Texts.getText with the id chosen above
                    // and drawn with the theme style read from MaterialTheme.c(composer).j.
                    TextKt.b(Texts.getText(textRes), titleModifier, titleColor, unspecified, null, unspecified, null, null, unspecified, 1, true, Integer.MAX_VALUE, 0,
                            resolver, textStyle, composer, 48, 0, 16384);
                    String additionalText = priceLevel.additionalText;
                    // The note is shown only when it is non-null and has at least one
                    // non-whitespace character. For example, "" and "   " both take the else
                    // branch and draw nothing.
                    if (additionalText != null && !StringsKt.isBlank(additionalText)) {
                        // Each branch of this choice, and of the discount choice below, opens with
                        // composer.M using its own distinct integer key and closes with
                        // composer.G. This includes the empty else branches, so both outcomes have
                        // the same bracketing.
                        composer.M(382554048);
                        long additionalTextColor;
                        // A selected level draws its note in ColorsKt.selectedHighlightColor. An
                        // unselected one uses ColorsKt.secondaryContentColor derived from the
                        // current content colour.
                        if (priceLevel.isSelected) {
                            composer.M(382601695);
                            long contentColor = ((Color) composer.k(localContentColor)).a;
                            additionalTextColor = ColorsKt.selectedHighlightColor(composer);
                            composer.G();
                        } else {
                            composer.M(382705545);
                            additionalTextColor = ColorsKt.secondaryContentColor(((Color) composer.k(localContentColor)).a, composer);
                            composer.G();
                        }
                        // DimensKt.verticalSpacing is passed here and again for the price row, so
                        // the note and the price row use the same spacing value.
                        Modifier additionalTextModifier = PaddingKt.j(SizeKt.v(modifier, null, 3), 0.0F, DimensKt.verticalSpacing, 0.0F, 0.0F, 13);
                        TextKt.b(priceLevel.additionalText, additionalTextModifier, additionalTextColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                MaterialTheme.c(composer).j, composer, 0, 0, 65528);
                        composer.G();
                    } else {
                        composer.M(383171010);
                        composer.G();
                    }

                    // Price row: actual price with optional original (discounted) price
                    Modifier priceRowModifier = PaddingKt.j(SizeKt.v(modifier, null, 3), 0.0F, DimensKt.verticalSpacing, 0.0F, 0.0F, 13);
                    // The price row uses its own measure policy, built from Arrangement.a and
                    // Alignment.Companion.j, and repeats the same node setup sequence a third
                    // time.
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.j, composer, 0);
                    int rowHash = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap rowLocals = composer.n();
                    Modifier rowModifier2 = ComposedModifierKt.d(composer, priceRowModifier);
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
                    Updater.c(composer, rowPolicy, setMeasurePolicy);
                    Updater.c(composer, rowLocals, setCompositionLocals);
                    ApprovalsUtils.updateComposable(rowHash, composer, setCompositeKeyHash, composer, initNode);
                    Updater.c(composer, rowModifier2, setModifier);
                    Modifier priceModifier = SizeKt.v(modifier, null, 3);
                    // The actual price text is always drawn first in the price row, with the theme
                    // style from field g rather than the j style used by the title and the note.
                    TextKt.b(priceLevel.actualPriceText, priceModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            MaterialTheme.c(composer).g, composer, 48, 0, 65532);
                    // Only a null check guards the original price. An empty originalPriceText
                    // still produces a DiscountText call, unlike the blank check used for
                    // additionalText.
                    if (priceLevel.originalPriceText != null) {
                        composer.M(1435598094);
                        Modifier discountModifier = PaddingKt.j(modifier, DimensKt.horizontalSpacing, 0.0F, 0.0F, 0.0F, 14);
                        String originalPriceText = priceLevel.originalPriceText;
                        TextStyle discountStyle = MaterialTheme.c(composer).i;
                        // The discount colour comes from primaryContentColor, like the title, and
                        // DimensKt.horizontalSpacing is passed as its padding value.
                        DiscountTextKt.DiscountText(0, 0, ColorsKt.primaryContentColor(((Color) composer.k(localContentColor)).a, composer), composer,
                                discountModifier, discountStyle, originalPriceText);
                        composer.G();
                    } else {
                        composer.M(1435990182);
                        composer.G();
                    }
                    // Three composer.r() calls appear in this case, matching the three node setups
                    // (outer row, column and price row). Two come here, before the radio button,
                    // and the last follows it. Keep this count and placement if children are added
                    // or moved.
                    composer.r();
                    composer.r();
                    Modifier radioModifier = SizeKt.v(modifier, null, 3);
                    boolean isSelected = priceLevel.isSelected;
                    boolean isEnabled = priceLevel.isEnabled;
                    // The radio button takes both flags directly from the item, so whether it is
                    // selected and enabled is decided entirely by the data passed into the
                    // constructor.
                    RadioButtonKt.RadioButton(radioModifier, isEnabled, isSelected, null, null, composer, 3078, 48);
                    composer.r();
                } else {
                    // When composer.p returns false, none of the row is emitted and only
                    // composer.E() runs. The case still returns Unit.INSTANCE.
                    composer.E();
                }
                return Unit.INSTANCE;
            }
            case 16:
            {
                DeactivationConfirmationScreenKt.DeactivationConfirmationScreen((DeactivationConfirmationViewModel) payload, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 17:
            {
                SetPriceLevelConfirmationScreenKt.SetPriceLevelConfirmationScreen((SetPriceLevelConfirmationViewModel) payload, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 18:
            {
                StbNeededScreenKt.StbNeededScreen((StbNeededViewModel) payload, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 19:
            {
                SystemPermissionDeniedScreenKt.PermissionDeniedScreen((SystemPermissionDeniedViewModel) payload, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 20:
            {
                TariffChangeCancelConfirmationDialogScreenKt.ConfirmationDialogScreen((TariffChangeCancelConfirmationDialogViewModel) payload, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 21:
            {
                TariffChangeCancelSuccessDialogScreenKt.TariffChangeCancelSuccessDialogScreen((TariffChangeCancelSuccessDialogViewModel) payload, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 22:
            {
                TariffChangeConfirmationDialogScreenKt.TariffChangeConfirmationDialogScreen((TariffChangeConfirmationDialogViewModel) payload, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 23:
            {
                // This case and case 22 both call into TariffChangeConfirmationDialogScreenKt.
                // Here the payload is a TariffChangeType value rather than a view model.
                TariffChangeConfirmationDialogScreenKt.typeMessages((TariffChangeType) payload, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 24:
            {
                TariffChangeSuccessDialogScreenKt.TariffChangeSuccessDialogScreenForModel((TariffChangeSuccessDialogViewModel) payload, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 25:
            {
                TariffTerminationConfirmationDialogScreenKt.ConfirmationDialogScreen((TariffTerminationConfirmationDialogViewModel) payload, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 26:
            {
                TariffTerminationSuccessDialogScreenKt.ModelScreen((TariffTerminationSuccessDialogViewModel) payload, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 27:
            {
                TariffSelectionSubscriptionsDialogScreenKt.SubscriptionsDialogScreen((TariffSelectionSubscriptionsDialogViewModel) payload, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 28:
            {
                SimActivationInstructionsScreenKt.showScreen((SimActivationInstructionsViewModel) payload, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            // Catches every caseIndex outside 0 to 28, so a mistyped index ends up here and
            // usually fails the cast to HowToActivateSimDialogViewModel.
            default:
            {
                HowToActivateSimDialogScreenKt.showScreen((HowToActivateSimDialogViewModel) payload, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Shortcut for the inline price-level row. It fixes caseIndex at 15, so the payload is always
     * of the type that case 15 casts to.
     */
    public ScreenContentLambda(SubscriptionsItem.PriceLevel priceLevel) {
        caseIndex = 15;
        payload = priceLevel;
    }

}
