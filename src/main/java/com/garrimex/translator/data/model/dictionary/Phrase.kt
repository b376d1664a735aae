package com.garrimex.translator.data.model.dictionary

import com.garrimex.translator.utils.Constants

/**
 * Defaults to the item row type, TYPE_DATA, when no other type is given.
 */
data class Phrase(
    val title: String,
    val viewType: Int = Constants.TYPE_DATA
)
