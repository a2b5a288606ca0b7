package nl.nu.performance.api.client

/**
 * Operation names sent to the server; each matches the PerformanceApi method of the same name.
 */
private const val operationRecommendedArticles = "recommendedArticles"
private const val operationRecommendationsByArticleID = "recommendationsByArticleID"
private const val operationSlideshowById = "slideshowById"
private const val operationScreenById = "screenById"
private const val operationScreenByRefreshToken = "screenByRefreshToken"
private const val operationScreenBySearchQuery = "screenBySearchQuery"
private const val operationScreenByEntryPoint = "screenByEntryPoint"
private const val operationScreenByUrl = "screenByUrl"
private const val operationScreenBySlug = "screenBySlug"
private const val operationTargetByItemId = "targetByItemId"
private const val operationTargetByArticleId = "targetByArticleId"
private const val operationTargetByUrl = "targetByUrl"
private const val operationTargetBySlug = "targetBySlug"
private const val operationInitialShell = "initialShell"
private const val operationBlockPageByCursor = "blockPageByCursor"
private const val operationHandleAction = "handleAction"
private const val operationHandleEventFromWebview = "handleEventFromWebview"
private const val operationHandleEvent = "handleEvent"
private const val operationActionMenuById = "actionMenuById"
private const val operationHandleQuestionFormData = "handleQuestionFormData"
/**
 * GraphQL field that carries an object's concrete type name.
 */
private const val TYPE_KEY = "__typename"
