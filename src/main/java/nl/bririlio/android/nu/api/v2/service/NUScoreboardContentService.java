/*
 * Gives access to the football scoreboard API through one lazily created Retrofit interface. The
 * base URL is the configured sport widget URL plus a slash, requests run through the shared OkHttp
 * client so they show up as loading, and Gson converts the responses. Match timelines are the
 * exception: a custom deserializer hands them to the model's own JSON factory. Callers get the
 * instance from getService and then execute or enqueue the returned calls.
 */
package nl.bririlio.android.nu.api.v2.service;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.List;

import nl.bririlio.android.nu.api.v2.model.football.NUFootballCompetitions;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballCompetition;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballCompetitionOverview;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballDayMatches;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballFayeServer;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballMatchTimeline;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballPerson;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballUnitMatches;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballUnits;
import nl.bririlio.android.nu.di.LegacyNunlDependencyProvider;
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import timber.log.Timber;

public class NUScoreboardContentService {
    /**
     * Cached interface, built on the first getService call and reused afterwards.
     */
    private static ContentServiceInterface service;
    private static ContentServiceInterface createServiceInterface() {
        return new Retrofit.Builder()
                .baseUrl(LegacyNunlDependencyProvider.INSTANCE.getDependencies().getNuApplicationConfigurationModel().get().getWidgetUrlNusport() + "/")
                .client(NUOkHttpClient.getClient())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().registerTypeAdapter(NUModelFootballMatchTimeline.class, new MatchTimelineAdapter()).create()))
                .build()
                .create(ContentServiceInterface.class);
    }
    public static ContentServiceInterface getService() {
       // The configuration is read only here, so a later change to the widget URL does not reach
       // the cached service.
       if (service == null) {
           service = createServiceInterface();
       }
       return service;
    }
    /**
     * Each method is a GET relative to the base URL; the fixed fieldset query in a path picks how
     * much data the server returns.
     */
    public interface ContentServiceInterface {
        @GET("scoreboard/football/competitions/id/{id}?fieldset=small")
        Call<NUModelFootballCompetition> getCompetitionSmallOverview(@Path("id") int competitionId);

        @GET("scoreboard/football/competitions/id/{id}?fieldset=large")
        Call<NUModelFootballCompetitionOverview> getCompetitionOverview(@Path("id") int competitionId);

        @GET("scoreboard/football/competitions?fieldset=small")
        Call<NUFootballCompetitions> getCompetitions();

        /**
         * The unit id is sent as the "unit" query parameter, not in the path.
         */
        @GET("scoreboard/football/matches/competition/{competitionId}?fieldset=small")
        Call<NUModelFootballUnitMatches> getUnitMatches(@retrofit2.http.Path("competitionId") int id, @retrofit2.http.Query("unit") String unitId);

        /**
         * The date string is put into the path as given, so the caller must supply the format the
         * server expects.
         */
        @GET("scoreboard/football/matches/date/{date}?fieldset=small")
        Call<NUModelFootballDayMatches> getDayMatches(@retrofit2.http.Path("date") String date);

        @GET("scoreboard/football/matches/id/{matchId}?fieldset=large")
        Call<NUModelFootballMatchTimeline> getMatchTimeline(@retrofit2.http.Path("matchId") int matchId);

        @GET("scoreboard/football/matches/id/{matchId}/person/id/{personId}?fieldset=bio")
        Call<NUModelFootballPerson> getPersonByMatch(@retrofit2.http.Path("matchId") int matchId, @retrofit2.http.Path("personId") int personId);

        @GET("scoreboard/football/competitions/id/{competitionId}/person/id/{personId}?fieldset=bio")
        Call<NUModelFootballPerson> getPersonByCompetition(@retrofit2.http.Path("competitionId") int competitionId, @retrofit2.http.Path("personId") int personId);

        /**
         * Asks for matches with status ongoing and returns them as a day-matches model.
         */
        @GET("scoreboard/football/matches?status=ongoing")
        Call<NUModelFootballDayMatches> getLiveCount();

        /**
         * Date and limit are sent as query parameters after the fixed fieldset.
         */
        @GET("scoreboard/football/matches/team/{teamId}?fieldset=small")
        Call<NUModelFootballDayMatches> getTeamMatches(@Path("teamId") int teamId, @Query("date") String date, @Query("limit") int limit);

        /**
         * The limit is fixed at three matches in the path.
         */
        @GET("scoreboard/football/matches/headtohead/{homeTeam}/{awayTeam}?fieldset=small&limit=3")
        Call<NUModelFootballDayMatches> getHeadToHeadMatches(@Path("homeTeam") int homeTeam, @Path("awayTeam") int awayTeam);

        @GET("scoreboard/football/competitions/id/{competitionId}?fieldset=units")
        Call<NUModelFootballUnits> getUnits(@Path("competitionId") int competitionId);

        @GET("scoreboard/comet/servers")
        Call<List<NUModelFootballFayeServer>> getFayeServers();

    }
    /**
     * Turns the Gson tree back into text and parses it with org.json so createFromJSON gets a
     * JSONObject. If the element is not a JSON object or parsing fails, the error is logged at
     * debug level and null is returned, so the caller sees a null body instead of an exception.
     */
    static class MatchTimelineAdapter implements JsonDeserializer<NUModelFootballMatchTimeline> {
        @Override
        public NUModelFootballMatchTimeline deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
                throws JsonParseException {
            try {
                return NUModelFootballMatchTimeline.createFromJSON(new JSONObject(json.toString()));
            } catch (JSONException e) {
                Timber.d(e);
            }
            return null;
        }
    }
}
