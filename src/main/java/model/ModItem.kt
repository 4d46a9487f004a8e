/*
 * A catalog entry compared by value. isPremium defaults to isAlignedRight, so right-aligned items
 * count as premium unless told otherwise.
 */
package model

data class ModItem(
    val id: Int,
    val title: String,
    val description: String,
    val files: List<ModFile>,
    val isAlignedRight: Boolean,
    val isPremium: Boolean = isAlignedRight
)
