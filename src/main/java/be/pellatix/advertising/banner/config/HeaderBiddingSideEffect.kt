/*
 * Action run for a given header-bidding config, with an Android context.
 */
package be.pellatix.advertising.banner.config

import android.content.Context

interface HeaderBiddingSideEffect {
    fun execute(context: Context, headerBidding: InitConfig.HeaderBidding)
}
