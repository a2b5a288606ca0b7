/*
 * Builds the networking stack for the related-article service and registers it as a Koin module.
 * Retrofit builds the service, and Retrofit depends on an OkHttp client and a Moshi instance. Each
 * piece is a singleton, and Koin resolves every get() by type when it is first needed, so the
 * order of the declarations does not matter.
 */
package nl.bririlio.android.graphql

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Date
import nl.bririlio.android.graphql.models.ArticleLink
import nl.bririlio.android.graphql.models.Element
import nl.bririlio.android.graphql.models.HttpGetTracker
import nl.bririlio.android.graphql.models.NativeAd
import nl.bririlio.android.graphql.models.Tracker
import nl.bririlio.android.graphql.services.PlistaRelatedArticleService
import okhttp3.OkHttpClient
import okhttp3.Protocol
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

class PlistaRelatedArticleModule {
    val plistaRelatedArticleModule = module {
        single { getPlistRelatedArticleService(get()) }

        single { getRetrofit(get(), get()) }

        single { getOkHttpClient() }

        single { getMoshi() }
    }

    /**
     * Retrofit builds the implementation from the interface's annotations each time this is
     * called, so the module's single keeps one shared instance.
     */
    internal fun getPlistRelatedArticleService(retrofit: Retrofit): PlistaRelatedArticleService = retrofit.create(PlistaRelatedArticleService::class.java)

    /**
     * Endpoint paths that are not full URLs resolve against this base URL.
     */
    internal fun getRetrofit(okHttpClient: OkHttpClient, moshi: Moshi) = Retrofit.Builder()
        .baseUrl("http://localhost")
        .client(okHttpClient)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    /**
     * OkHttp rejects a protocol list that lacks HTTP_1_1, so it must stay when this list changes.
     */
    internal fun getOkHttpClient() = OkHttpClient.Builder()
        .protocols(listOf(Protocol.HTTP_1_1, Protocol.HTTP_2))
        .build()

    /**
     * Factories are consulted in the order they are added, so both polymorphic adapters take
     * precedence over the reflective Kotlin factory for Element and Tracker. A type-key value with
     * no registered subtype yields the unknown default rather than an error.
     */
    internal fun getMoshi() =
        Moshi.Builder()
            .add(
                PolymorphicJsonAdapterFactory.of(Element::class.java, Element.TYPE_KEY)
                    .withSubtype(ArticleLink::class.java, ArticleLink.TYPE)
                    .withSubtype(NativeAd::class.java, NativeAd.TYPE)
                    .withDefaultValue(Element.createUnknown())
            )
            .add(PolymorphicJsonAdapterFactory.of(Tracker::class.java, Tracker.TYPE_KEY)
                .withSubtype(HttpGetTracker::class.java, HttpGetTracker.TYPE)
                .withDefaultValue(Tracker.createUnknown())
            )
            .add(KotlinJsonAdapterFactory())
            .add(Date::class.java, Rfc3339DateJsonAdapter())
            .build()
}
