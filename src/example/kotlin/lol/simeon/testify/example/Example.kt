/*
 * Example caller: declares a suite, prints its outline, runs each step against a small context
 * whose status is decoded from a sample reply, and prints each scenario's report as JSON.
 */
package lol.simeon.testify.example

import java.time.Duration
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import lol.simeon.testify.core.bot.BotController
import lol.simeon.testify.core.dsl.ScenarioContext
import lol.simeon.testify.core.dsl.TestifySuite
import lol.simeon.testify.core.dsl.testSuite
import lol.simeon.testify.core.model.StatusResponse
import lol.simeon.testify.core.report.ScenarioReport
import lol.simeon.testify.core.report.StepReport
import lol.simeon.testify.core.report.StepStatus

/**
 * The sample reply that main decodes into the context's status; rawJson carries escaped JSON text,
 * so it is a plain string field rather than a nested object.
 */
private const val STATUS_JSON = """{
  "version": {"name": "26.2", "protocol": 776},
  "players": {"online": 1, "max": 20,
    "sample": [{"uuid": "4566e69f-c907-48ee-8d71-d7ba5aa00d20", "name": "Builder_1"}]},
  "description": "A test server",
  "rawJson": "{\"text\":\"A test server\"}"
}"""

/**
 * Steps read status from whichever ScenarioContext runs them and report failure by throwing
 * AssertionError through expect and expectEquals.
 */
class ExampleSuite : TestifySuite {
    override fun suite() = testSuite("Example server") {
        scenario("Status") {
            step("reports the protocol") { expectEquals(776, status?.version?.protocol) }
            // The 2-second timeout is printed by main as 2000 ms, but main runs every step inline
            // and never enforces it.
            step("has room", timeout = Duration.ofSeconds(2)) {
                // If status were null, the !! would throw NullPointerException, which main's catch
                // does not handle, so the run would stop instead of marking the step FAILED.
                expect(status!!.players.online < status!!.players.max, "Server is full.")
            }
        }
        scenario("Players") {
            step("lists a sample") { expectEquals(1, status?.players?.sample?.size) }
            // Fails on purpose, to show a FAILED step in the report.
            step("names the builder") { expectEquals("Builder", status?.players?.sample?.first()?.name) }
        }
    }
}

/**
 * Status is fixed at construction; any step that reads bot throws IllegalStateException, which
 * main does not catch.
 */
private class ExampleContext(override val status: StatusResponse) : ScenarioContext {
    override val bot: BotController get() = throw IllegalStateException("The example connects no bot.")
}

fun main() {
    // Built once, so the printed outline and the run below share the same scenario and step
    // objects.
    val suite = ExampleSuite().suite()
    println("Suite: ${suite.name}")
    suite.scenarios.forEach { scenario ->
        println("  Scenario: ${scenario.name}")
        scenario.steps.forEach { println("    Step: ${it.name} (timeout ${it.timeout.toMillis()} ms)") }
    }
    // Decoding happens before any step runs, so a malformed sample reply ends main with a
    // serialization error before any report is printed.
    val context = ExampleContext(Json.decodeFromString<StatusResponse>(STATUS_JSON))
    suite.scenarios.forEach { scenario ->
        val start = System.currentTimeMillis()
        // Steps run one after another in declaration order, and a failing step does not stop the
        // later ones because its AssertionError is caught and kept as that step's message.
        val steps = scenario.steps.map { step ->
            val stepStart = System.currentTimeMillis()
            val failure = try {
                step.action(context)
                null
            } catch (error: AssertionError) {
                error.message
            }
            // A null failure means the action returned normally; this loop never produces
            // TIMED_OUT.
            val status = if (failure == null) StepStatus.PASSED else StepStatus.FAILED
            StepReport(step.name, status, System.currentTimeMillis() - stepStart, failure)
        }
        // The duration spans all the scenario's steps, measured by wall clock in milliseconds, so
        // a fast scenario can report 0.
        val report = ScenarioReport(scenario.name, steps, System.currentTimeMillis() - start)
        println(Json.encodeToString(report))
        // passed depends on the step statuses: in Players, expecting "Builder" against "Builder_1"
        // gives one FAILED step, so this prints "Players: failed".
        println("${report.name}: ${if (report.passed) "passed" else "failed"}")
    }
}
