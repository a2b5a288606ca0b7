package nl.bririlio.android.nu.ui.phone;

import android.graphics.Color;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.google.android.youtube.player.YouTubeIntents;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.NUArticleDetailActivity;
import nl.bririlio.android.nu.activity.NUVideoActivity;
import nl.bririlio.android.nu.activity.NUYouTubeActivity;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity;
import nl.bririlio.android.nu.activity.abstracts.NUViewPagerToolbarActivity;
import nl.bririlio.android.nu.adapter.NUCardLayoutRecyclerAdapter;
import nl.bririlio.android.nu.adapter.abstracts.NUBaseAdapter;
import nl.bririlio.android.nu.adapter.tablet.NUTabletCardLayoutRecyclerAdapter;
import nl.bririlio.android.nu.api.v2.helper.ArticlesHelper;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.api.v2.service.NULastModified;
import nl.bririlio.android.nu.data.source.PinnedSectionListener;
import nl.bririlio.android.nu.manager.NUAdManager;
import nl.bririlio.android.nu.manager.NUAnalyticsManager;
import nl.bririlio.android.nu.manager.NUBannerManager;
import nl.bririlio.android.nu.manager.NUFiltersManager;
import nl.bririlio.android.nu.manager.NUPermissionManager;
import nl.bririlio.android.nu.manager.NUSectionManager;
import nl.bririlio.android.nu.manager.banners.NUBannerPlacements;
import nl.bririlio.android.nu.models.NUAdZone;
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel;
import nl.bririlio.android.nu.models.NUArticleModel;
import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.models.NUSectionModel;
import nl.bririlio.android.nu.models.NUTagsModel;
import nl.bririlio.android.nu.api2.model.user.UserPreferences;
import nl.bririlio.android.nu.models.NUVideoModel;
import nl.bririlio.android.nu.ui.fragments.NUTimelineFragment;
import nl.bririlio.android.nu.ui.fragments.abstracts.NUArticleDetailBaseFragment;
import nl.bririlio.android.nu.ui.fragments.helpers.NULayoutDataHelper;
import nl.bririlio.android.nu.ui.helper.NUBlockDirectLinkHelper;
import nl.bririlio.android.nu.ui.helper.NUBlockViewsHelper;
import nl.bririlio.android.nu.ui.interfaces.NUFragmentThemeInterface;
import nl.bririlio.android.nu.ui.interfaces.NUSwipeTrackingInterface;
import nl.bririlio.android.nu.ui.listeners.NUArticleDetailFragmentListener;
import nl.bririlio.android.nu.ui.viewholders.NURecyclerViewHolderBase;
import nl.bririlio.android.nu.ui.views.ArticleScrollView;
import nl.bririlio.android.nu.ui.views.NUArticleFooter;
import nl.bririlio.android.nu.ui.views.NUBannerView;
import nl.bririlio.android.nu.ui.views.NUFallbackTextView;
import nl.bririlio.android.nu.ui.views.block.NUTagButton;
import nl.bririlio.android.nu.ui.views.block.NUTagView;
import nl.bririlio.android.nu.util.NUImageUtil;
import nl.bririlio.android.nu.util.NUTheme;
import nl.bririlio.android.nu.util.NUUtil;
import nl.bririlio.android.nu.util.NUPrideNex;

import timber.log.Timber;

/**
 * Acts as its own listener for tag toggles, added video blocks, footer card clicks, article
 * loading, permission results and banner loads, so most of its work runs from callbacks rather
 * than from the lifecycle methods.
 */
public class NUArticleDetailFragment extends NUArticleDetailBaseFragment implements NUFragmentThemeInterface, NUSwipeTrackingInterface, NUTagView.OnTagViewListener, NUBlockViewsHelper.VideoAddedListener, NUBaseAdapter.OnClickListener, ArticlesHelper.ArticlesListener, NUPermissionManager.NUPermissionResponseListener, NUBannerView.BannerLoadedListener, PinnedSectionListener {

  /**
   * Bundle key under which newInstance stores the parcelable article; onCreate falls back to a
   * long under "articleId" when this key holds nothing.
   */
  public static final String FRAGMENT_ARG_ARTICLE = "article";

  /**
   * Raised when the page becomes visible or when theming is attempted before the fragment has an
   * activity; setToolbarTheme clears it after theming, so each visible period themes the toolbar
   * once. It survives recreation through the saved state.
   */
  private boolean shouldStyleToolbar = false;

  /**
   * Set when banners could not be enqueued or requested because the activity or article was
   * missing; onActivityCreated checks it to retry both steps.
   */
  private boolean shouldRequestBanners = false;
  /**
   * Set only by enqueueBanners once placements are configured; requestBanner preloads only while
   * it is true and clears it afterwards, so every request needs a fresh enqueue.
   */
  private boolean canRequestBanners = false;

  private NUTagView tagView = null;
  private NUBannerView topBanner;
  private NUBannerView bottomBanner;
  private ArticleScrollView scrollView;
  /**
   * -1 marks an unknown id; it comes from the arguments or the saved state and is what
   * getArticleById asks for.
   */
  private long articleId = -1;

  /**
   * Page position within the pager, written by setPages and carried across recreation with
   * numberOfPages and shouldRequestAdAgain.
   */
  private int currentPage = 1;
  private int numberOfPages = 1;
  private boolean shouldRequestAdAgain = false;

