/*
 * Base for operations that configure a shared Fresco request builder.
 */
package nl.nu.android.utility.images.operations

import com.facebook.imagepipeline.request.ImageRequestBuilder

abstract class FrescoImageOperation : ImageOperation {

    /**
     * Must be assigned before doOperation runs; otherwise the call throws.
     */
    lateinit var imageRequestBuilder: ImageRequestBuilder

}
