/*
 * Maps column values that Room stores to model objects and back: a Date becomes its
 * epoch-millisecond Long, and model objects or lists become JSON text. Every JSON conversion
 * fetches its Gson through getGson from LegacyNunlDependencyProvider, so that provider must be
 * able to hand out its dependencies whenever a row with such a column is read or written. Some
 * types use their own typeAdapter built from that Gson, some use Gson.getAdapter, and the rest use
 * Gson's reflective toJson/fromJson with a TypeToken for lists. Readers that catch IOException
 * print the stack trace and return null instead of throwing.
 */
package nl.bririlio.android.nu.persistence.db;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

import nl.bririlio.android.core.block.api2.model.AdZone;
import nl.bririlio.android.core.block.api2.model.Media;
import nl.bririlio.android.core.block.api2.model.TrackingObject;
import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;
import nl.bririlio.android.core.block.api2.model.article.LoginWallContext;
import nl.bririlio.android.core.block.api2.model.article.Tag;
import nl.bririlio.android.core.block.api2.model.article.UpdateTime;
import nl.bririlio.android.core.block.api2.model.item.ItemResponse;
import nl.bririlio.android.core.block.api2.model.nujij.Comments;
import nl.bririlio.android.core.block.api2.model.nujij.FeaturedComment;
import nl.bririlio.android.core.block.models.Article;
import nl.bririlio.android.core.block.models.Partner;
import nl.bririlio.android.core.block.models.PinningData;
import nl.bririlio.android.nu.di.LegacyNunlDependencyProvider;

public class Converters {

