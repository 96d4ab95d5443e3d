/*
 * Immutable result of ScenarioBuilder: a named, ordered list of steps.
 */
package lol.simeon.testify.core.dsl

data class Scenario(
    val name: String,
    val steps: List<ScenarioStep>,
)
