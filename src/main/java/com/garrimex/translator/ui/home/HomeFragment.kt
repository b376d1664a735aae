/*
 * Home screen that translates text typed or dictated into the source field, using HomeViewModel,
 * and shows the result with text-to-speech playback, copy, share, swap and a searchable language
 * picker. onCreate builds the speech recognizer, the text-to-speech engine and a self-repeating
 * progress tick, and none of these touch views until callbacks fire. onViewCreated fills the
 * language labels and flags, observes the view model's translation and model-download LiveData,
 * and wires every button. Each translation uses up a free-use counter kept in SessionManager, and
 * when the counter is empty a dialog offers a rewarded ad that sets it back to 5. The fields
 * ivSpeaker and canCopy carry state between the click handlers and the callbacks, and onDestroy
 * releases the engines created in onCreate.
 */
package com.garrimex.translator.ui.home

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.garrimex.translator.R
import com.garrimex.translator.data.repository.TranslateRepository
import com.garrimex.translator.databinding.FragmentHomeBinding
import com.garrimex.translator.databinding.LanguageDialogBinding
import com.garrimex.translator.helper.AdsManager
import com.garrimex.translator.helper.CallbackListener
import com.garrimex.translator.helper.MessageDialogBuilder
import com.garrimex.translator.helper.SessionManager
import com.garrimex.translator.utils.Constants
import com.garrimex.translator.utils.PermissionUtils
import com.garrimex.translator.utils.Status
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

class HomeFragment : Fragment(), TextToSpeech.OnInitListener {

    /**
     * Assigned in onCreateView. The recognizer and download callbacks set up in onCreate also read
     * it, so they depend on firing only once the view exists.
     */
    lateinit var binding: FragmentHomeBinding
    /**
     * Created in onCreate and destroyed in onDestroy. Its listener writes recognised text into
     * etSource.
     */
    lateinit var speechRecognizer: SpeechRecognizer
    /**
     * Recognition request built once in onCreate with the free-form language model and the silence
     * lengths below.
     */
    lateinit var intent: Intent
    private lateinit var textToSpeech: TextToSpeech
    /**
     * Set back to false when final results arrive.
     */
    var isListening = false
    /**
     * Progress tick that advances the download bar and posts itself again until the bar nears its
     * end.
     */
    private lateinit var downloadRunnable: Runnable
    /**
     * Bound to the main looper, so the runnable changes views on the UI thread.
     */
    private val downloadHandler = Handler(Looper.getMainLooper())
    /**
     * Play button that is currently blinking. The stop path and all three utterance callbacks
     * clear the animation of whichever button this last pointed at.
     */
    private var ivSpeaker: ImageView? = null
    internal val adsManager: AdsManager by lazy {
        AdsManager.getInstance(requireContext())
    }
    /**
     * Kept so that showLanguageDialog can refuse to open a second picker while one is showing.
     */
    private var langDialog: androidx.appcompat.app.AlertDialog? = null
    /**
     * Replaced every time the picker opens. The item-click callback reads the chosen language back
     * from it.
     */
    private lateinit var adapter: LanguageAdapter
    /**
     * Set to 5 when the user accepts the watch-ad offer.
     */
    var adCounter = 0
    /**
     * Scoped to this fragment. The factory hands the view model a repository built on the host
     * activity.
     */
    internal val viewModel: HomeViewModel by viewModels {
        HomeViewModelFactory(TranslateRepository(requireActivity()))
    }
    /**
     * True after each translate click and false after the result has been copied. The same result
     * can therefore be copied once per translation.
     */
    private var canCopy = true

