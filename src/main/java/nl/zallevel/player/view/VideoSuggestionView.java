/*
 * Builds a grid of related-video tiles inside a vertical layout and reports which tile is clicked.
 * _init fixes orientation, background, bottom padding and a two-digit number format used for
 * durations. createGrid works out how many columns fit the given width and how many rows fit the
 * given height. It trims both when there are fewer videos than cells, then fills rows left to
 * right in list order. Each tile carries its video as a tag, and one shared click listener
 * forwards that video to the callback set with setOnSuggestionChoice.
 */
package nl.zallevel.player.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loopj.android.image.SmartImageView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

import nl.zallevel.player.R;
import nl.zallevel.player.metadata.RelatedVideoData;

/**
 * Generates a grid of videos, to suggest the user what to watch next
 */
public class VideoSuggestionView extends LinearLayout
{
    /**
     * Pads to exactly two integer digits with no fraction, so 5 prints as 05 and values above 99
     * keep only their last two digits.
     */
    private NumberFormat _twoDigitFormat;
    /**
     * Null until set; clicks are ignored while it is null.
     */
    private OnSuggestionChoice _onSuggestionChoice;

    public VideoSuggestionView(Context context)
    {
        super(context);
        _init();
    }

    public VideoSuggestionView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        _init();
    }

    public VideoSuggestionView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        _init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public VideoSuggestionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        _init();
    }

    private void _init()
    {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0xAA777777);
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.setPadding(0, 0, 0, (int) getContext().getResources().getDimension(R.dimen.sp_suggestion_bottom_margin));
        // Set up number format for the video duration (02:45)
        _twoDigitFormat = new DecimalFormat();
        _twoDigitFormat.setMinimumIntegerDigits(2);
        _twoDigitFormat.setMaximumIntegerDigits(2);
        _twoDigitFormat.setMaximumFractionDigits(0);
    }

    public void createGrid(List<RelatedVideoData> relatedVideos, int videoWidth, int videoHeight)
    {
        // Get the minimum height for a row
        int minCellHeight = (int) getContext().getResources().getDimension(R.dimen.sp_end_thumbnail_min_height);

        // Calculate row and cell count
        int listWidth = videoWidth - getPaddingLeft() - getPaddingRight();
        int cellCount = _getColumnCount(listWidth);
        // Rows are how many of at least minCellHeight fit the height, capped at 3 for lists wider
        // than 700 and 2 otherwise; for listWidth 600, videoHeight 400 and minCellHeight 120 this
        // is min(3, 2) = 2 rows of 2 columns, or 4 cells.
        int rowCount = Math.min(videoHeight / minCellHeight, listWidth > 700 ? 3 : 2);
        int maxCellCount = cellCount * rowCount;

        int taskCount = 0;
        // With 3 videos in that 2 by 2 grid, columns stay at 2 and rows drop to max(1, 3 / 2) = 1,
        // so two tiles show. The adjusted rows times columns never exceed the video count, so
        // relatedVideos.get below stays in range; with 5 videos the grid stays at 4 cells and the
        // fifth is not shown.
        if (maxCellCount > relatedVideos.size())
        {
            // Fewer videos than cells, so adjust cell count
            cellCount = cellCount > relatedVideos.size() ? relatedVideos.size() : cellCount;
            // Zero columns, from a width under 280, yield zero rows so nothing is added.
            rowCount = cellCount == 0 ? 0 : Math.max(1,relatedVideos.size() / cellCount);
        }

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        for (int i = 0; i < rowCount; i++)
        {
            LinearLayout linearLayout = _createRow();
            // Rows are appended to any children already present; createGrid does not remove
            // earlier ones.
            addView(linearLayout);

            // If there's only one row, make it center vertically
            if (rowCount == 1)
            {
                LinearLayout.LayoutParams layoutParams = (LayoutParams) linearLayout.getLayoutParams();
                // Row params come from _createRow, so the cast to LinearLayout params holds.
                layoutParams.gravity = Gravity.CENTER;
            }

            for (int j = 0; j < cellCount; j++)
            {
                View cell = _createCell(layoutInflater, linearLayout, relatedVideos.get(taskCount));
                linearLayout.addView(cell);
                taskCount++;
            }
        }
    }

    private int _getColumnCount(int width)
    {
        // Under 280 gives no columns, up to 480 one, up to 640 two, and anything wider three.
        if (width < 280) return 0;
        else if (width <= 480) return 1;
        else if (width <= 640) return 2;
        else return 3;
    }

    private LinearLayout _createRow()
    {
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(HORIZONTAL);
        // Zero height with weight 1 makes the rows share the vertical space equally.
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        return linearLayout;
    }

    private View _createCell(LayoutInflater layoutInflater, LinearLayout linearLayout, RelatedVideoData video)
    {
        View cell = layoutInflater.inflate(R.layout.sp_player_video_suggestion_thumbnail, linearLayout, false);

        // Find the cell's image and title views
        SmartImageView imageView = (SmartImageView) cell.findViewById(R.id.thumbnailImage);
        TextView titleTextView = (TextView) cell.findViewById(R.id.videoTitle);
        TextView durationTextView = (TextView) cell.findViewById(R.id.videoDuration);

        // Assign image and title
        imageView.setImageUrl(video.getPoster());
        titleTextView.setText(video.getTitle());

        // Durations under 1 hide the label.
        if (video.getDuration() < 1)
        {
            durationTextView.setVisibility(GONE);
        }
        else
        {
            // The first part is the duration divided by 60 and the second the remainder, each
            // passed through the two-digit format.
            String formattedDuration = _twoDigitFormat.format(video.getDuration() / 60) + ":" + _twoDigitFormat.format(video.getDuration() % 60);
            durationTextView.setText(formattedDuration);
        }

        cell.setOnClickListener(_cellOnClickListener);
        // The tag carries the video to the shared click listener, which reads it back in onClick.
        cell.setTag(video);

        return cell;
    }

    /**
     * One instance serves every cell; as a field initialiser it exists before _init or createGrid
     * can run.
     */
    private OnClickListener _cellOnClickListener = new OnClickListener()
    {
        public void onClick(View v)
        {
            RelatedVideoData relatedVideoData = (RelatedVideoData) v.getTag();
            if (_onSuggestionChoice != null)
            {
                _onSuggestionChoice.onChoice(relatedVideoData);
            }
        }
    };

    public void setOnSuggestionChoice(OnSuggestionChoice suggestionChoice)
    {
        // Replaces any earlier callback; passing null stops clicks from being reported.
        _onSuggestionChoice = suggestionChoice;
    }

    public interface OnSuggestionChoice
    {
        void onChoice(RelatedVideoData video);
    }
}
