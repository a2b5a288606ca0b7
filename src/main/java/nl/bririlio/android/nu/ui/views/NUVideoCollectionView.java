/*
 * Renders one row of videos as a grid of item views under a title, an optional logo and an
 * optional "more" link. init inflates the block layout into this view and binds the nested grid,
 * then setData clears that grid and refills it. For each video, setData works out the cell width
 * from the screen width and the column count, sizes the thumbnail to it and places the item. It
 * then adds Space views as gutters between cells and as gaps between rows. The listener is read
 * when setData runs, so setListener has to be called first for the "more" link and the item clicks
 * to be wired.
 */
package nl.bririlio.android.nu.ui.views;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import androidx.legacy.widget.Space;
import androidx.gridlayout.widget.GridLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.lang.ref.WeakReference;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.NUApplication;
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel;
import nl.bririlio.android.nu.models.NUVideoModel;
import nl.bririlio.android.nu.models.NUVideoRowCollectionModel;

public class NUVideoCollectionView extends GridLayout {
    /**
     * Held weakly so this view does not keep the listener reachable. Each item view gets the
     * strong referent as it is at setData time.
     */
    private WeakReference<NUVideoItemView.OnVideoItemViewListener> listener;

    @BindView(R.id.row_video_container)
    GridLayout grid;
    @BindView(R.id.row_section_label_title)
    TextView    tvTitle;
    @BindView(R.id.row_video_more)
    TextView    tvMore;
    @BindView(R.id.video_collection_logo)
    ImageView ivLogo;

    public NUVideoCollectionView(Context context) {
        this(context, null, 0);
    }

