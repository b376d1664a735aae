/*
 * Receives the CategoryItem whose row was tapped in CategoryAdapter.
 */
package com.garrimex.translator.ui.phrase

interface CategoryClickListener {
    fun onCategoryClick(item: CategoryItem)
}
