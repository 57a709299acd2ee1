/*
 * Checks FileUtils.getPath on two inputs: a file URI string built from a file in the app's files
 * directory yields that file's path, and the string "null" yields null.
 */
package com.garsarix.qvino.utils

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileUtilsTest {

    private val context get() = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun aCapturedFileUriGivesItsPath() {
        val file = File(context.filesDir, "photo.jpg")
        assertEquals(file.path, FileUtils.getPath(context, file.toURI().toString()))
    }

    @Test
    fun aUriWithoutAPathGivesNull() {
        assertNull(FileUtils.getPath(context, "null"))
    }
}
