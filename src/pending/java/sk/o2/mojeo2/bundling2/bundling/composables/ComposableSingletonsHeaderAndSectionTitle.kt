/*
 * Holds one composable lambda that renders a header row above a section title row in a Column,
 * using hard-coded sample text and an empty action callback.
 */
package sk.o2.mojeo2.bundling2.bundling.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.bundling2.Bundling2
import sk.o2.mojeo2.bundling2.bundling.Item

internal object ComposableSingletonsHeaderAndSectionTitle {
  val headerAndSectionTitleLambda: @Composable () -> Unit = {
    Column {
      HeaderRow(
          modifier = Modifier,
          item = Item.Header(title = "Vasa skupina", approximateValue = "Uroven 1")
        )
        
        // A fraction of 1.0f makes the title take the full available width. Its eligibility names
        // both a tier id and a text resource for the tier label.
        SectionTitleRow(
          modifier = Modifier
              .fillMaxWidth(
                fraction = 1.0f
              ),
          item = Item.SectionTitle(
            title = "Shared data",
            eligibility =
              Item.SectionTitle.EligibleFromTier(tierId = Bundling2.TierId("TierId"), tierNameLabelTextResId = R.string.branded_no_plan_title)
            
          ),
          onAction =
            { }
          
        )
    }
  }
}
