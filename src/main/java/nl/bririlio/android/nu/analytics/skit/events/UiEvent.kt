package nl.bririlio.android.nu.analytics.skit.events

import nl.bririlio.android.nu.analytics.skit.models.ActionRef

/**
 * The UI event.
 *
 * @param actionRef - reference class that contains all information of which
 * UI control is triggered, which opens the next view, that will be
 * opened according to user's behavior, which app section is opened
 * and where does the user navigate in the app.
 * @param navPos    - navigation position/path
 */
abstract class UiEvent(val actionRef: ActionRef, val navPos: String?) : Event() {

    companion object {
        /**
         * If these events are serialized, changing this value makes previously written instances
         * fail to deserialize.
         */
        private const val serialVersionUID = 19766139513560748L
    }
}
