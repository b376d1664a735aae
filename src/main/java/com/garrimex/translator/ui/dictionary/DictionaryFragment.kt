/*
 * Runs a dictionary lookup screen. A word typed into the search view, or into the separate text
 * field with its search button, goes to the view model, and the response it publishes drives every
 * visibility change through its LOADING, SUCCESS and ERROR states. A successful result fills the
 * meanings list and, when phonetics exist, shows their text and loads their sound into one shared
 * MediaPlayer that the play button starts. Searches submitted through the search view are counted,
 * and past three an interstitial ad is shown behind a loading overlay.
 */
package com.garrimex.translator.ui.dictionary

import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrimex.translator.R
import com.garrimex.translator.api.APIClient
import com.garrimex.translator.api.EndPoints
import com.garrimex.translator.data.repository.DictionaryRepository
import com.garrimex.translator.databinding.FragmentDictionaryBinding
import com.garrimex.translator.helper.AdsManager
import com.garrimex.translator.utils.Status

class DictionaryFragment : Fragment() {
    /**
     * Only search-view submits change this count, and only onAdClose sets it back to zero, so
     * after an ad error every later submit tries to show an ad again.
     */
    var adCounter = 0
    private lateinit var adapter: DictionaryAdapter
    lateinit var binding: FragmentDictionaryBinding
    /**
     * One player serves the whole fragment, across view recreations, and is released only in
     * onDestroy.
     */
    val player = MediaPlayer()
    /**
     * Lazy, so requireContext runs only on first use, after the fragment is attached.
     */
    private val adsManager by lazy {
        AdsManager.getInstance(requireContext())
    }
    /**
     * The factory lambda runs on first access of viewModel; either non-null assertion throws if
     * the client or its create call returns null.
     */
    private val viewModel: DictionaryViewModel by viewModels {
        DictionaryViewModelFactory(
            DictionaryRepository(
                APIClient.getClient(requireContext())!!.create(EndPoints::class.java)!!
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate, so the adapter and its list outlive the view; onViewCreated
        // attaches it to each new RecyclerView.
        adapter = DictionaryAdapter(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentDictionaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvDicts.layoutManager = layoutManager
        binding.rvDicts.adapter = adapter

        binding.searchView.queryHint = "Search word"
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(text: String?): Boolean {
                // A null query returns true at once; an empty one skips the search but still
                // consumes the submit.
                if (text?.isNotEmpty() ?:return true) {
                    // Show an interstitial ad once more than three searches have been made
                    adCounter += 1
                    // For example, the fourth submit makes the count 4 and requests an ad, yet the
                    // API request below goes out at once without waiting for the ad.
                    if(adCounter>3){
                        binding.rlLoadingCont.visibility = View.VISIBLE
                        try{
                            adsManager.showInterstitialAd(requireActivity(),object: AdsManager.IInterstitialAdListener{
                                override fun onError(s: String) {
                                    binding.rlLoadingCont.visibility = GONE
                                }
                                override fun onAdClose() {
                                    adCounter = 0
                                    binding.rlLoadingCont.visibility = GONE
                                }
                            })
                        }catch (e: Exception){
                            binding.rlLoadingCont.visibility = GONE
                            e.printStackTrace()
                        }

                    }
                    viewModel.requestAPI(text)
                }
                return true
            }
            // Returning false leaves typing to the SearchView's default handling; no search runs
            // until submit.
            override fun onQueryTextChange(changeText: String?): Boolean {
                return false
            }
        })

        binding.searchView.isSubmitButtonEnabled = false
        // These lookups use appcompat's internal SearchView ids to restyle its text field, plate
        // and icons.
        val searchText =
            binding.searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        searchText.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color))
        searchText.setHintTextColor(
            ContextCompat.getColor(
                requireContext(),
                com.google.android.ads.nativetemplates.R.color.gnt_gray
            )
        )
        val plateView =
            binding.searchView.findViewById<View>(androidx.appcompat.R.id.search_plate)
        plateView.setBackgroundColor(Color.TRANSPARENT)
        val searchIcon =
            binding.searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_mag_icon)
        searchIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black))
        val closeImg =
            binding.searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)
        closeImg.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black))

        // This path skips the ad counter, and a query of only spaces passes the length check.
        binding.ivSearch.setOnClickListener {
            if (binding.etSearch.text.toString().length > 0) {
                viewModel.requestAPI(binding.etSearch.text.toString())
            }
        }

        binding.ivPlayPhonetic.setOnClickListener {
            // When playback has completed, isPlaying is false, so a tap plays the sound again from
            // the start.
            if (!player.isPlaying) player.start()
        }

        // Bound to viewLifecycleOwner, so updates stop once the view and its binding are
        // destroyed.
        viewModel.onResponse().observe(viewLifecycleOwner, Observer { response ->
            when (response.status) {
                Status.LOADING -> {
                    binding.pbCont.visibility = View.VISIBLE
                    binding.tvNoResults.visibility = GONE
                }

                Status.SUCCESS -> {
                    binding.pbCont.visibility = GONE
                    // Null data counts as an empty list and shows the no-results state.
                    val meaningsList = response.data?.meanings ?: listOf()
                    adapter.updateList(meaningsList)
                    if (meaningsList.isEmpty()) {
                        binding.tvNoResults.visibility = View.VISIBLE
                        binding.rvDicts.visibility = GONE
                        binding.rl1.visibility = GONE
                    } else {
                        binding.tvNoResults.visibility = GONE
                        binding.rvDicts.visibility = View.VISIBLE
                        response.data?.phonetics?.let {
                            binding.rl1.visibility = View.VISIBLE
                            binding.tvPhonetics.setText(it.text)
                            binding.ivPlayPhonetic.contentDescription = it.sound
                            // The trim makes a sound value of only spaces hide the play button,
                            // just like an empty one.
                            if (it.sound.trim().isNotEmpty()) {
                                try {
                                    // Reset returns the reused player to its idle state, which
                                    // setDataSource requires, and drops the previous word's sound.
                                    player.reset()
                                    player.setDataSource(it.sound)
                                    // Preparation finishes in the background. The button shows
                                    // once the player is ready, so start never meets a player
                                    // that is still preparing.
                                    binding.ivPlayPhonetic.visibility = GONE
                                    player.setOnPreparedListener { binding.ivPlayPhonetic.visibility = View.VISIBLE }
                                    player.prepareAsync()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    binding.ivPlayPhonetic.visibility = GONE
                                }
                            } else {
                                binding.ivPlayPhonetic.visibility = GONE
                            }
                        } ?: kotlin.run {
                            binding.rl1.visibility = GONE
                        }
                    }
                }

                // An error clears the result views but leaves the adapter's previous list in
                // place, only hidden.
                Status.ERROR -> {
                    binding.pbCont.visibility = GONE
                    binding.tvNoResults.visibility = View.VISIBLE
                    binding.rvDicts.visibility = GONE
                    binding.rl1.visibility = GONE
                    Toast.makeText(requireContext(), response.message, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    override fun onDestroy() {
        // Release frees the player's native resources; after this the player cannot be used again.
        player.release()
        super.onDestroy()
    }
}
