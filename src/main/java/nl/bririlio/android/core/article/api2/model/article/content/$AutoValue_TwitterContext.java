/*
 * Converts a TwitterContext, which wraps a single Tweet, to and from a JSON object with one member
 * "tweet". The nested Gson TypeAdapter hands the Tweet itself to whatever adapter the supplied
 * Gson holds for Tweet.class. It fetches that adapter once, on first use, and keeps it in a
 * volatile field. Unknown members are skipped, and a null or missing "tweet" leaves the Tweet
 * null.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_TwitterContext extends $$AutoValue_TwitterContext {
  $AutoValue_TwitterContext(Tweet tweet) {
    super(tweet);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<TwitterContext> {
    /**
     * Resolved lazily rather than in the constructor, so the Tweet adapter is only looked up when
     * a non-null tweet is actually written or read.
     */
    private volatile TypeAdapter<Tweet> tweet_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, TwitterContext object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("tweet");
      // A null tweet is written as "tweet": null, keeping the member present.
      if (object.tweet() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Tweet> tweet_adapter = this.tweet_adapter;
        if (tweet_adapter == null) {
          this.tweet_adapter = tweet_adapter = gson.getAdapter(Tweet.class);
        }
        tweet_adapter.write(jsonWriter, object.tweet());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public TwitterContext read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Tweet tweet = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Consuming the null before the switch means the Tweet adapter is never handed a JSON
        // null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "tweet": {
            TypeAdapter<Tweet> tweet_adapter = this.tweet_adapter;
            if (tweet_adapter == null) {
              this.tweet_adapter = tweet_adapter = gson.getAdapter(Tweet.class);
            }
            tweet = tweet_adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_TwitterContext(tweet);
    }
  }
}
