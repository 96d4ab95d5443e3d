/*
 * Keeps an append-only log of bot events, guarded by a lock on the list, which callers can filter
 * by type or search for message fragments.
 */
package lol.simeon.testify.core.bot

class BotTranscript {
    private val recordedEvents = mutableListOf<BotEvent>()

    /**
     * Returns a copy taken under the lock, so later records never change a list already handed
     * out.
     */
    fun getEvents(): List<BotEvent> = synchronized(recordedEvents) {
        recordedEvents.toList()
    }

    fun record(event: BotEvent) {
        synchronized(recordedEvents) {
            recordedEvents.add(event)
        }
    }

    fun record(type: BotEventType, message: String, packetId: Int? = null) {
        record(BotEvent(type, message, packetId = packetId))
    }

    fun messages(type: BotEventType): List<String> = getEvents()
        .filter { it.type == type }
        .map { it.message }

    fun containsMessage(type: BotEventType, fragment: String, ignoreCase: Boolean = true): Boolean =
        messages(type).any { it.contains(fragment, ignoreCase = ignoreCase) }
}
