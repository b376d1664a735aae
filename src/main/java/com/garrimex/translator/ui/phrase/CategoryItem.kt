/*
 * One category row: a drawable resource id for its icon, and its label.
 */
package com.garrimex.translator.ui.phrase

data class CategoryItem(
    val iconResId: Int,
    val label: String
)
