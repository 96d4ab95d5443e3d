/*
 * Runs the block on a fresh builder and returns its validated TestSuite.
 */
package lol.simeon.testify.core.dsl

fun testSuite(
    name: String,
    block: TestSuiteBuilder.() -> Unit,
): TestSuite {
    val builder = TestSuiteBuilder(name)
    builder.block()
    return builder.build()
}
