/*
 * Immutable suite: a name and its scenarios in declaration order.
 */
package lol.simeon.testify.core.dsl

data class TestSuite(
    val name: String,
    val scenarios: List<Scenario>,
)
