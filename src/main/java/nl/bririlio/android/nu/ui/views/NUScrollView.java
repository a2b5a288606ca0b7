/*
 * Extends ScrollView to report three kinds of event to one listener: a scroll start, every offset
 * change, and a scroll end. The first scroll change while no scroll is flagged as running starts
 * the process, but only when a listener is set. It reports the start and starts a daemon Timer
 * that samples the vertical offset every 300 ms. When two samples match, the timer clears the
 * flag, cancels itself and posts the end report through the Handler. The flag and the last sampled
 * offset are shared between the view's thread and the timer thread.
 */
package nl.bririlio.android.nu.ui.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import java.util.Timer;
import java.util.TimerTask;

public class NUScrollView extends ScrollView {

    public static interface OnScrollViewListener {
        void onScrollDidStart(NUScrollView scrollView);

        void onScrollChanged(NUScrollView scrollView, int l, int t, int oldl, int oldt);

        void onScrollDidEnd(NUScrollView scrollView);
    }

    /**
     * Stays true from the reported start until the timer sees the offset stop, and while it is
     * true further scroll changes start no new timer.
     */
    private boolean scrollDidStart = false;
    private int lastScrollOffsetY = 0;
    private OnScrollViewListener onScrollViewListener;
    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds the
     * view.
     */
    private final Handler handler = new Handler();

    public NUScrollView(Context context) {
        super(context);
        init(context);
    }

    public NUScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NUScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        lastScrollOffsetY = 0;
    }

    /**
     * Passes the direct child as both arguments, so ScrollView works with the child's bounds
     * instead of those of the descendant that took focus.
     */
    @Override
    public void requestChildFocus(View child, View focused) {
        // Pass the child itself as the focused view
        super.requestChildFocus(child, child);
    }

    @Override
    protected void onScrollChanged(final int l, final int t, int oldl, int oldt) {

        if (!scrollDidStart) {
            if (onScrollViewListener != null) {
                scrollDidStart = true;
                onScrollViewListener.onScrollDidStart(NUScrollView.this);

                final NUScrollView view = this;

                try {
                    final Timer timer = new Timer("scrollview-timer", true);
                    TimerTask timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            // check if scrolling has stopped
                            if (lastScrollOffsetY == view.getScrollY()) {
                                lastScrollOffsetY = 0;
                                scrollDidStart = false;
                                // Cancels the timer and ends its thread, so no further polling
                                // happens for this scroll.
                                timer.cancel();

                                // callback onScrollDidEnd on the main thread
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The field is read when the posted runnable runs, so a
                                        // listener set or cleared after the timer fired is the one
                                        // used.
                                        OnScrollViewListener listener = nl.bririlio.android.nu.ui.views.NUScrollView.this.onScrollViewListener;
                                        if (listener != null) {
                                            listener.onScrollDidEnd(view);
                                        }
                                    }
                                });
                            }
                            // Stores this tick's sample. If the offset is 500 at one tick and
                            // still 500 at the next, the next tick ends the scroll, so the end
                            // comes 300 to 600 ms after the last movement.
                            lastScrollOffsetY = view.getScrollY();
                        }
                    };

                    timer.scheduleAtFixedRate(timerTask, 300, 300);
                } catch (IllegalStateException e) {
                }
            }
        }


        if (onScrollViewListener != null) {
            onScrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }

        super.onScrollChanged(l, t, oldl, oldt);
    }

    public OnScrollViewListener getOnScrollViewListener() {
        return onScrollViewListener;
    }

    public void setOnScrollViewListener(OnScrollViewListener onScrollViewListener) {
        this.onScrollViewListener = onScrollViewListener;
    }

}// end class
