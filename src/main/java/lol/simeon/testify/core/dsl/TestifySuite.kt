/*
 * Implemented by types that expose a built TestSuite through suite().
 */
package lol.simeon.testify.core.dsl

interface TestifySuite {
    fun suite(): TestSuite
}
