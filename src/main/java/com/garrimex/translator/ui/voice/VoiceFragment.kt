/*
 * Runs a voice translation screen: the user holds or taps the mic, Android's SpeechRecognizer
 * turns speech into text, and the view model translates it and stores it in a voice history that
 * this fragment lists. onCreate builds the recognizer, its intent, the history adapter,
 * text-to-speech and the download progress runnable before any view exists. onViewCreated then
 * binds views, observes the history and model-download state, and wires the mic, swap and language
 * buttons. The recognizer intent's EXTRA_LANGUAGE is shared state that the swap button and the
 * language dialog overwrite whenever the source language changes.
 */
package com.garrimex.translator.ui.voice

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.garrimex.translator.R
import com.garrimex.translator.data.repository.TranslateRepository
import com.garrimex.translator.databinding.FragmentVoiceBinding
import com.garrimex.translator.databinding.LanguageDialogBinding
import com.garrimex.translator.helper.AdsManager
import com.garrimex.translator.interfaces.OnHistoryItemClick
import com.garrimex.translator.ui.home.LanguageAdapter
import com.garrimex.translator.utils.Constants
import com.garrimex.translator.utils.PermissionUtils
import com.garrimex.translator.utils.Status
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds the recognizer, TTS engine and handlers for the fragment's whole life, while the binding
 * is replaced with each new view. Listeners created in onCreate write to binding, so they rely on
 * a view existing when they fire.
 */
class VoiceFragment : Fragment() {

    // -------------------- Components --------------------
    private val viewModel: VoiceViewModel by viewModels {
        // The view model is created lazily on first access, with a repository built from the host
        // activity rather than the fragment context.
        VoiceViewModelFactory(TranslateRepository(requireActivity()))
    }

    /**
     * Assigned in onCreateView; any recognizer, TTS or handler callback that touches it before
     * then, or after the view is gone, works on a missing or stale view.
     */
    lateinit var binding: FragmentVoiceBinding
    private lateinit var langAdapter: LanguageAdapter
    private lateinit var adapter: VoiceListAdapter
    private val adsManager by lazy { AdsManager.getInstance(requireContext()) }
    /**
     * Created once in onCreate and reused for every listening session; onDestroy releases it.
     */
    lateinit var speechRecognizer: SpeechRecognizer
    private lateinit var textToSpeech: TextToSpeech
    private lateinit var langDialog: AlertDialog
    private val vibrator by lazy { requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator }
    /**
     * The one recognizer intent passed to startListening. Its language extra is set in onCreate
     * and overwritten by the swap button and the language dialog, so it always follows the current
     * source language.
     */
    lateinit var intent: Intent

    // -------------------- Handlers & Flags --------------------
    private val downloadHandler = Handler(Looper.getMainLooper())
    /**
     * Re-posts itself on downloadHandler until the bar nears full, so the handler must have its
     * callbacks removed before the chain is started again.
     */
    private lateinit var downloadRunnable: Runnable

    val micHandler = Handler(Looper.getMainLooper())
    /**
     * Sets isLongPress after the mic has been held for 1.5 s following a granted permission;
     * ACTION_UP reads the flag to choose between push-to-talk release and tap-to-start.
     */
    lateinit var micRunnable: Runnable
    private var isLongPress = false
    /**
     * True from startListening until a result, an error, a second tap, a swap, or a long-press
     * release ends the session.
     */
    var isListening = false

