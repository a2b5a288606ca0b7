/*
 * Supplies the NUFolder networking objects: an HTTP client, a Moshi instance and a Retrofit
 * instance, each under the NAME_NUFOLDER qualifier, plus the NUFolderService built from them. The
 * config timeout feeds the client. Moshi and the client feed Retrofit, which then creates the
 * service.
 */
package nl.bririlio.android.nufolder.dagger

import com.fenravo.android.core.dagger.LegacySingleton
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import dagger.Module
import dagger.Provides

import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Named

import nl.bririlio.android.nufolder.NUFolderConfig
import nl.bririlio.android.nufolder.api.NUFolderService
import nl.bririlio.android.nufolder.api.data.BrochureElement
import nl.bririlio.android.nufolder.api.data.Element
import nl.bririlio.android.nufolder.api.data.MoreElement

import okhttp3.OkHttpClient
import okhttp3.Protocol

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class NUFolderNetworkModule {

  @LegacySingleton
  @Provides @Named(NAME_NUFOLDER)
  fun okHttpClient(nuFolderConfig: NUFolderConfig): OkHttpClient {
    // A single configured timeout, in milliseconds, applies to connect, read and write alike.
    return OkHttpClient.Builder()
        .protocols(listOf(Protocol.HTTP_1_1, Protocol.HTTP_2))
        .readTimeout(nuFolderConfig.nufolderApiTimeoutMs, TimeUnit.MILLISECONDS)
        .writeTimeout(nuFolderConfig.nufolderApiTimeoutMs, TimeUnit.MILLISECONDS)
        .connectTimeout(nuFolderConfig.nufolderApiTimeoutMs, TimeUnit.MILLISECONDS)
        .build()
  }

  @LegacySingleton
  @Provides @Named(NAME_NUFOLDER)
  fun moshi(): Moshi {

    // Chooses the Element subtype from the value under Element.TYPE_KEY, and any unregistered
    // label yields Element.createUnknown() instead of failing.
    val elementAdapter = PolymorphicJsonAdapterFactory.of(Element::class.java, Element.TYPE_KEY)
        .withSubtype(BrochureElement::class.java, BrochureElement.TYPE)
        .withSubtype(MoreElement::class.java, MoreElement.TYPE)
        .withDefaultValue(Element.createUnknown())

    // Moshi consults factories in the order they were added, so the polymorphic Element adapter
    // takes precedence over the reflective Kotlin adapters.
    return Moshi.Builder()
        .add(elementAdapter)
        .add(KotlinJsonAdapterFactory())
        .add(Date::class.java, Rfc3339DateJsonAdapter())
        .build()
  }

  @LegacySingleton
  @Provides @Named(NAME_NUFOLDER)
  fun retrofit(@Named(NAME_NUFOLDER) moshi: Moshi,
               @Named(NAME_NUFOLDER) okHttpClient: OkHttpClient
  ): Retrofit {
    return Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
  }

  @LegacySingleton
  @Provides
  fun nufolderService(@Named(NAME_NUFOLDER) retrofit: Retrofit): NUFolderService {
    // Builds a proxy whose methods issue calls through this Retrofit's client, converters and call
    // adapters.
    return retrofit.create(NUFolderService::class.java)
  }

  companion object {
    /**
     * All relative service paths resolve against this base, which Retrofit requires to end with a
     * slash.
     */
    private const val BASE_URL = "http://localhost/"

    const val NAME_NUFOLDER = "NAME_NUFOLDER"
  }
}
