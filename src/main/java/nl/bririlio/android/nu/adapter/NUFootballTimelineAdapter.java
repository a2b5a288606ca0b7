/*
 * Builds the rows of a football match screen for a list adapter. setData flattens a match timeline
 * and up to five optional match lists into one mixed list of model objects. getView then picks a
 * row builder by the runtime type of each item. Before kick-off, one date header stands in for the
 * action list; updateData later pushes live actions onto the top of the list and drops that header
 * with the first batch. Lineup rows open a player screen either as a new activity or as a fragment
 * in a second pane. The shared data list and timeline are set by setData and read by the other
 * methods, so setData must run first.
 */
package nl.bririlio.android.nu.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.fenravo.android.core.util.BaseUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.NUFootballPlayerActivity;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballMatch;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballMatchTimeline;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballMatchTimelineAction;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballMatchTimelinePerson;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballMatchTimelineStat;
import nl.bririlio.android.nu.ui.fragments.NUFootballPlayerFragment;
import nl.bririlio.android.nu.util.FragmentUtil;

/**
 * Adapter that shows the timeline of a football match.
 */
public class NUFootballTimelineAdapter extends NUFootballBaseAdapter {

    /**
     * Hour and minute used in the today, tomorrow and day-after labels built by
     * calculateHeaderTitle.
     */
    @NonNull
    private final SimpleDateFormat matchTimeFormat = new SimpleDateFormat("HH:mm", BaseUtil.getDutchLocale());
    /**
     * Day and abbreviated month for match list rows; the constructor switches it to CET, and
     * formatDate strips a trailing period from its output.
     */
    @NonNull
    private final SimpleDateFormat matchDateFmt = new SimpleDateFormat("dd MMM", BaseUtil.getDutchLocale());
    /**
     * Two-digit year that formatDate appends after an apostrophe; the constructor also sets it to
     * CET.
     */
    @NonNull
    private final SimpleDateFormat matchYearFmt = new SimpleDateFormat("yy", BaseUtil.getDutchLocale());

    /**
     * Flattened rows in display order, holding actions, stats, TimelineHeader, LineupRow and
     * MatchInList objects; it stays null until setData runs, and getCount reports that as zero
     * rows.
     */
    @Nullable
    private List<Object> data;

    /**
     * Timeline last passed to setData; match rows, lineup clicks and player navigation read the
     * current match from it.
     */
    @Nullable
    private NUModelFootballMatchTimeline timeline;

    /**
     * Edge length, in pixels, of each square card, goal or substitution icon in a lineup row.
     */
    private final int lineupIconPixelSize;

    /**
     * Gap in pixels beside each lineup icon; home icons take it on the left, away icons on the
     * right.
     */
    private final int lineupIconPixelMargin;

    /**
     * When true, lineup rows show the player's getName, otherwise getShortName.
     */
    private final boolean showFullNames;

    public NUFootballTimelineAdapter(@NonNull Context context) {
        super(context);

        // Dates in match list rows are rendered in CET whatever the device zone is.
        matchDateFmt.setTimeZone(TimeZone.getTimeZone("CET"));
        matchYearFmt.setTimeZone(TimeZone.getTimeZone("CET"));

        lineupIconPixelSize = context.getResources().getDimensionPixelSize(R.dimen.football_row_lineup_icon_size);
        lineupIconPixelMargin = context.getResources().getDimensionPixelSize(R.dimen.football_row_lineup_icon_margin);

        // Full names are used in landscape, or on a device BaseUtil reports as a tablet when the
        // isTablet resource is false for the current configuration.
        showFullNames = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
            || (BaseUtil.isTabletDevice(context)
                && !context.getResources().getBoolean(nl.nu.android.bff.presentation.R.bool.isTablet));
    }

