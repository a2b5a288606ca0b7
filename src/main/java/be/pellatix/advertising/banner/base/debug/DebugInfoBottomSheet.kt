/*
 * Shows a modal bottom sheet of debug key/value pairs when a multi-touch gesture is reported. A
 * one-time effect subscribes to the gesture observer. Its callback plays a long-press haptic on
 * detection and sets a saveable visibility flag. The sheet is composed only while that flag is set
 * and the provider's map is non-empty. Dismissing it animates the sheet away and then resets the
 * observer.
 */
package be.pellatix.advertising.banner.base.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import be.pellatix.advertising.banner.base.util.MultiTouchGestureObserver

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DebugInfoBottomSheet(
    gestureObserver: MultiTouchGestureObserver,
    debugInfoProvider: DebugInfoProvider,
    modifier: Modifier = Modifier
) {
    val hapticFeedback = LocalHapticFeedback.current
    val scope = rememberCoroutineScope()
    // Skipping the partially expanded state makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // rememberSaveable keeps the visibility flag across configuration changes such as rotation.
    var showBottomSheet by rememberSaveable { mutableStateOf(false) }
    // This is read on every recomposition, so each redraw shows the provider's current map.
    val debugInfoMap = debugInfoProvider.provideDebugInfo()
    // The color is read here because MaterialTheme can only be read in composable scope, not
    // inside the DrawScope lambda below.
    val colorBorder = MaterialTheme.colorScheme.onSurface

    // Keyed on Unit, the subscription starts once when this composable enters composition and is
    // not restarted by recomposition. The received flag is copied into the visibility state, so
    // the callback can both open and close the sheet.
    LaunchedEffect(Unit) {
        gestureObserver.observe { gestureDetected ->
            if (gestureDetected)
                hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
            showBottomSheet = gestureDetected
        }
    }

    // If a gesture is detected while the map is empty, nothing is shown.
    if (showBottomSheet && debugInfoMap.isNotEmpty()) {
        // invokeOnCompletion runs the reset after the hide coroutine finishes or is cancelled, so
        // the observer is reset only after the hide attempt ends.
        ModalBottomSheet(
            onDismissRequest = {
                scope.launch { sheetState.hide() }
                    .invokeOnCompletion { gestureObserver.reset() }
            },
            modifier = modifier,
            sheetState = sheetState
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    modifier = Modifier,
                    text = "Debug Information",
                    style = MaterialTheme.typography.titleLarge
                )

                Spacer(modifier = Modifier.height(16.dp))

                Card(modifier = Modifier) {
                    LazyColumn {
                        // Rows follow the map's entry iteration order, and elementAt walks the
                        // entries to reach each index.
                        items(debugInfoMap.size) { index ->
                            val entry = debugInfoMap.entries.elementAt(index)

                            // The last row has no divider. With three entries, rows 0 and 1 get a
                            // bottom line and row 2 does not.
                            val drawHorizontalBottomBorder: DrawScope.() -> Unit = {
                                if (index != debugInfoMap.size - 1) {
                                    drawLine(
                                        color = colorBorder,
                                        start = Offset(0f, size.height),
                                        end = Offset(size.width, size.height),
                                        strokeWidth = 1.dp.toPx()
                                    )
                                }
                            }

                            // drawBehind is applied before padding, so the divider spans the row's
                            // full padded width along its bottom edge.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .drawBehind(drawHorizontalBottomBorder)
                                    .padding(all = 16.dp),

                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    modifier = Modifier,
                                    text = entry.key,
                                    style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
                                )

                                // A null value is shown as "N/A", so every key still has a
                                // right-hand cell.
                                Text(
                                    modifier = Modifier,
                                    text = entry.value ?: "N/A",
                                    style = MaterialTheme.typography.labelLarge
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
