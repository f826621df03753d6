package com.peltelin.driver

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.peltelin.driver.launcher.LauncherActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's start in its host: Robolectric creates DriverApp from the manifest and launches
 * LauncherActivity. Prints the screen's visible text and writes target/launcher.png.
 * Run it with the start command in the README.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartLauncher {

    @Test
    fun start() {
        // Shows which Application class the manifest made Robolectric create.
        println("Application: ${RuntimeEnvironment.getApplication().javaClass.name}")
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val root = activity.window.decorView
        println("Screen of ${activity.javaClass.name}:")
        printText(root)
        // Before layout the size can be 0, and createBitmap rejects a zero width or height.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // A relative path, resolved against the directory the test runs in.
        val png = File("target/launcher.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${png.absolutePath}")
    }

    private fun printText(view: View) {
        // Hidden or gone views are skipped together with all their children.
        if (view.visibility != View.VISIBLE) return
        // Blank texts are left out so only visible words are printed.
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printText(view.getChildAt(i))
    }
}
