/*
 * Builds the intent a push notification uses to open an article: the article id is wrapped in a
 * ContentOpenModel tagged with the push trace source and passed to
 * PushOpenContentActivity.newInstance.
 */
package nl.bririlio.android.nu.push.intent_providers

import android.content.Context
import android.content.Intent

import com.fenravo.android.core.performance.TraceManager

import javax.inject.Inject

import nl.nu.android.push.intent_providers.ArticleIntentProvider
import nl.bririlio.android.nu.push.PushOpenContentActivity
import nl.bririlio.android.nu.push.model.ContentOpenModel

open class ArticleIntentProviderImpl @Inject constructor(): ArticleIntentProvider {

    override fun provide(context: Context, articleId: String): Intent {
        return PushOpenContentActivity.newInstance(
            context,
            ContentOpenModel(articleId, TraceManager.Source.PUSH)
        )
    }
}
