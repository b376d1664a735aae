/*
 * Builds the navigation action from the phrase list to phrase detail. The companion factory wraps
 * icon, type and title in a private data class. That class reports the action id and packs the
 * values into a Bundle under the keys PhraseDetailFragmentArgs.fromBundle reads.
 */
package com.garrimex.translator.ui.phrase

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garrimex.translator.R

class PhraseFragmentDirections private constructor() {
  private data class ActionNavPhraseToNavPhraseDetail(
    val icon: Int,
    val type: Int = 0,
    val title: String = "Essential"
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_phrase_to_nav_phrase_detail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("type", this.type)
        result.putString("title", this.title)
        result.putInt("icon", this.icon)
        return result
      }
  }

  companion object {
    fun actionNavPhraseToNavPhraseDetail(
      icon: Int,
      type: Int = 0,
      title: String = "Essential"
    ): NavDirections = ActionNavPhraseToNavPhraseDetail(icon, type, title)
  }
}