    /**
     * Replaces every row at once. The order is: timeline actions or a pre-match header, then
     * statistics, lineups and substitutes, then each non-empty match list under its own header. A
     * null or empty list adds nothing, not even its header.
     */
    public void setData(@NonNull NUModelFootballMatchTimeline timeline,
                        @Nullable List<NUModelFootballMatch> homeProgram,
                        @Nullable List<NUModelFootballMatch> awayProgram,
                        @Nullable List<NUModelFootballMatch> homeResults,
                        @Nullable List<NUModelFootballMatch> awayResults,
                        @Nullable List<NUModelFootballMatch> headToHead) {
        data = new ArrayList<>();

        NUModelFootballMatch match = timeline.getMatch();

        this.timeline = timeline;

        // Actions are shown once the match has started or ended; a match without a date also takes
        // this path, because calculateHeaderTitle needs a date.
        if (match.isStarted() || match.isFinished() || match.getDate() == null) {
            data.addAll(timeline.getActions());
        } else {
            // Show header when match has not started yet.
            String label = calculateHeaderTitle(timeline, match);
            // This header must stay at index 0, because updateData removes index 0 when the first
            // live actions arrive.
            TimelineHeader header = new TimelineHeader(R.layout.row_football_timeline_period, R.id.label, label);
            data.add(header);
        }

        addStatistics(timeline);
        addHomeLineup(timeline);
        addHomeSubstitutes(timeline);

        // Team names are upper-cased with the Dutch locale so they match the fixed Dutch header
        // text.
        addHeader(homeProgram, "PROGRAMMA " + timeline.getMatch().getHomeTeam().toUpperCase(BaseUtil.getDutchLocale()));
        addHeader(awayProgram, "PROGRAMMA " + timeline.getMatch().getAwayTeam().toUpperCase(BaseUtil.getDutchLocale()));
        addHeader(homeResults, "LAATSTE WEDSTRIJDEN " + timeline.getMatch().getHomeTeam().toUpperCase(BaseUtil
                .getDutchLocale()));
        addHeader(awayResults, "LAATSTE WEDSTRIJDEN " + timeline.getMatch().getAwayTeam().toUpperCase
                (BaseUtil.getDutchLocale()));
        addHeader(headToHead, "LAATSTE ONDERLINGE RESULTATEN");

        // Observers are told only once, after the whole list has been rebuilt.
        notifyDataSetChanged();
    }

    /**
     * Turns the kick-off date into a label for today, tomorrow or the day after, or else a full
     * Dutch date, by comparing day-of-year numbers in CET.
     */
    @NonNull
    private String calculateHeaderTitle(@NonNull NUModelFootballMatchTimeline timeline,
                                        @NonNull NUModelFootballMatch match) {
        String headerLabel;

        // One Calendar is used twice: it is read for the match date first, then reset to the
        // current time.
        Calendar startOfMatch = Calendar.getInstance(TimeZone.getTimeZone("CET"));
        startOfMatch.setTime(match.getDate());
        int dayOfMatch = startOfMatch.get(Calendar.DAY_OF_YEAR);
        int yearOfMatch = startOfMatch.get(Calendar.YEAR);
        // Length of the match's own year, used when the match lies in an earlier year.
        int daysInMatchYear = startOfMatch.getActualMaximum(Calendar.DAY_OF_YEAR);

        startOfMatch.setTime(new Date());
        int today = startOfMatch.get(Calendar.DAY_OF_YEAR);
        // A match in another year is counted on from, or back from, the current year.
        int yearsAhead = yearOfMatch - startOfMatch.get(Calendar.YEAR);
        // Worked example: today is day 365 of a 365-day year and the match is on day 1 of next
        // year. yearsAhead is 1, so 365 is added and dayOfMatch becomes 366, which is today plus
        // one and yields MORGEN. For a match in a past year, the length of that year is subtracted
        // instead, which pushes dayOfMatch below today.
        dayOfMatch += yearsAhead * (yearsAhead > 0
                ? startOfMatch.getActualMaximum(Calendar.DAY_OF_YEAR) : daysInMatchYear);

        // Only offsets of exactly 0, 1 or 2 days get a relative word; past matches and matches
        // three or more days away fall through to the full date.
        if (dayOfMatch == today) {
            headerLabel = "VANDAAG OM "
                    + matchTimeFormat.format(match.getDate()).toUpperCase(BaseUtil.getDutchLocale())
                    + " UUR";
        } else if (dayOfMatch - 1 == today) {
            headerLabel = "MORGEN OM "
                    + matchTimeFormat.format(match.getDate()).toUpperCase(BaseUtil.getDutchLocale())
                    + " UUR";
        } else if (dayOfMatch - 2 == today) {
            headerLabel = "OVERMORGEN OM "
                    + matchTimeFormat.format(match.getDate()).toUpperCase(BaseUtil.getDutchLocale())
                    + " UUR";
        } else {
            // A new formatter with the Dutch locale is built on each call; for finished matches it
            // leaves out the weekday, for others it spells the weekday out before day, month name
            // and time.
            SimpleDateFormat headerDateFmt;
            if (timeline.getMatch().isFinished()) {
                headerDateFmt = new SimpleDateFormat("d MMMM HH:mm", new Locale("nl"));
            } else {
                headerDateFmt = new SimpleDateFormat("EEEE d MMMM HH:mm", new Locale("nl"));
            }

            // Upper-cased so the label matches the other headers.
            headerLabel = headerDateFmt.format(match.getDate()).toUpperCase(BaseUtil
                    .getDutchLocale());
        }

        return headerLabel;
    }

