/*
 * Empty marker interface; a type opts in only by implementing it.
 */
package com.garsarix.qvino.view.base

interface SlideRightEdgeAnimation
