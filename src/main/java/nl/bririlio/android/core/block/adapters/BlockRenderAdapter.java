/*
 * Renders an ordered list of Block models in a RecyclerView. The BlockTypeManager turns each
 * block's type string into a view type id and says which holder class and layout to create for
 * that id. Binding hands the holder its block, any fetched Response and the click handler.
 * EnrichBlock instances also go to an internal BlockDataManager, whose callbacks come back here as
 * item-change notifications once data arrives or fails. The add methods change the list without
 * notifying the RecyclerView, so callers must notify it themselves.
 */
package nl.bririlio.android.core.block.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.BlockDataManager;
import nl.bririlio.android.core.block.BlockTypeManager;
import nl.bririlio.android.core.block.adapters.viewholders.BannerAdViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.BlockViewHolder;
import nl.bririlio.android.core.block.api.responses.Response;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.BlockType;
import nl.bririlio.android.core.block.models.EnrichBlock;
import nl.bririlio.android.bannerads.controllers.AdController;

public abstract class BlockRenderAdapter extends RecyclerView.Adapter<BlockViewHolder> implements
    BlockDataManager.BlockDataListener {

  final BlockTypeManager blockTypeManager;
  protected List<Block> blocks = new ArrayList<>();
  private final BlockDataManager blockDataManager;
  private BlockBaseClickHandler blockClickHandler;
  private AdController adController;
  private boolean adsEnabled = true;
  /**
   * Starts false, so banner holders get no ad controller until setScreenVisible(true) is called.
   */
  private boolean screenVisible;

  private RecyclerView.AdapterDataObserver blockChangeObserver = new RecyclerView.AdapterDataObserver() {
  };

  /**
   * Creates a data manager of its own and registers itself as that manager's listener; the manager
   * holds only a weak reference, so it does not keep this adapter alive.
   */
  public BlockRenderAdapter(BlockTypeManager blockTypeManager, BlockBaseClickHandler blockBaseClickHandler) {
    this.blockTypeManager = blockTypeManager;
    this.blockDataManager = new BlockDataManager();
    this.blockDataManager.setDataListener(this);

    this.blockClickHandler = blockBaseClickHandler;
    registerAdapterDataObserver(blockChangeObserver);
  }

  public void setBlockClickHandler(BlockBaseClickHandler blockClickHandler) {
    this.blockClickHandler = blockClickHandler;
  }

  @Override
  public int getItemViewType(int position) {
    // An empty list yields view type 0, and so does a block whose type string is not registered.
    if (blocks.isEmpty())
      return 0;
    BlockType blockType = blockTypeManager.getBlockTypeByType(blocks.get(position).type());
    return blockType != null ? blockType.getBlockTypeId() : 0;
  }

  @Override public BlockViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    // Maps the id back to its BlockType; BlockViewHolder.newInstance then builds the holder by
    // reflection from that type's class and layout.
    BlockType blocktype = blockTypeManager.getBlockTypeByViewType(viewType);
    BlockViewHolder viewHolder = BlockViewHolder.newInstance(viewGroup,
        blocktype.getViewHolderClass(), blocktype.getViewHolderLayout());
    return viewHolder;
  }

  @Override public void onBindViewHolder(BlockViewHolder viewHolder, int i) {
    Block block = getBlock(i);
    // Banner holders get the ad controller only while ads are on and the screen is visible.
    if (viewHolder instanceof BannerAdViewHolder && adsEnabled && screenVisible) {
      ((BannerAdViewHolder) viewHolder).setAdController(adController);
    }
    viewHolder.setData(block);
    if (block instanceof EnrichBlock) {
      Response response = blockDataManager.get((EnrichBlock) block);
      // A fetched response rejected by isValid drops the block from both the list and the data
      // manager instead of binding it; the removal is posted and notified, as the RecyclerView may
      // not change while it binds. A null response, meaning still loading or no task, is passed
      // through.
      if (response != null && !((EnrichBlock) block).isValid(response)) {
        viewHolder.itemView.post(() -> {
          int index = blocks.indexOf(block);
          if (index >= 0) {
            removeBlock(block);
            notifyItemRemoved(index);
          }
        });
        return;
      }
      viewHolder.setResponse(response);
    }

    if (blockClickHandler != null)
      viewHolder.setClickHandler(blockClickHandler);
    // Runs pending data binding now instead of on the next frame, so the views show this block's
    // values before layout.
    viewHolder.executePendingBindings();
  }

  @Override public int getItemCount() {
    return blocks.size();
  }

  public Block getBlock(int position) {
    // Out-of-range positions yield null instead of throwing.
    if (position >= 0 && position < blocks.size()) {
      return blocks.get(position);
    }
    return null;
  }

  public List<Block> getBlocks() {
    // A read-only view over the live list, so it reflects later changes.
    return Collections.unmodifiableList(blocks);
  }

  public void addBlocks(List<? extends Block> blocks) {
    // Appends first, then starts fetches for the EnrichBlock entries; a response that arrives
    // later notifies the position that indexOf finds for its block.
    this.blocks.addAll(blocks);
    blockDataManager.addAll(blocks);
  }

  /**
   * Adds one block at the end, like addBlocks, without notifying the RecyclerView.
   */
  public void addBlock(Block block) {
    addBlocks(Collections.singletonList(block));
  }

  /**
   * Inserts the blocks at the index, like addBlocks, without notifying the RecyclerView.
   */
  public void addBlocks(int index, List<? extends Block> blocks) {
    this.blocks.addAll(index, blocks);
    blockDataManager.addAll(blocks);
  }

  /**
   * The position of the first block of the given type, or -1 when there is none.
   */
  public int findFirstBlockByType(String type) {
    for (int i = 0; i < blocks.size(); i++) {
      if (type.equals(blocks.get(i).type())) {
        return i;
      }
    }
    return -1;
  }

  public void setAdController(AdController adController) {
    this.adController = adController;
  }

  public AdController getAdController() {
    return adController;
  }

  public void setAdsEnabled(boolean adsEnabled) {
    this.adsEnabled = adsEnabled;
  }

  public void setScreenVisible(boolean screenVisible) {
    this.screenVisible = screenVisible;
  }

  private void removeBlock(Block block) {
    this.blocks.remove(block);
    this.blockDataManager.remove(block);
  }

  public void replace(Block block, int index) {
    if(blocks != null){
      // Swaps the block in place and notifies only that position; the new block is not given to
      // the data manager, so no fetch starts for it.
      blocks.remove(index);
      blocks.add(index, block);
      notifyItemChanged(index);
    }
  }

  @Override public void onDataSuccess(Block block, Response response) {
    // Passes the response as the change payload for this block's position.
    this.notifyItemChanged(blocks.indexOf(block), response);
  }

  @Override public void onDataFailed(Block block, Throwable t) {
    // A failure still rebinds the position; the stored response stays null, so the holder gets
    // setResponse(null).
    this.notifyItemChanged(blocks.indexOf(block));
  }

  @Override public void onViewDetachedFromWindow(BlockViewHolder holder) {
    super.onViewDetachedFromWindow(holder);
    // Forwards the window attach and detach events to the holder through WindowAwareViewHolder.
    holder.onViewDetachedFromWindow();
  }

  @Override
  public void onViewAttachedToWindow(@androidx.annotation.NonNull BlockViewHolder holder) {
    super.onViewAttachedToWindow(holder);
    holder.onViewAttachedToWindow();
  }

  public void clearAll() {
    if(blocks != null){
      // Clears the list without notifying the RecyclerView and without removing entries from the
      // data manager.
      blocks.clear();
    }
  }
}
