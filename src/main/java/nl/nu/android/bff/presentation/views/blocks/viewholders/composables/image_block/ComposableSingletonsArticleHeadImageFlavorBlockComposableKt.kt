/*
 * Defines composable lambdas, each drawing one solid-colour Box with fixed modifiers, sized either
 * to fill the space it is given or as a bar of set height.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables.image_block

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Fills all the space the parent allows, so it covers the parent's whole area in green.
 */
private val greenBoxLambda = @Composable {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.Green)
    )
}

private val blueBoxLambda = @Composable {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .background(color = Color.Blue),
    )
}

/**
 * The fixed 400 dp width does not follow the parent's width, so a narrower parent's constraints
 * limit it.
 */
private val redBoxLambda = @Composable {
    Box(
        modifier = Modifier
            .width(400.dp)
            .height(36.dp)
            .background(color = Color.Red)
    )
}

private val yellowBoxLambda = @Composable {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(36.dp)
            .background(color = Color.Yellow),
    )
}
