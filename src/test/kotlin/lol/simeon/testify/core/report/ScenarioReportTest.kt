/*
 * Tests when a scenario report counts as passed and that its JSON leaves passed out.
 */
package lol.simeon.testify.core.report

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class ScenarioReportTest {
    /**
     * Builds a report named "s" with one step per given status, each 1 ms long, and a 2 ms total.
     */
    private fun report(vararg statuses: StepStatus) =
        ScenarioReport("s", statuses.mapIndexed { i, status -> StepReport("step $i", status, 1) }, 2)

    @Test
    fun passedOnlyWhenEveryStepPassed() {
        // A report with no steps counts as passed.
        assertTrue(report().passed)
        assertTrue(report(StepStatus.PASSED, StepStatus.PASSED).passed)
        assertFalse(report(StepStatus.PASSED, StepStatus.FAILED).passed)
        // TIMED_OUT also makes the report not passed, not only FAILED.
        assertFalse(report(StepStatus.TIMED_OUT).passed)
    }

    @Test
    fun reportRoundTripsWithoutPassed() {
        val original = ScenarioReport("s", listOf(StepReport("a", StepStatus.FAILED, 3, "boom")), 4)
        val json = Json.encodeToString(original)
        // passed does not appear in the JSON, yet the decoded report still equals the original,
        // because passed comes from the step statuses.
        assertFalse("passed" in json, json)
        assertEquals(original, Json.decodeFromString<ScenarioReport>(json))
    }
}
