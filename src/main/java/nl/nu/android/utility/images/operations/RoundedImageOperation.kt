/*
 * Attaches Fresco's RoundPostprocessor to the shared request builder so the decoded image comes
 * out rounded.
 */
package nl.nu.android.utility.images.operations

import com.facebook.imagepipeline.postprocessors.RoundPostprocessor

class RoundedImageOperation : FrescoImageOperation() {

    override fun doOperation() {
        imageRequestBuilder.setPostprocessor(RoundPostprocessor())
    }
}
