/*
 * Holds an immutable section record built with AutoValue: identity, parent and top-section links,
 * display colours, flag strings, style, partner and pinning data. Instances come from builder(),
 * from toBuilder() copies, or from JSON through the generated Gson adapter, and are passed between
 * Android components as Parcelables. The derived predicates read only flags(), type() and
 * style().theme(), so a new flag or theme needs a constant and a check here.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import nl.bririlio.android.core.block.api2.model.section.SectionStyle;

@AutoValue
public abstract class Section implements Parcelable {
    /**
     * Compared exactly and case-sensitively against entries of flags(), against type() and against
     * style().theme().
     */
    private static final String PINNABLE = "pinnable";
    private static final String REGION = "region";
    private static final String MEDIAPARTNER_EXTERNAL = "mediapartner-external";
    private static final String MEDIAPARTNER_INTERNAL = "mediapartner-internal";
    private static final String DISABLE_ADS = "disable_ads";

    public static Builder builder() {
        return new AutoValue_Section.Builder()
                .canonical(false)
                .hideLogo(false)
                .color(0)
                .enriched(true);
    }

    public static TypeAdapter<Section> typeAdapter(Gson gson) {
        return new AutoValue_Section.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract String id();

    @Nullable
    public abstract String type();

    @Nullable
    public abstract String name();

    @Nullable
    public abstract String label();

    public abstract boolean canonical();

    /**
     * Read from the JSON key section_parent rather than from the method name.
     */
    @Nullable
    @SerializedName("section_parent")
    public abstract String parentSlug();

    @Nullable
    public abstract String parentName();

    public abstract boolean hideLogo();

    @Nullable
    public abstract String titleBarBgColor();

    @Nullable
    public abstract String titleBarColor();

    @Nullable
    public abstract String articleHeadColor();

    public abstract int color();

    /**
     * Read from the JSON key section_top rather than from the method name.
     */
    @Nullable
    @SerializedName("section_top")
    public abstract String topSectionId();

    @Nullable
    public abstract List<String> flags();

    @Nullable public abstract SectionStyle style();

    @Nullable public abstract Partner partner();

    @Nullable public abstract String mediaId();

    @Nullable public abstract String logoMediaId();

    public abstract boolean enriched();

    @Nullable public abstract String sponsoredByLong();

    @Nullable public abstract String sponsoredByShort();

    @Nullable @SerializedName("pinning_data") public abstract PinningData pinningData();

    public abstract Builder toBuilder();

    /**
     * True only when flags() holds the exact entry pinnable; a null or empty list gives false.
     * Example: flags [pinnable, disable_ads] make the section pinnable with ads disabled.
     */
    public boolean pinnable() {
        List<String> flags = flags();
        return flags != null && !flags.isEmpty() && flags.contains(PINNABLE);
    }

    /**
     * A null style, or a null or empty theme, yields false; otherwise the theme must equal
     * mediapartner-external exactly.
     */
    public boolean isExternalMediaPartner() {
        return (style() != null) && !TextUtils.isEmpty(style().theme())
                && MEDIAPARTNER_EXTERNAL.equals(style().theme());
    }

    /**
     * Same checks against mediapartner-internal, so a theme can match at most one of the two
     * partner kinds.
     */
    public boolean isInternalMediaPartner() {
        return (style() != null) && !TextUtils.isEmpty(style().theme())
                && MEDIAPARTNER_INTERNAL.equals(style().theme());
    }


    /**
     * Example: theme mediapartner-internal makes this true through the second operand.
     */
    public boolean isMediaPartner() { return isExternalMediaPartner() || isInternalMediaPartner(); }

    public boolean isRegion() {
        return REGION.equals(type());
    }

    /**
     * Ads stay on unless disable_ads is listed, so a null flag list counts as enabled, unlike
     * pinnable(), which treats null as false.
     */
    public boolean isAdsEnabled() {
        final List<String> flags = flags();
        return flags == null || !flags.contains(DISABLE_ADS);
    }

    /**
     * A non-empty logoMediaId wins; otherwise this falls back to the partner media's id, returning
     * null when the partner or its media is missing. Example: logoMediaId null and partner media
     * id m1 give m1.
     */
    public String getMediaPartnerId() {
        if (TextUtils.isEmpty(logoMediaId())) {
            return partner() != null && partner().media() != null ? partner().media().getId() : null;
        } else {
            return logoMediaId();
        }
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(String id);
        public abstract Builder type(String type);
        public abstract Builder name(String name);
        public abstract Builder label(String label);
        public abstract Builder canonical(boolean canonical);
        public abstract Builder parentSlug(String parentSlug);
        public abstract Builder parentName(String parentName);
        public abstract Builder hideLogo(boolean hideLogo);
        public abstract Builder titleBarBgColor(String titleBarBgColor);
        public abstract Builder titleBarColor(String titleBarColor);
        public abstract Builder articleHeadColor(String articleHeadColor);
        public abstract Builder color(int color);
        public abstract Builder topSectionId(String topSectionId);
        public abstract Builder flags(List<String> flags);
        public abstract Builder style(SectionStyle style);
        public abstract Builder partner(Partner partner);
        public abstract Builder mediaId(String mediaId);
        public abstract Builder logoMediaId(String logoMediaId);
        public abstract Builder enriched(boolean enriched);
        public abstract Builder sponsoredByLong(String sponsoredByLong);
        public abstract Builder sponsoredByShort(String sponsoredByShort);

        public abstract Builder pinningData(PinningData pinningData);

        public abstract Section build();
    }
}
