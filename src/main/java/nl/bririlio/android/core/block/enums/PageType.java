/*
 * The four page kinds: front page, section, article and tags.
 */
package nl.bririlio.android.core.block.enums;

public enum PageType {
    FRONT_PAGE, SECTION, ARTICLE, TAGS
}
