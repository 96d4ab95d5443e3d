/*
 * Gives each step action the bot and optional status, plus assertion helpers that throw
 * AssertionError on failure.
 */
package lol.simeon.testify.core.dsl

import lol.simeon.testify.core.bot.BotController
import lol.simeon.testify.core.model.StatusResponse

interface ScenarioContext {
    val bot: BotController
    val status: StatusResponse?

    fun expect(condition: Boolean, message: String) {
        if (!condition) {
            throw AssertionError(message)
        }
    }

    fun <T> expectEquals(
        expected: T,
        actual: T,
        message: String = "Expected <$expected> but was <$actual>.",
    ) {
        if (expected != actual) {
            throw AssertionError(message)
        }
    }
}
