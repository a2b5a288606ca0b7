/*
 * Shows one slideshow image. newInstance packs a Media and a media format string into the fragment
 * arguments, and onCreate reads them back. onViewCreated then binds the image URL, the transition
 * name and, when hosted by SlideShowActivity, the activity as handler. The binding is held only
 * from onViewCreated until onDestroyView. isZoomed reports the image's zoom state to the pager.
 */
package nl.bririlio.android.nu.slideshow

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import nl.bririlio.android.core.block.api2.model.Media
import nl.bririlio.android.nu.databinding.FragmentImageBinding
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel
import nl.bririlio.android.nu.util.NUUtil
import nl.nu.android.utility.extensions.asActivityOrNull

@AndroidEntryPoint
class ImageFragment : Hilt_ImageFragment() {

  @Inject
  lateinit var nuApplicationConfigurationModel: NUApplicationConfigurationModel

  private var binding: FragmentImageBinding? = null
  private var media: Media? = null
  private var mediaFormat: String = ""

  /**
   * True when the image scale differs from 1.0; false whenever no view binding exists.
   */
  fun isZoomed(): Boolean = binding?.image?.let { it.scale != 1.0f } ?: false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    arguments?.apply {
      media = getParcelable(EXTRA_MEDIA)
      // A missing format becomes an empty string, which is still passed into the URL format.
      mediaFormat = getString(EXTRA_MEDIA_FORMAT) ?: ""
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // The binding is not stored here; onViewCreated recovers it from the root view with
    // findBinding.
    val binding = FragmentImageBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding = DataBindingUtil.findBinding(view)
    binding?.apply {
      // The media id becomes the transition name; it stays null when no media argument was given.
      image.transitionName = this@ImageFragment.media?.id

      url = getImageUrl(this@ImageFragment.media)
      if (activity is SlideShowActivity) {
        handler = activity as SlideShowActivity
      }
    }
  }

  private fun startTransition(view: View) {
    view.post {
      val context = view.context
      val activity = context.asActivityOrNull()
      activity?.let {
        ActivityCompat.startPostponedEnterTransition(it)
      }
    }
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    val imageView = binding?.image
    // Portrait fits the whole image in the view; any other orientation crops it to fill the view.
    imageView?.scaleType =
      if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER_CROP
  }

  /**
   * An id starting with "http" is returned as is. Otherwise the id and mediaFormat fill the
   * configured format under Locale.ROOT. For example, id "abc" and format "large" fill the
   * format's two placeholders in that order. The result is null when either the stored media or
   * the argument is null.
   */
  private fun getImageUrl(slideModel: Media?): String? {
    if (slideModel?.id?.startsWith("http") == true) {
      return slideModel.id
    }

    return media?.let { media ->
      return slideModel?.let { slide ->
        String.format(
          Locale.ROOT, nuApplicationConfigurationModel.appMediaImageUrlFormat,
          slide.id,
          mediaFormat
        )
      }
    }
  }

  override fun onDestroyView() {
    // Cleared before the view goes, so isZoomed returns false until a new view is bound.
    binding = null
    super.onDestroyView()
  }

  companion object {
    private const val EXTRA_MEDIA = "media"
    private const val EXTRA_MEDIA_FORMAT = "media_format"

    fun newInstance(
      media: Media,
      mediaFormat: String
    ): ImageFragment {
      val fragment = ImageFragment()
      val args = Bundle()
      args.putParcelable(EXTRA_MEDIA, media)
      args.putString(EXTRA_MEDIA_FORMAT, mediaFormat)
      fragment.arguments = args
      return fragment
    }

  }
}
