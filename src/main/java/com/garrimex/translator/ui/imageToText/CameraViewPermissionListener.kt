/*
 * Handles Dexter's answer to the camera view's permission request. When every requested permission
 * is granted, it starts the fragment's camera and shows the camera container. When any permission
 * is permanently denied, it opens a settings-style dialog through PermissionUtils. Any other
 * denial leaves the screen as it is.
 */
package com.garrimex.translator.ui.imageToText

import android.util.Log
import android.view.View
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.garrimex.translator.utils.PermissionUtils

//Camera view permission listener
class CameraViewPermissionListener(private val fragment: ImageToTextFragment) : MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        // check if all permissions are granted
        if (report.areAllPermissionsGranted()) {
            Log.d("camera", "Permission granted")
            fragment.initCamera()
            fragment.binding.clCameraView.visibility = View.VISIBLE
        } else if (report.isAnyPermissionPermanentlyDenied) {
            // show the camera permission dialog
            PermissionUtils.showCameraPermissionDialog(fragment.requireActivity())

        }
    }
    /**
     * Continuing the token tells Dexter to go on with the system prompt, so no rationale is shown
     * first.
     */
    override fun onPermissionRationaleShouldBeShown(
        permissions: List<PermissionRequest>?,
        token: PermissionToken
    ) {
        // keep asking for the permission
        token.continuePermissionRequest()
    }
}
