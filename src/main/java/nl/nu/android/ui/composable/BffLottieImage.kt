/*
 * Loads Lottie JSON off the main thread and plays it once it arrives. The raw string is kept in
 * remembered state, and the composition is rebuilt from that string. The player is drawn only
 * after the loader succeeds. Loop, speed, count and repeat mode from the backend object become
 * player settings.
 */
package nl.nu.android.ui.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.nu.android.utility.lottie.LottieLoader
import nl.nu.performance.api.client.enums.LottieRepeatMode
import nl.nu.performance.api.client.objects.LottieAnimation
import timber.log.Timber

@Composable
fun BffLottieImage(
    modifier: Modifier = Modifier,
    image: LottieAnimation,
    contentScale: ContentScale,
    lottieLoader: LottieLoader,
) {
    val animationRaw = remember { mutableStateOf<String?>(null) }
    // Until loading finishes, the spec gets an empty string. The composition is recomputed when
    // animationRaw changes.
    val composition = rememberLottieComposition(LottieCompositionSpec.JsonString(animationRaw.value.orEmpty()))
    // Restarts the load whenever image.url changes and cancels a load that is still running.
    LaunchedEffect(image.url) {
        withContext(Dispatchers.IO) {
            try {
                val contentString = lottieLoader.load(image.src)
                animationRaw.value = contentString
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
    // Nothing is shown while loading or after a failure.
    if (animationRaw.value != null) {
        // When loop is true the animation repeats forever; otherwise it plays count times, or once
        // if count is missing (loop=null, count=3 gives three passes). BOUNCE reverses direction
        // on each repeat, and a missing speed means 1x.
        LottieAnimation(
            composition = composition.value,
            modifier = modifier,
            restartOnPlay = image.loop ?: false,
            speed = image.speed?.toFloat() ?: 1f,
            iterations = if (image.loop == true) LottieConstants.IterateForever else image.count ?: 1,
            reverseOnRepeat = image.repeatMode == LottieRepeatMode.BOUNCE,
            contentScale = contentScale,
        )
    }
}
