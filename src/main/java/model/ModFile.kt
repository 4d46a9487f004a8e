/*
 * A mod's file as name, url and path strings; as a data class it compares by value.
 */
package model

data class ModFile(
    val name: String,
    val url: String,
    val path: String
)
