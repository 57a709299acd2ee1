/*
 * Marks a Forward command so the custom navigator adds the next fragment over the current one.
 */
package com.garsarix.qvino.business_logic.navigation

import ru.terrakok.cicerone.Screen
import ru.terrakok.cicerone.commands.Forward

class ForwardWithoutDestroy(screen: Screen) : Forward(screen)
