/*
 * Decides when to prompt for an app review. The decision uses a usage counter and a stored Result
 * kept in the "nu-settings" preferences, plus two per-process flags in static fields. track bumps
 * the counter. show checks the flags, the stored result and two counter thresholds from integer
 * resources, then notifies the listener, logs analytics and records the counter. The happy and
 * unhappy screens, rateThisApp and shareFeedback are follow-up steps, and setReviewResult stores
 * the user's choice. setContentPageShown(true) must be called before show can proceed.
 */
package nl.bririlio.android.nu.manager;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.List;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.NUApplication;

import timber.log.Timber;

public class ReviewFlowManager {

  /**
   * Each screen carries the slug sent to the analytics event when that screen is shown.
   */
  public enum Screen {
    Feedback ("are-you-happy"),
    Happy ("is-happy"),
    Unhappy ("is-unhappy");

    private String analyticsSlug = null;

    Screen(String analytics) {
      analyticsSlug = analytics;
    }

    public String getAnalyticsSlug() { return analyticsSlug; }
  }

  /**
   * Read once at class initialisation through the application context, so that context must exist
   * before this class is first touched.
   */
  private static final int SHOW_INITIAL_REVIEW_FLOW_AT = NUApplication.getAppContext().getResources().getInteger(R.integer.appreview_show_initial_flow_at);
  private static final int SHOW_REPEAT_REVIEW_FLOW_AT = NUApplication.getAppContext().getResources().getInteger(R.integer.appreview_show_repeat_flow_at);

  private static final String PREFERENCE_REVIEW_FLOW_COUNTER = "review_flow_counter";
  private static final String PREFERENCE_REVIEW_FLOW_RESULT = "review_flow_result";
  private static final String PREFERENCE_REVIEW_FLOW_SHOWN_AT = "review_flow_shown_at";

  /**
   * Static, so shared by every instance for the life of the process; dialogShown limits the prompt
   * to once until reset.
   */
  private static boolean dialogShown = false;
  private static boolean contentPageShown = false;

  /**
   * Weak so a registered screen is not kept alive; every callback is skipped once it has been
   * collected.
   */
  private static WeakReference<ReviewFlowActionListener> reviewFlowActionListener = null;

  /**
   * Creating any instance resets both static flags, re-enabling a prompt in the same process.
   */
  public ReviewFlowManager() {
    dialogShown = false;
    contentPageShown = false;
  }

  public interface ReviewFlowActionListener {
    void onShowReviewFeedbackScreen();
    void onShowReviewHappyScreen();
    void onShowReviewUnhappyScreen();
  }

  /**
   * The flag tells whether the prompt may appear again: NeedsReview and the Later values keep it
   * eligible, the others end it for good.
   */
  public enum Result {
    NeedsReview(true),
    Reviewed(false),
    HappyLater(true),
    HappyDone(false),
    UnhappyLater(true),
    UnhappyFeedback(false),
    UnhappyDone(false),
    AbstainLater(true),
    AbstainDone(false);

    private boolean shouldShowDialog = false;

    Result(boolean shouldShow) {
      shouldShowDialog = shouldShow;
    }

    public boolean shouldShowDialog() { return shouldShowDialog; }

    /**
     * Matched case-insensitively against the constant names, which setReviewResult stores via
     * toString.
     */
    static Result parse(String string) {
      if (string != null) {
        for (Result result : Result.values()) {
          if (string.equalsIgnoreCase(result.toString())) {
            return result;
          }
        }
        // could not match result, default to review
        return NeedsReview;
      } else {
        return NeedsReview;
      }
    }
  }

  public static void setContentPageShown(boolean flag) {
    contentPageShown = flag;
  }

  public static void setDialogShown(boolean flag) {
    dialogShown = flag;
  }

  public static void setReviewFlowActionListener(ReviewFlowActionListener listener) {
    reviewFlowActionListener = new WeakReference<>(listener);
  }

  /**
   * Counts one use per call; apply writes in the background, but the in-memory preference value is
   * updated at once.
   */
  public static void track(Context context) {
    if (context != null) {
      // increment review flow counter
      SharedPreferences preference = context.getSharedPreferences("nu-settings", Context.MODE_PRIVATE);

      int current = preference.getInt(PREFERENCE_REVIEW_FLOW_COUNTER, 0);
      current++;

      SharedPreferences.Editor editor = preference.edit();
      editor.putInt(PREFERENCE_REVIEW_FLOW_COUNTER, current);
      editor.apply();

      // Hitting the repeat threshold exactly clears dialogShown, so a second prompt can appear in
      // the same process.
      if (current == SHOW_REPEAT_REVIEW_FLOW_AT) {
        dialogShown = false;
      }

      Timber.i("* App review flow counter updated to %d", current);

    }
  }

  public static int getCurrentCount(Context context) {
    if (context != null) {
      SharedPreferences preference = context.getSharedPreferences("nu-settings", Context.MODE_PRIVATE);

      return preference.getInt(PREFERENCE_REVIEW_FLOW_COUNTER, 0);
    } else {
      return 0;
    }
  }

