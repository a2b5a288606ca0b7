package nl.bririlio.android.nu.util;

import android.view.MotionEvent;
import android.view.Window;

import androidx.appcompat.view.WindowCallbackWrapper;

/**
 * Wraps a window's callback and reports each finger down and up to its listener before the event is
 * dispatched as usual.
 */
public class TouchDetectorWindowCallback extends WindowCallbackWrapper {

    private TouchListener touchListener;

    public TouchDetectorWindowCallback(Window.Callback wrapped) {
        super(wrapped);
    }

    /**
     * The callback this one wraps.
     */
    public Window.Callback asCallback() {
        return getWrapped();
    }

    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (touchListener != null) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                touchListener.onDown();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                touchListener.onUp();
            }
        }
        return super.dispatchTouchEvent(event);
    }

    public interface TouchListener {
        void onDown();

        void onUp();
    }
}
