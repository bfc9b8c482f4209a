package com.jalrolix.ekyc.utils

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.os.Environment
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object FileUtils {
    /**
     * khoi tao bo nho hinh anh
     * @param context: [Context]
     *
     */
    fun createNewImageFile(context: Context): File {
        val tempDir = File(context.filesDir, "kycImages")
        if (!tempDir.exists()) {
            tempDir.mkdir()
        }

        // The name comes from the millisecond clock, so two calls in the same millisecond return
        // the same File.
        return File(tempDir, "${System.currentTimeMillis()}.jpg")
    }
    /**
     * khoi tao bo nho video
     * @param context: [Context]
     * @param isDebug: [Boolean]
     *
     */
    fun createNewVideoFile(context: Context, isDebug: Boolean): File {
        // lưu vào external storage khi debug

        val tempDir = if (isDebug) {
            // Debug recordings go to the shared Pictures folder, outside app storage; otherwise
            // they stay in app-private storage.
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ViettelEkyc")
        } else {
            File(context.filesDir, "ViettelEkyc")
        }

        if (!tempDir.exists()) {
            tempDir.mkdir()
        }

        // Fixed name, so each recording replaces the last; File treats the leading slash as
        // relative to tempDir.
        return File(tempDir, "/viettel_ekyc_record.mp4")
    }
    /**
     * chuyen bitmap thanh file
     * @param bitmap: [Bitmap]
     * @param file: [File]
     *
     */
    fun bitmapToFile(bitmap:Bitmap, file: File) {
        try {

            val bos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            val bArray = bos.toByteArray()

            FileOutputStream(file).use { fos ->
                fos.write(bArray)
                fos.flush()
            }

        } catch (e: Exception) {
            // Failures are only printed, so the caller cannot tell whether the file is missing or
            // partial.
            e.printStackTrace()
        }

    }

    /**
     * tra ve duong dan cua hinh anh ben trong bo nho
     * @param context: [Context]
     * @param bitmap: [Bitmap]
     */
    fun createTempBitmapFile(context: Context, bitmap: Bitmap) : String {

        // Precondition: kycImages already exists, or the write fails silently and the path names
        // no file.
        val file = File(context.filesDir,"kycImages/tmpFaceImage.jpg")
        if (file.exists()) {
            file.delete()
        }
        bitmapToFile(bitmap, file)

        return file.path
    }

    /**
     * sao chep consts.yml tu assets vao bo nho, tra ve duong dan (null neu loi)
     * @param context: [Context]
     */
    fun copyAssets(context: Context): String? {
        val path = File(context.filesDir, "kycImages")
        if (!path.exists()) {
            path.mkdir()
        }
        val file = File(path, "consts.yml")
        val assetManager: AssetManager = context.getAssets()
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        try {
            inputStream = assetManager.open("consts.yml")
            outputStream = FileOutputStream(file)
            val buffer = ByteArray(1024)
            var read: Int
            while (inputStream.read(buffer).also { read = it } != -1) {
                outputStream.write(buffer, 0, read)
            }
            // The finally block still closes both streams after this return.
            return file.path
        } catch (e: IOException) {
            // loi doc/ghi: tra ve null
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        // Reached only after an IOException.
        return null
    }

    fun bitmapToFile(bitmap: Bitmap, context: Context): File {
        // Initialize a new file instance to save bitmap object
        var file = createNewImageFile(context)

        try {
            val bos = ByteArrayOutputStream()
            // PNG is lossless, so Android ignores the quality value here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, bos)
            val bArray = bos.toByteArray()

            FileOutputStream(file).use { fos ->
                fos.write(bArray)
                fos.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Unlike the JPEG overload, errors reach the caller.
            throw e
        }

        // Return the saved bitmap file
        return file
    }
}