    // -------------------- Result Launchers --------------------
    private val sourceLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data
        // Takes the first and best match from an external speech activity and translates it source
        // to target; a cancelled activity or an empty match list does nothing.
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            val matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            if (!matches.isNullOrEmpty()) {
                val spoken = matches[0]
                viewModel.translate(spoken, "voice")
                Log.d("Speech", "Result of speech: $spoken")
            }
        }
    }

    private val targetLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            val matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            if (!matches.isNullOrEmpty()) {
                val spoken = matches[0]
                // Same handling as sourceLauncher, except the spoken text is translated in the
                // reverse direction.
                viewModel.translateReversed(spoken, "voice")
                Log.d("Speech", "Result of speech: $spoken")
            }
        }
    }

    // -------------------- Lifecycle: onCreate --------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Speech Recognizer setup
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(requireContext())
        // Free-form model, with 5000 ms of silence to treat input as complete and 60000 ms for
        // possibly complete; the language extra is added just below.
        intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS, 5000)
            putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS, 60000)
        }

        // Source language for speech input
        Log.d("Speech", "Source lang: ${viewModel.sourceLanguage}")
        // Urdu and Hindi are sent with a region tag; every other code goes to the recognizer
        // unchanged. The swap handler and the language dialog repeat this mapping, so they must
        // be kept in sync.
        when (viewModel.sourceLanguage) {
            "ur" -> intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ur-PK")
            "hi" -> intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "hi-IN")
            else -> intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, viewModel.sourceLanguage)
        }

        speechRecognizer.setRecognitionListener(object : RecognitionListener {
            override fun onReadyForSpeech(params: Bundle?) {
                Log.d("Speech", "Ready of speech")
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // API 26 and later take a 500 ms one-shot effect at default amplitude,
                        // while older releases use the deprecated duration call. Any exception is
                        // only printed, so the caption is still set.
                        vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
                    } else {
                        @Suppress("DEPRECATION")
                        vibrator.vibrate(500)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.tvCaption.text = "Ready for speech..."
            }

            override fun onBeginningOfSpeech() {
                Log.d("Speech", "Listening...")
                binding.tvCaption.text = "Listening..."
            }

            override fun onBufferReceived(buffer: ByteArray?) {
                Log.d("Speech", "Buffer Received")
            }

            override fun onEndOfSpeech() {
                Log.d("Speech", "End of speech")
            }

            // Any recognizer error code resets the caption, the blink animation and the listening
            // flag, so the next press starts a new session.
            override fun onError(error: Int) {
                Log.d("Speech", "Error Produced $error")
                binding.tvCaption.text = "Press to speek"
                binding.ivMic.clearAnimation()
                isListening = false
            }

            // The final result is translated; this callback also ends the listening state and
            // the blink animation.
            override fun onResults(result: Bundle) {
                val matches = result.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                if (!matches.isNullOrEmpty()) {
                    val spoken = matches[0]
                    viewModel.translate(spoken, "voice")
                    Log.d("Speech", "Result of speech: $spoken")
                }
                isListening = false
                binding.ivMic.clearAnimation()
            }

            // The intent asks for no partial results; a recognizer that sends them anyway gets
            // each partial hypothesis translated.
            override fun onPartialResults(partialResults: Bundle) {
                val partial = partialResults.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                if (partial != null && partial.size > 0) {
                    val spoken = partial[0]
                    viewModel.translate(spoken, "voice")
                    Log.d("Speech", "Partial Result: $spoken")
                }
            }

            override fun onEvent(eventType: Int, params: Bundle?) {
                Log.d("Speech", "On Event")
            }

            override fun onRmsChanged(rmsdB: Float) {}
        })

        // Voice history adapter
        adapter = VoiceListAdapter(requireContext(), object : OnHistoryItemClick {
            override fun onDelete(position: Int) {
                // Deletes through the view model; the list is then expected to come back through
                // the voiceData observer.
                viewModel.deleteItem(adapter.list[position])
            }

            override fun onPlay(position: Int) {
                val data = adapter.list[position]
                // A tap while speech is playing only stops it, so the play button toggles between
                // playing and stopping.
                if (textToSpeech.isSpeaking) {
                    textToSpeech.stop()
                    return
                }

                // The item's target language code becomes a Locale. If the engine lacks it or its
                // data, the text is only logged and not spoken; QUEUE_FLUSH drops any earlier
                // queued speech.
                val result = textToSpeech.setLanguage(Locale(data.targetLang))
                if (result == TextToSpeech.LANG_NOT_SUPPORTED || result == TextToSpeech.LANG_MISSING_DATA) {
                    Log.e("TTS", "The Language specified is not supported!")
                } else {
                    textToSpeech.speak(data.targetText, TextToSpeech.QUEUE_FLUSH, null, "")
                }
            }
        })

        // TTS setup
        textToSpeech = TextToSpeech(requireContext()) { }
        // Every utterance outcome, whether start, done or error, hides the loading container.
        textToSpeech.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {
                binding.rlLoadingCont.visibility = View.GONE
            }

            override fun onDone(utteranceId: String?) {
                binding.rlLoadingCont.visibility = View.GONE
            }

            @Deprecated(
                "Deprecated in Java",
                ReplaceWith("binding.rlLoadingCont.visibility=View.GONE")
            )
            override fun onError(utteranceId: String?) {
                binding.rlLoadingCont.visibility = View.GONE
            }
        })

        // Download progress simulation runnable
        downloadRunnable = Runnable {
            // Progress runs on a 0 to 300 scale. Below 200 the fast delay is used, otherwise the
            // slow one, and each step adds 1 to 15. At 150 the label reads 50%. Once progress
            // reaches 295 no step is posted, so the bar waits there until SUCCESS sets it to 300.
            val delay = if (binding.progressBar.progress < 200) Constants.DELAY_DOWNLOAD_FAST else Constants.DELAY_DOWNLOAD_SLOW
            if (binding.progressBar.progress < 295) {
                binding.progressBar.progress += (1..15).random()
                val percent = (binding.progressBar.progress / 300.0) * 100
                binding.tvPercent.text = "Downloading (${percent.toInt()}%)"
                downloadHandler.postDelayed(downloadRunnable, delay)
            }
        }

        // Only sets the flag; nothing in the runnable stops or starts listening.
        micRunnable = Runnable { isLongPress = true }
    }

    // -------------------- View Creation --------------------
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment's layoutInflater is used, not the inflater parameter.
        binding = FragmentVoiceBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    // -------------------- Setup after view created --------------------
    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize language names
        binding.txtTargetLang.text =
            viewModel.allLanguages.firstOrNull { it.languageCode == viewModel.targetLanguage }?.languageName
                ?: "Urdu"

        binding.txtSourceLang.text =
            viewModel.allLanguages.firstOrNull { it.languageCode == viewModel.sourceLanguage }?.languageName
                ?: "English"

        // Load flags
        Glide.with(requireContext()).load("file:///android_asset/flags/${viewModel.sourceLanguage}.png")
            .into(binding.ivSource)
        Glide.with(requireContext()).load("file:///android_asset/flags/${viewModel.targetLanguage}.png")
            .into(binding.ivTarget)

        // Setup voice history RecyclerView
        binding.rvVoice.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false).apply {
            // With reverseLayout, position 0 sits at the bottom, and after each update the
            // observer scrolls that item into view.
            reverseLayout = true
        }
        binding.rvVoice.adapter = adapter

        viewModel.voiceData.observe(viewLifecycleOwner) { data ->
            Log.d("voiceTAG", data.size.toString())
            adapter.updateList(data)
            binding.rvVoice.smoothScrollToPosition(0)
        }

        // Each press returns true, so the view consumes the gesture; events other than down and up
        // fall through as unhandled.
        binding.ivMic.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isLongPress = false
                    if (isListening) {
                        speechRecognizer.stopListening()
                        isListening = false
                        binding.ivMic.clearAnimation()
                        binding.tvCaption.text = "Press to speak"
                    } else {
                        if (!PermissionUtils.isInternetAvailable(requireContext())) {
                            PermissionUtils.showInternetDialog(requireActivity())
                        } else {
                            Dexter.withContext(requireContext()).withPermissions(
                                android.Manifest.permission.RECORD_AUDIO
                            ).withListener(object : MultiplePermissionsListener {
                                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                    if (report.areAllPermissionsGranted() && isAdded) {
                                        Log.d("mic", "Pressed")
                                        // The long-press timer starts only after permission is
                                        // granted and listening begins, so the 1.5 s is counted
                                        // from that point, not from the finger touching down.
                                        micHandler.postDelayed(micRunnable, 1500)
                                        isListening = true
                                        speechRecognizer.startListening(intent)
                                    } else if (report.isAnyPermissionPermanentlyDenied) {
                                        // A permanently denied permission can only be granted from
                                        // system settings, so a dialog is shown instead of asking
                                        // again.
                                        PermissionUtils.showSettingsDialog(requireActivity())
                                        binding.ivMic.clearAnimation()
                                    } else {
                                        Toast.makeText(
                                            requireContext(),
                                            "Microphone permission is required to use this feature.",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        binding.ivMic.clearAnimation()
                                    }
                                }

                                override fun onPermissionRationaleShouldBeShown(
                                    permissions: MutableList<PermissionRequest>?, token: PermissionToken
                                ) {
                                    // Continues straight to the system prompt without showing any
                                    // rationale first.
                                    token.continuePermissionRequest()
                                }
                            }).check()
                        }
                    }
                    true
                }
                MotionEvent.ACTION_UP -> {
                    Log.d("mic", "Release")
                    Log.d("mic", "isLongPressed => $isLongPress isListening => $isListening")
                    // Held long enough, releasing the mic ends the session: push-to-talk. A short
                    // tap instead leaves the recognizer running and starts the blink animation
                    // until a result or error clears it.
                    if (isLongPress && isListening) {
                        speechRecognizer.stopListening()
                        binding.tvCaption.text = "Press to speek"
                        binding.ivMic.clearAnimation()
                    } else {
                        binding.ivMic.startAnimation(
                            AnimationUtils.loadAnimation(
                                requireContext(), R.anim.blink
                            )
                        )
                    }
                    true
                }
                else -> false
            }
        }

        viewModel.isDownloadModel().observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    // Removing callbacks first keeps repeated LOADING emissions from starting
                    // parallel chains that would advance the bar faster; the first step comes
                    // after 1000 ms.
                    downloadHandler.removeCallbacks(downloadRunnable)
                    downloadHandler.postDelayed(downloadRunnable, 1000)
                    binding.pbCont.visibility = View.VISIBLE
                    binding.txtPbLoading.text = "Please wait while the model downloads. Once complete, you can use the app offline."
                }
                Status.SUCCESS -> {
                    downloadHandler.removeCallbacks(downloadRunnable)
                    // Fills the bar to 300 and shows 100%, then hides and resets it after 600 ms,
                    // so the finished state is visible briefly.
                    binding.progressBar.progress = 300
                    binding.tvPercent.text = "Downloading (100%)"
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.pbCont.visibility = View.GONE
                        binding.progressBar.progress = 0
                        binding.txtPbLoading.text = ""
                    }, 600)
                }
                Status.ERROR -> {
                    // Shows the error message, then stops the simulation and resets the bar at
                    // once.
                    showToast(it.message)
                    downloadHandler.removeCallbacks(downloadRunnable)
                    binding.pbCont.visibility = View.GONE
                    binding.progressBar.progress = 0
                    binding.txtPbLoading.text = ""
                }
            }
        }

        binding.ivSwap.setOnClickListener {
            // Ends any session first, so the recognizer does not keep listening in the old source
            // language.
            if (isListening) {
                speechRecognizer.stopListening()
                isListening = false
                binding.ivMic.clearAnimation()
                binding.tvCaption.text = "Press to speek"
            }
            viewModel.swap()
            // The shown names are swapped directly, not looked up again, so they stay paired with
            // the swapped codes.
            val temp = binding.txtTargetLang.text
            binding.txtTargetLang.text = binding.txtSourceLang.text
            binding.txtSourceLang.text = temp

            when (viewModel.sourceLanguage) {
                "ur" -> intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ur-PK")
                "hi" -> intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "hi-IN")
                else -> intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, viewModel.sourceLanguage)
            }

            Glide.with(requireContext()).load("file:///android_asset/flags/${viewModel.sourceLanguage}.png")
                .into(binding.ivSource)
            Glide.with(requireContext()).load("file:///android_asset/flags/${viewModel.targetLanguage}.png")
                .into(binding.ivTarget)
        }

        binding.rlSourceLang.setOnClickListener { showLanguageDialog("source") }
        binding.rlTargetLang.setOnClickListener { showLanguageDialog("target") }
    }

    // -------------------- Language Dialog --------------------
    private fun showLanguageDialog(type: String) {
        // Returns early while a dialog is already showing, so repeated taps do not stack dialogs.
        if (::langDialog.isInitialized && langDialog.isShowing) return

        langDialog = AlertDialog.Builder(requireContext(), R.style.fullScreenDialogTheme).create()
        langDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogBinding = LanguageDialogBinding.inflate(layoutInflater)
        langDialog.setView(dialogBinding.root)

        langAdapter = LanguageAdapter(requireContext(),
            viewModel.allLanguages,
            object : LanguageAdapter.OnItemClick {
                override fun onItemSelect(position: Int) {
                    val data = langAdapter.getItem(position)
                    // Any type other than target is treated as source.
                    if (type == "target") {
                        binding.txtTargetLang.text = data.languageName
                        viewModel.targetLanguage = data.languageCode
                        // Glide runs only while the fragment is attached, because requireContext
                        // would throw otherwise.
                        if (isAdded) Glide.with(requireContext())
                            .load("file:///android_asset/flags/${data.languageCode}.png")
                            .into(binding.ivTarget)
                    } else {
                        binding.txtSourceLang.text = data.languageName
                        viewModel.sourceLanguage = data.languageCode
                        // The recognizer listens in the new source language, mapped as in onCreate.
                        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, when (data.languageCode) {
                            "ur" -> "ur-PK"
                            "hi" -> "hi-IN"
                            else -> data.languageCode
                        })
                        if (isAdded) Glide.with(requireContext())
                            .load("file:///android_asset/flags/${data.languageCode}.png")
                            .into(binding.ivSource)
                    }
                    // Each selection closes the dialog, so a choice takes a single tap.
                    langDialog.dismiss()
                }
            })

        // The list's layout manager and adapter are attached 100 ms after the dialog is built, on
        // the UI thread, unless the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(100)
            requireActivity().runOnUiThread {
                dialogBinding.listView.layoutManager = LinearLayoutManager(
                    requireContext(), RecyclerView.VERTICAL, false
                )
                dialogBinding.listView.adapter = langAdapter
            }
        }

        dialogBinding.searchView.isActivated = true
        dialogBinding.searchView.onActionViewExpanded()
        dialogBinding.searchView.isIconified = false
        // Expands the search field without focusing it, so the keyboard does not open with the
        // dialog.
        dialogBinding.searchView.clearFocus()
        dialogBinding.searchView.queryHint = "Search by name"
        dialogBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Each keystroke creates a new filter object and searches with the full current
                // text; an empty string is passed through as it is.
                langAdapter.FilterLanguage().search(newText)
                return false
            }
        })

        dialogBinding.ivBack.setOnClickListener { langDialog.dismiss() }
        langDialog.setCancelable(true)
        langDialog.show()
    }

    private fun showToast(message: String?) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    // Releases the recognizer and the TTS engine created in onCreate.
    override fun onDestroy() {
        // The engines are released before super.onDestroy.
        speechRecognizer.destroy()
        textToSpeech.shutdown()
        super.onDestroy()
    }
}
