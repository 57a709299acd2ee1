/*
 * Router with one extra call that queues ForwardWithoutDestroy, so the previous fragment stays in
 * place.
 */
package com.garsarix.qvino.business_logic.navigation

import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.Screen

class QvinoRouter: Router() {
    fun navigateWithoutReplace(screen: Screen?) {
        // A null screen throws here, before any command reaches the navigator.
        executeCommands(ForwardWithoutDestroy(screen!!))
    }
}
