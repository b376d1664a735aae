/*
 * Runs a voice translation screen. A mic button starts Android speech recognition in the view
 * model's source language, and the top recognized phrase goes to the view model's translate call;
 * the view model's voiceData list feeds a reversed RecyclerView whose rows can be read aloud by
 * text-to-speech. The mic supports both tap-to-toggle and hold-to-talk, told apart by a 1.5 s
 * runnable that flags a long press. While a model-download LiveData reports loading, a
 * self-rescheduling runnable advances a simulated progress bar on a 0–300 scale. The language
 * pickers and the swap button keep the view model, labels, flag images and recognizer intent in
 * step.
 */
package com.garrimex.translator.ui.voiceDepr

import android.Manifest
import android.annotation.SuppressLint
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
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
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
import com.garrimex.translator.ui.voice.VoiceListAdapter
import com.garrimex.translator.ui.voice.VoiceViewModel
import com.garrimex.translator.ui.voice.VoiceViewModelFactory
import com.garrimex.translator.utils.Constants
import com.garrimex.translator.utils.Status
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VoiceFragmentDepr : Fragment() {
    /**
     * Set true by micRunnable 1500 ms after listening starts and reset on every ACTION_DOWN. On
     * ACTION_UP it decides between hold-to-talk (stop now) and tap mode (keep listening).
     */
    private var isLongPress: Boolean = false
    /**
     * Created in onCreate before any view exists. Its listener writes to binding, which is safe
     * only because listening starts from a touch on the inflated view.
     */
    lateinit var speechRecognizer: SpeechRecognizer
    /**
     * One recognizer intent reused for every session. Only its EXTRA_LANGUAGE changes, on swap and
     * on source selection, so the next startListening uses the current source language.
     */
    lateinit var intent: Intent
    private lateinit var langAdapter: LanguageAdapter
    /**
     * Drives downloadRunnable's progress loop on the main thread. Each status change removes its
     * pending callbacks so that no two loops run at once.
     */
    private val downloadHandler = Handler(Looper.getMainLooper())
    val micHandler = Handler(Looper.getMainLooper())

    private lateinit var downloadRunnable: Runnable
    lateinit var micRunnable: Runnable


    private lateinit var binding: FragmentVoiceBinding

    /**
     * The factory builds a TranslateRepository from the host activity, so the view model is first
     * usable once the fragment is attached; onCreate is the earliest place that reads it.
     */
    private val viewModel: VoiceViewModel by viewModels {
        VoiceViewModelFactory(TranslateRepository(requireActivity()))
    }


    private lateinit var langDialog: AlertDialog

    private val adsManager by lazy {
        AdsManager.getInstance(requireContext())
    }

    private val vibrator by lazy {
        requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }
    private lateinit var adapter: VoiceListAdapter
    private lateinit var textToSpeech: TextToSpeech
    /**
     * True from a granted start until onResults or onError. ACTION_DOWN checks it to turn a second
     * tap into a stop.
     */
    var isListening = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialiseSpeech()

        val click = object : OnHistoryItemClick{
            // Positions index into adapter.list, the list last passed to updateList, so they must
            // come from the current adapter contents.
            override fun onDelete(position: Int) {
                viewModel.deleteItem(adapter.list[position])
            }

            // Acts as a play/stop toggle: any ongoing speech is stopped, otherwise the row's
            // target text is spoken in a Locale built from its targetLang code. QUEUE_FLUSH drops
            // anything still queued.
            override fun onPlay(position: Int) {
                val data = adapter.list[position]
                if (textToSpeech.isSpeaking){
                    textToSpeech.stop()
                }else{
                    val result = textToSpeech.setLanguage(Locale(data.targetLang))
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e("TTS", "The Language specified is not supported!")
                    } else {
                        textToSpeech.speak(data.targetText, TextToSpeech.QUEUE_FLUSH, null, "")
                    }
                }
            }

        }
        adapter = VoiceListAdapter(requireContext(),click)
        // The init callback ignores its status, so an engine that failed to start only shows up
        // later through the setLanguage result in onPlay.
        textToSpeech = TextToSpeech(requireContext()){}
        textToSpeech.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {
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

    }

    /**
     * Reads viewModel.sourceLanguage once, at creation. Later language changes reach the
     * recognizer only through the intent updates in the swap and picker handlers.
     */
    private fun initialiseSpeech() {
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(requireContext())
        intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        // Recognition may end after 5000 ms of silence once speech is complete, while a possibly
        // complete utterance may wait up to 60000 ms of silence.
        intent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS, 5000)
        intent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS, 60000)
        Log.d("Speech", "Source lang: " + viewModel.sourceLanguage)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, viewModel.sourceLanguage)

        speechRecognizer.setRecognitionListener(object : RecognitionListener {
            override fun onReadyForSpeech(params: Bundle?) {
                Log.d("Speech", "Ready of speech")
                try {
                    // VibrationEffect exists from API 26 (O); older devices use the deprecated
                    // vibrate(long). Both pulse for 500 ms to signal the mic is live.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
                    } else {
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

            // Any recognizer error returns the screen to idle, and clearing isListening makes the
            // next tap start a new session rather than stop one.
            override fun onError(error: Int) {
                Log.d("Speech", "Error Produced $error")
                binding.tvCaption.text = "Start."
                binding.ivMic.clearAnimation()
                isListening = false
            }

            override fun onResults(results: Bundle) {
                // Only the first hypothesis, which the recognizer ranks as most likely, is
                // translated. An empty or missing list just resets state.
                val list = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                if (!list.isNullOrEmpty()) {
                    viewModel.translate(list[0], "voice")
                    Log.d("Speech", "Result of speech: " + list[0])
                }
                isListening = false
                binding.ivMic.clearAnimation()
            }

            override fun onPartialResults(partialResults: Bundle) {
                val list = partialResults.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                if (list != null && list.size > 0) {
                    // The intent asks for no partial results; a recognizer that sends them anyway
                    // gets each partial hypothesis translated. onResults translates the final text
                    // and resets state.
                    viewModel.translate(list[0], "voice")
                    Log.d("Speech", "Partial Result: " + list[0])
                }
            }

            override fun onEvent(eventType: Int, params: Bundle?) {
                Log.d("Speech", "On Event")
            }

            override fun onRmsChanged(rmsdB: Float) {}
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter,
        // without attaching to the container.
        binding = FragmentVoiceBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Language codes are matched against allLanguages for display names. An unknown code falls
        // back to the fixed labels "Urdu" and "English".
        binding.txtTargetLang.text = viewModel.allLanguages.find { it.languageCode == viewModel.targetLanguage }?.languageName ?: "Urdu"
        binding.txtSourceLang.text = viewModel.allLanguages.find { it.languageCode == viewModel.sourceLanguage }?.languageName ?: "English"

        Glide.with(requireContext()).load("file:///android_asset/flags/" + viewModel.sourceLanguage + ".png")
            .into(binding.ivSource)

        Glide.with(requireContext()).load("file:///android_asset/flags/" + viewModel.targetLanguage + ".png")
            .into(binding.ivTarget)
        val manager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // With reverseLayout, item 0 sits at the bottom, and the observer below scrolls to
        // position 0 after every list update.
        manager.reverseLayout = true
        binding.rvVoice.layoutManager = manager
        binding.rvVoice.adapter = adapter
        viewModel.voiceData.observe(viewLifecycleOwner) {
            Log.d("voiceTAG", it.size.toString())
            adapter.updateList(it)
            binding.rvVoice.smoothScrollToPosition(0)

        }

        // Returning true from ACTION_DOWN is what makes the view deliver the matching ACTION_UP.
        // Other actions are left unconsumed.
        binding.ivMic.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    isLongPress = false
                    // A press while already listening acts as the stop half of tap-to-toggle and
                    // skips the permission check.
                    if (isListening) {
                        speechRecognizer.stopListening()
                        isListening = false
                        binding.ivMic.clearAnimation()
                        binding.tvCaption.text = "Start"
                        return@setOnTouchListener true
                    }

                    // Dexter requests RECORD_AUDIO each time. Listening starts only when the
                    // permission is granted, and a denial leaves the state unchanged.
                    Dexter.withContext(requireContext()).withPermissions(Manifest.permission.RECORD_AUDIO).withListener(object : MultiplePermissionsListener {
                        @SuppressLint("MissingPermission")
                        override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                            if (report.areAllPermissionsGranted()) {
                                // The permission result can arrive after the fragment has been
                                // removed, and requireContext and binding would then no longer be
                                // usable.
                                if (!isAdded) return
                                Log.d("mic", "Pressed")
                                // Starts the long-press timer. If the finger is still down 1500 ms
                                // later, isLongPress becomes true before ACTION_UP.
                                micHandler.postDelayed(micRunnable, 1500)
                                isListening = true
                                speechRecognizer.startListening(intent)
                            }
                        }

                        override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken) {
                            token.continuePermissionRequest()
                        }
                    }).check()

                    true
                }

                MotionEvent.ACTION_UP -> {
                    Log.d("mic", "Release")
                    Log.d("mic", "isLongPressed => $isLongPress isListening => $isListening")
                    // Example: hold for 2 s, and micRunnable has fired at 1.5 s, so release stops
                    // listening (hold-to-talk). Release after 0.3 s, and isLongPress is still
                    // false, so the mic blinks and keeps listening until the recognizer ends or
                    // the user taps again. isListening is cleared later by onResults or onError.
                    if (isLongPress && isListening) {
                        speechRecognizer.stopListening()
                        binding.tvCaption.text = "Start"
                        binding.ivMic.clearAnimation()
                        return@setOnTouchListener true
                    } else {
                        val animation: Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.blink)
                        binding.ivMic.startAnimation(animation)
                    }
                    true
                }

                else -> return@setOnTouchListener false
            }
        }

        // Status drives the fake progress loop. LOADING restarts it, while SUCCESS and ERROR stop
        // it before changing the bar.
        viewModel.isDownloadModel().observe(viewLifecycleOwner){resource ->
            when(resource.status){
                Status.SUCCESS ->{
                    downloadHandler.removeCallbacks(downloadRunnable)
                    showToast("model downloaded successfully. Now you translate")
                    // 300 is the full scale that downloadRunnable's percent formula uses, so this
                    // shows completion even though the loop stalls below it.
                    binding.progressBar.progress = 300
                    binding.tvPercent.text = "Downloading (100%)"

                    // Holds the finished bar on screen for 600 ms, then resets it for any later
                    // download.
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.pbCont.visibility = View.GONE
                        binding.progressBar.progress = 0
                        binding.txtPbLoading.text = ""
                    },600)
                }
                Status.ERROR -> {
                    showToast(resource.message)
                    downloadHandler.removeCallbacks(downloadRunnable)
                    binding.pbCont.visibility = View.GONE
                    binding.progressBar.progress = 0
                    binding.txtPbLoading.text = ""
                }
                Status.LOADING ->{
                    // Removing first keeps repeated LOADING emissions from stacking parallel
                    // update loops. The first tick comes 1 s later.
                    downloadHandler.removeCallbacks(downloadRunnable)
                    downloadHandler.postDelayed(downloadRunnable, 1000)
                    binding.pbCont.visibility = View.VISIBLE
                    binding.txtPbLoading.text = "Please wait while the model downloads. Once complete, you can use the app offline."
                }

            }
        }


        binding.ivSwap.setOnClickListener {
            // The view model swaps the codes, and the labels are swapped by exchanging their
            // current texts rather than looking the names up again.
            viewModel.swap()
            val lang = binding.txtTargetLang.text
            binding.txtTargetLang.text = binding.txtSourceLang.text
            binding.txtSourceLang.text = lang

            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, viewModel.sourceLanguage)


            Glide.with(requireContext()).load("file:///android_asset/flags/" + viewModel.sourceLanguage + ".png")
                .into(binding.ivSource)

            Glide.with(requireContext()).load("file:///android_asset/flags/" + viewModel.targetLanguage + ".png")
                .into(binding.ivTarget)
        }

        binding.rlSourceLang.setOnClickListener {
            showLanguageDialog("source")
        }
        binding.rlTargetLang.setOnClickListener {
            showLanguageDialog("target")
        }

    }

    private fun showLanguageDialog(type:String) {
        // Prevents a second dialog from stacking on one that is already open. Otherwise a fresh
        // dialog and adapter are built on every call.
        if (this::langDialog.isInitialized) {
            if (langDialog.isShowing) return
        }

        langDialog = AlertDialog.Builder(requireContext(), R.style.fullScreenDialogTheme).create()
        langDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val bind = LanguageDialogBinding.inflate(layoutInflater)
        langDialog.setView(bind.root)


        // The type argument selects the side: "target" updates the target language, and any other
        // value updates the source.
        langAdapter = LanguageAdapter(requireContext(), viewModel.allLanguages,object : LanguageAdapter.OnItemClick{
            override fun onItemSelect(position: Int) {
                val item = langAdapter.getItem(position)
                if (type == "target"){
                    binding.txtTargetLang.text = item.languageName
                    viewModel.targetLanguage = item.languageCode
                    Glide.with(requireContext()).load("file:///android_asset/flags/" + item.languageCode + ".png")
                        .into(binding.ivTarget)

                }else{
                    binding.txtSourceLang.text = item.languageName
                    viewModel.sourceLanguage = item.languageCode
                    // The next session listens in the new source language, as after a swap.
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, viewModel.sourceLanguage)

                    Glide.with(requireContext()).load("file:///android_asset/flags/" + item.languageCode + ".png")
                        .into(binding.ivSource)


                }
                langDialog.dismiss()
            }

        })
        // The list adapter is attached 100 ms later on the UI thread, after the dialog has started
        // showing, unless the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
           delay(100)
           requireActivity().runOnUiThread {
               bind.listView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
               bind.listView.adapter = langAdapter
           }
        }
        // Opens the search field expanded and not iconified, then clears focus so the field is
        // visible without being focused.
        bind.searchView.isActivated = true
        bind.searchView.onActionViewExpanded()
        bind.searchView.isIconified = false
        bind.searchView.clearFocus()
        //by default is a hint label but I need to change name
        bind.searchView.queryHint = "Search by name"

        // set on query text listener override two method
        bind.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            // Filters the language list on every keystroke. Returning false leaves any default
            // handling in place.
            override fun onQueryTextChange(newText: String): Boolean {
                langAdapter.FilterLanguage().search(newText)
                return false
            }


        })

        bind.ivBack.setOnClickListener {
            langDialog.dismiss()
        }

        langDialog.setCancelable(true)
        langDialog.show()

    }

    private fun showToast(message: String?) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    // Releases the recognizer and the TTS engine created in onCreate.
    override fun onDestroy() {
        speechRecognizer.destroy()
        textToSpeech.shutdown()
        super.onDestroy()
    }


    init {
        // The init block runs during construction, before a binding exists. Both runnables read
        // binding only when they run, which happens after the view is created.
        downloadRunnable = Runnable {
            // Adjust the delay based on the progress
            val delay = if (binding.progressBar.progress < 200) Constants.DELAY_DOWNLOAD_FAST else Constants.DELAY_DOWNLOAD_SLOW
            // The loop stops rescheduling once progress reaches 295 (98%), so the bar waits there
            // until SUCCESS sets it to 300.
            if (binding.progressBar.progress < 295) {
                val step = (1..15).random() // Random steps between 1 and 15
                binding.progressBar.progress += step

                // Converts the 0–300 scale to a percentage. For example, progress 150 gives 150 /
                // 300.0 * 100 = 50, shown as "Downloading (50%)".
                val percent = (binding.progressBar.progress / 300.0 * 100).toInt()
                binding.tvPercent.text = "Downloading ($percent%)"
                // Schedule next update
                downloadHandler.postDelayed(downloadRunnable, delay)
            }
        }
        // Only marks that the press lasted 1500 ms since listening started. The ACTION_UP handler
        // decides what to do with that.
        micRunnable = Runnable {
            isLongPress = true
        }
    }

}
