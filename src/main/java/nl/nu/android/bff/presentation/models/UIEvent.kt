/*
 * Defines the parcelable events the presentation layer sends to the UI. A Completable event wraps
 * a UIAction whose outcome is later reported back, while FireAndForget events carry one-off
 * instructions such as snackbars, scrolling, modal sheets or closing the keyboard.
 */
package nl.nu.android.bff.presentation.models

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import nl.nu.android.bff.domain.models.LocalActionResponse
import nl.nu.android.bff.domain.models.actions.UIAction
import nl.nu.android.bff.domain.models.screen.ScreenLoadingType
import nl.nu.android.bff.domain.use_cases.bottombar.BottomBarItemData
import nl.nu.performance.api.client.enums.MessageBubbleActionResponseStatus

/**
 * Each instance gets a fresh random UUID string as id. Data-class equality ignores it, so two
 * Completable events wrapping the same action are equal but have different ids.
 */
sealed class UIEvent(val id: String = UUID.randomUUID().toString()) : Parcelable {

    @Parcelize
    data class Completable(val action: UIAction) : UIEvent()

    /**
     * These events are answered only with UIEventResult.Fired, which carries no status.
     */
    sealed class FireAndForget : UIEvent() {
        @Parcelize
        class DismissSnackBar() : FireAndForget()

        @Parcelize
        data class DisplayError(val error: ErrorPresentationModel) : FireAndForget()

        @Parcelize
        class ShowSnackbar(
            val message: String?,
            val status: MessageBubbleActionResponseStatus,
            val buttonText: String,
            val buttonAction: LocalActionResponse.NextIntentResponseLocal?,
        ) : FireAndForget()

        @Parcelize
        class OpenModalSheet(val screenLoadingTypes: List<ScreenLoadingType>) :
            FireAndForget()


        @Parcelize
        class bottombarItems( val bottomBarItems: List<BottomBarItemData>) : FireAndForget()

        @Parcelize
        class ScrollToBlock(val blockId: String, val animate: Boolean) : FireAndForget()

        @Parcelize
        class ScrollToTop() : FireAndForget()

        @Parcelize
        class CloseKeyboard() : FireAndForget()
    }
}
