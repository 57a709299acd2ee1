/*
 * Creates one Cicerone around a QvinoRouter and hands out its router and navigator holder, so code
 * that sends navigation commands and code that attaches a navigator share one pair.
 */
package com.garsarix.qvino.business_logic.di

import com.garsarix.qvino.business_logic.navigation.QvinoRouter
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router

@Module
class NavigationModule {

    private val cicerone: Cicerone<Router> = Cicerone.create(QvinoRouter())

    @Provides
    @Singleton
    fun providesRouter(): QvinoRouter {
        // The cast succeeds because the Cicerone above was created with a QvinoRouter instance.
        return cicerone.router as QvinoRouter
    }

    @Provides
    @Singleton
    fun providesNavigatorHolder(): NavigatorHolder {
        return cicerone.navigatorHolder
    }

}