    internal val vibrator: Vibrator by lazy {
        requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    /**
     * Sets up the non-view machinery: the recognizer with its request intent, the TTS engine, both
     * listeners and the download tick.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(requireContext())
        intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        // Silence lengths the recognizer may use to decide that the utterance has ended
        intent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS, 5000)
        intent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS, 60000)
        // Passing this makes onInit below receive the engine's initialisation status.
        textToSpeech = TextToSpeech(requireContext(), this)
        speechRecognizer.setRecognitionListener(object : RecognitionListener {
            override fun onReadyForSpeech(params: Bundle?) {
                Log.d("Speech","Ready of speech")
            }

            override fun onBeginningOfSpeech() {
                Log.d("Speech","Listening...")
            }

            override fun onRmsChanged(rmsdB: Float) {
            }

            override fun onBufferReceived(buffer: ByteArray?) {
                Log.d("Speech","Buffer Received")
            }

            override fun onEndOfSpeech() {
                Log.d("Speech","End of speech")
            }

            // The error code is not inspected. Any error only stops the mic button animation.
            override fun onError(error: Int) {
                Log.d("Speech","Error Produced")
                binding.ivSourceSpeak.clearAnimation()
            }

            override fun onResults(results: Bundle) {
                val stringList = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                if (!stringList.isNullOrEmpty()){
                    // Only the first, highest-ranked hypothesis is used. With the field holding
                    // "hello" and the result "world" the field becomes "hello world". With an
                    // empty field, " world" is trimmed to "world".
                    val result = stringList[0]
                    Log.d("Speech","Result of speech: $result")
                    // The recognised text is added after whatever is already in the field.
                    binding.etSource.setText("${binding.etSource.text} $result".trim())
                    // Moves the cursor to the end of the new text so typing continues after it.
                    binding.etSource.setSelection(binding.etSource.text.length)
                }
                isListening = false
                binding.ivSourceSpeak.clearAnimation()
            }

            // Appends the first partial hypothesis to the current text. Unlike onResults the text
            // is not trimmed, so an empty field gets a leading space.
            override fun onPartialResults(partialResults: Bundle) {
                val stringList = partialResults.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                if (stringList != null && stringList.size > 0){
                    val partialResult = stringList[0]
                    Log.d("Speech","Partial Result: $partialResult")
                    val previousText = binding.etSource.text.toString()
                    binding.etSource.setText("$previousText $partialResult")
                    binding.etSource.isFocusable = true
                    binding.etSource.setSelection(binding.etSource.text.toString().length)
                }
            }

            override fun onEvent(eventType: Int, params: Bundle?) {
                Log.d("Speech","On Event")
            }
        })
        // All three callbacks only clear the blinking animation of the button in ivSpeaker.
        textToSpeech.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {
                ivSpeaker?.clearAnimation()
            }

            override fun onDone(utteranceId: String?) {
                // Called when all the sound has been played
                ivSpeaker?.clearAnimation()

            }

            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String?) {
                // Called when there was an error playing the sound
                ivSpeaker?.clearAnimation()

            }
        })

        downloadRunnable = Runnable {
            // Ticks come at the fast interval while progress is below 200 and at the slow interval
            // after that, so the bar appears to slow near the end.
            val delay = if (binding.progressBar.progress < 200) Constants.DELAY_DOWNLOAD_FAST else Constants.DELAY_DOWNLOAD_SLOW
            // Rescheduling stops once progress reaches 295, so the tick never completes the bar by
            // itself. Only the SUCCESS branch of the download observer sets it to 300.
            if (binding.progressBar.progress < 295) {
                binding.progressBar.progress += (1..15).random()
                // Progress is counted out of 300. For example, 150 gives 150 / 300 * 100 = 50,
                // shown as "Downloading (50%)".
                val progress = (binding.progressBar.progress.toFloat() / 300.0 * 100).toInt()
                binding.tvPercent.text = "Downloading (${progress}%)"

                downloadHandler.postDelayed(downloadRunnable, delay)
            }
        }
    }
    /**
     * Inflates the layout and keeps the binding that every listener below uses.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root

    }

    /**
     * Fills the labels and flags from the view model's current codes, observes translation and
     * download state, and attaches every click handler.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Labels come from the language entry whose code matches the stored one. If no entry
        // matches, they fall back to "Urdu" for the target and "English" for the source.
        binding.txtTargetLang.text = viewModel.allLanguages.firstOrNull { it.languageCode == viewModel.targetLanguage }?.languageName ?: "Urdu"
        binding.txtSourceLang.text = viewModel.allLanguages.firstOrNull { it.languageCode == viewModel.sourceLanguage }?.languageName ?: "English"
        binding.tvSourceCap.text = binding.txtSourceLang.text.toString()
        binding.tvTargetCap.text = binding.txtTargetLang.text.toString()
        // Flags are asset images named by language code. A code fr loads flags/fr.png.
        Glide.with(requireContext()).load("file:///android_asset/flags/${viewModel.sourceLanguage}.png").into(binding.ivSource)
        Glide.with(requireContext()).load("file:///android_asset/flags/${viewModel.targetLanguage}.png").into(binding.ivTarget)

        // LOADING shows the overlay with the translating message. SUCCESS and ERROR hide it and
        // reset its text to the ad message for later use. On ERROR the message, not a translation,
        // lands in the target field.
        viewModel.result.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.LOADING -> {
                    binding.tvLoading.text = "Text is translating. Please wait."
                    binding.rlLoadingCont.visibility = View.VISIBLE
                }
                Status.SUCCESS -> {
                    binding.tvLoading.text = "Please wait. Ad is loading..."
                    binding.rlLoadingCont.visibility = View.GONE
                    binding.tvTarget.text = resource.data
                }
                Status.ERROR -> {
                    binding.tvLoading.text = "Please wait. Ad is loading..."
                    binding.rlLoadingCont.visibility = View.GONE
                    binding.tvTarget.text = resource.message
                }
            }
        }

        // Drives the model-download bar from the view model's download state.
        viewModel.isDownloadModel().observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.LOADING -> {
                    // Pending ticks are removed before restarting, so a repeated LOADING never
                    // runs two tick chains at once.
                    downloadHandler.removeCallbacks(downloadRunnable)
                    binding.pbCont.visibility = View.VISIBLE
                    binding.progressBar.progress = 2
                    // The bar restarts at 2 and the first tick comes after one second.
                    downloadHandler.postDelayed(downloadRunnable, 1_000L)
                    binding.txtPbLoading.text = "Please wait while the model downloads. Once complete, you can use the app offline."
                }
                Status.SUCCESS -> {
                    downloadHandler.removeCallbacks(downloadRunnable)
                    binding.progressBar.progress = 300
                    binding.tvPercent.text = "Downloading (100%)"
                    // Keeps the full bar visible for 600 ms before hiding it. This is posted on a
                    // new Handler, so downloadHandler.removeCallbacks does not cancel it.
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.pbCont.visibility = View.GONE
                        binding.progressBar.progress = 0
                        binding.txtPbLoading.text = ""
                    }, 600)
                }
                Status.ERROR -> {
                    showToast(resource.message)
                    downloadHandler.removeCallbacks(downloadRunnable)
                    binding.pbCont.visibility = View.GONE
                    binding.progressBar.progress = 0
                    binding.txtPbLoading.text = ""
                }
            }
        }

        // Empty input only shows a toast. Any exception thrown inside the handler is replaced by a
        // generic toast.
        binding.cvTranslate.setOnClickListener {
            try {
                if (binding.etSource.text.toString().isNotEmpty()) {
                    val coins = SessionManager.getInt("translate.free.coins")
                    // With coins at 1 the text is translated and 0 is stored. The next click then
                    // opens the no-chance dialog instead.
                    if (coins > 0) {
                        val saveTranslation = SessionManager.getBool("is.save.translation", true)
                        // The saved-translation preference defaults to true and picks the mode
                        // string passed as the second argument of translate.
                        val translation = if (saveTranslation) "translation" else "skip"
                        viewModel.translate(binding.etSource.text.toString(), translation)
                        SessionManager.setInt("translate.free.coins", coins - 1)
                        canCopy = true
                    } else {
                        MessageDialogBuilder.Builder(requireActivity())
                            .withTitle("No Chance")
                            .withMessage("View ad to get 5 more chances of translation.")
                            .withYesNoListener("Yes") {
                                adCounter = 5
                                adsManager.showRewardedAd(object : CallbackListener {
                                    override fun onProcess(status: Int?, error: Any?) {
                                        if (status == Status.SUCCESS.value) {
                                            // Sets the counter to 5 rather than adding to it, and
                                            // only when the ad reports SUCCESS. Any other status
                                            // leaves the counter at 0.
                                            SessionManager.setInt("translate.free.coins", 5)
                                        }
                                    }
                                })
                            }
                            .withCancelListener("cancel", AdDialogCancelListener(this))
                            .build()
                    }
                    // The keyboard is hidden whether the text was translated or the dialog was
                    // shown.
                    hideKeyboard(binding.etSource)
                } else {
                    showToast("Please enter some text")
                }
            } catch (e: Exception) {
                showToast("some function can't be loaded please try again.")
            }
        }

        // The view model swaps its codes first, so the flag loads below read the swapped values.
        // The old result becomes the new source and is translated again in "skip" mode without
        // using a coin.
        binding.ivSwap.setOnClickListener {
            viewModel.swap()
            val targetLang = binding.txtTargetLang.text
            binding.txtTargetLang.text = binding.txtSourceLang.text
            binding.txtSourceLang.text = targetLang
            binding.etSource.setText(binding.tvTarget.text)
            Glide.with(requireContext()).load("file:///android_asset/flags/${viewModel.sourceLanguage}.png").into(binding.ivSource)
            Glide.with(requireContext()).load("file:///android_asset/flags/${viewModel.targetLanguage}.png").into(binding.ivTarget)
            viewModel.translate(binding.etSource.text.toString(), "skip")
            binding.tvSourceCap.text = binding.txtSourceLang.text.toString()
            binding.tvTargetCap.text = binding.txtTargetLang.text.toString()
        }

        // Checks connectivity first. Without it the internet dialog is shown and no permission is
        // requested.
        binding.ivSourceSpeak.setOnClickListener {
            if (!PermissionUtils.isInternetAvailable(requireContext())) {
                PermissionUtils.showInternetDialog(requireActivity())
                return@setOnClickListener
            }
            // Dexter requests RECORD_AUDIO, and MicPermissionListener receives this fragment to
            // act on the outcome.
            Dexter.withContext(requireContext()).withPermissions(Manifest.permission.RECORD_AUDIO)
                .withListener(MicPermissionListener(this)).check()
        }

        // A tap while anything is speaking, even if started from the other play button, only stops
        // speech and returns. A tap that follows reads the source text.
        binding.ivSourcePlay.setOnClickListener {
            val msg = binding.etSource.text.toString()
            if (msg.isNotEmpty()) {
                if (textToSpeech.isSpeaking) {
                    textToSpeech.stop()
                    ivSpeaker?.clearAnimation()
                    return@setOnClickListener
                }
                // The Locale is built straight from the stored language code. A missing or
                // unsupported language is only logged, and nothing is spoken.
                val result = textToSpeech.setLanguage(Locale(viewModel.sourceLanguage))
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Log.e("TTS", "The Language specified is not supported!")
                } else {
                    // QUEUE_FLUSH drops anything still queued. ivSpeaker is set after speak so the
                    // callbacks can clear this button's animation.
                    textToSpeech.speak(msg, TextToSpeech.QUEUE_FLUSH, null, "")
                    ivSpeaker = binding.ivSourcePlay
                    binding.ivSourcePlay.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.blink))
                }
            }
        }
        // Same flow as the source play button, but it reads the result with the target language.
        binding.ivTargetPlay.setOnClickListener {
            val msg = binding.tvTarget.text.toString()
            if (msg.isNotEmpty()) {
                if (textToSpeech.isSpeaking) {
                    textToSpeech.stop()
                    ivSpeaker?.clearAnimation()
                    return@setOnClickListener
                }
                val result = textToSpeech.setLanguage(Locale(viewModel.targetLanguage))
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Log.e("TTS", "The Language specified is not supported!")
                } else {
                    textToSpeech.speak(msg, TextToSpeech.QUEUE_FLUSH, null, "")
                    ivSpeaker = binding.ivTargetPlay
                    binding.ivTargetPlay.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.blink))
                }
            }
        }

        // The type string tells the picker which side, source or target, the chosen language
        // updates.
        binding.rlSourceLang.setOnClickListener { showLanguageDialog("source") }
        binding.rlTargetLang.setOnClickListener { showLanguageDialog("target") }

        // Copies the source text without checking it, so an empty field puts an empty clip on the
        // clipboard.
        binding.ivSourceCopy.setOnClickListener {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("source", binding.etSource.text.toString()))
            showToast("Text Copied")
        }

        // The result can be copied once per translation. A repeat tap says "Already Copied", and
        // an empty result asks for text instead.
        binding.ivTargetCopy.setOnClickListener {
            if (binding.tvTarget.text.toString().isNotEmpty() && canCopy) {
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("target", binding.tvTarget.text.toString()))
                showToast("Text Copied")
                canCopy = false
            }else{
                if (!canCopy) {
                    showToast("Already Copied")
                }else{
                    showToast("Enter some text.")
                }
            }
        }

        // Clears the shown result and resets the view model's result to an empty string.
        binding.ivTargetDel.setOnClickListener {
            binding.tvTarget.text = ""
            viewModel.clearResult("")
        }

        // Clears the source, the result and the view model's stored result together.
        binding.ivSourceDel.setOnClickListener {
            viewModel.clearResult("")
            binding.etSource.setText("")
            binding.tvTarget.text = ""
        }

        // Lets a long result scroll inside its TextView.
        binding.tvTarget.movementMethod = ScrollingMovementMethod()
        // Shares the result through the system chooser as plain text. An empty result only shows a
        // toast.
        binding.ivShare.setOnClickListener {
            if (binding.tvTarget.text.toString().isNotEmpty()) {
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, binding.tvTarget.text.toString())
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, "Translator")
                }
                startActivity(Intent.createChooser(sendIntent, "Share text with:"))
            } else {
                showToast("Enter some text.")
            }
        }
        binding.ivSettings.setOnClickListener {
            findNavController().navigate(R.id.action_nav_home_to_nav_settings)
        }
    }


    /**
     * Short toast pinned to the top centre of the screen.
     */
    internal fun showToast(msg: String?) {
        val toast = Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 0)
        toast.show()
    }

