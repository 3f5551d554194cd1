package com.eldator.app.ui.qrscanner

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.eldator.app.R
import com.eldator.stub.camera.CameraFrames
import com.google.zxing.BinaryBitmap
import com.google.zxing.ReaderException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

/**
 * Reads a QR code from the camera's frames and returns its text to the caller as the
 * "scannerResult" extra with RESULT_OK. Back returns RESULT_CANCELED.
 */
class ScannerActivity : AppCompatActivity() {

    companion object {
        const val SCANNER_RESULT = "scannerResult"
    }

    private val reader = QRCodeReader()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scanner)
    }

    // The camera is held only while the screen is in front.
    override fun onResume() {
        super.onResume()
        CameraFrames.open { frame -> onFrame(frame) }
    }

    override fun onPause() {
        CameraFrames.close()
        super.onPause()
    }

    private fun onFrame(frame: Bitmap) {
        findViewById<ImageView>(R.id.scanner_preview).setImageBitmap(frame)
        val pixels = IntArray(frame.width * frame.height)
        frame.getPixels(pixels, 0, frame.width, 0, 0, frame.width, frame.height)
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(frame.width, frame.height, pixels)))
        try {
            val result = reader.decode(image)
            setResult(Activity.RESULT_OK, Intent().putExtra(SCANNER_RESULT, result.text))
            finish()
        } catch (e: ReaderException) {
            // No readable code in this frame; the camera keeps delivering frames.
            findViewById<TextView>(R.id.scanner_status).text = getString(R.string.scanner_no_code_found)
        }
    }
}
