package nl.bririlio.android.core.article;

import android.graphics.Color;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;
import javax.inject.Named;

import nl.bririlio.android.core.article.dagger.ArticleInjectHelper;
import nl.bririlio.android.core.article.dagger.ArticleModule;
import nl.bririlio.android.core.article.vm.ArticleFragmentVM;
import nl.bririlio.android.core.article.vm.ArticleScreen;
import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.BlockTypeManager;
import nl.bririlio.android.core.block.api2.model.article.FullArticle;
import nl.bririlio.android.core.block.api2.services.ArticleService;
import nl.bririlio.android.core.block.models.Section;

import timber.log.Timber;

/**
 * Base class for a screen showing any Article.
 * <p>
 * Ensures implementations of {@link ArticleScreen}.
 * <p>
 * This class is responsible for orchestration between the Views ({@link View}) and
 * ({@link ArticleFragmentVM})
 * <p>
 * It also inherits from {@link Fragment}. See {@link Fragment} doc for info about back stack behavior.
 */
public abstract class ArticleFragment extends Fragment implements ArticleScreen {

    /**
     * The id for the article that we show the article for.
     */
    public static final String ARG_ARTICLE_ID = "arg_article_model_ID";

    /**
     * articleService and blockTypeManager stay null until onCreate runs the injector.
     */
    @Inject
    ArticleService articleService;

    @Inject
    @Named(ArticleModule.ARTICLE_BLOCK_TYPE_MANAGER)
    protected BlockTypeManager blockTypeManager;

    protected ArticleFragmentVM articleVM;
    protected boolean isBookmarked;

    abstract protected String[] getUserSegments();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs before createVM(), so the injected fields are already set when the view
        // model is created.
        ArticleInjectHelper.getInjector().inject(this);
        articleVM = createVM();
        articleVM.onCreate();
        // The visibility hint is passed once here. This class does not forward later changes to
        // it.
        articleVM.setUserVisibilityHint(getUserVisibleHint());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Wraps the inflater's context in getStyleRes(), so the views inflate with this screen's
        // style. Subclasses rebrand by overriding getStyleRes().
        inflater = inflater.cloneInContext(new ContextThemeWrapper(inflater.getContext(), getStyleRes()));
        return articleVM.bind(inflater, container, savedInstanceState).getRoot();
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        // The view model is unbound before the fragment's own view teardown runs in super.
        articleVM.unBind();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        articleVM.onResume();
    }

    @Override
    public void onPause() {
        // Pause and destroy notify the view model before super. Resume and create call super
        // first.
        articleVM.onPause();
        super.onPause();
    }

    @CallSuper
    @Override
    public void onDestroy() {
        articleVM.onDestroy();
        super.onDestroy();
    }

    protected abstract ArticleFragmentVM createVM();

    public ArticleFragmentVM getArticleVM() {
        return articleVM;
    }

    public abstract BlockBaseClickHandler createBlockClickHandler();

    /**
     * Provide the StyleRes for this article screen. Can be overwritten in implementations of the
     * framework for branding.
     *
     * @return The StyleRes for this Screen.
     */
    public int getStyleRes() {
        return R.style.Core_Article;
    }

    /**
     * Indicates that the Screen Color of this Screen might be updated.
     *
     * @param color The Color which should be the statusbar/actionbar of this screen.
     */
    @Override
    public void setScreenColor(Color color) {
        Timber.d("Setting screen color to %s", color);
    }

    /**
     * The Articles ID that this should show.
     *
     * @return The ID from the fragment arguments, or null if absent.
     */
    @Override
    public String getArticleId() {
        // Returns null when there are no arguments or the key is absent. A key stored with a null
        // value also yields null.
        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey(ARG_ARTICLE_ID)) {
            return arguments.getString(ARG_ARTICLE_ID);
        }
        return null;
    }

    protected FullArticle getFullArticle() {
        // These two getters check for a missing view model because they may run before onCreate.
        // isDownloading has no such check and needs onCreate to have run.
        return articleVM != null ? articleVM.getArticle() : null;
    }

    protected Section getSection() {
        return articleVM != null ? articleVM.getSection() : null;
    }

    @Override
    public boolean forceCache() {
        return false;
    }

    public boolean isDownloading() {
        return articleVM.isDownloading();
    }
}
