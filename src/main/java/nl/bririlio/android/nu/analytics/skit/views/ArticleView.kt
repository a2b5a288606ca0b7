/*
 * Builds the analytics view for an article by passing every constructor value except the id to
 * ContentView, with null in the fourth slot.
 */
package nl.bririlio.android.nu.analytics.skit.views

import nl.bririlio.android.nu.analytics.skit.models.ActionRef

class ArticleView(
    title: String?,
    id: String?,
    contentRef: ContentView?,
    actionRef: ActionRef?,
    visibilityTime: Long,
    eventType: ContentView.ViewEventType?,
    vararg sectionHierarchy: String,
) : ContentView(
        title, contentRef, actionRef, null, visibilityTime, eventType, *sectionHierarchy,
    ) {

    init {
        // the id is stored in the inherited field
        this.id = id
    }

    /**
     * Returns the id that init stored in the inherited field.
     */
    override fun getId(): String? = this.id
}
