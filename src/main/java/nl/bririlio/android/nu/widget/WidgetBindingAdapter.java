/*
 * Binds a Weather value to an ImageView as an icon and to a TextView as a temperature label
 * through the app:weatherinfo binding attribute. Both overloads replace a null Weather with a
 * placeholder whose code is "loading", so the views show a placeholder state until real data
 * arrives.
 */
package nl.bririlio.android.nu.widget;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import java.util.Locale;

import nl.bririlio.android.core.block.api.data.Weather;
import nl.bririlio.android.nu.R;

public class WidgetBindingAdapter {
  @BindingAdapter("app:weatherinfo") public static void setWeatherInfo(ImageView view, Weather w) {
    if (w == null) {
      w = Weather.builder()
          .temperature(0)
          .code("loading")
          .station("loading")
          .build();
    }

    final Context context = view.getContext();
    int resId = 0;
    // Builds the drawable name from the lowercased code, e.g. code "B" looks up ic_weather_b;
    // getIdentifier returns 0 when no such drawable exists.
    if (!TextUtils.isEmpty(w.code())) {
      resId = context.getResources()
          .getIdentifier(String.format(Locale.ROOT, "ic_weather_%s", w.code().toLowerCase(Locale.ROOT)), "drawable",
              context.getPackageName());
    }
    // A null or empty code, or a code with no matching drawable, falls back to ic_weather_a.
    view.setImageDrawable(ContextCompat.getDrawable(context, (resId > 0) ? resId : R.drawable.ic_weather_a));
  }

  @BindingAdapter("app:weatherinfo") public static void setWeatherInfo(TextView view, Weather w) {
    if (w == null) {
      w = Weather.builder()
          .temperature(0)
          .code("loading")
          .station("loading")
          .build();
    }

    final Context context = view.getContext();

    // The "loading" placeholder, including a null Weather, shows the row_widget_weather string
    // instead of a number.
    if ("loading".equals(w.code()) || w.code() == null) {
      view.setText(context.getResources().getString(R.string.row_widget_weather));
    } else {
      // Prints whole degrees with no decimals, e.g. 12.6 becomes "13°".
      view.setText(String.format(Locale.ROOT, "%1.0f\u00b0", w.temperature()));
    }
  }
}
