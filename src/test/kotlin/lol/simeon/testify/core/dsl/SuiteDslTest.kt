/*
 * Tests the suite DSL: declaration order, step timeouts, validation errors and step assertions.
 */
package lol.simeon.testify.core.dsl

import java.time.Duration
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import lol.simeon.testify.core.bot.BotController
import lol.simeon.testify.core.model.StatusResponse

class SuiteDslTest {
    /**
     * Has no status, and reading bot throws IllegalStateException through error, so steps run with
     * this context must not touch bot.
     */
    private val context = object : ScenarioContext {
        override val bot: BotController get() = error("no bot")
        override val status: StatusResponse? = null
    }

    /**
     * Two scenarios and three steps in all; only step b gives its own timeout.
     */
    private val declared = object : TestifySuite {
        override fun suite() = testSuite("Suite") {
            scenario("First") {
                step("a") { expect(true, "unused") }
                step("b", Duration.ofSeconds(3)) { expectEquals(1, 2, "one is not two") }
            }
            scenario("Second") { step("c") { expectEquals("x", "y") } }
        }
    }

    @Test
    fun suiteKeepsDeclarationOrderAndTimeouts() {
        val suite = declared.suite()
        assertEquals(listOf("First", "Second"), suite.scenarios.map { it.name })
        val steps = suite.scenarios[0].steps
        assertEquals(listOf("a", "b"), steps.map { it.name })
        // Step a gave no timeout and got 10 seconds, which is the DSL's default.
        assertEquals(listOf(Duration.ofSeconds(10), Duration.ofSeconds(3)), steps.map { it.timeout })
    }

    @Test
    fun stepAssertionsPassOrThrowWithMessage() {
        // Destructuring the scenario list needs at least two entries, or component2 throws.
        val (first, second) = declared.suite().scenarios
        first.steps[0].action(context)
        assertEquals("one is not two", assertFailsWith<AssertionError> { first.steps[1].action(context) }.message)
        // Without a message argument, expectEquals builds "Expected <expected> but was <actual>.";
        // here expected is "x" and actual is "y".
        assertEquals("Expected <x> but was <y>.", assertFailsWith<AssertionError> { second.steps[0].action(context) }.message)
        // expect can be called on the context directly, not only inside a step body.
        assertEquals("failed", assertFailsWith<AssertionError> { context.expect(false, "failed") }.message)
    }

    @Test
    fun invalidDeclarationsAreRefused() {
        // Each key is the exact IllegalArgumentException message its declaration must raise; the
        // messages quote the offending suite or scenario name.
        val cases = mapOf<String, () -> Unit>(
            "Suite name cannot be blank." to { testSuite(" ") { scenario("s") { step("a") {} } } },
            "Suite 'S' must declare at least one scenario." to { testSuite("S") {} },
            "Scenario name cannot be blank." to { testSuite("S") { scenario("") { step("a") {} } } },
            "Scenario 's' must declare at least one step." to { testSuite("S") { scenario("s") {} } },
            "Step timeout must be positive." to { testSuite("S") { scenario("s") { step("a", Duration.ZERO) {} } } },
        )
        cases.forEach { (message, declare) ->
            assertEquals(message, assertFailsWith<IllegalArgumentException> { declare() }.message)
        }
        // 999,999 nanoseconds is just under one millisecond, so a positive duration below a
        // millisecond is still refused; only the exception type is checked here.
        assertFailsWith<IllegalArgumentException> {
            testSuite("S") { scenario("s") { step("a", Duration.ofNanos(999_999)) {} } }
        }
    }
}
