/*
 * Runs one of several deferred, argument-free actions, picking the branch by caseIndex and reading
 * its inputs from the four stored arguments, each cast to the type that branch expects. The
 * branches update an infinite-transition value, replay movable content into a change list, send a
 * foreground notification for work, save user data, set onboarding navigation backstacks, check
 * how much of a scratch card is scratched, and sync stored subscribers with a new list. The
 * secondary constructor fixes the argument order used by case 0. Most branches return Unit; case 2
 * returns null and the last returns the result of selectSubscriber.
 */
package androidx.compose.animation.core

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.SlotReader
import androidx.compose.runtime.changelist.ChangeList
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.work.ForegroundInfo
import androidx.work.impl.foreground.SystemForegroundService
import androidx.work.impl.model.generationalId
import androidx.work.impl.utils.WorkForegroundUpdater
import java.util.UUID
import kotlin.math.hypot
import sk.o2.auth.smartid.SmartIdRepositoryImpl
import sk.o2.conductor.BaseController
import sk.o2.customer.Customer
import sk.o2.mojeo2.DeepLinkRouter
import sk.o2.mojeo2.UserInfo
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.intro.IntroController
import sk.o2.mojeo2.main.BottomTabInfo
import sk.o2.mojeo2.main.MainController
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.SalesAssistant
import sk.o2.mojeo2.onboarding.auth.OnboardingOrigin
import sk.o2.mojeo2.onboarding.login.OnboardingLoginController
import sk.o2.mojeo2.promotion.ui.scratchcarddetail.composables.ScratchPoint
import sk.o2.mojeo2.prospect.main.MainProspectController
import sk.o2.mojeo2.trackedorder.TrackedOrder
import sk.o2.party.PartyRefreshPushProcessor
import sk.o2.subscriber.LoadedSubscriber
import sk.o2.subscriber.NotLoadedSubscriber
import sk.o2.subscriber.Subscriber
import sk.o2.subscriber.SubscriberDaoImpl
import sk.o2.subscriber.SubscriberId
import sk.o2.tariff.TariffId
import sk.o2.user.User

/**
 * The four untyped arguments mean something different for each caseIndex; a wrong type for the
 * chosen case fails with a ClassCastException on invoke.
 */
