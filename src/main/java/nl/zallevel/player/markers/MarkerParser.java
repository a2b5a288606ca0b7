package nl.zallevel.player.markers;

import java.io.StringReader;

import nl.zallevel.player.log.GlobalLogger;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * MarkerParser is a simple static class with a static method
 * parse() that parses one <marker> node at a time.
 */
public class MarkerParser {

  /**
   * TAG is used for logging.
   */
  private final static String TAG = MarkerParser.class.getName();

  /**
   * Parse a single XML Marker node.
   * @param xmlString  the XML string to parse
   * @return  a Marker object, or null on error
   */
  public static Marker parse(String xmlString) {
    Marker marker;

    try {
      XmlPullParserFactory parserFactory = XmlPullParserFactory.newInstance();
      XmlPullParser markerParser = parserFactory.newPullParser();

      markerParser.setInput(new StringReader(xmlString));

      String type = null, duration = null, startoffset = null;
      String cdata = null;

      int event = markerParser.getEventType();
      // The inner loop always runs to END_DOCUMENT, so this outer loop body runs only once.
      while (event != XmlPullParser.END_DOCUMENT) {

          event = markerParser.getEventType();
          while (event != XmlPullParser.END_DOCUMENT) {

            String tagname = markerParser.getName();

            switch (event) {
              // Holds the most recent text seen, including whitespace between tags; it is read
              // when the next end tag is reached.
              case XmlPullParser.TEXT:
                // this can be text INBETWEEN a tag, not nec. directly in the tag
                cdata = markerParser.getText();
                break;

              case XmlPullParser.END_TAG:
                // Tag names are matched exactly and case-sensitively; other tags are ignored.
                if ( tagname.equals("start_offset") ) { startoffset = cdata; }
                 else if ( tagname.equals("type") ) { type = cdata; }
                 else if ( tagname.equals("duration") ) { duration = cdata; }

                break;

              default:
                break;
            }
            event = markerParser.next();

          } // loop through contents of one marker
      }

    // A missing or non-numeric start_offset or duration makes Integer.valueOf throw, so null is
    // returned; a missing type stays null.
    marker = new Marker(type, Integer.valueOf(startoffset), Integer.valueOf(duration));

    } catch (Exception ex) {
        // Any failure, from the parser or from number conversion, is logged as a warning and gives
        // null.
        GlobalLogger.get().w(TAG, "Couldn't parse marker XML! Exception: " + ex);
        marker = null;
    }

    return marker;
  }

}
