/*
 * Tests bot profiles, version parsing and the JSON form of the serializable models.
 */
package lol.simeon.testify.core.model

import java.util.UUID
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue
import kotlinx.serialization.SerializationException
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class ModelTest {
    @Test
    fun profileDerivesUuidFromNameAndRefusesBadNames() {
        // The expected value is the name-based UUID of "OfflinePlayer:" plus the name, which
        // BotProfile derives when no UUID is given.
        val expected = UUID.nameUUIDFromBytes("OfflinePlayer:Bot_1".toByteArray())
        assertEquals(expected, BotProfile("Bot_1").uuid)
        // A two-character name, a seventeen-character name and a name with a hyphen are each
        // refused, while "Bot_1" is accepted.
        listOf("ab", "a".repeat(17), "bad-name").forEach { name ->
            assertFailsWith<IllegalArgumentException>(name) { BotProfile(name) }
        }
    }

    @Test
    fun versionParsesIdsAndNamesAndListsSupportedOnes() {
        assertEquals(MinecraftVersion.V26_2, MinecraftVersion.parse("26.2"))
        // parse accepts both the dotted version name and the enum constant name in lower case.
        assertEquals(MinecraftVersion.V26_1_1, MinecraftVersion.parse("v26_1_1"))
        val error = assertFailsWith<IllegalArgumentException> { MinecraftVersion.parse("1.8") }
        // An unknown version's message ends with the supported names in dotted form and in this
        // order; "1.8" is not among them.
        assertTrue(error.message!!.endsWith("1.21.11, 26.1.1, 26.1.2, 26.2, 26.3"), error.message)
    }

    @Test
    fun uuidsAreWrittenAsStringsAndReadBack() {
        val uuid = UUID.randomUUID()
        val player = PlayerInfo(uuid, "Bot_1", 20)
        val json = Json.encodeToString(player)
        // The exact JSON shows the UUID written as a plain string and the fields written in
        // declaration order.
        assertEquals("""{"uuid":"$uuid","name":"Bot_1","latency":20}""", json)
        assertEquals(player, Json.decodeFromString<PlayerInfo>(json))
        val profile = BotProfile("Bot_1", uuid)
        // A profile given an explicit UUID keeps it through the round trip, even though it differs
        // from the name-derived one.
        assertEquals(profile, Json.decodeFromString<BotProfile>(Json.encodeToString(profile)))
    }

    @Test
    fun statusReplyDecodesAndNeedsFieldsWithoutDefaults() {
        val uuid = UUID.randomUUID()
        val reply = """{"version":{"name":"26.2","protocol":776},
            "players":{"online":1,"max":20,"sample":[{"uuid":"$uuid","name":"Bot_1"}]},
            "description":"Hello","rawJson":"{}"}"""
        val status = Json.decodeFromString<StatusResponse>(reply)
        assertEquals(ServerVersion("26.2", 776), status.version)
        // The sample entry has no latency, so PlayerInfo's latency has a default and equals the
        // value that PlayerInfo(uuid, "Bot_1") gets.
        assertEquals(PlayerSummary(1, 20, listOf(PlayerInfo(uuid, "Bot_1"))), status.players)
        assertFailsWith<SerializationException> {
            // Removing only rawJson makes decoding fail, so rawJson has no default and must be
            // present in every reply.
            Json.decodeFromString<StatusResponse>(reply.replace(""","rawJson":"{}"""", ""))
        }
    }

    @Test
    fun disconnectReasonReadsMissingRawAsMessage() {
        // When raw is absent, it takes the value of message.
        assertEquals(DisconnectReason("Kicked", "Kicked"), Json.decodeFromString<DisconnectReason>("""{"message":"Kicked"}"""))
    }
}
