/*
 * Shows a full-screen promotion for another app, built from an InbetweenScreenModel passed in
 * through the fragment arguments. newInstance stores the model in the Bundle. onCreate reads it
 * back and injects the dependencies, onCreateView binds the views and fills them through
 * setupLayout, and onActivityCreated styles the host toolbar. Colours from the model are applied
 * only when NUHexColorValidator accepts them; otherwise the colours from the layout stay. Tapping
 * install opens the store page for the model's package, sends two tracking events and finishes the
 * host activity.
 */
package nl.bririlio.android.nu.ui.fragments;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import nl.bririlio.android.core.block.util.HtmlFormatter;
import nl.bririlio.android.nu.util.NUHexColorValidator;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity;
import nl.bririlio.android.nu.analytics.tracker.event.AppLinkEventTracker;
import nl.bririlio.android.nu.dagger.NuInjectHelper;
import nl.bririlio.android.nu.models.InbetweenScreenModel;
import nl.bririlio.android.nu.ui.interfaces.NUFragmentThemeInterface;
import nl.bririlio.android.nu.util.ImageLoaderUtil;
import nl.nu.android.utility.url.UrlHandler;

public class InbetweenScreenFragment extends Fragment implements NUFragmentThemeInterface {

	@BindView(R.id.title) TextView title;
	@BindView(R.id.main_content) TextView mainContent;
	@BindView(R.id.sub_content) TextView subContent;
	@BindView(R.id.background_image) ImageView backgroundImage;
	@BindView(R.id.logo) ImageView logo;
	@BindView(R.id.install) Button install;

	@Inject ImageLoaderUtil imageLoaderUtil;
	@Inject AppLinkEventTracker appLinkEventTracker;

	private HtmlFormatter htmlFormatter;
	private InbetweenScreenModel inbetweenScreenModel;

	/**
	 * The key must match the one read in onCreate. Because the model is stored as a Parcelable in
	 * the arguments, it is restored when the fragment is recreated.
	 */
	public static InbetweenScreenFragment newInstance(final InbetweenScreenModel inbetweenScreenModel) {
		Bundle args;

		args = new Bundle();
		args.putParcelable("inbetween_screen_model", inbetweenScreenModel);

		InbetweenScreenFragment inbetweenScreenFragment = new InbetweenScreenFragment();
		inbetweenScreenFragment.setArguments(args);

		return inbetweenScreenFragment;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle arguments = getArguments();

		// The fragment expects to be created through newInstance. Without arguments the model
		// stays null, and every later method that reads it would throw.
		if (arguments != null) {
			inbetweenScreenModel = arguments.getParcelable("inbetween_screen_model");
		}

		// Injection runs in onCreate, before onCreateView, so imageLoaderUtil and
		// appLinkEventTracker are set by the time setupLayout and installClicked use them.
		NuInjectHelper.getInjectComponent().inject(this);

		htmlFormatter = new HtmlFormatter();
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_inbetween_screen, container, false);
		// Binding must come before setupLayout, which writes into the bound fields.
		ButterKnife.bind(this, view);

		setupLayout();

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Toolbar styling happens here rather than in onCreateView, so the fragment is attached
		// and getActivity() returns the host that may be a NUToolbarActivity.
		setToolbarTheme();
		setToolbarTitle();
	}

	private void setupLayout() {
		title.setText(Html.fromHtml(inbetweenScreenModel.getTitle()));
		// The body colour is validated once and applied to both content views. A value the
		// validator rejects leaves the text colours from the layout.
		if (NUHexColorValidator.getInstance().isValidHexColor(inbetweenScreenModel.getBodyTextColorHex())) {
			final int bodyTextColor = Color.parseColor(inbetweenScreenModel.getBodyTextColorHex());
			mainContent.setTextColor(bodyTextColor);
			subContent.setTextColor(bodyTextColor);
		}
		mainContent.setText(htmlFormatter.format(mainContent.getContext(), inbetweenScreenModel.getMainContent(), null));
		subContent.setText(htmlFormatter.format(subContent.getContext(), inbetweenScreenModel.getSubContent(), null));

		imageLoaderUtil.loadImage(inbetweenScreenModel.getImageUrl(), backgroundImage);
		imageLoaderUtil.loadImage(inbetweenScreenModel.getLogoUrl(), logo);

		// One accent colour tints both the title and the install button. SRC_ATOP paints the
		// colour only over the drawable's opaque pixels, so the button keeps its shape.
		if (NUHexColorValidator.getInstance().isValidHexColor(inbetweenScreenModel.getColorHex())) {
			title.setTextColor(Color.parseColor(inbetweenScreenModel.getColorHex()));
			Drawable installBackgroundDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.install_button_background);
			installBackgroundDrawable.setColorFilter(Color.parseColor(inbetweenScreenModel.getColorHex()), PorterDuff.Mode.SRC_ATOP);
			install.setBackground(installBackgroundDrawable);
		}
	}

	@OnClick(R.id.install)
	protected void installClicked() {
		// The store opens first, then both tracking events are sent with the model's app
		// identifier. Finishing the host activity removes this screen, so back navigation does not
		// return to it.
		UrlHandler.openStore(getActivity(), inbetweenScreenModel.getPackageName());
		appLinkEventTracker.openStoreFromInbetweenScreen(inbetweenScreenModel.getAppIdentifier());
		appLinkEventTracker.openExternalApp(false, inbetweenScreenModel.getAppIdentifier());
		getActivity().finish();
	}

	@Override
	public boolean shouldStyleToolbar() {
		return true;
	}

	@Override
	public void setToolbarTheme() {
		// Theming happens only for a NUToolbarActivity host with a valid colour. Both the colour
		// and the toolbar icon id come from the model.
		if (getActivity() instanceof NUToolbarActivity
				&& NUHexColorValidator.getInstance().isValidHexColor(inbetweenScreenModel.getColorHex())) {
			((NUToolbarActivity) getActivity()).themeToolbar(Color.parseColor(inbetweenScreenModel.getColorHex()), inbetweenScreenModel.getToolbarIconId(), false);
		}
	}

	@Override
	public void setToolbarTitle() {
		FragmentActivity activity = getActivity();
		// The title is set for any NUToolbarActivity host, regardless of the colour check in
		// setToolbarTheme.
		if (activity instanceof NUToolbarActivity) {
			((NUToolbarActivity) activity).setToolbarTitle(inbetweenScreenModel.getToolbarTitle());
		}
	}

	@Override
	public void setToolbarSubTitle() {
	}

}