  /**
   * Holds the host activity only when it implements the listener interface; set in onAttach,
   * cleared in onDetach and onDestroy, and told when the page becomes visible and when a fetched
   * article is ready.
   */
  private NUArticleDetailFragmentListener articleReadyListener = null;

  /**
   * Captured in onCreateOptionsMenu; until then updateViews has nothing to forward to the parent
   * pager.
   */
  private MenuInflater menuInflater;
  /**
   * Passed to ArticlesHelper by getArticleById and dropped in onDestroy.
   */
  protected NULastModified lastModifiedGetArticles = new NULastModified();
  /**
   * Stays true until the banner slide-down ends, so onBannerAvailable sets up the animation at
   * most once per fragment instance.
   */
  private boolean imageAnimationNeeded = true;
  /**
   * Read from the activity intent in onCreate, then recomputed from the article's active section
   * and written back to that intent, where it is passed on as "zone_id" to the video player
   * activity.
   */
  private String prideNexZoneId;

  // Permission manager
  private NUPermissionManager permissionManager = new NUPermissionManager();

  // progress bar
  private ProgressDialog progressDialog;

  // kijk
  private String kijkVideoId = null;

  /**
   * Paired with kijkVideoId: both hold the clicked video while the permission request is pending,
   * and onRequestPermissionResult uses them once the answer comes back.
   */
  private int videoId;

  /**
   * The article travels as a parcelable, so the fragment can rebuild it from its arguments after
   * the system recreates it.
   */
  public static NUArticleDetailFragment newInstance(NUArticleModel article) {
    Bundle args = new Bundle();
    args.putParcelable(FRAGMENT_ARG_ARTICLE, article);
    NUArticleDetailFragment frag = new NUArticleDetailFragment();
    frag.setArguments(args);
    return frag;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);

    if (savedInstanceState != null) {
      currentPage = savedInstanceState.getInt("current_page", 1);
      numberOfPages = savedInstanceState.getInt("number_of_pages", 1);
      articleId = savedInstanceState.getLong("article_id", -1);
      shouldRequestAdAgain = savedInstanceState.getBoolean("should_request_ad_again", false);
    } else {
      Bundle bundle = getArguments();
      if (bundle != null) {
        NUArticleModel article = bundle.getParcelable(FRAGMENT_ARG_ARTICLE);
        if (article == null) {
          articleId = bundle.getLong("articleId", -1);
          // Runs after articleId is assigned because the fetch reads that field.
          getArticleById();
        } else {
          setViewParams(article);
          articleId = article.getId();
        }
      }
    }

    if (getActivity() != null) {
      // Picks up the zone id that an earlier instance or the launching code placed in the intent
      // extras.
      prideNexZoneId = getActivity().getIntent().getStringExtra("NUArticleDetailActivity.prideNexZoneId");
    }

    if (savedInstanceState != null) {
      // Restored separately after the arguments, so a recreated fragment keeps a pending toolbar
      // restyle.
      shouldStyleToolbar = savedInstanceState.getBoolean("NUArticleDetailFragment.shouldStyleToolbar", shouldStyleToolbar);
    }
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    updateArticle(getArticle());

