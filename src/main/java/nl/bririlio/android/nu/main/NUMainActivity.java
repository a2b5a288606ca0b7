/*
 * Main screen on top of the bottom bar activity: on creation it takes over back presses, runs
 * start-up tasks and watches remote config. processBackPressEvent decides each back press. On the
 * front page it sends the task to the background. With an empty back stack but an inner fragment
 * shown, it returns to the front page. Otherwise it leaves the press to the activity's own back
 * handling. The injected fields are in place once super.onCreate returns, through the listener
 * registered in Hilt_NUMainActivity.
 */
package nl.bririlio.android.nu.main;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import kotlin.Unit;

import nl.nu.android.bff.presentation.back_handling.BackEventStatus;
import nl.nu.android.bff.presentation.back_handling.BackPressInterceptorKt;
import nl.nu.android.configurations.firebase.RemoteConfig;
import nl.nu.android.configurations.firebase.RemoteConfigData;
import nl.nu.android.configurations.firebase.RemoteConfigValue;
import nl.nu.android.push.PushNotificationService;
import nl.nu.android.push.data.BreakingNU;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.config.data.Lorrovia;
import nl.bririlio.android.nu.manager.DPNSPushManager;
import nl.bririlio.android.nu.push.BreakingSmartOverrideManager;
import nl.bririlio.android.player.manager.AudioPlayerManager;

public class NUMainActivity extends Hilt_NUMainActivity {

	@Inject
	RemoteConfig remoteConfig;
	@Inject
	DPNSPushManager pushManager;
	@Inject
	BreakingSmartOverrideManager breakingSmartOverrideManager;

	@Inject
	PushNotificationService pushNotificationService;

	/**
	 * Reads dates written with seconds, a literal T between date and time and no zone; used only
	 * to parse the campaign ids JSON in onReceivedConfig.
	 */
	private final Gson gson = new GsonBuilder()
		.setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
		.create();

	/**
	 * Set when back on the front page sent the task to the background: the front page is to scroll
	 * to its top when the user returns.
	 */
	private boolean shouldScrollToTop;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// super.onCreate may already have finished the activity; then no back interception,
		// start-up tasks or config observer are set up.
		if (isFinishing()) return;

		// Every back press is routed to processBackPressEvent, which returns whether it consumed
		// the press or passes it on.
		BackPressInterceptorKt.interceptBackPresses(this, this::processBackPressEvent);
		loadInfoParallel(savedInstanceState);
		loadConfig();
	}


	/**
	 * Blocks the calling thread until every task in the list has ended. With a restored bundle the
	 * list is empty, so invokeAll returns at once.
	 */
	private void loadInfoParallel(Bundle savedInstanceState) {
		// Runs the startup tasks in parallel and waits until all of them are done
		ExecutorService executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
		List<Callable<Object>> taskList = new ArrayList<>();

		// Only a fresh start counts as a cold boot; a recreated activity gets a non-null bundle
		// and skips both tasks.
		if (savedInstanceState == null) {
			taskList.add(Executors.callable(this::updateBreakingSmartFromBreakingNU));
			taskList.add(Executors.callable(() -> {
				nuSettingsManager.increaseColdBootCounter();
			}));
		}

		try {
			// The returned futures are not read, so an exception thrown inside a task does not
			// reach this method.
			executor.invokeAll(taskList);
		} catch (InterruptedException e) {
			e.printStackTrace();
		} finally {
			// A new pool is made on each call; shutdown lets its threads end once the tasks are
			// done.
			executor.shutdown();
		}
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.main;
	}

	/**
	 * Four cases, checked in order. Front page: go to the background and mark the scroll. Empty
	 * back stack with an inner fragment: return to the front page. Entries on the stack and not
	 * finishing: let the activity handle the press. Finishing: consume the press.
	 */
	private BackEventStatus<Unit> processBackPressEvent() {
		if (isFrontPage()) {
			moveTaskToBack(true);
			shouldScrollToTop = true;
			return new BackEventStatus.Processed<>(Unit.INSTANCE);
		}
		// Reached only with innerFragment set, since an empty stack without it is the front page.
		if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
			goToFrontPage();
			return new BackEventStatus.Processed<>(Unit.INSTANCE);
		}
		if (!isFinishing()) {
			// With one entry left, the activity's back handling pops it and leaves the front page,
			// so the front page toolbar is set up first.
			if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
				setupBffToolbar();
			}
			return new BackEventStatus.CallActivityBackPress<>();
		}
		return new BackEventStatus.Processed<>(Unit.INSTANCE);
	}

	/**
	 * The front page is the root screen: no inner fragment and nothing on the back stack.
	 */
	private boolean isFrontPage() {
		return !innerFragment && getSupportFragmentManager().getBackStackEntryCount() == 0;
	}

	/**
	 * Leaves the inner screens for the front page, with its toolbar.
	 */
	private void goToFrontPage() {
		// A null name with the inclusive flag pops every entry on the back stack.
		getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
		innerFragment = false;
		setupBffToolbar();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, including each return from the background.
		pushNotificationService.ping();
	}

	@Override
	public boolean supportDarkMode() {
		return true;
	}

	private void loadConfig() {
		// observe ties the callback to this activity's lifecycle, so onReceivedConfig runs for
		// each config value while the activity is started.
		remoteConfig.getConfig().observe(this, this::onReceivedConfig);
	}

	private void updateBreakingSmartFromBreakingNU() {
		// Runs on a pool thread, in parallel with the cold boot counter. It passes whether the
		// push manager holds a subscription to the BreakingNU tag.
		breakingSmartOverrideManager.updateBreakingSmartFromBreakingNU(pushManager.isSubscribedTo(BreakingNU.INSTANCE.getTag()));
	}

	private void onReceivedConfig(RemoteConfigData config) {
		String lorroviaCampaignIds = config.asString(RemoteConfigValue.LORROVIA_CAMPAIGN_IDS);
		// An empty value leaves the stored campaign ids as they are. A non-empty one is parsed as
		// JSON into Lorrovia and stored.
		if (!lorroviaCampaignIds.isEmpty()) {
			nuSettingsManager.setLorroviaCampaignIds(gson.fromJson(lorroviaCampaignIds, Lorrovia.class));
		}
	}

	public View getRootViewForAudioError() {
		// Prefers the view of the fragment in main_container and falls back to the window's
		// content view when that container holds no fragment.
		Fragment contentFragment = getSupportFragmentManager().findFragmentById(R.id.main_container);
		return contentFragment != null ? contentFragment.getView() : findViewById(android.R.id.content);
	}

	@Override
	protected void onDestroy() {
		// Playback stops only when the activity is really closing, not when it is destroyed to be
		// recreated.
		if (isFinishing()) {
			AudioPlayerManager.stopPlayback();
		}
		super.onDestroy();
	}
}
