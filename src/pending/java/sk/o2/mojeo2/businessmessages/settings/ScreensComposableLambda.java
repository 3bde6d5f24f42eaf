/*
 * Wraps one call to a screen composable in a single Function2 object, which is invoked with a
 * Composer and an Integer. An integer id picks which composable is called. The constructors store
 * the id, three Object slots and an int; invoke casts each slot to the type its chosen target
 * expects, so whoever builds the object must set the id and the slot contents together. Most ids
 * pass the slots straight on, together with a value derived from the stored int. Id 8 instead
 * builds a clickable offer-card row inline: the title resource comes from the int, and an optional
 * text resource and an optional icon resource come from two of the slots.
 */
package sk.o2.mojeo2.businessmessages.settings;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ContentColorKt;
import androidx.compose.material.IconKt;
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
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.approvals.db.ApprovalsUtils;
import sk.o2.businessmessages.ui.settings.BusinessMessagesSettingsViewModel;
import sk.o2.compose.composables.ModifierExtKt;
import sk.o2.mojeo2.base.theme.ColorsKt;
import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.mojeo2.chat.imagedetail.ImageDetailScreenKt;
import sk.o2.mojeo2.chat.imagedetail.ImageDetailViewModel;
import sk.o2.mojeo2.chat.review.ChatReviewDialogScreenKt;
import sk.o2.mojeo2.chat.review.ChatReviewViewModel;
import sk.o2.mojeo2.dashboard.marketingapproval.MarketingApprovalScreenKt;
import sk.o2.mojeo2.velsario.ui.search.VelsaRioSearchScreenKt;
import sk.o2.mojeo2.velsario.ui.search.VelsaRioSearchViewModel;
import sk.o2.mojeo2.documents.ui.DocsScreenKt;
import sk.o2.mojeo2.evdera.explanation.InvoiceExplanationScreenKt;
import sk.o2.mojeo2.evdera.explanation.InvoiceExplanationViewModel;
import sk.o2.mojeo2.intro.dashboard.ui.IntroDashboardScreenKt;
import sk.o2.mojeo2.draratec.setupwizard.summary.DraraTecSetupSummaryScreenKt;
import sk.o2.mojeo2.draratec.setupwizard.summary.DraraTecSetupSummaryViewModel;
import sk.o2.mojeo2.multisim.MultiSim;
import sk.o2.mojeo2.multisim.management.slot.HeaderItem;
import sk.o2.mojeo2.multisim.management.slot.MultiSimSlotScreenKt;
import sk.o2.mojeo2.multisim.order.delivery.address.MultiSimOrderDeliveryAddressScreenKt;
import sk.o2.mojeo2.multisim.order.delivery.edit.MultiSimOrderEditDeliveryAddressScreenKt;
import sk.o2.mojeo2.multisim.order.delivery.methods.DeliveryMethod;
import sk.o2.mojeo2.multisim.order.delivery.methods.MultiSimOrderDeliveryMethodSelectionScreenKt;
import sk.o2.mojeo2.multisim.order.esimdetails.MultiSimOrderESimActivationDetailsScreenKt;
import sk.o2.mojeo2.multisim.order.esimdetails.MultiSimOrderESimActivationDetailsViewModel;
import sk.o2.mojeo2.multisim.order.simtypeselection.MultiSimOrderSimTypeSelectionScreenKt;
import sk.o2.mojeo2.onboarding.domain.AttachmentPicker;
import sk.o2.mojeo2.onboarding.emailverification.editemail.EditEmailDialogScreenKt;
import sk.o2.mojeo2.onboarding.emailverification.editemail.EditEmailDialogViewModel;
import sk.o2.mojeo2.onboarding.exit.confirmation.ExitScreenKt;
import sk.o2.mojeo2.onboarding.exit.confirmation.ExitViewModel;
import sk.o2.mojeo2.onboarding.facereco.biometriccheck.promotionineligible.OnboardingPromotionIneligibleScreenKt;
import sk.o2.mojeo2.onboarding.facereco.documentreview.countryselection.CountrySelectionScreenKt;
import sk.o2.mojeo2.onboarding.facereco.documentreview.countryselection.CountrySelectionViewModel;
import sk.o2.mojeo2.onboarding.flow.contractdocuments.list.ContractDocumentsScreenKt;
import sk.o2.mojeo2.onboarding.flow.contractdocuments.list.DocumentItem;
import sk.o2.mojeo2.onboarding.flow.entrepreneur.confirmsave.ConfirmAttachmentSaveScreenKt;
import sk.o2.mojeo2.onboarding.flow.entrepreneur.identificationnumber.EntrepreneurIdentificationNumberScreenKt;
import sk.o2.mojeo2.onboarding.flow.entrepreneur.identificationnumber.EntrepreneurIdentificationNumberViewModel;
import sk.o2.mojeo2.onboarding.login.OnboardingLoginScreenKt;
import sk.o2.mojeo2.onboarding.login.OnboardingLoginViewModel;
import sk.o2.mojeo2.onboarding.readonlydocuments.detail.ReadOnlyDocumentDetailScreenKt;
import sk.o2.mojeo2.onboarding.readonlydocuments.detail.ReadOnlyDocumentDetailViewModel;
import sk.o2.mojeo2.other.consent.networkbenchmark.NetworkBenchmarkingSettingsScreenKt;
import sk.o2.networkbenchmarker.ui.NetworkBenchmarkingSettingsViewModel;
import sk.o2.text.Texts;

