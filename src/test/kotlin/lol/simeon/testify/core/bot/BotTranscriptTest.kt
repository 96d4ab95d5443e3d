/*
 * Tests the transcript's ordered, copied history and its message filters, and attack by reference.
 */
package lol.simeon.testify.core.bot

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class BotTranscriptTest {
    @Test
    fun recordsInOrderAndFiltersMessages() {
        val transcript = BotTranscript()
        transcript.record(BotEventType.CONNECTED, "joined")
        // Taken after one record; it still has size 1 after two more records, so getEvents returns
        // a snapshot and not a live view.
        val earlier = transcript.getEvents()
        transcript.record(BotEvent(BotEventType.CHAT_RECEIVED, "Welcome Home"))
        // packetId is an optional named argument; the other two records leave it at its default.
        transcript.record(BotEventType.CHAT_SENT, "hello", packetId = 5)

        assertEquals(listOf("joined", "Welcome Home", "hello"), transcript.getEvents().map { it.message })
        assertEquals(5, transcript.getEvents().last().packetId)
        assertEquals(1, earlier.size)
        assertEquals(listOf("Welcome Home"), transcript.messages(BotEventType.CHAT_RECEIVED))
        // With the default ignoreCase, "welcome home" matches "Welcome Home"; with ignoreCase =
        // false, "welcome" does not match.
        assertTrue(transcript.containsMessage(BotEventType.CHAT_RECEIVED, "welcome home"))
        assertFalse(transcript.containsMessage(BotEventType.CHAT_RECEIVED, "welcome", ignoreCase = false))
        // Matching is limited to the given type, so the CHAT_SENT event "hello" is the only
        // candidate and "Welcome" does not match it.
        assertFalse(transcript.containsMessage(BotEventType.CHAT_SENT, "Welcome"))
    }

    @Test
    fun attackByReferencePassesTheTargetsEntityId() {
        val attacked = mutableListOf<Any?>()
        // A dynamic BotController proxy: default interface methods run their real bodies,
        // getEntityId returns the given id, attack records its argument, and any other call
        // throws.
        fun bot(entityId: Int) = Proxy.newProxyInstance(
            javaClass.classLoader,
            arrayOf(BotController::class.java),
            InvocationHandler { proxy, method, args ->
                when {
                    // For the test to see 42, attack(BotController) must be a default method that
                    // reads the target's getEntityId and passes it to attack.
                    method.isDefault -> InvocationHandler.invokeDefault(proxy, method, *args)
                    method.name == "getEntityId" -> entityId
                    method.name == "attack" -> attacked.add(args[0])
                    else -> throw UnsupportedOperationException(method.name)
                }
            },
        ) as BotController

        // bot(1) is the attacker, so its own id 1 must not be the recorded value.
        bot(1).attack(bot(42))
        assertEquals(listOf<Any?>(42), attacked)
    }
}
