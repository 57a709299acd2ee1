/*
 * Builds Cicerone activity screens whose intents are created only when the navigator asks for
 * them. Each factory wraps a ScreenEnum in an anonymous SupportAppScreen. The activity class comes
 * from resolveActivityClass, and the factory adds extras or flags as needed.
 */
package com.garsarix.qvino.business_logic.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.garsarix.qvino.view.main.MainActivity
import ru.terrakok.cicerone.android.support.SupportAppScreen

object Navigator {

    fun getActivityScreen(screen: ScreenEnum?, bundle: Bundle?): SupportAppScreen =
        object : SupportAppScreen() {
            override fun getActivityIntent(context: Context): Intent {
                val it = Intent(context, resolveActivityClass(screen))
                // The bundle is checked only when the intent is built, so a null bundle fails at
                // navigation time, not when the screen is made.
                it.putExtras(bundle!!)
                return it
            }
        }

    fun getActivityScreen(screen: ScreenEnum?): SupportAppScreen =
        object: SupportAppScreen() {
            override fun getActivityIntent(context: Context): Intent =
                Intent(context, resolveActivityClass(screen))
        }

    fun getActivityScreen(screen: ScreenEnum?, flag: Int): SupportAppScreen =
        object: SupportAppScreen() {
            override fun getActivityIntent(context: Context): Intent {
                val it = Intent(context, resolveActivityClass(screen))
                // This assignment replaces all intent flags with the given value instead of adding
                // to them.
                it.flags = flag
                return it
            }
        }

    fun getActivityScreenWithClearTask(screen: ScreenEnum?): SupportAppScreen =
        object: SupportAppScreen() {
            override fun getActivityIntent(context: Context): Intent {
                val it = Intent(context, resolveActivityClass(screen))
                // CLEAR_TASK takes effect only together with NEW_TASK. The pair starts the
                // activity as the root of a fresh task and drops the activities that were in it.
                it.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_NEW_TASK
                return it
            }
        }

    fun getActivityScreenWithClearTask(screen: ScreenEnum?, bundle: Bundle?): SupportAppScreen =
        object: SupportAppScreen() {
            override fun getActivityIntent(context: Context): Intent {
                val it = Intent(context, resolveActivityClass(screen))
                it.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_NEW_TASK
                it.putExtras(bundle!!)
                return it
            }
        }

    /**
     * Main is the only value mapped to a class, and any other input, null included, yields null.
     */
    fun resolveActivityClass(appScreen: ScreenEnum?): Class<*>? =
        when (appScreen) {
            ScreenEnum.Main -> MainActivity::class.java
            else -> null
        }

    enum class ScreenEnum {
        Main
    }
}
