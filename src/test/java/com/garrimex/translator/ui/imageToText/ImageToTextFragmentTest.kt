/*
 * Walks the picture-to-text screen end to end. A picture with printed text is made on disk, taken
 * through the camera flow, cropped, read by text recognition and translated into French. Camera
 * access goes through Dexter's permission activity. The ImageCapture in this build copies the file
 * named by the camera.picture property as the taken picture.
 */
package com.garrimex.translator.ui.imageToText

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import com.garrimex.translator.MainActivity
import com.garrimex.translator.R
import com.garrimex.translator.TestHost
import com.garrimex.translator.helper.SessionManager
import com.karumi.dexter.DexterActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageToTextFragmentTest {

    @After
    fun tearDown() {
        // Cleared so that a later capture finds no picture and gets an error instead of this file.
        System.clearProperty("camera.picture")
    }

    @Test
    fun printedTextInAPictureIsRecognisedAndTranslated() {
        TestHost.boot()
        val app = RuntimeEnvironment.getApplication()
        val picture = File(app.cacheDir, "printed.png")
        // A white 900 by 300 picture with Hello World at 64 px, baseline at (60, 180).
        val bitmap = Bitmap.createBitmap(900, 300, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.WHITE)
            drawText("Hello World", 60f, 180f, Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 64f })
        }
        picture.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        System.setProperty("camera.picture", picture.path)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        SessionManager.setString("translate.language.target", "fr")
        // Three coins: the translation at the end spends one, leaving 2.
        SessionManager.setInt("translate.free.coins", 3)
        val ocr = TestHost.open<ImageToTextFragment>(R.id.nav_ocr)

        ocr.binding.cvStartCapturing.performClick()
        // Granted after the tap that starts Dexter's activity but before that activity is built,
        // so Dexter finds the camera allowed.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        TestHost.follow(ocr.requireActivity(), DexterActivity::class.java)
        TestHost.idle()
        assertEquals(View.VISIBLE, ocr.binding.clCameraView.visibility)
        ocr.binding.btnTakePicture.performClick()
        // The saved callback runs through an executor, so half a second of looper time lets the
        // crop view appear.
        TestHost.idle(500)
        assertEquals(View.VISIBLE, ocr.binding.clCropCont.visibility)
        ocr.binding.btnCrop.performClick()
        // Recognition runs in the background, so real time is given, up to 60 seconds.
        TestHost.waitUntil(60) { ocr.binding.clTranslatorCont.visibility == View.VISIBLE }
        assertEquals("Hello World", ocr.binding.etSource.text.toString())
        ocr.binding.cvTranslate.performClick()
        TestHost.idle()
        assertEquals("[fr] Hello World", ocr.binding.tvTarget.text.toString())
        assertEquals(2, SessionManager.getInt("translate.free.coins"))
    }
}
