/*
 * Data binding adapter that takes the timeline_group_position attribute's GroupPosition value,
 * maps each constant to the same-named TimelineGroupPosition and stores it on the layout's
 * groupPosition property.
 */
package nl.nu.android.bff.presentation.views.timeline

import androidx.databinding.BindingAdapter
import nl.nu.performance.api.client.enums.GroupPosition

@BindingAdapter("timeline_group_position")
fun TimelineConstraintLayout.parseGroupPositionFromString(groupPosition: GroupPosition) {
    val position = when (groupPosition) {
        GroupPosition.START -> TimelineGroupPosition.START
        GroupPosition.MIDDLE -> TimelineGroupPosition.MIDDLE
        GroupPosition.END -> TimelineGroupPosition.END
        GroupPosition.SINGLE -> TimelineGroupPosition.SINGLE
    }

    this.groupPosition = position
}