    /**
     * Adds a statistics header followed by one row per stat, and does so only when there is at
     * least one stat.
     */
    private void addStatistics(@NonNull NUModelFootballMatchTimeline timeline) {
        if (!timeline.getStatistics().isEmpty()) {
            TimelineHeader header = new TimelineHeader(R.layout.row_football_default_header, R.id.title,
                    "WEDSTRIJDSTATISTIEKEN");
            data.add(header);

            data.addAll(timeline.getStatistics());
        }
    }

    /**
     * Pairs home and away substitutes by index under one header, running to the longer list and
     * leaving the missing side null. For example, 3 home and 5 away substitutes give 5 rows, the
     * last two without a home player. The header appears if either side has substitutes.
     */
    private void addHomeSubstitutes(@NonNull NUModelFootballMatchTimeline timeline) {
        if (!timeline.getHomeSubstitutes().isEmpty() || !timeline.getAwaySubstitutes().isEmpty()) {
            TimelineHeader header = new TimelineHeader(R.layout.row_football_default_header, R.id.title,
                    "WISSELSPELERS");
            data.add(header);

            for (int i = 0; i < timeline.getHomeSubstitutes().size() || i < timeline.getAwaySubstitutes().size(); i++) {
                LineupRow row = new LineupRow(
                        i < timeline.getHomeSubstitutes().size() ? timeline.getHomeSubstitutes().get(i) : null,
                        i < timeline.getAwaySubstitutes().size() ? timeline.getAwaySubstitutes().get(i) : null);
                data.add(row);
            }
        }
    }

    /**
     * Requires both lineups to be non-empty, then pairs players by index up to the shorter list;
     * with 11 home and 10 away players, 10 rows are added.
     */
    private void addHomeLineup(@NonNull NUModelFootballMatchTimeline timeline) {
        if (!timeline.getHomeLineup().isEmpty() && !timeline.getAwayLineup().isEmpty()) {
            TimelineHeader header = new TimelineHeader(R.layout.row_football_default_header, R.id.title, "OPSTELLINGEN");
            data.add(header);

            for (int i = 0; i < timeline.getHomeLineup().size() && i < timeline.getAwayLineup().size(); i++) {
                LineupRow row = new LineupRow(timeline.getHomeLineup().get(i), timeline.getAwayLineup().get(i));
                data.add(row);
            }
        }
    }

    /**
     * Adds a header and then one MatchInList row per match; each row keeps a reference to its
     * source list next to the match.
     */
    private void addHeader(@Nullable List<NUModelFootballMatch> list,
                           @NonNull String headerText) {
        if (list != null && !list.isEmpty()) {
            TimelineHeader header = new TimelineHeader(R.layout.row_football_default_header, R.id.title, headerText);
            data.add(header);

            for (int i = 0; i < list.size(); i++) {
                data.add(new MatchInList(list, list.get(i)));
            }
        }
    }

