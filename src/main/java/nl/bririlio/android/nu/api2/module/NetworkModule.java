/*
 * Wires the api2 networking stack for dependency injection: JSON converters, HTTP clients, three
 * Retrofit instances and the service interfaces built from them. Two authenticated Retrofits share
 * the injected OkHttpClient, which carries the Retry-After interceptor and Api2Authenticator. They
 * differ in converter, Gson with polymorphic adapters versus Moshi, and both add RxJava2 call
 * adapters. A third, plain Retrofit builds its own client with only the interceptor and serves
 * Api2Service, on which Api2Authenticator itself depends. All three Retrofits point at the
 * environment's api2 base URL, and each service comes either from Retrofit.create or through
 * NetworkServiceProvider.
 */
package nl.bririlio.android.nu.api2.module;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import dagger.Module;
import dagger.Provides;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import nl.nu.android.account.data.UserRepository;
import nl.nu.android.configurations.environments.EnvironmentController;
import nl.nu.android.configurations.environments.configurations.EnvironmentConfigurationFields;
import nl.bririlio.android.core.block.api2.adapter.BlockRuntimeTypeAdapterFactory;
import nl.bririlio.android.core.block.api2.adapter.RuntimeTypeAdapterFactory;
import nl.bririlio.android.core.block.api2.adapter.VideoTypeAdapter;
import nl.bririlio.android.core.block.api2.model.ItemType;
import nl.bririlio.android.core.block.api2.model.block.content.ContentBlock;
import nl.bririlio.android.core.block.api2.model.layout.blocks.ContentList;
import nl.bririlio.android.core.block.api2.model.layout.blocks.VideoList;
import nl.bririlio.android.core.block.api2.model.layout.blocks.ZoneBlock;
import nl.bririlio.android.core.block.api2.services.ArticleService;
import nl.bririlio.android.core.block.api2.services.AudioService;
import nl.bririlio.android.core.block.api2.services.BlockService;
import nl.bririlio.android.core.block.api2.services.ItemsService;
import nl.bririlio.android.core.block.api2.services.LayoutService;
import nl.bririlio.android.core.block.api2.services.SearchService;
import nl.bririlio.android.core.block.api2.services.SectionService;
import nl.bririlio.android.core.block.api2.services.SlideShowService;
import nl.bririlio.android.core.block.api2.services.VideoService;
import nl.bririlio.android.core.block.api2.services.WeatherService;
import nl.bririlio.android.core.block.models.AudioBlock;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.TrackingInfo;
import nl.bririlio.android.core.block.models.VideoModel;
import nl.bririlio.android.core.block.models.VideoType;
import nl.bririlio.android.firebase.auth.FirebaseAuthenticatorService;
import nl.bririlio.android.livetimeline.api2.services.PollService;
import nl.bririlio.android.notificationcenter.api.firebase.NotificationCenterService;
import nl.bririlio.android.nu.analytics.model.ItemClickTrackingInfo;
import nl.bririlio.android.nu.api2.Api2Authenticator;
import nl.bririlio.android.nu.api2.Api2Service;
import nl.bririlio.android.nu.api2.Api2TokenPreferences;
import nl.bririlio.android.nu.api2.LegacyPipTokensFetcher;
import nl.bririlio.android.nu.api2.interceptor.RetryAfterInterceptor;
import nl.bririlio.android.nu.api2.services.MenuService;
import nl.bririlio.android.nu.api2.services.TagService;
import nl.bririlio.android.nu.api2.services.UserService;
import nl.bririlio.android.nu.api2.services.WidgetService;
import nl.bririlio.android.nu.api2.services.provider.NetworkServiceProvider;
import nl.bririlio.android.nu.api2.services.provider.NetworkServiceProviderImpl;

import nl.bririlio.android.nu.weather.service.WeatherServiceV2;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Provides the HTTP clients, converters and API services used for the api2 backend.
 */
@Module
public class NetworkModule {
    public static final String NAME_RAT_INTERCEPTOR = "ratInterceptor";
    /**
     * Path segment the Retry-After interceptor skips when picking the endpoint key, so /v2.0/x is
     * tracked under x.
     */
    public static final String VERSION_2_TEXT = "v2.0";
    public static final String NAME_SIMPLE_RETRO = "SimpleRetro";
    /**
     * Seconds, applied to the read, write and connect timeouts of both clients built in this
     * module.
     */
    public static final int HTTP_REQUEST_TIMEOUT = 30;
    public static final String NAME_AUTH_RETRO_MOSHI = "AuthRetroMoshi";
    public static final String NAME_AUTH_RETRO = "AuthRetro";

    @Provides
    public LegacyPipTokensFetcher providesAccountTokenRefreshBridge(UserRepository userRepository) {
        return new LegacyPipTokensFetcher(userRepository);
    }

