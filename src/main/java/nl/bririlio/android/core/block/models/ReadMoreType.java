/*
 * Lists the action kinds stored in ReadMoreBlock.actionType, whose builder presets SECTION.
 */
package nl.bririlio.android.core.block.models;

public enum ReadMoreType {
  SECTION,
  TAG_ARTICLES,
  MY_NEWS_ARTICLES,
  BOOKMARK
}
