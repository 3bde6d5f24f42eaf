/*
 * Implements a one-argument function whose branch is picked by the integer mode v, with w as the
 * single integer every branch works with. Mode 0 requests nested prefetch of items starting at
 * index w. Mode 1 runs a WorkManager query on an SQLiteConnection and maps each row to a WorkSpec.
 * Mode 2 throws an index error. The remaining modes either write w into semantics or analytics
 * parameters, or return a copy of a view-model state with w placed in one field. Modes not matched
 * by any earlier check fall through to the final branch.
 */
package androidx.compose.foundation.lazy

import androidx.compose.foundation.lazy.layout.NestedPrefetchScope
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.j
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkTypeConverters
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.chat.review.ChatReviewViewModel
import sk.o2.mojeo2.chat.review.starColors
import sk.o2.mojeo2.draratec.management.data.DraraTecManageAdditionalDataViewModel
import sk.o2.mojeo2.draratec.management.voiceandmessages.DraraTecManageAdditionalVoiceAndMessagesViewModel
import sk.o2.mojeo2.draratec.setupwizard.DraraTecSetupWizardViewModel
import sk.o2.mojeo2.multisim.order.categoryselection.MultiSimOrderCategorySelectionViewModel
import sk.o2.mojeo2.multisim.order.intro.MultiSimOrderIntroViewModel
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.wrapped.WrappedViewModel

