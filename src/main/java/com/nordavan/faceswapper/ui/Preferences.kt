/*
 * Stores a try counter and a purchase flag in the private "shared" SharedPreferences file. Each
 * call reads storage directly, and writes use apply, so they are saved asynchronously.
 */
package com.nordavan.faceswapper.ui

import android.content.Context

object Preferences {
    /**
     * Because the limit is 1, isUserHasFirstTime stays true only until didHisTry has stored a
     * count of 1.
     */
    private const val USER_TRY_COUNT = 1
    fun isUserHasFirstTime(context: Context): Boolean {
        return (context.getSharedPreferences("shared", Context.MODE_PRIVATE).getInt(
            "userTryCounts", 0
        ) < USER_TRY_COUNT)
    }

    fun didHisTry(context: Context) {
        val add = context.getSharedPreferences("shared", Context.MODE_PRIVATE).getInt(
            "userTryCounts", 0
        ) + 1
        context.getSharedPreferences("shared", Context.MODE_PRIVATE).edit().putInt(
            "userTryCounts", add
        ).apply()
    }

    fun isUserBoughtSub(context: Context): Boolean {
        return (context.getSharedPreferences("shared", Context.MODE_PRIVATE).getBoolean(
            "isBought", false
        ))
    }

    fun didBuy(context: Context) {
        context.getSharedPreferences("shared", Context.MODE_PRIVATE).edit().putBoolean(
            "isBought", true
        ).apply()
    }
}
