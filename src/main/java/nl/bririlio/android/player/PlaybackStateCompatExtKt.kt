/*
 * Treats buffering as playing, so callers show pause while audio loads.
 */
@file:JvmName("PlaybackStateCompatExtKt")

package nl.bririlio.android.player

import android.support.v4.media.session.PlaybackStateCompat

fun PlaybackStateCompat.isPlaying() = state == PlaybackStateCompat.STATE_PLAYING || state == PlaybackStateCompat.STATE_BUFFERING
