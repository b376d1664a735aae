/*
 * Runs a two-way voice translation screen. Each side's mic button starts the system speech
 * recognizer, and the first recognized phrase goes to the view model as a forward or reversed
 * translation. Results come back through the view model's voiceData LiveData and fill a
 * reverse-laid-out list, where each row can be read aloud with one shared TextToSpeech engine or
 * deleted. While a model downloads, an observer moves a simulated progress bar on a main-thread
 * handler. Languages change by swap or through a full-screen searchable dialog, and each change
 * rewrites the language labels, the voice-button labels and the flag images together.
 */
package com.garrimex.translator.ui.voice2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.garrimex.translator.R
import com.garrimex.translator.data.repository.TranslateRepository
import com.garrimex.translator.databinding.FragmentVoice2Binding
import com.garrimex.translator.databinding.LanguageDialogBinding
import com.garrimex.translator.helper.AdsManager
import com.garrimex.translator.interfaces.OnHistoryItemClick
import com.garrimex.translator.ui.home.LanguageAdapter
import com.garrimex.translator.utils.Constants
import com.garrimex.translator.utils.Resource
import com.garrimex.translator.utils.Status
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

class VoiceFragment : Fragment() {
    private lateinit var binding: FragmentVoice2Binding
    /**
     * The view model is created lazily on first access, and its factory builds the repository from
     * the host activity, so it must not be touched before the fragment is attached.
     */
    private val viewModel: VoiceViewModel by viewModels {
        VoiceViewModelFactory(TranslateRepository(requireActivity()))
    }
    private lateinit var adapter: VoiceListAdapter
    /**
     * Bound to the main looper so downloadRunnable, which reposts itself here, updates the
     * progress views on the UI thread.
     */
    private val downloadHandler = Handler(Looper.getMainLooper())
    private lateinit var downloadRunnable: Runnable
    private lateinit var textToSpeech: TextToSpeech
    private lateinit var langAdapter: LanguageAdapter
    private var langDialog: AlertDialog? = null
    private val adsManager by lazy { AdsManager.getInstance(requireContext()) }
    private val vibrator by lazy {
        requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }
    private var isListening = false
    private val micHandler=Handler(Looper.getMainLooper())
    private lateinit var micRunnable:Runnable
    private var isLongPress = false