/**
 * Shared restart lambda for several screens' composables; {@link #id} selects which one is recomposed.
 */
public final class ScreensComposableLambda implements Function2{

    /**
     * Chooses the branch in invoke. Ids 0 through 28 each have their own case. Any other value,
     * including a negative one, falls to the network-benchmarking settings branch.
     */
    public final int id;

    /**
     * Leading argument for most targets: a state, list, modifier, amount, column scope, header
     * item or document item. For id 8 it holds the icon resource, and null hides the icon.
     */
    public final Object first;

    /**
     * Usually a callback, but it holds a Set for id 5, a converted limit for id 10, a Map for id
     * 15, a selection value for ids 16 to 18 and a state for id 20. Its position in the target
     * call varies: several cases pass it after the third slot.
     */
    public final Object second;

    /**
     * Usually the second callback or an item. For id 8 it holds the optional text resource, and
     * null skips the secondary text.
     */
    public final Object third;

    // Changed flags of the restarted composable; for id 8 the title text resource.
    public final int flags;

    /**
     * Takes flags first and id second. Each slot must hold a value of the type the matching case
     * casts it to, or null; otherwise invoke throws ClassCastException when it reaches that case.
     */
    public ScreensComposableLambda(int flags, int id, Object first, Object second, Object third) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Only id 8 reads the incoming changed value; every other case passes on a value derived from
     * the stored flags instead. The result is always Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int id = this.id;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        // Both arguments arrive as Object because Function2 is generic. Anything other than a
        // Composer fails this cast before any branch runs.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Sets the lowest bit of flags before calling RecomposeScopeImplKt.a. For example, flags 6
        // becomes 7. The result is the last argument for every case except 8.
        int changed = RecomposeScopeImplKt.a(flags | 1);
        switch (id) {
            // The two callbacks differ in arity: the one in second takes no argument and the one
            // in third takes one.
            case 0: {
                BusinessMessagesSettingsViewModel.State state = (BusinessMessagesSettingsViewModel.State) first;
                Function0 callback = (Function0) second;
                Function1 secondCallback = (Function1) third;
                BusinessMessagesSettingsScreenKt.SettingsContent(state, callback, secondCallback, composer, changed);
                break;
            }
            case 1: {
                ImageDetailViewModel.State state = (ImageDetailViewModel.State) first;
                Function0 callback = (Function0) second;
                Function0 secondCallback = (Function0) third;
                ImageDetailScreenKt.ImageDetailContent(state, callback, secondCallback, composer, changed);
                break;
            }
            case 2: {
                ChatReviewViewModel.State state = (ChatReviewViewModel.State) first;
                Function0 callback = (Function0) second;
                Function1 secondCallback = (Function1) third;
                ChatReviewDialogScreenKt.ReviewDialogContent(state, callback, secondCallback, composer, changed);
                break;
            }
            // Here the second slot is a two-argument callback and the third a one-argument one, so
            // a single-argument lambda stored in second fails the cast.
            case 3: {
                List list = (List) first;
                Function2 callback = (Function2) second;
                Function1 secondCallback = (Function1) third;
                MarketingApprovalScreenKt.ApprovalItems(list, callback, secondCallback, composer, changed);
                break;
            }
            // Third is passed before second, so the creator must store the one-argument callback
            // in third and the no-argument one in second.
            case 4: {
                VelsaRioSearchViewModel.State state = (VelsaRioSearchViewModel.State) first;
                Function1 callback = (Function1) third;
                Function0 secondCallback = (Function0) second;
                VelsaRioSearchScreenKt.ScreenBody(state, callback, secondCallback, composer, changed);
                break;
            }
            // The list and the set both come from the slots, and the only callback sits in third.
            case 5: {
                List list = (List) first;
                Set set = (Set) second;
                Function1 callback = (Function1) third;
                DocsScreenKt.DocumentsList(list, set, callback, composer, changed);
                break;
            }
            case 6: {
                InvoiceExplanationViewModel.State state = (InvoiceExplanationViewModel.State) first;
                Function0 callback = (Function0) second;
                Function0 secondCallback = (Function0) third;
                InvoiceExplanationScreenKt.invoiceExplanationContent(state, callback, secondCallback, composer, changed);
                break;
            }
            // The modifier rides in first, so callers of this id must store a Modifier there
            // rather than a state.
            case 7: {
                Modifier modifier = (Modifier) first;
                List list = (List) second;
                Function1 callback = (Function1) third;
                IntroDashboardScreenKt.BannersSection(modifier, list, callback, composer, changed);
                break;
            }
            case 8: {
                // Offer card row: title and optional text in a column, optional icon at the end.
                Function0 onClick = (Function0) second;
                Integer iconRes = (Integer) first;
                Integer textRes = (Integer) third;
                // Reads the raw incoming changed value, not the flags-derived one, for the check
                // below.
                int changedValue = (Integer) changedObject;
                // The row is emitted only when composer.p returns true. It receives the low bit of
                // the changed value and whether the two low bits differ from 2; a changed value of
                // 2, for example, yields 0 and false. When p returns false, composer.E runs and
                // this branch adds nothing.
                if (composer.p(changedValue & 1, (changedValue & 3) != 2)) {
                    Modifier.Companion companion = Modifier.Companion.v;
                    // onClick is attached to the row's own modifier, ahead of the padding and the
                    // test tag, so the whole row rather than one child carries the click handler.
                    Modifier rowModifier = ModifierExtKt.withTestTag(PaddingKt.f(ClickableKt.b(companion, false, null,
                            null, onClick, 15), DimensKt.contentPadding), "introDashboardScreenOfferCardRow");
                    Arrangement.Horizontal horizontal = Arrangement.a;
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.g(10), Alignment.Companion.k, composer, 54);
                    // The key hash, the locals and the materialized modifier are captured before
                    // the node is started, and are written into it by the Updater calls that
                    // follow.
                    int rowKeyHash = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap rowLocals = composer.n();
                    Modifier rowMaterialized = ComposedModifierKt.d(composer, rowModifier);
                    ComposeUiNode.b.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // If composer.j returns null, ComposablesKt.a is called and then a
                    // NullPointerException is thrown, so none of the row's content is built.
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    // composer.f chooses between composer.D with nodeFactory and composer.o.
                    // Either path continues into the same Updater sequence.
                    if (composer.f()) {
                        composer.D(nodeFactory);
                    } else {
                        composer.o();
                    }
                    // Each Updater call pairs one value with one ComposeUiNode setter, in this
                    // order: measure policy, locals, key hash, the update function, then modifier.
                    // The column below repeats the order, so keep both sequences aligned when
                    // editing.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    Updater.c(composer, rowPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.e;
                    Updater.c(composer, rowLocals, setLocals);
                    Integer rowKey = rowKeyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.g;
                    Updater.a(composer, rowKey, setKeyHash);
                    Function1 nodeUpdate = ComposeUiNode.Companion.h;
                    Updater.b(composer, nodeUpdate);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.c(composer, rowMaterialized, setModifier);
                    Modifier columnModifier = RowScopeInstance.a.a(companion, 1.0F, true);
                    // The column is built the same way as the row, with its own measure policy,
                    // key hash, locals and modifier captured first.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap columnLocals = composer.n();
                    Modifier columnMaterialized = ComposedModifierKt.d(composer, columnModifier);
                    // Same null check as for the row: a null from composer.j ends the branch with
                    // a NullPointerException.
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    if (composer.f()) {
                        composer.D(nodeFactory);
                    } else {
                        composer.o();
                    }
                    Updater.c(composer, columnPolicy, setMeasurePolicy);
                    Updater.c(composer, columnLocals, setLocals);
                    // For the column, the key-hash and update steps go through
                    // ApprovalsUtils.updateComposable instead of the two direct Updater calls used
                    // for the row. It receives the same setKeyHash and nodeUpdate functions.
                    ApprovalsUtils.updateComposable(columnKeyHash, composer, setKeyHash, composer, nodeUpdate);
                    Updater.c(composer, columnMaterialized, setModifier);
                    Modifier titleModifier = ModifierExtKt.withTestTag(companion, "introDashboardScreenOfferCardTitleText");
                    // The title is always shown. Its color comes from MaterialTheme.a, while the
                    // secondary text below resolves its color from the current ContentColorKt.a
                    // value.
                    TextStyle textStyle = MaterialTheme.c(composer).e;
                    long titleColor = MaterialTheme.a(composer).c();
                    TextKt.b(Texts.getText(flags), titleModifier, titleColor, 0L, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, textStyle, composer, 0, 0, 65528);
                    // Each branch pairs one composer.M call with one composer.G call, each using a
                    // different integer. The calls therefore come in the same pattern whether or
                    // not the text is present.
                    if (textRes != null) {
                        composer.M(313745622);
                        Modifier textModifier = ModifierExtKt.withTestTag(companion, "introDashboardScreenOfferCardText");
                        TextStyle textStyle2 = MaterialTheme.c(composer).j;
                        long textColor = ColorsKt.resolveContentColor(((Color) composer.k(ContentColorKt.a)).a, composer);
                        TextKt.b(Texts.getText(textRes), textModifier, textColor, 0L, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, textStyle2, composer, 0, 0, 65528);
                        composer.G();
                    } else {
                        composer.M(314063310);
                        composer.G();
                    }
                    // The first composer.r follows the column's children and the second follows
                    // the icon, one for each of the two node starts above. This places the icon
                    // after the column inside the row.
                    composer.r();
                    // A null iconRes skips the icon, leaving the column as the row's only child.
                    // As with the text, each branch uses its own integer in composer.M.
                    if (iconRes != null) {
                        composer.M(-1654895061);
                        Modifier iconModifier = ModifierExtKt.withTestTag(SizeKt.o(companion, 24),
                                "introDashboardScreenOfferCardIcon");
                        // The icon is drawn from the resource through PainterResources_androidKt.a
                        // with a null content description, and its tint comes from
                        // MaterialTheme.a.
                        IconKt.a(PainterResources_androidKt.a(iconRes, composer, 0), null, iconModifier,
                                MaterialTheme.a(composer).h(), composer, 56, 0);
                        composer.G();
                    } else {
                        composer.M(-1654561160);
                        composer.G();
                    }
                    composer.r();
                } else {
                    composer.E();
                }
                break;
            }
            case 9: {
                DraraTecSetupSummaryViewModel.State state = (DraraTecSetupSummaryViewModel.State) first;
                Function0 callback = (Function0) second;
                Function0 secondCallback = (Function0) third;
                DraraTecSetupSummaryScreenKt.SummaryContent(state, callback, secondCallback, composer, changed);
                break;
            }
            // The amount is passed boxed, as a Double, and both limit slots must hold
            // ConvertedLimit values.
            case 10: {
                Double amount = (Double) first;
                DraraTecSetupSummaryViewModel.State.ConvertedLimit limit = (DraraTecSetupSummaryViewModel.State.ConvertedLimit) second;
                DraraTecSetupSummaryViewModel.State.ConvertedLimit secondLimit = (DraraTecSetupSummaryViewModel.State.ConvertedLimit) third;
                DraraTecSetupSummaryScreenKt.LimitCard(amount, limit, secondLimit, composer, changed);
                break;
            }
            case 11: {
                HeaderItem headerItem = (HeaderItem) first;
                Function0 callback = (Function0) second;
                Function0 secondCallback = (Function0) third;
                MultiSimSlotScreenKt.MultiSimSlotContent(headerItem, callback, secondCallback, composer, changed);
                break;
            }
            // For ids 12, 13 and 14, the item or list sits in third and the callback in second,
            // yet the call places the item before the callback.
            case 12: {
                Modifier modifier = (Modifier) first;
                HeaderItem headerItem = (HeaderItem) third;
                Function0 callback = (Function0) second;
                MultiSimSlotScreenKt.HeaderItem(modifier, headerItem, callback, composer, changed);
                break;
            }
            case 13: {
                Modifier modifier = (Modifier) first;
                HeaderItem.Disclaimer disclaimer = (HeaderItem.Disclaimer) third;
                Function0 callback = (Function0) second;
                MultiSimSlotScreenKt.Disclaimer(modifier, disclaimer, callback, composer, changed);
                break;
            }
            // Same layout as id 12: the list goes in third and the no-argument callback in second.
            case 14: {
                Modifier modifier = (Modifier) first;
                List list = (List) third;
                Function0 callback = (Function0) second;
                MultiSimOrderDeliveryAddressScreenKt.AddressCards(modifier, list, callback, composer, changed);
                break;
            }
            // The Map sits in second and a two-argument callback in third, so this id cannot use
            // the constructor that types second as Function.
            case 15: {
                Modifier modifier = (Modifier) first;
                Map map = (Map) second;
                Function2 callback = (Function2) third;
                MultiSimOrderEditDeliveryAddressScreenKt.FieldList(modifier, map, callback, composer, changed);
                break;
            }
            case 16: {
                Modifier modifier = (Modifier) first;
                DeliveryMethod deliveryMethod = (DeliveryMethod) second;
                Function1 callback = (Function1) third;
                MultiSimOrderDeliveryMethodSelectionScreenKt.DeliveryMethodOptions(modifier, deliveryMethod, callback, composer, changed);
                break;
            }
            case 17: {
                Modifier modifier = (Modifier) first;
                MultiSimOrderESimActivationDetailsViewModel.State.ContentType contentType = (MultiSimOrderESimActivationDetailsViewModel.State.ContentType) second;
                Function1 callback = (Function1) third;
                MultiSimOrderESimActivationDetailsScreenKt.ActivationDetailsContent(modifier, contentType, callback, composer, changed);
                break;
            }
            case 18: {
                Modifier modifier = (Modifier) first;
                MultiSim.SimType simType = (MultiSim.SimType) second;
                Function1 callback = (Function1) third;
                MultiSimOrderSimTypeSelectionScreenKt.SimTypeRadioList(modifier, simType, callback, composer, changed);
                break;
            }
            // Like id 4, the one-argument callback in third is passed ahead of the no-argument
            // callback in second.
            case 19: {
                EditEmailDialogViewModel.State state = (EditEmailDialogViewModel.State) first;
                Function1 callback = (Function1) third;
                Function0 secondCallback = (Function0) second;
                EditEmailDialogScreenKt.dialogContainer(state, callback, secondCallback, composer, changed);
                break;
            }
            // The ColumnScope arrives in first, so the creator stores the receiver scope as an
            // ordinary slot value. Id 25 does the same.
            case 20: {
                ColumnScope columnScope = (ColumnScope) first;
                EditEmailDialogViewModel.State state = (EditEmailDialogViewModel.State) second;
                Function1 callback = (Function1) third;
                EditEmailDialogScreenKt.editEmailDialogScreenContent(columnScope, state, callback, composer, changed);
                break;
            }
            case 21: {
                ExitViewModel.State state = (ExitViewModel.State) first;
                Function0 callback = (Function0) second;
                Function0 secondCallback = (Function0) third;
                ExitScreenKt.ExitScreenContent(state, callback, secondCallback, composer, changed);
                break;
            }
            case 22: {
                Double amount = (Double) first;
                Function0 callback = (Function0) second;
                Function0 secondCallback = (Function0) third;
                OnboardingPromotionIneligibleScreenKt.PromotionIneligibleDialog(amount, callback, secondCallback, composer, changed);
                break;
            }
            // The one-argument callback from third is passed before the no-argument callback from
            // second, the reverse of the slot order.
            case 23: {
                CountrySelectionViewModel.State state = (CountrySelectionViewModel.State) first;
                Function0 secondCallback = (Function0) second;
                Function1 callback = (Function1) third;
                CountrySelectionScreenKt.CountrySelectionDialog(state, callback, secondCallback, composer, changed);
                break;
            }
            // Both callbacks take one argument, and third is passed before second. Because their
            // types match, swapping the slots at construction swaps their roles without any cast
            // failure.
            case 24: {
                DocumentItem documentItem = (DocumentItem) first;
                Function1 callback = (Function1) third;
                Function1 secondCallback = (Function1) second;
                ContractDocumentsScreenKt.DocumentItemCard(documentItem, callback, secondCallback, composer, changed);
                break;
            }
            // The attachment sits in third and the no-argument callback in second, while the
            // column scope leads the call.
            case 25: {
                ColumnScope columnScope = (ColumnScope) first;
                AttachmentPicker.Attachment attachment = (AttachmentPicker.Attachment) third;
                Function0 callback = (Function0) second;
                ConfirmAttachmentSaveScreenKt.showAttachmentPreview(columnScope, attachment, callback, composer, changed);
                break;
            }
            // Same slot arrangement as id 4: third holds the one-argument callback and is passed
            // first.
            case 26: {
                EntrepreneurIdentificationNumberViewModel.State state = (EntrepreneurIdentificationNumberViewModel.State) first;
                Function1 callback = (Function1) third;
                Function0 secondCallback = (Function0) second;
                EntrepreneurIdentificationNumberScreenKt.ScreenBody(state, callback, secondCallback, composer, changed);
                break;
            }
            case 27: {
                OnboardingLoginViewModel.State state = (OnboardingLoginViewModel.State) first;
                Function0 callback = (Function0) second;
                Function0 secondCallback = (Function0) third;
                OnboardingLoginScreenKt.LoginContent(state, callback, secondCallback, composer, changed);
                break;
            }
            case 28: {
                ReadOnlyDocumentDetailViewModel.State state = (ReadOnlyDocumentDetailViewModel.State) first;
                Function0 callback = (Function0) second;
                Function0 secondCallback = (Function0) third;
                ReadOnlyDocumentDetailScreenKt.DetailContent(state, callback, secondCallback, composer, changed);
                break;
            }
            // Every id outside 0 to 28 lands here. Unless the slots are null or hold the types
            // cast below, a wrong id fails with ClassCastException instead of drawing the wrong
            // screen.
            default: {
                NetworkBenchmarkingSettingsViewModel.State state = (NetworkBenchmarkingSettingsViewModel.State) first;
                Function0 callback = (Function0) second;
                Function1 secondCallback = (Function1) third;
                NetworkBenchmarkingSettingsScreenKt.settingsContent(state, callback, secondCallback, composer, changed);
                break;
            }
        }
        // Returned by every branch, including the id 8 path that takes the composer.E route and
        // emits nothing.
        return unit;
    }

    /**
     * The parameter order differs from the first constructor: first, third, second, flags, id.
     * Because second is typed as Function, this form fits only ids whose second slot holds a
     * callback, not the Set, limit, Map, selection or state values of ids 5, 10, 15 to 18 and 20.
     */
    public ScreensComposableLambda(Object first, Object third, Function second, int flags, int id) {
        this.id = id;
        this.first = first;
        this.third = third;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Fixes the id to 8. Second is the row's click callback, and first and third are the optional
     * icon and text resources, where null hides that element.
     */
    public ScreensComposableLambda(Function0 second, Integer first, int flags, Integer third) {
        this.id = 8;
        this.second = second;
        this.first = first;
        this.flags = flags;
        this.third = third;
    }
}
