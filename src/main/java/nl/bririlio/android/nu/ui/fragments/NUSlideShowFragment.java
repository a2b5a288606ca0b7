/*
 * Shows one slide full screen: its image scaled to fit on black, with a caption bar pinned to the
 * bottom over it. The slide arrives as a parcelable argument set by newInstance, and the image
 * loads through Universal Image Loader. A tap on the image goes to a toggle listener that receives
 * the caption view.
 */
package nl.bririlio.android.nu.ui.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import nl.bririlio.android.nu.models.NUSlideModel;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * One photo of a slideshow with its caption and copyright over it; a tap on the photo slides the
 * caption out of view and back (NUSlideShowTextToggleListener).
 */
public class NUSlideShowFragment extends Fragment {

    private static final String ARG_SLIDE = "slide";

    public static NUSlideShowFragment newInstance(NUSlideModel slide) {
        NUSlideShowFragment fragment = new NUSlideShowFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARG_SLIDE, slide);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments or a slide the page is still built, with an empty image and caption.
        NUSlideModel slide = getArguments() != null ? getArguments().getParcelable(ARG_SLIDE) : null;
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(Color.BLACK);
        ImageView image = new ImageView(inflater.getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView text = new TextView(inflater.getContext());
        text.setTextColor(Color.WHITE);
        // Semi-transparent black, alpha 0x99 out of 0xFF, so the photo stays visible behind the
        // text.
        text.setBackgroundColor(Color.argb(0x99, 0, 0, 0));
        root.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (slide != null) {
            ImageLoader.getInstance().displayImage(slide.getImageUrl(), image);
            text.setText(slide.getCopyright() == null ? slide.getCaption() : slide.getCaption() + "\n" + slide.getCopyright());
        }
        // The listener gets the caption view it moves, and is set even when there is no slide.
        image.setOnClickListener(new NUSlideShowTextToggleListener(this, text));
        return root;
    }
}
