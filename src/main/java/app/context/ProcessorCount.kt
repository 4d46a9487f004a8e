/*
 * Reads the JVM's available processor count once, when the object initializes.
 */
package app.context

internal object ProcessorCount {
    @JvmField
    val processorCount = Runtime.getRuntime().availableProcessors()
}
