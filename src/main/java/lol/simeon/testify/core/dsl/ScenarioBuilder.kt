/*
 * Collects one scenario's steps in declaration order and checks them when TestSuiteBuilder calls
 * build.
 */
package lol.simeon.testify.core.dsl

import java.time.Duration

class ScenarioBuilder internal constructor(
    private val name: String,
) {
    private val steps = mutableListOf<ScenarioStep>()

    fun step(
        name: String,
        timeout: Duration = Duration.ofSeconds(10),
        action: ScenarioContext.() -> Unit,
    ) {
        // Rejects zero and negative timeouts, and also sub-millisecond ones, because toMillis
        // truncates those to zero.
        require(timeout.toMillis() > 0) { "Step timeout must be positive." }
        steps += ScenarioStep(name = name, timeout = timeout, action = action)
    }

    internal fun build(): Scenario {
        require(name.isNotBlank()) { "Scenario name cannot be blank." }
        require(steps.isNotEmpty()) { "Scenario '$name' must declare at least one step." }

        // Copies the steps so later step calls cannot alter the built Scenario.
        return Scenario(
            name = name,
            steps = steps.toList(),
        )
    }
}
