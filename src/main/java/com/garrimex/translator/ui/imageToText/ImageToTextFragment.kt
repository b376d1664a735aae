/*
 * This screen turns a camera picture into translated text. CameraX shows a preview and saves a
 * photo, and a crop view then replaces the camera. ML Kit reads the crop using the recogniser for
 * the script picked in the spinner. The recognised text fills the translator panel, where
 * OCRViewModel translates it and the text can be spoken, copied or shared. The screen moves
 * through three states: camera with its start button, crop panel, and translator panel.
 * takePicture and recognition move it forward, and handleBackPress returns it to the start.
 * Translation and model-download resources come through LiveData and drive the loader dialog and a
 * simulated progress bar.
 */
package com.garrimex.translator.ui.imageToText

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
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
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions
import com.google.mlkit.vision.text.devanagari.DevanagariTextRecognizerOptions
import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.karumi.dexter.Dexter
import com.garrimex.translator.R
import com.garrimex.translator.data.repository.TranslateRepository
import com.garrimex.translator.databinding.FragmentImageToTextBinding
import com.garrimex.translator.databinding.LanguageDialogBinding
import com.garrimex.translator.helper.AdsManager
import com.garrimex.translator.helper.LoaderDialogBuilder
import com.garrimex.translator.helper.MessageDialogBuilder
import com.garrimex.translator.helper.SessionManager
import com.garrimex.translator.ui.home.LanguageAdapter
import com.garrimex.translator.utils.Constants
import com.garrimex.translator.utils.Status
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import java.util.Locale

/**
 * Acts as its own TextToSpeech init listener.
 */
class ImageToTextFragment : Fragment(), TextToSpeech.OnInitListener {

    /**
     * Set in onCreateView. The runnable and the callbacks below use it, so they must only run
     * while the view exists.
     */
    lateinit var binding: FragmentImageToTextBinding
    private lateinit var textToSpeech: TextToSpeech
    /**
     * Reposts itself on downloadHandler. Each new chain removes the old one first, so two chains
     * never advance the same bar.
     */
    private lateinit var downloadRunnable: Runnable
    private val downloadHandler = Handler(Looper.getMainLooper())
    /**
     * The play icon that is blinking now. Utterance callbacks and a second tap clear its
     * animation.
     */
    private var ivSpeaker: ImageView? = null
    /**
     * Created on first use, which needs the fragment attached to a context.
     */
    internal val adsManager: AdsManager by lazy {
        AdsManager.getInstance(requireContext())
    }
    private var langDialog: AlertDialog? = null
    private var progressLoader: AlertDialog? = null
    private lateinit var adapter: LanguageAdapter
    /**
     * The repository is built from the host activity when the view model is first requested.
     */
    internal val viewModel: OCRViewModel by viewModels {
        OCRViewModelFactory(TranslateRepository(requireActivity()))
    }
    /**
     * Stays null until the camera provider listener in initCamera runs. takePicture does nothing
     * before then.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * Set true by each translation and false after the result is copied, so the same result is
     * copied only once.
     */
    private var canCopy = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before the view exists. onInit reports readiness only to the log.
        textToSpeech = TextToSpeech(requireContext(), this)
        // All three callbacks clear the blink, so it stops once speech starts, ends or fails.
        textToSpeech.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {
                ivSpeaker?.clearAnimation()
            }

