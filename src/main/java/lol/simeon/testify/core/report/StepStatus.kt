/*
 * Step outcomes; only PASSED lets ScenarioReport.passed be true.
 */
package lol.simeon.testify.core.report

import kotlinx.serialization.Serializable

@Serializable
enum class StepStatus {
    PASSED,
    FAILED,
    TIMED_OUT,
}