    /**
     * Launchers are registered as property initializers because registerForActivityResult must run
     * before the fragment is started. Source speech goes to translate and target speech to
     * translateReversed.
     */
    private val sourceLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val speech = result.data!!.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                // Only the first hypothesis in the recognizer's result list is translated, and a
                // missing or empty list is ignored.
                if (speech != null && speech.isNotEmpty() ) {
                    viewModel.translate(speech[0],"voice")
                    Log.d("Speech", "Result of speech: " + speech[0])
                }
            }
        }

    private val targetLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val speech = result.data!!.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                if (speech != null && speech.isNotEmpty()) {
                    // Speech in the target language is translated in the opposite direction, with
                    // the same "voice" tag the source side sends.
                    viewModel.translateReversed(speech[0],"voice")
                    Log.d("Speech", "Result of speech: " + speech[0])
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = VoiceListAdapter(requireContext(),object :OnHistoryItemClick{
            override fun onPlay(position: Int) {
                // The position indexes the adapter's own list, so it only matches while that list
                // is the one last passed to updateList.
                val item=adapter.list[position]
                val result = textToSpeech.setLanguage(Locale(item.targetLang))
                // An unsupported or missing language is only logged, so speak below still runs
                // with whatever language the engine keeps.
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Log.e("TTS", "The Language specified is not supported!")
                }
                // QUEUE_FLUSH drops anything already queued or playing, so tapping a second row
                // cuts off the first.
                textToSpeech.speak(item.targetText, TextToSpeech.QUEUE_FLUSH, null, "")
            }

            override fun onDelete(position: Int) {
                viewModel.deleteItem(adapter.list[position])
            }
        })
        // The init status is ignored, so setLanguage and speak calls made before the engine is
        // ready are not guarded here.
        textToSpeech = TextToSpeech(requireContext()) { _ -> }
        textToSpeech.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {
                // The loading overlay is hidden on start, done and error alike, so it never stays
                // up after an utterance ends.
                binding.rlLoadingCont.visibility = View.GONE
            }

            override fun onDone(utteranceId: String?) {
                binding.rlLoadingCont.visibility = View.GONE
            }

            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String?) {
                binding.rlLoadingCont.visibility = View.GONE
            }
        })
        // Advances the fake download progress until near completion
        downloadRunnable = Runnable {
            // The delay is picked from the value before this tick's increment, so the bar moves at
            // the fast rate below 200 and at the slow rate after that.
            val delay = if (binding.progressBar.progress < 200) Constants.DELAY_DOWNLOAD_FAST else Constants.DELAY_DOWNLOAD_SLOW
            if (binding.progressBar.progress < 295) {
                binding.progressBar.progress += (1..15).random()
                // Percent is taken out of 300. For example, at progress 180 a random step of 10
                // gives 190, and 190 / 300 * 100 shows 63%. The chain stops rescheduling once
                // progress reaches 295.
                val percent = ((binding.progressBar.progress / 300.0) * 100).toInt()
                binding.tvPercent.text = "Downloading (" + percent + "%)"
                downloadHandler.postDelayed(downloadRunnable, delay)
            }
        }

        micRunnable= Runnable {
            isLongPress=true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentVoice2Binding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both labels show the name matching the view model's language code, and fall back to
        // fixed names when no language in allLanguages has that code.
        binding.txtTargetLang.text =
            viewModel.allLanguages.find { x -> x.languageCode == viewModel.targetLanguage }?.languageName
                ?: "Urdu"
        binding.txtSourceLang.text =
            viewModel.allLanguages.find { x -> x.languageCode == viewModel.sourceLanguage }?.languageName
                ?: "English"

        binding.txtTargetVoice.text =binding.txtTargetLang.text
        binding.txtSourceVoice.text =binding.txtSourceLang.text

        //load flag at start
            Glide.with(requireContext())
                .load("file:///android_asset/flags/" + viewModel.sourceLanguage + ".png")
                .into(binding.ivSource)
            // Flags are loaded by language code from the assets flags folder, so a code of "fr"
            // loads flags/fr.png. The source flag just above follows the same rule.
            Glide.with(requireContext())
                .load("file:///android_asset/flags/" + viewModel.targetLanguage + ".png")
                .into(binding.ivTarget)
        val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // With reverseLayout, index 0 is drawn at the bottom, and scrolling to position 0 after
        // each update keeps that entry in view.
        linearLayoutManager.reverseLayout=true
        binding.rvVoice.layoutManager=linearLayoutManager
        binding.rvVoice.adapter=adapter
        viewModel.voiceData.observe(viewLifecycleOwner) { list ->
            Log.d("voiceTAG", list.size.toString())
            adapter.updateList(list)
            binding.rvVoice.smoothScrollToPosition(0)
        }


        binding.ivSourceVoice.setOnClickListener {
            val speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            speechIntent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            // The recognizer gets the current source code, so it listens in the language shown on
            // the source side.
            speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, viewModel.sourceLanguage)
            speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text")

            // Launching can throw when nothing on the device handles the recognizer intent. The
            // exception message is then shown as a toast instead of crashing.
            try {
                sourceLauncher.launch(speechIntent)
            } catch (e: Exception) {
                Toast.makeText(requireContext(), " " + e.message, Toast.LENGTH_SHORT).show()
            }
        }

        binding.ivTargetVoice.setOnClickListener {
            val speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            speechIntent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            // Same flow as the source button, but with the target language code and the target
            // launcher.
            speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, viewModel.targetLanguage)
            speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text")

            try {
                targetLauncher.launch(speechIntent)
            } catch (e: Exception) {
                Toast.makeText(requireContext(), " " + e.message, Toast.LENGTH_SHORT).show()
            }
        }


        viewModel.isDownloadModel().observe(viewLifecycleOwner) { resource: Resource<Boolean> ->
            when (resource.status) {
                Status.LOADING -> {
                    // Removing any pending tick before posting keeps a single progress chain
                    // running even if LOADING is emitted more than once. The first tick comes one
                    // second later.
                    downloadHandler.removeCallbacks(downloadRunnable)
                    downloadHandler.postDelayed(downloadRunnable, 1000)
                    binding.pbCont.visibility = View.VISIBLE
                    binding.txtPbLoading.text =
                        "Please wait while the model downloads. Once complete, you can use the app offline."
                }

                Status.ERROR -> {
                    showToast(resource.message)
                    // On error the chain stops and the bar goes back to 0, so a later LOADING
                    // starts counting from zero.
                    downloadHandler.removeCallbacks(downloadRunnable)
                    binding.pbCont.visibility = View.GONE
                    binding.progressBar.progress = 0
                    binding.txtPbLoading.text = ""
                }

                Status.SUCCESS -> {
                    downloadHandler.removeCallbacks(downloadRunnable)
                    showToast("model downloaded successfully. Now you translate")
                  // Success jumps straight to the full 300 and 100%, leaves that visible for 600
                  // ms, and then hides and resets the bar for the next download.
                  binding.progressBar.progress=300
                    binding.tvPercent.text="Downloading (100%)"
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.pbCont.visibility = View.GONE
                        binding.progressBar.progress = 0
                        binding.txtPbLoading.text = ""
                    }, 600)

                    }
            }
        }





        binding.ivSwap.setOnClickListener {
            // The view model swaps first, so the flag loads below read the new codes. The label
            // texts swap through a temporary copy, which is needed because each assignment
            // overwrites one side.
            viewModel.swap()
            val tempLangaugeText = binding.txtTargetLang.text
            binding.txtTargetLang.text = binding.txtSourceLang.text
            binding.txtSourceLang.text = tempLangaugeText

            //load updated flag after swap
            Glide.with(requireContext())
                .load("file:///android_asset/flags/" + viewModel.sourceLanguage + ".png")
                .into(binding.ivSource)
            Glide.with(requireContext())
                .load("file:///android_asset/flags/" + viewModel.targetLanguage + ".png")
                .into(binding.ivTarget)


            binding.txtTargetVoice.text =binding.txtTargetLang.text
            binding.txtSourceVoice.text =binding.txtSourceLang.text
        }




        binding.rlSourceLang.setOnClickListener {
            showLanguageDialog("source")
        }
        binding.rlTargetLang.setOnClickListener {
            showLanguageDialog("target")
        }



    }


    private fun showLanguageDialog(type: String) {
        // A tap while the dialog is already open is ignored, so double taps cannot stack two
        // dialogs.
        if (langDialog?.isShowing == true) {
            return
        }
        val context = requireContext()
        // A new dialog is built on every open, and langDialog always points to the newest one, so
        // both selection and the back button dismiss the dialog that is on screen.
        langDialog = AlertDialog.Builder(context, R.style.fullScreenDialogTheme).create()
        langDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogView = LanguageDialogBinding.inflate(layoutInflater)
        langDialog!!.setView(dialogView.root)
        langAdapter =
            LanguageAdapter(requireContext(), viewModel.allLanguages, object : LanguageAdapter.OnItemClick {
                override fun onItemSelect(pos: Int) {
                    val lang = langAdapter.getItem(pos)
                    // Any type other than "target" is treated as the source side.
                    if (type == "target") {
                        binding.txtTargetLang.text = lang.languageName
                        viewModel.targetLanguage = lang.languageCode
                        // requireContext throws once the fragment is detached, so the flag is only
                        // reloaded while it is still added. The label and the language code update
                        // either way.
                        if(isAdded) {
                            Glide.with(requireContext())
                                .load("file:///android_asset/flags/" + lang.languageCode + ".png")
                                .into(binding.ivTarget)
                        }
                    } else {
                        binding.txtSourceLang.text = lang.languageName
                        viewModel.sourceLanguage = lang.languageCode
                        if(isAdded) {
                            Glide.with(requireContext())
                                .load("file:///android_asset/flags/" + lang.languageCode + ".png")
                                .into(binding.ivSource)
                        }
                    }
                    // The voice-button labels mirror the language labels after either side
                    // changes.
                    binding.txtTargetVoice.text =binding.txtTargetLang.text
                    binding.txtSourceVoice.text =binding.txtSourceLang.text
                    langDialog!!.dismiss()
                }
            })
        // The list gets its layout manager and adapter about 100 ms after the dialog is built,
        // unless the view is destroyed first. Until then it shows nothing.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(100)
            requireActivity().runOnUiThread {
                dialogView.listView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                dialogView.listView.adapter=langAdapter
            }
        }

        //Expand SearchVIew
        dialogView.searchView.isActivated = true
        // Expanding the action view and turning off iconified mode show the full search field
        // right away. clearFocus then takes input focus off the field.
        dialogView.searchView.onActionViewExpanded()
        dialogView.searchView.isIconified = false
        dialogView.searchView.clearFocus()
        dialogView.searchView.queryHint = "Search by name"
        dialogView.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }
            override fun onQueryTextChange(query: String): Boolean {
                // The adapter is filtered on every keystroke. Returning false here and on submit
                // leaves the SearchView's default handling in place.
                langAdapter.FilterLanguage().search(query)
                return false
            }
        })
        dialogView.ivBack.setOnClickListener { langDialog!!.dismiss() }
        langDialog!!.setCancelable(true)
        langDialog!!.show()
    }


    /**
     * The message may be null, as it is when an ERROR resource carries no message, and it is
     * passed to Toast as given.
     */
    private fun showToast(message: String?) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    // Releases the TTS engine created in onCreate.
    override fun onDestroy() {
        textToSpeech.shutdown()
        super.onDestroy()
    }
}
