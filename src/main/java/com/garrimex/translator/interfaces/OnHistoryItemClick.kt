/*
 * Callback for history list rows, each action keyed by adapter position.
 */
package com.garrimex.translator.interfaces

interface OnHistoryItemClick {
  fun onPlay(position: Int)
  fun onDelete(position: Int)
}
