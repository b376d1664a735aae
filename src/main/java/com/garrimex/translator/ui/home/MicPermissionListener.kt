/*
 * Reacts to the result of a microphone permission request by toggling speech recognition on the
 * home fragment. When permission is granted, it vibrates and then either stops an active session
 * or starts a new one, using the fragment's shared isListening flag, recognizer and intent. The
 * blinking speak icon mirrors that state. A permanent denial opens the settings dialog, and any
 * other denial only shows a toast.
 */
package com.garrimex.translator.ui.home

import android.os.Build
import android.os.VibrationEffect
import android.speech.RecognizerIntent
import android.util.Log
import android.view.animation.AnimationUtils
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.garrimex.translator.R
import com.garrimex.translator.utils.PermissionUtils

class MicPermissionListener(private val fragment: HomeFragment) : MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        // The report can arrive after the fragment is detached, when binding and requireContext
        // can no longer be used, so it is ignored then.
        if (!fragment.isAdded) return
        if (report.areAllPermissionsGranted()) {
            // Vibrate for 500 milliseconds
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // VibrationEffect exists only from API 26, so older versions fall back to the
                // duration-only call.
                fragment.vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                fragment.vibrator.vibrate(500)
            }
            // The isListening flag decides the toggle: true stops the recognizer and clears the
            // blink, false starts them. Both branches update the flag, so the next grant flips it
            // back.
            if (fragment.isListening) {
                fragment.binding.ivSourceSpeak.clearAnimation()
                fragment.speechRecognizer.stopListening()
                fragment.isListening = false
                Log.d("Speech", "Stop")
                fragment.showToast("Stopped Listening")
            } else {
                Log.d("Speech", "On Start")
                fragment.binding.ivSourceSpeak.startAnimation(AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.blink))
                fragment.isListening = true
                var lang = fragment.viewModel.sourceLanguage
                // Urdu and Hindi codes get a region, so "ur" becomes "ur-PK" and "hi" becomes
                // "hi-IN". Any other code is passed on unchanged.
                lang = when (lang) {
                    "ur" -> {
                        "ur-PK"
                    }
                    "hi" -> {
                        "hi-IN"
                    }
                    // English will be same as it is
                    // Russian will be same as it is
                    else -> {
                        fragment.viewModel.sourceLanguage
                    }
                }

                // The language is written into the fragment's shared intent before startListening,
                // so each start uses the current source language.
                fragment.intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, lang)
                fragment.speechRecognizer.startListening(fragment.intent)
                fragment.showToast("Let's Speak")
            }
        } else if (report.isAnyPermissionPermanentlyDenied) {
            PermissionUtils.showSettingsDialog(fragment.requireActivity())
        } else {
            fragment.showToast("Microphone permission is required to speak.")
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>,
        token: PermissionToken
    ) {
        // Continuing lets Dexter go on to the system prompt without showing an extra rationale
        // screen.
        token.continuePermissionRequest()
    }
}
