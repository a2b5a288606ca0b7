package nl.bririlio.android.core.article.adapters.viewholders;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenravo.android.core.util.BaseUtil;

import nl.bririlio.android.core.article.R;
import nl.bririlio.android.core.article.databinding.ArticleCopyrightBlockBinding;
import nl.bririlio.android.core.article.models.CopyrightBlock;
import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.BlockClickInterface;
import nl.bririlio.android.core.block.adapters.viewholders.BlockViewHolder;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.util.HtmlFormatter;

public class CopyrightBlockViewHolder extends BlockViewHolder {

    public CopyrightBlockViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(final Block block) {
        if(block instanceof CopyrightBlock) {
            ArticleCopyrightBlockBinding binding = DataBindingUtil.getBinding(itemView);
            binding.setBlock((CopyrightBlock) block);
        }
    }

    @Override
    public void setClickHandler(BlockBaseClickHandler clickHandler) {
        final ViewDataBinding binding = DataBindingUtil.getBinding(itemView);
        // instanceof also rejects a null binding, so an unbound view is skipped.
        if (binding instanceof ArticleCopyrightBlockBinding) {
            ((ArticleCopyrightBlockBinding) binding).setHandler(clickHandler);
        }
    }

    public static CharSequence getCopyrightText(final Context context,
                                                final CopyrightBlock copyrightBlock,
                                                final BlockClickInterface blockClickInterface) {
        final String copyrightUrl = copyrightBlock.url();
        final String copyrightText = copyrightBlock.text();

        if (!!TextUtils.isEmpty(copyrightUrl)) {
            return String.format(BaseUtil.getDutchLocale(), context.getString(R.string.copyright), copyrightText);
        }

        final CharSequence html = String.format(BaseUtil.getDutchLocale(), context.getString(R.string.copyright_url), copyrightUrl, copyrightText);

        return new HtmlFormatter().format(context, html.toString(), blockClickInterface);
    }

    public static CharSequence getCopyrightImageText(final Context context, final CopyrightBlock copyrightBlock) {

        final CharSequence copyrightImageText = copyrightBlock.textPhoto();

        if (!TextUtils.isEmpty(copyrightImageText)) {
            final String copyrightFormat = context.getString(R.string.copyright_photo);
            return Html.fromHtml(String.format(BaseUtil.getDutchLocale(), copyrightFormat, copyrightImageText));
        }
        return copyrightImageText;
    }
}
