/*
 * Holds a level's progress, as a current value against a goal value, with completion, status and
 * its challenges.
 */
package com.garsarix.qvino.business_logic.data.models

class Level(
    val id: String,
    val type: String?,
    val levelName: String?,
    val description: String,
    val currentValue: Int?,
    val goalValue: Int?,
    val isCompleted: Boolean?,
    val status: String?,
    val levelChallenges: List<LevelChallenge>?
)
