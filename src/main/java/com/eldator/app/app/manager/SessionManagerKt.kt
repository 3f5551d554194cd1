@file:JvmName("SessionManagerKt")

package com.eldator.app.app.manager

/**
 * Compile-time constant inlined into callers, which need recompiling after a change.
 */
const val IS_SESSION = "session"
