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
import com.facebook.imagepipeline.image.CloseableBitmap
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequestBuilder
import java.util.concurrent.Executor
import kotlinx.coroutines.runBlocking
import nl.nu.android.utility.images.operations.FrescoImageOperation
import nl.nu.android.utility.images.operations.ImageOperation
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FrescoImageLoaderImpl(
  private val context: Context,
) : ImageLoader {

  override fun initialize() {
    Fresco.initialize(context)
  }

  override fun loadImage(url: String?, imageOperations: List<ImageOperation>, onImageLoaded: (Bitmap) -> Unit) =
    loadImage(url, imageOperations, UiThreadImmediateExecutorService.getInstance(), {}, onImageLoaded)

  /**
   * Results arrive on [executor]. When the load ends without a delivered bitmap (a null url, a
   * failed fetch, a non-bitmap image), onNoImage runs instead of onImageLoaded.
   */
  private fun loadImage(url: String?, imageOperations: List<ImageOperation>, executor: Executor, onNoImage: () -> Unit, onImageLoaded: (Bitmap) -> Unit) {
    // A null url loads nothing and never calls onImageLoaded.
    url?.let {
      Uri.parse(url)?.let {
        uri ->
        val imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(uri)

        // Operations run in list order; Fresco operations get this request's builder before
        // running, so they can configure the request.
        imageOperations.forEach { imageOperation ->
          if (imageOperation is FrescoImageOperation) {
            imageOperation.imageRequestBuilder = imageRequestBuilder
          }
          imageOperation.doOperation()
        }

        val imageRequest = imageRequestBuilder.build()
        val imagePipeline = Fresco.getImagePipeline()
        val dataSource = imagePipeline.fetchDecodedImage(imageRequest, context)

        val dataSubscriber = object : BaseDataSubscriber<CloseableReference<CloseableImage>>() {
          override fun onNewResultImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
            // Only the final result is delivered; intermediate results are ignored.
            if (!dataSource.isFinished) {
              return
            }
            var delivered = false
            dataSource.result?.let { result ->
              try {
                CloseableReference.cloneOrNull(result)?.use { it.get() }.let {
                  when (it) {
                    is CloseableBitmap -> {
                      it.underlyingBitmap.run {
                        // The bitmap is copied so the caller's bitmap stays usable after the
                        // reference is closed below.
                        onImageLoaded(this.copy(this.config ?: Bitmap.Config.ARGB_8888, this.isMutable))
                        delivered = true
                      }
                    }
                    else -> {}
                  }
                }
              } catch (t: Throwable) {
                Timber.w(t)
              } finally {
                // The reference is closed whether or not delivery succeeded.
                CloseableReference.closeSafely(result)
              }
            }
            if (!delivered) onNoImage()
          }

          override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
            Timber.w(dataSource.failureCause)
            onNoImage()
          }
        }

        // Results are delivered on the given executor (the UI thread for loadImage).
        dataSource.subscribe(dataSubscriber, executor)
      }
    } ?: onNoImage()
  }

  /**
   * Blocks the calling thread until the load ends, and gives null when no bitmap is delivered.
   * The result is taken on the thread that finishes the load, not the UI thread, so a call on the
   * UI thread does not wait on itself.
   */
  override fun loadImageSync(url: String?, imageOperations: List<ImageOperation>): Bitmap? = runBlocking {
    suspendCoroutine { continuation ->
      loadImage(url, imageOperations, CallerThreadExecutor.getInstance(), { continuation.resume(null) }) {
        continuation.resume(it)
      }
    }
  }
}
