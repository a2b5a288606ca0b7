/*
 * Holds the GraphQL texts the client sends: operation names, the key polymorphic JSON is read by,
 * reusable fragments, and complete query and mutation documents. Each document is a root selection
 * followed by each fragment it reaches through spreads, directly or through other fragments, and
 * since every piece is a const string the joins happen at compile time. GraphQL validation rejects
 * a document that spreads a fragment it does not define or defines one it never spreads, so adding
 * or removing a spread means adjusting the appended list in every document that reaches it.
 */
package nl.nu.performance.api.client

/**
 * Each name is spelled as the PerformanceApi method of the same name and, where a text below
 * exists, as the operation name declared in it; the server picks the operation in a document by
 * this name.
 */
internal const val operationRecommendedArticles = "recommendedArticles"
internal const val operationRecommendationsByArticleID = "recommendationsByArticleID"
internal const val operationSlideshowById = "slideshowById"
internal const val operationScreenById = "screenById"
internal const val operationScreenByRefreshToken = "screenByRefreshToken"
internal const val operationScreenBySearchQuery = "screenBySearchQuery"
internal const val operationScreenByEntryPoint = "screenByEntryPoint"
internal const val operationScreenByUrl = "screenByUrl"
internal const val operationScreenBySlug = "screenBySlug"
internal const val operationTargetByItemId = "targetByItemId"
internal const val operationTargetByArticleId = "targetByArticleId"
internal const val operationTargetByUrl = "targetByUrl"
internal const val operationTargetBySlug = "targetBySlug"
internal const val operationInitialShell = "initialShell"
internal const val operationBlockPageByCursor = "blockPageByCursor"
/**
 * handleAction, handleEventFromWebview, handleEvent and handleQuestionFormData name mutations in
 * their texts below; every other operation with a text is a query.
 */
internal const val operationHandleAction = "handleAction"
internal const val operationHandleEventFromWebview = "handleEventFromWebview"
internal const val operationHandleEvent = "handleEvent"
internal const val operationActionMenuById = "actionMenuById"
internal const val operationHandleQuestionFormData = "handleQuestionFormData"
/**
 * GraphQL's meta field for an object's concrete type name; PerformanceApi.JsonAdapterFactory keys
 * every polymorphic adapter on it, and every selection of an interface or union below asks for it,
 * so the reply carries the key those adapters read.
 */
internal const val TYPE_KEY = "__typename"

/**
 * GraphQL fragments the queries share: a screen with its first block page, each link block's link
 * with its target, and the trackers of both, as the app's widget asks for them. Each query names
 * only the fragments it uses.
 */
private const val fragmentScreen = "fragment Screen on Screen {\n\tid\n\ttitle\n\tfirstBlockPage {\n\t\t...BlockPage\n\t}\n} \n"
/**
 * Carries nextCursor and refreshToken beside the blocks; blockPageByCursor and
 * screenByRefreshToken take a cursor and a refreshToken as variables.
 */
private const val fragmentBlockPage = "fragment BlockPage on BlockPage {\n\tnextCursor\n\trefreshToken\n\tblocks {\n\t\t...Block\n\t}\n} \n"
/**
 * Every block gets id and __typename, but only LinkBlock adds fields, so other block types arrive
 * with those two alone.
 */
private const val fragmentBlock = "fragment Block on Block {   \n\tid   \n\t__typename   \n\t... on LinkBlock {     \n\t\tlink {       \n\t\t\t...Link     \n\t\t}   \n\t} \n} \n"
/**
 * Only TimelineLinkFlavor adds byline and image to linkFlavor; every link still gets its target
 * and title.
 */
private const val fragmentLink = "fragment Link on Link {   \n\tlinkFlavor {     \n\t\t__typename     \n\t\t... on TimelineLinkFlavor {       \n\t\t\tbyline {         \n\t\t\t\t...StyledText       \n\t\t\t}       \n\t\t\timage {         \n\t\t\t\t...Image       \n\t\t\t}     \n\t\t}   \n\t}   \n\ttarget {     \n\t\t...Target   \n\t}   \n\ttitle {     \n\t\t...StyledText   \n\t} \n} \n"
private const val fragmentStyledText = "fragment StyledText on StyledText {  \n\ttext \n} \n"
/**
 * Selects __typename with url because Image is one of the polymorphic types the adapter factory
 * reads by that key.
 */
