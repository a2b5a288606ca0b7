/*
 * Binds a list of mixed playlist entries to rows of a list view, using one layout for Folder
 * entries and another for every other entry. setItems copies the list and records which position
 * is current, and applyTheme stores the two colours. getView then reads both to fill and tint each
 * row. The current position gets a primary-colour background, and on video rows a text label also
 * replaces the play button. Rows are recycled per view type, so the selection branches set both
 * the shown and the hidden state explicitly.
 */
package nl.zallevel.player.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.loopj.android.image.SmartImageView;

import java.util.ArrayList;
import java.util.List;

import nl.zallevel.player.R;
import nl.zallevel.player.metadata.Folder;
import nl.zallevel.player.metadata.PlaylistVideo;
import nl.zallevel.player.metadata.VideoData;
import nl.zallevel.player.utils.ButtonHelper;

public class PlaylistAdapter extends BaseAdapter
{
    /**
     * Null until setItems runs; getCount then reports zero, so no row is requested and getItem is
     * not reached.
     */
    private List<?> _items;
    private int _primaryColor;
    private int _backgroundColor;
    private int _currentIndex;

    /**
     * Stores the colours only; rows already on screen keep their old colours until getView binds
     * them again, for example after setItems calls notifyDataSetChanged.
     */
    public void applyTheme(int primaryColor, int backgroundColor)
    {
        _primaryColor = primaryColor;
        _backgroundColor = backgroundColor;
    }


    public void setItems(List<?> items, int currentIndex)
    {
        // Copies the list so later changes to the caller's list do not reach the adapter between
        // refreshes; a null list throws here.
        _items = new ArrayList<>(items);
        // A value outside 0 to getCount() - 1 highlights no row.
        _currentIndex = currentIndex;
        notifyDataSetChanged();
    }

    @Override
    public int getCount()
    {
        return _items == null ? 0 : _items.size();
    }

    @Override
    public Object getItem(int position)
    {
        return _items.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // Every row reports the same id of 0.
        return 0;
    }

    @Override
    public int getItemViewType(int position)
    {
        // Folder rows are type 0 and everything else is type 1; both values must stay below
        // getViewTypeCount so the list view can keep a recycle pool per type.
        return getItem(position) instanceof Folder ? 0 : 1;
    }

    @Override
    public int getViewTypeCount()
    {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        Context context = parent.getContext();

        if (getItemViewType(position) == 1)
        {
            if (convertView == null)
            {
                convertView = LayoutInflater.from(context).inflate(R.layout.sp_playlist_item, parent, false);
            }

            // Get data view items
            TextView title = (TextView) convertView.findViewById(R.id.videoTitle);
            SmartImageView thumbnail = (SmartImageView) convertView.findViewById(R.id.thumbnailImage);
            TextView description = (TextView) convertView.findViewById(R.id.videoDescription);
            // Get data
            Object item = getItem(position);
            if (item instanceof VideoData)
            {
                VideoData videoData = (VideoData) item;
                title.setText(videoData.getMetadata().getTitle());
                // Only VideoData rows set a line limit on the title.
                title.setMaxLines(3);
                thumbnail.setImageUrl(videoData.getMetadata().getThumbUrl());
                description.setVisibility(View.GONE);
            }
            else if (item instanceof PlaylistVideo)
            {
                PlaylistVideo playlistVideo = (PlaylistVideo) item;
                title.setText(playlistVideo.getTitle());
                thumbnail.setImageUrl(playlistVideo.getThumbUrl());
                if (!TextUtils.isEmpty(playlistVideo.getDescription()))
                {
                    description.setVisibility(View.VISIBLE);
                    description.setText(playlistVideo.getDescription());
                }
                else
                {
                    description.setVisibility(View.GONE);
                }
            }

            ImageView playButton = (ImageView) convertView.findViewById(R.id.playlistPlayButton);
            // The play button drawable is rebuilt from the current theme colours each time the row
            // is bound.
            ButtonHelper.setPlayButtonDrawable(context, playButton, _primaryColor, _backgroundColor);

            TextView playButtonText = (TextView) convertView.findViewById(R.id.playButtonText);
            playButtonText.setTextColor(_backgroundColor);

            // mutate gives this view its own drawable state, so setting the colour below does not
            // tint other thumbnails that share the same background resource.
            GradientDrawable drawable = (GradientDrawable) thumbnail.getBackground().mutate();

            // Item selection/indication
            if (position == _currentIndex)
            {
                playButton.setVisibility(View.GONE);
                playButtonText.setVisibility(View.VISIBLE);
                // Set the background color to the player's primary color
                drawable.setColor(_primaryColor);
            }
            else
            {
                // Show the play button
                playButton.setVisibility(View.VISIBLE);
                // Hide the now playing indication view
                playButtonText.setVisibility(View.GONE);
                // Set the background color to transparent
                drawable.setColor(Color.TRANSPARENT);
            }
        }
        else
        {
            if (convertView == null)
            {
                convertView = LayoutInflater.from(context).inflate(R.layout.sp_playlist_folder, parent, false);
            }

            // The cast holds because getItemViewType returns 0 only for Folder items.
            Folder folder = (Folder) getItem(position);
            TextView title = (TextView) convertView.findViewById(R.id.folderTitle);
            title.setText(folder.getTitle());
            TextView count = (TextView) convertView.findViewById(R.id.folderItemCount);
            int itemCount = folder.getItems().size();
            // The item count both picks the plural form of the resource and fills in the number
            // shown.
            count.setText(context.getResources().getQuantityString(R.plurals.sp_folder_item_count, itemCount, itemCount));

            // Item selection/indication
            if (position == _currentIndex)
            {
                // Set the background color to the player's primary color
                convertView.setBackgroundColor(_primaryColor);

                // On the primary background both texts switch to the theme background colour.
                title.setTextColor(_backgroundColor);
                count.setTextColor(_backgroundColor);
            }
            else
            {
                // Set the background color to transparent
                convertView.setBackgroundColor(Color.TRANSPARENT);

                // Unselected folders use a white title; the count keeps the background colour in
                // both states.
                title.setTextColor(Color.WHITE);
                count.setTextColor(_backgroundColor);
            }
        }
        return convertView;
    }
}