    /**
     * Opens a full-screen picker for the source or target language. Returns at once if a picker is
     * already showing. Otherwise it builds a new dialog, binding and adapter on every call.
     */
    private fun showLanguageDialog(type: String) {
        if (langDialog?.isShowing == true) {
            return
        }
        langDialog = androidx.appcompat.app.AlertDialog.Builder(requireContext(), R.style.fullScreenDialogTheme).create()
        langDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogBinding = LanguageDialogBinding.inflate(layoutInflater)
        langDialog?.setView(dialogBinding.root)
        langDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        val languageList = viewModel.allLanguages
        adapter = LanguageAdapter(requireContext(), languageList, object : LanguageAdapter.OnItemClick {
            // Updates the label, the view model's code, the flag and the caption for the chosen
            // side, then closes the picker. No new translation is started.
            override fun onItemSelect(position: Int) {
                val flag = adapter.getItem(position)
                if (type == "target") {
                    binding.txtTargetLang.text = flag.languageName
                    viewModel.targetLanguage = flag.languageCode
                    Glide.with(requireContext()).load("file:///android_asset/flags/${flag.languageCode}.png").into(binding.ivTarget)
                    binding.tvTargetCap.text = binding.txtTargetLang.text.toString()
                } else {
                    binding.txtSourceLang.text = flag.languageName
                    viewModel.sourceLanguage = flag.languageCode
                    Glide.with(requireContext()).load("file:///android_asset/flags/${flag.languageCode}.png").into(binding.ivSource)
                    binding.tvSourceCap.text = binding.txtSourceLang.text.toString()
                }
                langDialog?.dismiss()
            }
        })
        // The list is bound 100 ms after the dialog is created, unless the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(100)
            requireActivity().runOnUiThread {
                dialogBinding.listView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                dialogBinding.listView.adapter = adapter
            }
        }
        // The search field starts expanded, not iconified, with focus cleared.
        dialogBinding.searchView.isActivated = true
        dialogBinding.searchView.onActionViewExpanded()
        dialogBinding.searchView.isIconified = false
        dialogBinding.searchView.clearFocus()
        dialogBinding.searchView.queryHint = "Search by name"

        dialogBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean = false
            override fun onQueryTextChange(newText: String): Boolean {
                // Every change to the query filters the adapter's list. Returning false leaves the
                // SearchView's default handling in place.
                adapter.FilterLanguage().search(newText)
                return false
            }
        })
        dialogBinding.ivBack.setOnClickListener {
            langDialog?.dismiss()
        }
        langDialog?.setCancelable(true)
        langDialog?.show()
    }

    /**
     * Only logs the outcome. The play buttons call setLanguage and speak whatever this status was.
     */
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            Log.e("TTS", "Initialization Success!")
        } else {
            Log.e("TTS", "Initialization Failed!")
        }
    }

    /**
     * Hides the soft keyboard using the window token of the given field.
     */
    fun hideKeyboard(input: EditText) {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(input.windowToken, 0)
    }

    override fun onResume() {
        Log.d("lifecycleTAG","Resume: ")
        super.onResume()
    }

    /**
     * Stops any speech so it does not carry on while the screen is not in front.
     */
    override fun onPause() {
        Log.d("lifecycleTAG","pause: ")
        textToSpeech.stop()
        super.onPause()
    }
    override fun onDestroy() {
        Log.d("lifecycleTAG","onDestroy: ")
        // Releases the TTS engine and the recognizer created in onCreate. They must not be used
        // after this call.
        textToSpeech.shutdown()
        speechRecognizer.destroy()
        super.onDestroy()
    }
}
