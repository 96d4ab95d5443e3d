/*
 * Serializable event kinds: connection changes, outgoing chat, commands, movement and actions, and
 * incoming packets and chat.
 */
package lol.simeon.testify.core.bot

import kotlinx.serialization.Serializable

@Serializable
enum class BotEventType {
    CONNECTED,
    DISCONNECTED,
    CHAT_SENT,
    COMMAND_SENT,
    MOVEMENT_SENT,
    ACTION_SENT,
    PACKET_RECEIVED,
    CHAT_RECEIVED,
}
