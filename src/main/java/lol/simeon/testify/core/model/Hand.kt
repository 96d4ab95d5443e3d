/*
 * Serializable enum that names the main hand and the off hand.
 */
package lol.simeon.testify.core.model

import kotlinx.serialization.Serializable

@Serializable
enum class Hand {
    MAIN,
    OFF
}
