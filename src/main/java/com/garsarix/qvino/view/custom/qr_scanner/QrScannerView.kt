/*
 * A scanner view limited to QR codes that crops captured photos to the on-screen viewfinder frame.
 * Both inflate and createViewFinderView create the viewfinder when it is missing, and that
 * instance supplies the framing rect used for cropping. Photos arrive through the base class's
 * photo listener, are cropped, and are then handed to onPhotoTaken.
 */
package com.garsarix.qvino.view.custom.qr_scanner

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.util.AttributeSet
import com.garsarix.qvino.utils.getScreenHeight
import com.garsarix.qvino.utils.getScreenWidth
import com.garsarix.qvino.view.custom.qr_scanner.base.CustomZXingScannerView
import com.google.zxing.BarcodeFormat
import java.util.ArrayList
import me.dm7.barcodescanner.core.IViewFinder

@SuppressLint("ViewConstructor")
class QrScannerView @JvmOverloads constructor(mContext: Context, attributeSet: AttributeSet? = null) : CustomZXingScannerView(mContext, attributeSet){
    var onPhotoTaken: ((Bitmap) -> Unit)? = null
    private var viewFinder: CustomViewFinder? = null


    init {
        inflate()
    }

    private fun getScanArea(): Rect = viewFinder!!.getFramingRect()

    private fun inflate() {
        if (viewFinder == null) {
            viewFinder = CustomViewFinder(context)
        }

        setupScanFormats()

        setPhotoResultListener(this::onPhotoBitmapPrepared)
    }

    private fun setupScanFormats() {
        val formats = ArrayList<BarcodeFormat>()
        formats.add(BarcodeFormat.QR_CODE)

        setFormats(formats)
    }

    private fun onPhotoBitmapPrepared(initialBitmap: Bitmap?) {
        // A null bitmap is dropped silently, and onPhotoTaken is not called.
        if (initialBitmap == null) {
            return
        }
        
        val bitmap = cutScannedArea(initialBitmap)
        
        onPhotoTaken?.invoke(bitmap)
    }

    override fun createViewFinderView(context: Context): IViewFinder {
        if (viewFinder == null) {
            viewFinder = CustomViewFinder(this.context)
        }

        return viewFinder!!
    }
    
    // Maps the on-screen framing rect to the photo's pixel coordinates and crops it
    private fun cutScannedArea(allArea: Bitmap) : Bitmap {
        // These scale screen pixels to photo pixels. For example, a 1080-wide screen and a
        // 2160-wide photo give 2, so a frame left of 100 maps to column 200.
        val xCoef = allArea.width.toFloat() / getScreenWidth(context)
        val yCoef = allArea.height.toFloat() / getScreenHeight(context)

        // toInt truncates the offsets and sizes, and createBitmap throws if the scaled rect
        // extends past the photo's bounds.
        return Bitmap.createBitmap(allArea, (getScanArea().left * xCoef).toInt(), (getScanArea().top * yCoef).toInt(),
            (getScanArea().width() * xCoef).toInt(),
            (getScanArea().height() * yCoef).toInt()
        )
    }
}
