/*
 * Shows one carousel page whose model travels in the fragment's arguments as JSON. newInstance
 * serializes the page with the shared FUE Gson, and onCreateView reads it back with the same Gson.
 * Because of this, a fragment recreated from its arguments shows the same page. The title and the
 * body each go to their text view through showElement.
 */
package fi.fenravo.kit.sanomakit_fue.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import fi.fenravo.kit.sanomakit_fue.FUE;
import fi.fenravo.kit.sanomakit_fue.R;
import fi.fenravo.kit.sanomakit_fue.model.CarouselPage;
import fi.fenravo.kit.sanomakit_fue.model.CarouselPageDataElement;
import fi.fenravo.kit.sanomakit_fue.utils.Constants;
import fi.fenravo.kit.sanomakit_fue.view.FueTextView;

/**
 * One page of a FUE screen's carousel: its title and its body, each in its own font.
 */
public class CarouselPageFragment extends Fragment {

    /**
     * Only the JSON string is put in the arguments, not the model object, so the page must
     * serialize fully with the FUE Gson.
     */
    public static CarouselPageFragment newInstance(CarouselPage carouselPage) {
        CarouselPageFragment fragment = new CarouselPageFragment();
        Bundle arguments = new Bundle();
        arguments.putString(Constants.Bundle.FUE_CAROUSEL_DATA, FUE.getGson().toJson(carouselPage));
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fue_carousel_page, container, false);
        // Without arguments the inflated layout is shown unchanged. A missing JSON string also
        // gives null from Gson, with the same result.
        CarouselPage carouselPage = getArguments() != null
                ? FUE.getGson().fromJson(getArguments().getString(Constants.Bundle.FUE_CAROUSEL_DATA), CarouselPage.class) : null;
        if (carouselPage != null) {
            showElement((FueTextView) view.findViewById(R.id.title), carouselPage.getTitle());
            showElement((FueTextView) view.findViewById(R.id.body), carouselPage.getBody());
        }
        return view;
    }

    private void showElement(FueTextView textView, CarouselPageDataElement element) {
        // A missing title or body hides its view with GONE, so it takes no space.
        if (element == null) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setText(element.getText());
        // Without a font style the view keeps the font it was inflated with.
        if (element.getFontStyle() != null) {
            textView.setFontStyle(element.getFontStyle());
        }
    }
}
