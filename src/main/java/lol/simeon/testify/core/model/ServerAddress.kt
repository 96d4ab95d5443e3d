/*
 * Serializable host and port of the game server a bot joins.
 */
package lol.simeon.testify.core.model

import kotlinx.serialization.Serializable

@Serializable
data class ServerAddress(
    val host: String,
    val port: Int
)
