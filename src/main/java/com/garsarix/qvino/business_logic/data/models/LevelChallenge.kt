/*
 * Holds one challenge of a level, with its title, completion flag and status.
 */
package com.garsarix.qvino.business_logic.data.models

class LevelChallenge(
    val id: String,
    val title: String?,
    val isCompleted: Boolean?,
    val status: String?
)
