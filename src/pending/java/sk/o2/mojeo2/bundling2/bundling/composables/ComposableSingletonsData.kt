/*
 * Holds two independent composable lambdas that render a RoamingDataRow and a SharedDataRow with
 * fixed sample data and empty callbacks.
 */
package sk.o2.mojeo2.bundling2.bundling.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.formatter.DataSize
import sk.o2.mojeo2.bundling2.bundling.Item

internal object ComposableSingletonsData {
  val roamingDataLambda: @Composable () -> Unit = {
    RoamingDataRow(
      modifier = Modifier,
      item = Item.RoamingData(
        usedRoamingData = DataSize("1", "GB"),
        redirectUrlToUsageDetails = 1726581465157
      ),
      onAction = {}
    )
  }
  /**
   * percentUsed is passed in, not derived from the two sizes; 0.5F happens to match 5 GB used of
   * 10 GB.
   */
  val sharedDataLambda: @Composable () -> Unit = {
    SharedDataRow(
      modifier = Modifier,
      item = Item.SharedData(
        usedSharedData = DataSize("5", "GB"),
        allSharedData = DataSize("10", "GB"),
        percentUsed = 0.5F,
        usageDetailAvailability = Item.SharedData.UsageDetailAvailability.Available(
          redirectUrlToUsageDetails = 0
        )
      ),
      onAction = {},
      onEvent = {}
    )
  }
}
