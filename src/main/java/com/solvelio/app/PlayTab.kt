/*
 * Fixed set of five tabs, with ordinals following declaration order.
 */
package com.solvelio.app

enum class PlayTab { GAMES, APPS, SEARCH, OTHER, ABOUT }
