/*
 * Mutable holder for data about the content being played, which AdRequestor turns into query
 * parameters. It carries nullable strings, a duration, lists of flags and tags and a map of custom
 * parameters. The copy constructor builds new lists and a new map, so the copy's collections are
 * independent of the source. The collection setters store the given reference without copying it.
 */
package se.pridenex.kit.adrequestor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ContentMetadata is a class where the developer can store information about the current content (NOT the
 * current ad). The information is relevant for ad-requests.
 */
public class ContentMetadata {

  /**
   * Values for contentForm; the field accepts any string and AdRequestor sends it unchanged as cf.
   */
  public static final String CONTENT_FORM_SHORT_FORM = "short_form";
  public static final String CONTENT_FORM_LONG_FORM = "long_form";

  private List<String> flags;
  private List<String> tags;

  private String category;
  public String getCategory() {
    return category;
  }
  public void setCategory(String category) {
    this.category = category;
  }

  private String contentPartner;
  public String getContentPartner() {
    return contentPartner;
  }
  public void setContentPartner(String contentPartner) {
    this.contentPartner = contentPartner;
  }

  private String contentId;
  public String getContentId() {
    return contentId;
  }
  public void setContentId(String contentId) {
    this.contentId = contentId;
  }

  private String contentForm;
  public String getContentForm() {
    return contentForm;
  }
  public void setContentForm(String contentForm) {
    this.contentForm = contentForm;
  }

  /**
   * 0 by default, and AdRequestor omits it from the request unless it is positive; negative values
   * make validation fail.
   */
  private double duration;
  public double getDuration() {
    return duration;
  }
  public void setDuration(double duration) {
    this.duration = duration;
  }

  /**
   * AdRequestor keeps only entries whose keys consist of word characters, '.', '~' or '-', and
   * sends each as "cp." plus the key.
   */
  private HashMap<String, String> customParameters;
  public HashMap<String,String> getCustomParameters() {
    return customParameters;
  }
  public void setCustomParameters(HashMap<String, String> customParameters) {
    this.customParameters = customParameters;
  }


  /**
   * Starts with empty collections; strings are null and the duration is 0.
   */
  public ContentMetadata() {
    this.flags = new ArrayList<String>();
    this.tags = new ArrayList<String>();
    this.customParameters = new HashMap<String, String>();
  }


  /**
   * Null collections in the source become empty ones, so AdRequestor's isEmpty checks on the copy
   * always see a list; the element strings themselves are shared.
   */
  public ContentMetadata(ContentMetadata contentMetadata) {
    this.category = contentMetadata.getCategory();
    this.contentForm = contentMetadata.getContentForm();
    this.contentId = contentMetadata.getContentId();
    this.contentPartner = contentMetadata.getContentPartner();
    this.duration = contentMetadata.getDuration();

    this.flags = new ArrayList<String>();
    if (contentMetadata.flags != null) {
      for (String flag : contentMetadata.flags) {
        this.flags.add(flag);
      }
    }

    this.tags = new ArrayList<String>();
    if (contentMetadata.tags != null) {
      for (String tag : contentMetadata.tags) {
        this.tags.add(tag);
      }
    }

    this.customParameters = new HashMap<String, String>();
    if (contentMetadata.customParameters != null) {
      for (Map.Entry entry : contentMetadata.customParameters.entrySet()) {
        this.customParameters.put((String)entry.getKey(), (String)entry.getValue());
      }
    }
  }


  /**
   * Adds to whatever list is current, including one passed to setFlags; after setFlags(null) this
   * throws NullPointerException.
   */
  public void addFlag(String flag) {
    this.flags.add(flag);
  }

  /**
   * Appends every element of the given list, duplicates included; a null list throws
   * NullPointerException.
   */
  public void addFlags(List<String> flags) {
    this.flags.addAll(flags);
  }

  public List<String> getFlags() {
    return flags;
  }

  /**
   * Keeps the caller's list itself, so later changes to it show up here.
   */
  public void setFlags(List<String> flags) {
    this.flags = flags;
  }

  public void addTag(String tag) {
    this.tags.add(tag);
  }

  /**
   * Appends every element of the given list; a null list throws NullPointerException.
   */
  public void addTags(List<String> tags) {
    this.tags.addAll(tags);
  }

  public List<String> getTags() {
    return tags;
  }

  /**
   * Keeps the caller's list itself; addTag and addTags then modify that list.
   */
  public void setTags(List<String> tags) {
    this.tags = tags;
  }

}
