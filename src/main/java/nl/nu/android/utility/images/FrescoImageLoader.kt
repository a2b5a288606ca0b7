/*
 * Implements ImageLoader on Fresco, fetching through an OkHttp client that carries the user-agent
 * interceptor. initialize has to run before any load, because loads use the global pipeline that
 * Fresco.initialize sets up. Both public loads share one private method. That method applies the
 * given operations to a request builder, fetches the decoded image and hands a copy of the bitmap
 * to the callback. The asynchronous load delivers on the UI thread, while loadImageSync blocks
 * until one of the callbacks resumes its coroutine.
 */
package nl.nu.android.utility.images

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.common.executors.UiThreadImmediateExecutorService
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.BaseDataSubscriber
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory
import com.facebook.imagepipeline.core.ImageTranscoderType
import com.facebook.imagepipeline.core.MemoryChunkType
import com.facebook.imagepipeline.image.CloseableBitmap
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequestBuilder

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.concurrent.Executor

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.runBlocking

import nl.nu.android.utility.images.operations.FrescoImageOperation
import nl.nu.android.utility.images.operations.ImageOperation

import okhttp3.OkHttpClient

import timber.log.Timber

class FrescoImageLoader @Inject constructor(
    @ApplicationContext private val context: Context,
    private val simpleUserAgentInterceptor: SimpleUserAgentInterceptor
) : ImageLoader {

    override fun initialize() {
        val okHttpClient = OkHttpClient().newBuilder()
            .addInterceptor(simpleUserAgentInterceptor).build()
        val config = OkHttpImagePipelineConfigFactory
            .newBuilder(context, okHttpClient)
            // the build holds Fresco's Java memory chunks and transcoder, not its native libraries
            .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
            .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
            .build()
        Fresco.initialize(context, config)
    }

    /**
     * The UI-thread executor runs the callback inline when already on the UI thread, and posts it
     * otherwise; the no-image case is dropped.
     */
    override fun loadImage(
        url: String?,
        imageOperations: List<ImageOperation>,
        onImageLoaded: ((bitmap: Bitmap) -> Unit)
    ) = loadImage(url, imageOperations, UiThreadImmediateExecutorService.getInstance(), {}, onImageLoaded)

    /**
     * Results arrive on [executor]. When the load ends without a delivered bitmap (a null url, a
     * failed fetch, a non-bitmap image), onNoImage runs instead of onImageLoaded.
     */
    private fun loadImage(
        url: String?,
        imageOperations: List<ImageOperation>,
        executor: Executor,
        onNoImage: () -> Unit,
        onImageLoaded: ((bitmap: Bitmap) -> Unit)
    ) {
        // A null url skips the fetch and calls onNoImage at once on the caller's thread, not
        // through executor.
        url?.let {
            Uri.parse(it)?.let { uri ->
                val requestBuilder: ImageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(uri)
                // Operations run in list order on one builder. Fresco operations receive the
                // builder first so their doOperation can change the request; other operations run
                // without it.
                imageOperations.forEach {
                    if (it is FrescoImageOperation) {
                        it.imageRequestBuilder = requestBuilder
                    }
                    it.doOperation()
                }
                val imageRequest = requestBuilder.build()
                Fresco.getImagePipeline()
                    .fetchDecodedImage(imageRequest, context)
                    .subscribe(
                        object : BaseDataSubscriber<CloseableReference<CloseableImage>>() {
                            override fun onNewResultImpl(
                                dataSource: DataSource<CloseableReference<CloseableImage>>
                            ) {
                                // Intermediate results, such as partial progressive images, are
                                // ignored; only the finished result is handled.
                                if (dataSource.isFinished) {
                                    var delivered = false
                                    var bmpFactoryResult: CloseableReference<CloseableImage>? = null
                                    var imgRef: CloseableReference<CloseableImage>? = null
                                    try {
                                        // The result and its clone are separate references owned
                                        // here, and both are closed in finally whatever happens.
                                        bmpFactoryResult = dataSource.result
                                        imgRef =
                                            CloseableReference.cloneOrNull(bmpFactoryResult)
                                        imgRef?.get()?.let { image ->
                                            if (image is CloseableBitmap) {
                                                val src: Bitmap = image.underlyingBitmap
                                                if (src.config == null) {
                                                    Timber.w("src.config is null for image $src")
                                                } else {
                                                    // The bitmap is copied because the one underneath
                                                    // belongs to the references closed below. The copy
                                                    // keeps the source config and mutability. A null
                                                    // config is only logged and ends in onNoImage.
                                                    onImageLoaded.invoke(src.copy(src.config!!, src.isMutable))
                                                    delivered = true
                                                }
                                            }
                                        }
                                    } catch (e: Throwable) {
                                        Timber.w(e)
                                    } finally {
                                        CloseableReference.closeSafely(imgRef)
                                        CloseableReference.closeSafely(bmpFactoryResult)
                                        // delivered is set only after onImageLoaded returns, so an
                                        // exception thrown from it is logged and onNoImage
                                        // follows.
                                        if (!delivered) onNoImage()
                                    }
                                }
                            }

                            // Failures are logged and end in onNoImage; onImageLoaded is not called.
                            override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                                Timber.w(dataSource.failureCause)
                                onNoImage()
                            }
                        },
                        executor
                    )
            }
        } ?: onNoImage()
    }

    /**
     * Blocks the calling thread until the load ends, and gives null when no bitmap is delivered.
     * The result is taken on the thread that finishes the load, not the UI thread, so a call on
     * the UI thread does not wait on itself.
     */
    override fun loadImageSync(url: String?, imageOperations: List<ImageOperation>): Bitmap? {
        // runBlocking holds the caller until onNoImage resumes with null or onImageLoaded resumes
        // with the copied bitmap.
        return runBlocking {
            suspendCoroutine { continuation ->
                loadImage(url, imageOperations, CallerThreadExecutor.getInstance(), { continuation.resume(null) }) {
                    continuation.resume(it)
                }
            }
        }
    }
}
