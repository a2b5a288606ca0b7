/*
 * Row holder for scoreboard blocks that shows the block's scoreboard items in a nested vertical
 * RecyclerView. The nested adapter is built once per holder, from the scoreboard block type
 * manager taken from LegacyTimelineDependencyProvider. Each setData refills it, and clicks bound
 * through the layout post a ScoreboardCommand on the default EventBus.
 */
package nl.bririlio.android.livetimeline.adapters.viewholders;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import nl.bririlio.android.livetimeline.R;
import nl.bririlio.android.livetimeline.adapters.TimelineRecyclerAdapter;
import nl.bririlio.android.livetimeline.commands.ScoreboardCommand;
import nl.bririlio.android.livetimeline.databinding.TimelineRowBlockScoreboardBinding;
import nl.bririlio.android.livetimeline.di.LegacyTimelineDependencyProvider;
import nl.bririlio.android.livetimeline.models.blocks.Block;
import nl.bririlio.android.livetimeline.models.blocks.BlockScoreboard;

import org.greenrobot.eventbus.EventBus;

public class RowTimelineBlockScoreboardViewHolder extends RowTimelineBlockBaseViewHolder {

	private final TimelineRecyclerAdapter adapter;

	public RowTimelineBlockScoreboardViewHolder(View itemView) {
		super(itemView);
		RecyclerView recyclerView = itemView.findViewById(R.id.row_timeline_block_scoreboard_recyclerview);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(linearLayoutManager);
		// One adapter is kept for the holder's lifetime and reused whenever the row is bound to a
		// new block.
		adapter = new TimelineRecyclerAdapter(LegacyTimelineDependencyProvider.INSTANCE.getDependencies().getScoreboardBlockTypeManager().get(), true);
		recyclerView.setAdapter(adapter);
	}

	@Override
	public void setData(Block block) {
		super.setData(block);
		if (block instanceof BlockScoreboard) {
			BlockScoreboard blockScoreboard = (BlockScoreboard) block;
			// Cleared before new items are set, so a recycled row does not mix in items from its
			// previous block. Blocks that are not BlockScoreboard leave the nested list as it was.
			adapter.clearList();
			adapter.setBlocks(blockScoreboard.getScoreboardItems());
		}
	}

	@Override
	public void setDataBinding(ViewDataBinding dataBinding) {
		super.setDataBinding(dataBinding);
		if (dataBinding instanceof TimelineRowBlockScoreboardBinding) {
			TimelineRowBlockScoreboardBinding binding = (TimelineRowBlockScoreboardBinding) dataBinding;
			// Sets this holder as the layout's handler so its click bindings reach
			// onClickScoreboard.
			binding.setHandler(this);
		}
	}

	/**
	 * Posts the clicked block on the default EventBus; the handling is done by its subscribers.
	 */
	public void onClickScoreboard(View view, Block block) {
		EventBus.getDefault().post(new ScoreboardCommand(block));
	}
}
