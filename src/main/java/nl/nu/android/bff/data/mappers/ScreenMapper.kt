/*
 * Builds a ScreenEntity from an API Screen. The blocks of the first page are mapped through
 * BlockMapper with the screen id. A pagination block is appended when the page reports a further
 * cursor. The content type comes from the screen flavor, the header from the optional ScreenHeader
 * with its buttons' targets mapped through TargetMapper, and the modal sheet from an onboarding
 * sheet's screen ids. Only article-flavored screens yield a next screen id.
 */
package nl.nu.android.bff.data.mappers

import javax.inject.Inject

import nl.nu.android.bff.domain.models.NavigationBarItem
import nl.nu.android.bff.domain.models.PaginationBlock
import nl.nu.android.bff.domain.models.ScreenHeaderType
import nl.nu.android.bff.domain.models.screen.ScreenEntity
import nl.nu.android.bff.domain.models.screen.ScreenEntityContentType
import nl.nu.android.bff.domain.models.screen.ScreenLoadingType
import nl.nu.performance.api.client.objects.ColorTheme
import nl.nu.performance.api.client.objects.Screen
import nl.nu.performance.api.client.objects.ScreenHeader
import nl.nu.performance.api.client.objects.ScreenHeaderButton
import nl.nu.performance.api.client.unions.ArticleScreenFlavor
import nl.nu.performance.api.client.unions.JWPlayerFullScreenFlavor
import nl.nu.performance.api.client.unions.ModalSheet
import nl.nu.performance.api.client.unions.OnboardingScreenFlavor
import nl.nu.performance.api.client.unions.OnboardingSheet
import nl.nu.performance.api.client.unions.SearchScreenFlavor
import nl.nu.performance.api.client.unions.UnknownModalSheet
import nl.nu.performance.api.client.unions.UnknownScreenFlavor

class ScreenMapper @Inject constructor(private val blockMapper: BlockMapper, private val targetMapper: TargetMapper) {
    fun map(screen: Screen): ScreenEntity {
        val firstBlockPage = screen.firstBlockPage
        // A screen without a first page gets no blocks, no swipelane ids, and a null cursor and
        // refresh token.
        val blocks = firstBlockPage?.blocks?.map { blockDto -> blockMapper.map(blockDto, screen.id) } ?: emptyList()
        val cursor = firstBlockPage?.nextCursor
        // For example, three mapped blocks with cursor "abc" give four blocks, the last a
        // pagination block. A null or empty cursor keeps the three as they are. The pair only
        // carries screen.scroll alongside the list.
        val blockList = screen.scroll to (if (cursor.isNullOrEmpty()) blocks else blocks + blockMapper.map(PaginationBlock(), screen.id))
        return ScreenEntity(
            id = screen.id,
            type = screen.mapType(),
            headerType = screen.header.mapHeader(),
            scrollToBlock = blockList.first,
            blocks = blockList.second,
            screenWidths = screen.maxWidth.orEmpty(),
            modalSheetScreenLoadingTypes = screen.modalSheet.createModalSheetScreenLoadingTypes(),
            refreshToken = firstBlockPage?.refreshToken,
            nextPageCursor = cursor,
            nextScreenId = screen.getNextScreenId(),
            trackers = screen.trackers,
            actions = screen.actions,
            swipelaneIds = firstBlockPage?.swipelaneIds ?: emptyList(),
        )
    }
    /**
     * Onboarding gives the curved image header with its image and wallpaper, and JW Player full
     * screen gives its four icons. Search, article, unknown and absent flavors all fall back to
     * Default.
     */
    private fun Screen.mapType(): ScreenEntityContentType = when (val flavor = screenFlavor) {
        is OnboardingScreenFlavor -> ScreenEntityContentType.WithCurvedImageHeader(
            imageMedia = flavor.onboardingImage,
            wallpaperColorTheme = flavor.wallpaperColorTheme,
            wallpaperMedia = flavor.wallpaperImage,
        )
        is UnknownScreenFlavor, is SearchScreenFlavor, is ArticleScreenFlavor,
        null,
        -> ScreenEntityContentType.Default
        is JWPlayerFullScreenFlavor -> ScreenEntityContentType.JWPlayerFullScreen(
            backIcon = flavor.backIcon,
            logoIcon = flavor.logoIcon,
            muteIcon = flavor.muteIcon,
            unmuteIcon = flavor.unmuteIcon
        )
    }
    /**
     * An absent header maps to None. A present header always becomes a navigation bar, with an
     * empty title when the title or its text is missing, and its tint is passed on to the buttons.
     */
    private fun ScreenHeader?.mapHeader(): ScreenHeaderType = if (this != null) ScreenHeaderType.NavigationBar(
        title = title?.text.orEmpty(),
        tintColor = tintColor,
        items = mapHeaderButtons(tintColor, trailingButtons)
    ) else ScreenHeaderType.None
    /**
     * Each item's id is its position, so the first trailing button gets id 0. The header tint
     * serves as the fallback text color, and a button without a target gets a null click action. A
     * null button list gives an empty list.
     */
    private fun mapHeaderButtons(headerTint: ColorTheme?, buttons: List<ScreenHeaderButton>?): List<NavigationBarItem> = buttons?.mapIndexed { index, screenHeaderButton ->
        NavigationBarItem(
            id = index,
            button = screenHeaderButton,
            backgroundColorTheme = null,
            fallbackTextColor = headerTint,
            clickAction = screenHeaderButton.target?.let { targetMapper.map(it, null) }
        )
    }.orEmpty()
    private fun Screen.getNextScreenId(): String? = (this.screenFlavor as? ArticleScreenFlavor)?.nextScreenId
    /**
     * Only an onboarding sheet produces loading types; unknown or absent sheets give null.
     */
    private fun ModalSheet?.createModalSheetScreenLoadingTypes(): List<ScreenLoadingType>? {
        return when (this) {
            is UnknownModalSheet, null -> null
            is OnboardingSheet -> this.screenIds.screenIdsToScreenIdentifiers()
        }
    }
    /**
     * A null or empty id list gives null rather than an empty list, and each id otherwise becomes
     * a by-id loading type in the same order.
     */
    private fun List<String>?.screenIdsToScreenIdentifiers() = if (!isNullOrEmpty()) {
        map { screenId -> ScreenLoadingType.ById(id = screenId) }
    } else {
        null
    }
}