class SwitchedFunction0(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val caseIndex: Int,
) : Function0<Any?> {

    /**
     * Swaps the order on the way in: targetValue becomes secondArg and state becomes thirdArg,
     * which is where case 0 reads them.
     */
    constructor(
        initialValue: Number,
        state: InfiniteTransition.TransitionAnimationState<*, *>,
        targetValue: Number,
        spec: InfiniteRepeatableSpec<*>,
    ) : this(initialValue, targetValue, state, spec, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val initialValue = firstArg as Number
                val state = thirdArg as InfiniteTransition.TransitionAnimationState<Number, AnimationVector>
                val targetValue = secondArg as Number
                val spec = fourthArg as InfiniteRepeatableSpec<Number>
                // Updates only when a value changed, so repeated calls with the same initial and
                // target values never call updateValues.
                if (initialValue != state.initialValue || targetValue != state.targetValue) {
                    state.updateValues(initialValue, targetValue, spec)
                }
                Unit
            }
            1 -> {
                val composer = firstArg as ComposerImpl
                val changeList = secondArg as ChangeList
                val reader = thirdArg as SlotReader
                val reference = fourthArg as MovableContentStateReference
                // Replays the movable content into the nested change list while reading from the given slots
                val writer = composer.M
                val savedChangeList = writer.b
                // Each saved field is restored in a finally block, innermost first, so the
                // composer and writer get their prior values back even if the replay throws.
                try {
                    writer.b = changeList
                    val savedReader = composer.G
                    val savedNodeCountOverrides = composer.o
                    val savedProviderUpdates = composer.v
                    // These two are cleared for the duration of the replay and restored
                    // afterwards.
                    composer.o = null
                    composer.v = null
                    try {
                        composer.G = reader
                        val savedImplicitRootStart = writer.e
                        try {
                            writer.e = false
                            composer.i0(reference.a, reference.g, reference.b)
                        } finally {
                            writer.e = savedImplicitRootStart
                        }
                    } finally {
                        composer.G = savedReader
                        composer.o = savedNodeCountOverrides
                        composer.v = savedProviderUpdates
                    }
                } finally {
                    writer.b = savedChangeList
                }
                Unit
            }
            2 -> {
                val updater = firstArg as WorkForegroundUpdater
                val uuid = secondArg as UUID
                val info = thirdArg as ForegroundInfo
                val context = fourthArg as Context
                val workSpecId = uuid.toString()
                val spec = updater.c.i(workSpecId)
                // Throws when no spec is found for the id or when the check on it holds, before
                // any notification is sent.
                if (spec == null || spec.b.a()) {
                    throw IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                }
                updater.b.a(workSpecId, info)
                // The intent carries the notification, its id and service type, and the spec's
                // generational id split into workSpecId and generation.
                val id = spec.generationalId()
                val intent = Intent(context, SystemForegroundService::class.java)
                intent.setAction("ACTION_NOTIFY")
                intent.putExtra("KEY_NOTIFICATION_ID", info.notificationId)
                intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.foregroundServiceType)
                intent.putExtra("KEY_NOTIFICATION", info.notification)
                intent.putExtra("KEY_WORKSPEC_ID", id.workSpecId)
                intent.putExtra("KEY_GENERATION", id.generation)
                context.startService(intent)
                null
            }
            3 -> {
                val repository = firstArg as SmartIdRepositoryImpl
                val user = secondArg as User
                val customer = thirdArg as Customer
                val subscribers = fourthArg as List<Subscriber>
                // Writes in a fixed order: user, then customer, then subscribers; case 8 repeats
                // the same sequence against its own DAOs.
                repository.userDao.saveUser(user)
                repository.customerDao.saveCustomer(customer, true)
                repository.subscriberDao.saveSubscribers(subscribers, null)
                Unit
            }
            4 -> {
                val router = firstArg as DeepLinkRouter
                val checkpoint = secondArg as OnboardingState.Checkpoint?
                val order = thirdArg as TrackedOrder
                val info = fourthArg as UserInfo
                // Passes the checkpoint through, which may be null, with the last flag false.
                router.controllerSetter.setOnboardingBackstack(checkpoint, order, info, false)
                Unit
            }
            5 -> {
                val router = firstArg as DeepLinkRouter
                val order = secondArg as TrackedOrder
                val info = thirdArg as UserInfo
                val tariffId = fourthArg as TariffId?
                router.controllerSetter.setOnboardingBackstack(null, order, info, tariffId != null)
                Unit
            }
            6 -> {
                val router = firstArg as DeepLinkRouter
                val info = secondArg as UserInfo?
                val assistant = thirdArg as SalesAssistant
                val tariffId = fourthArg as TariffId?
                val controllerSetter = router.controllerSetter
                // Chooses the root screen and login origin from the user kind: no info gives the
                // intro, a customer subscriber gives the main screen on the OTHER tab with its
                // subscriber id, and a prospect gives the prospect main screen.
                val pair: Pair<BaseController, OnboardingOrigin> = when (info) {
                    null -> Pair(IntroController(), OnboardingOrigin.Intro)
                    is UserInfo.CustomerSubscriber -> Pair(
                        MainController(BottomTabInfo.OTHER),
                        OnboardingOrigin.User.Subscriber(info.subscriberId)
                    )
                    UserInfo.Prospect -> Pair(MainProspectController(), OnboardingOrigin.User.Prospect)
                }
                val rootController = pair.first
                val origin = pair.second
                // Replaces the whole backstack with the root below and the login screen on top,
                // both using clip-rect transactions; the second argument is null.
                controllerSetter.router.setBackstack(
                    listOf(
                        rootController.toClipRectTransaction(),
                        OnboardingLoginController(origin, assistant, tariffId).toClipRectTransaction()
                    ),
                    null
                )
                Unit
            }
            7 -> {
                val scope = firstArg as PointerInputScope
                val points = secondArg as SnapshotStateList<ScratchPoint>
                val stroke = thirdArg as Stroke
                val onScratched = fourthArg as () -> Unit
                // A zero area skips the check entirely, which also avoids dividing by zero below.
                val area = scope.size.width * scope.size.height
                if (area > 0) {
                    val strokeWidth = stroke.width
                    var length = 0f
                    // -1 means no path has been seen yet, so a first point with any other id
                    // starts a segment and adds no length.
                    var pathId = -1L
                    var previous: ScratchPoint? = null
                    for (point in points) {
                        // A new path id starts a new segment, otherwise the distance to the previous point is added
                        if (point.pathId != pathId) {
                            pathId = point.pathId
                        } else {
                            length += hypot(
                                (point.x - previous!!.x).toDouble(),
                                (point.y - previous.y).toDouble()
                            ).toFloat()
                        }
                        previous = point
                    }
                    // Estimates covered area as length times stroke width times 0.8, truncated to
                    // a whole number. Example: a 100 by 100 area with stroke width 20 and total
                    // length 400 gives 6400 / 10000 = 0.64, which reaches 0.6 and fires
                    // onScratched; length 300 gives 0.48 and does not.
                    val scratchedRatio = (length * strokeWidth * 0.8f).toLong().toFloat() / area
                    // An empty point list gives length 0 and never fires; each call at or above
                    // 0.6 fires again, so onScratched can run more than once.
                    if (scratchedRatio.coerceAtMost(1f) >= 0.6f) {
                        onScratched()
                    }
                }
                Unit
            }
            8 -> {
                val processor = firstArg as PartyRefreshPushProcessor
                val user = secondArg as User
                val customer = thirdArg as Customer
                val subscribers = fourthArg as List<Subscriber>
                processor.userDao.saveUser(user)
                processor.customerDao.saveCustomer(customer, true)
                processor.subscriberDao.saveSubscribers(subscribers, null)
                Unit
            }
            else -> {
                val dao = firstArg as SubscriberDaoImpl
                val subscribers = secondArg as List<Subscriber>
                val updatedById = thirdArg as LinkedHashMap<SubscriberId, Subscriber>
                val subscriberId = fourthArg as SubscriberId?
                val queries = dao.queries
                // Stored rows are read once before any change, so the fallback to the stored
                // selection sees the state from before this sync.
                val storedSubscribers = queries.selectAll()
                // The selection is the requested id if given, else the stored row marked selected,
                // or else the first incoming default subscriber. If none exists, it throws.
                val selectedId = subscriberId
                    ?: storedSubscribers.firstOrNull { it.isSelected }?.id
                    ?: (subscribers.firstOrNull { it.isDefault }
                        ?: throw IllegalStateException("Should not happen")).id
                // Stored rows that have an entry in updatedById are updated in place according to
                // the subscriber kind; the others are deleted.
                for (stored in storedSubscribers) {
                    val storedId = stored.id
                    val updated = updatedById[storedId]
                    if (updated != null) {
                        if (updated is NotLoadedSubscriber) {
                            queries.updateNotLoaded(updated.msisdn, updated.name, updated.type, storedId)
                        } else if (updated is LoadedSubscriber) {
                            stored.id == subscriberId
                            queries.updateLoaded(stored, updated)
                        }
                        // Removing the handled entry changes the caller's map, and whatever is
                        // left afterwards is treated as new.
                        updatedById.remove(storedId)
                        continue
                    }
                    queries.deleteById(storedId)
                }
                // Inserts the remaining entries by kind; an entry that is neither loaded nor
                // not-loaded is skipped.
                for (added in updatedById.values) {
                    if (added is LoadedSubscriber) {
                        queries.insertLoaded(added)
                        continue
                    }
                    if (added is NotLoadedSubscriber) {
                        queries.insertNotLoaded(added)
                    }
                }
                // Runs after all writes, so the selected id may refer to a row inserted just
                // above.
                dao.selectSubscriber(selectedId)
            }
        }
    }
}
