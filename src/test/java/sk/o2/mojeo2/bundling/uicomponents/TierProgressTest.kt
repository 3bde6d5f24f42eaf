package sk.o2.mojeo2.bundling.uicomponents

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.text.Texts

class TierProgressTest {
    private val tiers = listOf(
        tier("TIER00", threshold = null, cashback = null),
        tier("TIER10", threshold = 2, cashback = 5.0),
        tier("TIER20", threshold = 3, cashback = 8.0),
        tier("TIER30", threshold = 5, cashback = 12.0),
    )

    @Before
    fun setUp() {
        Texts.impl = object : Texts.Impl {
            override fun get(id: Int) = "text:$id"
            override fun formatOneArg(id: Int, arg: String) = "text:$id:$arg"
            override fun formatTwoArgs(id: Int, arg1: String, arg2: String) = "text:$id:$arg1:$arg2"
            override fun formatThreeArgs(arg1: String, id: Int, arg2: String, arg3: String) = "text:$id"
        }
    }

    @After
    fun tearDown() {
        Texts.impl = null
    }

    @Test
    fun tiersUpToTheActiveOneAreReachedAndTheStarterTierIsNeverShown() {
        val progress = tiers.toTierProgress(Bundling.TierId("TIER20"), useAlternateTexts = false)

        assertEquals(listOf("TIER10", "TIER20", "TIER30"), progress.nodes.map { it.id.value })
        assertEquals(listOf(true, true, false), progress.nodes.map { it.isChecked })
        // Reached tiers show their title, the active one its description, later ones their title.
        assertEquals(
            listOf(
                "text:${R.string.bundling2_tiers_18_49plus_title}",
                "text:${R.string.bundling2_tiers_18_99plus_description}",
                "text:${R.string.bundling2_tiers_18_149_plus_title}",
            ),
            progress.nodes.map { it.description },
        )
        // The highest tier reads "N members or more".
        assertEquals(
            listOf(
                "text:${R.string.bundling2_tiers_member_count_template}:2",
                "text:${R.string.bundling2_tiers_member_count_template}:3",
                "text:${R.string.bundling2_tiers_member_count_last_template}:5",
            ),
            progress.nodes.map { it.memberCount },
        )
        assertEquals(Bundling.TierId("TIER20"), progress.initialySelectedId)
        assertEquals(listOf(5.0, 8.0, 12.0), progress.nodes.map { it.cashbackAmount })
    }

    @Test
    fun theAlternateViewPointsAtTheNextTierToReach() {
        val reached = tiers.toTierProgress(Bundling.TierId("TIER20"), useAlternateTexts = true)
        assertEquals(Bundling.TierId("TIER30"), reached.initialySelectedId)
        assertEquals("text:${R.string.bundling2_tiers_18_149plus_description_alt}", reached.nodes.last().description)

        // A group still in the starter tier has reached nothing: the first tier is preselected.
        val starter = tiers.toTierProgress(Bundling.TierId("TIER00"), useAlternateTexts = false)
        assertEquals(listOf(false, false, false), starter.nodes.map { it.isChecked })
        assertEquals(Bundling.TierId("TIER10"), starter.initialySelectedId)
        // All tiers reached: the alternate view stays on the last one.
        assertEquals(Bundling.TierId("TIER30"), tiers.toTierProgress(Bundling.TierId("TIER30"), true).initialySelectedId)
    }

    private fun tier(id: String, threshold: Int?, cashback: Double?) =
        Bundling.TierDetails(Bundling.TierId(id), id, 0, threshold, null, cashback, null, null)
}
