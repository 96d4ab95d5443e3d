/*
 * Writes a UUID as its standard string form and reads it back with UUID.fromString.
 */
package lol.simeon.testify.core.serialization

import java.util.UUID
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Lets UUID fields travel in JSON as plain strings, as the PlayerInfo round trip in ModelTest
 * shows.
 */
object UuidAsStringSerializer : KSerializer<UUID> {
    /**
     * STRING kind tells formats to expect a bare string, and the descriptor's name must not clash
     * with other serializers in one module.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("lol.simeon.testify.core.UUID", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: UUID) {
        encoder.encodeString(value.toString())
    }

    /**
     * UUID.fromString throws IllegalArgumentException on text that is not a UUID.
     */
    override fun deserialize(decoder: Decoder): UUID = UUID.fromString(decoder.decodeString())
}