private const val fragmentImage = "fragment Image on Image {   \n\turl   \n\t__typename \n} \n"
/**
 * Every target gets __typename and its trackers' activate events; ScreenTarget, AudioTarget,
 * VideoTarget, JWPlayerVideoTarget and UrlTarget add their own fields, and any other target type
 * arrives with only those shared ones.
 */
private const val fragmentTarget = "fragment Target on Target \n{   \n\t__typename   \n\ttrackers {     \n\t\t__typename     \n\t\tactivate {       \n\t\t\t...TrackingEvent     \n\t\t}   \n\t}   \n\t... on ScreenTarget {     \n\t\tscreenId     \n\t\ttargetId     \n\t\ttype     \n\t\tlegacyTimelineInfo {       \n\t\t\ttitle       \n\t\t\theaderImageMediaId       \n\t\t\tcanonicalSection       \n\t\t\tslug       \n\t\t\tsectionTitle       \n\t\t\tcommentsEnabled       \n\t\t\tcommentsCount       \n\t\t\tcommentsUrl       \n\t\t\tadZone {         \n\t\t\t\tplacement         \n\t\t\t\tsentiment         \n\t\t\t\tconfigurationSection         \n\t\t\t\tconfigurationKeywords         \n\t\t\t\ttopicIds            \n\t\t\t}       \n\t\t\ttrackingName       \n\t\t\ttheme       \n\t\t\tlabel     \n\t\t}   \n\t}   \n\t... on AudioTarget {     \n\t\turl     \n\t\tshareUrl   \n\t}   \n\t... on VideoTarget {     \n\t\turl\n        videoType\n\t\tshareUrl   \n\t}   \n\t... on JWPlayerVideoTarget {\n\t\tadSectionName\n\t\tcommentsCount\n\t\tdisableAds\n\t\tduration\n\t\tid\n\t\tisLivestream\n\t\tjwVideoId\n\t\tmediaId\n\t\tnujijUrl\n\t\trelatedPlaylist\n\t\tshareUrl\n\t\tthumbnailMedia {\n\t\t\tblurHash\n\t\t\tcopyright\n\t\t\tcornerRadius\n\t\t\tdescription\n\t\t\tid\n\t\t\ttitle\n\t\t\turl\n\t\t\tviewAspectRatio\n\t\t}\n\t\ttitle\n\t\turl\n\t}   \n    ... on UrlTarget {\n        presentationStyle\n\t\turl\n\t} \n} \n"
/**
 * Every event carries __typename, trackOnceId and timerSettings, with extra fields for each listed
 * event type; GoogleEvent spreads GoogleIndexedParam twice, so any document using this fragment
 * must append fragmentGoogleIndexedParam.
 */
