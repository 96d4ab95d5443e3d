/*
 * Builds each scenario as soon as it is declared, so its validation errors surface inside the
 * suite block before the suite checks run.
 */
package lol.simeon.testify.core.dsl

class TestSuiteBuilder internal constructor(
    private val name: String,
) {
    private val scenarios = mutableListOf<Scenario>()

    fun scenario(name: String, block: ScenarioBuilder.() -> Unit) {
        val builder = ScenarioBuilder(name)
        builder.block()
        scenarios += builder.build()
    }

    internal fun build(): TestSuite {
        require(name.isNotBlank()) { "Suite name cannot be blank." }
        require(scenarios.isNotEmpty()) { "Suite '$name' must declare at least one scenario." }

        // Copies the scenarios so the returned suite is unaffected by later scenario calls.
        return TestSuite(
            name = name,
            scenarios = scenarios.toList(),
        )
    }
}
