/*
 * Handles Dexter's answer to the permission request made before capturing a picture. If every
 * permission is granted, it takes the picture and sets the capture label; otherwise the label asks
 * for camera permission.
 */
package com.garrimex.translator.ui.imageToText

import android.util.Log
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class CapturePermissionListener(private val fragment: ImageToTextFragment) : MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        // Stops here when the fragment is no longer attached, so no capture starts and no view is
        // updated for a removed fragment.
        if (!fragment.isAdded) return
        // check if all permissions are granted
        if (report.areAllPermissionsGranted()) {
            fragment.apply {
                Log.d("mic", "Pressed")
                takePicture()
                binding.tvCapturing.text = "Start Capturing"
            }
        } else {
            fragment.apply {
                binding.tvCapturing.text = "Give Camera Permission"
            }
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: List<PermissionRequest?>?,
        token: PermissionToken
    ) {
        // Lets Dexter go on to the system prompt without showing a rationale.
        token.continuePermissionRequest()
    }
}
