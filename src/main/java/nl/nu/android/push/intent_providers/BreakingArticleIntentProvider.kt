/*
 * Same provide contract as ArticleIntentProvider, declared as its own distinct type.
 */
package nl.nu.android.push.intent_providers

@Deprecated("Update accordingly after MDN-25752")
interface BreakingArticleIntentProvider : ArticleIntentProvider
