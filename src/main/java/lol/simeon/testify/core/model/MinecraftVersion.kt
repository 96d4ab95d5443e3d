/*
 * Lists the supported Minecraft versions, each with its protocol number and required Java version.
 * parse maps a string to one of these entries.
 */
package lol.simeon.testify.core.model

import kotlinx.serialization.Serializable

@Serializable
enum class MinecraftVersion(
    val id: String,
    val protocolVersion: Int,
    val requiredJava: Int
) {
    V1_21_11("1.21.11", 774, 21),
    V26_1_1("26.1.1", 775, 25),
    V26_1_2("26.1.2", 775, 25),
    V26_2("26.2", 776, 25),
    V26_3("26.3", 777, 25);

    companion object {
        /**
         * Accepts an id such as "26.2" or a constant name in any case such as "v26_2". Any other
         * value throws and lists every supported id.
         */
        fun parse(value: String): MinecraftVersion {
            return entries.firstOrNull { it.id == value || it.name.equals(value, ignoreCase = true) }
                ?: throw IllegalArgumentException(
                    "Unsupported Minecraft version '$value'. Supported versions: ${entries.joinToString { it.id }}"
                )
        }
    }
}
