/*
 * Serializable record of one bot event. The timestamp defaults to the creation time, and packetId
 * defaults to null.
 */
package lol.simeon.testify.core.bot

import kotlinx.serialization.Serializable

@Serializable
data class BotEvent(
    val type: BotEventType,
    val message: String,
    val timestampMillis: Long = System.currentTimeMillis(),
    val packetId: Int? = null,
)
