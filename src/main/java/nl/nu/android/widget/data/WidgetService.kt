/*
 * Fetches the section screen shown by the widget from the performance API. A fixed screen id is
 * built from the default ScreenID (type Section, id net-binnen, alibi widget): it is serialized to
 * JSON with Moshi, then Base64-encoded. fetchNetBinnenScreen passes that id as the screenId
 * variable to a ScreenByIdDataFetcher together with a GraphQL query, and returns the fetcher's
 * PacResponse.
 */
package nl.nu.android.widget.data

import android.util.Base64

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import javax.inject.Inject

import nl.nu.performance.api.client.PacResponse
import nl.nu.performance.api.client.PerformanceApiClient
import nl.nu.performance.api.client.ScreenByIdDataFetcher
import nl.nu.performance.api.client.objects.Screen

/**
 * The id string is computed once for each WidgetService instance, because netBinnenScreenId is an
 * instance property set when the service is constructed.
 */
class WidgetService @Inject constructor(private val pac: PerformanceApiClient) {

    /**
     * The JSON form lists type, id and alibi in that order, so the encoded id depends on both
     * these defaults and the field order; changing either changes which screen is requested.
     */
    @JsonClass(generateAdapter = true)
    data class ScreenID(val type: String = "Section", val id: String = "net-binnen", val alibi: String = "widget")

    // Base64 of the JSON form of the default ScreenID
    private val netBinnenScreenId = Base64.encodeToString(
        Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
            .adapter(ScreenID::class.java)
            .toJson(ScreenID())
            .toByteArray(charset("UTF-8")),
        Base64.DEFAULT
    )

