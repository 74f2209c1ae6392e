package com.vellarex.ibd.base.model.config

object ChannelConfig {
    /**
     * Channel sent in the "channel" header, from the manifest's UMENG_CHANNEL. A build without
     * one counts as the official channel.
     */
    @JvmStatic
    fun getChannelCode(channel: String?): String {
        return if (channel.isNullOrBlank()) "official" else channel.trim()
    }
}
