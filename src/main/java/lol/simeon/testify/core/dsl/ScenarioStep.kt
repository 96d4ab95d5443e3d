/*
 * One named scenario action with its own timeout, run against a ScenarioContext.
 */
package lol.simeon.testify.core.dsl

import java.time.Duration

data class ScenarioStep(
    val name: String,
    val timeout: Duration,
    val action: ScenarioContext.() -> Unit,
)
