/*
 * Holds the three navigation arguments for the phrase detail screen and converts them to and from
 * a Bundle or a SavedStateHandle under the keys "type", "title" and "icon". Both readers fall back
 * to 0 for type and "Essential" for title when those keys are absent. They throw
 * IllegalArgumentException when icon is absent or when a present key holds null. Writers and
 * readers use the same keys, so a toBundle/fromBundle round trip yields an equal instance.
 */
package com.garrimex.translator.ui.phrase

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PhraseDetailFragmentArgs(
  val icon: Int,
  val type: Int = 0,
  val title: String = "Essential"
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("type", this.type)
    result.putString("title", this.title)
    result.putInt("icon", this.icon)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("type", this.type)
    result.set("title", this.title)
    result.set("icon", this.icon)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PhraseDetailFragmentArgs {
      // The class loader is set before any value is read, so the bundle unparcels with this
      // class's loader.
      bundle.classLoader = PhraseDetailFragmentArgs::class.java.classLoader
      val __type : Int
      if (bundle.containsKey("type")) {
        __type = bundle.getInt("type")
      } else {
        __type = 0
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        // A title key that is present but null is rejected rather than replaced by the default.
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        __title = "Essential"
      }
      // Icon has no default, so a bundle holding only icon=5 yields (5, 0, "Essential"), while one
      // without icon throws.
      if (bundle.containsKey("icon")) {
        val __icon : Int
        __icon = bundle.getInt("icon")
        return PhraseDetailFragmentArgs(__icon, __type, __title)
      } else {
        throw IllegalArgumentException("Required argument \"icon\" is missing and does not have an android:defaultValue")
      }
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PhraseDetailFragmentArgs {
      val __type : Int?
      if (savedStateHandle.contains("type")) {
        // SavedStateHandle values are boxed, so a stored null is possible here and is rejected
        // explicitly instead of defaulting to 0.
        __type = savedStateHandle["type"]
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" of type integer does not support null values")
        }
      } else {
        __type = 0
      }
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        __title = "Essential"
      }
      // Same rule as the bundle path: a missing icon throws, and a null icon throws a separate
      // message.
      if (savedStateHandle.contains("icon")) {
        val __icon : Int?
        __icon = savedStateHandle["icon"]
        if (__icon == null) {
          throw IllegalArgumentException("Argument \"icon\" of type integer does not support null values")
        }
        return PhraseDetailFragmentArgs(__icon, __type, __title)
      } else {
        throw IllegalArgumentException("Required argument \"icon\" is missing and does not have an android:defaultValue")
      }
    }
  }
}
