/*
 * Builds the intent for a BreakingArticleIntentProvider push the same way as for ordinary
 * articles: the article id goes into a ContentOpenModel with the push trace source, opened through
 * PushOpenContentActivity.newInstance.
 */
package nl.bririlio.android.nu.push.intent_providers

import android.content.Context
import android.content.Intent

import com.fenravo.android.core.performance.TraceManager

import javax.inject.Inject

import nl.nu.android.push.intent_providers.BreakingArticleIntentProvider
import nl.bririlio.android.nu.push.PushOpenContentActivity
import nl.bririlio.android.nu.push.model.ContentOpenModel

class BreakingArticleIntentProviderImpl @Inject constructor() : BreakingArticleIntentProvider {

    override fun provide(context: Context, articleId: String): Intent {
        return PushOpenContentActivity.newInstance(
            context,
            ContentOpenModel(articleId, TraceManager.Source.PUSH)
        )
    }
}
