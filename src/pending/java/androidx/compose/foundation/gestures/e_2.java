/*
 * Bundles many unrelated deferred actions into one Function0. The constructor captures three
 * values and an integer kind, and invoke casts the values to the types that kind expects and runs
 * one branch. Kinds 0 to 17 each have a case, and any other kind runs the default branch, which
 * builds a ComposeStackTrace from a SlotWriter and an error context. The fields are final, so an
 * instance runs the same branch on every call, and a non-null captured value of the wrong type
 * makes its cast throw. Most branches return Unit; others return a built controller, trace or
 * computed value, and kinds 1 and 3 can return null.
 */
package androidx.compose.foundation.gestures;

import android.os.Bundle;

import androidx.compose.foundation.relocation.BringIntoViewResponderNode;
import androidx.compose.runtime.Anchor;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.OperationErrorContext;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.internal.AwaiterQueue;
import androidx.compose.runtime.tooling.ComposeStackTrace;
import androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt;
import androidx.compose.runtime.tooling.ComposeStackTraceFrame;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.work.Data;
import androidx.work.Logger;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkProgress;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.WorkProgressUpdater;

import com.bluelinelabs.conductor.Controller;

import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeReference;

import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.modules.SerialModuleImpl;
import kotlinx.serialization.modules.SerializersModuleKt;

import okhttp3.Address;
import okhttp3.CertificatePinner;
import okhttp3.Handshake;
import okhttp3.internal.tls.CertificateChainCleaner;

import sk.o2.base.android.AndroidExtKt;
import sk.o2.chat.ChatMessageId;
import sk.o2.chat.ChoicesMessage;
import sk.o2.clock.ClockExtKt;
import sk.o2.facereco.DocumentCountry;
import sk.o2.facereco.DocumentType;
import sk.o2.keyvaluestore.KeyValueStore;
import sk.o2.mojeo2.base.ui.SimpleDialogController;
import sk.o2.mojeo2.bundling.Bundling;
import sk.o2.mojeo2.bundling.BundlingPersister;
import sk.o2.mojeo2.bundling.dao.BundlingDao;
import sk.o2.mojeo2.chat.ChoicesItem;
import sk.o2.mojeo2.intro.dashboard.data.IntroData;
import sk.o2.mojeo2.intro.dashboard.data.IntroDataRepository;
import sk.o2.mojeo2.onboarding.documenttypeselection.DocumentTypeSelectionController;
import sk.o2.mojeo2.onboarding.documenttypeselection.country.DocumentIssuingCountrySelectionController;
import sk.o2.mojeo2.onboarding.documenttypeselection.documenttype.DocumentTypeOptionsController;
import sk.o2.mojeo2.payment.methods.credit.CreditPaymentMethodsController;
import sk.o2.mojeo2.payment.methods.evdera.EvdeRaPaymentMethodsController;
import sk.o2.mojeo2.promotion.PromotionItem;
import sk.o2.mojeo2.promotion.PromotionItemDao;
import sk.o2.mojeo2.promotion.PromotionItemId;
import sk.o2.mojeo2.promotion.PromotionItemRepositoryImpl;
import sk.o2.mojeo2.prospect.Prospect;
import sk.o2.mojeo2.prospect.auth.loginaction.UserProspectOrUserCustomerSubscriberAuthRepoLoginAction;
import sk.o2.mojeo2.tariffdetails.ui.TariffItemPromotionHighlight;
import sk.o2.mojeo2.usage.UsageDetailViewModel;
import sk.o2.subscriber.SubscriberId;
import sk.o2.tariff.TariffId;
import sk.o2.text.Texts;
import sk.o2.user.User;

/**
 * Runs one of several deferred actions, chosen by {@link #kind}, on up to three captured values.
 */