    /**
     * Suspends while the fetcher runs; the result is whatever ScreenByIdDataFetcher.fetch returns,
     * passed on unchanged.
     */
    suspend fun fetchNetBinnenScreen(): PacResponse<Screen> {
        /**
         * The map key must match the $screenId variable declared in the query, which is typed ID!
         * and so required.
         */
        val variables = mutableMapOf<String, Any>()
        variables["screenId"] = netBinnenScreenId
        /**
         * pac.apiService must be set before this is called, since !! throws NullPointerException
         * when it is null. The query asks for the screen's id and the blocks of its first block
         * page. For link blocks it reads the title, a timeline byline and image, and the target
         * with its type-specific fields and tracking events, each event with timer settings and
         * per-type fields. Fragments such as Target and TrackingEvent are defined once in the
         * string and spread where they are needed.
         */
        return ScreenByIdDataFetcher(
            pac.apiService!!.api,
            "query ScreenById(\$screenId: ID!) {\n\tscreenById(id: \$screenId) {\n\t\tid     \n\t\tfirstBlockPage {\n\t\t\t...BlockPage\n\t\t}\n\t} \n} \nfragment Image on Image {   \n\turl   \n\t__typename \n} \nfragment StyledText on StyledText {  \n\ttext \n} \nfragment Target on Target \n{   \n\t__typename   \n\ttrackers {     \n\t\t__typename     \n\t\tactivate {       \n\t\t\t...TrackingEvent     \n\t\t}   \n\t}   \n\t... on ScreenTarget {     \n\t\tscreenId     \n\t\ttargetId     \n\t\ttype     \n\t\tlegacyTimelineInfo {       \n\t\t\ttitle       \n\t\t\theaderImageMediaId       \n\t\t\tcanonicalSection       \n\t\t\tslug       \n\t\t\tsectionTitle       \n\t\t\tcommentsEnabled       \n\t\t\tcommentsCount       \n\t\t\tcommentsUrl       \n\t\t\tadZone {         \n\t\t\t\tplacement         \n\t\t\t\tsentiment         \n\t\t\t\tconfigurationSection         \n\t\t\t\tconfigurationKeywords         \n\t\t\t\ttopicIds            \n\t\t\t}       \n\t\t\ttrackingName       \n\t\t\ttheme       \n\t\t\tlabel     \n\t\t}   \n\t}   \n\t... on AudioTarget {     \n\t\turl     \n\t\tshareUrl   \n\t}   \n\t... on VideoTarget {     \n\t\turl\n        videoType\n\t\tshareUrl   \n\t}   \n\t... on JWPlayerVideoTarget {\n\t\tadSectionName\n\t\tcommentsCount\n\t\tdisableAds\n\t\tduration\n\t\tid\n\t\tisLivestream\n\t\tjwVideoId\n\t\tmediaId\n\t\tnujijUrl\n\t\trelatedPlaylist\n\t\tshareUrl\n\t\tthumbnailMedia {\n\t\t\tblurHash\n\t\t\tcopyright\n\t\t\tcornerRadius\n\t\t\tdescription\n\t\t\tid\n\t\t\ttitle\n\t\t\turl\n\t\t\tviewAspectRatio\n\t\t}\n\t\ttitle\n\t\turl\n\t}   \n    ... on UrlTarget {\n        presentationStyle\n\t\turl\n\t} \n} \nfragment TrackingEvent on TrackingEvent {   \n\t__typename   \n\ttrackOnceId   \n\ttimerSettings {     \n\t\t__typename     \n\t\tminimalTimeThreshold     \n\t\tstartPolicy     \n\t\tstopPolicy     \n\t\ttimerId     \n\t\ttimerLeavePolicy     \n\t\ttimerPolicy   \n\t}   \n\t... on BFFEvent {     \n\t\tdata     \n\t\teventType   \n\t}   \n\t... on CxenseEvent {     \n\t\tappPlatform     \n\t\tcategory     \n\t\tloc     \n\t\tshareUrl     \n\t\ttitle   \n\t}   \n\t... on FirebaseScreenViewEvent {     \n\t\teventName     \n\t\tfields {       \n\t\t\t__typename       \n\t\t\tkey       \n\t\t\tvalue     \n\t\t}   \n\t}   \n\t... on FirebaseTrackingEvent {     \n\t\teventName     \n\t\tfields {       \n\t\t\t__typename       \n\t\t\tkey       \n\t\t\tvalue     \n\t\t}   \n\t}   \n\t... on GoogleEvent {     \n\t\taction     \n\t\talibi     \n\t\tcategory     \n\t\tlabel     \n\t\tvalue     \n\t\tcustomDimensions {       \n\t\t\t...GoogleIndexedParam     \n\t\t}     \n\t\tcustomMetrics {       \n\t\t\t...GoogleIndexedParam     \n\t\t}     \n\t\tcustomParams {       \n\t\t\t__typename       \n\t\t\tkey       \n\t\t\tvalue     \n\t\t}   \n\t}   \n\t... on GooglePageviewEvent \n\t{     \n\t\talibi     \n\t\tpage   \n\t}   \n\t... on HttpEvent {     \n\t\tbody     \n\t\tmethod     \n\t\turl     \n\t\theaders {       \n\t\t\t__typename       \n\t\t\tname       \n\t\t\tvalue     \n\t\t\t}   \n\t}   \n\t... on NoboEvent {     \n\t\tisFrontpage     \n\t\tscreen     \n\t\tfields {       \n\t\t\t__typename       \n\t\t\tkey       \n\t\t\tvalue     \n\t\t}   \n\t}   \n\t... on ReadStateEvent {     \n\t\treadStateId   \n\t}   \n\t... on SacEvent {     \n\t\taction     \n\t\tcategory     \n\t\tlabel     \n\t\tvalue   \n\t}   \n\t... on SacPageviewEvent {     \n\t\tpage     \n\t\tvmspot     \n\t\tfields {       \n\t\t\t__typename       \n\t\t\t\tkey       \n\t\t\t\tvalue     \n\t\t}   \n\t}   \n\t... on SetVariableEvent {     \n\t\tvariableName     \n\t\tvariableValue   \n\t}   \n\t... on LorroviaEvent {     \n\t\taction     \n\t\tcategory     \n\t\tlabel   \n\t} \n} \nfragment GoogleIndexedParam on GoogleIndexedParam {   \n\t__typename   \n\tindex   \n\tvalue \n} \nfragment BlockPage on BlockPage {   \n\tblocks {     \n\t\t...Block   \n\t} \n} \nfragment Block on Block {   \n\tid   \n\t__typename   \n\t... on LinkBlock {     \n\t\tlink {       \n\t\t\t...Link     \n\t\t}   \n\t} \n} \nfragment Link on Link {   \n\tlinkFlavor {     \n\t\t__typename     \n\t\t... on TimelineLinkFlavor {       \n\t\t\tbyline {         \n\t\t\t\t...StyledText       \n\t\t\t}       \n\t\t\timage {         \n\t\t\t\t...Image       \n\t\t\t}     \n\t\t}   \n\t}   \n\ttarget {     \n\t\t...Target   \n\t}   \n\ttitle {     \n\t\t...StyledText   \n\t} \n}",
            variables
        ).fetch()
    }
}