  public static Result getReviewResult(Context context) {
    if (context != null) {
      SharedPreferences preference = context.getSharedPreferences("nu-settings", Context.MODE_PRIVATE);

      String result = preference.getString(PREFERENCE_REVIEW_FLOW_RESULT, null);

      return Result.parse(result);
    } else {
      // show treats this null as a reason to cancel.
      return null;
    }
  }

  public static void setReviewResult(Context context, Result newResult) {
    if (context != null) {
      SharedPreferences preference = context.getSharedPreferences("nu-settings", Context.MODE_PRIVATE);

      // store review result
      SharedPreferences.Editor editor = preference.edit();
      editor.putString(PREFERENCE_REVIEW_FLOW_RESULT, newResult.toString());
      editor.apply();

      Timber.i("Updating App Review Flow result to: %s", newResult);
    }
  }

  public static void show(AppCompatActivity activity) {
    if (dialogShown) {
      Timber.i("App Review Flow has already been shown this session; break!");
      return;
    }

    if (!contentPageShown) {
      Timber.i("Not showing App Review Flow; no content page has been shown yet!");
      return;
    }

    if (activity != null) {
      Result result = getReviewResult(activity);

      Timber.i("Review status: %s", result);

      if (result == null) {
        Timber.w("No review result could be determined, cancelling flow.");
      } else if (!result.shouldShowDialog()) {
        Timber.i("Already reviewed, cancelling flow.");
      } else {

        int current = getCurrentCount(activity);

        // With an initial threshold of 5 and a repeat one of 20: NeedsReview shows from 5 on;
        // HappyLater shows at exactly 5, waits from 6 to 19, and shows again from 20.
        if (current < SHOW_INITIAL_REVIEW_FLOW_AT) {
          Timber.i("Not showing yet, counter is at %d - Should be at least %d", current, SHOW_INITIAL_REVIEW_FLOW_AT);
        } else if (result != Result.NeedsReview && current > SHOW_INITIAL_REVIEW_FLOW_AT && current < SHOW_REPEAT_REVIEW_FLOW_AT) {
          Timber.i("Not showing again, counter is at %d - Should be at least %d for repeated try", current, SHOW_REPEAT_REVIEW_FLOW_AT);
        } else {

          showAppReviewDialog(activity);

        }
      }
    }
  }

  private static void showAppReviewDialog(AppCompatActivity activity) {
    if (reviewFlowActionListener != null && reviewFlowActionListener.get() != null) {
      reviewFlowActionListener.get().onShowReviewFeedbackScreen();
    }

    Timber.i("Showing app review flow dialog");

    NUAnalyticsManager.getInstance().getEventTracker().appReviewFlowScreenShow(Screen.Feedback);

    // update last-shown value
    SharedPreferences preference = activity.getSharedPreferences("nu-settings", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = preference.edit();
    // Stores the counter value at which the prompt was shown.
    editor.putInt(PREFERENCE_REVIEW_FLOW_SHOWN_AT, getCurrentCount(activity));
    editor.apply();

    // Set last, so later calls to show in this process return early.
    dialogShown = true;
  }

  public static void showHappyUserScreen() {
    if (reviewFlowActionListener != null && reviewFlowActionListener.get() != null) {
      reviewFlowActionListener.get().onShowReviewHappyScreen();
    }

    Timber.i("Showing app review flow *HAPPY* dialog");

    NUAnalyticsManager.getInstance().getEventTracker().appReviewFlowScreenShow(Screen.Happy);
  }

  public static void showUnhappyUserScreen() {
    if (reviewFlowActionListener != null && reviewFlowActionListener.get() != null) {
      reviewFlowActionListener.get().onShowReviewUnhappyScreen();
    }

    Timber.i("Showing app review flow *UNHAPPY* dialog");

    NUAnalyticsManager.getInstance().getEventTracker().appReviewFlowScreenShow(Screen.Unhappy);
  }

  public static void rateThisApp(Context context) {
    if (context != null) {
      // launch marketplace url
      Intent rateIntent = new Intent(Intent.ACTION_VIEW);
      rateIntent.setData(Uri.parse("market://details?id=nl.bririlio.android.nu"));

      List<ResolveInfo> resolve = context.getPackageManager().queryIntentActivities(rateIntent, 0);

      // Try to handle market urls. If not available, just skip it.
      if (resolve.size() > 0) {
        context.startActivity(rateIntent);
      }
    }
  }

  public static void shareFeedback(Context context) {
    if (context != null) {

      String mail = context.getString(R.string.reviewflow_feedback_email_address);

      // compose feedback mail
      Intent feedbackIntent = new Intent(Intent.ACTION_SENDTO,
        Uri.fromParts(
        "mailto", mail, null));
      feedbackIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{mail});

      context.startActivity(Intent.createChooser(feedbackIntent, context.getString(R.string.reviewflow_feedback_chooser_title)));
    }
  }

}
