package com.garsarix.qvino

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.InvocationTargetException

/**
 * Inflates every layout through its binding class, so a layout that lacks a view its binding
 * looks up, or holds it under another type, fails here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsInflateTest {

    private val packages = listOf("com.garsarix.qvino.databinding", "velrivio.ai.chat.databinding")

    @Test
    fun everyBindingInflates() {
        // An activity's inflater, which places the fragments that layouts name (the winery maps).
        val context = ContextThemeWrapper(Robolectric.buildActivity(FragmentActivity::class.java).setup().get(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val bindings = packages.flatMap(::bindingClasses)
        assertTrue("no binding classes found", bindings.size > 150)

        val failures = bindings.mapNotNull { binding ->
            val inflate = binding.getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
            )
            try {
                inflate.invoke(null, inflater, FrameLayout(context), false)
                null
            } catch (e: InvocationTargetException) {
                "${binding.simpleName}: ${rootCause(e.targetException)}"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    private fun rootCause(e: Throwable): Throwable = e.cause?.takeIf { it !== e }?.let(::rootCause) ?: e

    /** The binding classes of a package, read from the compiled classes folder. */
    private fun bindingClasses(pkg: String): List<Class<*>> {
        val path = pkg.replace('.', '/')
        val dir = javaClass.classLoader?.getResource(path)?.let { File(it.toURI()) }
            ?.takeIf { it.isDirectory } ?: File("target/classes/$path")
        return dir.list().orEmpty()
            .filter { it.endsWith("Binding.class") }
            .sorted()
            .map { Class.forName("$pkg.${it.removeSuffix(".class")}") }
    }
}
