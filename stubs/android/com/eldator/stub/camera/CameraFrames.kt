// Stand-in for the phone's camera, which is a device that does not exist here. A run or a test
// points the camera at a picture (a Bitmap) with pointAt(); a run may instead name an image file in
// the system property eldator.camera.image, which is what the camera sees when it opens. Whoever
// has the camera open receives what it sees as frames, on the main thread.
package com.eldator.stub.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper

object CameraFrames {
    const val IMAGE_PROPERTY = "eldator.camera.image"

    private var scene: Bitmap? = null
    private var receiver: ((Bitmap) -> Unit)? = null

    /**
     * Opens the camera; its first frame is the picture it points at, if any.
     */
    fun open(receiver: (Bitmap) -> Unit) {
        this.receiver = receiver
        if (scene == null) {
            System.getProperty(IMAGE_PROPERTY)?.let { scene = BitmapFactory.decodeFile(it) }
        }
        scene?.let { deliver(it) }
    }

    fun close() {
        receiver = null
    }

    /**
     * Changes what the camera sees; an open camera delivers it as its next frame.
     */
    fun pointAt(picture: Bitmap?) {
        scene = picture
        picture?.let { deliver(it) }
    }

    private fun deliver(frame: Bitmap) {
        Handler(Looper.getMainLooper()).post { receiver?.invoke(frame) }
    }
}
