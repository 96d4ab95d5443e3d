/*
 * Serializable scenario result built from step reports.
 */
package lol.simeon.testify.core.report

import kotlinx.serialization.Serializable

@Serializable
data class ScenarioReport(
    val name: String,
    val steps: List<StepReport>,
    val durationMillis: Long,
){
    /**
     * Not serialized; an empty step list counts as passed.
     */
    val passed: Boolean get() = steps.all { it.status == StepStatus.PASSED }

}