    if (getSection() != null && getSection().shouldDisplayAds()) {
      if (shouldRequestBanners) {
        bottomBanner.setVisibility(View.VISIBLE);
        topBanner.setVisibility(View.VISIBLE);
        enqueueBanners();
        requestBanner();
      }
    } else {
      bottomBanner.setVisibility(View.GONE);
      topBanner.setVisibility(View.GONE);
    }
  }

  /**
   * Adds the sponsor block only for articles flagged advertorial or sections marked as media
   * partner. Once the stub has been inflated it is no longer in the view hierarchy, so a later
   * call finds no stub and adds nothing twice.
   */
  private void insertSponsorLine(View view) {
    NUArticleModel article = getArticle();

    if (article != null) {
      NUSectionModel section = article.getActiveSection();

      if (section != null) {
        if (article.hasFlags("advertorial") || section.isMediaPartner()) {
          ViewStub sponsorStub = (ViewStub) view.findViewById(R.id.fragment_article_detail_sponsored_stub);

          if (sponsorStub != null) {
            View sponsorView = sponsorStub.inflate();

            // Set logo
            ImageView sponsorImage = (ImageView) sponsorView.findViewById(R.id.article_sponsored_logo);
            downloadSponsorLogo(section, sponsorImage);

            // Set text
            NUFallbackTextView sponsoredBy = (NUFallbackTextView) sponsorView.findViewById(R.id.article_sponsored_by);
            setSponsorText(article, sponsoredBy);
          }
        }
      }
    }
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view,savedInstanceState);
    if (getArticle() != null) {
      markArticleRead();
      setViewParams(getArticle());
    }
  }

  /**
   * Hides the logo when the section asks for it; otherwise fills the configured media image URL
   * format with the logo media id and the size token wd640. A null or empty media id leaves the
   * view visible with no image loaded.
   */
  public void downloadSponsorLogo(NUSectionModel section, ImageView imageView) {
    if (section != null) {
      if (section.isHideLogo()) {
        imageView.setVisibility(View.GONE);
      } else {
        imageView.setVisibility(View.VISIBLE);
        String logoMediaId = section.getLogoMediaId();
        if (logoMediaId != null && logoMediaId.length() > 0) {
          String logoMediaUrl = String.format(NUApplicationConfigurationModel.getInstance().getAppMediaImageUrlFormat(), logoMediaId, "wd640");
          ImageLoader.getInstance().displayImage(logoMediaUrl, imageView);
        }
      }
    }
  }

  /**
   * Advertorials take the sponsor text from their active section; other articles look their
   * section up by the current main section slug. Text is set only when the long form exists, with
   * the short form given as the fallback for narrow space.
   */
  public void setSponsorText(NUArticleModel articleModel, NUFallbackTextView textView) {
    NUSectionModel section = null;

    if (articleModel != null) {
      if (articleModel.hasFlags("advertorial")) {
        section = articleModel.getActiveSection();
      } else {
        section = NUSectionManager.getInstance().findSectionBySlug(articleModel.getCurrentMainSection());
      }

      if (section != null && section.getSponsoredByLong() != null) {
        textView.setFallbackText(section.getSponsoredByShort());
        textView.setText(section.getSponsoredByLong());
      }
    }
  }

  /**
   * Builds an insertion-ordered map from each tag to whether the filters manager already has it,
   * so buttons appear in the article's tag order with their followed state. Breaking articles,
   * articles without tags and layouts without the tag view are skipped. The view is kept in
   * tagView so onStart and onStop can attach and detach the listener.
   */
  protected void insertTags() {
    if (isBreaking()) {
      return; // No tags for breaking fragments
    }
    View view = getView();
    if (view != null) {
      NUArticleModel article = getArticle();
      if (article == null || article.getTags().size() == 0) {
        return;
      }
      tagView = (NUTagView) view.findViewById(R.id.article_tags);
      if (tagView == null || article.getTags().size() == 0) {
        return;
      }

      LinkedHashMap<String, Boolean> tags = new LinkedHashMap<>();
      for (String tag : article.getTags()) {
        tags.put(tag, NUFiltersManager.getInstance().isTagged(tag));
      }

      View parent = (View) tagView.getParent();
      tagView.setTagViewListener(this);
      tagView.setTags(new NUTagsModel(tags));
      parent.setVisibility(View.VISIBLE);
      tagView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * The footer list of more articles is left out for breaking articles, but setViewBase runs in
   * every case, including a null view.
   */
  protected void buildUpView(LayoutInflater inflator, View view) {
    if (view != null && !isBreaking()) { // No list for the breaking fragments
      NUArticleFooter adapterView = (NUArticleFooter) view.findViewById(R.id.more_articles);
      if (adapterView != null) {

        adapterView.setAdapter(getFooterAdapter());
        adapterView.setArticleAndSection(getSection(), getArticle());
        adapterView.startRequest();
      }
    }

    setViewBase(view);
  }

  /**
   * The resource boolean picks the tablet card adapter on large tablets; in both cases this
   * fragment receives the card clicks through onArticleClicked.
   */
  private NUCardLayoutRecyclerAdapter getFooterAdapter() {
    NUCardLayoutRecyclerAdapter adapter;
    if (getResources().getBoolean(R.bool.isLargeTablet)) {
      adapter = new NUTabletCardLayoutRecyclerAdapter(getContext(), this);
    } else {
      adapter = new NUCardLayoutRecyclerAdapter(getContext(), this);
    }

    adapter.setPageType(NURecyclerViewHolderBase.PageType.ARTICLE);
    return adapter;
  }

  @Override
  protected void setUpHeaderImage(View view) {
    ImageView articleImage = (ImageView) view.findViewById(R.id.article_top_image);
    ImageLoader.getInstance().displayImage(getArticle().getImageUrl(NUImageUtil.getClosestMediaFormatStd(view.getContext(), NUImageUtil.NUImageSize.EXTRA_LARGE)), articleImage);
  }

  @Override
  protected void setUpCopyright(View view) {
    super.setUpCopyright(view);

    NUArticleModel article = getArticle();
    TextView tvPhotoCopyright = (TextView) view.findViewById(R.id.detail_photo_copyright);
    if (tvPhotoCopyright != null && article.getMediaCopyright() != null) {
      tvPhotoCopyright.setText(getString(R.string.copyright_photo, article.getMediaCopyright()));
    }
  }

  @Override
  protected void setUpRating(View view) {
    View ratingView = view.findViewById(R.id.detail_rating);
    if (ratingView != null) {
      ratingView.setVisibility(View.GONE);
    }
  }

  @Override
  protected NUBlockViewsHelper createBlockViewsHelper() {
    NUBlockViewsHelper blockViewsHelper = new NUBlockViewsHelper(getActivity(), getArticle());
    blockViewsHelper.setVideoAddedListener(this);
    return blockViewsHelper;
  }

  /**
   * Toolbar title, theme and subtitle are reapplied only while shouldStyleToolbar is set; tags and
   * sponsor line are inserted every time, both reading the fragment's current article.
   */
  public void updateArticle(NUArticleModel articleModel) {
    if (shouldStyleToolbar()) {
      setToolbarTheme();
      setToolbarTitle();
      setToolbarSubTitle();
    }

    insertTags();
    insertSponsorLine(getView());
  }

  @Override
  public void onTagToggled(String tagName, NUTagButton tagButton, NUTagView.TagState tagState) {
    Activity activity = getActivity();
    if (activity != null) {
      NUFiltersManager.getInstance().toggleFilter(activity, tagButton, tagName);
    }
  }

  @Override
  public boolean shouldStyleToolbar() {
    return this.shouldStyleToolbar;
  }

  @Override
  public void setToolbarTheme() {
    Activity activity = getActivity();
    if (activity == null) {
      shouldStyleToolbar = true;
      return;
    }

    if (activity instanceof NUToolbarActivity) {
      if (getSection() != null) {
        NUSectionModel sectionModel = NUSectionManager.getInstance().findSectionBySlug(getSection().getSlug());
        String slug;

        if (sectionModel != null) {
          // Specific media partner theming
          if (sectionModel.isMediaPartner()) {
            if (shouldStyleToolbar) {
              ((NUToolbarActivity) activity).themeToolbar(
                      Color.parseColor(sectionModel.getArticleHeadColor()),
                      0,
                      true);
              shouldStyleToolbar = false;
            }

            return;
          }

          if (sectionModel.getParentSlug() != null) {
            slug = sectionModel.getParentSlug();
          } else {
            slug = sectionModel.getSlug();
          }
        } else {
          slug = getSection().getSlug();
        }

        if (shouldStyleToolbar) {
          ((NUToolbarActivity) activity).themeToolbar(NUTheme.getTheme(slug), true);
          shouldStyleToolbar = false;
        }
      }
    }
  }

  public String getActionBarTitle() {
    // Falls back to an empty string so the toolbar never receives a null title.
    return (getSection() != null && getSection().getName() != null) ? getSection().getName() : "";
  }

  public String getActionBarSubTitle() {
    return (getSection() != null && getSection().getLabel() != null) ? getSection().getLabel() : "";
  }

  @Override
  public void setToolbarTitle() {
    Activity activity = getActivity();
    if (activity instanceof NUToolbarActivity) {
      ((NUToolbarActivity) activity).setToolbarTitle(getActionBarTitle());
    }
  }

  @Override
  public void setToolbarSubTitle() {
    Activity activity = getActivity();
    if (activity instanceof NUToolbarActivity) {
      if (getSection() != null && getSection().isMediaPartner()) {
        ((NUToolbarActivity) activity).setToolbarSubtitleWithStyle(getActionBarSubTitle());
      } else {
        ((NUToolbarActivity) activity).setToolbarSubtitleWithStyle(null);
      }
    }
  }

  @Override
  public void trackSwipe() {
    if (getArticle() != null) {
      NUAnalyticsManager.getInstance().getEventTracker().sendArticleSwipe(getArticle().getId());
    }
  }

  @Override
  public void onVideoAdded(final NUVideoModel videoModel, final View view) {
    final Activity context = getActivity();

    switch (videoModel.getType()) {
      case Zie:
      case Unknown:
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            if (NULayoutDataHelper.isLoggedInVideo(videoModel, view, context)) {
              // From Honeycomb on, the in-app player gets the media id, id, type and zone id;
              // older devices hand an mp4 URL, built from the media id and a string resource
              // format, to any app that can view it.
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                Intent intent = new Intent(context, NUVideoActivity.class);
                intent.putExtra("zone_id", prideNexZoneId);
                intent.putExtra("media_id", videoModel.getVideoId());
                intent.putExtra("id", videoModel.getId());
                intent.putExtra("type", videoModel.getType());

                startActivity(intent);
              } else {
                String contentURL = String
                        .format(getResources().getString(R.string.app_media_news_video_url_format), videoModel.getVideoId());

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(contentURL));
                // Setting data and type together attaches the video/mp4 MIME type, so only apps
                // that handle that type are offered.
                intent.setDataAndType(Uri.parse(contentURL), "video/mp4");
                startActivity(intent);
              }

              // Make sure to track video view from content page
              NUAnalyticsManager.getInstance().getEventTracker().viewVideoFromArticlePage(videoModel.getId());
            }
          }
        });
        break;
      case Youtube:
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            Activity activity = getActivity();
            if (activity != null && NULayoutDataHelper.isLoggedInVideo(videoModel, view, activity)) {
              // When the YouTube app is missing, a dialog is shown instead and no video view is
              // tracked.
              if (YouTubeIntents.isYouTubeInstalled(activity)) {
                Intent intent = new Intent(activity, NUYouTubeActivity.class);
                intent.putExtra("extra_media_id", videoModel.getVideoId());
                intent.putExtra("extra_id", videoModel.getId());
                activity.startActivity(intent);

                // Make sure to track video view from content page
                NUAnalyticsManager.getInstance().getEventTracker().viewVideoFromArticlePage(videoModel.getId());
              } else {
                new AlertDialog.Builder(context)
                        .setTitle(R.string.video_dialog_error_title)
                        .setMessage(R.string.video_dialog_no_youtube_message)
                        .setPositiveButton(R.string.video_dialog_ok, new DialogInterface.OnClickListener() {
                          @Override
                          public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                          }
                        }).create().show();
              }
            }
          }
        });
        break;
      case Kijk:
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            if (NULayoutDataHelper.isLoggedInVideo(videoModel, view, context)) {
              // Request code 12 is used both for the check here and for requestPermission below,
              // and onRequestPermissionResult completes the playback. Until permission is granted
              // the video ids wait in kijkVideoId and videoId.
              if (permissionManager.hasPermissions(context, 12)) {
                // Start playing if it has been granted
                NULayoutDataHelper.startKijkPlayer(context, videoModel.getVideoId(), videoModel.getId(), null);

                // Make sure to track video view from content page
                NUAnalyticsManager.getInstance().getEventTracker().viewVideoFromArticlePage(videoModel.getId());
              } else {
                // Request permission, store video id for later usage
                kijkVideoId = videoModel.getVideoId();
                videoId = videoModel.getId();
                permissionManager.requestPermission(NUArticleDetailFragment.this, 12);
              }
            }
          }
        });
        break;
      case Source:
        // Source videos pass their direct URL, title and livestream flag to the in-app player
        // along with the ids and zone id.
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            if (NULayoutDataHelper.isLoggedInVideo(videoModel, view, context)) {
              Intent intent = new Intent(context, NUVideoActivity.class);
              intent.putExtra("video_url", videoModel.getVideoUrl());
              intent.putExtra("media_id", videoModel.getVideoId());
              intent.putExtra("livestream", videoModel.isLivestream());
              intent.putExtra("video_title", videoModel.getVideoTitle());
              intent.putExtra("zone_id", prideNexZoneId);
              intent.putExtra("id", videoModel.getId());
              intent.putExtra("type", videoModel.getType());

              startActivity(intent);

              // Make sure to track video view from content page
              NUAnalyticsManager.getInstance().getEventTracker().viewVideoFromArticlePage(videoModel.getId());
            }
          }
        });
        break;
      default:
        break;
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    if (tagView != null) {
      tagView.setTagViewListener(this);
    }
    if (permissionManager != null) {
      permissionManager.setListener(this);
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    if (tagView != null) {
      tagView.setTagViewListener(null);
    }
    if (permissionManager != null) {
      permissionManager.removeListener();
    }
  }

  @Override
  public void onItemClicked(View view, NUContentModel content) {
    Log.d("a", "");
  }

  @Override
  public void onArticleClicked(View view, NUContentModel article, ArrayList<NUContentModel> others) {
    if ((getActivity() != null) && (article != null)) {
      switch (article.getType()) {
        case 20:
        case 26:
        case 150:
          // Handle direct link (if any)
          if (!NUBlockDirectLinkHelper.handleBlockDirectLink((NUArticleModel) article.getContent(), getActivity())) {
            String prideNexZoneId = NUPrideNex.defaultZoneIdBySection(getActivity(), ((NUArticleModel) article.getContent()).getActiveSection().getSlug());
            NUArticleDetailActivity.startActivity(getActivity(), NUArticleDetailActivity.class, (NUArticleModel) article.getContent(), null, prideNexZoneId);
          }
          break;
        default:
          break;
      }
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    AppCompatActivity activity = (AppCompatActivity) getActivity();
    ActionBar actionBar = activity.getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
    activity.supportInvalidateOptionsMenu();
    View v = inflater.inflate(R.layout.fragment_article_detail, container, false);

    if (getArticle() != null) {
      prideNexZoneId = NUPrideNex.defaultZoneIdBySection(getActivity(), getArticle().getActiveSection().getSlug());
      getActivity().getIntent().putExtra("NUArticleDetailActivity.prideNexZoneId", prideNexZoneId);
      buildUpView(inflater, v);
    }

    updateViews();

    topBanner = (NUBannerView) v.findViewById(R.id.banner_view_top);
    bottomBanner = (NUBannerView) v.findViewById(R.id.banner_view_bottom);
    scrollView = (ArticleScrollView) v.findViewById(R.id.metro_scroll);

    if (topBanner != null) {
      topBanner.setBannerLoadedListener(this);
    }

    return v;
  }

  /**
   * Runs only on phones and only when the top banner reports a size. The container starts one
   * banner height above its place and slides to zero over 800 ms; a 50 px banner, for example,
   * starts at translationY -50. The title fade starts with the slide, and imageAnimationNeeded is
   * cleared when it ends.
   */
  private void setupBannerAnimation(final View v) {
    if (!NUUtil.isTabletDevice(v.getContext()) &&
        topBanner.getInfo() != null &&
        topBanner.getInfo().getSize() != null) {
      final LinearLayout bannerContainer = (LinearLayout) v.findViewById(R.id.banner_container);
      if (bannerContainer != null) {

        ObjectAnimator slideDown = ObjectAnimator.ofFloat(bannerContainer,
            View.TRANSLATION_Y, topBanner.getInfo().getSize().getHeight(true) * -1, 0);
        slideDown.setDuration(800L);
        slideDown.addListener(new Animator.AnimatorListener() {
          @Override
          public void onAnimationStart(Animator animator) {
            animateTitleChange(v);
          }

          @Override
          public void onAnimationEnd(Animator animator) {
            imageAnimationNeeded = false;
          }

          @Override
          public void onAnimationCancel(Animator animator) {

          }

          @Override
          public void onAnimationRepeat(Animator animator) {

          }
        });
        slideDown.start();
      }
    }
  }

  /**
   * Two 500 ms animators run together through the view's setBackgroundColor and setTextColor
   * setters, with ArgbEvaluator blending each colour channel: the background goes from transparent
   * to the blurred colour with acceleration, and the text goes from its current colour to white
   * with deceleration.
   */
  private void animateTitleChange(View v) {
    TextView articleTitle = (TextView) v.findViewById(R.id.article_top_title);

    ObjectAnimator colorFade = ObjectAnimator.ofObject(articleTitle, "backgroundColor", new ArgbEvaluator(), getResources().getColor(android.R.color.transparent), getResources().getColor(R.color.article_title_blurred_background));
    colorFade.setDuration(500L);
    colorFade.setInterpolator(new AccelerateInterpolator(1.5f));

    ObjectAnimator titleColorFade = ObjectAnimator.ofObject(articleTitle, "textColor", new ArgbEvaluator()
         , articleTitle.getCurrentTextColor()                    // from current textcolor. Allows the text to remain unchanged in non landscape scenarios
        , getResources().getColor(R.color.white));                 // to white
    titleColorFade.setDuration(500L);
    titleColorFade.setInterpolator(new DecelerateInterpolator(1.5f));

    AnimatorSet anim = new AnimatorSet();
    anim.playTogether(colorFade, titleColorFade);
    anim.start();
  }

  @Override
  public void onDestroyView() {
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.cancel();
      progressDialog = null;
    }

    if (topBanner != null) {
      topBanner.setBannerLoadedListener(null);
      topBanner.stop();
    }

    if (bottomBanner != null) {
      bottomBanner.setBannerLoadedListener(null);
      bottomBanner.stop();
    }

    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    articleReadyListener = null;
    menuInflater = null;
    lastModifiedGetArticles = null;

    super.onDestroy();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean("NUArticleDetailFragment.shouldStyleToolbar", shouldStyleToolbar);
    outState.putInt("current_page", currentPage);
    outState.putInt("number_of_pages", numberOfPages);
    outState.putLong("article_id", articleId);
    outState.putBoolean("should_request_ad_again", shouldRequestAdAgain);
  }

  /**
   * Counts visits while this fragment instance lives. counterIncreased lets each visible period
   * count once even when onResume and setUserVisibleHint both fire, and it is cleared on pause and
   * when the page is hidden. For example, a resume while visible makes it 1, a following
   * setUserVisibleHint(true) keeps it 1, and a pause then resume makes it 2.
   */
  private int visitingCount = 0;
  private boolean counterIncreased = false;

  public void increaseVisitingCount() {
    // if for some weird reason onResume and setUserVisibleHint are getting called multiple times,
    // only increase the counter once.
    if (!counterIncreased) {
      visitingCount++;
      counterIncreased = true;
    }
  }

  /**
   * Sets the count back to zero and re-arms the guard so the next visible period counts again.
   */
  public void resetVisitingCount() {
    visitingCount = 0;
    counterIncreased = false;
  }

  @Override
  public void onResume() {
    super.onResume();
    NULayoutDataHelper.gigyaSuccessEventAlreadyHandled = false;

    if (getUserVisibleHint()) {
      increaseVisitingCount();
    }
  }

  /**
   * Called from outside to record the page's position; the values are kept across recreation.
   */
  public void setPages(int currentPage, int numberOfPages) {
    this.currentPage = currentPage;
    this.numberOfPages = numberOfPages;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    if (context instanceof NUArticleDetailFragmentListener) {
      articleReadyListener = (NUArticleDetailFragmentListener) context;
    }
  }

  @Override
  public void onDetach() {
    articleReadyListener = null;
    super.onDetach();
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (isVisibleToUser) {
      if (articleReadyListener != null) {
        articleReadyListener.onPageVisible();
      }

      if (isAdded()) {
        updateViews();
      }

      if (getArticle() != null) {
        markArticleRead();
        setViewParams(getArticle());
      }

      shouldStyleToolbar = true;
      setToolbarTitle();
      setToolbarTheme();
      setToolbarSubTitle();

      increaseVisitingCount();
    } else {
      counterIncreased = false;
    }
  }

  private void updateViews() {
    // Forwards the menu only when the fragment is nested in NUArticleDetailPager and both the menu
    // and the captured inflater exist.
    if (getMenu() != null && menuInflater != null && getParentFragment() != null && getParentFragment() instanceof NUArticleDetailPager) {
      ((NUArticleDetailPager) getParentFragment()).onChildOptionsMenu(getMenu(), menuInflater);
    }
  }

  /**
   * Advertorial and files sections map to fixed slugs, others to their ad slug, compared
   * case-insensitively. A files section, for example, yields "1/6_dossier_artikel_top".
   */
  public static String getAdZonePhoneTop(NUSectionModel sectionModel) {
    String type = sectionModel.getType();
    String slug;

    if (type.equalsIgnoreCase("advertorial")) {
      slug = "advertorial";
    } else if (type.equalsIgnoreCase("files")) {
      slug = "dossier";
    } else {
      slug = sectionModel.getAdSlug();
    }

    return "1/6_" + slug + "_artikel_top";
  }

  /**
   * Same slug rules as the top zone; an advertorial section, for example, yields
   * "1/2_advertorial_artikel_bottom".
   */
  public static String getAdZonePhoneBottom(NUSectionModel sectionModel) {
    String type = sectionModel.getType();
    String slug;
    if (type.equalsIgnoreCase("advertorial")) {
      slug = "advertorial";
    } else if (type.equalsIgnoreCase("files")) {
      slug = "dossier";
    } else {
      slug = sectionModel.getAdSlug();
    }

    return "1/2_" + slug + "_artikel_bottom";
  }

  /**
   * Asks the ad site for a zone matching the section with "default" and the phone-top pattern;
   * returns null when no zone matches.
   */
  public static String getAdZoneFallbackPhoneTop(NUSectionModel sectionModel) {
    NUAdZone adZone = NUAdManager.getInstance().getSite().getZoneBySlug(sectionModel, "default", "1/6_%s_artikel_top");
    return (adZone != null) ? adZone.getName() : null;
  }

  /**
   * Same lookup as the top fallback with the phone-bottom pattern; null when no zone matches.
   */
  public static String getAdZoneFallbackPhoneBottom(NUSectionModel sectionModel) {
    NUAdZone adZone = NUAdManager.getInstance().getSite().getZoneBySlug(sectionModel, "default", "1/2_%s_artikel_bottom");
    return (adZone != null) ? adZone.getName() : null;
  }

  /**
   * Uses the same slug rules as the phone zones with size and position filled in; a section with
   * ad slug "sport" and arguments "300x250" and "top" yields "300x250_sport_artikel_top".
   */
  public static String getAdZoneTablet(NUSectionModel sectionModel, String size, String position) {
    String type = sectionModel.getType();
    String slug;
    if (type.equalsIgnoreCase("advertorial")) {
      slug = "advertorial";
    } else if (type.equalsIgnoreCase("files")) {
      slug = "dossier";
    } else {
      slug = sectionModel.getAdSlug();
    }

    return String.format("%s_%s_artikel_%s", size, slug, position);
  }

  /**
   * Builds the lookup pattern by concatenation, leaving %s for the slug; size "728x90" with
   * position "bottom" gives "728x90_%s_artikel_bottom".
   */
  public static String getAdZoneTabletFallback(NUSectionModel sectionModel, String size, String position) {
    String zoneString = size + "_%s_artikel_" + position;
    NUAdZone adZone = NUAdManager.getInstance().getSite().getZoneBySlug(sectionModel, "default", zoneString);
    return (adZone != null) ? adZone.getName() : null;
  }

  /**
   * Tablets use a 300x250 top zone; phones use the "1/6" phone zone.
   */
  public static String getAdZoneTop(Activity activity, NUSectionModel sectionModel) {
    return NUUtil.isTabletDevice(activity) ? getAdZoneTablet(sectionModel, "300x250", "top")
        : getAdZonePhoneTop(sectionModel);
  }

  /**
   * Tablets use a 728x90 bottom zone; phones use the "1/2" phone zone.
   */
  public String getAdZoneBottom(Activity activity, NUSectionModel sectionModel) {
    return NUUtil.isTabletDevice(activity) ? getAdZoneTablet(sectionModel, "728x90", "bottom")
        : getAdZonePhoneBottom(sectionModel);
  }

  /**
   * Chooses the top fallback zone name by device type; the name may be null when no zone matches.
   */
  public static String getAdZoneFallbackTop(Activity activity, NUSectionModel sectionModel) {
    return NUUtil.isTabletDevice(activity) ? getAdZoneTabletFallback(sectionModel, "300x250", "top")
        : getAdZoneFallbackPhoneTop(sectionModel);
  }

  /**
   * Chooses the bottom fallback zone name by device type; the name may be null when no zone
   * matches.
   */
  public static String getAdZoneFallbackBottom(Activity activity, NUSectionModel sectionModel) {
    return NUUtil.isTabletDevice(activity) ? getAdZoneTabletFallback(sectionModel, "728x90", "bottom")
        : getAdZoneFallbackPhoneBottom(sectionModel);
  }

  /**
   * Needs an activity that implements NUContentServiceBase.ErrorListener, because of the cast.
   * Shows the progress dialog first; the result comes back through onReceivedArticles, which hides
   * it.
   */
  private void getArticleById() {
    Activity activity = getActivity();
    if (activity != null) {
      showProgressDialog(getActivity());
      ArticlesHelper.getInstance(this, (NUContentServiceBase.ErrorListener) activity, lastModifiedGetArticles, null).getArticles(null, articleId);
    }
  }

  @Override
  public void onReceivedArticles(LinkedHashMap<String, ArrayList<NUContentModel>> articles, Object data) {
    // Only the first section is used
    Iterator<String> iterator = articles.keySet().iterator();
    if (iterator.hasNext()) {
      String section = iterator.next();
      ArrayList<NUContentModel> contents = articles.get(section);

      if (contents.size() > 0) {

        NUContentModel contentModel = contents.get(0);
        NUArticleModel articleModel = (NUArticleModel) contentModel.getContent();

        // if it's a timeline, open that instead.
        if (articleModel.getTimelineBlock() != null && getActivity() != null && !getActivity().isFinishing()) {
          NUTimelineFragment timelineFragment = NUTimelineFragment.newInstance(articleModel, articleModel.getTimelineBlock().getId(), isBreaking());
          View container = getActivity().findViewById(R.id.fragment_container);
          if (container != null) {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(container.getId(), timelineFragment)
                    .commitAllowingStateLoss();
          }
        } else {
          setViewParams(articleModel);

          if (getView() != null) {
            buildUpView(LayoutInflater.from(getActivity()), getView());
            updateArticle(articleModel);

            // reset zone id + put it in intent, so when video activity is started, this id can be read again.
            prideNexZoneId = NUPrideNex.defaultZoneIdBySection(getActivity(), articleModel.getActiveSection().getSlug());
            // Stores the zone id in the intent so a video activity started later can read it
            // again.
            getActivity().getIntent().putExtra("NUArticleDetailActivity.prideNexZoneId", prideNexZoneId);
          }

          markArticleRead();
          trackPage();
        }
      }
    }
    if (articleReadyListener != null) {
      articleReadyListener.onPageReady();
    }
    hideProgressDialog();
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    menu.clear();
    menuInflater = inflater;

    setUpOptionsMenu(menu);

    super.onCreateOptionsMenu(menu, inflater);
    Activity activity = getActivity();
    if (activity instanceof NUToolbarActivity) {
      ((NUToolbarActivity) activity).retintToolbar();
    }
  }

  @Override
  protected int getMenuResource() {
    return R.menu.article;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        if (getActivity() != null) {
          getActivity().finish();
        }
        return true;
      case R.id.button_share:
        handleShareClick();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Creates a dialog only when none is held, so repeated fetches reuse one dialog.
   */
  private void showProgressDialog(Context context) {

    if (progressDialog == null) {
      progressDialog = ProgressDialog.show(context, "", context.getString(R.string.busy_loading));
    }
  }

  /**
   * Dismisses only a showing dialog on a fragment that is not detached, and logs a failed dismiss
   * to Crashlytics instead of crashing. The reference is always dropped, so the next fetch creates
   * a new dialog.
   */
  private void hideProgressDialog() {

    if (progressDialog != null) {
      if (progressDialog.isShowing() && !isDetached()) {
        try {
          progressDialog.dismiss();
        } catch (Exception e) {
          Crashlytics.getInstance().core.log(getClass().toString() + " was killed before progress dialog was closed.");
          Crashlytics.getInstance().core.logException(e);
        }
      }

      progressDialog = null;
    }
  }

  @Override
  public void onRequestPermissionResult(int permissionRequestCode, boolean[] responses, boolean success) {
    FragmentActivity activity = getActivity();
    if (success && !TextUtils.isEmpty(kijkVideoId) && activity != null) {
      NULayoutDataHelper.startKijkPlayer(activity, kijkVideoId, videoId, null);
      // Make sure to track video view from content page
      NUAnalyticsManager.getInstance().getEventTracker().viewVideoFromArticlePage(videoId);
    }

    kijkVideoId = null;
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (permissionManager != null) {
      permissionManager.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (permissionManager != null) {
      permissionManager.setListener(this);
      permissionManager.onActivityResult(getContext(), requestCode);
    }
  }

  @Override
  public void enqueueBanners() {
    if (getSection() != null && getSection().shouldDisplayAds()) {
      NUArticleModel article = getArticle();
      Activity activity = getActivity();

      Timber.i("Enqueue banners - Article %s", (article != null) ? article.getTitle() : "(null)");

      if (activity != null && article != null) {
        NUBannerManager bannerManager = NUBannerManager.getInstance();
        bannerManager.releaseBanners();
        bannerManager.setBannerPlacement(activity, NUBannerPlacements.create(activity,
            new String[]{getAdZoneTop(getActivity(), getSection()), getAdZoneBottom(getActivity(), getSection())},
            new String[]{getAdZoneFallbackTop(getActivity(), getSection()), getAdZoneFallbackBottom(getActivity(), getSection())},
            30));
        bannerManager.setNumberOfFixedBannerPositions(2);
        canRequestBanners = true;
      } else {
        Timber.i("Not attached to activity yet; enqueue banners at a later time");
        shouldRequestBanners = true;
      }
    }
  }

  @Override
  public void requestBanner() {
    if (!canRequestBanners) {
      Timber.i("Request banners - Article -- Can't request banners yet, nothing queued.");
    } else {
      NUArticleModel article = getArticle();
      NUSectionModel sectionModel = getSection();
      if (getActivity() != null && article != null) {
        HashMap<String, String> params = new LinkedHashMap<>();
        params.put("param_keywords", article.getTagsCombined());
        String section = null;
        if (sectionModel != null) {
          section = NUSectionManager.getInstance().findParentAdSlug(sectionModel.getSlug(), true);
        }
        if (section != null) {
          params.put("param_section", section);
        }

        Timber.i("Request banners - Article %s", article.getTitle());

        // Preload it
        NUBannerManager.getInstance().setRequestable(true).setParameters(params).setView(getView()).preload();

        // reset flags
        canRequestBanners = false;
        shouldRequestBanners = false;
      } else {
        Timber.i("Not attached to activity yet; enqueue banners at a later time");
        canRequestBanners = false;
        shouldRequestBanners = true;
      }
    }
  }

  @Override
  public void onBannerAvailable(NUBannerView bannerView) {
    if (topBanner != null && bannerView.equals(topBanner) && imageAnimationNeeded) {
      topBanner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
          topBanner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
          setupBannerAnimation(getView());
        }
      });
    }
  }


  @Override
  public void onBannerUnavailable(NUBannerView bannerView) {

  }

  @Override
  public void success(UserPreferences data) {
  }

  @Override
  public void failure(UserPreferences data) {
  }

  @Override
  public void onPause() {
    super.onPause();
    counterIncreased = false;

    if (getUserVisibleHint()) {
      trackScrollDepth();
    }
  }

  /**
   * Depth is the bottom edge of the visible area, scrollY plus pager height, as a share of the
   * content height, truncated to an int. For example, y 600, pager 1200 and content 3600 give
   * bottom 1800 and 50 percent. Content shorter than the pager gives more than 100, and a zero
   * content height makes the double division infinite, which the int cast turns into
   * Integer.MAX_VALUE. It runs only when the host is a NUViewPagerToolbarActivity.
   */
  public void trackScrollDepth() {
    if (scrollView != null && getActivity() != null && getActivity() instanceof NUViewPagerToolbarActivity) {
      int y = scrollView.getScrollY();
      int screenHeight = ((NUViewPagerToolbarActivity) getActivity()).getViewPager().getHeight();
      int totalHeight = scrollView.getChildAt(0).getHeight();
      int bottom = y + screenHeight;
      double percentage = ((double) bottom / (double) totalHeight) * 100d;

      NUAnalyticsManager.getInstance()
          .sendScreenDepthPercentageToSAC(getSection(), getArticle(), (int) percentage, bottom, visitingCount);
      Timber.d("Percentage: %d, y: %d, screenheight: %d, totalheight: %d, bottom: %d, visiting count: %d",
          (int) percentage, y, screenHeight, totalHeight, bottom, visitingCount);
    }
  }
}
