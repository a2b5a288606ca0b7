/*
 * Contract for page views that expose a path, a name and a category, which implementations join
 * with the shared "/" separator.
 */
package nl.bririlio.android.nu.analytics.event;

public interface PageViewEvent {

    String SEPARATOR = "/";

    String getPath();
    String getName();
    String getCat();

}