    /**
     * Unscoped, so each injection point gets its own interceptor instance and hence its own
     * back-off table.
     */
    @Named(NAME_RAT_INTERCEPTOR)
    @Provides
    public Interceptor providesRatInterceptor() {
        return new RetryAfterInterceptor(VERSION_2_TEXT);
    }
    /**
     * Requests pass the interceptor first; OkHttp calls Api2Authenticator only when a response is
     * 401, to obtain a request to retry.
     */
    @Provides
    public OkHttpClient providesOkHttpClient(@Named(NAME_RAT_INTERCEPTOR) Interceptor ratInterceptor, Api2Authenticator api2Authenticator) {
        // OkHttp requires HTTP/1.1 in this list; HTTP/2 is then used where the server negotiates
        // it.
        List<Protocol> protocolList = new ArrayList<>(2);
        protocolList.add(Protocol.HTTP_1_1);
        protocolList.add(Protocol.HTTP_2);
        return new OkHttpClient.Builder()
                .readTimeout(HTTP_REQUEST_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(HTTP_REQUEST_TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(HTTP_REQUEST_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(ratInterceptor)
                .authenticator(api2Authenticator)
                .protocols(protocolList)
                .build();
    }

    @Provides
    public Gson providesGson() {
        // Chooses the ZoneBlock subclass, ContentList or VideoList, from the JSON field named by
        // ZoneBlock's TYPE_FIELD_NAME.
        final RuntimeTypeAdapterFactory<ZoneBlock> zoneBlockAdapterFactory = RuntimeTypeAdapterFactory
            .of(ZoneBlock.class, ZoneBlock.Companion.getTYPE_FIELD_NAME())
            .registerSubtype(ContentList.class, ContentList.Companion.getTYPE_FIELD_NAME())
            .registerSubtype(VideoList.class, VideoList.Companion.getTYPE_FIELD_NAME());

        final RuntimeTypeAdapterFactory<ContentBlock> contentBlock = RuntimeTypeAdapterFactory
                .of(ContentBlock.class, "type");

        // Maps the type value video-block-medium to VideoModel and audio-block to AudioBlock; the
        // raw Class cast bypasses the generic bound on registerSubtype.
        final BlockRuntimeTypeAdapterFactory<Block> blockModel = BlockRuntimeTypeAdapterFactory
                .of(Block.class, "type")
                .registerSubtype((Class) VideoModel.class, "video-block-medium")
                .registerSubtype(AudioBlock.class, "audio-block");


        // TrackingInfo fields deserialize to ItemClickTrackingInfo when their type field holds
        // that name.
        final RuntimeTypeAdapterFactory<TrackingInfo> trackingInfoAdapterFactory = RuntimeTypeAdapterFactory
                .of(TrackingInfo.class, "type").registerSubtype(ItemClickTrackingInfo.class, "ItemClickTrackingInfo");

        // Dates are read with a T between date and time and a numeric zone offset such as +0100;
        // other layouts fail to parse.
        return new GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            .registerTypeAdapter(VideoType.class, new VideoTypeAdapter())
            .registerTypeAdapterFactory(contentBlock)
            .registerTypeAdapterFactory(zoneBlockAdapterFactory)
            .registerTypeAdapterFactory(blockModel)
            .registerTypeAdapterFactory(trackingInfoAdapterFactory)
            .registerTypeAdapter(ItemType.class, new JsonDeserializer<ItemType>() {
                // ItemType values come from the element's string form via ItemType.fromString;
                // getAsString throws for a JSON object.
                @Override
                public ItemType deserialize(JsonElement json, Type typeOfT,
                                            JsonDeserializationContext context) {
                    return ItemType.fromString(json.getAsString());
                }
            })
            .create();
    }

    /**
     * KotlinJsonAdapterFactory lets Moshi build Kotlin classes by reflection.
     */
    @Provides
    public Moshi providesMoshi() {
        return new Moshi.Builder()
                .add(new KotlinJsonAdapterFactory())
                .build();
    }

    /**
     * Builds its own client instead of taking the injected one. That client needs
     * Api2Authenticator, which needs Api2Service, which is created from this Retrofit, so reusing
     * it would close a dependency loop.
     */
    @Provides
    @Named(NAME_SIMPLE_RETRO)
    public Retrofit providesNonAuthRetro(Moshi gson, @Named(NAME_RAT_INTERCEPTOR) Interceptor interceptor, EnvironmentConfigurationFields environmentConfigurationFields) {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(interceptor)
            .readTimeout(HTTP_REQUEST_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(HTTP_REQUEST_TIMEOUT, TimeUnit.SECONDS)
            .connectTimeout(HTTP_REQUEST_TIMEOUT, TimeUnit.SECONDS);
        return new Retrofit.Builder()
            .baseUrl(environmentConfigurationFields.getApiUrls().getApi2BaseUrl())
            .client(builder.build())
            .addConverterFactory(MoshiConverterFactory.create(gson))
            .build();
    }

    /**
     * Shares the authenticated client; used for the services whose models Moshi reads, the
     * notification center and Firebase authenticator services.
     */
    @Provides
    @Named(NAME_AUTH_RETRO_MOSHI)
    public Retrofit provideAuthRetroMoshi(Moshi gson, OkHttpClient okHttpClient, EnvironmentConfigurationFields environmentConfigurationFields) {
        return new Retrofit.Builder()
                .baseUrl(environmentConfigurationFields.getApiUrls().getApi2BaseUrl())
                .client(okHttpClient)
                .addConverterFactory(MoshiConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Main authenticated Retrofit with the Gson adapters above; most services in this module are
     * created from it.
     */
    @Provides
    @Named(NAME_AUTH_RETRO)
    public Retrofit provideAuthRetro(Gson gson, OkHttpClient okHttpClient, EnvironmentConfigurationFields environmentConfigurationFields) {
        return new Retrofit.Builder()
            .baseUrl(environmentConfigurationFields.getApiUrls().getApi2BaseUrl())
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();
    }


    /**
     * Builds the authenticator directly; its Api2Service comes from the plain Retrofit of
     * providesNonAuthRetro.
     */
    @Provides
    public Api2Authenticator provideApi2Authenticator(Api2Service api2Service, Api2TokenPreferences api2TokenPreferences, EnvironmentController environmentController, UserRepository userRepository) {
        return new Api2Authenticator(api2Service, api2TokenPreferences, environmentController, userRepository);
    }

    @Provides
    public Api2Service provideApi2Service(@Named(NAME_SIMPLE_RETRO) Retrofit retro) {
        return retro.create(Api2Service.class);
    }

    /**
     * Video, audio, block, layout and widget services go through NetworkServiceProvider rather
     * than Retrofit.create.
     */
    @Provides
    public VideoService provideVideoService(NetworkServiceProvider networkServiceProvider, @Named(NAME_AUTH_RETRO) Retrofit retrofit) {
        return networkServiceProvider.provideVideoService(retrofit);
    }

    @Provides
    public AudioService provideAudioService(NetworkServiceProvider networkServiceProvider, @Named(NAME_AUTH_RETRO) Retrofit retrofit) {
        return networkServiceProvider.provideAudioService(retrofit);
    }

    @Provides
    public NotificationCenterService provideNotificationCenterService(@Named(NAME_AUTH_RETRO_MOSHI) Retrofit retrofit) {
        return retrofit.create(NotificationCenterService.class);
    }

    /**
     * Unscoped, so each injection gets a new NetworkServiceProviderImpl.
     */
    @Provides
    public NetworkServiceProvider provideNetworkServiceProvider() {
        return new NetworkServiceProviderImpl();
    }

    @Provides
    public ArticleService provideArticleService(@Named(NAME_AUTH_RETRO) Retrofit retro) {
        return retro.create(ArticleService.class);
    }

    @Provides
    public BlockService provideBlockService(NetworkServiceProvider networkServiceProvider, @Named(NAME_AUTH_RETRO) Retrofit retro) {
        return networkServiceProvider.provideBlockService(retro);
    }

    @Provides
    public LayoutService provideLayoutService(NetworkServiceProvider networkServiceProvider, @Named(NAME_AUTH_RETRO) Retrofit retro) {
        return networkServiceProvider.provideLayoutService(retro);
    }

    @Provides
    public WidgetService provideWidgetService(NetworkServiceProvider networkServiceProvider, @Named(NAME_AUTH_RETRO) Retrofit retro) {
        return networkServiceProvider.provideWidgetService(retro);
    }

    @Provides
    public SlideShowService provideSlideShowService(@Named(NAME_AUTH_RETRO) Retrofit retro) {
        return retro.create(SlideShowService.class);
    }

    @Provides
    public WeatherService provideWeatherService(@Named(NAME_AUTH_RETRO) Retrofit retro) {
        return retro.create(WeatherService.class);
    }

    @Provides
    public PollService pollService(@Named(NAME_AUTH_RETRO) Retrofit retro) {
        return retro.create(PollService.class);
    }

    @Provides
    public UserService provideUserService(@Named(NAME_AUTH_RETRO) Retrofit retro) {
        return retro.create(UserService.class);
    }

    /**
     * Moshi-based, like the notification center service.
     */
    @Provides
    public FirebaseAuthenticatorService provideFirebaseAuthenticatorService(@Named(NAME_AUTH_RETRO_MOSHI) Retrofit retro) {
        return retro.create(FirebaseAuthenticatorService.class);
    }

    @Provides
    public ItemsService provideItemsService(@Named(NAME_AUTH_RETRO) Retrofit retro) {
        return retro.create(ItemsService.class);
    }

    @Provides
    public MenuService provideMenuService(@Named(NAME_AUTH_RETRO) Retrofit retro) {
        return retro.create(MenuService.class);
    }

    @Provides
    public SearchService searchService(@Named(NAME_AUTH_RETRO) Retrofit retro) {
        return retro.create(SearchService.class);
    }

    @Provides
    public SectionService sectionsService(@Named(NAME_AUTH_RETRO) Retrofit retro) {
        return retro.create(SectionService.class);
    }

    @Provides
    public TagService tagService(@Named(NAME_AUTH_RETRO) Retrofit retro) {
        return retro.create(TagService.class);
    }

    @Provides
    public WeatherServiceV2 providesWeatherServiceV2(@Named(NAME_AUTH_RETRO) Retrofit retrofit) {
        return retrofit.create(WeatherServiceV2.class);
    }
}
