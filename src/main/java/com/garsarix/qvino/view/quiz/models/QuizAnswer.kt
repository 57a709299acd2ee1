/*
 * Holds a single answer as an Int, and is Serializable.
 */
package com.garsarix.qvino.view.quiz.models

import java.io.Serializable

class QuizAnswer(
    val answer: Int
): Serializable
