/*
 * Models the places a login can be started from as a sealed set of Parcelable values, each
 * carrying medium, source, content, campaign and term strings that are passed on as descriptive
 * values to pip. Data classes hold values given per instance. Each one writes only its own
 * constructor fields to the Parcel, and its CREATOR reads them back in the same order. Objects are
 * singletons with fixed values: they write a placeholder int and hand back the same instance when
 * read. Subclasses either override the open base properties or pass fixed values up through the
 * base constructor, so source is "nu" unless overridden.
 */
package nl.nu.android.account.pip

import android.os.Parcel
import android.os.Parcelable

/**
 * Describes where a login was started.
 *
 *  _______________________________________________________________________
 * |        medium         |         campaign                | term        |
 * |  bff                  |  <campaign value>               | <term value>|
 * |  pin-section          |  sectionId                      | not filled  |
 * |  privacy-gate         |  privacy-gate                   | not filled  |
 * |  loginwall            |  articleId                      | go-to-login-button
 * |  settings             |  inloggen / CTA                 | not filled  |
 * |  SSO                  |  start-new-login                | not filled  |
 * |  contributions        |  not filled                     | not filled  |
 *
 * [medium] is a string,
 * it is used to pass descriptive values into pip
 */
sealed class LoginEntryPoint(
    open val medium: String,
    open val source: String? = "nu",
    open val content: String? = null,
    open val campaign: String? = null,
    open val term: String? = null
) :
    Parcelable {
    /**
     * Takes a medium that may be null. Null becomes "" for the base medium, but the raw
     * nullableMedium is what gets parcelled, so a null round-trips as null and maps to "" again.
     * source keeps "nu" and content stays null; neither is written.
     */
    data class WebEntryPoint(
        val nullableMedium: String?,
        override val campaign: String?,
        override val term: String?
    ) : LoginEntryPoint(nullableMedium ?: "", campaign = campaign, term = term) {

        /**
         * Write order must match the read order in createFromParcel: nullableMedium, then
         * campaign, then term.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(nullableMedium)
            parcel.writeString(campaign)
            parcel.writeString(term)
        }

        /**
         * Returns 0 because the parcel holds only strings and no file descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks
         * up to rebuild Parcelable instances.
         */
        companion object CREATOR : Parcelable.Creator<WebEntryPoint> {
            override fun createFromParcel(parcel: Parcel): WebEntryPoint = WebEntryPoint(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<WebEntryPoint?> = arrayOfNulls(size)
        }
    }

    /**
     * The only type with all five values set by the caller. source is a non-null String here, and
     * every field is parcelled.
     */
    data class BffLoginEvent(
        override val medium: String = "bff",
        override val source: String = "nu",
        override val content: String? = null,
        override val campaign: String? = null,
        override val term: String? = null
    ) : LoginEntryPoint(
        medium,
        source,
        content,
        campaign,
        term
    ) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(medium)
            parcel.writeString(source)
            parcel.writeString(content)
            parcel.writeString(campaign)
            parcel.writeString(term)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<BffLoginEvent> {
            /**
             * The !! on medium and source matches their non-null types. If the parcel has null in
             * those slots, reading it throws a NullPointerException instead of building an event.
             */
            override fun createFromParcel(parcel: Parcel): BffLoginEvent = BffLoginEvent(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<BffLoginEvent?> = arrayOfNulls(size)
        }
    }

    /**
     * content and term stay null from the base and are not written. Only the three constructor
     * values travel through the Parcel.
     */
    data class PrivacyGateLoginEvent(
        override val medium: String = "privacy-gate",
        override val source: String = "nu",
        override val campaign: String = "privacy-gate"
    ) : LoginEntryPoint(medium, source, campaign = campaign) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(medium)
            parcel.writeString(source)
            parcel.writeString(campaign)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<PrivacyGateLoginEvent> {
            /**
             * Three non-null reads in the same order as writeToParcel. A null in any slot makes !!
             * throw.
             */
            override fun createFromParcel(parcel: Parcel): PrivacyGateLoginEvent {
                return PrivacyGateLoginEvent(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PrivacyGateLoginEvent?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The private sectionId is mapped to campaign, and medium is fixed. As a result only sectionId
     * needs to be parcelled: the fixed values are rebuilt by the constructor on read.
     */
    data class PinSectionEntryPoint(
        private val sectionId: String
    ) : LoginEntryPoint(
        medium = "pin-section",
        campaign = sectionId
    ) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(sectionId)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<PinSectionEntryPoint> {
            override fun createFromParcel(parcel: Parcel): PinSectionEntryPoint {
                return PinSectionEntryPoint(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PinSectionEntryPoint?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The articleId becomes campaign, and term is fixed to "go-to-login-button". Only articleId is
     * parcelled, for the same reason as in the pin-section type.
     */
    data class ArticleLoginWallEntryPoint(
        private val articleId: String
    ) : LoginEntryPoint(
        medium = "loginwall",
        campaign = articleId,
        term = "go-to-login-button"
    ) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(articleId)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ArticleLoginWallEntryPoint> {
            override fun createFromParcel(parcel: Parcel): ArticleLoginWallEntryPoint {
                return ArticleLoginWallEntryPoint(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ArticleLoginWallEntryPoint?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Login started from the settings
     */
    object SettingsLoginEntryPoint :
        LoginEntryPoint(
            "settings",
            campaign = "inloggen"
        ) {

        /**
         * Nothing needs storing because the object has only fixed values. The int is read back and
         * discarded in createFromParcel, so writes and reads stay in step and any data after it in
         * the same Parcel is read from the right position.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1) // value not important
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SettingsLoginEntryPoint> =
            object : Parcelable.Creator<SettingsLoginEntryPoint> {
                override fun createFromParcel(parcel: Parcel): SettingsLoginEntryPoint {
                    parcel.readInt() // discard value
                    // Returns the existing singleton rather than a copy, so checks against
                    // SettingsLoginEntryPoint by identity or type still match after unparcelling.
                    return SettingsLoginEntryPoint
                }

                override fun newArray(size: Int): Array<SettingsLoginEntryPoint?> {
                    return arrayOfNulls(size)
                }
            }
    }
    /**
     * Registration started from the settings
     */
    object SettingsRegisterEntryPoint :
        LoginEntryPoint(
            "settings",
            campaign = "CTA"
        ) {

        /**
         * Same placeholder scheme as the settings login object. Only campaign "CTA", instead of
         * "inloggen", tells registration apart from login under the shared "settings" medium.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1) // value not important
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SettingsRegisterEntryPoint> =
            object : Parcelable.Creator<SettingsRegisterEntryPoint> {
                override fun createFromParcel(parcel: Parcel): SettingsRegisterEntryPoint {
                    parcel.readInt() // discard value
                    return SettingsRegisterEntryPoint
                }

                override fun newArray(size: Int): Array<SettingsRegisterEntryPoint?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * medium is the uppercase "SSO", unlike the lowercase mediums of the other types, so code that
     * compares mediums must match its case exactly.
     */
    object SsoEntryPoint : LoginEntryPoint("SSO", campaign = "start-new-login") {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1) // value not important
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SsoEntryPoint> =
            object : Parcelable.Creator<SsoEntryPoint> {
                override fun createFromParcel(parcel: Parcel): SsoEntryPoint {
                    parcel.readInt() // discard value
                    return SsoEntryPoint
                }

                override fun newArray(size: Int): Array<SsoEntryPoint?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Login started from the NU Jij contribution screen, before a contribution is sent
     */
    object ContributionsEntryPoint : LoginEntryPoint("contributions") {
        /**
         * Sets only medium, so campaign and term remain null, matching the "not filled" row for
         * contributions in the class table.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1) // value not important
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ContributionsEntryPoint> =
            object : Parcelable.Creator<ContributionsEntryPoint> {
                override fun createFromParcel(parcel: Parcel): ContributionsEntryPoint {
                    parcel.readInt() // discard value
                    return ContributionsEntryPoint
                }

                override fun newArray(size: Int): Array<ContributionsEntryPoint?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
