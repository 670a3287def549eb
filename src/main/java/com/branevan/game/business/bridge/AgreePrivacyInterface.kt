package com.branevan.game.business.bridge

/** What the privacy flow reports to the screen that started it. */
interface AgreePrivacyInterface {
    fun agreePrivacy()

    fun disagreePrivacy()

    /** The user's channel is known (natural user or not): the screen may go on. */
    fun channelOff(isNatureUser: Boolean)
}
