package sk.o2.mojeo2.bundling2.shareddata.usage

import androidx.compose.runtime.Composable
import sk.o2.formatter.DataSize
import sk.o2.mojeo2.bundling2.Bundling2

// Preview content of the screen body filled with sample data
val sharedDataUsagePreviewContent: @Composable () -> Unit = {
    val state = Bundling2SharedDataUsageViewModel.State(
        quotaLimit = DataSize("5", "GB"),
        quotaUsed = DataSize("10", "GB"),
        quotaPercentage = 0.5f,
        nextQuotaReset = 1726581465157,
        currentPeriodRange = Bundling2.Group.FeaturesEvaluationPeriod(1743458400000, 1746050399000),
        usages = listOf(
            MemberUsageItem(
                title = "Bart Simpson",
                subtitle = "0948 123 456",
                usage = DataSize("4", "GB"),
            ),
            MemberUsageItem(title = "0948 111 222", subtitle = null, usage = DataSize("2", "GB")),
        ),
    )
    val onAboutClicked = {}
    val onEducationalContentClicked = {}
    val onAddMembersClicked = {}
    ScreenBody(state, onAboutClicked, onEducationalContentClicked, onAddMembersClicked)
}
