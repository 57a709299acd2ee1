package com.garsarix.qvino.business_logic.global_observables

/**
 * Model for notifying about level completed
 */
class LevelEvent(val receivedLevel: Boolean)