    @TypeConverter
    public static Date fromTimestamp(Long value) {
        // A NULL column stays null. Otherwise the Long counts milliseconds since the epoch, so 0
        // gives the epoch instant and 1000 gives one second later.
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public static Long dateToTimestamp(Date date) {
        // This is the inverse of fromTimestamp, so a stored Date reads back to the same
        // millisecond.
        return date == null ? null : date.getTime();
    }

    @TypeConverter
    public static Media mediaFromJson(String mediaJson) {
        Gson gson = Converters.getGson();
        // Gson returns null for a null input string, so a NULL media column maps to a null Media.
        return gson.fromJson(mediaJson, Media.class);
    }

    @TypeConverter
    public static String mediaToJson(Media media) {
        Gson gson = Converters.getGson();
        // Gson writes a null Media as the text null, and mediaFromJson reads that back as null.
        return gson.toJson(media);
    }

    @TypeConverter
    public static String articleBodyToJson(List<ArticleBodyBlock> items) {
        Gson gson = Converters.getGson();
        return gson.toJson(items);
    }

    @TypeConverter
    public static List<ArticleBodyBlock> articleBodyBlockListFromJson(String items) {
        // The anonymous TypeToken subclass keeps the element type. With List.class, Gson would
        // build generic maps instead of ArticleBodyBlock objects.
        Type type = new TypeToken<List<ArticleBodyBlock>>() {
        }.getType();
        return Converters.getGson().fromJson(items, type);
    }

    @TypeConverter
    public static String stringArrayToJson(List<String> items) {
        Gson gson = Converters.getGson();
        return gson.toJson(items);
    }

    @TypeConverter
    public static List<String> stringArrayFromJson(String items) {
        Type type = new TypeToken<List<String>>() {
        }.getType();
        return Converters.getGson().fromJson(items, type);
    }

    @TypeConverter
    public static String longArrayToJson(List<Long> items) {
        Gson gson = Converters.getGson();
        return gson.toJson(items);
    }

    @TypeConverter
    public static List<UpdateTime> dateArrayFromJson(String items) {
        // The elements are UpdateTime objects, read with the same Gson that dateArrayToJson writes
        // them with.
        Type type = new TypeToken<List<UpdateTime>>() {
        }.getType();
        return Converters.getGson().fromJson(items, type);
    }

    @TypeConverter
    public static String dateArrayToJson(List<UpdateTime> items) {
        Gson gson = Converters.getGson();
        return gson.toJson(items);
    }

    @TypeConverter
    public static List<Long> longArrayFromJson(String items) {
        // The TypeToken makes Gson produce Long elements rather than Double, the type it would use
        // for untyped numbers.
        Type type = new TypeToken<List<Long>>() {
        }.getType();
        return Converters.getGson().fromJson(items, type);
    }

    @TypeConverter
    public static AdZone adzoneFromJson(String adZone) {
        AdZone response = null;
        try {
            // AdZone supplies its own adapter. An IOException while reading is only printed, and
            // null is returned, so callers cannot tell unreadable text from a stored NULL.
            response = AdZone.typeAdapter(getGson()).fromJson(adZone);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }

    @TypeConverter
    public static String adzoneToJson(AdZone adZone) {
        // Writing uses the same AdZone adapter as adzoneFromJson, so the stored text is in the
        // form that reader expects.
        return AdZone.typeAdapter(getGson()).toJson(adZone);
    }

    @TypeConverter
    public static List<Tag> tagFromJson(String tag) {
        Type type = new TypeToken<List<Tag>>() {
        }.getType();
        return Converters.getGson().fromJson(tag, type);
    }

    /**
     * This overloads tagFromJson by parameter type. Room picks converters by parameter and return
     * type, so this overload handles writing a List<Tag>.
     */
    @TypeConverter
    public static String tagFromJson(List<Tag> tag) {
        return Converters.getGson().toJson(tag);
    }

    public static Gson getGson() {
        // The Gson is looked up on every call rather than kept in a field, so each conversion uses
        // the instance the provider returns at that moment.
        return LegacyNunlDependencyProvider.INSTANCE.getDependencies().getGson().get();
    }



    @TypeConverter
    public static String articleToJson(Article item) {
        Gson gson = getGson();
        return gson.toJson(item);
    }

    @TypeConverter
    public static String trackingObjectToString(TrackingObject obj) {
        return TrackingObject.typeAdapter(getGson()).toJson(obj);
    }

    @TypeConverter
    public static TrackingObject trackingObjectFromJson(String string) {
        TrackingObject trackingObject = null;
        try {
            // This follows the same pattern as adzoneFromJson: the type's own adapter is used, and
            // an IOException yields null after the trace is printed.
            trackingObject = TrackingObject.typeAdapter(getGson()).fromJson(string);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return trackingObject;
    }


    @TypeConverter
    public static String pinningDataObjectToString(PinningData pinningData) {
        return PinningData.typeAdapter(getGson()).toJson(pinningData);
    }

    @TypeConverter
    public static PinningData pinningDataObjectFromJson(String string) {
        PinningData pinningData = null;
        try {
            pinningData = PinningData.typeAdapter(getGson()).fromJson(string);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return pinningData;
    }


    @TypeConverter
    public static String partnerObjectToString(Partner partner) {
        return Partner.typeAdapter(getGson()).toJson(partner);
    }

    @TypeConverter
    public static Partner partnerObjectFromJson(String string) {
        Partner partner = null;
        try {
            partner = Partner.typeAdapter(getGson()).fromJson(string);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return partner;
    }

    @TypeConverter
    public static String itemResponseObjectToString(ItemResponse itemResponse) {
        return ItemResponse.typeAdapter(getGson()).toJson(itemResponse);
    }

    @TypeConverter
    public static ItemResponse itemResponseObjectFromJson(String string) {
        ItemResponse itemResponse = null;
        try {
            itemResponse = ItemResponse.typeAdapter(getGson()).fromJson(string);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return itemResponse;
    }

    @TypeConverter
    public static String commentsToString(Comments comments) {
        // getAdapter gives whatever adapter the shared Gson has for Comments, registered or
        // reflective, and commentsFromJson reads with the same one.
        return getGson().getAdapter(Comments.class).toJson(comments);
    }

    @TypeConverter
    public static Comments commentsFromJson(String string) {
        // TextUtils.isEmpty is true for both null and "", so either value returns null without
        // calling the adapter.
        if (TextUtils.isEmpty(string)) return null;
        Comments comments = null;
        try {
            comments = getGson().getAdapter(Comments.class).fromJson(string);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return comments;
    }

    @TypeConverter
    public static String loginWallContextToString(LoginWallContext loginWallContext) {
        return LoginWallContext.typeAdapter(getGson()).toJson(loginWallContext);
    }

    @TypeConverter
    public static LoginWallContext loginWallContextFromJson(String string) {
        // A null or empty column maps to null before any parsing is attempted.
        if (TextUtils.isEmpty(string)) return null;
        LoginWallContext loginWallContext = null;
        try {
            loginWallContext = LoginWallContext.typeAdapter(getGson()).fromJson(string);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return loginWallContext;
    }

    @TypeConverter
    public static String featuredCommentToString(FeaturedComment featuredComment) {
        return getGson().getAdapter(FeaturedComment.class).toJson(featuredComment);
    }

    @TypeConverter
    public static FeaturedComment featuredCommentFromJson(String string) {
        FeaturedComment featuredComment = null;
        try {
            // This string is passed to the adapter without the empty-string check that
            // commentsFromJson makes first.
            featuredComment = getGson().getAdapter(FeaturedComment.class).fromJson(string);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return featuredComment;
    }


}