    /**
     * Pushes newly received actions onto the top of the list. Each action is inserted at index 0,
     * so the last one in the list ends up first: actions a, b, c appear as c, b, a. With
     * firstActions set, the row at index 0 is removed first, which is where setData places the
     * pre-match header. Null or empty input changes nothing and triggers no redraw. setData must
     * have run, because data is used without a null check.
     */
    public void updateData(@Nullable List<NUModelFootballMatchTimelineAction> actions,
                           boolean firstActions) {
        if (actions != null && !actions.isEmpty()) {
            if (firstActions) {
                // Requires a row at index 0; on an empty list, remove throws
                // IndexOutOfBoundsException.
                data.remove(0);
            }

            for (NUModelFootballMatchTimelineAction action : actions) {
                data.add(0, action);
            }

            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Nullable
    @Override
    public Object getItem(int position) {
        // Only valid after setData has filled data.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Rows have no stable ids; every position reports 0.
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same view type, so convertView may come from any row layout; each
        // row builder passes its own layout to inflateOrReuseLayout.
        return 0;
    }

    /**
     * Dispatches on the runtime type of the item: period actions, other actions, headers, stats,
     * lineup pairs and match rows each go to their own builder. An item of any other type gets
     * convertView back unchanged.
     */
    @Nullable
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = convertView;

        // The tag is read as a layout resource id. Dropping the listeners means a recycled lineup
        // row no longer sends taps to the players of the row it last showed; getLineupRowView sets
        // fresh listeners whenever it binds a lineup.
        if (view != null && ((Integer) view.getTag()) == R.layout.row_football_timeline_lineup) {
            // Clear the click listeners of a reused lineup row.
            View.OnClickListener onClickListener = null;
            view.findViewById(R.id.home_half).setOnClickListener(onClickListener);
            view.findViewById(R.id.away_half).setOnClickListener(onClickListener);
        }

        Object model = getItem(position);

        if (model instanceof NUModelFootballMatchTimelineAction) {
            NUModelFootballMatchTimelineAction action = (NUModelFootballMatchTimelineAction) model;

            // The start and end of a period render as a separator row; every other action is
            // placed on the home or the away side.
            if (NUModelFootballMatchTimelineAction.ActionType.START_PERIOD == action.getActionType()
                || NUModelFootballMatchTimelineAction.ActionType.END_PERIOD == action.getActionType()) {
                view = getPeriodView(view, action);
            } else {
                view = getActionView(position, view, action);
            }
        } else if (model instanceof TimelineHeader) {
            TimelineHeader header = (TimelineHeader) model;

            // The header's layout and label id vary: the pre-match header uses the period row
            // layout, while section headers use the default header layout.
            view = inflateOrReuseLayout(view, header.layout);

            TextView text = (TextView) view.findViewById(header.labelId);
            text.setText(header.label);
        } else if (model instanceof NUModelFootballMatchTimelineStat) {
            view = getStatView(view, (NUModelFootballMatchTimelineStat) model);
        } else if (model instanceof LineupRow) {
            view = getLineupRowView(view, (LineupRow) model);
        } else if (model instanceof MatchInList) {
            view = getMatchView(view, ((MatchInList) model).match);
        }

        return view;
    }

    /**
     * Builds a short upper-cased label from day, abbreviated month and a two-digit year after an
     * apostrophe, removing any period that ends the Dutch month abbreviation. A null date gives an
     * empty string.
     */
    @NonNull
    private String formatDate(@Nullable Date date) {
        if (date == null) {
            return "";
        } else {
            String day = matchDateFmt.format(date).toUpperCase(BaseUtil.getDutchLocale());

            // The two-digit day pattern guarantees a non-empty string here, so charAt has a last
            // character to read.
            if (day.charAt(day.length() - 1) == '.') {
                day = day.substring(0, day.length() - 1);
            }

            return day + " '" + matchYearFmt.format(date);
        }
    }

    /**
     * Fills a match row. A team name is bold when it is one of the two teams of the timeline
     * match, so that match's teams stand out in program and result lists. The score line is shown
     * only for finished matches.
     */
    @NonNull
    private View getMatchView(@Nullable View cachedView,
                              @Nullable NUModelFootballMatch match) {
        View view = inflateOrReuseLayout(cachedView, R.layout.row_football_match);
        view = inflateOrReuseLayout(view, R.layout.row_football_match);

        TextView homeTeam = (TextView) view.findViewById(R.id.home_team);
        homeTeam.setText(match.getHomeTeam());
        homeTeam.setTypeface(null, match.getHomeTeamId() == timeline.getMatch().getHomeTeamId() ||
                match.getHomeTeamId() == timeline.getMatch().getAwayTeamId() ? Typeface.BOLD
                : Typeface.NORMAL);

        TextView awayTeam = (TextView) view.findViewById(R.id.away_team);
        awayTeam.setText(match.getAwayTeam());
        awayTeam.setTypeface(null, match.getAwayTeamId() == timeline.getMatch().getHomeTeamId() ||
                match.getAwayTeamId() == timeline.getMatch().getAwayTeamId() ? Typeface.BOLD
                : Typeface.NORMAL);

        TextView upperText = (TextView) view.findViewById(R.id.upper_text);
        upperText.setText(formatDate(match.getDate()));
        upperText.setTypeface(null, Typeface.NORMAL);

        TextView lowerText = (TextView) view.findViewById(R.id.lower_text);
        if (match.isFinished()) {
            // Goals are formatted with the Dutch locale, giving for example 2 - 1.
            lowerText.setText(String.format(BaseUtil.getDutchLocale(), "%d - %d", match.getHomeGoals(), match
                    .getAwayGoals()));
            lowerText.setVisibility(View.VISIBLE);
        } else {
            // GONE removes the score line's space for matches that have not been played.
            lowerText.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Binds one lineup or substitute pair; tapping either half opens that side's player together
     * with the matching team name. The listeners capture this lineupRow, so they are replaced on
     * every bind.
     */
    @NonNull
    private View getLineupRowView(@Nullable View cachedView,
                                  @NonNull final LineupRow lineupRow) {
        View view = inflateOrReuseLayout(cachedView, R.layout.row_football_timeline_lineup);

        // A tap on a half without a player reaches startPlayerActivity with null, which returns at
        // once.
        view.findViewById(R.id.home_half).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View v) {
                startPlayerActivity(timeline.getMatch().getHomeTeam(), lineupRow.homePlayer);
            }
        });

        view.findViewById(R.id.away_half).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View v) {
                startPlayerActivity(timeline.getMatch().getAwayTeam(), lineupRow.awayPlayer);
            }
        });

        setupHomePlayer(view, lineupRow);

        setupAwayPlayer(view, lineupRow);

        return view;
    }

    /**
     * Mirrors setupHomePlayer for the away side: the captain mark comes before the name, icons are
     * inserted at the front of the container, and the substitution arrows point the other way.
     */
    private void setupAwayPlayer(@NonNull View view,
                                 @NonNull LineupRow lineupRow) {
        ViewGroup awayIconContainer = (ViewGroup) view.findViewById(R.id.away_icon_container);
        // Old icons are cleared first; otherwise a reused row would keep the previous player's
        // icons.
        awayIconContainer.removeAllViews();

        // INVISIBLE, unlike GONE, keeps the empty half's space in the layout.
        if (lineupRow.awayPlayer == null) {
            view.findViewById(R.id.away_player_shirt_nr).setVisibility(View.INVISIBLE);
            view.findViewById(R.id.away_player).setVisibility(View.INVISIBLE);
        } else {
            TextView awayPlayerShirtNrText = (TextView) view.findViewById(R.id.away_player_shirt_nr);
            awayPlayerShirtNrText.setText(String.valueOf(lineupRow.awayPlayer.getShirtNr()));
            awayPlayerShirtNrText.setVisibility(View.VISIBLE);

            String captain = lineupRow.awayPlayer.isCaptain() ? "\u00a9 " : "";

            TextView awayPlayerNameText = (TextView) view.findViewById(R.id.away_player);
            awayPlayerNameText.setText(
                    captain +
                            (showFullNames ? lineupRow.awayPlayer.getName() : lineupRow.awayPlayer.getShortName()));
            awayPlayerNameText.setVisibility(View.VISIBLE);

            // Only one card icon is shown: a direct red card wins over a second yellow, which wins
            // over a single yellow.
            if (lineupRow.awayPlayer.directRedCard()) {
                addAwayLineupIcon(awayIconContainer, R.drawable.ic_live_redcard);
            } else if (lineupRow.awayPlayer.redCard()) {
                addAwayLineupIcon(awayIconContainer, R.drawable.ic_live_yellow_redcard);
            } else if (lineupRow.awayPlayer.yellowCard()) {
                addAwayLineupIcon(awayIconContainer, R.drawable.ic_live_yellowcard);
            }

            // The goal icon depends on the goal count, via getLineupNrOfGoalsResId; one player can
            // show a card, goals and both substitution arrows together.
            if (lineupRow.awayPlayer.getGoals() > 0) {
                addAwayLineupIcon(awayIconContainer, getLineupNrOfGoalsResId(lineupRow.awayPlayer.getGoals()));
            }

            if (lineupRow.awayPlayer.isSubstituteIn()) {
                addAwayLineupIcon(awayIconContainer, R.drawable.ic_live_green_arrow_left);
            }

            if (lineupRow.awayPlayer.isSubstituteOut()) {
                addAwayLineupIcon(awayIconContainer, R.drawable.ic_live_red_arrow_right);
            }
        }
    }

    /**
     * Shows the shirt number, the name with the © captain mark after it, and a row of icons for
     * cards, goals and substitutions; a null player hides the number and the name.
     */
    private void setupHomePlayer(@NonNull View view,
                                 @NonNull LineupRow lineupRow) {
        ViewGroup homeIconContainer = (ViewGroup) view.findViewById(R.id.home_icon_container);
        homeIconContainer.removeAllViews();
        if (lineupRow.homePlayer == null) {
            view.findViewById(R.id.home_player_shirt_nr).setVisibility(View.INVISIBLE);
            view.findViewById(R.id.home_player).setVisibility(View.INVISIBLE);
        } else {
            TextView homePlayerShirtNrText = (TextView) view.findViewById(R.id.home_player_shirt_nr);
            homePlayerShirtNrText.setText(String.valueOf(lineupRow.homePlayer.getShirtNr()));
            homePlayerShirtNrText.setVisibility(View.VISIBLE);

            String captain = lineupRow.homePlayer.isCaptain() ? " \u00a9" : "";

            TextView homePlayerNameText = (TextView) view.findViewById(R.id.home_player);
            homePlayerNameText.setText(
                    (showFullNames ? lineupRow.homePlayer.getName() : lineupRow.homePlayer.getShortName()) +
                            captain);
            homePlayerNameText.setVisibility(View.VISIBLE);

            if (lineupRow.homePlayer.directRedCard()) {
                addHomeLineupIcon(homeIconContainer, R.drawable.ic_live_redcard);
            } else if (lineupRow.homePlayer.redCard()) {
                addHomeLineupIcon(homeIconContainer, R.drawable.ic_live_yellow_redcard);
            } else if (lineupRow.homePlayer.yellowCard()) {
                addHomeLineupIcon(homeIconContainer, R.drawable.ic_live_yellowcard);
            }

            if (lineupRow.homePlayer.getGoals() > 0) {
                addHomeLineupIcon(homeIconContainer, getLineupNrOfGoalsResId(lineupRow.homePlayer.getGoals()));
            }

            if (lineupRow.homePlayer.isSubstituteIn()) {
                addHomeLineupIcon(homeIconContainer, R.drawable.ic_live_green_arrow_right);
            }

            if (lineupRow.homePlayer.isSubstituteOut()) {
                addHomeLineupIcon(homeIconContainer, R.drawable.ic_live_red_arrow_left);
            }
        }
    }

    /**
     * Opens the player screen for a person of the given team and returns early for a null person.
     * The context is cast to AppCompatActivity, so the adapter needs an activity context. If the
     * activity's layout has the fragment container, the player fragment replaces its content
     * there. Otherwise a new activity starts, with person id, match id, team and name as extras.
     */
    private void startPlayerActivity(@NonNull String team,
                                     @Nullable NUModelFootballMatchTimelinePerson person) {
        if (person == null) {
            return;
        }

        AppCompatActivity activity = (AppCompatActivity) getContext();

        if (activity == null) {
            return;
        }

        if (activity.findViewById(R.id.football_content_fragment_container) == null) {
            // No dual pane layout. We need to start a new Activity.
            Intent intent = new Intent(getContext(), NUFootballPlayerActivity.class);
            intent.putExtra("person_id", person.getPersonId());
            intent.putExtra("match_id", timeline.getMatch().getMatchId());
            intent.putExtra("team", team);
            intent.putExtra("person_name", person.getName());
            getContext().startActivity(intent);
        } else {
            // Dual pane layout. We have a container for the Fragment.
            NUFootballPlayerFragment playerFragment = NUFootballPlayerFragment
                    .newInstance(person.getPersonId(),
                            0,
                        timeline.getMatch().getMatchId(),
                            team,
                            person.getName());
            FragmentUtil.replaceFragment(activity,
                    R.id.football_content_fragment_container,
                    playerFragment,
                    null,
                    true);
        }
    }

    /**
     * Maps a goal count to a drawable by name: 1 gives ic_live_goal and 3 gives ic_live_goal_3.
     * getIdentifier returns 0 when the package has no drawable of that name.
     */
    private int getLineupNrOfGoalsResId(int goals) {
        String resourceName = "ic_live_goal";
        if (goals > 1) {
            resourceName += "_" + goals;
        }

        //noinspection ConstantConditions
        return getContext().getResources().getIdentifier(resourceName, "drawable", getContext().getPackageName());
    }

    /**
     * Appends a square icon at the end of the container, with its margin on the left.
     */
    private void addHomeLineupIcon(@NonNull ViewGroup iconContainer,
                                   @DrawableRes int drawableResId) {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(drawableResId);

        //noinspection SuspiciousNameCombination
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                lineupIconPixelSize, lineupIconPixelSize);
        layoutParams.setMargins(lineupIconPixelMargin, 0, 0, 0);
        imageView.setLayoutParams(layoutParams);

        iconContainer.addView(imageView);
    }

    /**
     * Inserts each icon at index 0 with its margin on the right, so the order is reversed compared
     * with the home side. For a yellow card followed by one goal, the goal icon sits before the
     * card.
     */
    private void addAwayLineupIcon(@NonNull ViewGroup iconContainer,
                                   @DrawableRes int drawableResId) {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(drawableResId);

        //noinspection SuspiciousNameCombination
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                lineupIconPixelSize, lineupIconPixelSize);
        layoutParams.setMargins(0, 0, lineupIconPixelMargin, 0);
        imageView.setLayoutParams(layoutParams);

        iconContainer.addView(imageView, 0);
    }

    /**
     * Only match list rows are enabled for item clicks; lineup rows respond through the listeners
     * on their two halves.
     */
    @Override
    public boolean isEnabled(int position) {
        return getItem(position) instanceof MatchInList;
    }

    /**
     * The start of the first half shows AFTRAP; any other start or end shows the action type and
     * period enum names joined by a space.
     */
    @NonNull
    private View getPeriodView(@Nullable View cachedView,
                               @NonNull NUModelFootballMatchTimelineAction action) {
        View view = inflateOrReuseLayout(cachedView, R.layout.row_football_timeline_period);

        if (NUModelFootballMatchTimelineAction.ActionType.START_PERIOD == action.getActionType()
                && NUModelFootballMatchTimelineAction.Period.FIRST_HALF == action.getPeriod()) {
            TextView labelView = (TextView) view.findViewById(R.id.label);
            labelView.setText("AFTRAP");
        } else {
            TextView labelView = (TextView) view.findViewById(R.id.label);
            labelView.setText(action.getActionType() + " " + action.getPeriod());
        }

        return view;
    }

    /**
     * Picks the home or away action layout and fills the icon, person, minute and a sub label for
     * each action type. Each known type sets the label colour itself. The grey hairline is hidden
     * when the next row is a period marker.
     */
    @NonNull
    private View getActionView(int position,
                               @Nullable View cachedView,
                               @NonNull NUModelFootballMatchTimelineAction action) {

        // Looks one row ahead; the last row never counts as coming before a period.
        boolean isBeforePeriod = false;
        if (position < getCount() - 1) {
            Object nextItem = getItem(position + 1);
            if (nextItem instanceof NUModelFootballMatchTimelineAction) {
                NUModelFootballMatchTimelineAction nextAction = (NUModelFootballMatchTimelineAction) nextItem;
                isBeforePeriod = NUModelFootballMatchTimelineAction.ActionType.START_PERIOD == nextAction
                        .getActionType() ||
                        NUModelFootballMatchTimelineAction.ActionType.END_PERIOD == nextAction.getActionType();
            }
        }

        int layout = action.getHomeOrAway() == NUModelFootballMatchTimelineAction.HomeOrAway.HOME ?
                R.layout.row_football_timeline_home_action : R.layout.row_football_timeline_away_action;

        View view = inflateOrReuseLayout(cachedView, layout);

        ImageView image = (ImageView) view.findViewById(R.id.image);
        TextView label = (TextView) view.findViewById(R.id.label);
        TextView subLabel = (TextView) view.findViewById(R.id.sub_label);
        subLabel.setVisibility(View.VISIBLE);
        TextView minuteText = (TextView) view.findViewById(R.id.minute);

        // The person's name is the main label; unknown action types clear it further down.
        label.setText(action.getPerson());

        // A null minute sets an empty text instead of leaving a recycled row's old minute.
        if (action.getActionMinute() == null) {
            minuteText.setText("");
        } else {
            minuteText.setText(action.getActionMinute());
        }

        if (action.getActionType() == NUModelFootballMatchTimelineAction.ActionType.GOAL) {
            image.setImageResource(R.drawable.ic_live_goal);
            label.setTextColor(ContextCompat.getColor(getContext(), R.color.black));

            // This hides the sub label when there is no assist. It is made visible again on each
            // bind, so a recycled row does not keep it hidden.
            if (action.getSubPerson() == null) {
                subLabel.setVisibility(View.GONE);
            } else {
                subLabel.setText("Assist: " + action.getSubPerson());
                subLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            }
        } else if (action.getActionType() == NUModelFootballMatchTimelineAction.ActionType.OWN_GOAL) {
            image.setImageResource(R.drawable.ic_live_goal);
            label.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            subLabel.setText("Eigen doelpunt");
            subLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        } else if (action.getActionType() == NUModelFootballMatchTimelineAction.ActionType.DIRECT_RED_CARD
                || action.getActionType() == NUModelFootballMatchTimelineAction.ActionType.INDIRECT_RED_CARD
                || action.getActionType() == NUModelFootballMatchTimelineAction.ActionType.YELLOW_CARD) {
            // The enclosing condition limits this switch to the three card types, so the default
            // case is not reached.
            switch (action.getActionType()) {
                case YELLOW_CARD:
                    image.setImageResource(R.drawable.ic_live_yellowcard);
                    break;
                case DIRECT_RED_CARD:
                    image.setImageResource(R.drawable.ic_live_redcard);
                    break;
                case INDIRECT_RED_CARD:
                    image.setImageResource(R.drawable.ic_live_yellow_redcard);
                    break;
                default:
                    break;
            }
            label.setTextColor(ContextCompat.getColor(getContext(), R.color.black));

            // A card without a reason hides the sub label.
            if (action.getActionReason() == null) {
                subLabel.setVisibility(View.GONE);
            } else {
                subLabel.setText(action.getActionReason());
                subLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            }
        } else if (action.getActionType() == NUModelFootballMatchTimelineAction.ActionType.SUBSTITUTE) {
            image.setImageResource(R.drawable.ic_live_substitute);
            // For substitutions, the person label is green and the sub person, when present, is
            // red.
            label.setTextColor(ContextCompat.getColor(getContext(), R.color.football_green));

            if (action.getSubPerson() == null) {
                subLabel.setVisibility(View.GONE);
            } else {
                subLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.football_red));
                subLabel.setText(action.getSubPerson());
            }
        } else if (action.getActionType() == NUModelFootballMatchTimelineAction.ActionType.PENALTY_GOAL) {
            image.setImageResource(R.drawable.ic_live_goal);
            label.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            label.setText(action.getPerson());
            subLabel.setText("Penalty");
            subLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        } else if (action.getActionType() == NUModelFootballMatchTimelineAction.ActionType.PENALTY_MISS) {
            image.setImageResource(R.drawable.ic_live_goal_missed);
            label.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            label.setText(action.getPerson());
            subLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            subLabel.setText("Mist penalty");
        } else {
            // Unknown action types get an empty icon and empty texts instead of leftover content.
            image.setImageDrawable(null);
            label.setText("");
            subLabel.setText("");
        }

        if (isBeforePeriod) {
            // Hide the hairline.
            view.findViewById(R.id.gray_hairline).setVisibility(View.INVISIBLE);
        } else {
            view.findViewById(R.id.gray_hairline).setVisibility(View.VISIBLE);
        }

        return view;
    }

    /**
     * Shows a statistic's home value, name and away value; the home value goes into the view with
     * id home_player_shirt_nr.
     */
    @NonNull
    private View getStatView(@Nullable View view,
                             @NonNull NUModelFootballMatchTimelineStat stat) {
        View newView = inflateOrReuseLayout(view, R.layout.row_football_stat);

        TextView homePlayerShirtNrText = (TextView) newView.findViewById(R.id.home_player_shirt_nr);
        homePlayerShirtNrText.setText(String.valueOf(stat.getHomePoints()));

        TextView awayTeamPoints = (TextView) newView.findViewById(R.id.away_team_points);
        awayTeamPoints.setText(String.valueOf(stat.getAwayPoints()));

        TextView statText = (TextView) newView.findViewById(R.id.stat);
        statText.setText(String.valueOf(stat.getName()));

        return newView;
    }

    /**
     * Row model for a text header: the layout to inflate and the TextView in it that receives the
     * label.
     */
    @SuppressWarnings("WeakerAccess")
    private class TimelineHeader {
        @LayoutRes
        public final int layout;
        @IdRes
        public final int labelId;
        @NonNull
        public final String label;

        public TimelineHeader(@LayoutRes int layout,
                              @IdRes int labelId,
                              @NonNull String label) {
            this.layout = layout;
            this.labelId = labelId;
            this.label = label;
        }
    }

    /**
     * Row model for a match in one of the program, result or head-to-head lists; isEnabled treats
     * it as the only clickable row type.
     */
    public class MatchInList {
        @NonNull
        public final List<NUModelFootballMatch> list;
        @NonNull
        public final NUModelFootballMatch match;

        public MatchInList(@NonNull List<NUModelFootballMatch> list,
                           @NonNull NUModelFootballMatch match) {
            this.list = list;
            this.match = match;
        }
    }

    /**
     * Row model pairing a home player with an away player; either side may be null when the
     * substitute lists differ in length.
     */
    private class LineupRow {
        @Nullable
        public final NUModelFootballMatchTimelinePerson homePlayer;
        @Nullable
        public final NUModelFootballMatchTimelinePerson awayPlayer;

        public LineupRow(@Nullable NUModelFootballMatchTimelinePerson homePlayer,
                         @Nullable NUModelFootballMatchTimelinePerson awayPlayer) {
            this.homePlayer = homePlayer;
            this.awayPlayer = awayPlayer;
        }
    }
}
