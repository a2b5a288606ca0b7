/*
 * Supplies string resource ids for the related-article last-update label: one for today, one for
 * yesterday and one for the default case.
 */
package com.fenravo.android.core.date;

import com.fenravo.android.core.R;

/**
 * Templates for indicating last update time.
 */
public class RelatedArticleLastUpdateTemplate {

    public int getDefault() {
        return R.string.core_date_related_article_default;
    }

    public int getYesterday() {
        return R.string.core_date_related_article_yesterday;
    }

    public int getToday() {
        return R.string.core_date_related_article_today;
    }

}
