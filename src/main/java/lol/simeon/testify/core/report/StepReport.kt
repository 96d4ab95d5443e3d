/*
 * Serializable outcome of a single step, with an optional message defaulting to null.
 */
package lol.simeon.testify.core.report

import kotlinx.serialization.Serializable

@Serializable
data class StepReport(
    val name: String,
    val status: StepStatus,
    val durationMillis: Long,
    val message: String? = null
)
