/*
 * Shows one screen of a first-use flow described by a FueConfig map: a background drawable or a
 * looping muted video from the app's assets, a logo, an auto-advancing carousel, and up to three
 * buttons. Each screen starts the next key's screen as a new activity for result with request code
 * 1, and a skip page is the same activity relaunched with the skip flag. When no key follows, the
 * screen sets RESULT_OK and finishes, and each parent finishes in turn from onActivityResult. The
 * first non-skip screen then calls onFueFinished and FUE.release. The listener and permission
 * provider are static, so they are shared by every screen in the chain. The video position is
 * carried across stop, restart and recreation so that playback resumes where it was.
 */
package fi.fenravo.kit.sanomakit_fue.screen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import fi.fenravo.kit.sanomakit_base.view.indicator.CirclePageIndicator;
import fi.fenravo.kit.sanomakit_fue.FUE;
import fi.fenravo.kit.sanomakit_fue.FueActionListener;
import fi.fenravo.kit.sanomakit_fue.FuePermissionProvider;
import fi.fenravo.kit.sanomakit_fue.R;
import fi.fenravo.kit.sanomakit_fue.adapter.CarouselPagerAdapter;
import fi.fenravo.kit.sanomakit_fue.model.BaseScreenData;
import fi.fenravo.kit.sanomakit_fue.model.Button;
import fi.fenravo.kit.sanomakit_fue.model.CarouselPage;
import fi.fenravo.kit.sanomakit_fue.model.FueConfig;
import fi.fenravo.kit.sanomakit_fue.model.PermissionResult;
import fi.fenravo.kit.sanomakit_fue.model.ScreenOrientation;
import fi.fenravo.kit.sanomakit_fue.utils.DeviceUtils;
import fi.fenravo.kit.sanomakit_fue.utils.FileUtils;
import fi.fenravo.kit.sanomakit_fue.view.AspectRatioVideoView;
import fi.fenravo.kit.sanomakit_fue.view.FueTextView;
import fi.fenravo.kit.sanomakit_fue.view.SimpleSurfaceHolderCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BaseScreen extends AppCompatActivity implements MediaPlayer.OnPreparedListener {

    /**
     * Static and shared by every BaseScreen instance. They are assigned only in initWithListener,
     * and each later launch reassigns them, passing the current values on unchanged.
     */
    private static FueActionListener mFueActionListener;
    private static FuePermissionProvider mFuePermissionProvider;

    /**
     * Key into mFueConfig. Its position in the keySet order decides which screen comes next.
     */
    protected String mScreenType;
    protected FueConfig mFueConfig;
    /**
     * When true, this activity shows the skip data of mScreenType's entry instead of the entry
     * itself.
     */
    protected boolean mIsSkipPage;

    private ViewPager mViewPager;
    private CirclePageIndicator mPageIndicator;
    private FrameLayout mRootView;
    protected AspectRatioVideoView mVideoView;
    private MediaPlayer mMediaPlayer;
    protected ImageView mBackgroundImage;
    private ImageView mLogoImage;
    private FueTextView mActionButton;
    private FueTextView mLeftButton;
    private FueTextView mRightButton;

    /**
     * -1 marks no saved playback position. It is set from saved instance state and from the player
     * before it is stopped or reset.
     */
    private int mActualVideoPosition = -1;
    /**
     * 4000 ms. It is both the carousel auto-advance interval and the delay before a skip page
     * moves on.
     */
    private final long DEFAULT_TIME = TimeUnit.SECONDS.toMillis(4);
    /**
     * Set by a drag on the pager. Nothing in this class clears it, so auto-advance stays off for
     * the rest of this activity's life.
     */
    private boolean isAutomaticPageIntercepted;
    @Nullable
    private Handler mPagerHandler;
    /**
     * Advances the carousel by one page and wraps to the first: with 3 pages and current item 2,
     * the new position 3 is at least the count, so it becomes 0. With fewer than two pages it does
     * nothing and is not posted again.
     */
    private final Runnable mPagerRunnable = new Runnable() {
        @Override
        public void run() {
            if (mViewPager != null && mViewPager.getAdapter() != null && mViewPager.getAdapter().getCount() >= 2) {
                int newPagerPosition = mViewPager.getCurrentItem() + 1;
                if (newPagerPosition >= mViewPager.getAdapter().getCount()) {
                    newPagerPosition = 0;
                }
                mViewPager.setCurrentItem(newPagerPosition, true);
                if (mPagerHandler != null) {
                    // removeCallbacks before postDelayed keeps at most one copy pending.
                    // setCurrentItem has already fired onPageSelected, which posts as well.
                    mPagerHandler.removeCallbacks(mPagerRunnable);
                    if (!isAutomaticPageIntercepted) {
                        mPagerHandler.postDelayed(mPagerRunnable, DEFAULT_TIME);
                    }
                }
            }
        }
    };

    /**
     * Same as the six-argument form, with isSkipPage set to false.
     */
    public static Intent initWithListener(Context context, String screenType, FueConfig fueConfig, FueActionListener fueActionListener, FuePermissionProvider fuePermissionProvider) {
        return initWithListener(context, screenType, fueConfig, fueActionListener, fuePermissionProvider, false);
    }

    /**
     * Apart from building the intent, this replaces the static listener and provider used by every
     * screen. The extras keys match those read back in initValuesFromExtras.
     */
    public static Intent initWithListener(Context context, String screenType, FueConfig fueConfig, FueActionListener fueActionListener, FuePermissionProvider fuePermissionProvider, boolean isSkipPage) {
        mFueActionListener = fueActionListener;
        mFuePermissionProvider = fuePermissionProvider;
        Intent intent = new Intent(context, BaseScreen.class);
        Gson gson = FUE.getGson();
        // The config travels as JSON text and is parsed back with the same FUE Gson instance.
        intent.putExtra("fueConfig", !(gson instanceof Gson) ? gson.toJson(fueConfig) : GsonInstrumentation.toJson(gson, fueConfig));
        intent.putExtra("fueScreenType", screenType);
        intent.putExtra("fueSkipPage", isSkipPage);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ensureOrientation();
        setContentView(getLayoutId());

        if (savedInstanceState != null && savedInstanceState.containsKey("fueActualVideoPosition")) {
            mActualVideoPosition = savedInstanceState.getInt("fueActualVideoPosition");
        }

        mPagerHandler = new Handler();

        initValuesFromExtras(getIntent().getExtras());
        initUIComponents();
    }

    /**
     * Subclasses may return another layout, but it must contain every id looked up in
     * initUIComponents, with the same view types.
     */
    protected int getLayoutId() {
        return R.layout.base_screen;
    }

    protected FueActionListener getActionListener() {
        return mFueActionListener;
    }

    protected FuePermissionProvider getPermissionProvider() {
        return mFuePermissionProvider;
    }

    /**
     * Overridable source of the orientation rule used by ensureOrientation.
     */
    protected ScreenOrientation getSupportedScreenOrientation() {
        return FUE.getSupportedScreenOrientation();
    }

    /**
     * BOTH leaves orientation free. PORTRAIT maps to SCREEN_ORIENTATION_PORTRAIT on API 18 and
     * above, otherwise to SENSOR_PORTRAIT. Any other value maps to USER_LANDSCAPE, or to
     * SENSOR_LANDSCAPE below API 18.
     */
    private void ensureOrientation() {
        if (getSupportedScreenOrientation() == ScreenOrientation.BOTH) {
            // no need to modificate orientation
            return;
        }
        boolean isJBMR2OrAbove = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
        setRequestedOrientation(getSupportedScreenOrientation() == ScreenOrientation.PORTRAIT
                ? (isJBMR2OrAbove ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
                : (isJBMR2OrAbove ? ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE));
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mPagerHandler == null) {
            mPagerHandler = new Handler();
        }

        fillUIWithData();

        if (mIsSkipPage) {
            hideSkipPageAfterTime();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (mPagerHandler != null) {
            mPagerHandler.removeCallbacks(mPagerRunnable);
            mPagerHandler.removeCallbacksAndMessages(null);
            mPagerHandler = null;
        }

        // Only a request to the runtime; a collection is not guaranteed.
        System.gc();

    }

    /**
     * The background asset name is first looked up as a drawable. If found, it is shown and any
     * video is released. If not, the same name is opened as an asset file and played as video, and
     * the image view is hidden. A failed open releases the video. A logo name with no drawable
     * makes the logo INVISIBLE, keeping its space, whereas the background uses GONE.
     */
    private void loadImages() {
        BaseScreenData actualScreen = getBaseScreenDataByScreenType();
        if (actualScreen == null) {
            return;
        }

        int imageID;

        if (mBackgroundImage != null) {
            if (actualScreen.getBackgroundAsset() != null) {
                imageID = FileUtils.getResourceByName(this, "drawable", actualScreen.getBackgroundAsset());
                if (imageID != 0) {
                    // A view that already has a drawable is left alone, so repeated resumes do not
                    // decode again.
                    if (mBackgroundImage.getDrawable() == null) {
                        Bitmap cachedBitmap = FUE.getBitmapFromMemCache(Integer.toString(imageID));
                        if (cachedBitmap != null) {
                            mBackgroundImage.setImageBitmap(cachedBitmap);
                        }
                        else {
                            Bitmap imageWithBipamFromResource = getImageBitmapFromResource(imageID);
                            mBackgroundImage.setImageBitmap(imageWithBipamFromResource);
                        }
                    }
                    releaseVideo();
                }
                else {
                    mBackgroundImage.setVisibility(View.GONE);
                }

                // imageID is 0 exactly when the branch above hid the image view, so only then is
                // the name treated as a video asset.
                if (imageID == 0) {
                    try {
                        tryOpenVideo(actualScreen.getBackgroundAsset());
                    }
                    catch (IOException e) {
                        releaseVideo();
                    }
                }
            }
            else {
                releaseVideo();
                mBackgroundImage.setVisibility(View.GONE);
            }
        }

        if (mLogoImage != null && actualScreen.getLogoImage() != null) {
            imageID = FileUtils.getResourceByName(this, "drawable", actualScreen.getLogoImage());
            if (imageID != 0) {
                if (mLogoImage.getDrawable() == null) {
                    Bitmap imageWithBipamFromResource = getImageBitmapFromResource(imageID);
                    mLogoImage.setImageBitmap(imageWithBipamFromResource);
                }
            }
            else {
                mLogoImage.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Clears the bitmaps and drops the view references. Called from onDestroy, after which
     * loadImages would find both fields null and skip them.
     */
    private void releaseImages() {

        if (mBackgroundImage != null) {
            mBackgroundImage.setImageBitmap(null);
            mBackgroundImage = null;
        }

        if (mLogoImage != null) {
            mLogoImage.setImageBitmap(null);
            mLogoImage = null;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The player's position is taken while it exists; otherwise the one kept at the stop is
        // saved.
        if (mMediaPlayer != null) {
            mActualVideoPosition = mMediaPlayer.getCurrentPosition();
        }
        // -1 is never stored, so an absent key means no position. That is why onCreate and
        // onRestoreInstanceState test containsKey first.
        if (mActualVideoPosition != -1) {
            outState.putInt("fueActualVideoPosition", mActualVideoPosition);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.containsKey("fueActualVideoPosition")) {
            mActualVideoPosition = savedInstanceState.getInt("fueActualVideoPosition");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mMediaPlayer != null) {
            mActualVideoPosition = mMediaPlayer.getCurrentPosition();
        }
        releaseMediaPlayer();
    }

    @Override
    protected void onDestroy() {
        releaseImages();
        releaseVideo();
        super.onDestroy();
    }

    /**
     * A missing or empty config finishes the activity but leaves the fields null.
     * getBaseScreenDataByScreenType then returns null, and fillUIWithData finishes again.
     */
    private void initValuesFromExtras(Bundle extras) {
        if (extras != null && extras.containsKey("fueConfig")) {
            String fueConfigJson = extras.getString("fueConfig");
            if (TextUtils.isEmpty(fueConfigJson)) {
                finish();
            }
            else {
                Gson gson = FUE.getGson();
                mFueConfig = !(gson instanceof Gson) ? gson.fromJson(fueConfigJson, FueConfig.class) : GsonInstrumentation.fromJson(gson, fueConfigJson, FueConfig.class);
                mScreenType = extras.getString("fueScreenType");
                // Without the extra, mIsSkipPage keeps its default of false.
                if (extras.containsKey("fueSkipPage")) {
                    mIsSkipPage = extras.getBoolean("fueSkipPage");
                }
            }
        }
        else {
            finish();
        }
    }

    private void initUIComponents() {
        mRootView = (FrameLayout) findViewById(R.id.root);
        mVideoView = (AspectRatioVideoView) findViewById(R.id.videoView);
        mBackgroundImage = (ImageView) findViewById(R.id.backgroundImage);
        mLogoImage = (ImageView) findViewById(R.id.logo);
        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        mPageIndicator = (CirclePageIndicator) findViewById(R.id.pagerIndicator);
        mActionButton = (FueTextView) findViewById(R.id.actionButton);
        mLeftButton = (FueTextView) findViewById(R.id.leftButton);
        mRightButton = (FueTextView) findViewById(R.id.rightButton);

        // ACTION_MOVE marks a user drag and cancels the pending auto-advance. Returning false lets
        // the pager still handle the swipe.
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    isAutomaticPageIntercepted = true;
                    if (mPagerHandler != null) {
                        mPagerHandler.removeCallbacks(mPagerRunnable);
                    }
                }
                return false;
            }
        });

        // Covers the case where tryOpenVideo ran before the surface existed: once the surface is
        // created, the waiting player gets its display and starts preparing.
        mVideoView.getHolder().addCallback(new SimpleSurfaceHolderCallback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (mMediaPlayer != null) {
                    mMediaPlayer.setDisplay(holder);
                    mMediaPlayer.prepareAsync();
                }
            }
        });
    }

    /**
     * A screen type with no data finishes the activity. The background colour, images, carousel
     * and timers are applied in turn, and each button without data is made INVISIBLE.
     */
    private void fillUIWithData() {
        BaseScreenData actualScreen = getBaseScreenDataByScreenType();
        if (actualScreen == null) {
            finish();
            return;
        }

        if (actualScreen.getBackgroundColor() != null) {
            mRootView.setBackgroundColor(actualScreen.getBackgroundColor().toInt());
        }

        loadImages();

        if (actualScreen.getCarousel() != null) {
            createCarouselContent(actualScreen.getCarousel());
        }

        // hideAfter is in seconds, and 0 means the screen does not close by itself.
        if (actualScreen.getHideAfter() != 0) {
            hideAfterTime(actualScreen.getHideAfter());
        }

        if (actualScreen.getActionButton() != null) {
            mActionButton.setText(actualScreen.getActionButton().getTitle());
            applyStyleForButton(mActionButton, actualScreen.getActionButton());
        }
        else {
            mActionButton.setVisibility(View.INVISIBLE);
        }

        if (actualScreen.getLeftButton() != null) {
            mLeftButton.setText(actualScreen.getLeftButton().getTitle());
            applyStyleForButton(mLeftButton, actualScreen.getLeftButton());
        }
        else {
            mLeftButton.setVisibility(View.INVISIBLE);
        }

        if (actualScreen.getRightButton() != null) {
            mRightButton.setText(actualScreen.getRightButton().getTitle());
            applyStyleForButton(mRightButton, actualScreen.getRightButton());
        }
        else {
            mRightButton.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Hides the video view, stops its playback and releases the player. It is also reached when a
     * drawable background replaces a video.
     */
    protected void releaseVideo() {
        mVideoView.setVisibility(View.GONE);
        if (mVideoView != null) {
            mVideoView.stopPlayback();
        }

        releaseMediaPlayer();
    }

    /**
     * Nulling after release makes later calls, onStop and onSaveInstanceState see no player.
     */
    private void releaseMediaPlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Two decodes: the first reads only the bounds to choose inSampleSize, and the second decodes
     * the pixels. A bitmap cached under the resource id string is offered for reuse. The new
     * bitmap then replaces that cache entry.
     */
    private Bitmap getImageBitmapFromResource(int resID) {

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactoryInstrumentation.decodeResource(getResources(), resID, options);

        // The target box is square: the shorter screen side in pixels. For example, 1080x1920
        // pixels gives 1080.
        Point displaySize = DeviceUtils.getScreenSizePixels(this);
        int reqWidth = displaySize.x < displaySize.y ? displaySize.x : displaySize.y;

        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqWidth);
        options.inJustDecodeBounds = false;

        Bitmap reusableBitmap = FUE.getBitmapFromMemCache(Integer.toString(resID));
        if (reusableBitmap != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            options.inMutable = true;
            options.inBitmap = reusableBitmap;
        }

        Bitmap imageBitmap = BitmapFactoryInstrumentation.decodeResource(getResources(), resID, options);

        FUE.addBitmapToMemoryCache(Integer.toString(resID), imageBitmap);

        return imageBitmap;

    }

    /**
     * Doubles inSampleSize while half of either side, divided by it, still exceeds the request.
     * For example, 4000x3000 against 1080: the halves are 2000 and 1500, and 1500 > 1080 gives 2;
     * then 1000 and 750 fit, so the result is 2 and the decode is 2000x1500. Images no larger than
     * the request get 1.
     */
    private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) > reqHeight || (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * An existing player is reset and reused. The asset offset and length select the file's bytes
     * inside the package. The video loops muted, and prepareAsync is called here when the surface
     * already exists, otherwise from surfaceCreated.
     */
    private void tryOpenVideo(String backgroundAsset) throws IOException {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
        else {
            // Resetting a player drops its position, so the position is kept first for onPrepared.
            mActualVideoPosition = mMediaPlayer.getCurrentPosition();
            mMediaPlayer.reset();
        }

        // openFd throws IOException if the asset is missing or stored compressed. loadImages
        // catches it and releases the video.
        AssetFileDescriptor assetFD = getAssets().openFd(backgroundAsset);

        try {
            mMediaPlayer.setDataSource(assetFD.getFileDescriptor(), assetFD.getStartOffset(), assetFD.getLength());
        }
        finally {
            // The descriptor is closed once setDataSource returns, whether or not it threw.
            assetFD.close();
        }
        mMediaPlayer.setLooping(true);
        mMediaPlayer.setVolume(0, 0);

        mMediaPlayer.setOnPreparedListener(this);

        SurfaceHolder holder = mVideoView.getHolder();
        if (holder.getSurface() != null && holder.getSurface().isValid()) {
            mMediaPlayer.setDisplay(holder);
            mMediaPlayer.prepareAsync();
        }

    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (mActualVideoPosition != -1) {
            mp.seekTo(mActualVideoPosition);
        }
        onVideoPrepared(mp.getVideoWidth(), mp.getVideoHeight());
        mp.start();
    }

    /**
     * Empty hook that subclasses may override to react to the video's pixel size before playback
     * starts.
     */
    protected void onVideoPrepared(int width, int height) {
    }

    /**
     * The adapter and page listener are installed only once, so calls on later resumes keep the
     * first page list. Fewer than two pages hides the indicator. The auto-advance timer is
     * restarted unless the user has dragged.
     */
    private void createCarouselContent(List<CarouselPage> carousel) {
        if (mViewPager.getAdapter() == null) {
            mViewPager.setAdapter(new CarouselPagerAdapter(getSupportFragmentManager(), carousel));
            mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    if (mPagerHandler != null) {
                        mPagerHandler.removeCallbacks(mPagerRunnable);
                        if (!isAutomaticPageIntercepted) {
                            mPagerHandler.postDelayed(mPagerRunnable, DEFAULT_TIME);
                        }
                    }
                }
            });
        }

        if (carousel == null || carousel.size() < 2) {
            mPageIndicator.setVisibility(View.GONE);
        }
        else {
            mPageIndicator.setViewPager(mViewPager);
        }

        if (mPagerHandler != null) {
            mPagerHandler.removeCallbacks(mPagerRunnable);
            if (!isAutomaticPageIntercepted) {
                mPagerHandler.postDelayed(mPagerRunnable, DEFAULT_TIME);
            }
        }
    }

    /**
     * Seconds become milliseconds, so 5 gives 5000. It runs on its own Handler, which onPause does
     * not clear. RESULT_OK makes the parent screen finish as well.
     */
    private void hideAfterTime(int hideAfter) {
        long time = TimeUnit.SECONDS.toMillis(hideAfter);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }, time);
    }

    public void onActionButtonClicked(View view) {
        BaseScreenData actualScreen = getBaseScreenDataByScreenType();
        if (actualScreen == null) {
            return;
        }
        handleActionClick();
    }

    /**
     * The listener's return value decides whether the default action runs. With no listener, the
     * default always runs.
     */
    public void onLeftButtonClicked(View view) {
        BaseScreenData actualScreen = getBaseScreenDataByScreenType();
        if (actualScreen == null) {
            return;
        }
        boolean doDefaultAction = true;
        if (getActionListener() != null) {
            doDefaultAction = getActionListener().onLeftButtonClicked(this, mScreenType);
        }
        if (doDefaultAction) {
            handleButtonClick(actualScreen.getLeftButton());
        }
    }

    public void onRightButtonClicked(View view) {
        BaseScreenData actualScreen = getBaseScreenDataByScreenType();
        if (actualScreen == null) {
            return;
        }
        boolean doDefaultAction = true;
        if (getActionListener() != null) {
            doDefaultAction = getActionListener().onRightButtonClicked(this, mScreenType);
        }
        if (doDefaultAction) {
            handleButtonClick(actualScreen.getRightButton());
        }
    }

    /**
     * Only non-null style parts are applied; the others keep the view's current style.
     */
    private void applyStyleForButton(FueTextView buttonParent, Button buttonData) {
        if (buttonParent == null || buttonData == null) {
            return;
        }

        if (buttonData.getFontStyle() != null) {
            buttonParent.setFontStyle(buttonData.getFontStyle());
        }

        if (buttonData.getBorderStyle() != null) {
            buttonParent.setBorderStyle(buttonData.getBorderStyle());
        }

        if (buttonData.getButtonStyle() != null) {
            buttonParent.setButtonStyle(buttonData.getButtonStyle());
        }
    }

    /**
     * Collects the provider's permissions not yet granted. If any remain, it requests them with
     * code 2 and stops, and the answer arrives in onRequestPermissionsResult. With no provider, a
     * null array or everything granted, it reports granted at once.
     */
    private void handleActionClick() {
        if (getPermissionProvider() != null) {
            String[] requiredPermissions = getPermissionProvider().getPermissionForScreen(mScreenType);
            if (requiredPermissions != null) {
                List<String> dummyPermissions = new ArrayList<>();
                for (String permission : requiredPermissions) {
                    if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                        dummyPermissions.add(permission);
                    }
                }
                if (!dummyPermissions.isEmpty()) {
                    ActivityCompat.requestPermissions(this, dummyPermissions.toArray(new String[dummyPermissions.size()]), 2);
                    return;
                }
            }
        }

        boolean doDefaultAction = true;
        if (getActionListener() != null) {
            doDefaultAction = getActionListener().onActionButtonClicked(this, new PermissionResult(mScreenType, true));
        }
        if (doDefaultAction) {
            goToNextPage();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantedResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantedResults);

        if (requestCode == 2) {
            // Results [GRANTED, DENIED] give true, then true, then false. One denial makes the
            // whole result false.
            boolean isAllGranted = grantedResults.length > 0;
            // An empty results array, from an interrupted request, counts as not granted.
            for (int grantedResult : grantedResults) {
                isAllGranted &= grantedResult == PackageManager.PERMISSION_GRANTED;
            }

            boolean doDefaultAction = true;
            if (getActionListener() != null) {
                doDefaultAction = getActionListener().onActionButtonClicked(this, new PermissionResult(mScreenType, isAllGranted, permissions, grantedResults));
            }
            if (doDefaultAction) {
                goToNextPage();
            }
        }
    }

    /**
     * A button with a URL opens the internal web view. Without one, the flow goes to the skip page
     * if the current data has a skip entry, else to the next screen. On a skip page, the current
     * data is the skip data itself.
     */
    private void handleButtonClick(Button buttonData) {
        if (buttonData != null && buttonData.getUrl() != null) {
            startActivity(InternalWebView.prepareLaunchWithData(this, buttonData));
        }
        else {
            BaseScreenData actualScreen = getBaseScreenDataByScreenType();
            if (actualScreen != null) {
                if (actualScreen.getSkip() != null) {
                    goToSkipPage();
                }
                else {
                    goToNextPage();
                }
            }
        }
    }

    /**
     * Relaunches the same screen type with the skip flag and request code 1, so the skip page's
     * RESULT_OK also finishes this screen.
     */
    public void goToSkipPage() {
        startActivityForResult(initWithListener(this, mScreenType, mFueConfig, mFueActionListener, mFuePermissionProvider, true), 1);
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    /**
     * After 4 s the skip page moves to the key after mScreenType, just as its parent would.
     */
    private void hideSkipPageAfterTime() {
        if (mPagerHandler == null) {
            return;
        }
        mPagerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                goToNextPage();
            }
        }, DEFAULT_TIME);
    }

    /**
     * canGoToNextScreen starts the next screen as a side effect. Only when no key follows does
     * this screen end the chain.
     */
    public void goToNextPage() {
        boolean canGoToNextScreen = canGoToNextScreen(this);
        if (!canGoToNextScreen) {
            // there is no page more. We should kill current activity and recursively distribute RESULT_OK to previous screen
            setResult(Activity.RESULT_OK);
            finish();

            // Only the first screen reports completion and releases FUE. Every later screen, and the
            // first screen's skip page, just passes RESULT_OK back.
            if (!mIsSkipPage && mScreenType.equals(FUE.getFirstScreenType())) {
                if (getActionListener() != null) {
                    getActionListener().onFueFinished(this, true);
                }
                FUE.release();
            }

        }
    }

    /**
     * Returns whether a next key exists, whether or not it navigated.
     */
    private boolean canGoToNextScreen(Context context) {
        String nextPageKey = getNextScreenType();
        if (!TextUtils.isEmpty(nextPageKey)) {
            if (context instanceof Activity) {
                navigateToNextScreen(nextPageKey);
            }
        }
        return !TextUtils.isEmpty(nextPageKey);
    }

    /**
     * Shows the screen of the given type: here as a new activity, with request code 1.
     */
    protected void navigateToNextScreen(String nextScreenType) {
        startActivityForResult(initWithListener(this, nextScreenType, mFueConfig, mFueActionListener, mFuePermissionProvider), 1);
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    @Nullable
    private String getNextScreenType() {
        List<String> allAvailableScreenTypes = new ArrayList<>(mFueConfig.keySet());
        int currentScreenPosition = TextUtils.isEmpty(mScreenType) ? 0 : allAvailableScreenTypes.indexOf(mScreenType) + 1;
        return (allAvailableScreenTypes.size() > currentScreenPosition) ? allAvailableScreenTypes.get(currentScreenPosition) : null;
    }

    @Nullable
    protected BaseScreenData getBaseScreenDataByScreenType() {
        if (mScreenType == null || mFueConfig == null) {
            return null;
        }
        return mIsSkipPage ? mFueConfig.get(mScreenType).getSkip() : mFueConfig.get(mScreenType);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (!mIsSkipPage && mScreenType.equals(FUE.getFirstScreenType()) && getActionListener() != null) {
            getActionListener().onFueFinished(this, false);
            FUE.release();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // we need to finish current screen and distribute result code. TOP activity notify everything before
            if (!mIsSkipPage && mScreenType.equals(FUE.getFirstScreenType()) && getActionListener() != null) {
                getActionListener().onFueFinished(this, true);
                FUE.release();
            }
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down);
    }
}
