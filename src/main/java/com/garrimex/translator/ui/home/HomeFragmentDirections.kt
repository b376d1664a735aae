/*
 * Builds the navigation action from home to settings; it carries no arguments, so only the action
 * id is needed.
 */
package com.garrimex.translator.ui.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garrimex.translator.R

class HomeFragmentDirections private constructor() {
  companion object {
    fun actionNavHomeToNavSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_home_to_nav_settings)
  }
}