private const val fragmentTrackingEvent = "fragment TrackingEvent on TrackingEvent {   \n\t__typename   \n\ttrackOnceId   \n\ttimerSettings {     \n\t\t__typename     \n\t\tminimalTimeThreshold     \n\t\tstartPolicy     \n\t\tstopPolicy     \n\t\ttimerId     \n\t\ttimerLeavePolicy     \n\t\ttimerPolicy   \n\t}   \n\t... on BFFEvent {     \n\t\tdata     \n\t\teventType   \n\t}   \n\t... on CxenseEvent {     \n\t\tappPlatform     \n\t\tcategory     \n\t\tloc     \n\t\tshareUrl     \n\t\ttitle   \n\t}   \n\t... on FirebaseScreenViewEvent {     \n\t\teventName     \n\t\tfields {       \n\t\t\t__typename       \n\t\t\tkey       \n\t\t\tvalue     \n\t\t}   \n\t}   \n\t... on FirebaseTrackingEvent {     \n\t\teventName     \n\t\tfields {       \n\t\t\t__typename       \n\t\t\tkey       \n\t\t\tvalue     \n\t\t}   \n\t}   \n\t... on GoogleEvent {     \n\t\taction     \n\t\talibi     \n\t\tcategory     \n\t\tlabel     \n\t\tvalue     \n\t\tcustomDimensions {       \n\t\t\t...GoogleIndexedParam     \n\t\t}     \n\t\tcustomMetrics {       \n\t\t\t...GoogleIndexedParam     \n\t\t}     \n\t\tcustomParams {       \n\t\t\t__typename       \n\t\t\tkey       \n\t\t\tvalue     \n\t\t}   \n\t}   \n\t... on GooglePageviewEvent \n\t{     \n\t\talibi     \n\t\tpage   \n\t}   \n\t... on HttpEvent {     \n\t\tbody     \n\t\tmethod     \n\t\turl     \n\t\theaders {       \n\t\t\t__typename       \n\t\t\tname       \n\t\t\tvalue     \n\t\t\t}   \n\t}   \n\t... on NoboEvent {     \n\t\tisFrontpage     \n\t\tscreen     \n\t\tfields {       \n\t\t\t__typename       \n\t\t\tkey       \n\t\t\tvalue     \n\t\t}   \n\t}   \n\t... on ReadStateEvent {     \n\t\treadStateId   \n\t}   \n\t... on SacEvent {     \n\t\taction     \n\t\tcategory     \n\t\tlabel     \n\t\tvalue   \n\t}   \n\t... on SacPageviewEvent {     \n\t\tpage     \n\t\tvmspot     \n\t\tfields {       \n\t\t\t__typename       \n\t\t\t\tkey       \n\t\t\t\tvalue     \n\t\t}   \n\t}   \n\t... on SetVariableEvent {     \n\t\tvariableName     \n\t\tvariableValue   \n\t}   \n\t... on LorroviaEvent {     \n\t\taction     \n\t\tcategory     \n\t\tlabel   \n\t} \n} \n"
private const val fragmentGoogleIndexedParam = "fragment GoogleIndexedParam on GoogleIndexedParam {   \n\t__typename   \n\tindex   \n\tvalue \n} \n"
/**
 * Only TargetActionResponse and MessageBubbleActionResponse add fields; the Target spread here is
 * why the mutations also append the Target, TrackingEvent and GoogleIndexedParam fragments.
 */
private const val fragmentActionResponse = "fragment ActionResponse on ActionResponse {\n\t__typename\n\t... on TargetActionResponse {\n\t\ttarget {\n\t\t\t...Target\n\t\t}\n\t}\n\t... on MessageBubbleActionResponse {\n\t\tmessage\n\t\tstatus\n\t}\n} \n"

/**
 * The query texts, sent by hash first and in full when the server does not know the hash.
 */
internal const val queryScreenByEntryPoint = "query screenByEntryPoint(\$entryPoint: ScreenEntryPoint!) {\n\tscreenByEntryPoint(entryPoint: \$entryPoint) {\n\t\t...Screen\n\t}\n} \n" + fragmentScreen + fragmentBlockPage + fragmentBlock + fragmentLink + fragmentStyledText + fragmentImage + fragmentTarget + fragmentTrackingEvent + fragmentGoogleIndexedParam
/**
 * The backslash before each $ stops Kotlin string templating, so $screenId reaches the server as a
 * GraphQL variable; the variable is screenId while the argument is id, so the variables map needs
 * the key screenId.
 */
internal const val queryScreenById = "query screenById(\$screenId: ID!) {\n\tscreenById(id: \$screenId) {\n\t\t...Screen\n\t}\n} \n" + fragmentScreen + fragmentBlockPage + fragmentBlock + fragmentLink + fragmentStyledText + fragmentImage + fragmentTarget + fragmentTrackingEvent + fragmentGoogleIndexedParam
/**
 * Here query is a required String variable, not the GraphQL keyword in front of the operation.
 */
internal const val queryScreenBySearchQuery = "query screenBySearchQuery(\$query: String!) {\n\tscreenBySearchQuery(query: \$query) {\n\t\t...Screen\n\t}\n} \n" + fragmentScreen + fragmentBlockPage + fragmentBlock + fragmentLink + fragmentStyledText + fragmentImage + fragmentTarget + fragmentTrackingEvent + fragmentGoogleIndexedParam
internal const val queryScreenByRefreshToken = "query screenByRefreshToken(\$refreshToken: String!) {\n\tscreenByRefreshToken(refreshToken: \$refreshToken) {\n\t\t...Screen\n\t}\n} \n" + fragmentScreen + fragmentBlockPage + fragmentBlock + fragmentLink + fragmentStyledText + fragmentImage + fragmentTarget + fragmentTrackingEvent + fragmentGoogleIndexedParam
/**
 * Starts at BlockPage, so fragmentScreen is left out; including it unused would fail validation.
 */
