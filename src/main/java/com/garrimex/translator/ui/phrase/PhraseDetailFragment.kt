/*
 * Shows the phrases of one type under a header icon and title taken from the navigation arguments.
 * Tapping a row's translate control toggles its translation panel, and opening it collects a
 * translation flow from the view model into that row. onCreateView inflates the binding and builds
 * the adapter, and onViewCreated attaches both, so it relies on onCreateView running first.
 */
package com.garrimex.translator.ui.phrase

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrimex.translator.data.repository.PhraseRepository
import com.garrimex.translator.databinding.FragmentPhraseDetailBinding
import com.garrimex.translator.databinding.PhraseItemBinding
import com.garrimex.translator.helper.AdsManager
import com.garrimex.translator.utils.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PhraseDetailFragment : Fragment() {

    /**
     * Set in onCreateView; reading it before then throws.
     */
    private lateinit var binding: FragmentPhraseDetailBinding
    /**
     * Built in onCreateView but only attached to the list in onViewCreated.
     */
    private lateinit var adapter: PhraseAdapter

    /**
     * Created on first access through a factory given a new PhraseRepository, and kept for this
     * fragment's lifetime.
     */
    internal val viewModel: PhraseViewModel by viewModels {
        PhraseViewModelFactory(PhraseRepository())
    }
    private val adsManager by lazy { AdsManager.getInstance(requireContext()) }
    private val args: PhraseDetailFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPhraseDetailBinding.inflate(inflater, container, false)

        val type = args.type
        val title = args.title
        // Used as a drawable resource id for the header logo.
        val icon = args.icon

        // getString returns null when no "title" argument exists, and toString then logs the text
        // "null".
        Log.d("type", "Phrase Type: " + arguments?.getString("title").toString())

        binding.apply {
            ivLogo.setImageResource(icon)
            tvHeader.text = title
        }

        // Phrases are fetched once, by type, when the view is created. The callback gets the
        // tapped row's own item binding.
        adapter = PhraseAdapter(viewModel.getPhrases(type), object : PhraseAdapter.OnItemClick {
            override fun onTranslate(binding: PhraseItemBinding) {
                Log.d("click", "Clicked")
                // Only VISIBLE counts as open, so a GONE or INVISIBLE panel is opened on tap and a
                // new request starts.
                if (binding.clTranlate.visibility == View.VISIBLE) {
                    binding.clTranlate.visibility = View.GONE
                } else {
                    binding.clTranlate.visibility = View.VISIBLE
                    // The collection ends when the view is destroyed. Each expand starts a new
                    // request, and collapsing does not cancel one already running.
                    val phrase = binding.tvItem2.text.toString()
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        viewModel.translate(phrase).collect {
                            // requireActivity throws once the fragment is detached, so emissions
                            // arriving after that are dropped.
                            if (isAdded) {
                                // The flow is collected on an IO thread, but view changes must run
                                // on the main thread. A row recycled for another phrase is left
                                // alone.
                                requireActivity().runOnUiThread {
                                    // Example: a request made for "Hello" whose row now shows
                                    // "Thanks" changes nothing.
                                    if (binding.tvItem2.text.toString() != phrase) return@runOnUiThread
                                    // SUCCESS and ERROR both hide the spinner and write into the
                                    // same text view, so an error message appears where the
                                    // translation would.
                                    when (it.status) {
                                        Status.LOADING -> {
                                            binding.pbLoading.visibility = View.VISIBLE
                                        }

                                        Status.SUCCESS -> {
                                            binding.pbLoading.visibility = View.GONE
                                            binding.tvTranslate.text = it.data
                                        }

                                        Status.ERROR -> {
                                            binding.pbLoading.visibility = View.GONE
                                            binding.tvTranslate.text = it.message
                                        }

                                    }
                                }
                            }
                        }
                    }

                }
            }
        })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Vertical and not reversed, so the first phrase sits at the top.
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvPhrase.layoutManager  = layoutManager
        binding.rvPhrase.adapter = adapter

        binding.ivClose.setOnClickListener {
            // Pops this screen off the navigation back stack.
            findNavController().navigateUp()
        }
    }


}