    public NUVideoCollectionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NUVideoCollectionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Inflating with this as root attaches the layout's children to this view and returns
        // this, so the bind below searches this view's own hierarchy.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.row_video_collection_block, this);
        ButterKnife.bind(this, v);
    }


    public void setListener(NUVideoItemView.OnVideoItemViewListener listener) {
        // Replaces any earlier listener. Passing null stores a reference whose get() returns null.
        this.listener = new WeakReference<>(listener);
    }

    public void setData(NUVideoRowCollectionModel videos) {
        // Clearing first keeps repeated setData calls from piling up items and spacers.
        grid.removeAllViews();

        if (tvTitle != null) {
            // An empty title falls back to the frontpage_title_video string. Any other title is
            // upper-cased in the default locale.
            tvTitle.setText(TextUtils.isEmpty(videos.getTitle()) ? NUApplication
                    .getAppContext().getResources().getString(R.string.frontpage_title_video) :
                    videos.getTitle().toUpperCase());
        }

        if (ivLogo != null) {
            if (!TextUtils.isEmpty(videos.getLogoMediaId())) {
                // The image URL is the media endpoint, then "/m/", then the logo media id and
                // ".jpg". For id "abc" and endpoint E this gives "E/m/abc.jpg".
                ImageLoader.getInstance().displayImage(String.format("%s/m/%s.jpg",
                        NUApplicationConfigurationModel.getInstance().getAppMediaEndpoint(),
                        videos.getLogoMediaId()), ivLogo);
                ivLogo.setVisibility(View.VISIBLE);
            } else {
                ivLogo.setVisibility(View.GONE);
            }
        }

        if (tvMore != null) {
            tvMore.setVisibility(videos.hasShowMore() ? View.VISIBLE : View.GONE);
            // The click handler is only attached while a listener is alive. If there is none,
            // tvMore keeps whatever click handler an earlier setData gave it.
            if (listener != null && listener.get() != null) {
                tvMore.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The weak reference is read again at click time, so a listener that has
                        // since been collected is skipped without error.
                        NUVideoItemView.OnVideoItemViewListener l =
                                NUVideoCollectionView.this.listener != null ?
                                        NUVideoCollectionView.this.listener.get() : null;
                        if (l != null) {
                            l.onVideoMoreClicked();
                        }
                    }
                });
            }
        }

        // limit to the maximum number of videos
        int mArticleCount = videos.getVideoList().size();
        // Caps the item count. With 7 videos and a maximum of 5, only the first 5 are shown. Every
        // layout rule below tests this capped count, not the list size.
        int mArticleMaxCount = getResources().getInteger(R.integer.video_max_listitems);
        if (mArticleMaxCount < mArticleCount) {
            mArticleCount = mArticleMaxCount;
        }

        // load and instantiate each item
        for (int ctr = 0; ctr < mArticleCount; ctr++) {
            NUVideoModel videoRowModel = videos.getVideoList().get(ctr);

            NUVideoItemView videoView = new NUVideoItemView(getContext());
            videoView.setData(videoRowModel);
            // The item view keeps this referent strongly.
            videoView.setListener(listener != null ? listener.get() : null);

            Resources resources = getResources();

            final boolean isLargeTablet = resources.getBoolean(R.bool.isLargeTablet);
            final boolean isTablet = resources.getBoolean(R.bool.isTablet);

            int spacing = resources.getDimensionPixelSize(R.dimen.video_spacing);
            int columns = resources.getInteger(R.integer.video_row_columns);
            int padding = resources.getDimensionPixelSize(R.dimen.video_spacing_side);
            // The cell width is the screen width, minus the side padding on both sides and the
            // gutters between columns, split over the columns and truncated. With 1080 px, padding
            // 16, spacing 8 and 2 columns: (1080 - 32 - 8) / 2 = 520.
            int height, width = (getResources().getDisplayMetrics().widthPixels - padding * 2 -
            (columns - 1) * spacing) /
                    columns;


            boolean bold = true;

            if (isLargeTablet) {
                // Every thumbnail is 6/10 of its width high. A width of 520 gives 312.
                height = width * 6 / 10;

                // On large tablets, the first of exactly five items is double width, and so is
                // every item when there are at most two in landscape. Double width includes the
                // gutter: 520 * 2 + 8 = 1048, and the height becomes 628.
                if ((mArticleCount == 5 && ctr == 0) || (mArticleCount <= 2 &&
                        resources.getConfiguration().orientation ==
                        Configuration.ORIENTATION_LANDSCAPE)) {
                    width = width * 2 + spacing;
                    height = width * 6 / 10;
                }
            } else {
                // A single item on a phone or a regular tablet is also double width.
                if (mArticleCount == 1) {
                    width = width * 2 + spacing;
                    height = width * 6 / 10;
                } else if (isTablet) {
                    height = width * 6 / 10;
                } else {
                    height = width * 6 / 10;
                    // Only phones with more than one item get non-bold titles. Every other case
                    // keeps bold true.
                    bold = false;
                }
            }

            // size the thumbnail image
            ViewGroup.LayoutParams videoLayout = videoView.getImgThumb().getLayoutParams();
            videoLayout.width = width;
            videoLayout.height = height;
            // Setting the mutated params again makes the thumbnail pick up the new size.
            videoView.getImgThumb().setLayoutParams(videoLayout);

            // initialize the layout params
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(new ViewGroup
                    .LayoutParams(width,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            if (isLargeTablet) {
                if (mArticleCount == 5 && ctr == 0) {
                    // With UNDEFINED start positions, GridLayout places each cell itself. Here the
                    // leading item of five spans 3 rows and 3 columns and stretches vertically.
                    params.rowSpec = spec(UNDEFINED, 3);
                    params.columnSpec = spec(UNDEFINED, 3);
                    params.setGravity(Gravity.FILL_VERTICAL);
                } else {
                    params.rowSpec = spec(UNDEFINED, 1);
                    params.columnSpec = spec(UNDEFINED, 1);
                }
            } else {
                params.rowSpec = spec(UNDEFINED, 1);
                params.columnSpec = spec(UNDEFINED, 1);
            }

            grid.addView(videoView, params);

            videoView.setTextBold(bold);

            // Gutters are added only when there is more than one item, so a lone item gets no
            // spacers.
            if (mArticleCount > 1) {
                if (isLargeTablet && mArticleCount == 5) {
                    if (resources
                            .getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        if (ctr == 0) {
                            // Landscape, first item: a spacing-wide Space spanning 3 rows forms
                            // the vertical gutter beside the large item.
                            final View view = new Space(getContext());

                            params = new GridLayout.LayoutParams(new ViewGroup.LayoutParams
                                    (spacing, spacing));
                            params.rowSpec = spec(UNDEFINED, 3);
                            params.columnSpec = spec(UNDEFINED, 1);

                            view.setLayoutParams(params);

                            grid.addView(view);
                        } else if ((ctr + 1) % (columns / 2) == 0) {
                            final View view = new Space(getContext());

                            // Plain ViewGroup params are converted by GridLayout into its own
                            // params, which means one auto-placed cell.
                            view.setLayoutParams(new ViewGroup.LayoutParams(spacing, spacing));

                            grid.addView(view);
                        } else if (ctr > 0 && ctr % (columns / 2) == 0) {
                            final View view = new Space(getContext());

                            params = new GridLayout.LayoutParams(new ViewGroup.LayoutParams
                                    (spacing, spacing));
                            params.rowSpec = spec(UNDEFINED, 1);
                            params.columnSpec = spec(UNDEFINED, 3);

                            view.setLayoutParams(params);

                            grid.addView(view);
                        }
                    } else {
                        if (ctr == 0) {
                            // Portrait, five items: a row gap spanning 3 columns follows the large
                            // item. Odd items are then followed by a gutter and even items by a
                            // row gap. The order is 0, gap, 1, gutter, 2, gap, 3, gutter, 4, gap.
                            final View view = new Space(getContext());

                            params = new GridLayout.LayoutParams(new ViewGroup.LayoutParams
                                    (spacing, spacing));
                            params.rowSpec = spec(UNDEFINED, 1);
                            params.columnSpec = spec(UNDEFINED, 3);

                            view.setLayoutParams(params);

                            grid.addView(view);
                        } else if (ctr > 0 && ctr % 2 == 1) {
                            final View view = new Space(getContext());

                            view.setLayoutParams(new ViewGroup.LayoutParams(spacing, spacing));

                            grid.addView(view);
                        } else if (ctr > 0 && ctr % 2 == 0) {
                            final View view = new Space(getContext());

                            params = new GridLayout.LayoutParams(new ViewGroup.LayoutParams
                                    (spacing, spacing));
                            params.rowSpec = spec(UNDEFINED, 1);
                            params.columnSpec = spec(UNDEFINED, 3);

                            view.setLayoutParams(params);

                            grid.addView(view);
                        }
                    }
                } else {
                    // Default case: each item that does not end a row is followed by a gutter
                    // cell. With 2 columns, ctr 0 gets a gutter and ctr 1 does not.
                    if ((ctr + 1) % columns != 0) {
                        final View view = new Space(getContext());

                        view.setLayoutParams(new ViewGroup.LayoutParams(spacing, spacing));

                        grid.addView(view);
                    }

                    if ((ctr + 1) % columns == 0) {
                        final View view = new Space(getContext());

                        GridLayout.LayoutParams spaceParams = new GridLayout.LayoutParams(new ViewGroup
                                .LayoutParams(spacing, spacing));
                        spaceParams.rowSpec = spec(UNDEFINED, 1);
                        // Each item that ends a row is followed by a row gap that spans columns *
                        // 2 - 1 cells, which is the items plus the gutters between them. With 2
                        // columns that is 3.
                        spaceParams.columnSpec = spec(UNDEFINED, columns * 2 - 1);

                        view.setLayoutParams(spaceParams);

                        grid.addView(view);
                    }
                }
            }
        }
    }
}