internal const val queryBlockPageByCursor = "query blockPageByCursor(\$cursor: String!) {\n\tblockPageByCursor(cursor: \$cursor) {\n\t\t...BlockPage\n\t}\n} \n" + fragmentBlockPage + fragmentBlock + fragmentLink + fragmentStyledText + fragmentImage + fragmentTarget + fragmentTrackingEvent + fragmentGoogleIndexedParam
/**
 * Only the Image fragment is spread, so fragmentImage is the only one appended.
 */
internal const val querySlideshowById = "query slideshowById(\$slideshowId: ID!) {\n\tslideshowById(id: \$slideshowId) {\n\t\tslides {\n\t\t\t__typename\n\t\t\tid\n\t\t\t... on ImageSlideshowSlide {\n\t\t\t\timage {\n\t\t\t\t\t...Image\n\t\t\t\t}\n\t\t\t}\n\t\t}\n\t}\n} \n" + fragmentImage
internal const val queryTargetBySlug = "query targetBySlug(\$slug: String!) {\n\ttargetBySlug(slug: \$slug) {\n\t\t...Target\n\t}\n} \n" + fragmentTarget + fragmentTrackingEvent + fragmentGoogleIndexedParam
internal const val queryTargetByUrl = "query targetByUrl(\$url: String!) {\n\ttargetByUrl(url: \$url) {\n\t\t...Target\n\t}\n} \n" + fragmentTarget + fragmentTrackingEvent + fragmentGoogleIndexedParam
/**
 * itemId is typed ID!, so the server accepts a string or integer value for it.
 */
internal const val queryTargetByItemId = "query targetByItemId(\$itemId: ID!) {\n\ttargetByItemId(itemId: \$itemId) {\n\t\t...Target\n\t}\n} \n" + fragmentTarget + fragmentTrackingEvent + fragmentGoogleIndexedParam
/**
 * Each menu item gets title, useDestructiveStyle, an icon through the Image fragment and a target
 * through the Target fragment.
 */
internal const val queryActionMenuById = "query actionMenuById(\$menuId: ID!) {\n\tactionMenuById(id: \$menuId) {\n\t\titems {\n\t\t\ttitle\n\t\t\tuseDestructiveStyle\n\t\t\ticon {\n\t\t\t\t...Image\n\t\t\t}\n\t\t\ttarget {\n\t\t\t\t...Target\n\t\t\t}\n\t\t}\n\t}\n} \n" + fragmentImage + fragmentTarget + fragmentTrackingEvent + fragmentGoogleIndexedParam
/**
 * actionData is the only optional variable here; action must be a non-null string.
 */
internal const val queryHandleAction = "mutation handleAction(\$action: String!, \$actionData: ActionData) {\n\thandleAction(action: \$action, actionData: \$actionData) {\n\t\t...ActionResponse\n\t}\n} \n" + fragmentActionResponse + fragmentTarget + fragmentTrackingEvent + fragmentGoogleIndexedParam
internal const val queryHandleEventFromWebview = "mutation handleEventFromWebview(\$eventJson: String!) {\n\thandleEventFromWebview(eventJson: \$eventJson) {\n\t\t...ActionResponse\n\t}\n} \n" + fragmentActionResponse + fragmentTarget + fragmentTrackingEvent + fragmentGoogleIndexedParam
/**
 * formContent must be a non-null list of non-null FormDataKeyValue inputs, while tagIds, if sent,
 * is a list of non-null Ints that may itself be null.
 */
internal const val queryHandleQuestionFormData = "mutation handleQuestionFormData(\$formContent: [FormDataKeyValue!]!, \$formId: String!, \$sectionId: String!, \$tagIds: [Int!]) {\n\thandleQuestionFormData(formContent: \$formContent, formId: \$formId, sectionId: \$sectionId, tagIds: \$tagIds) {\n\t\t...ActionResponse\n\t}\n} \n" + fragmentActionResponse + fragmentTarget + fragmentTrackingEvent + fragmentGoogleIndexedParam
/**
 * Appends no fragments because its selection spreads none; the reply holds only handled.
 */
internal const val queryHandleEvent = "mutation handleEvent(\$data: String!, \$eventType: String!) {\n\thandleEvent(data: \$data, eventType: \$eventType) {\n\t\thandled\n\t}\n} \n"
