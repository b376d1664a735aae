/*
 * Shows the phrase category screen. On view creation it loads the current target-language flag
 * from the app assets into ivTarget. It then fills a RecyclerView with nine fixed categories
 * through CategoryAdapter, passing itself as the click listener. A click is matched on the item's
 * label and navigates to the phrase detail destination with that category's icon, a type index,
 * and the label as title. The binding exists only from onCreateView onward, so every view access
 * must come after it.
 */
package com.garrimex.translator.ui.phrase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.garrimex.translator.R
import com.garrimex.translator.databinding.FragmentPhraseBinding
import com.garrimex.translator.helper.AdsManager
import com.garrimex.translator.helper.SessionManager

class PhraseFragment : Fragment(), CategoryClickListener {
    /**
     * lateinit, so reading it before onCreateView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPhraseBinding
    /**
     * Created on first access, which calls requireContext and so needs the fragment to be
     * attached.
     */
    private val adsManager: AdsManager by lazy { AdsManager.getInstance(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPhraseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set current target language national flag
        val targetLang = SessionManager.getString("translate.language.target", "en")
        Glide.with(requireContext()).load("file:///android_asset/flags/${targetLang}.png")
            .into(binding.ivTarget)

        // The labels here must match the when branches in onCategoryClick exactly, and the list
        // order matches the type indices 0 to 8 passed there.
        val categories = listOf(
            CategoryItem(R.drawable.ic_essential, "Essential"),
            CategoryItem(R.drawable.ic_plane, "While Traveling"),
            CategoryItem(R.drawable.ic_health, "Health/Medical"),
            CategoryItem(R.drawable.ic_hotel, "At the Hotel"),
            CategoryItem(R.drawable.ic_restaurant, "At the Restaurant"),
            CategoryItem(R.drawable.ic_bar, "At the Bar"),
            CategoryItem(R.drawable.ic_store, "At the Store"),
            CategoryItem(R.drawable.ic_work, "At the Working"),
            CategoryItem(R.drawable.ic_meeting, "While Meeting")
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = CategoryAdapter(categories, this)
    }

    /**
     * Matching is by exact label text; a label with no branch does nothing. For example, "At the
     * Bar" navigates with icon ic_bar, type 5 and title "At the Bar", which arrive at the detail
     * screen under the "icon", "type" and "title" keys.
     */
    override fun onCategoryClick(item: CategoryItem) {
        when (item.label) {
            "Essential" -> findNavController().navigate(
                PhraseFragmentDirections.actionNavPhraseToNavPhraseDetail(
                    R.drawable.ic_essential, 0, "Essential"
                )
            )

            "While Traveling" -> findNavController().navigate(
                PhraseFragmentDirections.actionNavPhraseToNavPhraseDetail(
                    R.drawable.ic_plane, 1, "While Traveling"
                )
            )

            "Health/Medical" -> findNavController().navigate(
                PhraseFragmentDirections.actionNavPhraseToNavPhraseDetail(
                    R.drawable.ic_health, 2, "Health/Medical"
                )
            )

            "At the Hotel" -> findNavController().navigate(
                PhraseFragmentDirections.actionNavPhraseToNavPhraseDetail(
                    R.drawable.ic_hotel, 3, "At the Hotel"
                )
            )

            "At the Restaurant" -> findNavController().navigate(
                PhraseFragmentDirections.actionNavPhraseToNavPhraseDetail(
                    R.drawable.ic_restaurant, 4, "At the Restaurant"
                )
            )

            "At the Bar" -> findNavController().navigate(
                PhraseFragmentDirections.actionNavPhraseToNavPhraseDetail(
                    R.drawable.ic_bar, 5, "At the Bar"
                )
            )

            "At the Store" -> findNavController().navigate(
                PhraseFragmentDirections.actionNavPhraseToNavPhraseDetail(
                    R.drawable.ic_store, 6, "At the Store"
                )
            )

            "At the Working" -> findNavController().navigate(
                PhraseFragmentDirections.actionNavPhraseToNavPhraseDetail(
                    R.drawable.ic_work, 7, "At the Working"
                )
            )

            "While Meeting" -> findNavController().navigate(
                PhraseFragmentDirections.actionNavPhraseToNavPhraseDetail(
                    R.drawable.ic_meeting, 8, "While Meeting"
                )
            )
        }
    }
}