public final class e_2 implements Function0 {
    /**
     * Selects the branch invoke runs; it is never range-checked, so an unexpected value silently
     * runs the default branch.
     */
    public final int kind;
    /**
     * The three captured slots hold different types in different kinds; null is only handled where
     * a branch checks for it explicitly.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The kind is the last constructor argument even though it is the first field.
     */
    public e_2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        Object popResult = this.first;
        Object second = this.second;
        Object third = this.third;
        switch (this.kind) {
            default: {
                // The default branch expects a nullable Anchor, a SlotWriter and an
                // OperationErrorContext, in that order.
                Anchor anchor = (Anchor) popResult;
                SlotWriter slotWriter = (SlotWriter) second;
                OperationErrorContext context = (OperationErrorContext) third;
                // With a null anchor the adjustment is skipped and the trace is built with the
                // writer's t as it stands.
                if (anchor != null) {
                    slotWriter.a(slotWriter.c(anchor) - slotWriter.t);
                }
                List composeStackTrace = ComposeStackTraceBuilderKt.a(slotWriter, null, slotWriter.t, null);
                // When CollectionsKt.K yields no frame, line stays null and the context trace is
                // used exactly as the context returns it.
                ComposeStackTraceFrame frame = (ComposeStackTraceFrame) CollectionsKt.K(composeStackTrace);
                Integer line = frame != null ? frame.c : null;
                List contextTrace = context.d(line);
                // Example: writer trace [A, B] whose picked frame has c = 12 and context trace [X,
                // Y] end as [A, B, X', Y], where X' keeps X's first two fields and carries 12; an
                // empty context trace or a null line leaves the context part unchanged.
                if (line != null && !contextTrace.isEmpty()) {
                    // Replace the head frame of the context trace with one carrying the writer's line.
                    ComposeStackTraceFrame head = (ComposeStackTraceFrame) CollectionsKt.first(contextTrace);
                    List rest = CollectionsKt.drop((Iterable) contextTrace, 1);
                    contextTrace = CollectionsKt.plus(
                            (Collection) CollectionsKt.listOf(new ComposeStackTraceFrame(head.a, head.b, line)),
                            (Iterable) rest);
                }
                // The writer's frames always come before the context frames in the returned trace.
                List combined = CollectionsKt.plus((Collection) composeStackTrace, (Iterable) contextTrace);
                return new ComposeStackTrace(combined);
            }
            case 17: {
                // The callback gets the value the state is about to take: with false stored it
                // receives true, and only then does the state flip to true.
                Function2 function2 = (Function2) popResult;
                UsageDetailViewModel.State.Card.Service service = (UsageDetailViewModel.State.Card.Service) second;
                MutableState mutableState = (MutableState) third;
                boolean expanded = !(Boolean) mutableState.getValue();
                function2.invoke(service.getParameters(), expanded);
                // The state is read again rather than reusing expanded, so any value the callback
                // wrote is the one that gets negated.
                mutableState.setValue(!(Boolean) mutableState.getValue());
                return Unit.INSTANCE;
            }
            case 16: {
                UserProspectOrUserCustomerSubscriberAuthRepoLoginAction userProspectOrUserCustomerSubscriberAuthRepoLoginAction = (UserProspectOrUserCustomerSubscriberAuthRepoLoginAction) popResult;
                User user = (User) second;
                Prospect prospect = (Prospect) third;
                // The user is saved before the prospect, each through its own DAO taken from the
                // login action.
                userProspectOrUserCustomerSubscriberAuthRepoLoginAction.getUserDao().save(user);
                userProspectOrUserCustomerSubscriberAuthRepoLoginAction.getProspectDao().save(prospect);
                return Unit.INSTANCE;
            }
            case 15: {
                PromotionItemRepositoryImpl promotionItemRepositoryImpl = (PromotionItemRepositoryImpl) popResult;
                PromotionItem promotionItem = (PromotionItem) second;
                PromotionItem promotionItem2 = (PromotionItem) third;
                // Replaces an item: the entry with the first item's id is deleted before the
                // second item is saved, both under the repository's subscriber id.
                PromotionItemDao promotionItemDao = promotionItemRepositoryImpl.getPromotionItemDao();
                PromotionItemId id = promotionItem.getId();
                SubscriberId subscriber = promotionItemRepositoryImpl.getSubscriberId();
                promotionItemDao.deleteItem(id, subscriber);
                promotionItemDao.saveItem(promotionItem2, subscriber);
                return Unit.INSTANCE;
            }
            case 14: {
                String message = (String) popResult;
                String buttonText = (String) second;
                EvdeRaPaymentMethodsController fDController = (EvdeRaPaymentMethodsController) third;
                // Returns a new dialog controller built from a localized text looked up through
                // Texts, the captured message and button text, and the EvdeRa payment methods
                // controller; the other arguments are constants.
                return new SimpleDialogController<>(1, 0, Texts.getText(2131888479), message, buttonText, null, fDController, 482);
            }
            case 13: {
                String message = (String) popResult;
                String buttonText = (String) second;
                CreditPaymentMethodsController cPMController = (CreditPaymentMethodsController) third;
                // Same construction as kind 14, with a different text id and the credit payment
                // methods controller.
                return new SimpleDialogController<>(1, 0, Texts.getText(2131888481), message, buttonText, null, cPMController, 482);
            }
            case 12: {
                Function2 callback = (Function2) popResult;
                String text = (String) second;
                // The state is read when invoke runs, not when this object was built, and its
                // value is passed before the text.
                Boolean state = (Boolean) ((MutableState) third).getValue();
                callback.invoke(state, text);
                return Unit.INSTANCE;
            }
            case 11: {
                List countries = (List) popResult;
                DocumentCountry documentCountry = (DocumentCountry) second;
                DocumentTypeSelectionController dTSController = (DocumentTypeSelectionController) third;
                // The selected-country key is written only when a country is given, so with a null
                // second value the picker gets the list alone.
                Bundle bundle2 = new Bundle();
                AndroidExtKt.putEnumList(bundle2, "key.countries", countries);
                if (documentCountry != null) {
                    AndroidExtKt.putEnum(bundle2, "key.selected_country", documentCountry);
                }
                Controller documentIssuingCountrySelectionController = new DocumentIssuingCountrySelectionController(bundle2);
                // Conductor's target controller link lets the new picker reach the document type
                // selection controller that opened it.
                documentIssuingCountrySelectionController.setTargetController(dTSController);
                return documentIssuingCountrySelectionController;
            }
            case 10: {
                List documentTypes = (List) popResult;
                DocumentType documentType = (DocumentType) second;
                DocumentTypeSelectionController dTSController2 = (DocumentTypeSelectionController) third;
                // Mirrors kind 11 for document types: the list is always stored, the selected type
                // only when non-null, and the options controller targets the same selection
                // controller.
                Bundle bundle = new Bundle();
                AndroidExtKt.putEnumList(bundle, "key.document_types", documentTypes);
                if (documentType != null) {
                    AndroidExtKt.putEnum(bundle, "key.selected_document_type", documentType);
                }
                Controller documentTypeOptionsController = new DocumentTypeOptionsController(bundle);
                documentTypeOptionsController.setTargetController(dTSController2);
                return documentTypeOptionsController;
            }
            case 9: {
                Function1 function1 = (Function1) popResult;
                MutableState mutableState3 = (MutableState) third;
                // The second value is handed to the callback uncast, and the state is set to false
                // only after the callback returns, so a throwing callback leaves it unchanged.
                function1.invoke(second);
                mutableState3.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 8: {
                KeyValueStore keyValueStore = (KeyValueStore) popResult;
                IntroData introData = (IntroData) second;
                IntroDataRepository introDataRepository = (IntroDataRepository) third;
                // Stores the intro data and then the clock's current time in epoch milliseconds
                // under separate keys, each with a serializer obtained for its own type, IntroData
                // and then long.
                TypeReference reference = Reflection.d(IntroData.class);
                SerialModuleImpl module = SerializersModuleKt.a;
                keyValueStore.putObject("config_visitor_dashboard", introData, SerializersKt.c(module, reference));
                keyValueStore.putObject("config_visitor_dashboard_sync_timestamp",
                        Long.valueOf(ClockExtKt.toEpochMillis(introDataRepository.getClock())),
                        SerializersKt.c(module, Reflection.d(long.class)));
                return Unit.INSTANCE;
            }
            case 7: {
                Function2 function23 = (Function2) popResult;
                ChoicesMessage.Choice choice = (ChoicesMessage.Choice) second;
                ChoicesItem choicesItem = (ChoicesItem) third;
                // The raw choice id and message id are wrapped in their typed id classes, choice
                // first, before reaching the callback.
                function23.invoke(new ChoicesMessage.ChoiceId(choice.getId()), new ChatMessageId(choicesItem.getMessageId()));
                return Unit.INSTANCE;
            }
            case 6: {
                BundlingPersister bundlingPersister = (BundlingPersister) popResult;
                Bundling.Group.SharedCashbackBalance sharedCashbackBalance = (Bundling.Group.SharedCashbackBalance) second;
                List list = (List) third;
                BundlingDao bundlingDao = bundlingPersister.getBundlingDao();
                SubscriberId subscriber2 = bundlingPersister.getSubscriberId();
                Bundling bundling = bundlingDao.loadBundling(subscriber2);
                // Only an Eligible bundling whose group has a non-null id is updated; anything
                // else, including a null load, leaves storage untouched and the cashback
                // transaction list unsaved.
                Bundling.Eligible eligible = bundling instanceof Bundling.Eligible ? (Bundling.Eligible) bundling : null;
                if (eligible != null) {
                    Bundling.Group group = eligible.getGroup();
                    if (group.getId() != null) {
                        // Every group field is copied except the shared cashback balance, which
                        // takes the captured value, and the eligible's active flag is kept as
                        // loaded.
                        Bundling.Group group2 = new Bundling.Group(group.getId(), group.getTierId(), group.isOwner(),
                                group.getName(), group.getDescription(), group.getFeaturesEvaluationPeriod(),
                                sharedCashbackBalance, group.getValidUntil(), group.getMembers());
                        Bundling.Eligible eligible4 = new Bundling.Eligible(group2, eligible.isActive());
                        // The rebuilt bundling goes through the database's transaction call
                        // wrapped in a d_2 of kind 22 with the DAO and subscriber; the transaction
                        // list is saved afterwards by a separate DAO call.
                        bundlingDao.getDatabase().transaction(new d_2(eligible4, bundlingDao, subscriber2, 22));
                        bundlingPersister.getCashbackTransactionDao().save(list, subscriber2);
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Function2 function24 = (Function2) popResult;
                TariffId tariffId = (TariffId) second;
                TariffItemPromotionHighlight tariffItemPromotionHighlight = (TariffItemPromotionHighlight) third;
                // Passes the tariff id together with the highlight's own id, not the highlight
                // object.
                function24.invoke(tariffId, tariffItemPromotionHighlight.getId());
                return Unit.INSTANCE;
            }
            case 4: {
                CertificatePinner certificatePinner = (CertificatePinner) popResult;
                Handshake handshake = (Handshake) second;
                Address address = (Address) third;
                // This branch checks nothing itself; it returns whatever the pinner's chain
                // cleaner yields for a value taken from the address and the list handshake.a()
                // returns, computed only when invoked.
                CertificateChainCleaner certificateChainCleaner = certificatePinner.b;
                List peerCertificates = handshake.a();
                return certificateChainCleaner.a(address.h.d, peerCertificates);
            }
            case 3: {
                WorkProgressUpdater workProgressUpdater = (WorkProgressUpdater) popResult;
                UUID uuid2 = (UUID) second;
                Data progress = (Data) third;
                String id3 = uuid2.toString();
                Logger logger = Logger.e();
                String tag = WorkProgressUpdater.c;
                logger.a(tag, "Updating progress for " + uuid2 + " (" + progress + ")");
                WorkDatabase workDatabase = workProgressUpdater.a;
                // The transaction is marked successful only if the body finishes without throwing;
                // endTransaction in finally closes it on both paths, and without the mark the
                // changes are rolled back.
                workDatabase.beginTransaction();
                try {
                    WorkSpec spec = workDatabase.g().i(id3);
                    // When no spec exists for the id the branch throws, and the catch below logs
                    // and rethrows it, so no progress is written.
                    if (spec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Progress is stored only for RUNNING work; any other state is logged and
                    // ignored, yet the transaction still commits.
                    if (spec.b == WorkInfo.State.RUNNING) {
                        WorkProgress workProgress = new WorkProgress(id3, progress);
                        workDatabase.f().b(workProgress);
                    } else {
                        Logger.e().h(tag, "Ignoring setProgressAsync(...). WorkSpec (" + id3 + ") is not in a RUNNING state.");
                    }
                    workDatabase.setTransactionSuccessful();
                } catch (Throwable th) {
                    Logger.e().d(tag, "Error updating Worker progress", th);
                    throw th;
                } finally {
                    workDatabase.endTransaction();
                }
                // Unlike the other Unit-returning branches, this one always returns null.
                return null;
            }
            case 2: {
                AwaiterQueue.Awaiter awaiter = (AwaiterQueue.Awaiter) popResult;
                AwaiterQueue awaiterQueue = (AwaiterQueue) second;
                Ref.IntRef tokenRef = (Ref.IntRef) third;
                // awaiter.a() runs first; the queue's shared counter is then adjusted with a
                // compare-and-set loop so concurrent updates are not lost.
                awaiter.a();
                AtomicInteger counter = awaiterQueue.c;
                int expected = tokenRef.element;
                int current;
                // Decrement only while bits 27..30 still hold the expected value.
                do {
                    // Example: with expected 3 and counter 0x18000005, bits 27..30 read 3, so it
                    // becomes 0x18000004; otherwise the same number is written back, which
                    // succeeds unless another thread changed it in between, causing a retry.
                    current = counter.get();
                } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == expected ? current - 1 : current));
                return Unit.INSTANCE;
            }
            case 1: {
                BringIntoViewResponderNode bringIntoViewResponderNode = (BringIntoViewResponderNode) popResult;
                // G2 receives the node, the coordinator and the third value as a Function0; a null
                // rect makes the branch return null, otherwise it returns v1 of the node's J field
                // applied to the rect.
                Rect rect = BringIntoViewResponderNode.G2(bringIntoViewResponderNode, (NodeCoordinator) second, (Function0) third);
                return rect != null ? bringIntoViewResponderNode.J.v1(rect) : null;
            }
            case 0: {
                ContentInViewNode contentInViewNode = (ContentInViewNode) popResult;
                UpdatableAnimationState updatableAnimationState = (UpdatableAnimationState) second;
                BringIntoViewSpec bringIntoViewSpec = (BringIntoViewSpec) third;
                // Requests are checked from the last element of the vector; a null result from a
                // request's bounds function counts as visible, so that request is resumed without
                // calling H2.
                BringIntoViewRequestPriorityQueue requests = contentInViewNode.O;
                // Resume pending requests from the end while their bounds are already visible.
                while (true) {
                    MutableVector vector = requests.a;
                    int size = vector.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    size--;
                    Rect rect = (Rect) ((ContentInViewNode.Request) vector.content[size]).a.invoke();
                    boolean visible;
                    if (rect == null) {
                        visible = true;
                    } else {
                        visible = ContentInViewNode.H2(contentInViewNode, rect, 0L, 0L, 3);
                    }
                    // The loop ends at the first request whose H2 check is false, leaving it and
                    // every earlier request queued.
                    if (!visible) {
                        break;
                    }
                    // The same last element that was checked is removed and its continuation
                    // resumed with Unit.
                    MutableVector vector2 = requests.a;
                    ((ContentInViewNode.Request) vector2.removeAt(vector2.size - 1)).b.resumeWith(Unit.INSTANCE);
                }
                // P is cleared only when N yields a rect and H2 accepts it; a null rect leaves P
                // set.
                if (contentInViewNode.P) {
                    Rect rect = (Rect) contentInViewNode.N.invoke();
                    if (rect != null && ContentInViewNode.H2(contentInViewNode, rect, 0L, 0L, 3)) {
                        contentInViewNode.P = false;
                    }
                }
                // Assigned last, after the queue and the P flag have been updated.
                updatableAnimationState.e = ContentInViewNode.G2(contentInViewNode, bringIntoViewSpec, 0L);
                return Unit.INSTANCE;
            }
        }
    }
}