class o_2(
    val w: Int,
    val v: Int
) : (Any?) -> Any? {

    /**
     * The LazyListState argument is not stored; only the index is kept, and the mode is fixed at
     * 0.
     */
    constructor(state: LazyListState, w: Int) : this(w, 0)

    /**
     * The input must have the type the selected mode casts it to; any other type throws
     * ClassCastException.
     */
    override fun invoke(input: Any?): Any? {
        if (v == 0) {
            val nestedScope = input as NestedPrefetchScope
            val snapshot = Snapshot.a()
            val previous = snapshot?.e()
            // The current snapshot and its result from e() are handed back to Snapshot.e together
            // with Snapshot.b(snapshot) before any prefetch request is made.
            Snapshot.e(snapshot, Snapshot.b(snapshot), previous)
            // A reported count of -1 falls back to 2 items; any other value is used as given, so 0
            // requests nothing.
            val count = if (nestedScope.b() == -1) 2 else nestedScope.b()
            // Indices run upward from w, e.g. w = 5 with a fallback count of 2 requests 5 and 6.
            repeat(count) { offset ->
                nestedScope.a(this.w + offset)
            }
            return Unit
        }
        if (v == 1) {
            // The LIMIT subquery subtracts the number of rows matching its own filter from the
            // bound parameter and floors the result at 0, e.g. a bound 20 with 15 such rows
            // returns at most 5 rows, ordered by last_enqueue_time.
            val result = (input as SQLiteConnection).J2("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))")
            try {
                // Parameter index 1 is the only placeholder, the one inside the LIMIT subquery, so
                // w sets the upper bound before the subtraction.
                result.I(1, w.toLong())
                // Column indexes are resolved by name once, before the loop, so every row reads
                // through the same positions.
                val columnIdx_id = SQLiteStatementUtil.c(result, "id")
                val columnIdx_state = SQLiteStatementUtil.c(result, "state")
                val columnIdx_worker_class_name = SQLiteStatementUtil.c(result, "worker_class_name")
                val columnIdx_input_merger_class_name = SQLiteStatementUtil.c(result, "input_merger_class_name")
                val columnIdx_input = SQLiteStatementUtil.c(result, "input")
                val columnIdx_output = SQLiteStatementUtil.c(result, "output")
                val columnIdx_initial_delay = SQLiteStatementUtil.c(result, "initial_delay")
                val columnIdx_interval_duration = SQLiteStatementUtil.c(result, "interval_duration")
                val columnIdx_flex_duration = SQLiteStatementUtil.c(result, "flex_duration")
                val columnIdx_run_attempt_count = SQLiteStatementUtil.c(result, "run_attempt_count")
                val columnIdx_backoff_policy = SQLiteStatementUtil.c(result, "backoff_policy")
                val columnIdx_backoff_delay_duration = SQLiteStatementUtil.c(result, "backoff_delay_duration")
                val columnIdx_last_enqueue_time = SQLiteStatementUtil.c(result, "last_enqueue_time")
                val columnIdx_minimum_retention_duration = SQLiteStatementUtil.c(result, "minimum_retention_duration")
                val columnIdx_schedule_requested_at = SQLiteStatementUtil.c(result, "schedule_requested_at")
                val columnIdx_run_in_foreground = SQLiteStatementUtil.c(result, "run_in_foreground")
                val columnIdx_out_of_quota_policy = SQLiteStatementUtil.c(result, "out_of_quota_policy")
                val columnIdx_period_count = SQLiteStatementUtil.c(result, "period_count")
                val columnIdx_generation = SQLiteStatementUtil.c(result, "generation")
                val columnIdx_next_schedule_time_override = SQLiteStatementUtil.c(result, "next_schedule_time_override")
                val columnIdx_next_schedule_time_override_generation = SQLiteStatementUtil.c(result, "next_schedule_time_override_generation")
                val columnIdx_stop_reason = SQLiteStatementUtil.c(result, "stop_reason")
                val columnIdx_trace_tag = SQLiteStatementUtil.c(result, "trace_tag")
                val columnIdx_backoff_on_system_interruptions = SQLiteStatementUtil.c(result, "backoff_on_system_interruptions")
                val columnIdx_required_network_type = SQLiteStatementUtil.c(result, "required_network_type")
                val columnIdx_required_network_request = SQLiteStatementUtil.c(result, "required_network_request")
                val columnIdx_requires_charging = SQLiteStatementUtil.c(result, "requires_charging")
                val columnIdx_requires_device_idle = SQLiteStatementUtil.c(result, "requires_device_idle")
                val columnIdx_requires_battery_not_low = SQLiteStatementUtil.c(result, "requires_battery_not_low")
                val columnIdx_requires_storage_not_low = SQLiteStatementUtil.c(result, "requires_storage_not_low")
                val columnIdx_trigger_content_update_delay = SQLiteStatementUtil.c(result, "trigger_content_update_delay")
                val columnIdx_trigger_max_content_delay = SQLiteStatementUtil.c(result, "trigger_max_content_delay")
                val columnIdx_content_uri_triggers = SQLiteStatementUtil.c(result, "content_uri_triggers")
                val resultList = ArrayList<WorkSpec>()

                // Each step of D2() moves to the next row; the loop ends when it reports no more
                // rows, so an empty result returns an empty list.
                while (result.D2()) {
                    val id = result.a2(columnIdx_id)
                    // Integer-coded columns such as state, backoff policy, out-of-quota policy and
                    // network type are read as Long, narrowed to Int and converted by
                    // WorkTypeConverters.
                    val state = WorkTypeConverters.e(result.getLong(columnIdx_state).toInt())
                    val workerClassName = result.a2(columnIdx_worker_class_name)
                    val inputMergerClassName = result.a2(columnIdx_input_merger_class_name)
                    val inputBlob = result.getBlob(columnIdx_input)
                    val input = Data.a(inputBlob)
                    val outputBlob = result.getBlob(columnIdx_output)
                    val output = Data.a(outputBlob)
                    val initialDelay = result.getLong(columnIdx_initial_delay)
                    val intervalDuration = result.getLong(columnIdx_interval_duration)
                    val flexDuration = result.getLong(columnIdx_flex_duration)
                    val runAttemptCount = result.getLong(columnIdx_run_attempt_count).toInt()
                    val backoffPolicyInt = result.getLong(columnIdx_backoff_policy).toInt()
                    val backoffPolicy = WorkTypeConverters.b(backoffPolicyInt)
                    val backoffDelayDuration = result.getLong(columnIdx_backoff_delay_duration)
                    val lastEnqueueTime = result.getLong(columnIdx_last_enqueue_time)
                    val minimumRetentionDuration = result.getLong(columnIdx_minimum_retention_duration)
                    val scheduleRequestedAt = result.getLong(columnIdx_schedule_requested_at)
                    // Flag columns are stored as integers, so any non-zero value reads as true.
                    val runInForeground = result.getLong(columnIdx_run_in_foreground).toInt() != 0
                    val outOfQuotaPolicyInt = result.getLong(columnIdx_out_of_quota_policy).toInt()
                    val outOfQuotaPolicy = WorkTypeConverters.d(outOfQuotaPolicyInt)
                    val periodCount = result.getLong(columnIdx_period_count).toInt()
                    val generation = result.getLong(columnIdx_generation).toInt()
                    val nextScheduleTimeOverride = result.getLong(columnIdx_next_schedule_time_override)
                    val nextScheduleTimeOverrideGeneration = result.getLong(columnIdx_next_schedule_time_override_generation).toInt()
                    val stopReason = result.getLong(columnIdx_stop_reason).toInt()
                    // trace_tag and backoff_on_system_interruptions are the only columns checked
                    // with isNull first, so only they can come back null; the other columns are
                    // read directly.
                    val traceTag = if (result.isNull(columnIdx_trace_tag)) null else result.a2(columnIdx_trace_tag)
                    val backoffOnSystemInterruptions = if (result.isNull(columnIdx_backoff_on_system_interruptions)) null else result.getLong(columnIdx_backoff_on_system_interruptions).toInt() != 0
                    val requiredNetworkTypeInt = result.getLong(columnIdx_required_network_type).toInt()
                    val requiredNetworkType = WorkTypeConverters.c(requiredNetworkTypeInt)
                    val requiredNetworkRequestBlob = result.getBlob(columnIdx_required_network_request)
                    val requiredNetworkRequest = WorkTypeConverters.g(requiredNetworkRequestBlob)
                    val requiresCharging = result.getLong(columnIdx_requires_charging).toInt() != 0
                    val requiresDeviceIdle = result.getLong(columnIdx_requires_device_idle).toInt() != 0
                    val requiresBatteryNotLow = result.getLong(columnIdx_requires_battery_not_low).toInt() != 0
                    val requiresStorageNotLow = result.getLong(columnIdx_requires_storage_not_low).toInt() != 0
                    val triggerContentUpdateDelay = result.getLong(columnIdx_trigger_content_update_delay)
                    val triggerMaxContentDelay = result.getLong(columnIdx_trigger_max_content_delay)
                    val contentUriTriggersBlob = result.getBlob(columnIdx_content_uri_triggers)
                    val contentUriTriggers = WorkTypeConverters.a(contentUriTriggersBlob)

                    // The requirement columns are grouped into a Constraints object that is passed
                    // to WorkSpec as one argument, between the flex duration and the run attempt
                    // count.
                    val constraints = Constraints(
                        requiredNetworkRequest,
                        requiredNetworkType,
                        requiresCharging,
                        requiresDeviceIdle,
                        requiresBatteryNotLow,
                        requiresStorageNotLow,
                        triggerContentUpdateDelay,
                        triggerMaxContentDelay,
                        contentUriTriggers
                    )

                    resultList.add(
                        WorkSpec(
                            id,
                            state,
                            workerClassName,
                            inputMergerClassName,
                            input,
                            output,
                            initialDelay,
                            intervalDuration,
                            flexDuration,
                            constraints,
                            runAttemptCount,
                            backoffPolicy,
                            backoffDelayDuration,
                            lastEnqueueTime,
                            minimumRetentionDuration,
                            scheduleRequestedAt,
                            runInForeground,
                            outOfQuotaPolicy,
                            periodCount,
                            generation,
                            nextScheduleTimeOverride,
                            nextScheduleTimeOverrideGeneration,
                            stopReason,
                            traceTag,
                            backoffOnSystemInterruptions
                        )
                    )
                }
                return resultList
            } finally {
                // The statement is closed in finally, so it is released whether mapping completes
                // or a read or conversion throws.
                result.close()
            }
        }
        if (v == 2) {
            // Always throws instead of returning; w appears in the message as the missing index.
            throw IndexOutOfBoundsException("Collection doesn't contain element at index $w.")
        }
        // These modes all attach CollectionItemInfo with w as the first argument and 0 as the
        // second.
        if (v in setOf(3, 4, 5, 8, 16, 19)) {
            val properties = input as SemanticsPropertyReceiver
            j(properties, CollectionItemInfo(w, 0))
            return Unit
        }
        if (v == 6) {
            val properties = input as SemanticsPropertyReceiver
            val _colors = starColors
            // Unlike the modes above, w is passed as the second argument and 0 as the first.
            j(properties, CollectionItemInfo(0, w))
            return Unit
        }
        if (v == 7) {
            // Builds a new state from w and the incoming review, so any other field of the input
            // state is not carried over.
            return ChatReviewViewModel.State(w, (input as ChatReviewViewModel.State).review)
        }
        if (v == 9) {
            val current = input as DraraTecManageAdditionalDataViewModel.State
            // If the slider item is null, the ?. leaves it null and only the copy of the outer
            // state is returned.
            return current.copy(
                dataSliderItem = current.dataSliderItem?.copy(actualValue = w)
            )
        }
        if (v == 10) {
            val current = input as DraraTecManageAdditionalVoiceAndMessagesViewModel.State
            return current.copy(
                dataSliderItem = current.dataSliderItem?.copy(actualValue = w)
            )
        }
        if (v == 11) {
            val current = input as DraraTecSetupWizardViewModel.State
            // Modes 11 and 12 work on the same state type but set actualValue on different slider
            // items.
            return current.copy(
                dataSliderItem = current.dataSliderItem?.copy(actualValue = w)
            )
        }
        if (v == 12) {
            val current = input as DraraTecSetupWizardViewModel.State
            return current.copy(
                voiceAndMessagesSliderItem = current.voiceAndMessagesSliderItem?.copy(actualValue = w)
            )
        }
        if (v == 13) {
            val current = input as MultiSimOrderCategorySelectionViewModel.State
            val updated = w
            // The flag becomes true once w differs from the current page and stays true
            // afterwards, e.g. page 1 with w = 2 sets it, while page 1 with w = 1 keeps whatever
            // it was before; isProcessing is always cleared.
            return current.copy(
                selectedPage = updated,
                isProcessing = false,
                hasCalledSetSelectedPageLogic = w != current.selectedPage || current.hasCalledSetSelectedPageLogic
            )
        }
        if (v == 14) {
            return (input as MultiSimOrderIntroViewModel.State).copy(
                selectedPage = w
            )
        }
        if (v == 15 || v == 20) {
            (input as Analytics.Params).putString("index", w.toString())
            return Unit
        }
        if (v == 17 || v == 18) {
            val current = input as OnboardingState
            // Builds the result with OnboardingState.a from the current state; apart from the
            // state and the final integer, w and false are the only arguments that are not null.
            return OnboardingState.a(current, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, w, null, false, null, null, null, null, 133955583)
        }
        if (v == 21) {
            val current = input as WrappedViewModel.State
            return current.copy(
                selectedTabIndex = w
            )
        }
        // Any mode not matched above, including 21, ends here and sets selectedTabIndex to w on a
        // copy of the state.
        return (input as WrappedViewModel.State).copy(
            selectedTabIndex = w
        )
    }
}
