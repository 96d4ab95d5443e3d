/*
 * Holds a bot's name and UUID. The init block rejects a bad name with IllegalArgumentException,
 * and the UUID defaults to one derived from the name.
 */
package lol.simeon.testify.core.model

import java.util.UUID
import kotlinx.serialization.Serializable
import lol.simeon.testify.core.serialization.UuidAsStringSerializer

@Serializable
data class BotProfile(
    val name: String,
    @Serializable(with = UuidAsStringSerializer::class)
    val uuid: UUID = offlineUuid(name)
) {
    init {
        require(name.length in 3..16) { "Bot names must be 3 to 16 characters long." }
        require(name.all { it.isLetterOrDigit() || it == '_' }) {
            "Bot names may only contain letters, digits and underscores."
        }
    }
}

/**
 * Builds a type 3 name-based UUID from the prefixed name, so equal names always give equal UUIDs.
 */
fun offlineUuid(playerName: String): UUID =
    UUID.nameUUIDFromBytes("OfflinePlayer:$playerName".toByteArray(Charsets.UTF_8))
