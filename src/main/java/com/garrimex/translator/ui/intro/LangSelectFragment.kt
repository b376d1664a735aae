/*
 * Lets the user choose a source and a target language, shows each choice's name and asset flag,
 * and runs a fake progress bar while the view model reports a model download. onCreate only builds
 * the progress runnable. The observer set up in onViewCreated starts, stops and resets it through
 * the shared downloadHandler, and the runnable reads and writes the view binding.
 * showLanguageDialog opens a full-screen searchable list that writes the picked code back into the
 * view model and refreshes the matching card. A native ad is loaded into its own container when
 * the view is created.
 */
package com.garrimex.translator.ui.intro

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.ads.nativetemplates.TemplateView
import com.garrimex.translator.IntroActivity
import com.garrimex.translator.R
import com.garrimex.translator.data.repository.TranslateRepository
import com.garrimex.translator.databinding.FragmentLangSelectorBinding
import com.garrimex.translator.databinding.LanguageDialogBinding
import com.garrimex.translator.helper.AdsManager
import com.garrimex.translator.helper.SessionManager
import com.garrimex.translator.ui.home.HomeViewModel
import com.garrimex.translator.ui.home.HomeViewModelFactory
import com.garrimex.translator.ui.home.LanguageAdapter
import com.garrimex.translator.utils.Constants
import com.garrimex.translator.utils.Status
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LangSelectFragment : Fragment() {
    /**
     * Scoped to this fragment and built through the factory, with a repository made from the host
     * activity; the dialog's selections are written into these source and target properties.
     */
    private val viewModel: HomeViewModel by viewModels {
        HomeViewModelFactory(TranslateRepository(requireActivity()))
    }
    private val adsManager: AdsManager by lazy { AdsManager.getInstance(requireContext()) }
    private lateinit var binding: FragmentLangSelectorBinding
    private var langDialog: AlertDialog? = null
    private lateinit var adapter: LanguageAdapter
    /**
     * Bound to the main looper so the runnable can touch views. The same handler both posts and
     * removes downloadRunnable, so removeCallbacks cancels any pending step.
     */
    private val downloadHandler = Handler(Looper.getMainLooper())
    private lateinit var downloadRunnable: Runnable


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Simulated download progress, advanced in random steps until near completion
        downloadRunnable = Runnable {
            // Steps come quickly until the bar passes 200 and then slow down, so the fake progress
            // crawls as it nears the end.
            val delay = if (binding.progressBar.progress < 200) {
                Constants.DELAY_DOWNLOAD_FAST
            } else {
                Constants.DELAY_DOWNLOAD_SLOW
            }
            // The loop posts itself again only while progress is below 295, so it ends on its own
            // short of full. Only the SUCCESS branch shows 100%.
            if (binding.progressBar.progress < 295) {
                val random = (1..15).random()
                binding.progressBar.progress += random
                // Treats 300 as full scale, the same value SUCCESS sets. For example, progress 150
                // gives 150 / 300 × 100 = 50, shown as "Downloading (50%)".
                val percent = (binding.progressBar.progress.toFloat() / 300.0 * 100).toInt()
                binding.tvPercent.text = "Downloading ($percent%)"
                downloadHandler.postDelayed(downloadRunnable, delay)
            }
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLangSelectorBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Load saved language selection
        val sourceCode = viewModel.sourceLanguage
        val targetCode = viewModel.targetLanguage

        // Update UI with saved selection
        binding.tvSource.text = viewModel.allLanguages.find { it.languageCode == sourceCode }?.languageName ?: "English"
        binding.tvTarget.text = viewModel.allLanguages.find { it.languageCode == targetCode }?.languageName ?: "English"

        // Load flags
        Glide.with(requireContext()).load("file:///android_asset/flags/${sourceCode}.png").into(binding.ivSource)
        Glide.with(requireContext()).load("file:///android_asset/flags/${targetCode}.png").into(binding.ivTarget)

        // Click listeners
        binding.cvSource.setOnClickListener { showLanguageDialog("source") }
        binding.cvTarget.setOnClickListener { showLanguageDialog("target") }

        binding.cvNext.setOnClickListener {
            // Stores false under the first-launch key before moving on. It then finishes the host
            // activity so that back does not return to this screen.
            SessionManager.putBool("translator.first_launch", false)
            startActivity(Intent(requireContext(), IntroActivity::class.java))
            requireActivity().finish()
        }
        viewModel.isDownloadModel().observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Status.LOADING -> {
                    // Removes any pending step before posting. Without this, repeated LOADING
                    // emissions would start parallel loops and the bar would advance faster.
                    downloadHandler.removeCallbacks(downloadRunnable)
                    downloadHandler.postDelayed(downloadRunnable, 1000L)
                    binding.pbCont.visibility = View.VISIBLE
                    binding.txtPbLoading.text =
                        "Please wait while the model downloads. Once complete, you can use the app offline."

                }

                Status.SUCCESS -> {
                    downloadHandler.removeCallbacks(downloadRunnable)
                    Toast.makeText(
                        requireContext(),
                        ("model downloaded successfully. Now you translate"),
                        Toast.LENGTH_SHORT
                    ).show()
                    // Jumps to the 300 full scale so the bar and label show completion whatever
                    // the simulated value was.
                    binding.progressBar.progress = 300
                    binding.tvPercent.text = "Downloading (100%)"

                    // After 600 ms the full bar hides and resets, leaving time for the completed
                    // state to be seen.
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.pbCont.visibility = View.GONE
                        binding.progressBar.progress = 0
                        binding.txtPbLoading.text = ""
                    }, 600)
                }

                Status.ERROR -> {
                    downloadHandler.removeCallbacks(downloadRunnable)
                    // Shows the message carried by the result. The progress area is then hidden
                    // and reset at once, with no delay as in SUCCESS.
                    Toast.makeText(requireContext(), result.message, Toast.LENGTH_SHORT).show()
                    binding.pbCont.visibility = View.GONE
                    binding.progressBar.progress = 0
                    binding.txtPbLoading.text = ""
                }
            }
        }

        adsManager.nativeMediumLoadAd(
            requireContext(),
            object : AdsManager.NativeLoadCallback {
                override fun onLoadAd(nativeMedium: TemplateView) {
                    // Native Ad Medium load successfully
                    binding.flNativeAds.visibility = View.VISIBLE
                    // Clears the container before adding, so a repeated load callback cannot stack
                    // several ad views.
                    binding.flNativeAds.removeAllViews()
                    binding.flNativeAds.addView(nativeMedium)

                }

                override fun onErrorAd() {
                    // Native Ad Medium not load on any reason
                    binding.flNativeAds.visibility = View.GONE
                    binding.flNativeAds.removeAllViews()

                }


            }
        )
    }

    private fun showLanguageDialog(type: String) {
        // Prevents a second dialog from opening while one is already showing, for example on a
        // fast double tap.
        if (langDialog != null && langDialog!!.isShowing) return

        langDialog = AlertDialog.Builder(requireContext(), R.style.fullScreenDialogTheme).create()
        langDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogBinding = LanguageDialogBinding.inflate(layoutInflater)
        langDialog?.setView(dialogBinding.root)

        // A new adapter is built on each opening and stored in the field. The click callback and
        // the search listener read that field, so they act on the latest adapter.
        adapter = LanguageAdapter(
            requireContext(),
            viewModel.allLanguages,
            object : LanguageAdapter.OnItemClick {
                override fun onItemSelect(position: Int) {
                    val selected = adapter.getItem(position)
                    // Only the exact string "target" updates the target card; any other type value
                    // updates the source.
                    if (type == "target") {
                        binding.tvTarget.text = selected.languageName
                        // Save target language
                        viewModel.targetLanguage = selected.languageCode
                        Glide.with(requireContext())
                            .load("file:///android_asset/flags/${selected.languageCode}.png")
                            .into(binding.ivTarget)
                    } else {
                        binding.tvSource.text = selected.languageName
                        // Save source language
                        viewModel.sourceLanguage = selected.languageCode
                        Glide.with(requireContext())
                            .load("file:///android_asset/flags/${selected.languageCode}.png")
                            .into(binding.ivSource)
                    }
                    // The non-null assertion holds because langDialog was assigned above before
                    // this callback could run.
                    langDialog!!.dismiss()
                }
            }
        )

        // The list is attached after a 100 ms wait, unless the view is destroyed first.
        // RecyclerView setup must run on the UI thread.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(100)
            requireActivity().runOnUiThread {
                dialogBinding.listView.layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                dialogBinding.listView.adapter = adapter
            }
        }

        // The search box is opened in its expanded state with its focus cleared, and the hint text
        // is set.
        dialogBinding.searchView.apply {
            isActivated = true
            onActionViewExpanded()
            isIconified = false
            clearFocus()
            queryHint = "Search by name"
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(text: String?): Boolean = false
                override fun onQueryTextChange(text: String): Boolean {
                    // Each keystroke passes the current text to the adapter's filter. Returning
                    // false leaves the default SearchView handling in place.
                    adapter.FilterLanguage().search(text)
                    return false
                }
            })
        }

        dialogBinding.ivBack.setOnClickListener { langDialog!!.dismiss() }
        // Back presses and outside touches do not close the dialog. Only the back icon or a
        // selection dismisses it.
        langDialog!!.setCancelable(false)
        langDialog!!.show()
    }
}
