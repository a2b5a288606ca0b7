/*
 * Shows item responses in a data-bound link block and copies their content into the local
 * database. setResponse ignores any response that is not an ItemResponse. For an item response it
 * updates the bound LinkBlock, hands the response to the binding and then calls saveToDb. saveToDb
 * takes the single item or, failing that, the item list, keeps only swipe-lane items and upserts
 * them through the item DAO on the io scheduler. It upserts any sections through the section DAO
 * in a separate stream.
 */
package nl.bririlio.android.nu.ui.viewholders;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fenravo.android.core.extensions.RxExtensionsKt;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import nl.bririlio.android.core.block.adapters.viewholders.LinkBlockViewHolder;
import nl.bririlio.android.core.block.api.responses.Response;
import nl.bririlio.android.core.block.api2.model.block.content.ContentBlock;
import nl.bririlio.android.core.block.api2.model.item.ItemResponse;
import nl.bririlio.android.core.block.databinding.LinkBlockBinding;
import nl.bririlio.android.core.block.models.LinkBlock;
import nl.bririlio.android.nu.dagger.NuInjectHelper;
import nl.bririlio.android.nu.persistence.db.dao.ItemDao;
import nl.bririlio.android.nu.persistence.db.dao.SectionDao;
import nl.bririlio.android.nu.persistence.db.entities.ItemEntity;
import nl.bririlio.android.nu.util.ContentItemUtil;

public class LinkBlockViewHolderWithDb extends LinkBlockViewHolder implements DbAwareViewHolder {

  @Inject
  ItemDao itemDao;

  @Inject
  SectionDao sectionDao;

  public LinkBlockViewHolderWithDb(View itemView) {
    super(itemView);
    // Injecting in the constructor sets itemDao and sectionDao before setResponse or saveToDb can
    // run, so both DAOs are non-null when used.
    NuInjectHelper.getInjectComponent().inject(this);
  }

  @Override
  public void setResponse(Response response) {
    if (response instanceof ItemResponse) {
      // getBinding returns the binding already attached to itemView, so itemView must have been
      // inflated through data binding as a LinkBlockBinding.
      final LinkBlockBinding linkBlockBinding = DataBindingUtil.getBinding(itemView);

      LinkBlock layout = linkBlockBinding.getBlock();
      // updateWith returns a LinkBlock, which is reassigned here and then set back on the binding
      // below.
      layout = layout.updateWith((ItemResponse) response);

      linkBlockBinding.setBlock(layout);
      linkBlockBinding.setResponse((ItemResponse) response);

      saveToDb(response);
    }
  }

  @Override
  public void saveToDb(Response response) {
    if (response instanceof ItemResponse) {
      ItemResponse itemResponse = (ItemResponse) response;

      List<ContentBlock> entities = new ArrayList<>();

      // The single item takes priority: when both item and items are set, only item is saved. When
      // both are null the list stays empty and the stream emits nothing.
      if (itemResponse.item() != null) {
        entities.add(itemResponse.item());
      } else if (itemResponse.items() != null) {
        entities.addAll(itemResponse.items());
      }

      // subscribeOn moves the upserts onto the io scheduler. The map step upserts as a side effect
      // and passes each block through unchanged.
      RxExtensionsKt.dropBreadcrumb(Flowable.fromIterable(entities), new Exception())
          .subscribeOn(Schedulers.io())
          .filter(contentBlock -> ContentItemUtil.isSwipeLaneItem(contentBlock.modelType()))
          .map(contentBlock -> {
            ItemEntity entity = new ItemEntity(contentBlock);
            itemDao.upsert(entity);
            return contentBlock;
          }).subscribe();

      // Sections are saved only when the response carries them. This stream is independent of the
      // item stream, so neither is guaranteed to finish first.
      if (itemResponse.sections() != null) {
        RxExtensionsKt.dropBreadcrumb(Flowable.fromIterable(itemResponse.sections()), new Exception())
            .subscribeOn(Schedulers.io())
            .map(section -> {
              sectionDao.upsert(section);
              return section;
            })
            .subscribe();
      }
    }
  }
}