            override fun onDone(utteranceId: String?) {
                ivSpeaker?.clearAnimation()
            }

            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String?) {
                ivSpeaker?.clearAnimation()
            }
        })

        // The same simulated 0..300 download bar as the home screen.
        downloadRunnable = Runnable {
            // For example, at progress 150 the next step waits DELAY_DOWNLOAD_FAST, and at 250 it
            // waits DELAY_DOWNLOAD_SLOW.
            val delay = if (binding.progressBar.progress < 200) Constants.DELAY_DOWNLOAD_FAST else Constants.DELAY_DOWNLOAD_SLOW
            // The chain stops once progress reaches 295, and the bar waits there until SUCCESS
            // sets 300.
            if (binding.progressBar.progress < 295) {
                binding.progressBar.progress += (1..15).random()
                // Shown as a percentage of 300. For example, progress 150 gives 150 / 300 × 100 =
                // 50, shown as "Downloading (50%)".
                val progress = (binding.progressBar.progress.toFloat() / 300.0 * 100).toInt()
                binding.tvPercent.text = "Downloading (${progress}%)"

                downloadHandler.postDelayed(downloadRunnable, delay)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentImageToTextBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val allLanguages = viewModel.getAllLanguages()
        // Falls back to the fixed names when a stored code has no match in the language list.
        binding.txtTargetLang.text = allLanguages.firstOrNull { it.languageCode == viewModel.getTargetLanguage() }?.languageName ?: "Urdu"
        binding.txtSourceLang.text = allLanguages.firstOrNull { it.languageCode == viewModel.sourceLanguage }?.languageName ?: "English"
        binding.tvSourceCap.text = binding.txtSourceLang.text.toString()
        binding.tvTargetCap.text = binding.txtTargetLang.text.toString()
        // Flag images are asset files named after the language code.
        Glide.with(requireContext()).load("file:///android_asset/flags/${viewModel.sourceLanguage}.png").into(binding.ivSource)
        Glide.with(requireContext()).load("file:///android_asset/flags/${viewModel.getTargetLanguage()}.png").into(binding.ivTarget)

        // The script picked here chooses the text recogniser used on the cropped image.
        binding.tvSpinner.adapter = ArrayAdapter(requireContext(), R.layout.simple_spinner_item, viewModel.getLangScrip().map { it.languageName })

        // LOADING replaces any loader with a new one. SUCCESS and ERROR both dismiss it and write
        // the data or the message into the target text.
        viewModel.getResult().observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.LOADING -> showLoader("Text is translating. Please wait.")
                Status.SUCCESS -> {
                    dismissLoader()
                    binding.tvTarget.text = resource.data
                }
                Status.ERROR -> {
                    dismissLoader()
                    binding.tvTarget.text = resource.message
                }
            }
        }

        viewModel.isDownloadModel().observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.LOADING -> {
                    // Clears any running chain before the bar restarts at 2. The first step comes
                    // after one second.
                    downloadHandler.removeCallbacks(downloadRunnable)
                    binding.pbCont.visibility = View.VISIBLE
                    binding.progressBar.progress = 2
                    downloadHandler.postDelayed(downloadRunnable, 1_000L)
                    binding.txtPbLoading.text = "Please wait while the model downloads. Once complete, you can use the app offline."
                }
                Status.SUCCESS -> {
                    downloadHandler.removeCallbacks(downloadRunnable)
                    binding.progressBar.progress = 300
                    binding.tvPercent.text = "Downloading (100%)"
                    // Uses a new Handler, so removeCallbacks on downloadHandler does not cancel
                    // this 600 ms hide.
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.pbCont.visibility = View.GONE
                        binding.progressBar.progress = 0
                        binding.txtPbLoading.text = ""
                    }, 600)
                }
                // On error the panel hides at once, with no finishing animation.
                Status.ERROR -> {
                    showToast(resource.message)
                    downloadHandler.removeCallbacks(downloadRunnable)
                    binding.pbCont.visibility = View.GONE
                    binding.progressBar.progress = 0
                    binding.txtPbLoading.text = ""
                }
            }
        }

        binding.cvStartCapturing.setOnClickListener {
            // Whether permission was granted is decided by the listener object, which receives
            // this fragment.
            Dexter.withContext(requireContext()).withPermissions(Manifest.permission.CAMERA)
                .withListener(CameraViewPermissionListener(this)).check()
        }

        binding.btnTakePicture.setOnClickListener {
            Dexter.withContext(requireContext()).withPermissions(Manifest.permission.CAMERA)
                .withListener(CapturePermissionListener(this)).check()
        }

        binding.btnCrop.setOnClickListener {
            val bitmap = binding.cropImageView.getCroppedImage()
            // A failed crop stops here with a dialog, so recognition never runs on a null bitmap.
            if (bitmap == null) {
                MessageDialogBuilder.Builder(requireActivity())
                    .withTitle("No Image")
                    .withMessage("The picture could not be cropped. Please capture it again.")
                    .withOkButtonListener("Ok", NoImageDismiss())
                    .build()
                return@setOnClickListener
            }
            // The spinner position indexes the same getLangScrip list that filled the spinner. For
            // example, "Hans" picks the Chinese recogniser, and any code not listed uses the Latin
            // default.
            val options = when (viewModel.getLangScrip()[binding.tvSpinner.selectedItemPosition].languageCode) {
                "deva" -> DevanagariTextRecognizerOptions.Builder().build()
                "Hans" -> ChineseTextRecognizerOptions.Builder().build()
                "kore" -> KoreanTextRecognizerOptions.Builder().build()
                "Jpan" -> JapaneseTextRecognizerOptions.Builder().build()
                else -> TextRecognizerOptions.DEFAULT_OPTIONS
            }
            showLoader("Recognizing text. Please wait.")
            // Rotation 0 is passed, so the cropped bitmap is read as it stands.
            TextRecognition.getClient(options).process(InputImage.fromBitmap(bitmap, 0))
                .addOnSuccessListener { visionText ->
                    dismissLoader()
                    // With no text blocks the panel stays on the crop view. Otherwise the
                    // recognised text replaces the source text and clears any old translation.
                    if (visionText.textBlocks.isEmpty()) {
                        MessageDialogBuilder.Builder(requireActivity())
                            .withTitle("No Text Found")
                            .withMessage("No text was found in the picture. Crop the text or choose its script.")
                            .withOkButtonListener("Ok", NoTextFoundDismiss())
                            .build()
                    } else {
                        binding.etSource.setText(visionText.text)
                        binding.tvTarget.text = ""
                        binding.clCropCont.visibility = View.GONE
                        binding.clTranslatorCont.visibility = View.VISIBLE
                    }
                }
                .addOnFailureListener {
                    dismissLoader()
                    Log.e("ocr", "Text recognition failed", it)
                    MessageDialogBuilder.Builder(requireActivity())
                        .withTitle("Failed")
                        .withMessage("The text could not be recognised. Please try again.")
                        .withOkButtonListener("Ok", RecognitionFailedDismiss())
                        .build()
                }
        }

        binding.cvReCapturing.setOnClickListener {
            // Confirming is handled by CropResetDialogOkClick with this fragment. Cancel only
            // closes the dialog.
            MessageDialogBuilder.Builder(requireActivity())
                .withTitle("Capture Again")
                .withMessage("Discard this picture and capture a new one?")
                .withYesNoListener("Yes", CropResetDialogOkClick(this))
                .withCancelListener("Cancel") { it.dismiss() }
                .build()
        }

        // Both back buttons share the panel-aware back logic.
        binding.back.setOnClickListener { handleBackPress() }
        binding.back1.setOnClickListener { handleBackPress() }

        binding.cvTranslate.setOnClickListener {
            if (binding.etSource.text.toString().isNotEmpty()) {
                // One coin per translation, as on the home screen.
                val coins = SessionManager.getInt("translate.free.coins")
                if (coins > 0) {
                    // The save setting defaults to true. The tag "OCR" or "skip" goes to translate
                    // with the text.
                    val translation = if (SessionManager.getBool("is.save.translation", true)) "OCR" else "skip"
                    viewModel.translate(binding.etSource.text.toString(), translation)
                    // One coin is spent as soon as the request is made, before the result arrives.
                    // For example, 3 coins become 2 even if the translation later fails.
                    SessionManager.setInt("translate.free.coins", coins - 1)
                    canCopy = true
                } else {
                    MessageDialogBuilder.Builder(requireActivity())
                        .withTitle("No Chance")
                        .withMessage("View ad to get 5 more chances of translation.")
                        .withYesNoListener("Yes", RewardAdConfirmClick(this))
                        .withCancelListener("cancel", RewardCancelClick(this))
                        .build()
                }
                // Runs whether a translation started or the reward dialog opened.
                hideKeyboard()
            } else {
                showToast("Please enter some text")
            }
        }

        binding.ivSwap.setOnClickListener {
            // The view model swaps first, so the flags read the swapped codes.
            viewModel.swap()
            val targetLang = binding.txtTargetLang.text
            binding.txtTargetLang.text = binding.txtSourceLang.text
            binding.txtSourceLang.text = targetLang
            // The old translation becomes the new source text.
            binding.etSource.setText(binding.tvTarget.text)
            Glide.with(requireContext()).load("file:///android_asset/flags/${viewModel.sourceLanguage}.png").into(binding.ivSource)
            Glide.with(requireContext()).load("file:///android_asset/flags/${viewModel.getTargetLanguage()}.png").into(binding.ivTarget)
            // Retranslates with "skip", without checking or spending coins, and even when the text
            // is empty.
            viewModel.translate(binding.etSource.text.toString(), "skip")
            binding.tvSourceCap.text = binding.txtSourceLang.text.toString()
            binding.tvTargetCap.text = binding.txtTargetLang.text.toString()
        }

        binding.ivSourcePlay.setOnClickListener {
            // Speaks with the current source code as the locale.
            speak(binding.etSource.text.toString(), viewModel.sourceLanguage, binding.ivSourcePlay)
        }
        binding.ivTargetPlay.setOnClickListener {
            speak(binding.tvTarget.text.toString(), viewModel.getTargetLanguage(), binding.ivTargetPlay)
        }

        binding.rlSourceLang.setOnClickListener { showLanguageDialog() }

        binding.ivSourceCopy.setOnClickListener {
            // Copies the source text even when it is empty.
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("source", binding.etSource.text.toString()))
            showToast("Text Copied")
        }

        binding.ivTargetCopy.setOnClickListener {
            // Copies only a non-empty result that has not been copied since the last translation.
            // The else branch tells the two refusal cases apart.
            if (binding.tvTarget.text.toString().isNotEmpty() && canCopy) {
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("target", binding.tvTarget.text.toString()))
                showToast("Text Copied")
                canCopy = false
            } else {
                if (!canCopy) {
                    showToast("Already Copied")
                } else {
                    showToast("Enter some text.")
                }
            }
        }

        binding.ivTargetDel.setOnClickListener {
            // Clears only the result and leaves the source text.
            binding.tvTarget.text = ""
        }

        binding.ivSourceDel.setOnClickListener {
            binding.etSource.setText("")
            binding.tvTarget.text = ""
        }

        // Lets long translations scroll inside the text view.
        binding.tvTarget.movementMethod = ScrollingMovementMethod()
        binding.ivShare.setOnClickListener {
            // Shares the translation as plain text through the system chooser. An empty result
            // only shows a toast.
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
    }

    /**
     * Binds the preview and the image capture to viewFinder; called once the camera permission is
     * granted.
     */
    fun initCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // The provider is ready only when the future completes, so the use cases are built in this
        // listener on the main executor.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding.viewFinder.surfaceProvider)
            val capture = ImageCapture.Builder().build()
            // Stored before binding, so takePicture can use it once this listener has run.
            imageCapture = capture
            try {
                // Unbinds earlier use cases so repeated calls do not add a second set. Binding to
                // viewLifecycleOwner ties the camera to this view's lifetime.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, capture)
            } catch (e: Exception) {
                Log.e("camera", "Use case binding failed", e)
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * Takes a picture into the cache and hands it to the crop view, which then replaces the camera.
     */
    fun takePicture() {
        val capture = imageCapture ?: return
        // The time in milliseconds makes each name unique, and every photo is written to cacheDir.
        val photoFile = File(requireContext().cacheDir, "ocr_${System.currentTimeMillis()}.jpg")
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        capture.takePicture(outputOptions, ContextCompat.getMainExecutor(requireContext()), object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                // The whole photo is decoded on the main executor and handed to the crop view.
                binding.cropImageView.setImageBitmap(photoFile.inputStream().use { BitmapFactory.decodeStream(it) })
                // Hides both the camera and the start button so that only the crop panel shows.
                binding.clCameraView.visibility = View.GONE
                binding.cvStartCapturing.visibility = View.GONE
                binding.clCropCont.visibility = View.VISIBLE
            }

            override fun onError(exception: ImageCaptureException) {
                Log.e("camera", "Photo capture failed: ${exception.message}", exception)
                // On failure the camera stays up, so the user can try again.
                showToast("Picture could not be taken. Please try again.")
            }
        })
    }

    /**
     * Steps back from the crop or translator panel to the start state, else leaves the screen.
     */
    fun handleBackPress() {
        // Only the panels go back to the start state. The camera view's visibility is left as it
        // is.
        if (binding.clCropCont.visibility == View.VISIBLE || binding.clTranslatorCont.visibility == View.VISIBLE) {
            binding.clCropCont.visibility = View.GONE
            binding.clTranslatorCont.visibility = View.GONE
            binding.cvStartCapturing.visibility = View.VISIBLE
        } else {
            // Leaves the screen only when neither panel is showing.
            findNavController().navigateUp()
        }
    }

    fun showLoader(message: String) {
        // Closes a loader that is still showing before making a new one, so at most one loader is
        // on screen.
        if (progressLoader?.isShowing == true) progressLoader?.dismiss()
        progressLoader = LoaderDialogBuilder.Builder(requireActivity()).withMessage(message).build()
        progressLoader?.show()
    }

    fun dismissLoader() {
        // Safe to call when no loader exists, because it checks isShowing first.
        if (progressLoader?.isShowing == true)
            progressLoader?.dismiss()
    }

    private fun speak(msg: String, language: String, ivPlay: ImageView) {
        // Does nothing for empty text.
        if (msg.isNotEmpty()) {
            // A tap while speaking stops the speech and does not start new speech.
            if (textToSpeech.isSpeaking) {
                textToSpeech.stop()
                ivSpeaker?.clearAnimation()
                return
            }
            // The language code becomes the Locale. Missing or unsupported data is only logged,
            // with no message to the user.
            val result = textToSpeech.setLanguage(Locale(language))
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "The Language specified is not supported!")
            } else {
                // QUEUE_FLUSH replaces any queued speech. The tapped icon blinks until a progress
                // callback or the next tap clears it.
                textToSpeech.speak(msg, TextToSpeech.QUEUE_FLUSH, null, "")
                ivSpeaker = ivPlay
                ivPlay.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.blink))
            }
        }
    }

    private fun showToast(msg: String?) {
        val toast = Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT)
        // Shows the toast at the top of the screen, centred across it.
        toast.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 0)
        toast.show()
    }

    /**
     * Lists the languages that have an OCR script; picking one sets the source language and offers
     * its model download.
     */
    private fun showLanguageDialog() {
        // A second tap while the dialog is open does nothing.
        if (langDialog?.isShowing == true) {
            return
        }
        langDialog = AlertDialog.Builder(requireContext(), R.style.fullScreenDialogTheme).create()
        langDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogBinding = LanguageDialogBinding.inflate(layoutInflater)
        langDialog?.setView(dialogBinding.root)
        langDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        // Lists only languages that have OCR support. Each pick updates the source label, the flag
        // and the view model, then offers the model download.
        adapter = LanguageAdapter(requireContext(), viewModel.getOCRSupportLanguages(), object : LanguageAdapter.OnItemClick {
            override fun onItemSelect(position: Int) {
                // Reads the item at the position passed back from the adapter.
                val flag = adapter.getItem(position)
                binding.txtSourceLang.text = flag.languageName
                viewModel.setSourceLang(flag.languageCode)
                Glide.with(requireContext()).load("file:///android_asset/flags/${flag.languageCode}.png").into(binding.ivSource)
                binding.tvSourceCap.text = binding.txtSourceLang.text.toString()
                langDialog?.dismiss()
                MessageDialogBuilder.Builder(requireActivity())
                    .withTitle("Download Model")
                    .withMessage("Download the ${flag.languageName} model? Once complete, you can use it offline.")
                    .withYesNoListener("Download", DownloadModelOkClick(this@ImageToTextFragment))
                    .withCancelListener("Cancel") { it.dismiss() }
                    .build()
            }
        })
        // Attaches the list 100 ms after the dialog is built. The coroutine is cancelled if the
        // view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(100)
            requireActivity().runOnUiThread {
                dialogBinding.listView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                dialogBinding.listView.adapter = adapter
            }
        }
        // Opens the search field expanded but without focus.
        dialogBinding.searchView.isActivated = true
        dialogBinding.searchView.onActionViewExpanded()
        dialogBinding.searchView.isIconified = false
        dialogBinding.searchView.clearFocus()
        dialogBinding.searchView.queryHint = "Search by name"

        dialogBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean = false
            override fun onQueryTextChange(newText: String): Boolean {
                // Refilters the list on every change to the query.
                adapter.FilterLanguage().search(newText)
                return false
            }
        })
        dialogBinding.ivBack.setOnClickListener {
            langDialog?.dismiss()
        }
        // Back or a tap outside also closes the dialog.
        langDialog?.setCancelable(true)
        langDialog?.show()
    }

    override fun onInit(status: Int) {
        // Only logs the result. speak does not check whether setup succeeded.
        if (status == TextToSpeech.SUCCESS) {
            Log.e("TTS", "Initialization Success!")
        } else {
            Log.e("TTS", "Initialization Failed!")
        }
    }

    private fun hideKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etSource.windowToken, 0)
    }

    override fun onPause() {
        // Stops any speech when the screen pauses. The engine itself stays alive until onDestroy.
        textToSpeech.stop()
        super.onPause()
    }

    override fun onDestroy() {
        // Releases the engine created in onCreate, so each fragment instance has its own engine.
        textToSpeech.shutdown()
        super.onDestroy()
    }
}
